package com.wellevik.locatorSmartFixTool.parser;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.InputType;
import com.wellevik.locatorSmartFixTool.models.LocatorData;
import com.wellevik.locatorSmartFixTool.utils.LogReport;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.openqa.selenium.WebDriver;

/**
 * 
 * class is used to get the elements from DOM/page-source
 *
 */
public class JsoupDOMParser {

	LogReport logReport = new LogReport();
	/**
	 * Must be set through setDriverForDOMParser before either lookup, since both read the page
	 * source through it.
	 */
	WebDriver driver;

	public void setDriverForDOMParser(WebDriver driver) {
		this.driver = driver;
	}

	/**
	 * getAllElementsFromDOM method is used to get all elements from dom of given
	 * element type
	 * 
	 * @param locatorData
	 * @return Elements
	 */
	public Elements getAllElementsFromDOM(LocatorData locatorData) {
		logReport.debug("---INSIDE JSOUP DOM PARSER---");
		// Each call parses the current page source again, so the result reflects the DOM at call
		// time and nothing is cached between calls.
		Document document = Jsoup.parse(driver.getPageSource());
		String elementType = locatorData.getElementType();
		logReport.debug("element type::" + elementType);
		// Returns an empty Elements when no tag matches, not null.
		Elements elements = document.getElementsByTag(elementType);
		logReport.debug("noOfElements::" + elements.size());
		return elements;
	}

	/**
	 * getAllElementsFromDOM method is used to get all elements from dom
	 * with the given input type
	 * 
	 * @param locatorData
	 * @param inputType
	 * @return Elements
	 */

	public Elements getAllElementsFromDOM(LocatorData locatorData, InputType inputType) {
		logReport.debug("---INSIDE JSOUP DOM PARSER FOR INPUT---");
		Document document = Jsoup.parse(driver.getPageSource());
		String elementType = locatorData.getElementType();

		logReport.debug("element type::" + elementType + " input type::" + inputType.getValue());

		// Elements are selected by the value of the type attribute alone, so any tag carrying that
		// value is returned. elementType only appears in the log line.
		Elements elements = document.getElementsByAttributeValue(AttributeTypes.TYPE.getValue(), inputType.getValue());
		logReport.debug("noOfElements::" + elements.size());
		return elements;
	}

}
