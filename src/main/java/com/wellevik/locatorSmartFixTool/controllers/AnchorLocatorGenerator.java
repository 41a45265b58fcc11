/*
 * Tries to build one locator for the anchor elements described in a JSON file. generateLocator
 * parses the file and hands the parsed object to generateLocators. generateLocators walks the
 * anchors in array order and runs a fixed cascade of strategies on each one, from direct
 * attributes to text-and-attribute combinations. It stops at the first anchor that yields a
 * locator. Every candidate passes through the validator and the writer, which both receive the
 * driver given to setDriverForLocatorGeneration, and accepted locators are written to the locators
 * file.
 */
package com.wellevik.locatorSmartFixTool.controllers;

import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.helper.AnchorLocatorHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonAnchorParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.wellevik.locatorSmartFixTool.validator.LocatorValidator;
import com.wellevik.locatorSmartFixTool.validator.WriteLocator;
import com.google.gson.JsonObject;

import java.util.List;

import org.openqa.selenium.WebDriver;

/**
 * This class is responsible for executing anchor locator generation scripts
 */


public class AnchorLocatorGenerator {
	LocatorStrategy locatorStrategy;
	JsonAnchorParser jsonAnchorParser;
	AnchorLocatorHelper anchorLocatorHelper;
	JsonParserHelper jsonParserHelperForAnchor;
	LocatorValidator locatorValidator ;
	WriteLocator writeLocatorToFile;
	WebDriver driver;
	LogReport logReport= new LogReport();

