/*
 * Builds XPath strings for page elements by string concatenation, with no state kept between
 * calls. Each literal value in a predicate is quoted by inquotes, except in
 * createLocatorWithContainTextPlusANDOperator, where the attribute value is always single-quoted
 * and the first word is quoted inline by the same rule. The multi-word methods split the text on
 * whitespace and join one contains() test per word with and, so a match needs every word in any
 * order.
 */
package com.wellevik.locatorSmartFixTool.locatorTemplate;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;

public class LocatorTemplate {

	/**
	 * Leaves the call open: callers append the quoted value and the closing parenthesis
	 * themselves.
	 */
	private final static String CONTAINS = "contains(.,";
	private final static String TEXT = "text()";
	private final static String AND = "and";
	private final static String PARENT = "//parent::";
	private final static String ANCESTOR = "//ancestor::";
	private final static String CHILD = "//child::";
	private final static String FOLLOWING_SIBLING = "//following-sibling::";
	private final static String PRECEDING_SIBLING = "//preceding-sibling::";

	public String createXpathWithAttributes(String tagName, String attributeType, String textValue) {

		String xpath = "";

		if (attributeType.equals(AnchorAttributeTypes.TEXT.getValue())) {

			xpath = "//".concat(tagName) + "["
					+ TEXT + "=".concat(inquotes(textValue)).concat("]");

		} else {

			xpath = "//".concat(tagName) + "[@".concat(attributeType).concat("=")
					.concat(inquotes(textValue)).concat("]");
		}

		return xpath;

	}
	
	public String createCombinationLocatorWithText(String tagName,String attributeType,String attributeValue,String textAttributeValue) {
		
		String xpath = "//" + tagName + "[" + TEXT + "="
				.concat(inquotes(textAttributeValue))
				.concat("and @").concat(attributeType)
				.concat("=").concat(inquotes(attributeValue))
				.concat("]");

		return xpath;
	}

	/**
	 * ("span","Save","button") gives //span[contains(.,'Save')]//parent::button, so the result is
	 * the parent rather than the text-bearing child.
	 */
	public String createLocatorWithParent(String childTag,String textValue,String parentTag) {

		String xpath = "";
		
		xpath = "//".concat(childTag).concat("[" + CONTAINS)
				.concat(inquotes(textValue) + ")]" + PARENT+parentTag);
		
		return xpath;

	}

	public String createLocatorWithAncestor(String childTag,String textValue,String ancestorTag) {

		String xpath = "//".concat(childTag).concat("[" + CONTAINS)
				.concat(inquotes(textValue) + ")]" + ANCESTOR+ancestorTag);
		return xpath;
	}

	public String createComboLocator(String tagName, String attributeType1, String attributeType2,
			String attributeValue1, String attributeValue2) {

		String xpath = "";

		if (attributeType1.equals(AnchorAttributeTypes.TEXT.getValue())) {

			xpath = "//" + tagName + "[".concat(attributeType1).concat("()=").concat(inquotes(attributeValue1))
					.concat("and @").concat(attributeType2)
					.concat("=").concat(inquotes(attributeValue2)).concat("]");
		} else {

			xpath = "//" + tagName + "[@".concat(attributeType1).concat("=")
					.concat(inquotes(attributeValue1)).concat(AND + " @")
					.concat(attributeType2).concat("=").concat(inquotes(attributeValue2))
					.concat("]");
		}

		return xpath;
	}

	/**
	 * ("form","label","Email") gives //form//child::label[contains(.,'Email')].
	 */
	public String createLocatorWithChild(String parentTag,String childTag,String textValue){
		
		String xpath = "//"+ parentTag + CHILD.concat(childTag)
				.concat("[contains(.,")
				.concat(inquotes(textValue) + ")]");

		return xpath;
		
	}
	
	
	/**
	 * The text filter sits on the sibling, whereas createFollowingSiblingLocator filters the
	 * anchor.
	 */
	public String createLocatorWithFollowingSibling(String tagName,String siblingTag,String textValue) {

		String xpath = "//".concat(tagName + FOLLOWING_SIBLING + siblingTag)
				.concat("[contains(.,").concat(inquotes(textValue))
				.concat(")]");
				
		return xpath;
	}
	
	
	/**
	 * ("input","label","Name") gives //label[contains(.,'Name')]//preceding-sibling::input.
	 */
	public String createLocatorWithPrecedingSibling(String tagName,String followingSiblingTag,String textValue) {

		String xpath = "//" + followingSiblingTag +"[" +"contains(.,"
				.concat(inquotes(textValue))
				.concat(")]" + PRECEDING_SIBLING + tagName);
				
		return xpath;
	}

