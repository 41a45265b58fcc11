/*
 * Lists the attribute and relation keys, each constant holding the string that getValue returns,
 * such as following-sibling for FOLLOWING_SIBLING.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum AttributeTypes {
	TEXT("text"),
	ARIA_LABEL("aria-label"),
	TITLE("title"),
	CLASS("class"),
	ID("id"),
	NAME("name"),
	LABEL("label"),
	TYPE("type"),
	/**
	 * This key is camel case, tagName, unlike the lowercase and hyphenated keys around it.
	 */
	TAG_NAME("tagName"),
	CHILD("child"),
	GRAND_CHILD("grandChild"),
	FOLLOWING_SIBLING("following-sibling"),
	PRECEDING_SIBLING("preceding-sibling"),
	CONTAINS("contains"),
	PARENT_CLASS("parentClass");

	private String value;

	AttributeTypes(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