	public AnchorLocatorGenerator() {
		jsonAnchorParser= new JsonAnchorParser();
		jsonParserHelperForAnchor= new JsonParserHelper();
		anchorLocatorHelper= new AnchorLocatorHelper();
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
	 * This method is responsible for generating locator for anchor elements
	 */
	public JsonObject generateLocator(String filePath,String failedLocator) {
		
		// The parsed object is both the input to generation and the return value; the locator
		// string that generateLocators returns is not passed back to the caller.
		JsonObject allAnchorElements = jsonAnchorParser.jsonFileReader(filePath);

		generateLocators(allAnchorElements,failedLocator);


		return allAnchorElements;
	}

	/**
	 * Returns the first accepted locator, or the ELEMENT_NOT_FOUND value when no anchor yields
	 * one; an empty anchor array skips the loop and returns that value at once. Within one anchor,
	 * a strategy that fails falls through to the next case, and a success breaks out of the
	 * switch.
	 */
	public String generateLocators(JsonObject allAnchorElements,String failedLocator) {
		
		logReport.info("inside anchor locator generation");
		boolean isValidated=false;
		boolean isValidatedForChild=false;
		boolean isContainsTextValidated=false;
		boolean isContainsTextWithANDValidated=false;
		boolean isComboValidated= false;
		
		
		// Starts as the not-found marker, so the checks after each strategy and after each anchor
		// can compare against it.
		String generatedLocator= MissingTypes.ELEMENT_NOT_FOUND.getValue();
		

		List<String> anchorAttributeTypeList= LocatorConstants.ANCHOR_ATTRIBUTELIST;

		int numOfAnchorElements=jsonParserHelperForAnchor.getNumOfAnchorElements(allAnchorElements);
        
        // Reset on every call, so the switch always enters at DIRECT and can reach every later
        // case by falling through.
        locatorStrategy= LocatorStrategy.DIRECT;

		// The loop ends at the first anchor for which any strategy produced a locator; later
		// anchors are not examined.
		for (int anchorElementIndex = 0; anchorElementIndex < numOfAnchorElements; anchorElementIndex++) {
			
			JsonObject currentAnchorElement=jsonParserHelperForAnchor.getTheSingleObjectFromAnchorArray(allAnchorElements, anchorElementIndex);
			Locator locator;
			// Computed once per anchor and shared by the parent, ancestor and text-based
			// strategies below.
			int numOfChildElements=jsonParserHelperForAnchor.getTheLengthOfChild(currentAnchorElement);

			// Each strategy falls through to the next one until a locator is found
			switch (locatorStrategy) {
			case DIRECT:
				
                     isValidated=false;
				// Tries each anchor attribute type in list order. The one-argument write helper
				// returns the not-found marker for a null, non-unique or non-clickable candidate,
				// so that marker is the failure signal here.
				for (String anchorAttributeType : anchorAttributeTypeList) {
					
					locator= anchorLocatorHelper.generateDirectLocatorforAnchor(currentAnchorElement, anchorAttributeType, jsonAnchorParser);
					generatedLocator= getGeneratedLocatorAndWriteToFile(locator);
					
					logReport.debug("generated locator for direct::"+generatedLocator);
					if (generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
						continue;
					}
					isValidated=true;
					break;
				}
				// Without this break, control falls into COMBO even after a direct locator was
				// accepted.
				if (isValidated) {
					break;
				}
			case COMBO:
				
				 isComboValidated= false;
				// COMBO reuses the button combo attribute list and runs only when the anchor has
				// its own text; otherwise control drops straight into PARENT.
				List<String> comboAttributeList= LocatorConstants.BUTTON_COMBO_ATTRIBUTELIST;
				if (anchorLocatorHelper.isDirectTextValuePresent(currentAnchorElement, jsonAnchorParser)) {
					for (String attributeType : comboAttributeList) {
						
				     locator= anchorLocatorHelper.generateComboLocatorWithText(currentAnchorElement, attributeType, jsonAnchorParser);
				     generatedLocator= getGeneratedLocatorAndWriteToFile(locator);
						
						logReport.debug("generated locator for COMBO::"+generatedLocator);
						if (generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
							continue;
						}
						isComboValidated=true;
						break;
						
					}
				}
				if (isComboValidated) {
					break;
				}
				
			case PARENT:
				 
				 isValidatedForChild=false;
				
					// Only one parent candidate is tried, and no child-count guard is applied, so
					// the helper also receives zero for an anchor with no children; on failure
					// control falls into ANCESTOR.
					locator= anchorLocatorHelper.generateParentLocatorForAnchor(numOfChildElements, currentAnchorElement, jsonAnchorParser);
					generatedLocator= getGeneratedLocatorAndWriteToFile(locator);
					
					logReport.debug("generated locator for PARENT::"+generatedLocator);
					if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
						isValidatedForChild=true;
						break;
					}
									
					
			case ANCESTOR:
			     
				locator= anchorLocatorHelper.generateAncestorLocatorForAnchor(numOfChildElements, currentAnchorElement, jsonAnchorParser, jsonParserHelperForAnchor);
				generatedLocator= getGeneratedLocatorAndWriteToFile(locator);
				
				logReport.debug("generated locator for ANCESTOR::"+generatedLocator);
				if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
					isValidatedForChild=true;
					break;
				}
				
			case CONTAINS_TEXT:
				System.out.println("inside contains text::");
				 isContainsTextValidated=false;
				// Exactly one text source is tried, in priority order: the anchor's own text, then
				// a child's, then a grandchild's. If the chosen source's locator fails, the
				// lower-priority sources are not tried and control falls into CONTAINSTEXTWITHAND.
				if (anchorLocatorHelper.isDirectTextValuePresent(currentAnchorElement, jsonAnchorParser)) {
					
					locator= anchorLocatorHelper.generateLocatorWithContainsText(currentAnchorElement, jsonAnchorParser);
					generatedLocator= getGeneratedLocatorAndWriteToFile(locator);
					
					logReport.debug("generated locator for CONTAINS_TEXT::"+generatedLocator);
					if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
						isContainsTextValidated=true;
						break;
					}
				}
				else if (anchorLocatorHelper.isChildTextPresent(numOfChildElements, currentAnchorElement, jsonAnchorParser)) {
					locator= anchorLocatorHelper.generateTextLocatorForChild(numOfChildElements, currentAnchorElement, jsonAnchorParser);
					generatedLocator= getGeneratedLocatorAndWriteToFile(locator);
					
					logReport.debug("generated locator for CONTAINS_TEXT::"+generatedLocator);
					if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
						isContainsTextValidated=true;
						break;
					}
					
				}else if (anchorLocatorHelper.isGrandChildTextPresent(numOfChildElements, currentAnchorElement, jsonAnchorParser, jsonParserHelperForAnchor)) {
					logReport.debug("Inside GrandChild contains text::");
					locator= anchorLocatorHelper.generateTextLocatorForGrandChild(numOfChildElements, currentAnchorElement, jsonAnchorParser, jsonParserHelperForAnchor);
					generatedLocator= getGeneratedLocatorAndWriteToFile(locator);
					
					logReport.debug("generated locator for CONTAINS_TEXT::"+generatedLocator);
					if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
						isContainsTextValidated=true;
						break;
					}
					
					
				}
			case CONTAINSTEXTWITHAND:
				System.out.println("ContainsAND");
				isContainsTextWithANDValidated=false;
				List<String> comboForANDAttributeList= LocatorConstants.BUTTON_COMBO_ATTRIBUTELIST;
				// For each combo attribute, the same text-source priority picks one generator; a
				// null or non-unique candidate moves on to the next attribute.
				for (String attributeType : comboForANDAttributeList) {
					if (anchorLocatorHelper.isDirectTextValuePresent(currentAnchorElement, jsonAnchorParser)) {
						locator= anchorLocatorHelper.generateLocatorWithContainsTextAndAttributeCombo(currentAnchorElement, attributeType, jsonAnchorParser);
						if (locator==null) {
							continue;
						}
						// Only uniqueness is checked on this path, not clickability, and the
						// two-argument helper then writes the locator without further checks.
						isContainsTextWithANDValidated=locatorValidator.isLocatorUnique(locator.getValue());
						if (!isContainsTextWithANDValidated) {
							continue;
						}
						generatedLocator= getGeneratedLocatorAndWriteToFile(locator,failedLocator);
						
						
						
					}else if (anchorLocatorHelper.isChildTextPresent(numOfChildElements, currentAnchorElement, jsonAnchorParser)) {
						locator= anchorLocatorHelper.generateContainsTextANDCombinationLocatorForChild(numOfChildElements, currentAnchorElement, jsonAnchorParser,attributeType);
						if (locator==null) {
							continue;
						}
						isContainsTextWithANDValidated=locatorValidator.isLocatorUnique(locator.getValue());
						if (!isContainsTextWithANDValidated) {
							continue;
						}
						generatedLocator= getGeneratedLocatorAndWriteToFile(locator,failedLocator);
						
						
					}else if (anchorLocatorHelper.isGrandChildTextPresent(numOfChildElements, currentAnchorElement, jsonAnchorParser, jsonParserHelperForAnchor)) {
						locator= anchorLocatorHelper.generateContainsTextANDCombinationLocatorForGrandChild(numOfChildElements, currentAnchorElement, jsonAnchorParser,attributeType, jsonParserHelperForAnchor);
						if (locator==null) {
							continue;
						}
						isContainsTextWithANDValidated=locatorValidator.isLocatorUnique(locator.getValue());
						if (!isContainsTextWithANDValidated) {
							continue;
						}
						generatedLocator= getGeneratedLocatorAndWriteToFile(locator,failedLocator);
						
						
						
					}else {
							// The text checks do not depend on the attribute, so when no text is
							// found here every remaining attribute is skipped the same way.
							continue;
					}
						// Reached only after a unique candidate was written, which ends the
						// attribute loop.
						break;
				}
				// The flag is true only when the last candidate checked was unique and therefore
				// written; otherwise control falls into default.
				if (isContainsTextWithANDValidated) {
					break;
				}
			// Reached when every strategy failed; generatedLocator still holds the not-found
			// marker at this point.
			default:
				System.out.println("Locator not generated.");
				break;
			}
			if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
				break;
			}
		}
		return generatedLocator;
	}

	/**
	 * This method is responsible for get the generated locator and write it to the locators file
	 */
	public String getGeneratedLocatorAndWriteToFile(Locator locator, String failedLocator) {

		// Dereferences the locator directly, so it must not be null; callers check uniqueness
		// before calling it.
		String generatedLocator= locator.getValue();
		writeLocatorToFile.writeToLocatorsFile(generatedLocator);


		return generatedLocator;
	}
	/**
	 * This method validates the locator and, when it is unique and clickable, writes it to the locators file
	 */
	public String getGeneratedLocatorAndWriteToFile(Locator locator) {

		// Tolerates null and returns the not-found marker for a null candidate or one that fails
		// either check, so callers only compare strings. Example: a unique but non-clickable
		// candidate is neither written nor returned.
		String generatedLocator=MissingTypes.ELEMENT_NOT_FOUND.getValue(); 
		boolean isLocatorValidated=false;

		if (locator!= null) {
			// && short-circuits, so clickability is queried only for locators already found
			// unique.
			isLocatorValidated=locatorValidator.isLocatorUnique(locator.getValue())&& locatorValidator.isElementClickableOrNot(locator.getValue());

			if (isLocatorValidated) {
				generatedLocator= locator.getValue();
				writeLocatorToFile.writeToLocatorsFile(generatedLocator);

			}
		}

		return generatedLocator;
	}


}
