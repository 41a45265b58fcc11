package com.wellevik.locatorSmartFixTool.constants;

/**
 * holds a generated locator: the key it is stored under and its XPath value
 */
public class Locator {

	private String key;
	private String value;

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
