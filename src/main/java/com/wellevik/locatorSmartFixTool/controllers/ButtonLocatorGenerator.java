/*
 * Finds locators for the button elements described in a JSON file by running a cascade of
 * strategies on each button and keeping candidates that the validator reports as unique. Each
 * accepted candidate is written to the locators file. Unlike the anchor flow, generateLocators
 * does not stop at the first success: every button is processed, and the returned string is the
 * locator from the last button that produced one. generateLocator parses the file, runs the
 * generation on the parsed object and returns that object.
 */
package com.wellevik.locatorSmartFixTool.controllers;

import com.wellevik.locatorSmartFixTool.constants.ButtonAttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.helper.ButtonLocatorHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonButtonParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.wellevik.locatorSmartFixTool.validator.LocatorValidator;
import com.wellevik.locatorSmartFixTool.validator.WriteLocator;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.openqa.selenium.WebDriver;

/**
 * This class is responsible for executing button locator generation scripts
 *
 */
public class ButtonLocatorGenerator {
	LocatorStrategy locatorStrategy;
	JsonButtonParser jsonButtonParser;
	JsonParserHelper jsonParserHelperForButton;
	ButtonLocatorHelper buttonLocatorHelper;
	LocatorValidator locatorValidator ;
	WriteLocator writeLocatorToFile;
	LogReport logReport= new LogReport();

	public ButtonLocatorGenerator() {
		jsonButtonParser= new JsonButtonParser();
		jsonParserHelperForButton= new JsonParserHelper();
		buttonLocatorHelper= new ButtonLocatorHelper();
		locatorValidator= new LocatorValidator();
		writeLocatorToFile= new WriteLocator();
	}

	/**
	 * This method is used to set the driver for locator generation
	 */
	public void setDriverForLocatorGeneration(WebDriver driver) {

		writeLocatorToFile.setWriteLocatorDriver(driver);
		locatorValidator.setLocatorValidatorDriver(driver);

	}
	/**
	 * This method is responsible for generating locator for button elements
	 */
	public JsonObject generateLocator(String filePath,String failedLocator) {

		JsonObject allButtonElements = jsonButtonParser.jsonFileReader(filePath);

		generateLocators(allButtonElements,failedLocator);
		return allButtonElements;
	}

