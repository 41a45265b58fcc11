/*
 * Reads checkbox-input descriptions from a JSON file and extracts attribute values from an input
 * object or from entries in its related arrays. Those arrays are following-sibling, parent, and
 * grandparent, which sits nested inside a parent entry. Each extractor returns one of four
 * results: the attribute text, the attribute-missing marker when the relevant array is absent, the
 * value-missing marker when the helper reports an empty value, or null when an index lookup throws
 * IndexOutOfBoundsException. Two boolean checks report whether a following- or preceding-sibling
 * entry carries a label key. Errors are printed to standard output, and each method builds its own
 * JsonParserHelper.
 */
package com.wellevik.locatorSmartFixTool.parser;

import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;
import java.io.IOException;

public class JsonCheckBoxInputParser {
	

	
	
	public JsonObject jsonFileReader(String filePath)
	{
		
		JsonObject jsonObject = new JsonObject();
		
		JsonParser parser = new JsonParser();
		
		// A missing or unreadable file yields the empty object created above rather than an
		// exception.
		try (JsonReader jsonReader = new JsonReader(new FileReader(filePath))) {
			jsonObject = (JsonObject) parser.parse(jsonReader);

		    

		} catch (IOException e) {
			System.out.println("File path is wrong");
		}
		
		return jsonObject;
	}
	
	
	public String getAttributeValueFromCheckBoxInput(String attributeKey, JsonObject singleCheckBoxJsonObject)
	{
		String attritubeValue;
		JsonParserHelper  PraserHelper = new JsonParserHelper ();
		
		// Only this top-level extractor tests the key itself before testing emptiness; the
		// array-based extractors test only for the array.
		if(PraserHelper.hasAttribute(singleCheckBoxJsonObject, attributeKey))
		{
			if(PraserHelper.isAttributeValueEmpty(singleCheckBoxJsonObject, attributeKey))
			{
				attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
			}else
			{
				attritubeValue = singleCheckBoxJsonObject.get(attributeKey).getAsString();
			}
		}else
		{
			attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		}
		
		return attritubeValue;
	}


	public String getAttributeValueFromCheckBoxInputSibling(int followingSiblingObjectIndex, String attributeKey, JsonObject singleCheckBoxInputObject) {
		  String attritubeValue = null;
		  JsonObject followingSiblingObject;
		  try{
		   JsonParserHelper domPraserHelper = new JsonParserHelper();
		   if(singleCheckBoxInputObject.has("following-sibling"))
		   {
			   followingSiblingObject = domPraserHelper.getTheObjectFromJsonArray(singleCheckBoxInputObject,"following-sibling",followingSiblingObjectIndex);
		    if(domPraserHelper.isAttributeValueEmpty(followingSiblingObject, attributeKey))
		    {
		     attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
		    }else
		    {
		     attritubeValue = followingSiblingObject.get(attributeKey).getAsString();
		    }

		   }
		   else
		   {
		    attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		   }
		   
		  }catch (IndexOutOfBoundsException e) {
		   System.out.println("input Following sibling arry index is greater then the size of following sibling array");
		  }
		  return attritubeValue;
	 }


	/**
	 * Same pattern as the following-sibling extractor, applied to the parent array.
	 */
	public String getAttributeValueFromCheckBoxParent(int parentObjectIndex, String attributeKey, JsonObject singleCheckBoxInputObject) {
		  String attritubeValue = null;
		  JsonObject parentObject;
		  try{
		   JsonParserHelper domPraserHelper = new JsonParserHelper();
		   if(singleCheckBoxInputObject.has("parent"))
		   {
			   parentObject = domPraserHelper.getTheObjectFromJsonArray(singleCheckBoxInputObject,"parent",parentObjectIndex);
		    if(domPraserHelper.isAttributeValueEmpty(parentObject, attributeKey))
		    {
		     attritubeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
		    }else
		    {
		     attritubeValue = parentObject.get(attributeKey).getAsString();
		    }

		   }
		   else
		   {
		    attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		   }
		   
		  }catch (IndexOutOfBoundsException e) {
		   System.out.println("input Parent arry index is greater then the size of parent array");
		  }
		  return attritubeValue;
	 }


	/**
	 * There is no catch here, so an IndexOutOfBoundsException from the lookup reaches the caller
	 * instead of producing false.
	 */
	public boolean isTagnameValuePresentInFollowingSibling(int followingSiblingObjectIndex, JsonObject singleCheckBoxInputObject) {
		  boolean isTagNamePresent = false ; 
		  
		   JsonParserHelper domPraserHelper = new JsonParserHelper();
		   JsonObject followingSiblingObject = domPraserHelper.getTheObjectFromJsonArray(singleCheckBoxInputObject,"following-sibling",followingSiblingObjectIndex);;
		   // Only the presence of a label key is tested; its value is never read.
		   if(followingSiblingObject.has("label"))
		   {
		   isTagNamePresent = true;
		   }
		  return isTagNamePresent;
		 }


	public String getAttributeValueFromCheckBoxGrandParent(int grandChildIndex, int parentObjectIndex, String attributeKey,
			JsonObject singleCheckBoxInputObject) {
		  String attritubeValue = null;
		  JsonObject grandChildObject;
		  try{
		   JsonParserHelper domPraserHelper = new JsonParserHelper();
		   // parentObjectIndex selects the parent entry first, and grandChildIndex then selects
		   // within that entry's grandparent array, so both indexes must be in range to get a
		   // value.
		   JsonObject ChildObject = domPraserHelper.getTheObjectFromJsonArray(singleCheckBoxInputObject,"parent",parentObjectIndex);
		   if(ChildObject.has("grandparent"))
		   {
		    grandChildObject = domPraserHelper.getTheObjectFromJsonArray(ChildObject,"grandparent",grandChildIndex);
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
		    // Returned when the chosen parent entry has no grandparent array.
		    attritubeValue = MissingTypes.ATTRIBUTEMISSING.toString();
		   }
		   
		   
		  }catch (IndexOutOfBoundsException e) {
		   System.out.println("input Grand parent arry index is greater then the size of grand parent array");
		  }
		  return attritubeValue;
	}


	/**
	 * The index selects from the preceding-sibling array, and, as with the following-sibling
	 * check, an out-of-range index propagates.
	 */
	public boolean isTagnameValuePresentInPrecedingSibling(int followingSiblingObjectIndex,	JsonObject singleCheckBoxInputObject) {
		  boolean isTagNamePresent = false ; 
		  
		   JsonParserHelper domPraserHelper = new JsonParserHelper();
		   JsonObject followingSiblingObject = domPraserHelper.getTheObjectFromJsonArray(singleCheckBoxInputObject,"preceding-sibling",followingSiblingObjectIndex);;
		   if(followingSiblingObject.has("label"))
		   {
		   isTagNamePresent = true;
		   }
		  return isTagNamePresent;
		 }

}
