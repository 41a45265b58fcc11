/*
 * Builds Locator objects, each a key plus an XPath value, for anchor elements held as JSON.
 * Attribute values are read through JsonAnchorParser and turned into XPath strings through one
 * shared AnchorLocatorTemplate. isAttributeValuePresent is the gate for most generators: a value
 * equal to either MissingTypes marker counts as absent, and a generator whose inputs are absent
 * returns null instead of a locator. Keys come from getLocatorKey, applied to the text the locator
 * relies on or, for direct locators, to the attribute value. The child and grandchild generators
 * share the scans in getTextValueFromChildElement and getTextValueFromGrandChildElement, which
 * take the first present text in index order.
 */
package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.locatorTemplate.AnchorLocatorTemplate;
import com.wellevik.locatorSmartFixTool.parser.JsonAnchorParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.google.gson.JsonObject;

public class AnchorLocatorHelper {
	
	/**
	 * One template instance builds every XPath string in this helper.
	 */
	AnchorLocatorTemplate anchorLocatorTemplate = new AnchorLocatorTemplate();
	
	
	/**
	 * Returns null when the attribute is absent. Otherwise the XPath is built from the attribute
	 * name and value, and the key is derived from the value, e.g. a value of "login" gives the key
	 * "login_a".
	 */
	public Locator generateDirectLocatorforAnchor(JsonObject currentAnchorElement, String anchorAttributeType,JsonAnchorParser jsonAnchorParser){
		
		String attributeValue = ""; 
		Locator locator = new Locator();
		
		attributeValue = jsonAnchorParser.getAttributeValueFromAnchor(anchorAttributeType,currentAnchorElement);
		if(this.isAttributeValuePresent(attributeValue)) {
			locator = this.getLocator(this.getLocatorKey(attributeValue), anchorLocatorTemplate.createXpathWithAttributes(anchorAttributeType, attributeValue));
			return locator;
		}
		else return null;
	}
	
	/**
	 * Compares against each marker's toString(). Any other value counts as present. A null value
	 * throws NullPointerException.
	 */
	public boolean isAttributeValuePresent(String attributeValue) {
		
		boolean status = true;
		// Checks whether attribute value is missing or attribute is missing, if yes it returns false otherwise true.
		if(attributeValue.equals(MissingTypes.ATTRIBUTEVALUEMISSING.toString()) || attributeValue.equals(MissingTypes.ATTRIBUTEMISSING.toString()))
			status = false;
		
		 return status;
	}
	
	public Locator getLocator(String key, String locatorValue) {
		
		Locator locator = new Locator();
		locator.setKey(key);
		locator.setValue(locatorValue);
		
		return locator;
		
	}
	
	/**
	 * Trims, removes every character outside a-z, A-Z and 0-9, appends "_a" and lowercases, also
	 * printing the key. Example: " Sign-In! " becomes "SignIn", then "SignIn_a", then "signin_a".
	 * Different texts can collide, e.g. "Sign in" gives the same key, and text with no letters or
	 * digits gives just "_a".
	 */
	public String getLocatorKey(String attributeValue) {
		String locatorKey = attributeValue.trim().replaceAll("[^a-zA-Z0-9]", "").concat("_").concat("a").toLowerCase();
		System.out.println("locator key::" + locatorKey);
		return locatorKey;
	}
	
	/**
	 * Checks the anchor's own TEXT attribute, not the text of its children.
	 */
	public boolean isDirectTextValuePresent(JsonObject currentAnchorElement, JsonAnchorParser jsonAnchorParser) {
		
	     boolean isTextPresent = false;
	     
	     String textAttributeValue = jsonAnchorParser.getAttributeValueFromAnchor(AnchorAttributeTypes.TEXT.getValue(),currentAnchorElement);
	     
	     if(this.isAttributeValuePresent(textAttributeValue))
	    	 isTextPresent = true;
	     
		return isTextPresent;
	}
	
