package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.ButtonAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.locatorTemplate.ButtonLocatorTemplate;
import com.wellevik.locatorSmartFixTool.parser.JsonButtonParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.google.gson.JsonObject;

/**
 * This class deals withs all operations related to generateing the locators
 * 
 */
public class ButtonLocatorHelper {
	// reference variable of locator templet
	ButtonLocatorTemplate locatorTempletHelper = new ButtonLocatorTemplate();

	/**
	 * This method is used for generating direct locator, with passed attribute
	 * type like id,class, name, value and custom attribute.
	 * 
	 * @param buttonElement
	 * @param attributeType
	 * @param jsonButtonParser
	 * @return object of Locator
	 */
	public Locator generateDirectLocatorforButton(JsonObject buttonElement, String attributeType,
			JsonButtonParser jsonButtonParser) {
		String attributeValue = "";
		Locator locator = new Locator();

		// calling getAttributeValueFromButton method of jsonButtonParser to get
		// the attribute value
		// by passing buttonElement and attribute type on which locator needs to
		// created
		attributeValue = jsonButtonParser.getAttributeValueFromButton(attributeType, buttonElement);
		// checking whether the attribute value is not missing
		if (isAttributeValuePresent(attributeValue)) {
			// generating a locator by passing the attributeType and
			// attributeValue
			// to the corresponding createXpathWithAttributes method of
			// ButtonLocatorTemplate class
			locator = getLocator(getLocatorKey(attributeValue),
					locatorTempletHelper.createXpathWithAttributes(attributeType, attributeValue));
			return locator;
		}
		// Returns null, not an empty Locator, when the attribute is absent or has no value, so
		// callers must check for null before using the result.
		return null;
	}

	/**
	 * This method is used for generating direct children button locator by using
	 * values from JORST.
	 * 
	 * @param lengthOfChildArray
	 * @param currentButtonObject
	 * @param jsonButtonParser
	 * @return object of Locator
	 */
	public Locator generateChildLocatorForButton(int lengthOfChildArray, JsonObject currentButtonObject,
			JsonButtonParser jsonButtonParser) {

		Locator locator = new Locator();

		// looping the children of button element
		for (int childIndex = 0; childIndex < lengthOfChildArray; childIndex++) {

			// calling getAttributeValueFromButtonChild method of jsonButtonParser to get
			// the tag value from button's child
			String currentChildTag = jsonButtonParser.getAttributeValueFromButtonChild(childIndex,
					ButtonAttributeTypes.TAG.getValue(), currentButtonObject);

			// calling getAttributeValueFromButtonChild method of jsonButtonParser to get
			// the text value from button's child
			String childText = jsonButtonParser.getAttributeValueFromButtonChild(childIndex,
					ButtonAttributeTypes.TEXT.getValue(), currentButtonObject);

			// checking whether tag and text values are not missing
			if (isAttributeValuePresent(childText) && isAttributeValuePresent(currentChildTag)) {
				// generating locator by passing child tag and child text to
				// createLocatorWithChildTextForButton present in locator templet
				locator = getLocator(getLocatorKey(childText),
						locatorTempletHelper.createLocatorWithChildTextForButton(currentChildTag, childText));

				return locator;
			}
		}
		return null;

	}

	/**
	 * This method is used for generating parent button locator by
	 * using values from JORST.
	 * 
	 * @param lengthOfChildArray
	 * @param currentButtonObject
	 * @param jsonButtonParser
	 * @return object of Locator
	 */
	public Locator generateParentLocatorForButton(int lengthOfChildArray, JsonObject currentButtonObject,
			JsonButtonParser jsonButtonParser) {

		Locator locator = new Locator();

		// looping the children of button element
		for (int childIndex = 0; childIndex < lengthOfChildArray; childIndex++) {

			String currentChildTag = jsonButtonParser.getAttributeValueFromButtonChild(childIndex,
					ButtonAttributeTypes.TAG.getValue(), currentButtonObject);

			String childText = jsonButtonParser.getAttributeValueFromButtonChild(childIndex,
					ButtonAttributeTypes.TEXT.getValue(), currentButtonObject);

			if (isAttributeValuePresent(childText) && isAttributeValuePresent(currentChildTag)) {

				locator = getLocator(getLocatorKey(childText),
						locatorTempletHelper.createLocatorWithParentForButton(currentChildTag, childText));

				return locator;
			}
		}
		return null;

	}

