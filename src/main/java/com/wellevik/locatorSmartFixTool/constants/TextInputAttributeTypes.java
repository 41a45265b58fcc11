/*
 * Maps text-input attribute keys to getValue() strings; TAG gives tagName and TEXT gives text
 * rather than HTML attribute names.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum TextInputAttributeTypes {
	PLACEHOLDER("placeholder"),
	ARIA_LABEL("aria-label"),
	CLASS("class"),
	ARIA_LABELLEDBY("aria-labelledby"),
	NAME("name"),LABEL("label"),ID("id"),
	TEXT("text"),
	TAG("tagName");

	
private String value;

public String getValue() {
	return value;
}
TextInputAttributeTypes(String value){
	this.value=value;
}
	
}
