/*
 * Regex patterns for pulling parts out of XPath strings; for //input[@name='q'] the quoted-value
 * pattern captures q, the element-type pattern captures input, and the bracket pattern captures
 * [@name='q'].
 */
package com.wellevik.locatorSmartFixTool.constants;

public class RegexConstants {
	public static final String COMBO_TYPE_LOCATOR_REGEX = "[\\^'](.+?)'";
	public static final String DIRECT_LOCATOR_PATTERN_REGEX = "(\\w+)\\[(.+?)([\\^'](.+?)')";//to get tag name
	/**
	 * Keeps hyphens, unlike the two removal patterns below, which strip every character but
	 * letters and digits.
	 */
	public static final String DIRECT_LOCATOR_REMOVE_SPECIAL_CHAR_REGEX = "[^a-zA-Z0-9-]";
	public static final String GET_ATTRIBUTE_VALUE_FROM_LOCATOR_REGEX = "[\\^'](.+?)'";
	public static final String GET_ELEMENT_TYPE_FROM_LOCATOR_REGEX = "\\/\\/(\\w+)";
	public static final String REMOVE_SPECIAL_CHARACTER_REGEX = "[^a-zA-Z0-9]";
	public static final String LOCATOR_DETAILS_BASED_ON_STRATEGY_PATTERN_REGEX = "(\\[(.+?)])";
	public static final String REMOVE_SPECIAL_CHARACTER_AND_SPACES_REGEX = "[^a-zA-Z0-9]";
}