	/**
	 * Both the anchor's text and the given attribute must be present. The key comes from the text,
	 * not from the attribute value.
	 */
	public Locator generateComboLocatorWithText(JsonObject currentAnchorElement, String attributeType, JsonAnchorParser jsonAnchorParser) {
		
		String attributeValue = "",textAttributeValue;
		Locator locator = new Locator();
		
		textAttributeValue = jsonAnchorParser.getAttributeValueFromAnchor(AnchorAttributeTypes.TEXT.getValue(),currentAnchorElement);
		attributeValue = jsonAnchorParser.getAttributeValueFromAnchor(attributeType,currentAnchorElement);
		
		if(this.isAttributeValuePresent(textAttributeValue) && this.isAttributeValuePresent(attributeValue)) {
			System.out.println(anchorLocatorTemplate.createCombinationLocatorWithText(attributeType, attributeValue,textAttributeValue));
			locator = this.getLocator(this.getLocatorKey(textAttributeValue), anchorLocatorTemplate.createCombinationLocatorWithText(attributeType, attributeValue,textAttributeValue));
			return locator;
		}
		else return null;
		
	}
	
	/**
	 * Scans the children in index order and uses the first child that has both a tag and a text;
	 * children with only one of them are skipped. Returns null when none qualifies, including when
	 * numOfChildElements is zero or negative.
	 */
	public Locator generateParentLocatorForAnchor(int numOfChildElements,JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser) {
		
		Locator locator = new Locator();
		
		for(int childIndex = 0 ;childIndex<numOfChildElements;childIndex++) {
			String currentChildTag = jsonAnchorParser.getAttributeValueFromAnchorChild(childIndex, AnchorAttributeTypes.TAG.getValue(), currentAnchorElement);
			String childText = jsonAnchorParser.getAttributeValueFromAnchorChild(childIndex, AnchorAttributeTypes.TEXT.getValue(), currentAnchorElement);
			if(this.isAttributeValuePresent(childText) && this.isAttributeValuePresent(currentChildTag)) {
				locator = this.getLocator(this.getLocatorKey(childText), anchorLocatorTemplate.createLocatorWithParentForAnchor(currentChildTag, childText));
				return locator;
			}
		}
	
		return null;
	}
	
	/**
	 * Returns the first present child text or, when no child has one, the ATTRIBUTEVALUEMISSING
	 * value, which callers pass back to isAttributeValuePresent.
	 */
	public String getTextValueFromChildElement(int numOfChildElements,JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser) {
		
		for(int childIndex=0;childIndex<numOfChildElements;childIndex++) {
			String childText = jsonAnchorParser.getAttributeValueFromAnchorChild(childIndex, AnchorAttributeTypes.TEXT.getValue(), currentAnchorElement);
			if(this.isAttributeValuePresent(childText))
				return childText;
		}
		return MissingTypes.ATTRIBUTEVALUEMISSING.getValue();
		
	}
	
	/**
	 * Same scan as getTextValueFromChildElement, reduced to a yes/no answer.
	 */
	public boolean isChildTextPresent(int numOfChildElements,JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser) {
		
		boolean isTextValuePresent = false;
		String textValue = getTextValueFromChildElement(numOfChildElements, currentAnchorElement, jsonAnchorParser);
		if(this.isAttributeValuePresent(textValue))
			isTextValuePresent = true;
		
		return isTextValuePresent;
		
	}
	
	public boolean isGrandChildTextPresent(int numOfChildElement, JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser,JsonParserHelper jsonParserHelperForAnchor) {
		
		boolean isTextValuePresent = false;
		String grandChildText = this.getTextValueFromGrandChildElement(numOfChildElement, currentAnchorElement, jsonAnchorParser, jsonParserHelperForAnchor);
		if(this.isAttributeValuePresent(grandChildText))
			isTextValuePresent = true;
		
		return isTextValuePresent;
	}
	
