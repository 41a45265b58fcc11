package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.constants.TextInputAttributeTypes;
import com.wellevik.locatorSmartFixTool.locatorTemplate.TextInputLocatorTemplate;
import com.wellevik.locatorSmartFixTool.parser.JsonTextInputParser;
import com.google.gson.JsonObject;

public class TextInputlocatorHelper {

	TextInputLocatorTemplate textInputLocatorTemplate = new TextInputLocatorTemplate();

	public Locator generateDirectLocatorForTextInput(JsonObject textInputElement, String attributeType,
			JsonTextInputParser jsonTextInputParser) {
		String attributeValue = "";
		Locator locator = new Locator();
		attributeValue = jsonTextInputParser.getAttributeValueFromTextInput(attributeType, textInputElement);
		if (isAttributeValuePresent(attributeValue)) {
			locator = getLocator(getLocatorKey(attributeValue),
					textInputLocatorTemplate.createXpathWithAttributes(attributeType, attributeValue));
			return locator;
		}
		return null;
	}

	public Locator generateComboLocatorWithClass(JsonObject textInputElement, String attributeType,
			JsonTextInputParser jsonTextInputParser) {
		String otherAttributeValue = "";
		Locator locator = new Locator();
		String classAttributeValue = jsonTextInputParser
				.getAttributeValueFromTextInput(TextInputAttributeTypes.CLASS.getValue(), textInputElement);
		otherAttributeValue = jsonTextInputParser.getAttributeValueFromTextInput(attributeType, textInputElement);
		if (isAttributeValuePresent(classAttributeValue) && isAttributeValuePresent(otherAttributeValue)) {
			locator = getLocator(getLocatorKey(otherAttributeValue), textInputLocatorTemplate
					.createCombinationLocatorWithClass(attributeType, otherAttributeValue, classAttributeValue));
			return locator;
		}
		return null;
	}

	public Locator generateContainsXpath(JsonObject textInputElement, String attributeType,
			JsonTextInputParser jsonTextInputParser) {
		String attributeValue = "";
		Locator locator = new Locator();
		attributeValue = jsonTextInputParser.getAttributeValueFromTextInput(attributeType, textInputElement);
		if (isAttributeValuePresent(attributeValue)) {
			locator = getLocator(getLocatorKey(attributeValue),
					textInputLocatorTemplate.createLocatorWithAndContains(attributeValue, attributeType));
			return locator;
		}
		return null;
	}

	public Locator generateDirectClassXpath(JsonObject textInputElement,
			JsonTextInputParser jsonTextInputParser) {
		String attributeValue = "";
		Locator locator = new Locator();
		attributeValue = jsonTextInputParser.getAttributeValueFromTextInput(TextInputAttributeTypes.CLASS.getValue(), textInputElement);
		if (isAttributeValuePresent(attributeValue)) {
			locator = getLocator(getLocatorKey(attributeValue),
					textInputLocatorTemplate.createXpathWithAttributes(TextInputAttributeTypes.CLASS.getValue(), attributeValue));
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
			JsonTextInputParser jsonTextInputParser) {
		boolean isClassPresent = false;
		String classAttributeValue = jsonTextInputParser
				.getAttributeValueFromTextInput(TextInputAttributeTypes.CLASS.getValue(), currentTextInputElement);
		if (isAttributeValuePresent(classAttributeValue)) {
			isClassPresent = true;
		}
		return isClassPresent;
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
}
