package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.CheckBoxAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.constants.TextInputAttributeTypes;
import com.wellevik.locatorSmartFixTool.locatorTemplate.CheckBoxLocatorTemplate;
import com.wellevik.locatorSmartFixTool.parser.JsonCheckBoxInputParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonTextInputParser;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.google.gson.JsonObject;

/**
 * 
 * This class deals withs all operations related to generating the locators for
 * checkbox input
 * 
 */
public class CheckBoxInputLocatorHelper {

	/**
	 * Used only to write each generated XPath to the debug log.
	 */
	LogReport logReport = new LogReport();
	CheckBoxLocatorTemplate checkBoxInputLocatorTemplate = new CheckBoxLocatorTemplate();

	/**
	 * This method is used for generating direct locator, with passed attribute type
	 * like id,class, name, value and custom attribute.
	 * 
	 * @param textInputElement
	 * @param attributeType
	 * @param checkBoxInputParser
	 * @return object of Locator
	 */
	public Locator generateDirectLocatorForCheckBoxInput(JsonObject textInputElement, String attributeType,
			JsonCheckBoxInputParser checkBoxInputParser) {
		String attributeValue = "";

		Locator locator = new Locator();

		// getting the value of attributeType by calling
		// getAttributeValueFromCheckBoxInput method of checkBoxInputParser passed the textInputElement
		// and attributetype like id ,class name as parameters
		attributeValue = checkBoxInputParser.getAttributeValueFromCheckBoxInput(attributeType,
				textInputElement);
		// checking whether the attribute value is present or not
		if (isAttributeValuePresent(attributeValue)) {
			// The XPath is built once for the debug log and again for the locator; both calls take
			// the same arguments, so they must be kept in step when either changes.
			logReport.debug(
					checkBoxInputLocatorTemplate.createXpathWithAttributes(attributeType, attributeValue));
			// generating a locator by passing the attributeType and attributeValue
			// to the corresponding createXpathWithAttributes method of CheckBoxLocatorTemplate
			// class
			locator = getLocator(getLocatorKey(attributeValue), checkBoxInputLocatorTemplate
					.createXpathWithAttributes(attributeType, attributeValue));
			return locator;
		}

		// Returns null when the attribute is absent or has no value, so callers must check for
		// null.
		return null;

	}

	/**
	 * This method is used for generating combination locator, with passed attribute
	 * type like id,class, name, value and custom attribute.
	 * 
	 * @param textInputElement
	 * @param attributeType
	 * @param checkBoxInputParser
	 * @return object of Locator
	 */
	public Locator generateComboLocatorWithClass(JsonObject textInputElement, String attributeType,
			JsonCheckBoxInputParser checkBoxInputParser) {
		String otherAttributeValue = "";

		Locator locator = new Locator();

		// getting the attribute value of class attribute by calling
		// getAttributeValueFromCheckBoxInput method of checkBoxInputParser passed the textInputElement
		// and class attribute as parameters
		String classAttributeValue = checkBoxInputParser.getAttributeValueFromCheckBoxInput(
				TextInputAttributeTypes.CLASS.getValue(), textInputElement);
		// getting the attribute value of other attribute by calling
		// getAttributeValueFromCheckBoxInput method of checkBoxInputParser passed the textInputElement
		// and attributetype like id ,class name as parameters
		otherAttributeValue = checkBoxInputParser.getAttributeValueFromCheckBoxInput(attributeType,
				textInputElement);

		// checking whether the attribute value is present or not
		if (isAttributeValuePresent(classAttributeValue) && isAttributeValuePresent(otherAttributeValue)) {
			// Both the class and the other attribute must be present; the key comes from the other
			// attribute's value, not from the class.
			logReport.debug(checkBoxInputLocatorTemplate.createCombinationLocatorWithClass(attributeType,
					otherAttributeValue, classAttributeValue));
			// generating a locator by passing the attributeType, attributeVaue and
			// classAtribute value
			// to the corresponding createCombinationLocatorWithClass method of
			// CheckBoxLocatorTemplate class
			locator = getLocator(getLocatorKey(otherAttributeValue),
					checkBoxInputLocatorTemplate.createCombinationLocatorWithClass(attributeType,
							otherAttributeValue, classAttributeValue));
			return locator;
		}

		return null;
	}

