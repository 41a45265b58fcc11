/*
 * Maps dropdown attribute and relation constants to string keys, returned by getValue.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum DropdownAttributeTypes {
	CLASS("class"),
	NAME("name"),
	ID("id"),
	ARIA_LABEL("aria-label"),
	AREA_LABELEDBY("aria-labelledby"),
	/**
	 * TAG_NAME and TAGNAME both return tagName, so values here are not unique.
	 */
	TAG_NAME("tagName"),
	TAGNAME("tagName"),
	PARENT("parent"),
	PRECEDING_SIBLING("preceding-sibling");

	private String value;

	DropdownAttributeTypes(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
