/*
 * Builds a Gson description of dropdown elements, wrapped as {"dropdown": {<kind>: [...]}}.
 * getDropdownJsonObject picks an attribute list and an inner key from the tag name: "select", "ul"
 * or "ol", where "ol" reuses the ul list. createJsonSchemaForDropdownType then turns each element
 * into one object through getElementJsonObject. getPrecedingSiblingArray describes the element's
 * earlier siblings. The finished object is printed to standard output before it is returned.
 */
package com.wellevik.locatorSmartFixTool.locatorSmartFix;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DropDownJsonBuilder {

	public JsonObject getDropdownJsonObject(List<Element> elements, String dropdownTag)
					{
		JsonObject fileJsonObject = new JsonObject();
		// Stays null for any other tag, and Gson stores a null added value as JSON null, so the
		// result then reads {"dropdown":null}.
		JsonObject dropdownJsonObject = null;
		switch (dropdownTag) {
		case "select":
			dropdownJsonObject = createJsonSchemaForDropdownType(elements,
					LocatorConstants.SELECT_JSONDROPDOWN_ATTRIBUTELIST, "selectDropdown");
			break;
		case "ul":
			dropdownJsonObject = createJsonSchemaForDropdownType(elements,
					LocatorConstants.UL_JSONDROPDOWN_ATTRIBUTELIST, "ulDropdown");
			break;
		case "ol":
			dropdownJsonObject = createJsonSchemaForDropdownType(elements,
					LocatorConstants.UL_JSONDROPDOWN_ATTRIBUTELIST, "olDropdown");
			break;
		default:
			break;
		}
		fileJsonObject.add("dropdown", dropdownJsonObject);
		System.out.println("json-->" + fileJsonObject.toString());
		return fileJsonObject;
	}

	private JsonObject createJsonSchemaForDropdownType(List<Element> elements, List<String> attributeList,
			String dropdownType) {

		JsonArray numberOfElementsArray = new JsonArray();
		JsonObject dropdownJsonObject = new JsonObject();

		// Example: two select elements give {"selectDropdown":[{...},{...}]}, in the order of the
		// input list.
		for (Element inputElement : elements) {
			String attributeValue = "";
			JsonObject elementJsonObject = new JsonObject();
			for (String attributeType : attributeList) {
				getElementJsonObject(attributeType, elementJsonObject, inputElement, attributeValue,
						numberOfElementsArray);
			}
			numberOfElementsArray.add(elementJsonObject);
		}

		dropdownJsonObject.add(dropdownType, numberOfElementsArray);
		return dropdownJsonObject;
	}

	/**
	 * Writes one attribute into elementJsonObject in place, so the caller can ignore the returned
	 * reference because the object it passed in is already updated.
	 */
	private JsonObject getElementJsonObject(String attributeType, JsonObject elementJsonObject, Element inputElement,
			String attributeValue, JsonArray numberOfElementsArray) {

		switch (attributeType) {

		case "tagName":
			elementJsonObject.addProperty(attributeType, inputElement.tagName());
			break;

		case "preceding-sibling":
			elementJsonObject.add(attributeType, getPrecedingSiblingArray(inputElement));
			break;
		
		// This one list entry produces two keys: the parent's tag under "parent", and its class
		// attribute under the PARENT_CLASS name, which is empty when the parent has no class.
		case "parent":
			Element parentElement = inputElement.parent();
			
			String classValue = parentElement.attr(AttributeTypes.CLASS.getValue());
			String tagName=parentElement.tagName();
			elementJsonObject.addProperty("parent", tagName);
			elementJsonObject.addProperty(AttributeTypes.PARENT_CLASS.getValue(), classValue );
			break;

		default:
			attributeValue = inputElement.attr(attributeType);
			elementJsonObject.addProperty(attributeType, attributeValue);
			break;
		}

		return elementJsonObject;
	}

	private JsonArray getPrecedingSiblingArray(Element inputElement) {

		JsonArray precedingSiblingArray = new JsonArray();
		List<String> siblingAttributeList = LocatorConstants.DROPDOWN_SIBLING_ATTRIBUTELIST;
		String attributeValue = "";

		Elements precedingSiblingElements = inputElement.previousElementSiblings();
		System.out.println("Size of preciding siblings::" + precedingSiblingElements.size());

		for (Element siblingElement : precedingSiblingElements) {
			JsonObject precedingSiblingObject = new JsonObject();

			for (String attributeType : siblingAttributeList) {

				// Text is checked first, then tag name, then any ordinary attribute. text()
				// includes all descendant text of the sibling, so a label wrapping a span still
				// reports the span's words.
				if (attributeType.contentEquals(AttributeTypes.TEXT.getValue())) {

					attributeValue = siblingElement.text();
				} else if (attributeType.contentEquals(AttributeTypes.TAG_NAME.getValue())) {

					attributeValue = siblingElement.tagName();
				}

				else {

					attributeValue = siblingElement.attr(attributeType);
				}
				precedingSiblingObject.addProperty(attributeType, attributeValue);
			}
			precedingSiblingArray.add(precedingSiblingObject);
		}

		return precedingSiblingArray;
	}

}
