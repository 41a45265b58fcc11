/*
 * Takes a locator that no longer matches, extracts its locator data, gathers candidate elements
 * from the live DOM through the parser and filters them. When exactly one candidate remains, it
 * builds a JSON description of that element and hands it to a generator chosen by tag name or by
 * input type. setDriverForSmartFix must run first, because the parser gets the driver there and
 * each generator later gets the stored driver. The ELEMENT_NOT_FOUND value comes back when data
 * extraction fails, when zero or several candidates survive filtering, or when the tag or input
 * type is not handled.
 */
package com.wellevik.locatorSmartFixTool.controllers;

import com.wellevik.locatorSmartFixTool.constants.InputType;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.CheckboxJsonBuilder;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.DropDownJsonBuilder;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.ElementFilter;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.JsonBuilder;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.LocatorDataExtractor;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.RadioButtonJsonBuilder;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.TextinputJsonBuilder;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.UpdatePageFile;
import com.wellevik.locatorSmartFixTool.models.LocatorData;
import com.wellevik.locatorSmartFixTool.parser.JsoupDOMParser;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.google.gson.JsonObject;

import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.openqa.selenium.WebDriver;

/* This class is used to generate updated/changed locators for any changes that was made to elements in DOM
* Locator is updated for "anchor(a)", "button", dropdown ("select", "ul", "ol") tags
* and for checkbox, radio and text inputs.
* Updated locators is returned.
*  
*/

public class LocatorSmartFixController {

	LogReport logReport;
	JsoupDOMParser parserForDOM;
	/**
	 * Overwritten by each getUpdatedLocator call and then read by getUpdatedlocatorForDropDown, so
	 * concurrent calls on one instance would see each other's data.
	 */
	LocatorData locatorData;
	ElementFilter filterElement;
	LocatorDataExtractor extractLocatorData;
	UpdatePageFile updatePageFile;
	JsonBuilder jsonBuilder;
	TextInputLocatorGenerator textInputlocatorGenerator;
	CheckBoxInputLocatorGenerator checkBoxLocatorGenerator;
	RadioButtonLocatorGenerator radioLocatorGenerator;
	AnchorLocatorGenerator anchorLocatorGenerator;
	ButtonLocatorGenerator buttonLocatorGenerator;
	/**
	 * Shared result slot, reset to the not-found value at the start of both getUpdatedLocator
	 * overloads so that a previous call's result never leaks into the next.
	 */
	String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
	/**
	 * Null until setDriverForSmartFix runs; passed to each generator created during a lookup.
	 */
	WebDriver driver;

	public LocatorSmartFixController() {

		parserForDOM = new JsoupDOMParser();
		filterElement = new ElementFilter();
		extractLocatorData = new LocatorDataExtractor();
		updatePageFile = new UpdatePageFile();
		logReport = new LogReport();
		jsonBuilder = new JsonBuilder();

	}

	/**
	 * Gives the driver to the DOM parser now and keeps it for the generators that are created per
	 * lookup, so this must be called before getUpdatedLocator.
	 */
	public void setDriverForSmartFix(WebDriver driver) {
		this.driver = driver;
		parserForDOM.setDriverForDOMParser(driver);
		logReport.debug("inside LocatorSmartFixController: " + driver);
	}

