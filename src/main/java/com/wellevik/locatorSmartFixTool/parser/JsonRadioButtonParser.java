package com.wellevik.locatorSmartFixTool.parser;

import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;
import java.io.IOException;

/**
 * The child, grandchild and sibling getters catch an out-of-range index and return null. A caller
 * can therefore get a value, a MissingTypes sentinel or null.
 */
public class JsonRadioButtonParser {
	
	/**
	 * This method reads the path of the json file to read the content.
	 * 
	 * @param filePath
	 * @return jsonObject
	 */
	
	public JsonObject jsonFileReader(String filePath) {
		JsonObject jsonObject = new JsonObject();
		JsonParser parser = new JsonParser();

		// Only IOException is caught, so a missing file prints a message and returns the empty
		// object. Malformed JSON or a non-object root propagates as an unchecked exception, unlike
		// in JsonElementParser.
		try (JsonReader jsonReader = new JsonReader(new FileReader(filePath))) {
			jsonObject = (JsonObject) parser.parse(jsonReader);
		} catch (IOException e) {
			System.out.println("File path is wrong");			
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

	public String getAttributeValueFromRadioButton(String attributeKey, JsonObject singleRadioButtonJsonObject) {
		
		JsonParserHelper domPraserHelper = new JsonParserHelper();
		String attritubeValue;
		
		
		if (domPraserHelper.hasAttribute(singleRadioButtonJsonObject, attributeKey)) {
			// As in JsonElementParser, a present but empty value and an absent key map to
			// different sentinels.
			if (domPraserHelper.isAttributeValueEmpty(singleRadioButtonJsonObject, attributeKey))
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			else
				attritubeValue = singleRadioButtonJsonObject.get(attributeKey).getAsString();
		} else
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		return attritubeValue;
	}

	/**
	 * This method returns the attribute value of the child in the input dom element
	 * 
	 * @param childObjectIndex
	 * @param attributeKey
	 * @param singleRadioButtonObject
	 * @return attritubeVlaue
	 */
	
	public String getAttributeValueFromRadioButtonChild(int childObjectIndex, String attributeKey,
			JsonObject singleRadioButtonObject) {
		String attritubeValue = null;
		try {
			JsonParserHelper domPraserHelper = new JsonParserHelper();
			// ATTRIBUTEMISSING here means the object has no "child" array; a child without the
			// attribute key gives ATTRIBUTEVALUEMISSING.
			if (singleRadioButtonObject.has("child")) {
				JsonObject childObject = domPraserHelper.getTheObjectFromJsonArray(singleRadioButtonObject,
						"child", childObjectIndex);

				if (domPraserHelper.isAttributeValueEmpty(childObject, attributeKey))
					attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
				else
					attritubeValue = childObject.get(attributeKey).getAsString();
			} else
				attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		} catch (IndexOutOfBoundsException e) {
			// attritubeValue is still null at this point, so null is what the method returns.
			System.out.println("input child arry index is greater then the size of child array");
		}
		return attritubeValue;

	}

	/**
	 * This method is to get the attribute value of the particular GrandChild
	 * available for the child in the dom element
	 * 
	 * @param grandChildIndex
	 * @param childObjectIndex
	 * @param attributeKey
	 * @return attritubeValue
	 */
	
	public String getAttributeValueFromRadioButtonGrandChild(int grandChildIndex, int childObjectIndex,
			String attributeKey, JsonObject singleRadioButtonObject) {
		String attritubeValue = null;
		try {
			JsonParserHelper domPraserHelper = new JsonParserHelper();
			// A missing "child" key gives an empty object, so the result is ATTRIBUTEMISSING. Only
			// an out-of-range child or grandchild index reaches the catch and returns null.
			JsonObject ChildObject = domPraserHelper.getTheObjectFromJsonArray(singleRadioButtonObject,
					"child", childObjectIndex);

			if (ChildObject.has("grandChild")) {
				JsonObject grandChildObject = domPraserHelper.getTheObjectFromJsonArray(ChildObject,
						"grandChild", grandChildIndex);
				if (domPraserHelper.isAttributeValueEmpty(grandChildObject, attributeKey))
					attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
				else
					attritubeValue = grandChildObject.get(attributeKey).getAsString();
			} else
				attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		} catch (IndexOutOfBoundsException e) {
			System.out.println("input Grand child arry index is greater then the size of Grand child array");
		}
		return attritubeValue;

	}

	/**
	 * This method is to get the attribute value of the particular following sibling
	 * available for the child in the dom element
	 * 
	 * @param followingSiblingObjectIndex
	 * @param attributeKey
	 * @return attritubeValue
	 */
	
	public String getAttributeValueFromRadioButtonSibling(int followingSiblingObjectIndex, String attributeKey,
			JsonObject singleRadioButtonObject) {
		String attritubeValue = null;
		try {
			JsonParserHelper domPraserHelper = new JsonParserHelper();
			if (singleRadioButtonObject.has("following-sibling")) {
				JsonObject followingSiblingObject = domPraserHelper.getTheObjectFromJsonArray(
						singleRadioButtonObject, "following-sibling",
						followingSiblingObjectIndex);

				if (domPraserHelper.isAttributeValueEmpty(followingSiblingObject, attributeKey))
					attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
				else
					attritubeValue = followingSiblingObject.get(attributeKey).getAsString();
			} else
				attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();

		} catch (IndexOutOfBoundsException e) {
			System.out.println("input Following sibbling array index is greater then the size of Following sibling array");
		}
		return attritubeValue;
	}

	/**
	 * This method is to get boolean value of the preceding sibling object if the
	 * tagname key is present in it.
	 * 
	 * @param followingSiblingObjectIndex
	 * @param singleCheckBoxInputObject
	 * @return isTagNamePresent
	 */
	
	public boolean isTagnameValuePresentInPrecedingSibling(int followingSiblingObjectIndex,
			JsonObject singleCheckBoxInputObject) {
		boolean isTagNamePresent = false;

		JsonParserHelper domPraserHelper = new JsonParserHelper();
		// Despite its name, this variable holds an entry of the "preceding-sibling" array. An
		// out-of-range index is not caught here and throws IndexOutOfBoundsException.
		JsonObject followingSiblingObject = domPraserHelper.getTheObjectFromJsonArray(
				singleCheckBoxInputObject, "preceding-sibling", followingSiblingObjectIndex);

		// Key lookup is case-sensitive, so only an upper-case "LABEL" key counts, unlike the
		// lower-case "label" tests in JsonParserHelper.
		if (followingSiblingObject.has("LABEL")) {
			isTagNamePresent = true;

		}
		return isTagNamePresent;

	}

}
