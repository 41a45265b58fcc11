/*
 * Produces a replacement locator for a radio button from its JSON description by trying strategies
 * in a chain: direct attributes, contains-text, preceding sibling, then following sibling. Each
 * candidate is checked against the page through LocatorValidator for being unique and clickable,
 * and the first that passes for an element is written out through WriteLocator and returned.
 * setDriverForLocatorGeneration must be called first so the validator and writer have a driver.
 */
package com.wellevik.locatorSmartFixTool.controllers;

import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.helper.RadioButtonLocatorHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonRadioButtonParser;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.wellevik.locatorSmartFixTool.validator.LocatorValidator;
import com.wellevik.locatorSmartFixTool.validator.WriteLocator;
import com.google.gson.JsonObject;

import java.util.List;

import org.openqa.selenium.WebDriver;

/**
 * This class is used to generate locators for radio button elements
 *
 */
public class RadioButtonLocatorGenerator {

	LocatorStrategy locatorStrategy;
	JsonRadioButtonParser jsonRadioButtonParser;
	JsonParserHelper jsonParserHelperForRadioButton;
	RadioButtonLocatorHelper radioButtonLocatorHelper;
	LocatorValidator locatorValidator;
	WriteLocator writeLocators;
	LogReport logReport = new LogReport();
	
	public RadioButtonLocatorGenerator() {
		jsonRadioButtonParser = new JsonRadioButtonParser();
		jsonParserHelperForRadioButton = new JsonParserHelper();
		radioButtonLocatorHelper = new RadioButtonLocatorHelper();
		locatorValidator = new LocatorValidator();
		writeLocators = new WriteLocator();

	}

	
	/**
	 * Only the validator and the writer receive the driver, since they are the parts that check
	 * and record candidates against the page.
	 */
	public void setDriverForLocatorGeneration(WebDriver driver) {
		writeLocators.setWriteLocatorDriver(driver);
		locatorValidator.setLocatorValidatorDriver(driver);
	}
	
	/**
	 * Reads the radio-button JSON from the given file and returns it as is.
	 */
	public JsonObject generateLocator(String filePath, String failedLocator) {

		JsonObject allRadioButtonElements = jsonRadioButtonParser.jsonFileReader(filePath);
		return allRadioButtonElements;
	}

	/**
	 * Walks every radio element in the JSON; a break only leaves the switch, not the loop, so a
	 * later element's validated locator overwrites an earlier one and each success is also written
	 * out.
	 */
	public String generateLocatorForRadioButton(JsonObject allRadioButtonElements, String failedLocator,
			String elementType) {
		logReport.info("INSIDE generateLocatorForRadioButton");
		Locator locator;
		String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		List<String> radioButtonAttributeTypeList = LocatorConstants.RADIOBUTTON_DIRECT_ATTRIBUTELIST;
		int numOfRadioButtonElements = jsonParserHelperForRadioButton
				.getNumberOfRadioButtonElements(allRadioButtonElements, elementType);
		// The strategy is always DIRECT here, so every element enters at the top of the chain and
		// falls through the later cases until one succeeds.
		locatorStrategy = LocatorStrategy.DIRECT;
		for (int radioButtonElementIndex = 0; radioButtonElementIndex < numOfRadioButtonElements; radioButtonElementIndex++) {
			JsonObject currentRadioButtonInputElement = jsonParserHelperForRadioButton
					.getTheSingleObjectFromRadioButtonArray(allRadioButtonElements, radioButtonElementIndex,
							elementType);
			// each strategy falls through to the next one until a validated locator is found
			switch (locatorStrategy) {
			case DIRECT:
				boolean isValidated = false;
				// Tries each attribute from the constant list in order; a null from the helper
				// skips to the next attribute.
				for (String radioButtonAttributeType : radioButtonAttributeTypeList) {
					locator = radioButtonLocatorHelper.generateDirectLocatorForRadioButton(currentRadioButtonInputElement,
							radioButtonAttributeType, jsonRadioButtonParser);
					if (locator == null) {
						continue;
					}
					// Short-circuit evaluation means clickability is checked only for locators
					// already found unique.
					isValidated = locatorValidator.isLocatorUnique(locator.getValue())
							&& locatorValidator.isElementClickableOrNot(locator.getValue());
					if (isValidated) {
						updatedLocator = getGeneratedLocatorAndWriteToFile(locator, failedLocator);
						break;
					}
				}
				// The break inside the loop leaves only the for loop, so this second check is what
				// ends the switch; without it a validated direct locator would fall into
				// CONTAINS_TEXT and could be replaced.
				if (isValidated) {
					break;
				}

			case CONTAINS_TEXT:
				boolean isContainsTextValidated = false;
				locator = radioButtonLocatorHelper.generateLocatorWithContainsText(currentRadioButtonInputElement,
						jsonRadioButtonParser);
				if (locator != null) {
					isContainsTextValidated = locatorValidator.isLocatorUnique(locator.getValue())
							&& locatorValidator.isElementClickableOrNot(locator.getValue());
					if (isContainsTextValidated) {
						updatedLocator = getGeneratedLocatorAndWriteToFile(locator, failedLocator);
						// Exits the switch; a null or unvalidated contains-text locator falls
						// through to the preceding-sibling attempt.
						break;
					}
				}

			case PRECEDING_SIBLING:
				boolean isSiblingValidated = false;
				// The following-sibling count is also what the preceding-sibling helper receives.
				int numOfFollowingElements = jsonParserHelperForRadioButton
						.getTheLengthOfFollowingSibling(currentRadioButtonInputElement);

				logReport.debug("numOfFollowingElements::" + numOfFollowingElements);
				locator = radioButtonLocatorHelper.generatePrecedingSiblingLocator(currentRadioButtonInputElement,
						jsonRadioButtonParser, numOfFollowingElements);
				if (locator != null) {
					isSiblingValidated = locatorValidator.isLocatorUnique(locator.getValue())
							&& locatorValidator.isElementClickableOrNot(locator.getValue());
					if (isSiblingValidated) {
						updatedLocator = getGeneratedLocatorAndWriteToFile(locator, failedLocator);
						break;
					}
				}

			case FOLLOWING_SIBLING:
				 // Reuses the variables declared in the PRECEDING_SIBLING case, because all cases
				 // share one scope, and fetches the count again.
				 isSiblingValidated = false;
				 numOfFollowingElements = jsonParserHelperForRadioButton
						.getTheLengthOfFollowingSibling(currentRadioButtonInputElement);
				locator = radioButtonLocatorHelper.generateFollowingSiblingLocator(currentRadioButtonInputElement,
						jsonRadioButtonParser, numOfFollowingElements);
				if (locator != null) {
					isSiblingValidated = locatorValidator.isLocatorUnique(locator.getValue())
							&& locatorValidator.isElementClickableOrNot(locator.getValue());
					if (isSiblingValidated) {
						updatedLocator = getGeneratedLocatorAndWriteToFile(locator, failedLocator);
						break;
					}
				}
			// Reached by fall-through when the following-sibling attempt fails, so the message
			// prints once for each element that got no validated locator.
			default:
				System.out.println("Locator not generated.");
				break;
			}
		}
		return updatedLocator;
	}
	
	/**
	 * Writes the locator value through WriteLocator as a side effect, then returns the same
	 * string.
	 */
	public String getGeneratedLocatorAndWriteToFile(Locator locator, String failedLocator) {
		String generatedLocator = locator.getValue();
		logReport.debug("validated updated locator::" + locator.getValue());
		writeLocators.writeToLocatorsFile(generatedLocator);
		return generatedLocator;
	}


}
