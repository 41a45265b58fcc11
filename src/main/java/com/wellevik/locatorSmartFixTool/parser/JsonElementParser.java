package com.wellevik.locatorSmartFixTool.parser;

import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;

/**
 * Each getter returns either the attribute's string value or a MissingTypes sentinel string, so
 * callers tell the cases apart by comparing with those sentinels.
 */
public class JsonElementParser {
	
	/**
	 * This method reads the path of the json file to read the content.
	 * 
	 * @return object.
	 */
	
	public JsonObject jsonFileReader(String filePath) {
		JsonObject jsonObject = new JsonObject();
		JsonParser parser = new JsonParser();

		// Any failure here is caught and printed, and the empty object from above is returned
		// instead. This covers a missing file, malformed JSON, or a top-level value that is not an
		// object.
		try (JsonReader jsonReader = new JsonReader(new FileReader(filePath))) {
			jsonObject = (JsonObject) parser.parse(jsonReader);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * This method returns the attribute value of the input dom element and also it
	 * returns the error messages if the attribute and its values are not exist.
	 * 
	 * @param attributeKey
	 * @return attritubeValue
	 */

	public String getAttributeValueOfElement(String attributeKey, JsonObject currentElement) {		
		String attritubeValue;
		JsonParserHelper domPraserHelper = new JsonParserHelper();

		if (domPraserHelper.hasAttribute(currentElement, attributeKey)) {
			// A key that is present with an empty string value gives ATTRIBUTEVALUEMISSING; an
			// absent key gives ATTRIBUTEMISSING.
			if (domPraserHelper.isAttributeValueEmpty(currentElement, attributeKey))
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			else
				attritubeValue = currentElement.get(attributeKey).getAsString();
		} else
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		System.out.println(attritubeValue);
		return attritubeValue;
	}

	/**
	 * This method returns the attribute value of the particular child which exist
	 * in dom element.
	 * 
	 * @return attritubeVlaue
	 */
	
	public String getAttributeValueOfChild(int childObjectIndex, String attributeKey, JsonObject currentElement) {
		JsonParserHelper domPraserHelper = new JsonParserHelper();
		String attritubeValue = null;
		
		System.out.println(currentElement);
		// Only the "child" array is checked for presence. A child lacking the attribute key yields
		// ATTRIBUTEVALUEMISSING, not ATTRIBUTEMISSING. An index past the end of the array throws
		// IndexOutOfBoundsException.
		if (currentElement.has("child")) {
			JsonObject childObject = domPraserHelper.getTheObjectFromJsonArray(currentElement, "child",
					childObjectIndex);
			if (domPraserHelper.isAttributeValueEmpty(childObject, attributeKey))
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			else
				attritubeValue = childObject.get(attributeKey).getAsString();
		} else
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		System.out.println(attritubeValue);
		return attritubeValue;
	}

	/**
	 * This method is to get the attribute value of the particular GrandChild
	 * available for the child in the dom element
	 * 
	 * @return attritubeValue
	 */
	
	public String getAttributeValueOfGrandChild(int grandChildIndex, int childObjectIndex, String attributeKey,
			JsonObject singleAnchorObject) {
		String attritubeValue = null;
		JsonParserHelper domPraserHelper = new JsonParserHelper();
		// With no "child" key this yields an empty object, so the has check below fails and the
		// result is ATTRIBUTEMISSING rather than an exception.
		JsonObject ChildObject = domPraserHelper.getTheObjectFromJsonArray(singleAnchorObject,
				"child", childObjectIndex);

		if (ChildObject.has("grandChild")) {
			JsonObject grandChildObject = domPraserHelper.getTheObjectFromJsonArray(ChildObject, "grandChild",
					grandChildIndex);
			if (domPraserHelper.isAttributeValueEmpty(grandChildObject, attributeKey))
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			else
				attritubeValue = grandChildObject.get(attributeKey).getAsString();
		} else
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		System.out.println(attritubeValue);
		return attritubeValue;
	}

	/**
	 * This method is to get the attribute value of the particular preceding sibling
	 * available for the child in the dom element
	 * 
	 * @return attritubeValue
	 */
	
	public String getAttributeValueFromPrecedingSibling(int siblingObjectIndex, String attributeKey,
			JsonObject singleObject) {
		JsonParserHelper domPraserHelper = new JsonParserHelper();
		String attritubeValue = null;

		// The key name comes from LocatorStrategy.PRECEDING_SIBLING rather than a literal, so it
		// has to match the key the JSON file uses.
		if (singleObject.has((LocatorStrategy.PRECEDING_SIBLING).getValue())) {
			JsonObject childObject = domPraserHelper.getTheObjectFromJsonArray(singleObject,
					(LocatorStrategy.PRECEDING_SIBLING).getValue(), siblingObjectIndex);

			if (domPraserHelper.isAttributeValueEmpty(childObject, attributeKey))
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			else
				attritubeValue = childObject.get(attributeKey).getAsString();
		} else
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		System.out.println(attritubeValue);
		return attritubeValue;

	}

	/**
	 * Returns the attribute value of the entry at the given index in the
	 * "grandChild" array of the input object.
	 * 
	 * @return attritubeValue
	 */

	public String getAttributeValueFromFollowingSibling(int followingSiblingObjectIndex, String attributeKey,
			JsonObject singleCheckBoxInputObject) {
		JsonParserHelper domPraserHelper = new JsonParserHelper();
		String attritubeValue = null;

		// ATTRIBUTEMISSING here means the input object has no "grandChild" array; a grandChild
		// entry without the attribute key gives ATTRIBUTEVALUEMISSING.
		if (singleCheckBoxInputObject.has("grandChild")) {
			JsonObject followingSiblingObject = domPraserHelper.getTheObjectFromJsonArray(singleCheckBoxInputObject,
					"grandChild", followingSiblingObjectIndex);
			if (domPraserHelper.isAttributeValueEmpty(followingSiblingObject, attributeKey))
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			else
				attritubeValue = followingSiblingObject.get(attributeKey).getAsString();
		} else
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		return attritubeValue;

	}

}
