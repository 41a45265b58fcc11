package com.wellevik.locatorSmartFixTool.locatorTemplate;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.ButtonAttributeTypes;

import java.util.HashMap;

/**
 * Same XPath shapes as the anchor template, rooted at button; values go between single quotes as
 * they stand.
 */
public class ButtonLocatorTemplate {
	
	
	
	/**
	 * This method takes the 'textValue' as a argument and creates
	 * Xpath
	 * @param textValue
	 * @return xpath
	 */
	public String createXpathWithText(String textValue) {
		String xpath = "//button[text()=" + "'" + textValue + "'" + "]";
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
		// The text() switch compares against AnchorAttributeTypes' TEXT value, not a
		// ButtonAttributeTypes value.
		if(attributeType.equals(AnchorAttributeTypes.TEXT.getValue())) {
			 xpath = "//button[text()=" + "'" + textValue + "'" + "]";
		}
		else {
			
			 xpath = "//button[@" + attributeType + "=" + "'" +  textValue  + "'" + "]";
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
		String xpath = "//button[contains(.,'" + textValue +"')]";
		return xpath;
		
	}
	
	
	/**
	 * This method takes textValue as argument creates xpath using aria-label attribute
	 * @param textValue
	 * @return xpath
	 */
	
	public String createXpathWithAriaLable(String textValue) {
		String xpath = "//button[" + "@aria-label" + "="  +"'" + textValue + "'" +  "]";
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
	public String createLocatorWithAndCombination(HashMap<ButtonAttributeTypes, String> attributesMap,
			ButtonAttributeTypes attributeType1, ButtonAttributeTypes attributeType2) {
		// A type absent from the map yields null, which is concatenated as the text null.
		String attributeValue1 = attributesMap.get(attributeType1);
		String attributeValue2 = attributesMap.get(attributeType2);
		// Constant names turn into attribute names by lower-casing and replacing underscores with
		// hyphens; the TEXT constant yields text().
		String firstAttributeType = attributeType1.toString().toLowerCase().replace("_", "-");
		String secondAttributeType = attributeType2.toString().toLowerCase().replace("_", "-");

		System.out.println("atttributeValue1::" + attributeValue1 + "attributeValue2::" + attributeValue2);
		String xpath = "";
		if (attributeType1.equals(ButtonAttributeTypes.TEXT)) {
			xpath = "//button[" + firstAttributeType + "()=" + "'" + attributeValue1 + "'" + "and @" + secondAttributeType
					+ "=" + "'" + attributeValue2 + "'" + "]";
		}
	else {
		xpath = "//button[@" + firstAttributeType + "=" + "'" + attributeValue1 + "'" + "and @" + secondAttributeType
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
	public String createCombinationLocatorWithText(String attributeType,String attributeValue, String textAttributeValue) {
		String xpath = "//button[text()=" + "'" + textAttributeValue + "'" + "and @" + attributeType + "=" + "'" + attributeValue  + "'" + "]";
		return xpath;	
	}
	
	
	/**
	 * create xpath using child.
	 *
	 * @param childTag
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithChildTextForButton(String childTag, String textValue) {
		// Matches the child element, not the button.
		String xpath = "//button/child::"+ childTag +"[text()='"+ textValue +"']";
		return xpath;
	}

	public String createLocatorWithDescendantForButton(String childTag, String textValue) {
		String xpath = "//button/descendant::"+ childTag +"[text()='"+ textValue +"']";
		return xpath;
	}
	
	/**
	 * create xpath using parent DomProperties
	 *
	 * @param childTag
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithParentForButton(String childTag, String textValue) {
		// Unlike the anchor version, this has no double-quote fallback, so textValue must not
		// contain a single quote.
		String xpath = "//" + childTag + "[text()='" + textValue + "']" + "//parent::button";
		return xpath;
	}
	
	/**
	 * create xpath using  ancestor DomProperties
	 *
	 * @param childTag
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithAncestorForButton(String childTag, String textValue) {
		// The "//" before ancestor:: means any button above childTag or above any of its
		// descendants.
		String xpath = "//" + childTag + "[text()='" + textValue + "']" + "//ancestor::button";
		return xpath;
	}
	
	/**
	 * create Xpath using forward Slash.
	 *
	 * @param tagName
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithForwardSlashButton(String tagName, String textValue) {
		String xpath = "//button" + "//" + tagName + "[text()=" + "'" + textValue + "']";
		return xpath;
	}
	
	/**
	 * create Xpath using Contains.
	 *
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithContains(String textValue) {
		// contains(text(),...) looks only at the first direct text node, so text inside a child
		// element, or after one, is not searched.
		String xpath = "//button[contains(" + "text()," + "'" + textValue + "')]";
		return xpath;
	}
	
}
