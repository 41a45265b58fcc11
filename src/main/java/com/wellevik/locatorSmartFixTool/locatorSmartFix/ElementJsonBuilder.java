/*
 * Describes arbitrary elements as Gson JSON, taking the attribute list for each element type from
 * JsonBuilderConstants instead of fixed constants. getElementJsonSchema builds one object per
 * element. Special names in the list add the element's own text, its tag name, the parent's tag,
 * arrays of following and preceding siblings, and a child array in which each child can carry a
 * nested array of its own children. Sibling, child and grandchild entries each use their own
 * attribute list, looked up by the matching AttributeTypes value. Results and the child count are
 * printed to standard output.
 */
package com.wellevik.locatorSmartFixTool.locatorSmartFix;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.JsonBuilderConstants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ElementJsonBuilder {

	/**
	 * One instance per builder, and every attribute-list lookup in this class goes through it.
	 */
	JsonBuilderConstants jsonBuilderConstants = new JsonBuilderConstants();

	/**
	 * this method returns json schema for input element type.
	 * 
	 * @param elements
	 * @param elementType
	 * @return fileJsonObject
	 */
	public JsonObject getElementJsonSchema(List<Element> elements, String elementType) {
		System.out.println("inside JSONSCHEMA METHOD");
		// The element type both selects the attribute list and becomes the top-level key; for
		// example, "button" gives {"button":[...]}.
		List<String> attributeTypeList = jsonBuilderConstants.getDirectAttributeListOfElement(elementType);

		JsonObject fileJsonObject = new JsonObject();
		JsonArray numberOfElementsArray = new JsonArray();

		for (Element element : elements) {
			String attributeValue = "";
			JsonObject elementJsonObject = new JsonObject();

			for (String attributeType : attributeTypeList) {
				switch (attributeType) {

				case "text":
					// ownText keeps only text directly inside the element, so a button that wraps
					// its label in a span reports an empty string here.
					elementJsonObject.addProperty(attributeType, element.ownText());
					break;

				case "tagName":
					elementJsonObject.addProperty(attributeType, element.tagName());
					break;

				case "following-sibling":
					elementJsonObject.add(attributeType, getFollowingSiblingArray(element));
					break;

				case "preceding-sibling":
					elementJsonObject.add(attributeType, getPrecedingSiblingArray(element));
					break;

				// Only the parent's tag name is stored, not its attributes.
				case "parent":
					Element parentElement = element.parent();
					String tagName = parentElement.tagName();
					elementJsonObject.addProperty(attributeType, tagName);
					break;
					
				case "child":
					elementJsonObject.add(attributeType, getChildElementsArray(element));
					break;

				default:
					// Any other name is read as an HTML attribute, and jsoup gives an empty string
					// when it is absent.
					attributeValue = element.attr(attributeType);
					elementJsonObject.addProperty(attributeType, attributeValue);
					break;
				}
			}
			numberOfElementsArray.add(elementJsonObject);
		}
		fileJsonObject.add(elementType, numberOfElementsArray);

		System.out.println(fileJsonObject);
		return fileJsonObject;
	}

	private JsonArray getFollowingSiblingArray(Element inputElement) {

		JsonArray followingSiblingArray = new JsonArray();
		List<String> siblingAttributeList = jsonBuilderConstants
				.getSiblingAttributeListOfElement(AttributeTypes.FOLLOWING_SIBLING.getValue());

		String attributeValue = "";

		// Every following sibling is recorded, with or without text.
		Elements followingSiblingElements = inputElement.nextElementSiblings();

		for (Element siblingElement : followingSiblingElements) {
			JsonObject followingSiblingObject = new JsonObject();
			for (String attributeType : siblingAttributeList) {

				switch (attributeType) {

				case "text":
					// Siblings use text(), which includes descendant text, while the element
					// itself, its children and its grandchildren use ownText.
					attributeValue = siblingElement.text();
					break;

				case "tagName":
					attributeValue = siblingElement.tagName();
					break;

				default:
					attributeValue = siblingElement.attr(attributeType);
					break;

				}

				followingSiblingObject.addProperty(attributeType, attributeValue);
			}
			followingSiblingArray.add(followingSiblingObject);
		}

		return followingSiblingArray;
	}

	private JsonArray getPrecedingSiblingArray(Element inputElement) {

		JsonArray precedingSiblingArray = new JsonArray();
		List<String> siblingAttributeList = jsonBuilderConstants
				.getSiblingAttributeListOfElement(AttributeTypes.PRECEDING_SIBLING.getValue());
		String attributeValue = "";

		Elements precedingSiblingElements = inputElement.previousElementSiblings();

		for (Element siblingElement : precedingSiblingElements) {
			JsonObject precedingSiblingObject = new JsonObject();
			for (String attributeType : siblingAttributeList) {

				switch (attributeType) {

				case "text":
					attributeValue = siblingElement.text();
					break;

				case "tagName":
					attributeValue = siblingElement.tagName();
					break;

				default:
					attributeValue = siblingElement.attr(attributeType);
					break;

				}

				precedingSiblingObject.addProperty(attributeType, attributeValue);
			}
			precedingSiblingArray.add(precedingSiblingObject);
		}

		return precedingSiblingArray;
	}

	/**
	 * Goes only two levels down: each direct child, and under that child's "grandChild" key its
	 * own children. Deeper descendants are not visited.
	 */
	public JsonArray getChildElementsArray(Element element) {

		JsonArray childJsonArray = new JsonArray();
		List<String> childAttributeList = jsonBuilderConstants
				.getSiblingAttributeListOfElement(AttributeTypes.CHILD.getValue());
		String attributeValue = "";

		Elements childElements = element.children();
		System.out.println(childElements.size());

		for (Element child : childElements) {
			JsonObject childObject = new JsonObject();

			for (String attributeType : childAttributeList) {

				switch (attributeType) {

				case "text":
					attributeValue = child.ownText();
					break;

				case "tagName":
					attributeValue = child.tagName();
					break;
					
				// The nested array is added as a JSON element rather than a string, which is why
				// the guard below skips addProperty for this name.
				case "grandChild":
					childObject.add(attributeType, getGrandChildElements(child));
					break;

				default:
					break;
				}

				// Without this guard, addProperty would replace the grandchild array under the
				// same key with a leftover string value.
				if(!attributeType.contentEquals(AttributeTypes.GRAND_CHILD.getValue())) {
					childObject.addProperty(attributeType, attributeValue);
				}
				

			}
			
			childJsonArray.add(childObject);

		}

		return childJsonArray;
	}

	/**
	 * Describes the direct children of whatever element is given, one object per child, with text
	 * from ownText and any other name read as an attribute.
	 */
	public JsonArray getGrandChildElements(Element childElement) {

		JsonArray grandChildJsonArray = new JsonArray();

		Elements grandChildElements = childElement.children();
		String attributeValue = "";
		List<String> grandChildAttributeList = jsonBuilderConstants
				.getSiblingAttributeListOfElement(AttributeTypes.GRAND_CHILD.getValue());

		for (Element grandChildElement : grandChildElements) {
			JsonObject grandChildObject = new JsonObject();

			for (String attributeType : grandChildAttributeList) {

				switch (attributeType) {

				case "text":
					attributeValue = grandChildElement.ownText();
					break;

				case "tagName":
					attributeValue = grandChildElement.tagName();
					break;

				default:
					attributeValue = grandChildElement.attr(attributeType);
					break;
				}

				grandChildObject.addProperty(attributeType, attributeValue);
			}
			grandChildJsonArray.add(grandChildObject);
		}

		return grandChildJsonArray;
	}

}
