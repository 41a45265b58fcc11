/*
 * Maps each anchor attribute constant to its string key; TAG returns tagName.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum AnchorAttributeTypes {
	TEXT("text"),
	ARIA_LABEL("aria-label"),
	TITLE("title"),
	TAG("tagName");

	private String value;

	AnchorAttributeTypes(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
