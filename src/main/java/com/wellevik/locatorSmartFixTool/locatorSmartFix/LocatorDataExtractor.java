/*
 * Parses an XPath-style locator into a LocatorData holding an element type, an ordered
 * attribute-name-to-value map and a type label. getLocatorData classifies the locator, then sends
 * it to one of two parsers. Both parsers take the last bracketed predicate, pull its quoted
 * values, split it on unquoted "and" to name them, and derive the element type from what is left.
 * Both write into the shared locatorData field and return null if parsing throws.
 */
package com.wellevik.locatorSmartFixTool.locatorSmartFix;

import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.models.LocatorData;
import com.wellevik.locatorSmartFixTool.utils.LogReport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is used to get the attribute data from the locator
 */
public class LocatorDataExtractor {
	LogReport logReport = new LogReport();
	/**
	 * The parse methods fill and return this one instance, so calling them directly, without
	 * getLocatorData, reuses whatever a previous call left here.
	 */
	LocatorData locatorData = new LocatorData();

	public LocatorData getLocatorData(String locator) {
		logReport.info("This method return the locator data in a object format");
		String locatorType = findLocatortype(locator);
		// Replaced before parsing so values from the previous locator do not carry into this
		// result.
		locatorData = new LocatorData();
		// Direct and combo locators are parsed the same way; only the stored type label differs.
		switch (locatorType) {
		case "direct":
			locatorData = getLocatorDetails(locator);
			break;
		case "combo":
			locatorData = getLocatorDetails(locator);
			break;
		case "parent":
			locatorData = getLocatorDetailsBasedOnLocatorType(locator, LocatorStrategy.PARENT);
			break;
		case "ancestor":
			locatorData = getLocatorDetailsBasedOnLocatorType(locator, LocatorStrategy.ANCESTOR);
			break;
		case "following-sibling":
			locatorData = getLocatorDetailsBasedOnLocatorType(locator, LocatorStrategy.FOLLOWING_SIBLING);
			break;
		case "preceding-sibling":
			locatorData = getLocatorDetailsBasedOnLocatorType(locator, LocatorStrategy.PRECEDING_SIBLING);
			break;
		case "child":
			locatorData = getLocatorDetailsBasedOnLocatorType(locator, LocatorStrategy.CHILD);
			break;

		}
		// Either parser returns null when it throws, and that null reaches the caller unchanged.
		if (locatorData == null) {
			return null;
		}
		locatorData.setLocatorType(locatorType);
		return locatorData;
	}

	/**
	 * Axis keywords are checked in a fixed order and the first match wins, so a locator with both
	 * //parent:: and //child:: is labelled parent; with no axis, an "and" outside quotes makes it
	 * combo, else direct.
	 */
	public String findLocatortype(String locator) {
		logReport.debug("return the locator type");
		if (locator.contains("//parent::")) {
			return "parent";
		}
		if (locator.contains("//ancestor::")) {
			return "ancestor";
		}
		if (locator.contains("//following-sibling::")) {
			return "following-sibling";
		}
		if (locator.contains("//child::")) {
			return "child";
		}
		if (locator.contains("//preceding-sibling::")) {
			return "preceding-sibling";
		}

		if (isLocatorTypeCombo(locator)) {
			return "combo";
		}
		return "direct";
	}

	private boolean isLocatorTypeCombo(String locator) {
		try {
			// Quoted values are removed first so an "and" inside a value does not count:
			// //a[@title='this and that'] reduces to //a[@title=] and is direct, while //a[@id='x'
			// and @name='y'] keeps its "and" and is combo.
			Pattern pattern = Pattern.compile("[\\^'](.+?)'");
			Matcher matcher = pattern.matcher(locator);
			while (matcher.find()) {
				locator = locator.replace(matcher.group(0), "");
			}
			if (!locator.contains("and"))
				return false;
		} catch (Exception exception) {
			return false;
		}
		return true;
	}

	public LocatorData getLocatorDetails(String locator) {
		try {
			List<String> attributeValueList = new ArrayList<String>();
			Map<String, String> attributeData = new LinkedHashMap<String, String>();
			String modifiedLocatorString = locator;
			String elementType = null;

			// For //input[@id='q'] the predicate is [@id='q']; removing it leaves //input, whose
			// letters and digits give the element type input, and the map becomes {id=q}.
			String attributetypeAndValue = getAttributeTypeAndValueString(modifiedLocatorString);
			modifiedLocatorString = modifiedLocatorString.replace(attributetypeAndValue, "");
			elementType = modifiedLocatorString.replaceAll("[^a-zA-Z0-9]", "");
			attributeValueList = getAttributeValueList(attributetypeAndValue);
			attributeData = getMappedAttributeData(attributetypeAndValue, attributeValueList);
			locatorData.setElementType(elementType);
			locatorData.setAttributeData(attributeData);

		} catch (Exception exception) {
			System.out.println(exception);
			return null;
		}
		return locatorData;
	}

