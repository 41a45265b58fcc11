package com.wellevik.locatorSmartFixTool.parser;

import com.wellevik.locatorSmartFixTool.constants.ExceptionMessages;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The array getters fall into two groups. The getNum* and getTheSingleObjectFrom* methods cast
 * straight to JsonArray and throw when the key is absent or the index is out of range.
 * getTheObjectFromJsonArray and most getTheLengthOf* methods fall back to an empty object or zero
 * instead.
 */
public class JsonParserHelper {
	LogReport logReport = new LogReport();

	/**
	 * This method returns boolean value based on the input value such as attribute
	 * exist or not.
	 * 
	 * @param jsonObject
	 * @param attributeKey
	 * @return hasAttributeKey
	 */
	
	public boolean hasAttribute(JsonObject jsonObject, String attributeKey) {
		boolean hasAttributeKey = false;
		if (jsonObject.has(attributeKey))
			hasAttributeKey = true;
		return hasAttributeKey;
	}

	/**
	 * This method returns boolean value based on the input value i.e. attribute
	 * values empty or not
	 * 
	 * @param jsonObject
	 * @param attributeKey
	 * @return checkValue
	 */

	public boolean isAttributeValueEmpty(JsonObject jsonObject, String attributeKey) {
		boolean checkValue = false;
				
			try {
				// An absent key makes get return null, and the resulting NullPointerException is
				// caught below and reported as empty. Only that exception is caught. A value Gson
				// cannot give as a string, such as a nested object or a JSON null, throws to the
				// caller.
				String attributeValue = jsonObject.get(attributeKey).getAsString();
				
				// Only a zero-length string counts as empty; a value of spaces does not.
				if (attributeValue.isEmpty() || jsonObject.get(attributeKey).toString() == null)
					checkValue = true;	
			}
			catch(NullPointerException nullPointerExcpetion) {
				logReport.debug("catched the exception");
				checkValue = true;
			}
			
		return checkValue;
	}

	/**
	 * This method is to get the the count of the jsonObject present in the jsonArray
	 * 
	 * @return arrayLength
	 */
	
	public int getNumOfElements(JsonObject jsonObject, String tagName) {
		int anchorArrayLength = 0;
		// There is no presence check. An absent key throws NullPointerException and a non-array
		// value throws ClassCastException, so callers must know the key holds an array.
		JsonArray jsonArray = (JsonArray) jsonObject.get(tagName);
		anchorArrayLength = jsonArray.size();
		return anchorArrayLength;
	}
	
	/**
	 * This method is to get the the count of the jsonObject present in the jsonArray
	 * of the anchor
	 * 
	 * @return arrayLength
	 */

	public int getNumOfAnchorElements(JsonObject jsonObject) {
		int anchorArrayLength = 0;
		JsonArray jsonArray = (JsonArray) jsonObject.get("a");
		anchorArrayLength = jsonArray.size();
		return anchorArrayLength;
	}
	
	/**
	 * This method is to get the number of button elements which is present in the
	 * button array object.
	 * 
	 * @return numOfButtons
	 */
	
	public int getNumberOfButtonElements(JsonObject jsonObject) {
		int numOfButtons = 0;
		JsonArray buttonElements = (JsonArray) jsonObject.get("button");
		numOfButtons = buttonElements.size();
		return numOfButtons;
	}
	
	/**
	 * This method is to get the number of Dropdown elements which is present in the
	 * Dropdown array object.
	 * 
	 * @return numOfDropdownElements
	 */
	
	public int getNumberOfDropdownElements(JsonObject dropDownObject, String dropdownType) {
		int numOfDropdownElements = 0;
		JsonArray buttonElements = (JsonArray) dropDownObject.get(dropdownType);
		
		numOfDropdownElements = buttonElements.size();
		return numOfDropdownElements;
	}
	
	
	/**
	 * This method is to get the number of textinput elements which is present in the
	 * text inout array object.
	 * 
	 * @return numOfTextInputElements
	 */
	