	/**
	 * This method is used for generating combination locator with the name and
	 * aria-label attributes.
	 * 
	 * @param textInputElement
	 * @param jsonTextInputParser
	 * @return object of Locator
	 */
	public Locator generateComboWithNameAndAria(JsonObject textInputElement, JsonTextInputParser jsonTextInputParser) {
		// Name and aria-label are read through the text-input parser, not the checkbox parser,
		// which is why this method takes a JsonTextInputParser.
		String nameAttributeValue = null;
		String ariaAttributeValue = null;

		Locator locator = new Locator();

		// getting the attribute value of name attribute by calling
		// getAttributeValueFromTextInput method of jsonTextInputParser passed the textInputElement
		// and name attribute as parameters
		nameAttributeValue = jsonTextInputParser.getAttributeValueFromTextInput(
				TextInputAttributeTypes.NAME.getValue(), textInputElement);
		// getting the attribute value of aria-label attribute by calling
		// getAttributeValueFromTextInput method of jsonTextInputParser passed the textInputElement
		// and aria-label attribute as parameters
		ariaAttributeValue = jsonTextInputParser.getAttributeValueFromTextInput(
				TextInputAttributeTypes.ARIA_LABEL.getValue(), textInputElement);

		// checking whether the attribute value is present or not
		if (isAttributeValuePresent(ariaAttributeValue) && isAttributeValuePresent(nameAttributeValue)) {
			// The key is built from the name value; the aria-label only feeds the XPath.
			logReport.debug(checkBoxInputLocatorTemplate.createCombinationLocatorWithAriaAndName(ariaAttributeValue,
					nameAttributeValue));
			// generating a locator by passing the aria-label value and name value
			// to the corresponding createCombinationLocatorWithAriaAndName method of
			// CheckBoxLocatorTemplate class
			locator = getLocator(getLocatorKey(nameAttributeValue),
					checkBoxInputLocatorTemplate.createCombinationLocatorWithAriaAndName(ariaAttributeValue,
							nameAttributeValue));
			return locator;
		}

		return null;
	}

	/**
	 * This method is used for generating following sibling locators by using values
	 * from JORST.
	 * 
	 * @param checkboxInputElement
	 * @param checkBoxInputParser
	 * @param lengthOfFollowingSibling
	 * @return object of Locator
	 */
	public Locator generateFollowingSiblingLocatorsWithName(JsonObject checkboxInputElement,
			JsonCheckBoxInputParser checkBoxInputParser, int lengthOfFollowingSibling) {
		String tagName = null;
		String textValue = null;
		Locator locator = new Locator();

		// The first following sibling with a text value wins, in index order; no tag check is made
		// on the sibling here. A length of zero returns null.
		for (int indexOfFollowingSibling = 0; indexOfFollowingSibling < lengthOfFollowingSibling; indexOfFollowingSibling++) {
			textValue = checkBoxInputParser.getAttributeValueFromCheckBoxInputSibling(
					indexOfFollowingSibling, AttributeTypes.TEXT.getValue(), checkboxInputElement);
			if (isAttributeValuePresent(textValue)) {
				locator = getLocator(getLocatorKey(textValue),
						checkBoxInputLocatorTemplate.createLocatorWithFollowingSibling(textValue));
				return locator;
			}
		}
		return null;
	}