	/**
	 * Walks the children in index order and, within each child, its grandchildren, returning the
	 * first present text. The grandchild count is fetched per child from the JsonParserHelper.
	 * Example: if child 0 has no grandchildren and child 1 has two whose texts are a missing
	 * marker and "Buy", the result is "Buy".
	 */
	public String getTextValueFromGrandChildElement(int numOfChildElement, JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser,JsonParserHelper jsonParserHelperForAnchor) {
		
		String grandChildText ="";
		for(int childIndex=0;childIndex<numOfChildElement;childIndex++) {
			int numOfGrandChild = jsonParserHelperForAnchor.getTheLengthOfGrandChild(currentAnchorElement,childIndex);
			for(int grandChildIndex = 0;grandChildIndex<numOfGrandChild;grandChildIndex++) {
				grandChildText = jsonAnchorParser.getAttributeValueFromAnchorGrandChild(grandChildIndex, childIndex, AnchorAttributeTypes.TEXT.getValue(), currentAnchorElement);
			
				if(this.isAttributeValuePresent(grandChildText))
					return grandChildText;
				}
			}
	
				return MissingTypes.ATTRIBUTEVALUEMISSING.getValue();
			
	}
	
	/**
	 * Uses only the first present child text; the anchor's own attributes play no part.
	 */
	public Locator generateTextLocatorForChild(int numOfChildElements,JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser) {
		
		String childText = getTextValueFromChildElement(numOfChildElements, currentAnchorElement, jsonAnchorParser);
		if(this.isAttributeValuePresent(childText)) {
			Locator locator = this.getLocator(this.getLocatorKey(childText), anchorLocatorTemplate.createLocatorWithContainsANDText(childText));
			return locator;	
		}
		else return null;
	}
	
	/**
	 * Pairs the first present child text with the value of the anchor's own attributeKey. Both
	 * must be present, and the key follows the child text.
	 */
	public Locator generateContainsTextANDCombinationLocatorForChild(int numOfChildElements,JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser,String attributeKey) {
		
		String childTextValue = getTextValueFromChildElement(numOfChildElements, currentAnchorElement, jsonAnchorParser);
		String otherAttributeValue = jsonAnchorParser.getAttributeValueFromAnchor(attributeKey, currentAnchorElement); 
				if(this.isAttributeValuePresent(childTextValue) && this.isAttributeValuePresent(otherAttributeValue)) {
					Locator locator = this.getLocator(this.getLocatorKey(childTextValue), anchorLocatorTemplate.createLocatorWithContainTextPlusANDOperator(childTextValue, attributeKey, otherAttributeValue));
					return locator;
				}
			else return null;
	}
	
	/**
	 * Grandchild counterpart of generateTextLocatorForChild, using the first present grandchild
	 * text.
	 */
	public Locator generateTextLocatorForGrandChild(int numOfChildElements,JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser,JsonParserHelper jsonParserHelperForAnchor) {
		
		String grandChildText = this.getTextValueFromGrandChildElement(numOfChildElements, currentAnchorElement, jsonAnchorParser, jsonParserHelperForAnchor);
		if(this.isAttributeValuePresent(grandChildText)) {
			Locator locator= this.getLocator(this.getLocatorKey(grandChildText), anchorLocatorTemplate.createLocatorWithContainsANDText(grandChildText));
			return locator;
		}
			
		else return null;
	}
	
	/**
	 * Like the child version, except the text comes from the first present grandchild;
	 * attributeKey is still read from the anchor itself.
	 */
	public Locator generateContainsTextANDCombinationLocatorForGrandChild(int numOfChildElements,JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser,String attributeKey,JsonParserHelper jsonParserHelperForAnchor) {
		
		String grandChildText = this.getTextValueFromGrandChildElement(numOfChildElements, currentAnchorElement, jsonAnchorParser, jsonParserHelperForAnchor);
		String otherAttributeValue = jsonAnchorParser.getAttributeValueFromAnchor(attributeKey, currentAnchorElement);
		if(this.isAttributeValuePresent(grandChildText) && this.isAttributeValuePresent(otherAttributeValue)) {
			Locator locator = this.getLocator(this.getLocatorKey(grandChildText), anchorLocatorTemplate.createLocatorWithContainTextPlusANDOperator(grandChildText, attributeKey, otherAttributeValue));
			return locator;
		}
		else return null;
	}
	
