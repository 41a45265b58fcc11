/*
 * Reads button descriptions from a JSON file into a Gson object, following the same pattern as the
 * anchor parser. It pulls string attributes from a button, from an indexed child, or from an
 * indexed grandChild of that child. Each result is the attribute text, the attribute-missing
 * marker when the key or container array is absent, or the value-missing marker when the value is
 * empty. Each extraction also prints its result to standard output, and failures are reported with
 * println.
 */
package com.wellevik.locatorSmartFixTool.parser;

import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;
import java.io.IOException;

public class JsonButtonParser {
	

	
	
	public JsonObject jsonFileReader(String filePath)
	{
		
		JsonObject jsonObject = new JsonObject();
		
		JsonParser parser = new JsonParser();
		
		// A read failure returns the empty object from above. A top-level value that is not a JSON
		// object would fail the cast.
		try (JsonReader jsonReader = new JsonReader(new FileReader(filePath))) {
			jsonObject = (JsonObject) parser.parse(jsonReader);

		    

		} catch (IOException e) {
			System.out.println("File path is wrong");
		}
		
		return jsonObject;
	}
	
	
	public String getAttributeValueFromButton(String attributeKey, JsonObject singleButtonJsonObject)
	{
		String attritubeValue;
		JsonParserHelper domPraserHelper = new JsonParserHelper();
		
		if(domPraserHelper.hasAttribute(singleButtonJsonObject, attributeKey))
		{
			if(domPraserHelper.isAttributeValueEmpty(singleButtonJsonObject, attributeKey))
			{
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			}else
			{
				attritubeValue = singleButtonJsonObject.get(attributeKey).getAsString();
			}
		}else
		{
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		}
		// Printed for every outcome, since all three branches assign before this line.
		System.out.println(attritubeValue);
		return attritubeValue;
	}


	public String getAttributeValueFromButtonChild(int childObjectIndex, String attributeKey, JsonObject singleButtonObject) {
		  String attritubeValue = null;
		  JsonObject childObject;
		  try{
		   JsonParserHelper domPraserHelper = new JsonParserHelper();
		   if(singleButtonObject.has("child"))
		   {
		    childObject = domPraserHelper.getTheObjectFromJsonArray(singleButtonObject,"child",childObjectIndex);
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
		   // This is inside the try, so nothing is printed here when the index lookup throws.
		   System.out.println(attritubeValue);
		  }catch (IndexOutOfBoundsException e) {
		   // After this, null is returned rather than a MissingTypes marker.
		   System.out.println("input child arry index is greater then the size of child array");
		  }
		  return attritubeValue;
	 }



	public String getAttributeValueFromButtonGrandChild(int grandChildIndex, int childObjectIndex,
			String attributeKey, JsonObject singleButtonObject) {
		  String attritubeValue = null;
		  JsonObject grandChildObject;
		  try{
		   JsonParserHelper domPraserHelper = new JsonParserHelper();
		   // childObjectIndex picks the child first, and grandChildIndex then picks within it,
		   // even though grandChildIndex comes first in the parameter list.
		   JsonObject ChildObject = domPraserHelper.getTheObjectFromJsonArray(singleButtonObject,"child",childObjectIndex);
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
		    attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		   }
		   
		   System.out.println(attritubeValue);
		  }catch (IndexOutOfBoundsException e) {
		   System.out.println("input Grand child arry index is greater then the size of Grand child array");
		  }
		  return attritubeValue;
		 }

}
