/*
 * Central table of string keys and attribute-name lists for building XPath element locators. Tag
 * keys name element kinds, strategy keys such as direct, combo, parent and ancestor name how a
 * locator is formed, and the *_TYPE_LOCATOR strings are XPath axis prefixes. The lists give, per
 * element kind and strategy, the attribute names to try, in the order written. They are built from
 * the getValue() strings of attribute enums when the class initializes. Every list comes from
 * Arrays.asList, so it is fixed-size: add or remove throws UnsupportedOperationException, while
 * set changes the one shared list for every reader.
 */
package com.wellevik.locatorSmartFixTool.constants;

import java.util.Arrays;
import java.util.List;

public class LocatorConstants {

	//add dropdow types here
	public static final String ANCHOR_TAG = "a";
	public static final String BUTTON_TAG = "button";
	/**
	 * textinput, radiobuttoninput and checkboxinput are keys, not HTML tag names, so as an XPath
	 * node test they would match no standard element.
	 */
	public static final String TEXTINPUT_TAG = "textinput";
	public static final String RADIOBUTTONINPUT_TAG = "radiobuttoninput";
	public static final String CHECKBOXINPUT_TAG = "checkboxinput";
	public static final String SELECT_TAG = "select";
	public static final String UL_TAG = "ul";
	public static final String OL_TAG = "ol";
	/**
	 * ancestor, parent and child match XPath axis names, while direct and combo do not.
	 */
	public static final String ANCESTOR = "ancestor";
	public static final String DIRECT = "direct";
	public static final String COMBO = "combo";
	public static final String PARENT = "parent";
	public static final String CHILD = "child";
	
	/**
	 * grandChild is camel-case while GRAND_PARENT below is all lower-case "grandparent", so exact
	 * string comparisons must use each spelling as written.
	 */
	public static final String GRAND_CHILD = "grandChild";
	/**
	 * TYPE_INPUT and INPUT_TAG hold the same string "input", so equals against either matches the
	 * same value.
	 */
	public static final String TYPE_INPUT = "input";
	
	public static final String GRAND_PARENT = "grandparent";
	public static final String LABEL = "label";
	/**
	 * The sibling keys use the hyphenated XPath axis spelling, and TAG_NAME is the camel-case key
	 * "tagName".
	 */
	public static final String PRECEDING_SIBLING = "preceding-sibling";
	public static final String TAG_NAME = "tagName";
	public static final String FOLLOWING_SIBLING = "following-sibling";
	public static final String SELECT_DROPDOWN = "selectDropdown";
	public static final String UL_DROPDOWN = "ulDropdown";
	public static final String OL_DROPDOWN = "olDropdown";
	public static final String DROPDOWN_TAG = "dropdown";
	public static final String INPUT_TAG = "input";
	
	/**
	 * Each prefix starts with //, so appending a node test gives a full axis step:
	 * PARENT_TYPE_LOCATOR + "div" yields //parent::div.
	 */
	public static final String PARENT_TYPE_LOCATOR = "//parent::";
	public static final String ANCESTOR_TYPE_LOCATOR = "//ancestor::";
	public static final String FOLLOWING_SIBLING_TYPE_LOCATOR = "//following-sibling::";
	public static final String CHILD_TYPE_LOCATOR = "//child::";
	public static final String PRECEDING_SIBLING_TYPE_LOCATOR = "//preceding-sibling::";
	
	
	/**
	 * Only SELECT_DROPDOWN and UL_DROPDOWN are listed, so code iterating this list sees two
	 * dropdown kinds.
	 */
	public static final List<DropDownTypes> DROPDOWN_TYPELIST = Arrays.asList(DropDownTypes.SELECT_DROPDOWN,DropDownTypes.UL_DROPDOWN);
	/**
	 * Holds the five entries of SLECT_DROPDOWN_ATTRIBUTELIST below plus tag name, preceding
	 * sibling and parent.
	 */
	public static final List<String> SELECT_JSONDROPDOWN_ATTRIBUTELIST = Arrays.asList(DropdownAttributeTypes.CLASS.getValue(),DropdownAttributeTypes.TAG_NAME.getValue(),
			DropdownAttributeTypes.NAME.getValue(),DropdownAttributeTypes.AREA_LABELEDBY.getValue(),
			DropdownAttributeTypes.ID.getValue(),DropdownAttributeTypes.ARIA_LABEL.getValue(),DropdownAttributeTypes.PRECEDING_SIBLING.getValue()
		,DropdownAttributeTypes.PARENT.getValue());
	