	public int getNumberOfTextInputElements(JsonObject jsonObject, String elementType) {
		int numOfTextInputElements = 0;
		JsonArray textInputElements = (JsonArray) jsonObject.get(elementType);
		numOfTextInputElements = textInputElements.size();
		return numOfTextInputElements;
	}

	/**
	 * This method is to get the number of checkbox input elements which is present
	 * in the checkbox input array object.
	 * 
	 * @return numOfCheckBoxInputElements
	 */
	
	public int getNumberOfCheckBoxInputElements(JsonObject jsonObject, String elementType) {
		int numOfCheckBoxInputElements = 0;
		JsonArray checkBoxInputElements = (JsonArray) jsonObject.get(elementType);
		numOfCheckBoxInputElements = checkBoxInputElements.size();
		return numOfCheckBoxInputElements;
	}

	/**
	 * This method is to get the number of radio button elements which is present in
	 * the radioButtonArrayElements array object.
	 * 
	 * @return numOfRadioButtonElements
	 */
	
	public int getNumberOfRadioButtonElements(JsonObject jsonObject, String elementType) {
		int numOfRadioButtonElements = 0;
		JsonArray radioButtonArrayElements = (JsonArray) jsonObject.get(elementType);
		numOfRadioButtonElements = radioButtonArrayElements.size();
		return numOfRadioButtonElements;
	}

	/**
	 * This method is to get the number of checkbox input follwing siblings
	 * available for the particular checkbox object available in it.
	 * 
	 * @return numOfCheckBoxInputFollowingElements
	 */
	
	public int getNumberOfCheckBoxInputFollowingElements(JsonObject jsonObject) {
		int numOfCheckBoxInputFollowingElements = 0;
		// Expects "checkboxinput" to be a single object, not an array, that holds a
		// "following-sibling" array.
		JsonObject checkBoxInputElements = (JsonObject) jsonObject.get("checkboxinput");
		JsonArray followingArray = (JsonArray) checkBoxInputElements.get("following-sibling");
		numOfCheckBoxInputFollowingElements = followingArray.size();
		return numOfCheckBoxInputFollowingElements;
	}

	/**
	 * This method is to get the particular anchor object which is available in the
	 * anchor json array object
	 * 
	 * @return singleObject
	 */
	
	public JsonObject getTheSingleObjectFromAnchorArray(JsonObject jsonObject, int anchorObjectIndex) {
		JsonArray anchorArray = (JsonArray) jsonObject.get("a");
		// An index outside 0 to size minus one throws IndexOutOfBoundsException; an entry that is
		// not an object throws ClassCastException.
		JsonObject singleObject = (JsonObject) anchorArray.get(anchorObjectIndex);
		return singleObject;
	}

	/**
	 * This method is to get the particular object which is available in the
	 * particular json array object
	 * 
	 * @return singleObject
	 */
	
	public JsonObject getTheSingleObjectFromElementArray(JsonObject jsonObject, int anchorObjectIndex,
			String elementType) {
		JsonArray anchorArray = (JsonArray) jsonObject.get(elementType);
		JsonObject singleObject = (JsonObject) anchorArray.get(anchorObjectIndex);
		return singleObject;
	}

	/**
	 * This method is to get the particular button object which is available in the
	 * button json array object
	 * 
	 * @return singleObject
	 */
	
	public JsonObject getTheSingleObjectFromButtonArray(JsonObject jsonObject, int buttonObjectIndex) {
		JsonArray buttonArray = (JsonArray) jsonObject.get("button");
		JsonObject singleObject = (JsonObject) buttonArray.get(buttonObjectIndex);
		return singleObject;
	}

	/**
	 * This method is to get the particular text input object which is available in
	 * the text input json array object
	 * 
	 * @return singleObject
	 */
	
	public JsonObject getTheSingleObjectFromTextInputArray(JsonObject jsonObject, int textInputObjectIndex,
			String elementType) {
		JsonArray textInputArray = (JsonArray) jsonObject.get(elementType);
		JsonObject singleObject = (JsonObject) textInputArray.get(textInputObjectIndex);
		return singleObject;
	}

