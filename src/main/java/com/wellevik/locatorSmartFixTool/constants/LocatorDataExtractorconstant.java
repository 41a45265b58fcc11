/*
 * Holds XPath building pieces: the and and contains keywords, span and div tag names, "::" and
 * "//".
 */
package com.wellevik.locatorSmartFixTool.constants;

public class LocatorDataExtractorconstant {
public static final String AND = "and";
public static final String SPAN = "span";
public static final String DIV = "div";
public static final String CONTAINS = "contains";
public static final String DOUBLECOLON = "::";
public static final String DOUBLEFORWARDSLASH ="//";

}
