/*
 * Builds the lists of keys to read for an element and for its relatives, drawing on lists held in
 * LocatorConstants and LocatorGeneratorConstants.
 */
package com.wellevik.locatorSmartFixTool.constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * the keys that ElementJsonBuilder writes for an element and for its relatives
 */
public class JsonBuilderConstants {

	public List<String> getDirectAttributeListOfElement(String elementType) {
		// The LinkedHashSet drops keys that repeat across the merged lists while keeping
		// first-seen order, so the element's own keys come first.
		Set<String> attributeList = new LinkedHashSet<>(
				new LocatorGeneratorConstants().getDirectAttributeListOfElement(elementType));
		attributeList.addAll(LocatorGeneratorConstants.BUTTON_COMBO_ATTRIBUTELIST);
		attributeList.addAll(Arrays.asList(LocatorConstants.TAG_NAME, LocatorConstants.CHILD,
				LocatorConstants.FOLLOWING_SIBLING, LocatorConstants.PRECEDING_SIBLING));
		return new ArrayList<>(attributeList);
	}

	public List<String> getSiblingAttributeListOfElement(String relation) {
		// An unknown relation returns this empty list, which is fixed-size, so callers cannot add
		// to it.
		List<String> attributeList = Arrays.asList();
		// A null relation throws NullPointerException here, since a switch on a String
		// dereferences it.
		switch (relation) {
		case LocatorConstants.FOLLOWING_SIBLING:
		// Both sibling directions share one attribute list through the case fall-through.
		case LocatorConstants.PRECEDING_SIBLING:
			attributeList = LocatorConstants.DROPDOWN_SIBLING_ATTRIBUTELIST;
			break;
		case LocatorConstants.CHILD:
			attributeList = LocatorConstants.CHILD_ATTRIBUTE_LIST;
			break;
		case LocatorConstants.GRAND_CHILD:
			attributeList = LocatorConstants.GRAND_CHILD_ATTRIBUTE_LIST;
			break;
		default:
			break;
		}
		return attributeList;
	}

}
