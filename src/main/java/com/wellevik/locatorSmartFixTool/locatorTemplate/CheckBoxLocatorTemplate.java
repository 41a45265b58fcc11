package com.wellevik.locatorSmartFixTool.locatorTemplate;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.TextInputAttributeTypes;

import java.util.HashMap;

/**
 * Builds XPath strings for input elements and their labels; values go between single quotes as
 * they stand.
 */
public class CheckBoxLocatorTemplate {
	
	
	
	/**
	 * This method takes the 'textValue' as a argument and creates
	 * Xpath
	 * @param textValue
	 * @return xpath
	 */
	public String createXpathWithText(String textValue) {
		String xpath = "//input[text()=" + "'" + textValue + "'" + "]";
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
		// Compared against the AnchorAttributeTypes TEXT value; every other string becomes an
		// attribute name.
		if(attributeType.equals(AnchorAttributeTypes.TEXT.getValue())) {
			 xpath = "//input[text()=" + "'" + textValue + "'" + "]";
		}
		else {
			
			 xpath = "//input[@" + attributeType + "=" + "'" +  textValue  + "'" + "]";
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
		String xpath = "//input[contains(.,'" + textValue +"')]";
		return xpath;
		
	}
	
	
	/**
	 * This method takes textValue as argument creates xpath using aria-label attribute
	 * @param textValue
	 * @return xpath
	 */
	
	public String createXpathWithAriaLable(String textValue) {
		String xpath = "//input[" + "@aria-label" + "="  +"'" + textValue + "'" +  "]";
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
	public String createLocatorWithAndCombination(HashMap<TextInputAttributeTypes, String> attributesMap,
			TextInputAttributeTypes attributeType1, TextInputAttributeTypes attributeType2) {
		// A type missing from the map yields null, which is concatenated as the text null.
		String attributeValue1 = attributesMap.get(attributeType1);
		String attributeValue2 = attributesMap.get(attributeType2);
		// Map keys are TextInputAttributeTypes; their names become attribute names by lower-casing
		// and swapping underscores for hyphens.
		String firstAttributeType = attributeType1.toString().toLowerCase().replace("_", "-");
		String secondAttributeType = attributeType2.toString().toLowerCase().replace("_", "-");

		System.out.println("atttributeValue1::" + attributeValue1 + "attributeValue2::" + attributeValue2);
		String xpath = "";
		if (attributeType1.equals(TextInputAttributeTypes.TEXT)) {
			xpath = "//input[" + firstAttributeType + "()=" + "'" + attributeValue1 + "'" + "and @" + secondAttributeType
					+ "=" + "'" + attributeValue2 + "'" + "]";
		}
	else {
		xpath = "//input[@" + firstAttributeType + "=" + "'" + attributeValue1 + "'" + "and @" + secondAttributeType
				+ "=" + "'" + attributeValue2 + "'" + "]";
	}
		

		return xpath;
	}
	


	/**
	 * create xpath combining class with another attribute
	 *
	 * @param attributeType
	 * @param attributeValue
	 * @param classAttributeValue
	 * @return xpath
	 */
	public String createCombinationLocatorWithClass(String attributeType,String attributeValue, String classAttributeValue) {
		String xpath = "//input[@class=" + "'" + classAttributeValue + "'" + "and @" + attributeType + "=" + "'" + attributeValue  + "'" + "]";
		return xpath;	
	}
	
	
	/**
	 * create xpath combining aria-label and name attributes
	 *
	 * @param ariaLabelAttributeValue
	 * @param nameAttributeValue
	 * @return xpath
	 */
	public String createCombinationLocatorWithAriaAndName(String ariaLabelAttributeValue, String nameAttributeValue) {
		String xpath = "//input[@aria-label=" + "'" + ariaLabelAttributeValue + "'" + "and @" + "name" + "=" + "'" + nameAttributeValue  + "'" + "]";
		return xpath;
	}
	

	
	
	
	
	/**
	 * create Xpath using Contains.
	 *
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithContains(String textValue) {
		String xpath = "//input[contains(" + "text()," + "'" + textValue + "')]";
		return xpath;
	}
	
	/**
	 * create xpath using preceding sibling
	 *
	 * @param attributeKey
	 * @param attributeValue
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithPrecedingSibling(String attributeKey, String attributeValue, String textValue) {
		// Returns the input that comes before a label whose text is exactly textValue, filtered by
		// the given attribute.
		String xpath = "//label[text()='" + textValue + "']" + "/preceding-sibling::input" + "[@" + attributeKey + "=" + "'" + attributeValue + "']";
		return xpath;
	}
	
	/**
	 * create xpath using following sibling
	 *
	 * @param attributeKey
	 * @param attributeValue
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithFollowingSiblings(String attributeKey, String attributeValue, String textValue) {
		// Returns the label, not the input: the label that follows an input having the given
		// attribute.
		String xpath = "//input[@" + attributeKey + "=" + "'" + attributeValue + "']" + "/following-sibling::label" + "[text()" + "=" + "'" + textValue + "']";
		return xpath;
	}
	
	
	/**
	 * create xpath using following sibling
	 *
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithFollowingSibling(String textValue) {
		// Any input qualifies; the result is every later label sibling whose text contains
		// textValue.
		String xpath = "//input" + "//following-sibling::label" + "[contains(.," + "'" + textValue + "')]" ;
		return xpath;
	}
	
	/**
	 * create xpath using ancestor
	 *
	 * @param idValue
	 * @param forValue
	 * @return xpath
	 */
	public String createLocatorWithAncestor(String idValue, String forValue) {
		// Returns the label enclosing the input; main prints
		// "//input[@id='name']/ancestor::label[@for='awesome']".
		String xpath = "//input[" + "@id" + "=" + "'" + idValue + "']" + "/ancestor::label" + "[" + "@" + "for"
				+ "=" + "'" + forValue + "']";
		return xpath;
	}
	
	/**
	 * Prints one sample XPath to standard output.
	 */
	public static void main(String[] args) {
		CheckBoxLocatorTemplate boxLocatorTemplate = new CheckBoxLocatorTemplate();
		
		String xpathString = boxLocatorTemplate.createLocatorWithAncestor("name", "awesome");
		System.out.println(xpathString);
		
		
	}
	
	
	
	
	
	
	
	
	
	
}
