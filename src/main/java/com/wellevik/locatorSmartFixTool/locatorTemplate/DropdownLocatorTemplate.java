package com.wellevik.locatorSmartFixTool.locatorTemplate;

import com.wellevik.locatorSmartFixTool.constants.AnchorAttributeTypes;

/**
 * Builds XPath strings from tag names given by the caller; tag names and attribute names are
 * inserted unquoted.
 */
public class DropdownLocatorTemplate {
	
	
	
	
	
	/**
	 * This method takes the attributeType ,textValue as argument tagName as argument and creates
	 * Xpath
	 * @param tagName
	 * @param attributeType
	 * @param textValue
	 * @return xpath
	 */
	public String createXpathWithAttributes(String tagName,String attributeType,String textValue) {
		String xpath = "";
		// TEXT's value gives a text() test; any other string gives an attribute test.
		if(attributeType.equals(AnchorAttributeTypes.TEXT.getValue())) {
			 xpath = "//" + tagName + "[text()=" + "'" + textValue + "'" + "]";
		}
		else {
			
			 xpath = "//" + tagName + "[@" + attributeType + "=" + "'" +  textValue  + "'" + "]";
		}
		
		return xpath;
		
	}
	
	/**
	 * this method takes attributeType ,textValue as argument and creates xpath
	 * using child Axes
	 * 
	 * @param parentTagName
	 * @param childTagName
	 * @param attributeType
	 * @param textValue
	 * @return xpath
	 */
	public String createXpathWithChild(String parentTagName,String childTagName,String attributeType,String textValue) {
		String xpath = "";
		if(attributeType.equals(AnchorAttributeTypes.TEXT.getValue())) {
			 // "//child::" after the parent tag reaches childTagName at any depth, not only among
			 // direct children.
			 xpath = "//" + parentTagName + "//child::" + childTagName + "[text()=" + "'" + textValue + "'" + "]";
		}
		else {
			
			 xpath = "//" + parentTagName + "//child::" + childTagName  + "[@" + attributeType + "=" + "'" +  textValue  + "'" + "]";
		}
		
		return xpath;
		
	}
	

	public String createXpathWithParent(String parentTagName,String childTagName,String attributeType,String textValue) {
		String xpath = "";
		if(attributeType.equals(AnchorAttributeTypes.TEXT.getValue())) {
			 // main gives "//select[@class='Select country']//parent::div"; the result is the div,
			 // not the select.
			 xpath = "//" + childTagName + "[text()=" + "'" + textValue + "'" + "]" + "//parent::" + parentTagName;
		}
		else {
			
			 xpath = "//" + childTagName + "[@" + attributeType + "=" + "'" +  textValue  + "'" + "]" + "//parent::" + parentTagName;
		}
		
		return xpath;
		
	}
	/**
	 * this method takes tag and textValue as arguments ,creates xpath using following sibling method,
	 * returns xpath
	 * @param precedingTagName
	 * @param textValue
	 * @param elementName
	 * @return xpath
	 */
	
	
	public String createLocatorWithFollowingSibling(String precedingTagName, String textValue, String elementName) {
		// The result is elementName, and only siblings that come after the matched element.
		String xpath = "//" + precedingTagName  + "[contains(.," + "'" + textValue + "')]" + "//following-sibling::" + elementName;
		return xpath;
	}
	
	/**
	 * This method takes tag and textValue as arguments ,creates xpath using PrecedingSibling method,
	 * returns xpath
	 * @param precedingSiblingTag
	 * @param siblingTextValue
	 * @param currentTag
	 * @return xpath
	 */
	public String createLocatorWithPrecedingSibling(String precedingSiblingTag, String siblingTextValue, String currentTag) {
		// Returns the preceding sibling that holds the text, not currentTag.
		String xpath = "//" + currentTag  + "//preceding-sibling::" + precedingSiblingTag 
				+ "[contains(.," + "'" + siblingTextValue + "')]";
		return xpath;
	}
	
	
	/**
	 * This method takes label textValue as argument ,creates xpath using PrecedingSibling method,
	 * returns xpath
	 * @param textValue
	 * @return xpath
	 */
	public String createLocatorWithPrecedingSibling(String textValue) {
		// Returns the input placed before a label whose text contains textValue.
		String xpath = "//label" + "[contains(.," + "'" + textValue + "')]"+ "//preceding-sibling::input";
		return xpath;
	}
	
	public static void main(String[] args) {
		DropdownLocatorTemplate template = new DropdownLocatorTemplate();
		String xpath = template.createXpathWithParent("div", "select", "class", "Select country");
		System.out.println("xpath is::"+xpath);
	}
	
	
	
}
