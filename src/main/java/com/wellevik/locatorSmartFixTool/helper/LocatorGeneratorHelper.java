/*
 * Builds Locator objects, each a key plus a locator string from LocatorTemplate, from a JSON
 * description of a page element and its children, grandchildren and siblings. Each generate method
 * reads values through the JsonElementParser it is given. It drops the missing-attribute markers
 * with isAttributeValuePresent, derives the key from the chosen text or attribute with
 * getLocatorKey, and returns null when no usable value turns up. The scanning methods take child,
 * grandchild or sibling counts from the caller and stop at the first match in index order.
 * Attribute lists per element type and the text presence checks let a caller pick which strategy
 * to try.
 */
package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.DropdownAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.LocatorGeneratorConstants;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.locatorTemplate.LocatorTemplate;
import com.wellevik.locatorSmartFixTool.parser.JsonElementParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class LocatorGeneratorHelper {
	
	/**
	 * One template per helper, used by every generate method to turn tag, attribute and text
	 * values into the locator string.
	 */
	LocatorTemplate locatorTemplate=new LocatorTemplate();
	

	
	
	
	/**
	 * Builds a locator for tagName whose attributeType equals the element's own value for that
	 * attribute. Returns null when the parser reports the attribute or its value as missing. The
	 * key comes from the attribute value, so id "login-btn" gives key "loginbtn_".
	 */
	public Locator generateDirectLocator(JsonObject currentAnchorElement, String attributeType,
			JsonElementParser jsonAnchorParser, String tagName) {
		
		System.out.println("inside generateDirectLocator method");
		
		String attributeValue = "";
		Locator locator = null;
		attributeValue = jsonAnchorParser.getAttributeValueOfElement(attributeType, currentAnchorElement);
		System.out.println("the attribute value is" + attributeValue);
		
		if (isAttributeValuePresent(attributeValue)) {
			locator = getLocator(getLocatorKey(attributeValue),
					locatorTemplate.createXpathWithAttributes(tagName, attributeType, attributeValue));
			
			System.out.println("the locator is"+locator);
		}
		
		return locator;
	}
	
	
	/**
	 * Only the two MissingTypes markers, compared in their toString form, count as absent; every
	 * other string is treated as present. A null argument throws NullPointerException, since
	 * equals is called on it.
	 */
	public boolean isAttributeValuePresent(String attributeValue) {
		boolean status = true;
		if (attributeValue.equals(MissingTypes.ATTRIBUTEVALUEMISSING.toString())
				|| attributeValue.equals(MissingTypes.ATTRIBUTEMISSING.toString())) {
			status = false;
		}
		return status;
	}

	/**
	 * Wraps key and value in a new Locator; neither is checked for null or empty.
	 */
	public Locator getLocator(String key, String locatorValue) {
		Locator locator = new Locator();
		locator.setKey(key);
		locator.setValue(locatorValue);
		return locator;
	}

	/**
	 * Trims the value, drops every character outside ASCII letters and digits, appends an
	 * underscore and lowercases. For example " Sign In! " becomes "SignIn", then "SignIn_", then
	 * "signin_". Values that differ only in punctuation, spaces or case give the same key.
	 */
	public String getLocatorKey(String attributeValue) {
		String locatorKey = attributeValue.trim().replaceAll("[^a-zA-Z0-9]", "").concat("_").toLowerCase();
		System.out.println("locator key::" + locatorKey);
		return locatorKey;
	}
	
	/**
	 * Needs both the element's text and the given attribute, and returns null if either is a
	 * missing marker. The locator combines tagName, the attribute and the text, but the key is
	 * taken from the text. The template is called twice with the same arguments, once for the
	 * console and once for the result.
	 */
	public Locator generateComboLocatorWithText(JsonObject currentElement, String attributeType,
			JsonElementParser jsonElementParser, String tagName) {
		String attributeValue = "";
		Locator locator = new Locator();
		String textAttributeValue = jsonElementParser.getAttributeValueOfElement(AnchorAttributeTypes.TEXT.getValue(),
				currentElement);
		attributeValue = jsonElementParser.getAttributeValueOfElement(attributeType, currentElement);
		if (isAttributeValuePresent(textAttributeValue) && isAttributeValuePresent(attributeValue)) {
			System.out.println(locatorTemplate.createCombinationLocatorWithText(tagName, attributeType,
					attributeValue, textAttributeValue));
			
			locator = getLocator(getLocatorKey(textAttributeValue),
					locatorTemplate.createCombinationLocatorWithText(tagName, attributeType, attributeValue,
							textAttributeValue));
			return locator;
		}
		return null;

	}
	
	/**
	 * Scans children from index 0 and uses the first one that has both a tag and a text, placing
	 * that child's tag and text under parentTagName. With a count of zero or less the loop never
	 * runs and null is returned.
	 */
	public Locator generateParentLocator(int numOfChildElements, JsonObject currentAnchorElement,
			JsonElementParser jsonAnchorParser, String parentTagName) {
		Locator locator = new Locator();
		for (int childIndex = 0; childIndex < numOfChildElements; childIndex++) {
			
			String currentChildTag = jsonAnchorParser.getAttributeValueOfChild(childIndex, AttributeTypes.TAG_NAME.getValue(),
					currentAnchorElement);
			String childText = jsonAnchorParser.getAttributeValueOfChild(childIndex, AttributeTypes.TEXT.getValue(),
					currentAnchorElement);
			if (isAttributeValuePresent(childText) && isAttributeValuePresent(currentChildTag)) {
				
				
				locator = getLocator(getLocatorKey(childText), locatorTemplate.createLocatorWithParent(currentChildTag,childText, parentTagName));
				
				return locator;
				
			}
		}
		return null;
	}
	
	
	
	/**
	 * Returns the text of the first child, in index order, whose text passes
	 * isAttributeValuePresent. Otherwise it returns the ATTRIBUTEVALUEMISSING marker in its
	 * getValue() form.
	 */
	public String getTextValueFromChildElement(int numOfChildElements, JsonObject currentAnchorElement,
			JsonElementParser jsonAnchorParser) {
		for (int childIndex = 0; childIndex < numOfChildElements; childIndex++) {
			
			String childText = jsonAnchorParser.getAttributeValueOfChild(childIndex, AnchorAttributeTypes.TEXT.getValue(),
					currentAnchorElement);
			if (isAttributeValuePresent(childText)) {
				return childText;
			}
		}
		return MissingTypes.ATTRIBUTEVALUEMISSING.getValue();
	}
	
	/**
	 * True only when the text chosen by getTextValueFromChildElement passes
	 * isAttributeValuePresent.
	 */
	public boolean isChildTextPresent(int numOfChildElements, JsonObject currentAnchorElement,
			JsonElementParser jsonAnchorParser) {
		boolean isTextValuePresent = false;
		String textValue = getTextValueFromChildElement(numOfChildElements, currentAnchorElement,
				jsonAnchorParser);
		if (isAttributeValuePresent(textValue)) {
			isTextValuePresent = true;
		}
		return isTextValuePresent;
	}
	
	
	/**
	 * Same as isChildTextPresent, but searches grandchildren through
	 * getTextValueFromGrandChildElement.
	 */
	public boolean isGrandChildTextPresent(int numOfChildElement, JsonObject currentAnchorElement,
			JsonElementParser jsonAnchorParser, JsonParserHelper jsonParserHelperForAnchor) {
		boolean isTextValuePresent = false;
		String grandChildText = getTextValueFromGrandChildElement(numOfChildElement, currentAnchorElement,
				jsonAnchorParser, jsonParserHelperForAnchor);
		if (isAttributeValuePresent(grandChildText)) {
			isTextValuePresent = true;
		}
		return isTextValuePresent;
	}
	
	
	/**
	 * Searches depth first: all grandchildren of child 0, then of child 1, and so on, taking each
	 * child's grandchild count from jsonParserHelperForElement. It returns the first grandchild
	 * text that passes isAttributeValuePresent, otherwise the ATTRIBUTEVALUEMISSING marker in its
	 * getValue() form.
	 */
	public String getTextValueFromGrandChildElement(int numOfChildElement, JsonObject currentElement,
			JsonElementParser jsonElementParser, JsonParserHelper jsonParserHelperForElement) {
		String grandChildText = "";

		for (int childIndex = 0; childIndex < numOfChildElement; childIndex++) {
			System.out.println("inside child " + childIndex);
			int numOfGrandChild = jsonParserHelperForElement.getTheLengthOfGrandChild(currentElement, childIndex);
			System.out.println("lenght of grand child::" + numOfGrandChild);
			for (int grandChildIndex = 0; grandChildIndex < numOfGrandChild; grandChildIndex++) {
				System.out.println("for child::" + childIndex + " grand child::" + grandChildIndex);

				grandChildText = jsonElementParser.getAttributeValueOfGrandChild(grandChildIndex, childIndex,
						AnchorAttributeTypes.TEXT.getValue(), currentElement);
				System.out.println(" gc text::" + grandChildText);

				if (isAttributeValuePresent(grandChildText)) {
					return grandChildText;
				}

			}
		}
		return MissingTypes.ATTRIBUTEVALUEMISSING.getValue();
	}
	
	
	/**
	 * Uses the first child text found and passes an empty string as the template's second
	 * argument. The key comes from that child text, and the result is null when no child has text.
	 */
	public Locator generateTextLocatorForChild(int numOfChildElements, JsonObject currentAnchorElement,
			JsonElementParser jsonElementParser) {
		
		String childText = getTextValueFromChildElement(numOfChildElements, currentAnchorElement,
				jsonElementParser);
		
		if(isAttributeValuePresent(childText)) {
			Locator locator=getLocator(getLocatorKey(childText),locatorTemplate.createLocatorWithContainsCombination(childText,""));
			
			return locator;
		}return null;
		

	
	}
	
	/**
	 * Combines the first child text with the element's own attributeKey value. Both must pass
	 * isAttributeValuePresent or null is returned, and the key comes from the child text.
	 */
	public Locator generateContainsTextANDCombinationLocatorForChild(int numOfChildElements, JsonObject currentAnchorElement,
			JsonElementParser jsonAnchorParser, String attributeKey) {
	String childTextValue=	getTextValueFromChildElement(numOfChildElements, currentAnchorElement, jsonAnchorParser);
	String otherAttributeValue=jsonAnchorParser.getAttributeValueOfElement(attributeKey, currentAnchorElement);
	if(isAttributeValuePresent(childTextValue)&&isAttributeValuePresent(otherAttributeValue)) {
		Locator locator=getLocator(getLocatorKey(childTextValue),locatorTemplate.createLocatorWithContainTextPlusANDOperator(childTextValue, attributeKey, otherAttributeValue));
		return locator;
	}return null;
		
		
	}
	
	/**
	 * Like generateTextLocatorForChild, but with the first grandchild text in depth-first order.
	 */
	public Locator generateTextLocatorForGrandChild(int numOfChildElements, JsonObject currentAnchorElement,
			JsonElementParser jsonAnchorParser, JsonParserHelper jsonParserHelperForAnchor) {
	String grandChildText=getTextValueFromGrandChildElement(numOfChildElements, currentAnchorElement,
				jsonAnchorParser, jsonParserHelperForAnchor);
	if(isAttributeValuePresent(grandChildText)) {
		Locator locator;
		// The assignment inside println both stores and prints the locator, so deleting the print
		// would also delete the assignment.
		System.out.println(locator=getLocator(getLocatorKey(grandChildText),locatorTemplate.createLocatorWithContainsCombination(grandChildText,"")));
		return locator;
	}
		return null;
	
	}
	
	
	/**
	 * Takes the grandchild text plus the element's attributeKey value, both required, and builds
	 * them with the same contains-text-and template as the child version.
	 */
	public Locator generateContainsTextANDCombinationLocatorForGrandChild(int numOfChildElements, JsonObject currentAnchorElement,
			JsonElementParser jsonElementParser, String attributeKey, JsonParserHelper jsonParserHelperForAnchor) {
		String grandChildText=getTextValueFromGrandChildElement(numOfChildElements, currentAnchorElement,
				jsonElementParser, jsonParserHelperForAnchor);
		String otherAttributeValue=jsonElementParser.getAttributeValueOfElement(attributeKey, currentAnchorElement);
		if(isAttributeValuePresent(grandChildText)&&isAttributeValuePresent(otherAttributeValue)) {
			Locator locator=getLocator(getLocatorKey(grandChildText),locatorTemplate.createLocatorWithContainTextPlusANDOperator(grandChildText, attributeKey, otherAttributeValue));
			return locator;
		}
		
		return null;
		
	}
	
/**
 * Walks grandchildren depth first like getTextValueFromGrandChildElement, but requires both a tag
 * and a text on the same grandchild. The first such grandchild's tag and text are placed under
 * ancestorTagName in the locator.
 */
public Locator generateAncestorLocator(int numOfChildElement, JsonObject currentAnchorElement,
		JsonElementParser jsonAnchorParser, JsonParserHelper jsonParserHelperForAnchor, String ancestorTagName) {

	Locator locator = new Locator();
	for (int childIndex = 0; childIndex < numOfChildElement; childIndex++) {
		System.out.println("inside child " + childIndex);
		int numOfGrandChild = jsonParserHelperForAnchor.getTheLengthOfGrandChild(currentAnchorElement, childIndex);
		System.out.println("lenght of grand child::" + numOfGrandChild);
		for (int grandChildIndex = 0; grandChildIndex < numOfGrandChild; grandChildIndex++) {
			System.out.println("for child::" + childIndex + " grand child::" + grandChildIndex);
			String currentGrandChildTag = jsonAnchorParser.getAttributeValueOfGrandChild(grandChildIndex, childIndex,
					AnchorAttributeTypes.TAG.getValue(), currentAnchorElement);

			String grandChildText = jsonAnchorParser.getAttributeValueOfGrandChild(grandChildIndex, childIndex,
					AnchorAttributeTypes.TEXT.getValue(), currentAnchorElement);
			System.out.println("gc tagName::" + currentGrandChildTag + " gc text::" + grandChildText);

			if (isAttributeValuePresent(grandChildText) && isAttributeValuePresent(currentGrandChildTag)) {

				locator = getLocator(getLocatorKey(grandChildText), locatorTemplate
						.createLocatorWithAncestor(currentGrandChildTag, grandChildText, ancestorTagName));

				System.out.println("grand child locator::" + locator.getValue());
				return locator;

			}

		}
		if (locator.getValue() != null) {
			return locator;
		}
	}
	return null;

}

/**
 * Uses the element's own text with tagName and returns null when that text is missing.
 */
public Locator generateLocatorWithContainsText(JsonObject currentAnchorElement, JsonElementParser jsonAnchorParser, String tagName) {
	String  attributeValue=	jsonAnchorParser.getAttributeValueOfElement(AnchorAttributeTypes.TEXT.getValue(), currentAnchorElement);
		if(isAttributeValuePresent(attributeValue)) {
			Locator locator=getLocator(getLocatorKey(attributeValue), locatorTemplate.createLocatorWithContainsText(tagName, attributeValue));
			return locator;
		}return null;
		
	
}


public Locator generateLocatorWithContainsTextAndAttributeCombo(JsonObject currentAnchorElement, String attributeKey, JsonElementParser jsonAnchorParser) {
	String attributeTextValue=jsonAnchorParser.getAttributeValueOfElement(AnchorAttributeTypes.TEXT.getValue(), currentAnchorElement);
	String attributeClassValue=jsonAnchorParser.getAttributeValueOfElement(attributeKey, currentAnchorElement);
	
	// The single & runs both presence checks even when the first one fails. Both values are
	// already read and the check has no side effects, so the outcome matches &&.
	if(isAttributeValuePresent(attributeTextValue)&isAttributeValuePresent(attributeClassValue)) {
		Locator locator=getLocator(getLocatorKey(attributeTextValue), locatorTemplate.createLocatorWithContainTextPlusANDOperator(attributeTextValue, attributeKey, attributeClassValue));
		System.out.println("containsTextANDClass:::"+locatorTemplate.createLocatorWithContainTextPlusANDOperator(attributeTextValue, attributeKey, attributeClassValue));
		return locator;
		
		
	}return null;
	
}


/**
 * Checks the element's own text, not a child's.
 */
public boolean isDirectTextValuePresent(JsonObject currentAnchorElement, JsonElementParser jsonAnchorParser) {
	boolean isTextPresent=false;
	String textAttributeValue = jsonAnchorParser.getAttributeValueOfElement(AnchorAttributeTypes.TEXT.getValue(),
				currentAnchorElement);
		if (isAttributeValuePresent(textAttributeValue)) {
			isTextPresent=true;
			
		}
		return isTextPresent;
	}




/**
 * Plain substring test; a null value throws NullPointerException.
 */
public boolean checkForComma(String value) {
	boolean flag = false;
	if(value.contains(",")) {
		flag= true;
		
	}
	return flag;
	
}
	

/**
 * Walks preceding siblings by index and uses the first one with both tag and text. It passes the
 * current element's tag, that sibling's tag and its text to createFollowingSiblingLocator. The
 * current element's tag must also be present, so if it is missing every pass fails and null is
 * returned.
 */
public Locator generateFollowingSiblingLocator(int numOfPrecedingSiblings, JsonObject currentElement,
		JsonElementParser jsonElementParser) {
	Locator locator = new Locator();

	for (int index = 0; index < numOfPrecedingSiblings; index++) {

		String currentTag = jsonElementParser.getAttributeValueOfElement(DropdownAttributeTypes.TAGNAME.getValue(),
				currentElement);
		String precedingSiblingTag = jsonElementParser.getAttributeValueFromPrecedingSibling(index,
				DropdownAttributeTypes.TAGNAME.getValue(), currentElement);
		String siblingTextValue = jsonElementParser.getAttributeValueFromPrecedingSibling(index,
				AttributeTypes.TEXT.getValue(), currentElement);
		if (isAttributeValuePresent(siblingTextValue) && isAttributeValuePresent(precedingSiblingTag) && isAttributeValuePresent(currentTag)) {
			locator = getLocator(getLocatorKey(siblingTextValue), locatorTemplate
					.createFollowingSiblingLocator(currentTag, precedingSiblingTag, siblingTextValue));
			return locator;
		
		}
}
	return null;

}
	/**
	 * Same scan as generateFollowingSiblingLocator, but over following siblings and using
	 * createLocatorWithFollowingSibling; the first sibling with both tag and text wins.
	 */
	public Locator generateLocatorWithFollowingSibling(int numOfFollowingSiblings, JsonObject currentElement,
		JsonElementParser jsonElementParser) {
	Locator locator = new Locator();

	for (int index = 0; index < numOfFollowingSiblings; index++) {

		String currentTag = jsonElementParser.getAttributeValueOfElement(DropdownAttributeTypes.TAGNAME.getValue(),
				currentElement);
		String followingSiblingTag = jsonElementParser.getAttributeValueFromFollowingSibling(index,
				DropdownAttributeTypes.TAGNAME.getValue(), currentElement);
		String followingSiblingTextValue = jsonElementParser.getAttributeValueFromFollowingSibling(index,
				AttributeTypes.TEXT.getValue(), currentElement);

		if (isAttributeValuePresent(followingSiblingTextValue) && isAttributeValuePresent(followingSiblingTag)&& isAttributeValuePresent(currentTag)) {
			locator = getLocator(getLocatorKey(followingSiblingTextValue), locatorTemplate
					.createLocatorWithFollowingSibling(currentTag, followingSiblingTag, followingSiblingTextValue));
			return locator;
		
		}
	}return null;
	

}
	
	/**
	 * Also reads following siblings, but hands them to createLocatorWithPrecedingSibling with the
	 * current tag first. Returns null when no following sibling has both tag and text.
	 */
	public Locator generatePrecedingSiblingLocator(int numberOfFollowingSiblingElements,JsonObject currentElement, JsonElementParser jsonElementParser) {
	Locator locator = new Locator();
		
		for (int index = 0; index < numberOfFollowingSiblingElements; index++) {

			String currentTag = jsonElementParser.getAttributeValueOfElement(DropdownAttributeTypes.TAGNAME.getValue(),
					currentElement);
			String followingSiblingTag = jsonElementParser.getAttributeValueFromFollowingSibling(index,
					DropdownAttributeTypes.TAGNAME.getValue(), currentElement);
			String followingSiblingTextValue = jsonElementParser.getAttributeValueFromFollowingSibling(index,
					AttributeTypes.TEXT.getValue(), currentElement);

			if (isAttributeValuePresent(followingSiblingTextValue) && isAttributeValuePresent(followingSiblingTag)
					&& isAttributeValuePresent(currentTag)) {
				locator = getLocator(getLocatorKey(followingSiblingTextValue), locatorTemplate
						.createLocatorWithPrecedingSibling(currentTag, followingSiblingTag, followingSiblingTextValue));
				return locator;
			}
		}
		return null;

	}

	/**
	 * Reads preceding siblings, and unlike the other sibling methods gives the template the
	 * sibling's tag and text first and the current tag last.
	 */
	public Locator generateLocatorWithPrecedingSibling(int noOfPrecedingSiblingElement, JsonObject currentElement,
			JsonElementParser jsonElementParser) {
		Locator locator = new Locator();

		for (int index = 0; index < noOfPrecedingSiblingElement; index++) {

			String currentTag = jsonElementParser.getAttributeValueOfElement(DropdownAttributeTypes.TAGNAME.getValue(),
					currentElement);
			String precedingSiblingTag = jsonElementParser.getAttributeValueFromPrecedingSibling(index,
					DropdownAttributeTypes.TAGNAME.getValue(), currentElement);
			String precedingSiblingTextValue = jsonElementParser.getAttributeValueFromPrecedingSibling(index,
					AttributeTypes.TEXT.getValue(), currentElement);

			if (isAttributeValuePresent(precedingSiblingTextValue) && isAttributeValuePresent(precedingSiblingTag)
					&& isAttributeValuePresent(currentTag)) {
				locator = getLocator(getLocatorKey(precedingSiblingTextValue), locatorTemplate
						.createPrecedingSiblingLocator(precedingSiblingTag, precedingSiblingTextValue, currentTag));
				return locator;
			}
		}
		return null;
	}
	
	
	/**
	 * Matches elementType case-insensitively, so "BUTTON" and "Button" both select the button
	 * list. An unknown type returns an empty fixed-size list from Arrays.asList, which throws
	 * UnsupportedOperationException on add. A known type returns the shared constant list itself,
	 * not a copy, and a null elementType throws NullPointerException.
	 */
	public List<String> getDirectAttributeListOfElement(String elementType) {
		List<String> attributeList = Arrays.asList();
		switch (elementType.toLowerCase()) {
		case "button":
			attributeList = LocatorGeneratorConstants.BUTTON_ATTRIBUTELIST;
			break;

		case "a":
			attributeList = LocatorGeneratorConstants.ANCHOR_ATTRIBUTELIST;
			break;

		case "select":
			attributeList = LocatorGeneratorConstants.SLECT_DROPDOWN_ATTRIBUTELIST;
			break;
		case "ul":
			attributeList = LocatorGeneratorConstants.UL_DROPDOWN_ATTRIBUTELIST;
			break;

		case "input":
			attributeList = LocatorGeneratorConstants.INPUT_ATTRIBUTELIST;
			break;

		default:
			System.out.println("no such attribute list found::");
		}

		return attributeList;
	}
	
	
	
	/**
	 * Only "button" and "a" have combo lists, and both return BUTTON_COMBO_ATTRIBUTELIST. Any
	 * other type gets an empty fixed-size list.
	 */
	public List<String> getComboAttributeListOfElement(String elementType) {
		List<String> attributeList = Arrays.asList();
		switch (elementType.toLowerCase()) {
		case "button":
			attributeList = LocatorGeneratorConstants.BUTTON_COMBO_ATTRIBUTELIST;
			break;

		case "a":
			attributeList = LocatorGeneratorConstants.BUTTON_COMBO_ATTRIBUTELIST;
			break;
			
		default:
			System.out.println("no such attribute list found::");
		}

		return attributeList;
	}
	
	

}
