/*
 * Holds attribute-name lists per element tag and two lookups that pick a list from a tag string.
 * Each lookup lowercases the tag, switches on it and returns the matching static list, or prints a
 * message and returns an empty list when the tag is unknown. Returned lists are the shared
 * Arrays.asList instances, so they are fixed-size and a set call by one caller changes them for
 * all.
 */
package com.wellevik.locatorSmartFixTool.constants;

import java.util.Arrays;
import java.util.List;

public class LocatorGeneratorConstants {
	public static final List<String> BUTTON_COMBO_ATTRIBUTELIST = Arrays.asList(ButtonAttributeTypes.CLASS.getValue(),ButtonAttributeTypes.ARIA_LABLE.getValue(),ButtonAttributeTypes.TITLE.getValue());
	public static final List<String> ANCHOR_COMBO_ATTRIBUTELIST = Arrays.asList(ButtonAttributeTypes.CLASS.getValue(),ButtonAttributeTypes.ARIA_LABLE.getValue(),ButtonAttributeTypes.TITLE.getValue());
	public static final List<String> ANCHOR_ATTRIBUTELIST = Arrays.asList(AnchorAttributeTypes.TEXT.getValue(),AnchorAttributeTypes.ARIA_LABEL.getValue(),AnchorAttributeTypes.TITLE.getValue());
	/**
	 * Built from the same AnchorAttributeTypes entries as ANCHOR_ATTRIBUTELIST, so buttons and
	 * anchors are tried with the same three attribute names.
	 */
	public static final List<String> BUTTON_ATTRIBUTELIST = Arrays.asList(AnchorAttributeTypes.TEXT.getValue(),AnchorAttributeTypes.ARIA_LABEL.getValue(),AnchorAttributeTypes.TITLE.getValue());

	
	
	public static final List<String> SLECT_DROPDOWN_ATTRIBUTELIST = Arrays.asList(DropdownAttributeTypes.CLASS.getValue(),
			DropdownAttributeTypes.NAME.getValue(),DropdownAttributeTypes.AREA_LABELEDBY.getValue(),
			DropdownAttributeTypes.ID.getValue(),DropdownAttributeTypes.ARIA_LABEL.getValue());
	
	public static final List<String> UL_DROPDOWN_ATTRIBUTELIST = Arrays.asList(DropdownAttributeTypes.CLASS.getValue(),
			DropdownAttributeTypes.AREA_LABELEDBY.getValue(),AttributeTypes.TEXT.getValue());

	
	public static final List<String> INPUT_DIRECT_ATTRIBUTELIST = Arrays.asList(RadioButtonAttributeTypes.ID.getValue(),
			RadioButtonAttributeTypes.NAME.getValue(),RadioButtonAttributeTypes.VALUE.getValue(),TextInputAttributeTypes.PLACEHOLDER.getValue(),
			TextInputAttributeTypes.ARIA_LABELLEDBY.getValue());
	
	
	public static final List<String> INPUT_ATTRIBUTELIST = Arrays.asList(RadioButtonAttributeTypes.NAME.getValue(),
			TextInputAttributeTypes.PLACEHOLDER.getValue(),TextInputAttributeTypes.ARIA_LABELLEDBY.getValue(),AttributeTypes.ID.getValue());
			
			
	
	
	
	/**
	 * Example: "BUTTON" lowercases to "button" and returns BUTTON_ATTRIBUTELIST, while "textarea"
	 * falls to default and returns an empty list, so callers get zero attributes rather than null.
	 * A null elementType throws NullPointerException at toLowerCase.
	 */
	public List<String> getDirectAttributeListOfElement(String elementType){
		List<String> attributeList = Arrays.asList();
		switch(elementType.toLowerCase()) {
		case "button":
		attributeList = BUTTON_ATTRIBUTELIST;	
			break;
		case "a":
			attributeList = ANCHOR_ATTRIBUTELIST;
			break;
		case "select":
			attributeList = SLECT_DROPDOWN_ATTRIBUTELIST;
			break;
		case "ul":
			attributeList = UL_DROPDOWN_ATTRIBUTELIST;
			break;
		case "input":
			attributeList = INPUT_ATTRIBUTELIST;
			break;
		default:
			System.out.println("no such attribute list found::");
			break;
			
		
		}
		return attributeList;
		
	}
	
	
	/**
	 * Only "button" and "a" are matched, and both return BUTTON_COMBO_ATTRIBUTELIST; every other
	 * tag gets the empty list.
	 */
	public List<String> getComboAttributeListOfElement(String elementType) {
		List<String> attributeList = Arrays.asList();
		switch(elementType.toLowerCase()) {
		case "button":
		attributeList = BUTTON_COMBO_ATTRIBUTELIST;	
			break;
		case "a":
			attributeList = BUTTON_COMBO_ATTRIBUTELIST;
			break;
		default:
			System.out.println("no such attribute list found::");
			break;
			
		
		}
		return attributeList;
		
	}
	
	
/**
 * Prints each attribute name of the button list, one line per entry.
 */
public static void main(String[] args) {
	List<String> attribtuteList = new LocatorGeneratorConstants().getDirectAttributeListOfElement("button");
	attribtuteList.forEach(attribute -> System.out.println("attribute is::"+attribute));
}
}
