/*
 * Maps checkbox attribute and relation constants to string keys, including for, parent,
 * following-sibling and preceding-sibling.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum CheckBoxAttributeTypes {
	ARIA_LABEL("aria-label"),
	NAME("name"),
	ID("id"),
	FOR("for"),
	TEXT("text"),
	TAG("tagName"),
	FOLLOWING_SIBLING("following-sibling"),
	PRECEDING_SIBLING("preceding-sibling"),
	PARENT("parent");

	private String value;

	CheckBoxAttributeTypes(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
