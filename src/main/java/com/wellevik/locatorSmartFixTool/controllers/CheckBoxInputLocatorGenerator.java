package com.wellevik.locatorSmartFixTool.controllers;

import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.helper.CheckBoxInputLocatorHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonCheckBoxInputParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.wellevik.locatorSmartFixTool.validator.LocatorValidator;
import com.wellevik.locatorSmartFixTool.validator.WriteLocator;
import com.google.gson.JsonObject;

import java.util.List;

import org.openqa.selenium.WebDriver;

//this class is used for bridging the components which are
//responsible for generating the locators of checkbox
public class CheckBoxInputLocatorGenerator {

	LocatorStrategy locatorStrategy;
	JsonCheckBoxInputParser jsonCheckBoxInputParser;
	JsonParserHelper jsonParserHelperForCheckBoxInput;
	CheckBoxInputLocatorHelper checkBoxInputLocatorHelper;
	LocatorValidator locatorValidator;
	WriteLocator writeLocatorToFile;
	LogReport logReport = new LogReport();

	public CheckBoxInputLocatorGenerator() {
		jsonCheckBoxInputParser = new JsonCheckBoxInputParser();
		jsonParserHelperForCheckBoxInput = new JsonParserHelper();
		checkBoxInputLocatorHelper = new CheckBoxInputLocatorHelper();
		locatorValidator = new LocatorValidator();
		writeLocatorToFile = new WriteLocator();
	}

	//This method is used to pass the driver to the locator writer and validator
	public void setDriverForLocatorGeneration(WebDriver driver) {
		// Call this before generating, because the writer and the validator receive the driver
		// only through this method.
		writeLocatorToFile.setWriteLocatorDriver(driver);
		locatorValidator.setLocatorValidatorDriver(driver);
	}

	//This method is used to deserialize the json input 
	public JsonObject generateLocator(String filePath, String failedLocator) {
		// This method only parses the file. The checkbox locators are built by
		// generateLocatorForCheckBoxInput.
		JsonObject allCheckBoxInputElements = jsonCheckBoxInputParser.jsonFileReader(filePath);
		return allCheckBoxInputElements;
	}