	public LocatorData getLocatorDetailsBasedOnLocatorType(String locator, LocatorStrategy locatorStrategy) {
		try {
			Map<String, String> attributeData = new LinkedHashMap<String, String>();
			List<String> attributeValueList = new ArrayList<String>();
			String modifiedLocator = locator;
			String attributetypeAndValue = "";
			attributetypeAndValue = getAttributeTypeAndValueString(modifiedLocator);
			modifiedLocator = modifiedLocator.replace(attributetypeAndValue, "");
			// The axis decides where the element type comes from; if the split finds no axis,
			// getElementType throws and this method returns null.
			String elementType = getElementType(modifiedLocator, locatorStrategy);
			attributeValueList = getAttributeValueList(attributetypeAndValue);
			attributeData = getMappedAttributeData(attributetypeAndValue, attributeValueList);
			locatorData.setElementType(elementType);
			locatorData.setAttributeData(attributeData);
		} catch (Exception exception) {
			logReport.debug(exception.toString());
			return null;
		}
		return locatorData;
	}

	public String getAttributeTypeAndValueString(String locator) {
		String attributeString = "";
		// The lazy match ends at the first ] after each [; the loop keeps only the last match, and
		// the result is empty when there are no brackets.
		Pattern pattern = Pattern.compile("(\\[(.+?)])");
		Matcher matcher = pattern.matcher(locator);
		while (matcher.find()) {
			logReport.debug("attribute value::" + matcher.group(0));
			attributeString = matcher.group(0);
		}
		return attributeString;
	}

	public String getElementType(String locator, LocatorStrategy locatorStrategy) {
		String[] locatorDataArray = locator.split(locatorStrategy.getValue().concat("::"));
		String elementType;
		// If the node after the axis is span or div, the type is the text before the axis with
		// every // removed; otherwise it is the text after. A split with fewer than two parts
		// throws here.
		if (locatorDataArray[1].equals("span") || locatorDataArray[1].equals("div")) {
			elementType = locatorDataArray[0].replace("//", "");
		} else {
			elementType = locatorDataArray[1];
		}
		return elementType;
	}

	public List<String> getAttributeValueList(String locator) {
		List<String> attributeValueList = new ArrayList<String>();
		// Each match starts at a quote or caret and ends at the next quote; group 1 is the text
		// between, so [@id='q' and @name='n'] gives [q, n].
		Pattern pattern = Pattern.compile("[\\^'](.+?)'");
		Matcher matcher = pattern.matcher(locator);
		while (matcher.find()) {
			logReport.debug("attribute value::" + matcher.group(1));
			attributeValueList.add(matcher.group(1));
		}
		return attributeValueList;
	}

	public Map<String, String> getMappedAttributeData(String attributeString, List<String> attributeValueList) {
		Map<String, String> attributeData = new LinkedHashMap<String, String>();
		// Splits on the whole word "and" only where an even number of quotes follows, that is,
		// outside quoted values; segments pair with values by position and extras on either side
		// are ignored.
		String[] splittedString = attributeString.split("\\band\\b(?=([^']*'[^']*')*[^']*$)");
		for (int index = 0; index < Math.min(splittedString.length, attributeValueList.size()); index++) {
			splittedString[index] = splittedString[index].replace("'" + attributeValueList.get(index) + "'", "");
			String attributeType = splittedString[index].replaceAll("[^a-zA-Z0-9]", "");
			logReport.debug(splittedString.length + ":::::" + attributeType);
			// Repeated keys overwrite, except a key that is exactly contains: contains(.,'a') and
			// contains(.,'b') concatenate to {contains=ab}.
			if (attributeData.containsKey("contains") && attributeType.equals("contains")) {
				attributeData.put(attributeType, attributeData.get(attributeType) + attributeValueList.get(index));
			} else {
				logReport.debug("att values ::" + attributeValueList.get(index));
				attributeData.put(attributeType, attributeValueList.get(index));
			}
		}
		return attributeData;
	}
}
