/*
 * Finds locators for text-input elements described in a JSON file and records each one that proves
 * unique on the page. generateLocator parses the file. generateLocatorForTextInput walks the
 * parsed elements, builds candidate locators through TextInputlocatorHelper, tests each with
 * LocatorValidator and passes the winners to WriteLocator. The validator and the writer get their
 * WebDriver through setDriverForLocatorGeneration. All helper objects are created once in the
 * constructor and reused for every element.
 */
package com.wellevik.locatorSmartFixTool.controllers;

import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.helper.TextInputlocatorHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonTextInputParser;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.wellevik.locatorSmartFixTool.validator.LocatorValidator;
import com.wellevik.locatorSmartFixTool.validator.WriteLocator;
import com.google.gson.JsonObject;

import java.util.List;

import org.openqa.selenium.WebDriver;

public class TextInputLocatorGenerator {
	
	/**
	 * Strategy the switch starts from. generateLocatorForTextInput sets it to DIRECT on every call
	 * and never changes it, so every element is tried from the first strategy onward.
	 */
	LocatorStrategy locatorStrategy;
	JsonTextInputParser jsonTextInputParser; 
	JsonParserHelper jsonParserHelperForTextInput; 
	TextInputlocatorHelper textInputLocatorHelper; 
	LocatorValidator locatorValidator; 
	WriteLocator writeLocators;	LogReport logReport = new LogReport();
	
	public TextInputLocatorGenerator() {
		jsonTextInputParser = new JsonTextInputParser();
		jsonParserHelperForTextInput = new JsonParserHelper();
		textInputLocatorHelper = new TextInputlocatorHelper();
		locatorValidator = new LocatorValidator();
		writeLocators = new WriteLocator();
	}
	
	/**
	 * Gives the writer and the validator the same driver instance.
	 */
	public void setDriverForLocatorGeneration(WebDriver webDriver) {
		writeLocators.setWriteLocatorDriver(webDriver);
		locatorValidator.setLocatorValidatorDriver(webDriver);		
	}
	
	
	
	/**
	 * Only parses the file. The returned object is the allTextInputElements input of
	 * generateLocatorForTextInput.
	 */
	public JsonObject generateLocator(String filePath, String failedLocator) {
		JsonObject allTextInputElements = jsonTextInputParser.jsonFileReader(filePath);
		return allTextInputElements;
	}

	/**
	 * Returns the value of ELEMENT_NOT_FOUND when no element yields a unique locator. The loop
	 * does not stop at the first success: every element is tried, each unique locator is written,
	 * and the result is the last one found. Example: with three elements where element 0 matches
	 * directly, element 1 matches nothing and element 2 matches by contains, two locators are
	 * written and element 2's is returned. A later failure never resets an earlier result.
	 */
	public String generateLocatorForTextInput(JsonObject allTextInputElements, String failedLocator, String elementType){
		logReport.debug("inside generateLocatorForTextInput::");
		String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		List<String> textInputAttributeTypeList = LocatorConstants.TEXT_INPUT_ATTRIBUTELIST;
		int numOfTextInputElements = jsonParserHelperForTextInput.getNumberOfTextInputElements(allTextInputElements, elementType);
		
		locatorStrategy = LocatorStrategy.DIRECT;
		logReport.debug("No of input Element::"+numOfTextInputElements);
		for(int textInputElementIndex = 0;textInputElementIndex<numOfTextInputElements; textInputElementIndex++) {
			
			JsonObject currentTextInputElement = jsonParserHelperForTextInput.getTheSingleObjectFromTextInputArray(allTextInputElements, textInputElementIndex, elementType);
			// Each strategy falls through to the next one when it finds no unique locator.
			switch(locatorStrategy) {
			
			// Tries the attributes in TEXT_INPUT_ATTRIBUTELIST order and keeps the first unique
			// one. On success, continue jumps to the next element, skipping the later strategies
			// and the failure log.
			case DIRECT:
				// Locals declared in the switch share one scope, which is why each case uses its
				// own flag name.
				boolean isValidated=false;
				for(String textInputAttributeType:textInputAttributeTypeList) {
					Locator locator = textInputLocatorHelper.generateDirectLocatorForTextInput(currentTextInputElement,textInputAttributeType,jsonTextInputParser);
					
					if(null != locator){
						logReport.debug("Locator generated for direct---->" + locator.getValue() );
						isValidated = locatorValidator.isLocatorUnique(locator.getValue());
						if(isValidated) {
							updatedLocator = this.getGeneratedLocatorAndWriteToFile(locator, failedLocator);
							break;							
						}
					}
				}
				if(isValidated)
					continue;
				
			case COMBO:
				boolean isComboValidated=false;
				List<String> comboAttributeList = LocatorConstants.TEXT_INPUT_COMBO_ATTRIBUTELIST;

				// Combination locators need a class value. Without one this whole block is skipped
				// and control falls into CONTAINS_TEXT.
				if (textInputLocatorHelper.isClassValuePresent(currentTextInputElement, jsonTextInputParser)) {
					for (String attributeType : comboAttributeList) {

						Locator locator = textInputLocatorHelper.generateComboLocatorWithClass(currentTextInputElement,
								attributeType, jsonTextInputParser);
						if (null != locator) {
							logReport.debug("Locator generated for combination---->" + locator.getValue());
							isComboValidated = locatorValidator.isLocatorUnique(locator.getValue());
							if (isComboValidated) {
								updatedLocator = this.getGeneratedLocatorAndWriteToFile(locator, failedLocator);
								break;
							}
						}
					}

					if (isComboValidated)
						continue;
				}
			// Reuses the same attribute list as the direct case, but builds contains-style XPaths
			// from it.
			case CONTAINS_TEXT:
				boolean isContainsValidated = false;
				for (String textInputAttributeType : textInputAttributeTypeList) {
					Locator locator = textInputLocatorHelper.generateContainsXpath(currentTextInputElement,
							textInputAttributeType, jsonTextInputParser);

					if (null != locator) {
						logReport.debug("Locator generated for containsXpath---->" + locator.getValue());

						isContainsValidated = locatorValidator.isLocatorUnique(locator.getValue());
						if (isContainsValidated) {
							updatedLocator = this.getGeneratedLocatorAndWriteToFile(locator, failedLocator);
							break;
						}
					}
				}
				if (isContainsValidated)
					continue;
			// Last resort, built from the class alone. On success, continue skips the log line;
			// otherwise the element ends with "Locator not generated."
			case DIRECT_CLASS:
				boolean isDirectClassValidated = false;
				Locator locator = textInputLocatorHelper.generateDirectClassXpath(currentTextInputElement,
						jsonTextInputParser);

				if (null != locator) {
					isDirectClassValidated = locatorValidator.isLocatorUnique(locator.getValue());
					if (isDirectClassValidated) {
						updatedLocator = this.getGeneratedLocatorAndWriteToFile(locator, failedLocator);
						continue;
					}
				}
			}
			logReport.debug("Locator not generated.");
		}
		
		return updatedLocator;
		
	}
	
	/**
	 * Writes the value only, not the key, then returns it unchanged so the caller can keep it as
	 * its result.
	 */
	public String getGeneratedLocatorAndWriteToFile(Locator locatorObject, String failedLocator) {
		String generatedLocator = locatorObject.getValue();
		
		writeLocators.writeToLocatorsFile(generatedLocator);
		return generatedLocator;
	}

}
