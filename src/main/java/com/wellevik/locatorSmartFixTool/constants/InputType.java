package com.wellevik.locatorSmartFixTool.constants;

/**
 * the HTML type of an input element
 */
public enum InputType {
	CHECKBOX("checkbox"),
	RADIO("radio"),
	TEXT("text");

	private String value;

	InputType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
