package com.wellevik.locatorSmartFixTool.models;

import java.util.Map;

/**
 * what a failed locator says of its element: the element type, the locator type
 * and the attributes with their values
 */
public class LocatorData {

	private String elementType;
	private String locatorType;
	private Map<String, String> attributeData;

	public String getElementType() {
		return elementType;
	}

	public void setElementType(String elementType) {
		this.elementType = elementType;
	}

	public String getLocatorType() {
		return locatorType;
	}

	public void setLocatorType(String locatorType) {
		this.locatorType = locatorType;
	}

	public Map<String, String> getAttributeData() {
		return attributeData;
	}

	public void setAttributeData(Map<String, String> attributeData) {
		this.attributeData = attributeData;
	}

}