	/**
	 * This method is used for generating ancestor button locator by
	 * using values from JORST.
	 * 
	 * @param lengthOfChildArray
	 * @param currentButtonObject
	 * @param jsonButtonParser
	 * @param buttonHelper
	 * @return object of Locator
	 */
	public Locator generateAncestorLocatorForButton(int lengthOfChildArray, JsonObject currentButtonObject,
			JsonButtonParser jsonButtonParser, JsonParserHelper buttonHelper) {

		Locator locator = new Locator();

		// looping the children of button element
		for (int childIndex = 0; childIndex < lengthOfChildArray; childIndex++) {
			// Grandchildren are counted per child, so each child's own grandchild array bounds the
			// inner loop.
			int numOfGrandChild = buttonHelper.getTheLengthOfGrandChild(currentButtonObject, childIndex);
			// looping the grandchildren of button element
			for (int grandChildIndex = 0; grandChildIndex < numOfGrandChild; grandChildIndex++) {

				String currentGrandChildTag = jsonButtonParser.getAttributeValueFromButtonGrandChild(grandChildIndex,
						childIndex, ButtonAttributeTypes.TAG.getValue(), currentButtonObject);

				String grandChildText = jsonButtonParser.getAttributeValueFromButtonGrandChild(
						grandChildIndex, childIndex, ButtonAttributeTypes.TEXT.getValue(),
						currentButtonObject);

				if (isAttributeValuePresent(grandChildText) && isAttributeValuePresent(currentGrandChildTag)) {

					locator = getLocator(getLocatorKey(grandChildText),
							locatorTempletHelper.createLocatorWithAncestorForButton(currentGrandChildTag,
									grandChildText));

					return locator;
				}
			}
			if (locator.getValue() != null) {
				return locator;

			}
		}
		return null;

	}

	/**
	 * This method is used for generating descendant locator by using
	 * values from JORST.
	 * 
	 * @param lengthOfChildArray
	 * @param currentButtonObject
	 * @param jsonButtonParser
	 * @param buttonHelper
	 * @return object of Locator
	 */
	public Locator generateDescendentLocatorForButton(int lengthOfChildArray, JsonObject currentButtonObject,
			JsonButtonParser jsonButtonParser, JsonParserHelper buttonHelper) {

		Locator locator = new Locator();

		// looping the children of button element
		for (int childIndex = 0; childIndex < lengthOfChildArray; childIndex++) {
			int numOfGrandChild = buttonHelper.getTheLengthOfGrandChild(currentButtonObject, childIndex);
			// looping the grandchildren of button element
			for (int grandChildIndex = 0; grandChildIndex < numOfGrandChild; grandChildIndex++) {

				String currentGrandChildTag = jsonButtonParser.getAttributeValueFromButtonGrandChild(grandChildIndex,
						childIndex, ButtonAttributeTypes.TAG.getValue(), currentButtonObject);

				String grandChildText = jsonButtonParser.getAttributeValueFromButtonGrandChild(
						grandChildIndex, childIndex, ButtonAttributeTypes.TEXT.getValue(),
						currentButtonObject);

				if (isAttributeValuePresent(grandChildText) && isAttributeValuePresent(currentGrandChildTag)) {

					locator = getLocator(getLocatorKey(grandChildText),
							locatorTempletHelper.createLocatorWithDescendantForButton(currentGrandChildTag,
									grandChildText));

					return locator;
				}
			}
			if (locator.getValue() != null) {
				return locator;
			}
		}
		return null;

	}

