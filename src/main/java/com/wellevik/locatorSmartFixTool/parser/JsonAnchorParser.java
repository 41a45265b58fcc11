/*
 * Reads a JSON file of anchor descriptions with Gson and extracts string attribute values from an
 * anchor object, from its indexed child entries, or from their indexed grandChild entries. Each
 * lookup returns the attribute text or one of two MissingTypes markers: one for an absent key or
 * container, and one for an empty value. Callers can therefore compare strings instead of handling
 * nulls in most cases. Emptiness checks and array access go through a JsonParserHelper created
 * fresh in each call. An out-of-range index is logged through the shared LogReport and yields
 * null.
 */
package com.wellevik.locatorSmartFixTool.parser;

import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;
import java.io.IOException;

public class JsonAnchorParser {
	LogReport logReport  = new LogReport();
	
	public JsonObject jsonFileReader(String filePath)
	{
		
		JsonObject jsonObject = new JsonObject();
		
		JsonParser parser = new JsonParser();
		
		// try-with-resources closes the reader. On IOException the empty object created above is
		// returned, so callers get an empty object rather than an exception. The cast assumes the
		// file's top level is a JSON object.
		try (JsonReader jsonReader = new JsonReader(new FileReader(filePath))) {
			jsonObject = (JsonObject) parser.parse(jsonReader);

		    

		} catch (IOException e) {
			logReport.debug("File path is wrong");
		}
		
		return jsonObject;
	}
	
	
	public String getAttributeValueFromAnchor(String attributeKey, JsonObject singleAnchorJsonObject)
	{
		String attritubeValue;
		JsonParserHelper domPraserHelper = new JsonParserHelper();
		
		if(domPraserHelper.hasAttribute(singleAnchorJsonObject, attributeKey))
		{
			if(domPraserHelper.isAttributeValueEmpty(singleAnchorJsonObject, attributeKey))
			{
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			}else
			{
				attritubeValue = singleAnchorJsonObject.get(attributeKey).getAsString();
			}
		}else
		{
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		}
		
		return attritubeValue;
	}


	public String getAttributeValueFromAnchorChild(int childObjectIndex, String attributeKey, JsonObject singleAnchorObject) {

		String attritubeValue = null;
		  JsonObject childObject;
		  try{
		   JsonParserHelper domPraserHelper = new JsonParserHelper();
		   if(singleAnchorObject.has("child"))
		   {
		    childObject = domPraserHelper.getTheObjectFromJsonArray(singleAnchorObject,"child",childObjectIndex);
		    if(domPraserHelper.isAttributeValueEmpty(childObject, attributeKey))
		    {
		     attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
		    }else
		    {
		     attritubeValue = childObject.get(attributeKey).getAsString();
		    }

		   }
		   else
		   {
		    attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		   }
		  }catch (IndexOutOfBoundsException e) {
		   // On this path attritubeValue stays null, so callers must handle a null result
		   // alongside the marker strings.
		   logReport.debug("input child arry index is greater then the size of child array");
		  }
		  return attritubeValue;
	 }



	public String getAttributeValueFromAnchorGrandChild(int grandChildIndex, int childObjectIndex,
			String attributeKey, JsonObject singleAnchorObject) {
		  String attritubeValue = null;
		  JsonObject grandChildObject;
		  try{
		   JsonParserHelper domPraserHelper = new JsonParserHelper();
		   JsonObject ChildObject = domPraserHelper.getTheObjectFromJsonArray(singleAnchorObject,"child",childObjectIndex);
		   if(ChildObject.has("grandChild"))
		   {
		    grandChildObject = domPraserHelper.getTheObjectFromJsonArray(ChildObject,"grandChild",grandChildIndex);
		    if(domPraserHelper.isAttributeValueEmpty(grandChildObject, attributeKey))
		    {
		     attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
		    }else
		    {
		     attritubeValue = grandChildObject.get(attributeKey).getAsString();
		    }

		   }
		   else
		   {
		    // The attribute-missing marker also covers a chosen child that has no grandChild
		    // array.
		    attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		   }
		   
		   
		  }catch (IndexOutOfBoundsException e) {
		   logReport.debug("input Grand child arry index is greater then the size of Grand child array");
		  }
		  return attritubeValue;
		 }
	
}
