/*
 * Maps radio-button attribute keys to getValue() strings, mostly HTML attribute names; TAG gives
 * tagName, TEXT gives text, and sibling and parent give axis names.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum RadioButtonAttributeTypes {
	
	TEXT("text"),
	ARIA_LABEL("aria-label"),
	CLASS("class"),
	TAG("tagName"),
	NAME("name"),
	VALUE("value"),
	ID("id"),
	FOR("for"),TYPE("type"),ONCLICK("onclick"),
	FOLLOWING_SIBLING("following-sibling"),PARENT("parent"),
	PRECEDING_SIBLING("preceding-sibling");

	
private String value;

public String getValue() {
	return value;
}

RadioButtonAttributeTypes(String value){
	this.value=value;
}


	
	
}
