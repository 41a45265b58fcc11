/*
 * Holds one constant, ANCHOROBJECTNOTFOUND, whose name is its only data.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum ExceptionMessages {
	ANCHOROBJECTNOTFOUND;
}