	/**
	 * Unlike getTextValueFromGrandChildElement, this needs the tag and the text on the same
	 * grandchild. The first such grandchild in child-then-grandchild order is used, and null is
	 * returned when none qualifies.
	 */
	public Locator generateAncestorLocatorForAnchor(int numOfChildElement,JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser,JsonParserHelper jsonParserHelperForAnchors) {
		
		Locator locator = new Locator();
		
		for(int childIndex=0;childIndex<numOfChildElement;childIndex++) {
			int numOfGrandChild = jsonParserHelperForAnchors.getTheLengthOfGrandChild(currentAnchorElement, childIndex);
			for(int grandChildIndex=0;grandChildIndex<numOfGrandChild;grandChildIndex++) {
				String currentGrandChildTag = jsonAnchorParser.getAttributeValueFromAnchorGrandChild(grandChildIndex, childIndex, AnchorAttributeTypes.TAG.getValue(), currentAnchorElement);
				String grandChildText = jsonAnchorParser.getAttributeValueFromAnchorGrandChild(grandChildIndex, childIndex,AnchorAttributeTypes.TEXT.getValue(), currentAnchorElement);
				if(this.isAttributeValuePresent(grandChildText) && this.isAttributeValuePresent(currentGrandChildTag)) {
					
					locator = this.getLocator(this.getLocatorKey(grandChildText), anchorLocatorTemplate.createLocatorWithAncestorForAnchor(currentGrandChildTag, grandChildText));	
					return locator;
				}
				
				}
				if(locator.getValue() != null)
				return locator;
			}
		
		return null;
	}
	
	/**
	 * Runs no presence check, so it always returns a locator. Text containing a comma, e.g.
	 * "Terms, Conditions", goes to createLocatorWithContainsANDText; text without one goes to
	 * createXpathWithContainsText. A null text throws NullPointerException in checkForComma.
	 */
	public Locator generateLocatorWithContainsText(JsonObject currentAnchorElement,JsonAnchorParser jsonAnchorParser) {
		
		String attributeValue = jsonAnchorParser.getAttributeValueFromAnchor(AnchorAttributeTypes.TEXT.getValue(), currentAnchorElement);
			
			if(this.checkForComma(attributeValue)) {
				Locator locator = this.getLocator(this.getLocatorKey(attributeValue), anchorLocatorTemplate.createLocatorWithContainsANDText(attributeValue));
				return locator;
			}
			else {
				Locator locator = this.getLocator(this.getLocatorKey(attributeValue), anchorLocatorTemplate.createXpathWithContainsText(attributeValue));
				return locator;
			}
	
	}
	
	public Locator generateLocatorWithContainsTextAndAttributeCombo(JsonObject currentAnchorElement,String attributeKey,JsonAnchorParser jsonAnchorParser) {
		
		String attributeTextValue = jsonAnchorParser.getAttributeValueFromAnchor(AnchorAttributeTypes.TEXT.getValue(), currentAnchorElement);		
		String attributeClassValue = jsonAnchorParser.getAttributeValueFromAnchor(attributeKey,currentAnchorElement);
				
		// The non-short-circuit & always runs both checks. The outcome equals that of && because
		// isAttributeValuePresent has no side effects.
		if(this.isAttributeValuePresent(attributeTextValue) & this.isAttributeValuePresent(attributeClassValue)) {
			
			Locator locator = this.getLocator(this.getLocatorKey(attributeTextValue), anchorLocatorTemplate.createLocatorWithContainTextPlusANDOperator(attributeTextValue, attributeKey, attributeClassValue));
			return locator;
		}
		
		else return null;
	}
	
	/**
	 * True when the value contains a comma anywhere. A null value throws NullPointerException.
	 */
	public boolean checkForComma(String value) {
		
		boolean flag = false;
		
		if(value.contains(","))
			flag = true;
		
		
		return flag;
	}

}
