package com.wellevik.locatorSmartFixTool.parser;

import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * class is used to get elements property values
 *
 */
public class JsonTextInputParser {
	
	/**
	 * method is used to convert json into JsonObject
	 * @param filePath
	 * @return JsonObject
	 */
	public JsonObject jsonFileReader(String filePath) {
		// Starts as an empty object, so a file that cannot be read or parsed gives back an object
		// with no keys instead of null.
		JsonObject jsonObject = new JsonObject();
		JsonParser parser = new JsonParser();
		// The file is read as UTF-8 whatever the platform default is. Try-with-resources closes
		// the stream on both the success and the failure path.
		try (BufferedReader jsonReader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), StandardCharsets.UTF_8))) {
			// The cast needs the top-level JSON value to be an object. An array or a primitive
			// throws here, the catch below takes it, and the empty object is returned.
			jsonObject = (JsonObject) parser.parse(jsonReader);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	/**
	 * getAttributeValueFromTextInput method is used to get attributes value of 
	 * given attribute of given element/text element
	 * 
	 * @param attributeKey - attribute ex:-id,name etc
	 * @param singleTextInputJsonObject - element json object
	 * 
	 * @return attritubeValue string
	 * 
	 */
	public String getAttributeValueFromTextInput(String attributeKey, JsonObject singleTextInputJsonObject) {
		
		String attritubeValue =  null;
		JsonParserHelper PraserHelper = new JsonParserHelper();
		
		 // Callers get marker strings, never null: ATTRIBUTEMISSING when the key is absent,
		 // ATTRIBUTEVALUEMISSING when the helper reports its value empty.
		 if(PraserHelper.hasAttribute(singleTextInputJsonObject,attributeKey)) {
			 
			 // is attribute value null or emptty?
		     if(PraserHelper.isAttributeValueEmpty(singleTextInputJsonObject,attributeKey)) {
		    	 attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
		     }
		     else {
		    	 attritubeValue = singleTextInputJsonObject.get(attributeKey).getAsString();
		     }
			 
		 
		 }else {
		    attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		 }
		
		 return attritubeValue;
		
	}
	
	
	
	/**
	 * getAttributeValueFromTextInputChild method is used to get attribute value of given attribute of 
	 * given child of text input element
	 * 
	 * @param childObjectIndex - index of child element
	 * @param attributeKey - attribute name
	 * @param singleTextInputObject -element json object
	 * 
	 * @return attritubeValue
	 */
	public String getAttributeValueFromTextInputChild(int childObjectIndex,
														String attributeKey, JsonObject singleTextInputObject) {
		
		JsonParserHelper domPraserHelper = new JsonParserHelper();
		String attritubeValue = null;
		
		// Only the presence of the "child" array decides ATTRIBUTEMISSING here. Whether the chosen
		// child holds attributeKey is left to isAttributeValueEmpty.
		if(singleTextInputObject.has("child")) {
			
			JsonObject childObject = domPraserHelper.getTheObjectFromJsonArray(singleTextInputObject,
																"child",childObjectIndex);
			
			if(domPraserHelper.isAttributeValueEmpty(childObject,attributeKey)) {
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			}else {
				attritubeValue = childObject.get(attributeKey).getAsString();
			}
		}
		else {
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		}
		
		return attritubeValue;
	}
	
	/**
	 * getAttributeValueFromTextInputGrandChild method is used to get attribute value of 
	 * given grand child of text input element
	 * 
	 * @param grandChildIndex - index of grand child element
	 * @param childObjectIndex - index of child element
	 * @param attributeKey - attribute name
	 * @param singleTextInputObject -textinput element json object
	 * 
	 * @return attritubeValue
	 */
	public String getAttributeValueFromTextInputGrandChild(int grandChildIndex, int childObjectIndex, String attributeKey,JsonObject singleTextInputObject) {
		
		String attritubeValue = null;
		JsonParserHelper domPraserHelper = new JsonParserHelper();
		JsonObject ChildObject = domPraserHelper.getTheObjectFromJsonArray(singleTextInputObject,
				"child",childObjectIndex);
		
		// ATTRIBUTEMISSING here means the chosen child has no "grandChild" array, not that the
		// attribute itself is absent.
		if(ChildObject.has("grandChild")) {
			
			JsonObject grandChildObject = domPraserHelper.getTheObjectFromJsonArray(ChildObject,
					"grandChild",grandChildIndex);
			
			if(domPraserHelper.isAttributeValueEmpty(grandChildObject,attributeKey)) {
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			}
			else {
				attritubeValue = grandChildObject.get(attributeKey).getAsString();
			}
		}
		else {
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		}
		 
		return attritubeValue;
		
	}
	
}