	public static final List<String> SLECT_DROPDOWN_ATTRIBUTELIST = Arrays.asList(DropdownAttributeTypes.CLASS.getValue(),
			DropdownAttributeTypes.NAME.getValue(),DropdownAttributeTypes.AREA_LABELEDBY.getValue(),
			DropdownAttributeTypes.ID.getValue(),DropdownAttributeTypes.ARIA_LABEL.getValue());
	/**
	 * Unlike UL_DROPDOWN_ATTRIBUTELIST below, this adds tag name, preceding sibling and parent
	 * entries and has no text entry.
	 */
	public static final List<String> UL_JSONDROPDOWN_ATTRIBUTELIST = Arrays.asList(DropdownAttributeTypes.TAG_NAME.getValue(),DropdownAttributeTypes.CLASS.getValue(),
			DropdownAttributeTypes.PRECEDING_SIBLING.getValue(),DropdownAttributeTypes.PARENT.getValue(),DropdownAttributeTypes.AREA_LABELEDBY.getValue());
	public static final List<String> UL_DROPDOWN_ATTRIBUTELIST = Arrays.asList(DropdownAttributeTypes.CLASS.getValue(),
			DropdownAttributeTypes.AREA_LABELEDBY.getValue(),AttributeTypes.TEXT.getValue());
	/**
	 * Borrows RadioButtonAttributeTypes, so it resolves to ["tagName", "text"].
	 */
	public static final List<String> DROPDOWN_SIBLING_ATTRIBUTELIST = Arrays.asList(RadioButtonAttributeTypes.TAG.getValue(),
			RadioButtonAttributeTypes.TEXT.getValue());
	
	
	
	
	public static final List<String> BUTTON_COMBO_ATTRIBUTELIST = Arrays.asList(ButtonAttributeTypes.CLASS.getValue(),ButtonAttributeTypes.ARIA_LABLE.getValue(),ButtonAttributeTypes.TITLE.getValue());
	public static final List<String> ANCHOR_ATTRIBUTELIST = Arrays.asList(AnchorAttributeTypes.TEXT.getValue(),AnchorAttributeTypes.ARIA_LABEL.getValue(),AnchorAttributeTypes.TITLE.getValue());
	
	public static final List<String> ATTRIBUTE_LIST = Arrays.asList(AttributeTypes.TEXT.getValue(),AttributeTypes.ARIA_LABEL.getValue()
			,AttributeTypes.TITLE.getValue(),AttributeTypes.CLASS.getValue(),
			AttributeTypes.ID.getValue(),AttributeTypes.NAME.getValue(),AttributeTypes.LABEL.getValue()
			);


	
	/**
	 * Resolves to [placeholder, aria-label, aria-labelledby, name, label, class]; the combo list
	 * below is the same without class.
	 */
	public static final List<String> TEXT_INPUT_ATTRIBUTELIST = Arrays.asList(TextInputAttributeTypes.PLACEHOLDER.getValue(),TextInputAttributeTypes.ARIA_LABEL.getValue(),
			TextInputAttributeTypes.ARIA_LABELLEDBY.getValue(),TextInputAttributeTypes.NAME.getValue(),TextInputAttributeTypes.LABEL.getValue(),
			TextInputAttributeTypes.CLASS.getValue());
	
