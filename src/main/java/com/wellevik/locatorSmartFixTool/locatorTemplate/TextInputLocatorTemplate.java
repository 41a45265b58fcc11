/*
 * Builds XPath strings for text input fields, each anchored on input elements, with no state kept
 * between calls. Values go into single quotes directly. The ForButton methods move between an
 * input and an element with exact text through the child, descendant, parent or ancestor axes.
 * createLocatorWithAndContains splits text into words and requires each one inside a single
 * attribute.
 */
package com.wellevik.locatorSmartFixTool.locatorTemplate;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.TextInputAttributeTypes;

import java.util.HashMap;

/**
 *<p>Text field locator Template Class.</p>
 */
public class TextInputLocatorTemplate {

	public String createXpathWithText(String textValue)
	{
		
		String xpath = "//input[text()="
		.concat("'").concat(textValue).concat("']");
		
		return xpath;
	}
	
	public String createXpathWithAttributes(String attributeType, String textValue) {
		
		String xpath = "";
		
		// The TEXT anchor value selects an exact text() match; any other attributeType is used as
		// an attribute name.
		if(attributeType.equals(AnchorAttributeTypes.TEXT.getValue())) {
			
			xpath = "//input[text()="
					.concat("'").concat(textValue).concat("']");
		}else  {
			
			xpath = "//input[@".concat(attributeType)
					.concat("='").concat(textValue).concat("']");
		}
		
		return xpath;
	}

	public String createXpathWithContainsText(String textValue) {
		
		String xpath = "//input[contains(.,'".concat(textValue)
				.concat("')]");
		
		return xpath;
	}

	public String createXpathWithAriaLable(String textValue) {
		
		String xpath = "//input[@aria-label"
				.concat("='").concat(textValue).concat("']");
		
		return xpath;
	}
	
	/**
	 * Attribute names come from the keys' toString(), lowercased with underscores as hyphens; a
	 * key absent from the map yields null, and concat then throws NullPointerException.
	 */
	public String createLocatorWithAndCombination(HashMap<TextInputAttributeTypes,String> attributesMap,TextInputAttributeTypes attributeType1,
			TextInputAttributeTypes attributeType2) {

		String attributeValue1 = attributesMap.get(attributeType1);
		String attributeValue2 = attributesMap.get(attributeType2);
		
		String firstAttributeType = attributeType1.toString().toLowerCase().replace("_", "-");
		String secondAttributeType = attributeType2.toString().toLowerCase().replace("_", "-");

		System.out.println("atttributeValue1::" + attributeValue1 + "attributeValue2::" + attributeValue2);
		
		String xpath = "";
		
		if(attributeType1.equals(TextInputAttributeTypes.TEXT)){
			
			
			xpath = "//input[".concat(firstAttributeType)
					.concat("()='").concat(attributeValue1)
					.concat("'and @").concat(secondAttributeType)
					.concat("='").concat(attributeValue2)
					.concat("']");
		}else {

		xpath = "//input[@".concat(firstAttributeType)
				.concat("='").concat(attributeValue1)
				.concat("'and @").concat(secondAttributeType)
				.concat("='").concat(attributeValue2)
				.concat("']");
		}
		return xpath;
	}

	
	public String createCombinationLocatorWithClass (String attributeType,String attributeValue,String classAttributeValue)
	{
	
		String xpath = "//input[@class="
				.concat("'").concat(classAttributeValue)
				.concat("'and @").concat(attributeType)
				.concat("=").concat("'")
				.concat(attributeValue)
				.concat("']");
		
		return  xpath;
	}
	
	
	public String createCombinationLocatorWithAriaAndName (String ariaLabelAttributeValue,String nameAttributeValue)
	{
	
		String xpath = "//input[@aria-label="
				.concat("'").concat(ariaLabelAttributeValue)
				.concat("'and @").concat("name")
				.concat("=").concat("'")
				.concat(nameAttributeValue)
				.concat("']");
		
		return  xpath;
	}
	
	
	/**
	 * ("span","Go") gives //input/child::span[text()='Go'].
	 */
	public String createLocatorWithChildTextForButton(String childTag,String textValue) {

		
		String xpath = "//input/child::".concat(childTag).concat("[text()='").concat(textValue+"']");
				
				return xpath;
	}
	
	public String createLocatorWithDescendantForButton(String childTag,String textValue) {

		
		String xpath = "//input/descendant::".concat(childTag).concat("[text()='").concat(textValue+"']");
				
				return xpath;
	}
	
	public String createLocatorWithParentForButton(String childTag,String textValue) {
		
		// Starts from the text-bearing element and climbs back, so the result is the input itself.
		String xpath = "//".concat(childTag).concat("[text()='").concat(textValue+"']//parent::input");
				
				return xpath;
	}
	
	public String createLocatorWithAncestorForButton(String childTag,String textValue) {

		String xpath = "//".concat(childTag).concat("[text()='").concat(textValue+"']//ancestor::input");
				
				return xpath;
	}
	
	
	public String createLocatorWithForwardSlashButton(String tagName,String textValue) {

		// The // step admits the tagged element at any depth under an input, not only as a direct
		// child.
		String xpath = "//input//".concat(tagName).concat("[text()='").concat(textValue+"']");
				
				return xpath;
	}
	
	public String createLocatorWithContainsText(String textValue) {

		
		String xpath = "//input[contains(".concat("text(),'").concat(textValue+"')]");
				
				return xpath;
	}
	
	public String createLocatorWithAndContains(String textValue,String attributeType) {

		
		String[] textValueArray = textValue.trim().split("[ ]{1,}|[\t]");
		StringBuilder xpathBuilder = new StringBuilder();

		String xpath = "";

		for (int textIndex = 0; textIndex < textValueArray.length; textIndex++) {

			if (textIndex == 0) {

				xpath = "//input[contains(@" + attributeType +",'"
						+ textValueArray[textIndex] + "')";

				xpathBuilder.append(xpath);
			} else if (textIndex > 0) {
				
				xpathBuilder.append("and contains(@"+ attributeType +",'"
						+ textValueArray[textIndex] + "')");
			}

		}

		// The predicate is opened by the first word and closed only here, once after the loop.
		xpathBuilder.append("]");
		
		
				
		return xpathBuilder.toString();
	}
	
	
}
