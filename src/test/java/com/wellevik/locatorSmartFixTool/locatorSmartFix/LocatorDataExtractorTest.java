/*
 * Feeds xpath strings to LocatorDataExtractor and checks the locator type, element type and
 * attribute map it reads from each. The data provider covers direct and combo locators and each
 * axis form. A second test checks that an unreadable locator gives null without spoiling the next
 * locator the same extractor reads.
 */
package com.wellevik.locatorSmartFixTool.locatorSmartFix;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import com.wellevik.locatorSmartFixTool.models.LocatorData;

import java.util.LinkedHashMap;
import java.util.Map;

import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

public class LocatorDataExtractorTest {

	/**
	 * Builds a map from alternating type and value arguments, so ("id", "go") becomes {id=go}; it
	 * needs an even number of arguments.
	 */
	private static Map<String, String> attributes(String... typesAndValues) {
		Map<String, String> attributeData = new LinkedHashMap<>();
		for (int index = 0; index < typesAndValues.length; index += 2) {
			attributeData.put(typesAndValues[index], typesAndValues[index + 1]);
		}
		return attributeData;
	}

	@DataProvider
	public Object[][] locators() {
		// The element type is the tag the locator finally targets, meaning the tag after parent,
		// ancestor or a sibling axis, but for child it is the outer a. Two contains() terms join
		// their texts, so "Let" and "go" become "Letgo". @data-brand is read as "databrand", and a
		// bare //input gives an empty map.
		return new Object[][] { { "//a[@id='go']", "direct", "a", attributes("id", "go") },
				{ "//a[text()='Go' and @class='btn']", "combo", "a", attributes("text", "Go", "class", "btn") },
				{ "//a[contains(.,'Let') and contains(.,'go')]", "combo", "a", attributes("contains", "Letgo") },
				{ "//span[contains(.,'Go')]//parent::a", "parent", "a", attributes("contains", "Go") },
				{ "//span[contains(.,'Go')]//ancestor::button", "ancestor", "button", attributes("contains", "Go") },
				{ "//h2[contains(.,'Menu')]//following-sibling::ul", "following-sibling", "ul",
						attributes("contains", "Menu") },
				{ "//select//preceding-sibling::label[contains(.,'City')]", "preceding-sibling", "label",
						attributes("contains", "City") },
				{ "//a//child::span[contains(.,'Go')]", "child", "a", attributes("contains", "Go") },
				{ "//a[text()='Terms and Conditions']", "direct", "a", attributes("text", "Terms and Conditions") },
				{ "//a[@data-brand='Sand' and text()='Go']", "combo", "a", attributes("databrand", "Sand", "text", "Go") },
				{ "//input[@name='a']", "direct", "input", attributes("name", "a") },
				{ "//input", "direct", "input", attributes() } };
	}

	@Test(dataProvider = "locators")
	public void readsTheLocatorTypeAndAttributes(String locator, String locatorType, String elementType,
			Map<String, String> attributeData) {
		LocatorData locatorData = new LocatorDataExtractor().getLocatorData(locator);
		assertEquals(locatorData.getLocatorType(), locatorType);
		assertEquals(locatorData.getElementType(), elementType);
		assertEquals(locatorData.getAttributeData(), attributeData);
	}

	@Test
	public void answersNullForALocatorItCannotReadAndThenReadsTheNextOne() {
		LocatorDataExtractor extractor = new LocatorDataExtractor();
		assertEquals(extractor.getLocatorData("//a[@id='go']").getElementType(), "a");
		// A locator cut off after parent:: gives null, and the next call must still read select
		// with id "city", so nothing from the failed read may carry over.
		assertNull(extractor.getLocatorData("//span[contains(.,'Go')]//parent::"));
		LocatorData locatorData = extractor.getLocatorData("//select[@id='city']");
		assertEquals(locatorData.getElementType(), "select");
		assertEquals(locatorData.getAttributeData(), attributes("id", "city"));
	}

}