	public static final List<String> TEXT_INPUT_COMBO_ATTRIBUTELIST = Arrays.asList(TextInputAttributeTypes.PLACEHOLDER.getValue(),TextInputAttributeTypes.ARIA_LABEL.getValue(),
			TextInputAttributeTypes.ARIA_LABELLEDBY.getValue(),TextInputAttributeTypes.NAME.getValue(),TextInputAttributeTypes.LABEL.getValue());
	
	
	public static final List<String> CHECKBOX_DIRECT_ATTRIBUTELIST = Arrays.asList(CheckBoxAttributeTypes.ARIA_LABEL.getValue(),
			CheckBoxAttributeTypes.NAME.getValue(),CheckBoxAttributeTypes.ID.getValue());
	
	
	/**
	 * Adds following sibling, preceding sibling and parent entries to the three direct checkbox
	 * attributes.
	 */
	public static final List<String> CHECKBOX_INPUT_DIRECT_ATTRIBUTELIST = Arrays.asList(CheckBoxAttributeTypes.ARIA_LABEL.getValue(),
			CheckBoxAttributeTypes.NAME.getValue(),CheckBoxAttributeTypes.ID.getValue(),
			CheckBoxAttributeTypes.FOLLOWING_SIBLING.getValue(),CheckBoxAttributeTypes.PRECEDING_SIBLING.getValue(),CheckBoxAttributeTypes.PARENT.getValue());
	
/**
 * Holds the same three attributes as CHECKBOX_DIRECT_ATTRIBUTELIST, in the same order.
 */
public static final List<String> CHECKBOX_INPUT_COMBO_ATTRIBUTELIST = Arrays.asList(CheckBoxAttributeTypes.ARIA_LABEL.getValue(),
		CheckBoxAttributeTypes.NAME.getValue(),CheckBoxAttributeTypes.ID.getValue());

	public static final List<String> CHECKBOX_INPUT_SIBLING_ATTRIBUTELIST = Arrays.asList(CheckBoxAttributeTypes.TAG.getValue(),
			CheckBoxAttributeTypes.NAME.getValue(),CheckBoxAttributeTypes.TEXT.getValue());
	
	/**
	 * Resolves to ["id", "name", "value", "class", "tagName"].
	 */
	public static final List<String> RADIOBUTTON_DIRECT_ATTRIBUTELIST = Arrays.asList(RadioButtonAttributeTypes.ID.getValue(),
			RadioButtonAttributeTypes.NAME.getValue(),RadioButtonAttributeTypes.VALUE.getValue(),RadioButtonAttributeTypes.CLASS.getValue(),RadioButtonAttributeTypes.TAG.getValue());
	
	
	/**
	 * Resolves to ["id", "name", "value", "class", "type", "onclick", "tagName",
	 * "following-sibling", "parent", "preceding-sibling"].
	 */
	public static final List<String> RADIOBUTTON_INPUT_DIRECT_ATTRIBUTELIST = Arrays.asList(RadioButtonAttributeTypes.ID.getValue(),
			RadioButtonAttributeTypes.NAME.getValue(),RadioButtonAttributeTypes.VALUE.getValue(),RadioButtonAttributeTypes.CLASS.getValue(),
			RadioButtonAttributeTypes.TYPE.getValue(),RadioButtonAttributeTypes.ONCLICK.getValue(),RadioButtonAttributeTypes.TAG.getValue(),
			RadioButtonAttributeTypes.FOLLOWING_SIBLING.getValue(),RadioButtonAttributeTypes.PARENT.getValue(),RadioButtonAttributeTypes.PRECEDING_SIBLING.getValue());
			
	/**
	 * Resolves to ["tagName", "text", "for"].
	 */
	public static final List<String> RADIOBUTTON_INPUT_SIBLING_ATTRIBUTELIST = Arrays.asList(RadioButtonAttributeTypes.TAG.getValue(),
			RadioButtonAttributeTypes.TEXT.getValue(),RadioButtonAttributeTypes.FOR.getValue());
	
	
	
	
	
	
	/**
	 * This list ends with AttributeTypes.CHILD and the child list ends with
	 * AttributeTypes.GRAND_CHILD, while the grandchild list holds only tag name and text, so the
	 * chain stops at the grandchild level.
	 */
	public static final List<String> JSON_ATTRIBUTE_LIST = Arrays.asList(AttributeTypes.TEXT.getValue(),AttributeTypes.ARIA_LABEL.getValue()
			,AttributeTypes.TITLE.getValue(),AttributeTypes.CLASS.getValue(),
			AttributeTypes.CHILD.getValue()
			);
	
	
	public static final List<String> CHILD_ATTRIBUTE_LIST = Arrays.asList(AttributeTypes.TAG_NAME.getValue(),
			AttributeTypes.TEXT.getValue()
			,AttributeTypes.GRAND_CHILD.getValue());
 
	public static final List<String> GRAND_CHILD_ATTRIBUTE_LIST = Arrays.asList(AttributeTypes.TAG_NAME.getValue(),
			AttributeTypes.TEXT.getValue()
			);

	
	
	
	
}
