/*
 * Lists kinds of misses; getValue() returns each constant's own name, except ELEMENT_NOT_FOUND,
 * which returns elementNotFound.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum MissingTypes {
	ATTRIBUTEMISSING("ATTRIBUTEMISSING"),
	TEXTMISSING("TEXTMISSING"),
	ATTRIBUTEVALUEMISSING("ATTRIBUTEVALUEMISSING"),
	ELEMENT_NOT_FOUND("elementNotFound");
	
	String value;
	MissingTypes(String value){
		this.value=value;
	}

	public String getValue() {
		return value;
	}

}
