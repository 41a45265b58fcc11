/*
 * Turns a list of parsed HTML checkbox inputs into a Gson object keyed by the caller's element
 * type, with one JSON object per input in list order. checkboxJsonSchema walks a fixed attribute
 * list for each input. Three names in that list describe page structure instead of an attribute:
 * the parent's tag name, and arrays built from the input's following and preceding element
 * siblings. Each call creates a fresh LogReport and writes the finished JSON to it at debug level.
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

public class CheckboxJsonBuilder {
	/**
	 * Replaced on every checkboxJsonSchema call, so it holds the reporter from the latest call.
	 */
	LogReport logReport;

	public JsonObject checkboxJsonSchema(List<Element> elements, String elementType) {
		logReport = new LogReport();
		List<String> attributeTypeList = LocatorConstants.CHECKBOX_INPUT_DIRECT_ATTRIBUTELIST;

		JsonObject fileJsonObject = new JsonObject();
		JsonArray numberOfElementsArray = new JsonArray();

		for (Element inputElement : elements) {
			String attributeValue = "";
			JsonObject elementJsonObject = new JsonObject();

			// Keys are written in list order, and a name listed twice keeps only its last value
			// because Gson replaces an existing key.
			for (String attributeType : attributeTypeList) {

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
					// jsoup returns an empty string for an absent attribute, so every listed key
					// appears in the output even when the input lacks that attribute.
					attributeValue = inputElement.attr(attributeType);
					elementJsonObject.addProperty(attributeType, attributeValue);
					break;
				}
			}
			numberOfElementsArray.add(elementJsonObject);
		}
		// Example: two inputs with elementType "checkbox" give {"checkbox":[{...},{...}]}, and an
		// empty list gives {"checkbox":[]}.
		fileJsonObject.add(elementType, numberOfElementsArray);

		logReport.debug(fileJsonObject.toString());
		return fileJsonObject;
	}

	private JsonArray getFollowingSiblingArray(Element inputElement) {

		JsonArray followingSiblingArray = new JsonArray();
		List<String> siblingAttributeList = LocatorConstants.CHECKBOX_INPUT_SIBLING_ATTRIBUTELIST;
		String attributeValue = "";

		Elements followingSiblingElements = inputElement.nextElementSiblings();

		for (Element siblingElement : followingSiblingElements) {

			// Only siblings with non-blank text somewhere in their subtree are kept, so an empty
			// span or a bare input after the checkbox adds nothing to the array.
			if (siblingElement.hasText()) {
				JsonObject followingSiblingObject = new JsonObject();
				for (String attributeType : siblingAttributeList) {

					if (attributeType.contentEquals(AttributeTypes.TEXT.getValue())) {

						// ownText takes only the sibling's direct text and leaves out text inside
						// its descendants, unlike the preceding-sibling side.
						attributeValue = siblingElement.ownText();
					} else {
						attributeValue = siblingElement.attr(attributeType);
					}
					followingSiblingObject.addProperty(attributeType, attributeValue);
				}
				followingSiblingArray.add(followingSiblingObject);
			}
		}

		return followingSiblingArray;
	}

	private JsonArray getPrecedingSiblingArray(Element inputElement) {

		JsonArray precedingSiblingArray = new JsonArray();
		List<String> siblingAttributeList = LocatorConstants.CHECKBOX_INPUT_SIBLING_ATTRIBUTELIST;
		String attributeValue = "";

		Elements precedingSiblingElements = inputElement.previousElementSiblings();

		// Every preceding sibling is recorded whether or not it has text, and its text includes
		// all of its descendants.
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
