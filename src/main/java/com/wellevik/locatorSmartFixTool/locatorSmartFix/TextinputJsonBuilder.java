/*
 * Turns a list of jsoup text input elements into an object keyed by the element type name, holding
 * one object per element in list order that maps each name in the text input attribute list to
 * that element's attribute value.
 */
package com.wellevik.locatorSmartFixTool.locatorSmartFix;

import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.jsoup.nodes.Element;

public class TextinputJsonBuilder {
	LogReport logReport;

	public JsonObject textInputJsonSchema(List<Element> elements, String elementType) {
		logReport = new LogReport();
		logReport.debug("Inside the textInputJsonSchema method");
		List<String> attributeTypeList = LocatorConstants.TEXT_INPUT_ATTRIBUTELIST;
		JsonObject fileJsonObject = new JsonObject();
		JsonArray numberOfElementsArray = new JsonArray();
		for (Element inputElement : elements) {
			String attributeValue = "";
			JsonObject elementJsonObject = new JsonObject();
			for (String attributeType : attributeTypeList) {
				// jsoup returns an empty string for a missing attribute, so every object carries
				// every listed key.
				attributeValue = inputElement.attr(attributeType);
				elementJsonObject.addProperty(attributeType, attributeValue);
			}
			numberOfElementsArray.add(elementJsonObject);
		}
		fileJsonObject.add(elementType, numberOfElementsArray);
		logReport.debug(fileJsonObject.toString());
		return fileJsonObject;
	}

}
