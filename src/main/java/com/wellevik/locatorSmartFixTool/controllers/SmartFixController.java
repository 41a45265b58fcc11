/*
 * Runs the same lookup pipeline as the tag-based controller, but builds one JSON schema through
 * ElementJsonBuilder and delegates to a single LocatorGenerator along with the element type. Both
 * overloads extract locator data, gather DOM elements and filter them; the second overload also
 * narrows the gathering by input type. They generate only when exactly one element survives and a
 * schema was built, and otherwise return the not-found value. setDriverForSmartFix gives the
 * driver to the parser and to the long-lived generator, and must be called before any lookup.
 */
package com.wellevik.locatorSmartFixTool.controllers;

import com.wellevik.locatorSmartFixTool.constants.InputType;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.ElementFilter;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.ElementJsonBuilder;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.LocatorDataExtractor;
import com.wellevik.locatorSmartFixTool.models.LocatorData;
import com.wellevik.locatorSmartFixTool.parser.JsonElementParser;
import com.wellevik.locatorSmartFixTool.parser.JsoupDOMParser;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.google.gson.JsonObject;

import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.openqa.selenium.WebDriver;

/* This class is used to generate updated/changed locators for any changes that was made to elements in DOM
* Updated locators is returned.
*  
*/

public class SmartFixController {

	LogReport logReport;
	JsoupDOMParser parserForDOM;
	/**
	 * Set on each getUpdatedLocator call.
	 */
	LocatorData locatorData;
	ElementFilter filterElement;
	LocatorDataExtractor extractLocatorData;
	ElementJsonBuilder jsonBuilderForElement;
	JsonElementParser jsonParserForElement;
	/**
	 * Created once and reused for every lookup, so the driver given in setDriverForSmartFix stays
	 * with it.
	 */
	LocatorGenerator locatorGenerator;
	WebDriver driver;

	public SmartFixController() {

		logReport = new LogReport();
		parserForDOM = new JsoupDOMParser();
		filterElement = new ElementFilter();
		extractLocatorData = new LocatorDataExtractor();
		jsonBuilderForElement = new ElementJsonBuilder();
		jsonParserForElement = new JsonElementParser();
		locatorGenerator = new LocatorGenerator();

	}

	/**
	 * sets driver needed for locator auto correction
	 * 
	 * @param driver
	 *
	 */
	public void setDriverForSmartFix(WebDriver driver) {
		this.driver = driver;
		parserForDOM.setDriverForDOMParser(driver);
		locatorGenerator.setDriverForLocatorGeneration(driver);
		System.out.println("inside LocatorSmartFixController: " + driver);
	}

	/**
	 * The result is kept in a local, so nothing from a previous call carries over.
	 */
	public String getUpdatedLocator(String failedLocator) {

		logReport.info("---INSIDE LOCATOR SMART FIX CONTROLLER---");
		String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		JsonObject elementJsonObject = null;

		long startTime = System.currentTimeMillis();
		locatorData = extractLocatorData.getLocatorData(failedLocator);
		long endTime = System.currentTimeMillis();
		logReport.info("Time taken to getLocatorData::" + (endTime - startTime) / 1000 + " sec");

		if (locatorData != null) {
			startTime = System.currentTimeMillis();
			Elements elements = parserForDOM.getAllElementsFromDOM(locatorData);
			endTime = System.currentTimeMillis();
			logReport.info("Time taken to getAllElementsFromDOM::" + (endTime - startTime) / 1000 + " sec");
			startTime = System.currentTimeMillis();
			List<Element> filteredElements = filterElement.getFilteredElementList(locatorData, elements);
			endTime = System.currentTimeMillis();
			logReport.info("Time taken to getFilteredElementList::" + (endTime - startTime) / 1000 + " sec");

			startTime = System.currentTimeMillis();
			// The schema is built before the size check, so it is built even when zero or several
			// elements survive, but it is used only if exactly one does.
			JsonObject elementJsonSchema = jsonBuilderForElement.getElementJsonSchema(filteredElements,locatorData.getElementType());
			endTime = System.currentTimeMillis();
			logReport.info("Time taken to build JSON schema::" + (endTime - startTime) / 1000 + " sec");

			logReport.info("element type::"+locatorData.getElementType());
			
			// Both conditions must hold; two matching elements, or a null schema, leave the
			// not-found value.
			if (filteredElements.size() == 1 && elementJsonSchema != null) {
				
				startTime = System.currentTimeMillis();
				// The element type goes along with the schema, so one generator serves every tag.
				updatedLocator = locatorGenerator.generateLocators(elementJsonSchema, locatorData.getElementType());
				endTime = System.currentTimeMillis();
				logReport.info("Time taken to AnchorLocatorGenerator::" + (endTime - startTime) / 1000 + " sec");
			}

		}
		return updatedLocator;
	}

	/**
	 * get auto corrected locator
	 * 
	 * @param failedLocator failed/changed locator
	 * @param inputType     type of the input element
	 *                       
	 */
	public String getUpdatedLocator(String failedLocator, InputType inputType) {
		logReport.info("---INSIDE LOCATOR SMART FIX CONTROLLER---");
		String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		JsonObject elementJsonObject = null;

		long startTime = System.currentTimeMillis();
		locatorData = extractLocatorData.getLocatorData(failedLocator);
		long endTime = System.currentTimeMillis();
		logReport.info("Time taken to getLocatorData::" + (endTime - startTime) / 1000 + " sec");
		// Returns before any DOM work when the failed locator yields no data.
		if (locatorData == null) {
			return updatedLocator;
		}

		startTime = System.currentTimeMillis();
		// The input type narrows only this DOM gathering; schema building and generation below use
		// the element type from locatorData.
		Elements elements = parserForDOM.getAllElementsFromDOM(locatorData, inputType);
		endTime = System.currentTimeMillis();
		logReport.info("Time taken to getAllElementsFromDOM::" + (endTime - startTime) / 1000 + " sec");
		
		startTime = System.currentTimeMillis();
		List<Element> filteredElements = filterElement.getFilteredElementList(locatorData, elements);
		endTime = System.currentTimeMillis();
		logReport.info("Time taken to getFilteredElementList::" + (endTime - startTime) / 1000 + " sec");
		
		startTime = System.currentTimeMillis();
		JsonObject elementJsonSchema = jsonBuilderForElement.getElementJsonSchema(filteredElements,locatorData.getElementType());
		endTime = System.currentTimeMillis();
		logReport.info("Time taken to build JSON schema::" + (endTime - startTime) / 1000 + " sec");
		
		logReport.info("element type::"+locatorData.getElementType());
		
		if (filteredElements.size() == 1 && elementJsonSchema != null) {

			startTime = System.currentTimeMillis();
			updatedLocator = locatorGenerator.generateLocators(elementJsonSchema, locatorData.getElementType());
			endTime = System.currentTimeMillis();
			// Timed in milliseconds, unlike the timings in seconds above.
			logReport.info("time taken to CHECKBOX locator::" + (endTime - startTime) + "::milli sec");
		}

		return updatedLocator;
	}

	
}