	/**
	 * This method is used for generating preceding sibling locators by using values
	 * from JORST.
	 * 
	 * @param checkboxInputElement
	 * @param checkBoxInputParser
	 * @param lengthOfFollowingSibling
	 * @return object of Locator
	 */
	public Locator generatePrecedingSiblingLocatorsWithName(JsonObject checkboxInputElement,
			JsonCheckBoxInputParser checkBoxInputParser, int lengthOfFollowingSibling) {
		String nameAttributeValue = null;
		String textValue = null;
		Locator locator = new Locator();
		// Only siblings that pass isTagnameValuePresentInPrecedingSibling are considered, and the
		// first of them with a text wins while the checkbox has a name.
		for (int precedingSiblingObjectIndex = 0; precedingSiblingObjectIndex < lengthOfFollowingSibling; precedingSiblingObjectIndex++) {

			if (checkBoxInputParser.isTagnameValuePresentInPrecedingSibling(precedingSiblingObjectIndex,
					checkboxInputElement)) {
				// The name is read from the checkbox itself, not from the sibling, so it is the
				// same on every pass; only the sibling text changes with the index.
				nameAttributeValue = checkBoxInputParser.getAttributeValueFromCheckBoxInput(
						TextInputAttributeTypes.NAME.getValue(), checkboxInputElement);
				textValue = checkBoxInputParser.getAttributeValueFromCheckBoxInputSibling(
						precedingSiblingObjectIndex, TextInputAttributeTypes.TEXT.getValue(),
						checkboxInputElement);
				if (isAttributeValuePresent(nameAttributeValue) && isAttributeValuePresent(textValue)) {
					locator = getLocator(getLocatorKey(nameAttributeValue),
							checkBoxInputLocatorTemplate.createLocatorWithPrecedingSibling(
									TextInputAttributeTypes.NAME.getValue(), nameAttributeValue, textValue));
					logReport.debug(
							checkBoxInputLocatorTemplate.createLocatorWithPrecedingSibling(
									TextInputAttributeTypes.NAME.getValue(), nameAttributeValue, textValue));
					return locator;
				}
			}
		}
		return null;
	}

	/**
	 * This method is used for generating ancestor locators from the id of the
	 * checkbox and the for attribute found in its grandparents by using values
	 * from JORST.
	 * 
	 * @param checkboxInputElement
	 * @param checkBoxInputParser
	 * @return object of Locator
	 */
	public Locator generateParentLocators(JsonObject checkboxInputElement,
			JsonCheckBoxInputParser checkBoxInputParser) {
		String idValue = null;
		// ForValue starts as the missing marker so the first grandparent check can run. Once a
		// present value is found, the condition keeps any later grandparent from replacing it, so
		// the first match by parent index, then grandparent index, is kept.
		String ForValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();

		Locator locator = new Locator();
		JsonParserHelper jsonPraserHelper = new JsonParserHelper();
		// calculating length of parent
		int lengthOfParent = jsonPraserHelper.getTheLengthOfParent(checkboxInputElement);
		// getting id value
		idValue = checkBoxInputParser
				.getAttributeValueFromCheckBoxInput(CheckBoxAttributeTypes.ID.getValue(), checkboxInputElement);
		// looping the parents
		for (int parentIndex = 0; parentIndex < lengthOfParent; parentIndex++) {
			// Bounds the grandparents reached through the parent at parentIndex.
			int lengthOfGrandChild = jsonPraserHelper.getTheLengthOfGrandParent(checkboxInputElement,
					parentIndex);
			// looping the grandparents to find the for attribute value
			for (int i = 0; i < lengthOfGrandChild; i++) {

				// A grandparent whose for value comes back as a missing marker leaves ForValue
				// absent, so the search goes on to the next grandparent.
				if (!isAttributeValuePresent(ForValue)
						&& jsonPraserHelper.isTagnameValuePresentInGrandParent(i, parentIndex, checkboxInputElement)) {
					ForValue = checkBoxInputParser.getAttributeValueFromCheckBoxGrandParent(i, parentIndex,
							CheckBoxAttributeTypes.FOR.getValue(), checkboxInputElement);
				}
			}
		}
		// checking whether id and for attribute values exist or not
		if (isAttributeValuePresent(idValue) && isAttributeValuePresent(ForValue)) {
			// Both the checkbox id and a for value from a grandparent are required; the key is
			// built from the id.
			locator = getLocator(getLocatorKey(idValue),
					checkBoxInputLocatorTemplate.createLocatorWithAncestor(idValue, ForValue));
			return locator;
		}

		return null;
	}