	/**
	 * This method is responsible for executing button locator generation script
	 */
	public String generateLocators(JsonObject allButtonElements,String failedLocator) {

		// Overwritten only on success, so a later button that fails leaves an earlier button's
		// locator in place; with no buttons, or no success at all, the not-found marker is
		// returned.
		String generatedLocator= MissingTypes.ELEMENT_NOT_FOUND.getValue();
		boolean isLocatorValidated=false;
		boolean isValidatedForChild=false;
		boolean isComboValidated=false;

		// Direct attempts use text, aria label and title, in that order; the class attribute is
		// tried separately in DIRECT_CLASS near the end of the cascade.
		List<String> buttonAttributeTypeList= Arrays.asList(ButtonAttributeTypes.TEXT.getValue(), ButtonAttributeTypes.ARIA_LABLE.getValue(),ButtonAttributeTypes.TITLE.getValue());
		Locator locator;
		int numOfButtonElements=jsonParserHelperForButton.getNumberOfButtonElements(allButtonElements);
		int numOfChildElement;
		// Reset on every call, so each button enters the switch at DIRECT and reaches the other
		// cases only by falling through.
		locatorStrategy= LocatorStrategy.DIRECT;


		// There is no early exit here: each button runs the cascade, and each button's accepted
		// locator is written.
		for (int buttonElementIndex = 0; buttonElementIndex < numOfButtonElements; buttonElementIndex++) {

			JsonObject currentButton=jsonParserHelperForButton.getTheSingleObjectFromButtonArray(allButtonElements, buttonElementIndex);

			// Each strategy falls through to the next one until a locator is found
			switch (locatorStrategy) {
			case DIRECT:
				isLocatorValidated=false;
				for (String buttonAttributeType : buttonAttributeTypeList) {

					locator= buttonLocatorHelper.generateDirectLocatorforButton(currentButton, buttonAttributeType, jsonButtonParser);
					// A null candidate means the button lacks this attribute, so the next
					// attribute type is tried.
					if (locator==null) {
						continue;
					}
					logReport.info("Locator generated for direct attribute"+locator.getValue());
					isLocatorValidated=locatorValidator.isLocatorUnique(locator.getValue());
					if (!isLocatorValidated) {
						continue;
					}
					generatedLocator= getGeneratedLocatorAndWriteToFile(locator,failedLocator);
					break;
				}
				// True only when the loop ended by break after a write; otherwise control falls
				// into COMBO.
				if (isLocatorValidated) {
					break;
				}
			case COMBO:
				isComboValidated=false;
				List<String> comboAttributeList= LocatorConstants.BUTTON_COMBO_ATTRIBUTELIST;
				// Combo candidates are built only for buttons with text; a button without text
				// goes straight to PARENT.
				if (buttonLocatorHelper.isTextValuePresent(currentButton, jsonButtonParser)) {
					for (String attributeType : comboAttributeList) {
						locator=buttonLocatorHelper.generateComboLocatorWithText(currentButton, attributeType, jsonButtonParser);
						if (locator==null) {
							continue;
						}
						logReport.info("Locator generated for direct attribute"+locator.getValue());
						isComboValidated=locatorValidator.isLocatorUnique(locator.getValue());
						if (!isComboValidated) {
							continue;
						}
						generatedLocator= getGeneratedLocatorAndWriteToFile(locator, failedLocator);
						break;
					}
				}
				if (isComboValidated) {
					break;
				}
			case PARENT:
				isValidatedForChild=false;
				// Parent and ancestor candidates need at least one child; with zero children both
				// guards skip their work and control reaches CONTAINS_TEXT.
				numOfChildElement=jsonParserHelperForButton.getTheLengthOfChild(currentButton);
				if (numOfChildElement>0) {

					locator= buttonLocatorHelper.generateParentLocatorForButton(numOfChildElement, currentButton, jsonButtonParser);
					if (locator!=null) {
						logReport.info("Locator generating for child"+locator.getValue());
						isValidatedForChild=locatorValidator.isLocatorUnique(locator.getValue());
						if (isValidatedForChild) {
							generatedLocator= getGeneratedLocatorAndWriteToFile(locator, failedLocator);
							break;
						}
					}

				}

			case ANCESTOR:

				numOfChildElement=jsonParserHelperForButton.getTheLengthOfChild(currentButton);
				if (numOfChildElement>0) {

					locator= buttonLocatorHelper.generateAncestorLocatorForButton(numOfChildElement, currentButton, jsonButtonParser, jsonParserHelperForButton);
					if (locator!=null) {
						logReport.debug("Locator generating for grand child"+locator.getValue());
						isValidatedForChild=locatorValidator.isLocatorUnique(locator.getValue());
						if (isValidatedForChild) {
							generatedLocator= getGeneratedLocatorAndWriteToFile(locator, failedLocator);
							break;
						}
					}

				}

			case CONTAINS_TEXT:

				// Scoped to the switch block, so it starts false for each button that reaches this
				// case.
				boolean isContainsTextValidated=false;
				if (buttonLocatorHelper.isTextValuePresent(currentButton, jsonButtonParser)) {

					locator=buttonLocatorHelper.generateLocatorWithContainsText(currentButton,jsonButtonParser);
					isContainsTextValidated=locatorValidator.isLocatorUnique(locator.getValue());
					if (isContainsTextValidated) {
						generatedLocator= getGeneratedLocatorAndWriteToFile(locator, failedLocator);
						break;
					}

				}
				
			case DIRECT_CLASS:
				isLocatorValidated=false;
				 // Class is tried as a single direct attempt, and only after every text-based
				 // strategy has failed.
				 locator= buttonLocatorHelper.generateDirectLocatorforButton(currentButton, ButtonAttributeTypes.CLASS.getValue(), jsonButtonParser);
				if (locator!=null) {
					logReport.debug("Locator generated for direct attribute"+locator.getValue());
					isLocatorValidated=locatorValidator.isLocatorUnique(locator.getValue());
					if (isLocatorValidated) {
						generatedLocator= getGeneratedLocatorAndWriteToFile(locator,failedLocator);
						break;
					}
				}

			// Reached when nothing matched for this button; generatedLocator keeps whatever value
			// it already held.
			default:
				logReport.debug("Locator not generated.");
				break;
			}

		}
		return generatedLocator;
	}
	/**
	 * This method is responsible for writing the generated locator to the locators file
	 */
	public String getGeneratedLocatorAndWriteToFile(Locator locator, String failedLocator) {

		// Writes without checking anything itself; every caller has confirmed uniqueness first,
		// and a null locator here would throw.
		String generatedLocator= locator.getValue();
		writeLocatorToFile.writeToLocatorsFile(generatedLocator);


		return generatedLocator;
	}

}