	/**
	 * This method is to get the particular checkbox input object which is available
	 * in the checkbox input json array object
	 * 
	 * @return singleCheckBoxInputElement
	 */
	
	public JsonObject getTheSingleObjectFromCheckBoxInputArray(JsonObject jsonObject, int textInputObjectIndex,
			String elementType) {
		JsonArray checkBoxInputArray = (JsonArray) jsonObject.get(elementType);
		JsonObject singleCheckBoxInputElement = (JsonObject) checkBoxInputArray.get(textInputObjectIndex);
		return singleCheckBoxInputElement;
	}

	/**
	 * This method is to get the particular radio button object which is available
	 * in the radio button json array object
	 * 
	 * @return singleCheckBoxInputElement
	 */
	
	public JsonObject getTheSingleObjectFromRadioButtonArray(JsonObject jsonObject, int textInputObjectIndex,
			String elementType) {
		JsonArray checkBoxInputArray = (JsonArray) jsonObject.get(elementType);
		JsonObject singleCheckBoxInputElement = (JsonObject) checkBoxInputArray.get(textInputObjectIndex);
		return singleCheckBoxInputElement;
	}

	/**
	 * This method is to get the jsonObject of the input array Object provided by
	 * the user
	 * 
	 * @return singleJsonObject
	 */
	
	public JsonObject getTheObjectFromJsonArray(JsonObject jsonObject, String tagname, int ObjectIndex) {
		
		// This empty default is returned when the tag is absent, so callers can call has on the
		// result without a null check.
		JsonObject singleJsonObject = new JsonObject();
		try {
			JsonArray jsonArray = (JsonArray) jsonObject.get(tagname);
			// Only a missing tag or a null input object is absorbed. An index past the end throws
			// IndexOutOfBoundsException, which the radio button parser catches.
			singleJsonObject = (JsonObject) jsonArray.get(ObjectIndex);
		}
		catch(NullPointerException nullPointerException) {
			logReport.debug("Object is not present in the array");
		}
		return singleJsonObject;
	}
	
	/**
	 * This method is to get the length of the child object which is available in
	 * the parent object.
	 * 
	 * @return lengthOfChild
	 */
	
	public int getTheLengthOfChild(JsonObject jsonObject) {
		int lengthOfChild = 0;
		JsonArray childArray;
		// Returns 0 when "child" is absent, so callers can loop from 0 without a presence check of
		// their own.
		if (jsonObject.has("child")) {
			childArray = (JsonArray) jsonObject.get("child");
			try {
				lengthOfChild = childArray.size();
			} catch (IndexOutOfBoundsException e) {
				logReport.debug(ExceptionMessages.ANCHOROBJECTNOTFOUND.toString());
			}
		}
		return lengthOfChild;
	}
	
	/**
	 * This method is to get the length of following sibling object which is
	 * available in the parent object.
	 * 
	 * @return lengthOfFollowingSibling
	 */
	
	public int getTheLengthOfFollowingSibling(JsonObject jsonObject) {
		int lengthOfFollowingSibling = 0;
		JsonArray followingSiblingArray;
		if (jsonObject.has("following-sibling")) {
			followingSiblingArray = (JsonArray) jsonObject.get("following-sibling");
			lengthOfFollowingSibling = followingSiblingArray.size();
		}
		return lengthOfFollowingSibling;
	}

	/**
	 * This method is to get the length of preceding sibling object which is
	 * available in the parent object.
	 * 
	 * @return lengthOfPrecidingSibling
	 */
	
	public int getTheLengthOfPrecedingSibling(JsonObject jsonObject) {
		int lengthOfPrecidingSibling = 0;
		JsonArray precidingSiblingArray;
		if (jsonObject.has("preceding-sibling")) {
			precidingSiblingArray = (JsonArray) jsonObject.get("preceding-sibling");
			lengthOfPrecidingSibling = precidingSiblingArray.size();
		}
		return lengthOfPrecidingSibling;
	}
	
	/**
	 * This method is to get the length of the grand child array of the child at
	 * the given index in the json array object
	 * @return lengthOfGrandChild
	 */

