/*
 * Finds a working XPath locator for a dropdown by walking the parsed dropdown elements in order.
 * For each element it tries direct-attribute candidates, then parent-based candidates, then
 * sibling-based candidates, all built by DropdownLocatorHelper. A candidate is accepted only when
 * LocatorValidator reports it unique, and sibling candidates must also be clickable. The first
 * accepted locator is written out through WriteLocator and returned. The validator and the writer
 * share the WebDriver passed to setLocatorHelperDriver.
 */
package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.parser.JsonDropDownParser;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.wellevik.locatorSmartFixTool.validator.LocatorValidator;
import com.wellevik.locatorSmartFixTool.validator.WriteLocator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.openqa.selenium.WebDriver;

public class DropdownLocatorGeneratorHelper {

	WriteLocator writeLocatorToFile = new WriteLocator();
	LocatorValidator locatorValidator = new LocatorValidator();
	DropdownLocatorHelper helperForDropdownLocator = new DropdownLocatorHelper();
	LogReport logReport = new LogReport();

	/**
	 * Hands the same driver to the writer and the validator so that both act on the page being
	 * checked.
	 */
	public void setLocatorHelperDriver(WebDriver driver) {
		writeLocatorToFile.setWriteLocatorDriver(driver);
		locatorValidator.setLocatorValidatorDriver(driver);
	}

	public String generateLocatorsForDropdown(JsonArray dropdownElements, List<String> attributeList,
			JsonDropDownParser jsonDropdownParser) {
		logReport.debug("inside generate loc for dpdns");
		// Stays at the ELEMENT_NOT_FOUND value unless a candidate is accepted, so an empty array,
		// or no accepted candidate, returns that value.
		String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		// Never reassigned, so every element enters the switch at DIRECT and can fall through to
		// each later strategy.
		LocatorStrategy locatorStrategy = LocatorStrategy.DIRECT;

		for (int elementindex = 0; elementindex < dropdownElements.size(); elementindex++) {
			JsonObject currentElement = jsonDropdownParser.getCurrentDropdownElement(dropdownElements,
					elementindex);
			// Read once per element; it bounds the sibling search, and a count of zero skips both
			// sibling strategies.
			int numOfPrecedingSiblings = jsonDropdownParser.getNumberOfPrecedingSiblings(currentElement);
			Locator dropdownLocator = null;

			// each strategy falls through to the next one when it yields no unique locator
			switch (locatorStrategy) {
			case DIRECT:
				System.out.println("inside direct");
				boolean isLocatorUnique = false;
				for (String attributeType : attributeList) {
					// The class attribute type is not used to build a direct locator.
					if (!AttributeTypes.CLASS.getValue().equals(attributeType)) {
						dropdownLocator = helperForDropdownLocator.generateDirectLocatorforDropdown(currentElement,
								attributeType, jsonDropdownParser);
					}
					if (dropdownLocator == null) {
						continue;
					} else {
						System.out.println("value of dropdownLocaotor::" + dropdownLocator.getValue());
						// Attributes are tried in attributeList order; the first unique candidate
						// wins and ends the loop.
						isLocatorUnique = locatorValidator.isLocatorUnique(dropdownLocator.getValue());
						if (isLocatorUnique) {
							updatedLocator = getGeneratedLocatorAndWriteToFile(dropdownLocator, "");
							break;

						}
					}

				}

				// Without a break here, control falls into PARENT whenever no direct candidate was
				// unique.
				if (isLocatorUnique)
					break;

			case PARENT:
				isLocatorUnique = false;
				for (String attributeType : attributeList) {
					dropdownLocator = helperForDropdownLocator.generateParentLocatorforDropdown(currentElement,
							attributeType, jsonDropdownParser);
					if (dropdownLocator == null) {
						continue;
					} else {
						System.out.println("value of dropdownLocaotor::" + dropdownLocator.getValue());
						isLocatorUnique = locatorValidator.isLocatorUnique(dropdownLocator.getValue());
						if (isLocatorUnique) {
							updatedLocator = getGeneratedLocatorAndWriteToFile(dropdownLocator, "");
							break;

						}
					}
				}

				if (isLocatorUnique)
					break;

			case FOLLOWING_SIBLING:

				// With siblings present, a following-sibling candidate must be both unique and
				// clickable; if it fails, a preceding-sibling candidate built from the same count
				// is checked in the same way.
				if (numOfPrecedingSiblings > 0) {
					dropdownLocator = helperForDropdownLocator.generateFollowingSiblingForDropdown(
							numOfPrecedingSiblings, currentElement, jsonDropdownParser);
					if (dropdownLocator == null) {
						// A null candidate leaves the switch without trying the preceding-sibling
						// form.
						break;
					} else {
						isLocatorUnique = locatorValidator.isLocatorUnique(dropdownLocator.getValue())
								&& locatorValidator.isElementClickableOrNot(dropdownLocator.getValue());
						if (isLocatorUnique) {
							updatedLocator = getGeneratedLocatorAndWriteToFile(dropdownLocator, "");
							break;

						} else {
							dropdownLocator = helperForDropdownLocator.generatePrecedingSiblingForDropdown(
									numOfPrecedingSiblings, currentElement, jsonDropdownParser);
							if (dropdownLocator == null) {
								break;
							} else {
								isLocatorUnique = locatorValidator.isLocatorUnique(dropdownLocator.getValue())
										&& locatorValidator.isElementClickableOrNot(dropdownLocator.getValue());
								if (isLocatorUnique) {
									updatedLocator = getGeneratedLocatorAndWriteToFile(dropdownLocator, "");
									break;
								}
							}

						}
					}
				}
			default:
				break;

			}
			// Stops at the first element whose strategies produced a locator, so later elements
			// are not examined.
			if (!updatedLocator.equals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
				break;
			}
		}
		return updatedLocator;
	}

	/**
	 * Writes the chosen locator value to the locators file before returning that same value.
	 */
	public String getGeneratedLocatorAndWriteToFile(Locator locator, String failedLocator) {
		String generatedLocator;
		generatedLocator = locator.getValue();
		writeLocatorToFile.writeToLocatorsFile(generatedLocator);
		return generatedLocator;
	}

}