	/**
	 * This method is used for generating combination button locator, with passed
	 * attribute type like id,class, name, value and custom attribute.
	 * 
	 * @param buttonElement
	 * @param attributeType
	 * @param jsonButtonParser
	 * @return object of Locator
	 */
	public Locator generateComboLocatorWithText(JsonObject buttonElement, String attributeType,
			JsonButtonParser jsonButtonParser) {
		String attributeValue = "";
		Locator locator = new Locator();

		// calling getAttributeValueFromButton method of ButtonParser to get
		// the attribute value by passing buttonElement and "text" on which locator
		// needs to created
		String textAttributeValue = jsonButtonParser.getAttributeValueFromButton(
				ButtonAttributeTypes.TEXT.getValue(), buttonElement);
		attributeValue = jsonButtonParser.getAttributeValueFromButton(attributeType, buttonElement);
		// Both the text and the other attribute must be present. The key is built from the text,
		// not from the attribute value, so two combinations with the same text get the same key.
		if (isAttributeValuePresent(textAttributeValue) && isAttributeValuePresent(attributeValue)) {
			// generating a locator by passing the attributeType,
			// attributeValue and text value
			// to the corresponding createCombinationLocatorWithText method of
			// ButtonLocatorTemplate class
			locator = getLocator(getLocatorKey(textAttributeValue), locatorTempletHelper
					.createCombinationLocatorWithText(attributeType, attributeValue, textAttributeValue));
			return locator;
		}

		return null;
	}

	/**
	 * This method is used for generate contains locator by using values from JORST.
	 * 
	 * @param currentButton
	 * @param jsonButtonParser
	 * @return object of Locator
	 */
	public Locator generateLocatorWithContainsText(JsonObject currentButton, JsonButtonParser jsonButtonParser) {

		// Unlike the other generators this method never returns null: the text is used as
		// returned, without the isAttributeValuePresent check.
		String attributeValue = jsonButtonParser.getAttributeValueFromButton(
				AnchorAttributeTypes.TEXT.getValue(), currentButton);

		// generating a locator by passing the attributeValue using
		// createXpathWithContainsText method of ButtonLocatorTemplate class
		Locator locator = getLocator(getLocatorKey(attributeValue),
				locatorTempletHelper.createXpathWithContainsText(attributeValue));
		return locator;

	}

	/**
	 * Generating locator key with button as the identifier
	 * 
	 * @param attributeValue
	 * @return Locator key
	 */
	public String getLocatorKey(String attributeValue) {

		// Only ASCII letters and digits of the value are kept, then "_button" is added and all is
		// lowercased, e.g. "  Sign In! " gives "SignIn", then "signin_button". Values differing
		// only in punctuation, spacing or case give the same key, and a value with no ASCII
		// letters or digits gives "_button".
		String locatorKey = attributeValue.trim().replaceAll("[^a-zA-Z0-9]", "").concat("_").concat("button")
				.toLowerCase();
		return locatorKey;

	}

	/**
	 * Object for Locator class
	 * 
	 * @param key
	 * @param locatorValue
	 * @return
	 */
	public Locator getLocator(String key, String locatorValue) {

		Locator locator = new Locator();
		locator.setKey(key);
		locator.setValue(locatorValue);
		return locator;
	}

	/**
	 * Wrong Attribute check
	 * 
	 * @param attributeValue
	 * @return
	 */
	public boolean isAttributeValuePresent(String attributeValue) {

		// Only the two MissingTypes markers count as absent; an empty string counts as present,
		// and a null value throws NullPointerException.
		boolean status = true;
		// checking whether attribute value is not missing by
		// comparing it with MissingTypes enum
		if (attributeValue.equals(MissingTypes.ATTRIBUTEVALUEMISSING.toString())
				|| attributeValue.equals(MissingTypes.ATTRIBUTEMISSING.toString())) {
			status = false;
		}
		return status;

	}

	/**
	 * Text value presence identification
	 * 
	 * @param currentButton
	 * @param jsonButtonParser
	 * @return true , if text value present.
	 */
	public boolean isTextValuePresent(JsonObject currentButton, JsonButtonParser jsonButtonParser) {
		// The text is read with ButtonAttributeTypes.TEXT and checked with the same rule as the
		// generators, so true here means the text half of the check in
		// generateComboLocatorWithText passes.
		boolean isTextPresent = false;
		// getting the text attribute value of current button element
		String textAttributeValue = jsonButtonParser.getAttributeValueFromButton(
				ButtonAttributeTypes.TEXT.getValue(), currentButton);
		// checking whether text value is present or not
		if (isAttributeValuePresent(textAttributeValue)) {
			isTextPresent = true;
		}

		return isTextPresent;
	}

}
