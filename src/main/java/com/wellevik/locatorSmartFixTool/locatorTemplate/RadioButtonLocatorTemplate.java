/*
 * Builds XPath strings for radio buttons, anchored on input elements or on the label beside them,
 * with no state kept between calls. Values are wrapped in single quotes directly, except in
 * createXpathWithContainsText, which borrows LocatorTemplate.inquotes and so switches to double
 * quotes for values holding an apostrophe.
 */
package com.wellevik.locatorSmartFixTool.locatorTemplate;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.TextInputAttributeTypes;

import java.util.HashMap;

/**
 *<p>Radio button locator Template Class.</p>
 */
public class RadioButtonLocatorTemplate {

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
		
		String xpath = "//label[contains(.,".concat(new LocatorTemplate().inquotes(textValue))
				.concat(")]");
		
		return xpath;
	}

	public String createXpathWithAriaLable(String textValue) {
		
		String xpath = "//input[@aria-label"
				.concat("='").concat(textValue).concat("']");
		
		return xpath;
	}
	
	/**
	 * Values are looked up under the two enum keys, and each attribute name is the key's
	 * toString() lowercased with underscores as hyphens, so FOO_BAR becomes foo-bar. A key missing
	 * from the map yields null, and concat then throws NullPointerException.
	 */
	public String createLocatorWithAndCombination(HashMap<TextInputAttributeTypes,String> attributesMap,TextInputAttributeTypes attributeType1,
			TextInputAttributeTypes attributeType2) {

		String attributeValue1 = attributesMap.get(attributeType1);
		String attributeValue2 = attributesMap.get(attributeType2);
		
		String firstAttributeType = attributeType1.toString().toLowerCase().replace("_", "-");
		String secondAttributeType = attributeType2.toString().toLowerCase().replace("_", "-");

		System.out.println("atttributeValue1::" + attributeValue1 + "attributeValue2::" + attributeValue2);
		
		String xpath = "";
		
		// With TEXT first, its derived name is written with () as a call instead of as @attribute.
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
	
	
	public String createLocatorWithContains(String textValue) {

		
		String xpath = "//input[contains(".concat("text(),'").concat(textValue+"')]");
				
				return xpath;
	}
	
	/**
	 * "Yes" gives //label[contains(.,'Yes')]//preceding-sibling::input, the input before the
	 * matching label.
	 */
	public String createLocatorWithPrecedingSibling(String textValue) {

		
		String xpath = "//label[contains(.,'"
				.concat(textValue).concat("')]")
				.concat("//preceding-sibling::input");
		
		return xpath;
	}
	
	public String createLocatorWithFollowingSibling(String textValue) {

		
		// The result is the label, not the input, because the predicate filters the
		// following-sibling step.
		String xpath = "//input".concat("//following-sibling::label")
				.concat("[contains(.,'").concat(textValue).concat("')]");
		
		return xpath;
	}
	
	/**
	 * The text filter sits on precedingTagName and the result is the later sibling elementName.
	 */
	public String createLocatorWithFollowingSibling(String precedingTagName,String textValue,String elementName) {

		
		String xpath = "//".concat(precedingTagName)
				.concat("[contains(.,'").concat(textValue).concat("')]")
				.concat("//following-sibling::").concat(elementName);
		
		return xpath;
	}
	
	
	public String createLocatorWithAncestor(String idValue,String forValue) {

		
		String xpath = "//input[@id="
				.concat("'").concat(idValue).concat("']")
				.concat("/ancestor::label")
				.concat("[@").concat("for").concat("=")
				.concat(("'")).concat(forValue).concat("']");
		
		return xpath;
	}
	
}