	public String createPrecedingSiblingLocator(String precedingSiblingTag,String siblingTextValue,String currentTag){
		
		String xpath = "//".concat(currentTag).concat("//preceding-sibling::")
				.concat(precedingSiblingTag)
				.concat("[contains(.,")
				.concat(inquotes(siblingTextValue)).concat(")]");
		
		return xpath;
		
	}
	
	public String createLocatorWithContainsText(String tagName, String textValue) {

		String xpath = "//" + tagName + "[" +"contains(.,"
				.concat(inquotes(textValue) + ")]");
		return xpath;
	}

	/**
	 * ("Sign  in","button") gives //button[contains(.,'Sign') and contains(.,'in')]; words are
	 * quoted one by one, so only a word holding an apostrophe gets double quotes.
	 */
	public String createLocatorWithContainsCombination(String textValue,String tagName) {

		String[] textValueArray = textValue.trim().split("\\s+");
		StringBuilder xpathBuilder = new StringBuilder();

		String xpath = "";

		for (int textIndex = 0; textIndex < textValueArray.length; textIndex++) {

			if (textIndex == 0) {

				xpath = "//" + tagName + "[" +CONTAINS
						+ inquotes(textValueArray[textIndex]) + ")";

				
				xpathBuilder.append(xpath);
			} else if (textIndex > 0) {
				xpathBuilder.append(" and " + CONTAINS + inquotes(textValueArray[textIndex]) + ")");
			}

		}

		// The predicate is opened by the first word and closed only here, once after the loop.
		xpathBuilder.append("]");

		return xpathBuilder.toString();

	}

	public String createFollowingSiblingLocator(String currentTag,String precedingSiblingTag,String siblingTextValue){
		
		String xpath = "//" + precedingSiblingTag.concat("[contains(.,")
				.concat(inquotes(siblingTextValue)).concat(")]")
				.concat(FOLLOWING_SIBLING + currentTag);
		
		return xpath;
	}
	
	public String createLocatorWithContainTextPlusANDOperator(String textValue,String attributeKey,String otherAttributeValue) {

		String[] textValueArray = textValue.trim().split("\\s+");
		StringBuilder xpathBuilder = new StringBuilder();

		String xpath = "";

		for (int textIndex = 0; textIndex < textValueArray.length; textIndex++) {

			if (textIndex == 0) {

				if (textValueArray[textIndex].contains("'")) {
					System.out.println("on if");
					xpath = "//a[@" + attributeKey + "='" + otherAttributeValue
							+ "' " + AND + " " + CONTAINS + "\"" + textValueArray[textIndex]
							+ "\")";
				} else {

					xpath = "//a[@" + attributeKey + "='" + otherAttributeValue
							+ "' " + AND + " " + CONTAINS + "'"
							+ textValueArray[textIndex] + "')";
				}

				xpathBuilder.append(xpath);
			} else if (textIndex > 0) {
				xpathBuilder.append(" " + AND + " " + CONTAINS
						+ inquotes(textValueArray[textIndex]) + ")");
			}

		}

		xpathBuilder.append("]");

		return xpathBuilder.toString();
	}

	/**
	 * Uses double quotes when the value holds an apostrophe so it cannot end the XPath literal; a
	 * null value throws NullPointerException.
	 */
	public String inquotes(String attributeValue) {

		String quotes = "'";

		if (attributeValue.contains("'")) {

			quotes = "\"";
		}

		return quotes.concat(attributeValue).concat(quotes);

	}

	public static void main(String[] args) {

		LocatorTemplate locatorTemplate = new LocatorTemplate();
		
	
			// Prints value:: //button[contains(.,"Let,s ch'at")], the double-quote case.
			System.out.println("value:: "+locatorTemplate.createLocatorWithContainsText("button", "Let,s ch'at"));
		
	}
}
