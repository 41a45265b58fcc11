/*
 * Turns one parsed dropdown element into a Locator candidate by pairing a key from
 * LocatorHelper.getLocatorKey with an XPath from DropdownLocatorTemplate. Each method reads the
 * values it needs from the element through JsonDropDownParser and checks each one with
 * isAttributeValuePresent. If any value is missing, the method returns null so that the caller can
 * move on to its next attribute or strategy. The direct form uses the element's own tag and
 * attribute, the child and parent forms add the parent tag, and the two sibling forms anchor on
 * the text of a preceding sibling.
 */
package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.DropdownAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.locatorTemplate.DropdownLocatorTemplate;
import com.wellevik.locatorSmartFixTool.parser.JsonDropDownParser;
import com.google.gson.JsonObject;

public class DropdownLocatorHelper {

	/**
	 * Shared LocatorHelper used for the presence checks and for building the key and the Locator
	 * of every candidate.
	 */
	LocatorHelper helperForDropdownLocator = new LocatorHelper();

	DropdownLocatorTemplate dropdownLocatorTemplate = new DropdownLocatorTemplate();

	public Locator generateDirectLocatorforDropdown(JsonObject dropdownElement, String attributeType,
			JsonDropDownParser jsonDropdownParser) {
		System.out.println("inside generateDirectLocatorforDropdown ");
		String attributeValue = "", tagName = "";
		Locator locator = new Locator();

		// The attribute name serves both as the lookup key into the element and as the attribute
		// written into the XPath.
		attributeValue = jsonDropdownParser.getAttributeValueFromDropdownType(attributeType, dropdownElement);
		System.out.println("the att val" + attributeValue);
		// Reads the tag with the TAG_NAME constant, while the other methods use TAGNAME.
		tagName = jsonDropdownParser.getAttributeValueFromDropdownType(DropdownAttributeTypes.TAG_NAME.getValue(),
				dropdownElement);
		System.out.println("the tagname" + tagName);
		if (helperForDropdownLocator.isAttributeValuePresent(attributeValue)
				&& helperForDropdownLocator.isAttributeValuePresent(tagName)) {
			// The key is derived from the attribute value with an empty suffix, unlike the
			// "dropdown" suffix used by the other methods.
			locator = helperForDropdownLocator.getLocator(
					helperForDropdownLocator.getLocatorKey(attributeValue, ""), dropdownLocatorTemplate
							.createXpathWithAttributes(tagName, attributeType, attributeValue));
		} else {
			return null;
		}
		return locator;
	}

	public Locator generateChildLocatorforDropdown(JsonObject dropdownElement, String attributeType,
			JsonDropDownParser jsonDropdownParser) {

		String attributeValue = "", tagName = "";
		Locator locator = new Locator();
		attributeValue = jsonDropdownParser.getAttributeValueFromDropdownType(attributeType, dropdownElement);
		tagName = jsonDropdownParser.getAttributeValueFromDropdownType(DropdownAttributeTypes.TAGNAME.getValue(),
				dropdownElement);
		// The parent tag is required here; without it the method returns null even when the
		// element's own attribute and tag exist.
		String parentTagName = jsonDropdownParser
				.getAttributeValueFromDropdownType(DropdownAttributeTypes.PARENT.getValue(), dropdownElement);
		jsonDropdownParser
				.getAttributeValueFromDropdownType(AttributeTypes.PARENT_CLASS.getValue(), dropdownElement);

		if (helperForDropdownLocator.isAttributeValuePresent(attributeValue)
				&& helperForDropdownLocator.isAttributeValuePresent(tagName)
				&& helperForDropdownLocator.isAttributeValuePresent(parentTagName)) {
			// Takes the same inputs as the parent form, but the XPath is built with
			// createXpathWithChild.
			locator = helperForDropdownLocator.getLocator(
					helperForDropdownLocator.getLocatorKey(attributeValue, "dropdown"),
					dropdownLocatorTemplate.createXpathWithChild(parentTagName, tagName, attributeType, attributeValue));
		} else {
			return null;
		}
		return locator;
	}

