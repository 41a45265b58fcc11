/*
 * Builds a JSON summary of jsoup radio button input elements, keyed by the given element type name
 * and holding one object per element in list order. Each object gets one entry per name in the
 * direct attribute list. The two sibling names become arrays describing each following or
 * preceding sibling element. The name parent becomes the parent's tag name. Any other name becomes
 * that attribute's value.
 */
package com.wellevik.locatorSmartFixTool.locatorSmartFix;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class RadioButtonJsonBuilder {
	LogReport logReport;

	/**
	 * An empty element list gives an object whose elementType entry is an empty array.
	 */
	public JsonObject radioButtonJsonSchema(List<Element> elementList, String elementType) {
		logReport = new LogReport();
		List<String> attributeTypeList = LocatorConstants.RADIOBUTTON_INPUT_DIRECT_ATTRIBUTELIST;
		JsonObject fileJsonObject = new JsonObject();
		JsonArray numberOfElementsArray = new JsonArray();
		for (Element inputElement : elementList) {
			String attributeValue = "";
			JsonObject elementJsonObject = new JsonObject();
			RadioButtonJsonBuilder jsonBuilder = new RadioButtonJsonBuilder();
			for (String attributeType : attributeTypeList) {
				jsonBuilder.getElementJsonObject(attributeType, elementJsonObject, inputElement, attributeValue,
						numberOfElementsArray);
			}
			numberOfElementsArray.add(elementJsonObject);
		}
		fileJsonObject.add(elementType, numberOfElementsArray);
		return fileJsonObject;
	}

	public JsonObject getElementJsonObject(String attributeType, JsonObject elementJsonObject, Element inputElement,
			String attributeValue, JsonArray numberOfElementsArray) {
		// Only following-sibling, preceding-sibling and parent are handled specially; every other
		// name is read as an HTML attribute, which jsoup returns as an empty string when absent.
		switch (attributeType) {
		case "following-sibling":
			elementJsonObject.add(attributeType, getFollowingSiblingArray(inputElement));
			break;
		case "preceding-sibling":
			elementJsonObject.add(attributeType, getPrecedingSiblingArray(inputElement));
			break;
		case "parent":
			Element parentElement = inputElement.parent();
			String tagName = parentElement.tagName();
			elementJsonObject.addProperty(attributeType, tagName);
			break;
		default:
			attributeValue = inputElement.attr(attributeType);
			elementJsonObject.addProperty(attributeType, attributeValue);
			break;
		}
		return elementJsonObject;

	}

	/**
	 * Builds one object per following sibling element, each with every name in the sibling
	 * attribute list; the text name takes the sibling's combined text instead of an attribute
	 * value.
	 */
	private JsonArray getFollowingSiblingArray(Element inputElement) {
		JsonArray followingSiblingArray = new JsonArray();
		List<String> siblingAttributeList = LocatorConstants.RADIOBUTTON_INPUT_SIBLING_ATTRIBUTELIST;
		String attributeValue = "";
		Elements followingSiblingElements = inputElement.nextElementSiblings();
		for (Element siblingElement : followingSiblingElements) {
			JsonObject followingSiblingObject = new JsonObject();
			for (String attributeType : siblingAttributeList) {
				if (attributeType.contentEquals(AttributeTypes.TEXT.getValue())) {
					attributeValue = siblingElement.text();
				} else {
					attributeValue = siblingElement.attr(attributeType);
				}
				followingSiblingObject.addProperty(attributeType, attributeValue);
			}
			followingSiblingArray.add(followingSiblingObject);
		}
		return followingSiblingArray;

	}

	/**
	 * Same shape as the following-sibling array, but built from the sibling elements before the
	 * input.
	 */
	private JsonArray getPrecedingSiblingArray(Element inputElement) {
		JsonArray precedingSiblingArray = new JsonArray();
		List<String> siblingAttributeList = LocatorConstants.RADIOBUTTON_INPUT_SIBLING_ATTRIBUTELIST;
		String attributeValue = "";
		Elements precedingSiblingElements = inputElement.previousElementSiblings();
		for (Element siblingElement : precedingSiblingElements) {
			JsonObject precedingSiblingObject = new JsonObject();
			for (String attributeType : siblingAttributeList) {
				if (attributeType.contentEquals(AttributeTypes.TEXT.getValue())) {
					attributeValue = siblingElement.text();
				} else {
					attributeValue = siblingElement.attr(attributeType);
				}
				precedingSiblingObject.addProperty(attributeType, attributeValue);
			}
			precedingSiblingArray.add(precedingSiblingObject);
		}
		return precedingSiblingArray;

	}
}
