/*
 * Names locator strategies with getValue() strings; DIRECT and COMBO give upper-case names, and
 * CONTAINSTEXTWITHAND and DIRECT_CLASS both give an empty string.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum LocatorStrategy {
	DIRECT("DIRECT"),COMBO("COMBO"),
	PARENT("parent"),ANCESTOR("ancestor"),
	CONTAINS("contains"),CONTAINS_TEXT("contains_text"),
	CONTAINSTEXTWITHAND(""),DIRECT_CLASS(""),
	FOLLOWING_SIBLING("following-sibling"),
	PRECEDING_SIBLING("preceding-sibling"),
	CHILD("child");
	
	String value;
	LocatorStrategy(String value){
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