	/**
	 * This method is used for generating following sibling locators with the
	 * aria-label attribute by using values from JORST.
	 * 
	 * @param checkboxInputElement
	 * @param checkBoxInputParser
	 * @param lengthOfFollowingSibling
	 * @return object of Locator
	 */
	public Locator generateFollowingSiblingLocatorsWithAriaLabel(JsonObject checkboxInputElement,
			JsonCheckBoxInputParser checkBoxInputParser, int lengthOfFollowingSibling) {
		String ariaAttributeValue = null;
		String textValue = null;
		Locator locator = new Locator();
		for (int indexOfFollowingSibling = 0; indexOfFollowingSibling < lengthOfFollowingSibling; indexOfFollowingSibling++) {
			// Only following siblings that pass the tag check are considered; the first of them
			// with a text wins while the checkbox has an aria-label.
			if (checkBoxInputParser.isTagnameValuePresentInFollowingSibling(indexOfFollowingSibling,
					checkboxInputElement)) {
				ariaAttributeValue = checkBoxInputParser
						.getAttributeValueFromCheckBoxInput(TextInputAttributeTypes.ARIA_LABEL.getValue(), checkboxInputElement);
				textValue = checkBoxInputParser.getAttributeValueFromCheckBoxInputSibling(
						indexOfFollowingSibling, TextInputAttributeTypes.TEXT.getValue(), checkboxInputElement);
				if (isAttributeValuePresent(ariaAttributeValue) && isAttributeValuePresent(textValue)) {
					// The key is built from the aria-label value, and ARIA_LABEL is passed to the
					// template as the attribute name.
					locator = getLocator(getLocatorKey(ariaAttributeValue),
							checkBoxInputLocatorTemplate.createLocatorWithPrecedingSibling(
									TextInputAttributeTypes.ARIA_LABEL.getValue(), ariaAttributeValue, textValue));

					return locator;
				}
			}
		}
		return null;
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
	 * class value presence identification
	 * 
	 * @param currentTextInputElement
	 * @param checkBoxInputParser
	 * @return true,if class value present
	 */
	public boolean isClassValuePresent(JsonObject currentTextInputElement,
			JsonCheckBoxInputParser checkBoxInputParser) {
		// True here means the class half of the check in generateComboLocatorWithClass passes.
		boolean isClassPresent = false;
		// getting the class attribute value of current input element
		String classAttributeValue = checkBoxInputParser.getAttributeValueFromCheckBoxInput(
				TextInputAttributeTypes.CLASS.getValue(), currentTextInputElement);
		// checking whether class value is present or not
		if (isAttributeValuePresent(classAttributeValue)) {
			isClassPresent = true;
		}

		return isClassPresent;

	}

	/**
	 * Aria-label value presence identification
	 * 
	 * @param currentTextInputElement
	 * @param jsonTextInputParser
	 * @return true,if aria-label value present.
	 */
	public boolean isAriaLabelValuePresent(JsonObject currentTextInputElement, JsonTextInputParser jsonTextInputParser) {
		// The aria-label is read through the text-input parser, as in
		// generateComboWithNameAndAria, so true here means the aria-label half of that method's
		// check passes.
		boolean isAriaLabelPresent = false;
		// getting the aria-label attribute value of current input element
		String ariaLabelAttributeValue = jsonTextInputParser
				.getAttributeValueFromTextInput(TextInputAttributeTypes.ARIA_LABEL.getValue(), currentTextInputElement);
		// checking whether aria-label value is present or not
		if (isAttributeValuePresent(ariaLabelAttributeValue)) {
			isAriaLabelPresent = true;
		}

		return isAriaLabelPresent;

	}

	/**
	 * Generate key with attribute value and unique identifier for this particular
	 * key
	 * 
	 * @param attributeValue
	 * @return a key
	 */
	public String getLocatorKey(String attributeValue) {

		// Same rule as the button key but with the "_input" suffix, e.g. "Accept terms?" gives
		// "Acceptterms", then "acceptterms_input". Values differing only in punctuation, spacing
		// or case share a key.
		String locatorKey = attributeValue.trim().replaceAll("[^a-zA-Z0-9]", "").concat("_").concat("input")
				.toLowerCase();
		return locatorKey;

	}

	/**
	 * To store key and value in locator class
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
	 * Always returns false.
	 * 
	 * @param currentCheckBoxJsonObject
	 * @param checkBoxInputParser
	 * @return false
	 */
	public boolean checkForAndIdValue(JsonObject currentCheckBoxJsonObject,
			JsonCheckBoxInputParser checkBoxInputParser) {
		return false;
	}
}
