/*
 * Maps button attribute constants to string keys; the constant ARIA_LABLE returns aria-label.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum ButtonAttributeTypes {
	TEXT("text"),
	ARIA_LABLE("aria-label"),
	TITLE("title"),
	CLASS("class"),
	TAG("tagName");

	private String value;

	ButtonAttributeTypes(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