	/**
	 * Tag-based variant for anchors, buttons and select/ul/ol dropdowns; the element type is
	 * lower-cased before the switch, so "BUTTON" and "button" take the same branch.
	 */
	public String getUpdatedLocator(String failedLocator) {
		
		
		logReport.debug("---INSIDE LOCATOR SMART FIX CONTROLLER---");
		updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		JsonObject elementJsonObject = null;

		long startTime = System.currentTimeMillis();
		locatorData = extractLocatorData.getLocatorData(failedLocator);
		long endTime = System.currentTimeMillis();
		// Integer division by 1000 truncates, so any step under one second logs as 0 sec, and 1999
		// ms logs as 1.
		logReport.debug("Time taken to getLocatorData::" + (endTime - startTime) / 1000 + " sec");

		if (locatorData != null) {
			startTime = System.currentTimeMillis();
			Elements elements = parserForDOM.getAllElementsFromDOM(locatorData);
			endTime = System.currentTimeMillis();
			logReport.debug("Time taken to getAllElementsFromDOM::" + (endTime - startTime) / 1000 + " sec");
			startTime = System.currentTimeMillis();
			List<Element> filteredElements = filterElement.getFilteredElementList(locatorData, elements);
			endTime = System.currentTimeMillis();
			logReport.debug("Time taken to getFilteredElementList::" + (endTime - startTime) / 1000 + " sec");
			
			// A locator can only be rebuilt for one identified element, so with zero matches, or
			// two or more, the not-found value set above is returned.
			if (filteredElements.size() == 1) {

				switch (locatorData.getElementType().toLowerCase()) {
				case "a":
					elementJsonObject = jsonBuilder.buildJsonObject(filteredElements, locatorData.getElementType());
					anchorLocatorGenerator = new AnchorLocatorGenerator();
					startTime = System.currentTimeMillis();
					anchorLocatorGenerator.setDriverForLocatorGeneration(driver);
					// The generator runs only when the builder produced an object; otherwise
					// updatedLocator keeps the not-found value.
					if(elementJsonObject !=null) {
						updatedLocator = anchorLocatorGenerator.generateLocators(elementJsonObject, failedLocator);
					}
					
					endTime = System.currentTimeMillis();
					// Anchor timing is logged at info level in milliseconds, unlike the debug
					// timings in seconds above.
					logReport.info("Time taken to AnchorLocatorGenerator::" + (endTime - startTime) + " millisec");
					
					
					break;
				case "button":
					elementJsonObject = jsonBuilder.buildJsonObject(filteredElements, locatorData.getElementType());
					buttonLocatorGenerator = new ButtonLocatorGenerator();
					startTime = System.currentTimeMillis();
					buttonLocatorGenerator.setDriverForLocatorGeneration(driver);
					if(elementJsonObject !=null) {
						updatedLocator = buttonLocatorGenerator.generateLocators(elementJsonObject, failedLocator);
					}
					
					endTime = System.currentTimeMillis();
					logReport.debug("Time taken to ButtonLocatorGenerator::" + (endTime - startTime) + " millisec");
					break;
				case "select":
					// Each list tag passes its own dropdown kind label to the shared helper, which
					// forwards it to the dropdown generator.
					updatedLocator = getUpdatedlocatorForDropDown(driver,filteredElements,"selectDropdown");
					break;
				case "ul":
					logReport.debug("ul tag element");
					updatedLocator = getUpdatedlocatorForDropDown(driver,filteredElements,"ulDropdown");
					break;
				case "ol":
					logReport.debug("ol tag element");
					updatedLocator = getUpdatedlocatorForDropDown(driver,filteredElements,"olDropdown");	
					break;
				// Any other tag, such as a div, leaves the not-found value.
				default:
					break;
				}
			}

		}
		return updatedLocator;
	}

