/*
 * Reads dropdown descriptions from a JSON file and navigates them with Gson. A top-level dropdown
 * object holds arrays keyed by dropdown type, each array holds element objects, and each element
 * may carry a preceding-sibling array. The lookup methods cast members directly to JsonObject or
 * JsonArray and index into them, so they expect the data to have that shape. Attribute extraction
 * returns the value or a MissingTypes marker, as in the other parsers, and prints intermediate
 * values. The usual order is getDropdownObject, then getAllDropdownElements or
 * getCurrentDropdownObject, then the attribute methods on the chosen element.
 */
package com.wellevik.locatorSmartFixTool.parser;

import com.wellevik.locatorSmartFixTool.constants.DropDownTypes;
import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;
import java.io.IOException;

public class JsonDropDownParser {

	/**
	 * Because this is static, each constructor call replaces the single instance shared by every
	 * parser of this class.
	 */
	static JsonParserHelper JsonParserHelperForDropDown;

	public JsonDropDownParser() { 

		JsonParserHelperForDropDown = new JsonParserHelper();

	}

	public JsonObject getDropdownObject(String filePath) {
		JsonObject jsonObject = jsonFileReader(filePath);
		// A missing dropdown member yields null, which callers must check before navigating
		// further. An unreadable file also ends here as null, because jsonFileReader then returns
		// an empty object.
		JsonObject dropDownObject = (JsonObject) jsonObject.get("dropdown");
		if (dropDownObject != null) {
			return dropDownObject;
		}

		return null;

	}

	/**
	 * Overload for a root object that is already parsed; it follows the same null rule as the
	 * file-based version.
	 */
	public JsonObject getDropdownObject(JsonObject dropdownObject) {
		JsonObject allDropdownElements = (JsonObject) dropdownObject.get("dropdown");
		if (allDropdownElements != null) {
			return allDropdownElements;
		}

		return null;

	}

	public String getAttributeValueFromDropdownType(String attributeKey, JsonObject currentDropdownElement) {
		String attritubeValue;
		JsonParserHelper domPraserHelper = new JsonParserHelper();

		if (domPraserHelper.hasAttribute(currentDropdownElement, attributeKey)) {
			if (domPraserHelper.isAttributeValueEmpty(currentDropdownElement, attributeKey)) {
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			} else {
				attritubeValue = currentDropdownElement.get(attributeKey).getAsString();
				System.out.println("attribute value==" + attritubeValue);
			}
		} else {
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		}

		return attritubeValue;
	}

	public JsonObject getCurrentSelectDropdownObject(JsonObject jsonObject, int selectDropDownIndex) {
		// Shortcut for the select-dropdown type, equivalent to getCurrentDropdownObject with that
		// type's key.
		JsonArray selectDropDownArray = (JsonArray) jsonObject.get(DropDownTypes.SELECT_DROPDOWN.getValue());
		JsonObject singleObject = (JsonObject) selectDropDownArray.get(selectDropDownIndex);
		return singleObject;

	}

	public JsonArray getAllDropdownElements(JsonObject jsonObject, String dropdownType) {

		JsonArray dropdownElements = (JsonArray) jsonObject.get(dropdownType);
		return dropdownElements;
	}

	public JsonObject getCurrentDropdownObject(JsonObject jsonObject, String dropdownType, int dropDownIndex) {
		JsonArray dropDownElements = (JsonArray) jsonObject.get(dropdownType);
		JsonObject singleObject = (JsonObject) dropDownElements.get(dropDownIndex);
		return singleObject;

	}

	public JsonObject getCurrentDropdownElement(JsonArray allElements, int dropDownIndex) {

		JsonObject dropdownElement = (JsonObject) allElements.get(dropDownIndex);
		return dropdownElement;
	}

	public int getNumberOfPrecedingSiblings(JsonObject currentElement) {
		JsonArray precedingSibling = (JsonArray) currentElement.get(LocatorStrategy.PRECEDING_SIBLING.getValue());
		// Expects the element to have a preceding-sibling array. An absent member makes get return
		// null, and the size call then fails.
		return precedingSibling.size();
	}

	public String getAttributeValueFromPrecedingSibling(int siblingObjectIndex, String attributeKey,
			JsonObject singleDropDownObject) {
		String attritubeValue = null;
		JsonObject childObject;
		try {
			JsonParserHelper domPraserHelper = new JsonParserHelper();
			if (singleDropDownObject.has(LocatorStrategy.PRECEDING_SIBLING.getValue())) {
				childObject = domPraserHelper.getTheObjectFromJsonArray(singleDropDownObject,
						LocatorStrategy.PRECEDING_SIBLING.getValue(), siblingObjectIndex);
				if (domPraserHelper.isAttributeValueEmpty(childObject, attributeKey)) {
					attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
				} else {
					attritubeValue = childObject.get(attributeKey).getAsString();
				}

			} else {
				attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
			}
		} catch (IndexOutOfBoundsException e) {
			System.out.println("input Preceding sibling arry index is greater then the size of Preceding sibling array");

		}
		// Prints null when the index lookup threw, since the catch leaves the value unset.
		System.out.println(attritubeValue);
		return attritubeValue;
	}

	public JsonObject jsonFileReader(String filePath) {

		JsonObject jsonObject = new JsonObject();
		JsonParser parser = new JsonParser();
		// On IOException the empty object above is returned instead.
		try (JsonReader jsonReader = new JsonReader(new FileReader(filePath))) {
			jsonObject = (JsonObject) parser.parse(jsonReader);


		} catch (IOException e) {
			System.out.println("File path is wrong");
		}

		return jsonObject;
	}

}