	public int getTheLengthOfGrandChild(JsonObject jsonObject, int childObjectIndex) {
		int lengthOfGrandChild = 0;

		// Unlike the other length methods, this one needs "child" present and childObjectIndex in
		// range; only a missing "grandChild" gives 0.
		JsonArray childArray = (JsonArray) jsonObject.get("child");
		JsonObject ChildObject = (JsonObject) childArray.get(childObjectIndex);

		if (ChildObject.has("grandChild")) {
			JsonArray grandChildArray = (JsonArray) ChildObject.get("grandChild");
			lengthOfGrandChild = grandChildArray.size();
		} else {
			logReport.debug("grandchild is not present");
		}
		return lengthOfGrandChild;
	}
	
	/**
	 * This method is to get the length of the grand parent object which is provided in the
	 * parent in the json array object
	 * 
	 * @return lengthOfGrandChild
	 */

	public int getTheLengthOfGrandParent(JsonObject jsonObject, int ParentObjectIndex) {
		int lengthOfGrandChild = 0;

		// Counts the "grandparent" entries of the parent at ParentObjectIndex. The "parent" array
		// must be present and the index in range, or this throws.
		JsonArray parentArray = (JsonArray) jsonObject.get("parent");
		JsonObject ParentObject = (JsonObject) parentArray.get(ParentObjectIndex);

		if (ParentObject.has("grandparent")) {
			JsonArray grandChildArray = (JsonArray) ParentObject.get("grandparent");
			lengthOfGrandChild = grandChildArray.size();
		} else {
			logReport.debug("grandparent is not present");
		}
		return lengthOfGrandChild;
	}

	/**
	 * This method is to get the length of the parent object which is provided in
	 * the anchor in the json array object
	 * 
	 * @return lengthOfParent
	 */
	
	public int getTheLengthOfParent(JsonObject jsonObject) {
		int lengthOfParent = 0;
		JsonArray parentArray;

		if (jsonObject.has("parent")) {
			parentArray = (JsonArray) jsonObject.get("parent");
			try {
				lengthOfParent = parentArray.size();
			} catch (IndexOutOfBoundsException e) {
				logReport.debug(ExceptionMessages.ANCHOROBJECTNOTFOUND.toString());
			}
		} else {
			logReport.debug("no parent");
		}
		return lengthOfParent;
	}
	
	/**
	 * This method is to get boolean value of the tagname into the grand parent
	 * 
	 * @return isTagNamePresent.
	 */
	
	public boolean isTagnameValuePresentInGrandParent(int grandParentObjectIndex, int parentObjectIndex,
			JsonObject singleCheckBoxInputObject) {
		boolean isTagNamePresent = false;

		JsonParserHelper domPraserHelper = new JsonParserHelper();
		// Missing "parent" or "grandparent" keys yield empty objects and so a false result, but an
		// out-of-range index throws.
		JsonObject parentObject = domPraserHelper.getTheObjectFromJsonArray(singleCheckBoxInputObject,
				"parent", parentObjectIndex);
		JsonObject grandParentObject = domPraserHelper.getTheObjectFromJsonArray(parentObject,
				"grandparent", grandParentObjectIndex);

		// Only the presence of a "label" key is tested; its value is never read.
		if (grandParentObject.has("label")) {
			isTagNamePresent = true;
		}

		return isTagNamePresent;
	}
	
	/**
	 * This method is to get boolean value of the tagname into the following sibling
	 * 
	 * @return isTagNamePresent.
	 */
	
	public boolean isTagNameValuePresentInFollowingSibling(int followingSiblingObjectIndex,
			JsonObject singleRadioButtonObject) {
		boolean isTagNamePresent = false;

		JsonParserHelper domPraserHelper = new JsonParserHelper();
		JsonObject followingSiblingObject = domPraserHelper.getTheObjectFromJsonArray(
				singleRadioButtonObject, "following-sibling", followingSiblingObjectIndex);

		// Key lookup is case-sensitive, so only a lower-case "label" key counts.
		if (followingSiblingObject.has("label")) {
			isTagNamePresent = true;

		}
		return isTagNamePresent;

	}

}