	/**
	 * Input variant: the element is looked up by input type, and CHECKBOX, RADIO and TEXT each get
	 * their own JSON builder and generator; it returns early when no locator data can be
	 * extracted.
	 */
	public String getUpdatedLocator(String failedLocator, InputType inputType) {
		logReport.debug("---INSIDE LOCATOR SMART FIX CONTROLLER---");
		// This local shadows the JsonBuilder field of the same name, so inside this method
		// jsonBuilder means the checkbox builder.
		CheckboxJsonBuilder jsonBuilder = new CheckboxJsonBuilder();
		RadioButtonJsonBuilder radioJsonBuilder = new RadioButtonJsonBuilder();
		TextinputJsonBuilder textInputJsonBuilder = new TextinputJsonBuilder();
		updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		locatorData = extractLocatorData.getLocatorData(failedLocator);
		if (locatorData == null) {
			return updatedLocator;
		}
		// Unlike the tag overload, the input type is passed to the parser together with the
		// locator data.
		Elements elements = parserForDOM.getAllElementsFromDOM(locatorData, inputType);
		List<Element> filteredElements = filterElement.getFilteredElementList(locatorData, elements);

		if (filteredElements.size() == 1) {
			switch (inputType) {
			case CHECKBOX:
				logReport.info("updating locator for CHECKBOX::");
				JsonObject elementJsonObject = jsonBuilder.checkboxJsonSchema(filteredElements, inputType.getValue());
				checkBoxLocatorGenerator = new CheckBoxInputLocatorGenerator();
				checkBoxLocatorGenerator.setDriverForLocatorGeneration(driver);
				// startTime and endTime are declared in this case, but their scope is the whole
				// switch block, so the RADIO and TEXT cases assign to them without redeclaring.
				long startTime = System.currentTimeMillis();
				updatedLocator = checkBoxLocatorGenerator.generateLocatorForCheckBoxInput(elementJsonObject,
						failedLocator, inputType.getValue());
				long endTime = System.currentTimeMillis();
				logReport.info("time taken to CHECKBOX locator::" + (endTime - startTime) + "::milli sec");
				break;

			case RADIO:
				logReport.debug("updating locator for RADIO::");
				JsonObject radioJsonObject = radioJsonBuilder.radioButtonJsonSchema(filteredElements,
						inputType.getValue());
				radioLocatorGenerator = new RadioButtonLocatorGenerator();
				radioLocatorGenerator.setDriverForLocatorGeneration(driver);
				startTime = System.currentTimeMillis();
				updatedLocator = radioLocatorGenerator.generateLocatorForRadioButton(radioJsonObject, failedLocator,
						inputType.getValue());
				endTime = System.currentTimeMillis();
				logReport.debug("time taken to RADIO locator::" + (endTime - startTime) + "::milli sec");
				break;

			case TEXT:
				logReport.info("updating locator for TEXT::");
				JsonObject textJsonObject = textInputJsonBuilder.textInputJsonSchema(filteredElements,
						inputType.getValue());
				textInputlocatorGenerator = new TextInputLocatorGenerator();
				textInputlocatorGenerator.setDriverForLocatorGeneration(driver);
				startTime = System.currentTimeMillis();
				updatedLocator = textInputlocatorGenerator.generateLocatorForTextInput(textJsonObject, failedLocator,
						inputType.getValue());
				endTime = System.currentTimeMillis();
				logReport.info("time taken to TEXT locator::" + (endTime - startTime) + "::milli sec");
				break;
			// Any other InputType value leaves the not-found result.
			default:
				break;
			}
		}

		return updatedLocator;
	}

	/**
	 * Reads the element type from the locatorData field, so it relies on getUpdatedLocator having
	 * just set that field; the driver argument, not the stored field, goes to the generator, and
	 * the local updatedLocator shadows the field.
	 */
	public String getUpdatedlocatorForDropDown(WebDriver driver, List<Element> filteredElements,String dropdownType) {
		String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		DropDownJsonBuilder jsonBuilder = new DropDownJsonBuilder();
		
		JsonObject dropdownJsonObject = jsonBuilder.getDropdownJsonObject(filteredElements, locatorData.getElementType());
		DropdownLocatorGenerator dropdownLocatorGenerator = new DropdownLocatorGenerator();
		long startTime = System.currentTimeMillis();
		dropdownLocatorGenerator.setDriverForLocatorGeneration(driver);
		updatedLocator = dropdownLocatorGenerator.generateDropdownLocators(dropdownJsonObject,dropdownType);
		long endTime = System.currentTimeMillis();
		logReport.debug("time taken to generated dropdown locator::" + (endTime - startTime) + "::milli sec");
		return updatedLocator;
	}

}
