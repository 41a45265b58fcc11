/*
 * Names two dropdown kinds, whose getValue keys are selectDropdown and ulDropdown.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum DropDownTypes {
	SELECT_DROPDOWN("selectDropdown"),
	UL_DROPDOWN("ulDropdown");

	private String value;

	DropDownTypes(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
