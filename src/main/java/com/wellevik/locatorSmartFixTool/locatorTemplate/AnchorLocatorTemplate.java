package com.wellevik.locatorSmartFixTool.locatorTemplate;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;

import java.util.HashMap;

/**
 * Builds XPath strings that locate a elements. Every value is inserted as it stands between
 * quotes, so it must not contain the quote character wrapped around it.
 */
public class AnchorLocatorTemplate {
	
	/**
	 * Used only for its inquotes helper: in the ancestor locator and for the second and later
	 * words of the per-word contains locators.
	 */
	LocatorTemplate locatorTemplate = new LocatorTemplate();
	
	/**
	 * This method takes the 'textValue' as a argument and creates
	 * Xpath
	 * @param textValue
	 * @return xpath
	 */
	public String createXpathWithText(String textValue) {
		// text()= needs a direct text node equal to the whole value, so "<a> Home </a>" does not
		// match "Home".
		String xpath = "//a[text()=" + "'" + textValue + "'" + "]";
		return xpath;
		
	}
	
	/**
	 * this method takes attributeType ,textValue as argument
	 * creates xpath using given arguments and returns xpath
	 * @param attributeType
	 * @param textValue
	 * @return xpath
	 */
	public String createXpathWithAttributes(String attributeType,String textValue) {
		String xpath = "";
		// Only the string equal to TEXT's value switches to a text() test; any other string is
		// used as an attribute name. A null attributeType throws NullPointerException.
		if(attributeType.equals(AnchorAttributeTypes.TEXT.getValue())) {
			 xpath = "//a[text()=" + "'" + textValue + "'" + "]";
		}
		else {
			
			 xpath = "//a[@" + attributeType + "=" + "'" +  textValue  + "'" + "]";
		}
		
		return xpath;
		
	}
	/**
	 * This method takes textValue as argument creates xpath using by using Contains
	 * function
	 * 
	 * @param textValue
	 * @return xpath
	 */
	public String createXpathWithContainsText(String textValue) {
		// The dot compares the whole string value of the a, including text inside descendants, so
		// "Log" matches "<a><span>Log</span> in</a>".
		String xpath = "//a[contains(.,'" + textValue +"')]";
		return xpath;
		
	}
	/**
	 * this method takes textValue,classValue as arguments
	 * and creates xpath with using contains function
	 * 
	 * @param textValue
	 * @param classValue
	 * @return xpath
	 */
	public String createXpathWithContainsTextAndClass(String textValue,String classValue) {
		// @class is compared as one whole string, so a classValue of "btn" does not match
		// class="btn primary".
		String xpath = "//a[contains(.,'" + textValue + "')" +
				"and" +
				"@class" +
				"=" + "'" + classValue + "'" + "]";
		return xpath;
	}
	
	/**
	 * This method takes textValue as argument creates xpath using aria-label attribute
	 * @param textValue
	 * @return xpath
	 */
	
	public String createXpathWithAriaLable(String textValue) {
		String xpath = "//a[" + "@aria-label" + "="  +"'" + textValue + "'" +  "]";
		return xpath;		
	}
	/**
	 * This method takes 2 attributeTypes as arguments, looks up their values in
	 * attributesMap and combines them in the xpath using AND, returns xpath
	 *
	 * @param attributesMap    attributesMap
	 * @param attributeType1 attributeType1
	 * @param attributeType2 attributeType2
	 * @return xpath 
	 */
	public String createLocatorWithAndCombination(HashMap<AnchorAttributeTypes, String> attributesMap,
			AnchorAttributeTypes attributeType1, AnchorAttributeTypes attributeType2) {
		// A type missing from the map gives null, which is concatenated into the XPath as the text
		// null.
		String attributeValue1 = attributesMap.get(attributeType1);
		String attributeValue2 = attributesMap.get(attributeType2);
		// Constant names become attribute names by lower-casing and turning underscores into
		// hyphens; for example, a constant ARIA_LABEL gives aria-label.
		String firstAttributeType = attributeType1.toString().toLowerCase().replace("_", "-");
		String secondAttributeType = attributeType2.toString().toLowerCase().replace("_", "-");

		System.out.println("atttributeValue1::" + attributeValue1 + "attributeValue2::" + attributeValue2);
		String xpath = "";
		// TEXT is written as the text() function rather than as an @attribute test.
		if (attributeType1.equals(AnchorAttributeTypes.TEXT)) {
			xpath = "//a[" + firstAttributeType + "()=" + "'" + attributeValue1 + "'" + "and @" + secondAttributeType
					+ "=" + "'" + attributeValue2 + "'" + "]";
		}
	else {
		xpath = "//a[@" + firstAttributeType + "=" + "'" + attributeValue1 + "'" + "and @" + secondAttributeType
				+ "=" + "'" + attributeValue2 + "'" + "]";
	}
		

		return xpath;
	}
	


	/**
	 * create xpath combining text with another attribute
	 *
	 * @param attributeType
	 * @param attributeValue
	 * @param textAttributeValue
	 * @return xpath
	 */
	public String createCombinationLocatorWithText(String attributeType, String attributeValue, String textAttributeValue) {
		String xpath = "//a[text()=" + "'" + textAttributeValue + "'" + "and @" + attributeType + "=" + "'" + attributeValue  + "'" + "]";
		return xpath;	
	}
	
