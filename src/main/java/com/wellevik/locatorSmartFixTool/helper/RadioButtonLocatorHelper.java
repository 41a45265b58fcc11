package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.constants.RadioButtonAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.TextInputAttributeTypes;
import com.wellevik.locatorSmartFixTool.locatorTemplate.RadioButtonLocatorTemplate;
import com.wellevik.locatorSmartFixTool.parser.JsonCheckBoxInputParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonRadioButtonParser;
import com.wellevik.locatorSmartFixTool.parser.JsonTextInputParser;
import com.google.gson.JsonObject;

public class RadioButtonLocatorHelper {

	RadioButtonLocatorTemplate radioButtonLocatorTemplate = new RadioButtonLocatorTemplate();

	public Locator generateDirectLocatorForRadioButton(JsonObject textInputElement, String attributeType,
			JsonRadioButtonParser checkBoxInputParser) {
		String attributeValue = "";
		Locator locator = new Locator();
		attributeValue = checkBoxInputParser.getAttributeValueFromRadioButton(attributeType, textInputElement);
		if (isAttributeValuePresent(attributeValue)) {
			locator = getLocator(getLocatorKey(attributeValue),
					radioButtonLocatorTemplate.createXpathWithAttributes(attributeType, attributeValue));
			return locator;
		}
		return null;
	}

	public boolean isAttributeValuePresent(String attributeValue) {
		boolean status = true;
		if (attributeValue.equals(MissingTypes.ATTRIBUTEVALUEMISSING.toString())
				|| attributeValue.equals(MissingTypes.ATTRIBUTEMISSING.toString())) {
			status = false;
		}
		return status;
	}

	public boolean isClassValuePresent(JsonObject currentTextInputElement,
			JsonCheckBoxInputParser jsonCheckBoxInputParser) {
		boolean isClassPresent = false;
		String classAttributeValue = jsonCheckBoxInputParser
				.getAttributeValueFromCheckBoxInput(TextInputAttributeTypes.CLASS.getValue(), currentTextInputElement);
		if (isAttributeValuePresent(classAttributeValue)) {
			isClassPresent = true;
		}
		return isClassPresent;
	}

	public boolean isAriaLabelValuePresent(JsonObject currentTextInputElement, JsonTextInputParser jsonTextInputParser) {
		boolean isAriaLabelPresent = false;
		String ariaLabelAttributeValue = jsonTextInputParser.getAttributeValueFromTextInput(
				TextInputAttributeTypes.ARIA_LABEL.getValue(), currentTextInputElement);
		if (isAttributeValuePresent(ariaLabelAttributeValue)) {
			isAriaLabelPresent = true;
		}
		return isAriaLabelPresent;
	}

	public String getLocatorKey(String attributeValue) {
		String locatorKey = attributeValue.trim().replaceAll("[^a-zA-Z0-9]", "").concat("_").concat("input")
				.toLowerCase();
		return locatorKey;
	}

	public Locator getLocator(String key, String locatorValue) {
		Locator locator = new Locator();
		locator.setKey(key);
		locator.setValue(locatorValue);
		return locator;
	}

	public Locator generateLocatorWithContainsText(JsonObject currentRadioButtonElement,
			JsonRadioButtonParser jsonRadioButtonParser) {
		Locator locator = null;
		String attributeValue = MissingTypes.ATTRIBUTEVALUEMISSING.toString();
		JsonParserHelper radioButtonJsonPraserHelper = new JsonParserHelper();
		int lengthOfFollowingSibling = radioButtonJsonPraserHelper
				.getTheLengthOfFollowingSibling(currentRadioButtonElement);
		for (int radioButtonFollowingSiblingObjectIndex = 0; radioButtonFollowingSiblingObjectIndex < lengthOfFollowingSibling; radioButtonFollowingSiblingObjectIndex++) {
			if (radioButtonJsonPraserHelper.isTagNameValuePresentInFollowingSibling(radioButtonFollowingSiblingObjectIndex,
					currentRadioButtonElement)) {
				attributeValue = jsonRadioButtonParser.getAttributeValueFromRadioButtonSibling(
						radioButtonFollowingSiblingObjectIndex, RadioButtonAttributeTypes.TEXT.getValue(), currentRadioButtonElement);
				if (isAttributeValuePresent(attributeValue)) {
					break;
				}
			}
		}
		if (isAttributeValuePresent(attributeValue)) {
			locator = getLocator(getLocatorKey(attributeValue),
					radioButtonLocatorTemplate.createXpathWithContainsText(attributeValue));
		}
		return locator;
	}

	public Locator generateFollowingSiblingLocator(JsonObject currentRadioButtonInputElement,
			JsonRadioButtonParser jsonRadioButtonParser, int lengthOfFollowingSibling) {
		String tagName = null;
		String textValue = null;
		Locator locator = new Locator();
		for (int indexOfFollowingSibling = 0; indexOfFollowingSibling < lengthOfFollowingSibling; indexOfFollowingSibling++) {
			textValue = jsonRadioButtonParser.getAttributeValueFromRadioButtonSibling(indexOfFollowingSibling,
					AttributeTypes.TEXT.getValue(), currentRadioButtonInputElement);
			if (isAttributeValuePresent(textValue)) {
				locator = getLocator(getLocatorKey(textValue),
						radioButtonLocatorTemplate.createLocatorWithFollowingSibling(textValue));
				return locator;
			}
		}
		return null;
	}

	public Locator generatePrecedingSiblingLocator(JsonObject currentRadioButtonInputElement,
			JsonRadioButtonParser jsonRadioButtonParser, int lengthOfPrecedingSibling) {
		String tagName = null;
		String textValue = null;
		Locator locator = new Locator();
		for (int indexOfPrecedingSibling = 0; indexOfPrecedingSibling < lengthOfPrecedingSibling; indexOfPrecedingSibling++) {
			textValue = jsonRadioButtonParser.getAttributeValueFromRadioButtonSibling(indexOfPrecedingSibling,
					AttributeTypes.TEXT.getValue(), currentRadioButtonInputElement);
			if (isAttributeValuePresent(textValue)) {
				locator = getLocator(getLocatorKey(textValue),
						radioButtonLocatorTemplate.createLocatorWithPrecedingSibling(textValue));
				return locator;
			}
		}
		return null;
	}

}
