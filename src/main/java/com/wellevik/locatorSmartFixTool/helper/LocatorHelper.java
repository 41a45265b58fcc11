/*
 * Standalone copies of the missing-marker check and Locator construction, with a key that also
 * carries the element type.
 */
package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;

public class LocatorHelper {
	
	
	
	public boolean isAttributeValuePresent(String attributeValue) {
		boolean status = true;
		if (attributeValue.equals(MissingTypes.ATTRIBUTEVALUEMISSING.toString())
				|| attributeValue.equals(MissingTypes.ATTRIBUTEMISSING.toString())) {
			status = false;
		}
		return status;
	}
	
	public String getLocatorKey(String attributeValue, String elementType) {
		
		// Unlike the generator's key, this appends elementType before lowercasing, so "Sign In!"
		// with "Button" gives "signin_button". elementType itself is not stripped of symbols.
		String locatorKey = attributeValue.trim().replaceAll("[^a-zA-Z0-9]", "").concat("_").concat(elementType).toLowerCase();
		System.out.println("locator key::" + locatorKey);
		return locatorKey;
	}
	
	public Locator getLocator(String key, String locatorValue) {
		Locator locator = new Locator();
		locator.setKey(key);
		locator.setValue(locatorValue);
		return locator;
	}

}