	/**
	 * create xpath using parent DomProperties
	 *
	 * @param childTag
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithParentForAnchor(String childTag, String textValue) {
		String xpath="";
		// A value holding a single quote is wrapped in double quotes instead, so here it may hold
		// a single quote but not a double quote.
		if (textValue.contains("\'")) {
		 xpath = "//" + childTag + "[text()=" + "\"" + textValue + "\"]" + "//parent::a";
		}else {
		// The "//" before parent:: also matches an a that is the parent of any descendant of
		// childTag, not only its direct parent.
		xpath = "//" + childTag + "[text()='" + textValue + "' ]" + "//parent::a";
		}
		return xpath;
	}
	
	/**
	 * create xpath using  ancestor DomProperties
	 *
	 * @param childTag
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithAncestorForAnchor(String childTag, String textValue) {
		// ancestor:: matches every enclosing a, so nested anchors give more than one result.
		String xpath = "//" + childTag + "[text()=" + locatorTemplate.inquotes(textValue) + "]" + "//ancestor::a";
		return xpath;
	}
	
	/**
	 * create xpath combining two attributes using and.
	 *
	 * @param attributeType1
	 * @param attributeType2
	 * @param attributeValue1
	 * @param attributeValue2
	 * @return xpath
	 */
	public String createAndCombinationForAnchor(String attributeType1, String attributeType2, String attributeValue1, String attributeValue2) {
						
		String xpath = "" ;
		// Only attributeType1 can become text(); attributeType2 is always written as
		// @attributeType2.
		if(attributeType1.equals(AnchorAttributeTypes.TEXT.getValue())) {
			xpath = "//a[" + attributeType1 + "()=" + "'" + attributeValue1 + "'" + "and @" + attributeType2
					+ "=" + "'" + attributeValue2 + "'" + "]";
		}
		else {
			xpath = "//a[@" + attributeType1 + "=" + "'" + attributeValue1 + "'" + "and @" + attributeType2
					+ "=" + "'" + attributeValue2 + "'" + "]";
		}
		return xpath;
	}
	
	/**
	 * create xpath using child.
	 *
	 * @param childTag
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithChildTextForAnchor(String childTag, String textValue) {
		// The match is the child element, not the a.
		String xpath = "//a/child::"+ childTag +"[text()='"+ textValue +"']";
		return xpath;
	}
	
	/**
	 * Like the child locator, but childTag may sit at any depth below the a; the match is still
	 * that inner element.
	 */
	public String createLocatorWithDescendantForAnchor(String childTag, String textValue) {
		String xpath = "//a/descendant::"+ childTag +"[text()='"+ textValue +"']";
		return xpath;
	}
	
	/**
	 * create Xpath using forward Slash.
	 *
	 * @param tagName
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithForwardSlashAnchor(String tagName, String textValue) {
		String xpath = "//a" + "//" + tagName + "[text()=" + "'" + textValue + "']";
		return xpath;
	}
	
	/**
	 * create Xpath using Contains.
	 *
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithContainsText(String textValue) {
		String xpath = "//a[contains(" + ".,'" + textValue + "')]";
		return xpath;
	}
	
	/**
	 * create locator with one contains per word of the text, joined with and.
	 *
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithContainsANDText(String textValue) {
		
		// Trimming before splitting on whitespace runs keeps out empty words. An empty or blank
		// value gives one empty word and "//a[contains(.,'')]", which matches every a.
		String[] textValueArray = textValue.trim().split("\\s+");
		StringBuilder xpathBuilder = new StringBuilder();
		String xpath = "";
		
		for(int textIndex = 0; textIndex<textValueArray.length;textIndex++ ) {
			if(textIndex == 0 ) {
				
				// Only the first word switches to double quotes when it holds an apostrophe; later
				// words go through inquotes.
				if(textValueArray[textIndex].contains("\'")) {
					System.out.println("on if");
					 xpath = "//a[contains(.," + "\"" +  textValueArray[textIndex] + "\")";
				}
				else {
					 xpath = "//a[contains(.," + "'" +  textValueArray[textIndex] + "')";
				}
				xpathBuilder.append(xpath);
				
			}
			else if(textIndex > 0) {
				
				 xpathBuilder.append("and contains(.," + locatorTemplate.inquotes(textValueArray[textIndex]) + ")");
			}
			
		}
		// Closes the bracket the first word opened. The split always yields at least one word, so
		// the bracket is always open here.
		xpathBuilder.append("]");
		return xpathBuilder.toString();
	}
	
	/**
	 * create locator with an attribute and one contains per word of the text, joined with and.
	 *
	 * @param textValue
	 * @param attributeKey
	 * @param otherAttributeValue
	 * @return xpath
	 */
	public String createLocatorWithContainTextPlusANDOperator( String textValue, String attributeKey, String otherAttributeValue) {
		
		// Same word splitting as the contains-and locator. The attribute test comes first, and
		// each later word adds " and contains(...)".
		String[] textValueArray = textValue.trim().split("\\s+");
		StringBuilder xpathBuilder = new StringBuilder();
		String xpath = "";
		
		for(int textIndex = 0; textIndex<textValueArray.length;textIndex++ ) {
			if(textIndex == 0 ) {
				
				if(textValueArray[textIndex].contains("\'")) {
					System.out.println("on if");
					 xpath = "//a[" + "@" + attributeKey + "=" + "'" +  otherAttributeValue + "' " +  "and " + "contains(.," + "\"" +  textValueArray[textIndex] + "\")";
				}
				else {
					 xpath = "//a[" + "@" + attributeKey + "=" + "'" +  otherAttributeValue + "' " +  "and " + "contains(.," + "'" +  textValueArray[textIndex] + "')";
				}
				xpathBuilder.append(xpath);
				
			}
			else if(textIndex > 0) {
				
				 xpathBuilder.append(" and contains(.," + locatorTemplate.inquotes(textValueArray[textIndex]) + ")");
			}
			
		}
		xpathBuilder.append("]");
		return xpathBuilder.toString();
	}
	
	
	
	
	
}