	//This method is used to generate locator of checkbox input elements
	public String generateLocatorForCheckBoxInput(JsonObject allCheckBoxInputElements, String failedLocator,
			String elementType) {
		// This stays the not-found marker when there are no elements or when none validates. Each
		// element that validates overwrites it, so the locator of the last such element is
		// returned.
		String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		List<String> checkBoxInputAttributeTypeList = LocatorConstants.CHECKBOX_DIRECT_ATTRIBUTELIST;
		int numOfCheckboxElements = jsonParserHelperForCheckBoxInput
				.getNumberOfCheckBoxInputElements(allCheckBoxInputElements, elementType);
		// The strategy is set to DIRECT and never changed, so the switch always enters at DIRECT.
		// Each failed case then falls through to the next one: direct, combo, following sibling,
		// preceding sibling, parent.
		locatorStrategy = LocatorStrategy.DIRECT;
		// loop for the number of input-checkbox elements
		for (int checkBoxInputElementIndex = 0; checkBoxInputElementIndex < numOfCheckboxElements; checkBoxInputElementIndex++) {
			JsonObject currentCheckBoxInputElement = jsonParserHelperForCheckBoxInput
					.getTheSingleObjectFromCheckBoxInputArray(allCheckBoxInputElements, checkBoxInputElementIndex,
							elementType);
			// switch case for handling different locator generation strategies for input
			// checkbox box elements
			switch (locatorStrategy) {
			// for direct strategy - to create a locator with direct attributes
			case DIRECT:
				// Each flag and locator has a distinct name because all cases share the scope of
				// the switch block.
				boolean isValidated = false;
				Locator locator;
				// loop for the direct attribute of each checkbox element
				for (String CheckBoxInputAttributeType : checkBoxInputAttributeTypeList) {
					System.out.println("attributeType::" + CheckBoxInputAttributeType);
					// generation of locator with direct attributes
					locator = checkBoxInputLocatorHelper.generateDirectLocatorForCheckBoxInput(
							currentCheckBoxInputElement, CheckBoxInputAttributeType, jsonCheckBoxInputParser);
					// A null locator means no candidate was built for this attribute, so the next
					// attribute is tried.
					if (locator == null) {
						continue;
					}
					// Clickability is checked only for a locator already found unique, because &&
					// short-circuits.
					logReport.debug("Locator generated for direct---->" + locator.getValue());
					// Validating the locator if unique and clickable
					isValidated = locatorValidator.isLocatorUnique(locator.getValue())
							&& locatorValidator.isElementClickableOrNot(locator.getValue());
					// validated, getting the locator and writing to a file
					if (isValidated) {
						// Only validated locators reach getGeneratedLocatorAndWriteToFile, which
						// does no validation of its own.
						updatedLocator = getGeneratedLocatorAndWriteToFile(locator, failedLocator);
						break;
					}
				}
				// continue skips the remaining cases and moves to the next element. Without it,
				// control falls into COMBO.
				if (isValidated) {
					continue;
				}
			case COMBO:
				// for combo strategy - to create a locator with combination of multiple
				// attributes
				boolean isComboValidated = false;
				Locator comboLocator;
				// The combo attempts run only when the element has a class value. Otherwise
				// control falls straight through to FOLLOWING_SIBLING.
				List<String> comboAttributeList = LocatorConstants.CHECKBOX_INPUT_COMBO_ATTRIBUTELIST;
				// to check if the class value is present
				if (checkBoxInputLocatorHelper.isClassValuePresent(currentCheckBoxInputElement,
						jsonCheckBoxInputParser)) {
					// generate a locator with the className and each attributes one by one
					for (String attributeType : comboAttributeList) {
						comboLocator = checkBoxInputLocatorHelper.generateComboLocatorWithClass(currentCheckBoxInputElement,
								attributeType, jsonCheckBoxInputParser);
						if (comboLocator != null) {
							logReport.debug("Locator generated for combination---->" + comboLocator.getValue());
							// Validating the locator if unique and clickable
							isComboValidated = locatorValidator.isLocatorUnique(comboLocator.getValue())
									&& locatorValidator.isElementClickableOrNot(comboLocator.getValue());
							// validated, getting the locator and writing to a file
							if (isComboValidated) {
								updatedLocator = getGeneratedLocatorAndWriteToFile(comboLocator, failedLocator);
								break;
							}
						}
					}
				}

				if (isComboValidated) {
					continue;
				}
			// From here on, each strategy tries a single candidate instead of looping over
			// attributes.
			case FOLLOWING_SIBLING:
				logReport.debug("on following sibling");
				// for following sibling strategy - to create a locator using the
				// following-sibling nodes of the element
				boolean isSiblingValidated = false;
				// check for number of following siblings of the input-checkbox box element
				int numOfFollowingElements = jsonParserHelperForCheckBoxInput
						.getTheLengthOfFollowingSibling(currentCheckBoxInputElement);
				// generate the locator with following-sibling concept
				Locator followingSiblingLocator = checkBoxInputLocatorHelper.generateFollowingSiblingLocatorsWithName(
						currentCheckBoxInputElement, jsonCheckBoxInputParser, numOfFollowingElements);
				if (followingSiblingLocator != null) {
					// Validating the locator if unique and clickable
					isSiblingValidated = locatorValidator.isLocatorUnique(followingSiblingLocator.getValue())
							&& locatorValidator.isElementClickableOrNot(followingSiblingLocator.getValue());
					// validated, getting the locator and writing to a file
					if (isSiblingValidated) {
						updatedLocator = getGeneratedLocatorAndWriteToFile(followingSiblingLocator, failedLocator);
						// On success this moves to the next element. A null or failing candidate
						// falls through to PRECEDING_SIBLING.
						continue;
					}
				}
			case PRECEDING_SIBLING:
				logReport.debug("inside preceding sibling");
				// for preceding-sibling stratergy to create a locator using the
				// preceding-sibling nodes of the element
				boolean isPrecedingSiblingValidated = false;
				int numOfPrecedingElements = jsonParserHelperForCheckBoxInput
						.getTheLengthOfPrecedingSibling(currentCheckBoxInputElement);
				Locator precedingSiblingLocator = checkBoxInputLocatorHelper.generatePrecedingSiblingLocatorsWithName(
						currentCheckBoxInputElement, jsonCheckBoxInputParser, numOfPrecedingElements);
				if (precedingSiblingLocator != null) {
					// Validating the locator if unique and clickable
					isPrecedingSiblingValidated = locatorValidator.isLocatorUnique(precedingSiblingLocator.getValue())
							&& locatorValidator.isElementClickableOrNot(precedingSiblingLocator.getValue());
					// validated, getting the locator and writing to a file
					if (isPrecedingSiblingValidated) {
						updatedLocator = getGeneratedLocatorAndWriteToFile(precedingSiblingLocator, failedLocator);
						continue;
					}
				}

			case PARENT:
				// for parent strategy - to create a locator using the parent of the element
				boolean isParentValidated = false;
				Locator parentLocator = checkBoxInputLocatorHelper.generateParentLocators(currentCheckBoxInputElement,
						jsonCheckBoxInputParser);
				if (parentLocator != null) {
					// Validating the locator if unique and clickable
					isParentValidated = locatorValidator.isLocatorUnique(parentLocator.getValue())
							&& locatorValidator.isElementClickableOrNot(parentLocator.getValue());
				}
				// PARENT is the last case, so if it fails the switch ends for this element.
				if (isParentValidated) {
					// validated, getting the locator and writing to a file
					updatedLocator = getGeneratedLocatorAndWriteToFile(parentLocator, failedLocator);
					continue;
				}
			}
			// This is reached only when every strategy failed for this element. updatedLocator
			// keeps any earlier element's value.
			logReport.debug("Locator not generated.");
		}
		return updatedLocator;
	}

	//This method used to generate the locator and to write the locator in a file
	public String getGeneratedLocatorAndWriteToFile(Locator locator, String failedLocator) {
		// The locator is dereferenced without a check or validation, so callers must pass a
		// non-null locator that already passed the uniqueness and clickability checks.
		String generatedLocator = locator.getValue();
		writeLocatorToFile.writeToLocatorsFile(generatedLocator);
		return generatedLocator;
	}

}