	public Locator generateParentLocatorforDropdown(JsonObject dropdownElement, String attributeType,
			JsonDropDownParser jsonDropdownParser) {
		String attributeValue = "", tagName = "";
		Locator locator = new Locator();
		attributeValue = jsonDropdownParser.getAttributeValueFromDropdownType(attributeType, dropdownElement);
		tagName = jsonDropdownParser.getAttributeValueFromDropdownType(DropdownAttributeTypes.TAGNAME.getValue(),
				dropdownElement);
		String parentTagName = jsonDropdownParser
				.getAttributeValueFromDropdownType(DropdownAttributeTypes.PARENT.getValue(), dropdownElement);
		jsonDropdownParser
				.getAttributeValueFromDropdownType(AttributeTypes.PARENT_CLASS.getValue(), dropdownElement);

		if (helperForDropdownLocator.isAttributeValuePresent(attributeValue)
				&& helperForDropdownLocator.isAttributeValuePresent(tagName)
				&& helperForDropdownLocator.isAttributeValuePresent(parentTagName)) {
			// Combines the parent tag with the element's tag and attribute; the exact XPath shape
			// comes from createXpathWithParent.
			locator = helperForDropdownLocator.getLocator(
					helperForDropdownLocator.getLocatorKey(attributeValue, "dropdown"),
					dropdownLocatorTemplate.createXpathWithParent(parentTagName, tagName, attributeType, attributeValue));
		} else {
			return null;
		}
		return locator;
	}

	public Locator generateFollowingSiblingForDropdown(int numOfPrecedingSiblings, JsonObject currentElement,
			JsonDropDownParser jsonDropdownParser) {
		Locator locator = new Locator();
		// Scans preceding siblings from index 0 and returns on the first one with text and a tag,
		// so sibling 0 wins whenever it qualifies; a count of zero or less skips the loop and
		// yields null.
		for (int index = 0; index < numOfPrecedingSiblings; index++) {
			// The current element's tag does not depend on index; it is read again on each pass.
			String currentTag = jsonDropdownParser
					.getAttributeValueFromDropdownType(DropdownAttributeTypes.TAGNAME.getValue(), currentElement);
			String precedingSiblingTag = jsonDropdownParser.getAttributeValueFromPrecedingSibling(index,
					DropdownAttributeTypes.TAGNAME.getValue(), currentElement);
			String siblingTextValue = jsonDropdownParser.getAttributeValueFromPrecedingSibling(index,
					AttributeTypes.TEXT.getValue(), currentElement);

			if (helperForDropdownLocator.isAttributeValuePresent(siblingTextValue)
					&& helperForDropdownLocator.isAttributeValuePresent(precedingSiblingTag)
					&& helperForDropdownLocator.isAttributeValuePresent(currentTag)) {
				// The sibling's text, not the element's own attributes, forms the locator key.
				locator = helperForDropdownLocator.getLocator(
						helperForDropdownLocator.getLocatorKey(siblingTextValue, "dropdown"),
						dropdownLocatorTemplate.createLocatorWithFollowingSibling(precedingSiblingTag, siblingTextValue,
								currentTag));
				return locator;
			}
		}
		return null;
	}

	public Locator generatePrecedingSiblingForDropdown(int numOfPrecedingSiblings, JsonObject currentElement,
			JsonDropDownParser jsonDropdownParser) {

		Locator locator = new Locator();
		// Uses the same scan and stopping rule as the following-sibling method, so both pick the
		// same sibling for the same element; only the template call differs.
		for (int index = 0; index < numOfPrecedingSiblings; index++) {

			String currentTag = jsonDropdownParser
					.getAttributeValueFromDropdownType(DropdownAttributeTypes.TAGNAME.getValue(), currentElement);
			String precedingSiblingTag = jsonDropdownParser.getAttributeValueFromPrecedingSibling(index,
					DropdownAttributeTypes.TAGNAME.getValue(), currentElement);
			String siblingTextValue = jsonDropdownParser.getAttributeValueFromPrecedingSibling(index,
					AttributeTypes.TEXT.getValue(), currentElement);

			if (helperForDropdownLocator.isAttributeValuePresent(siblingTextValue)
					&& helperForDropdownLocator.isAttributeValuePresent(precedingSiblingTag)
					&& helperForDropdownLocator.isAttributeValuePresent(currentTag)) {
				locator = helperForDropdownLocator.getLocator(
						helperForDropdownLocator.getLocatorKey(siblingTextValue, "dropdown"),
						dropdownLocatorTemplate.createLocatorWithPrecedingSibling(precedingSiblingTag, siblingTextValue,
								currentTag));
				return locator;
			}
		}
		// Reached when no sibling within the count has text and a tag, or when the current tag is
		// missing.
		return null;
	}

}
