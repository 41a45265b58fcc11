/*
 * Checks that each locator generator, given a JSON description of test-page elements saved to a
 * temporary file, writes its replacement locator into the active locator file. The page is parsed
 * by Jsoup from the same file the browser shows. JsonBuilder, ElementJsonBuilder or
 * DropDownJsonBuilder build the JSON, and each generator gets the shared driver before
 * generateLocator runs. activeLocatorFile has to run before each generator so that the write lands
 * in a fresh file that the assertion can read back.
 */
package com.wellevik.locatorSmartFixTool.controllers;

import static org.testng.Assert.assertEquals;

import com.wellevik.locatorSmartFixTool.BrowserPage;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.DropDownJsonBuilder;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.ElementJsonBuilder;
import com.wellevik.locatorSmartFixTool.locatorSmartFix.JsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.testng.annotations.Test;

/**
 * generates locators from element JSON files saved from the test page
 */
public class JsonFileLocatorGeneratorTest extends BrowserPage {

	/**
	 * Writes the JSON as UTF-8 into a temporary .json file that is removed when the JVM exits, and
	 * returns its path, because generateLocator takes a file path rather than the object.
	 */
	private String saveJson(JsonObject elementJson) throws IOException {
		Path jsonFile = Files.createTempFile("elements", ".json");
		jsonFile.toFile().deleteOnExit();
		Files.write(jsonFile, elementJson.toString().getBytes(StandardCharsets.UTF_8));
		return jsonFile.toString();
	}

	@Test
	public void generatesLocatorsFromSavedJson() throws IOException {
		// Parses the same page.html the browser loaded, so the JSON describes elements the driver
		// can also find.
		Document page = Jsoup.parse(PAGE, "UTF-8");

		Path anchorFile = activeLocatorFile("hotels", "//a[@id='hotels']");
		AnchorLocatorGenerator anchorGenerator = new AnchorLocatorGenerator();
		anchorGenerator.setDriverForLocatorGeneration(driver);
		// The anchor generator gets the failed locator as its second argument, and the test
		// expects the aria-label to replace the id.
		anchorGenerator.generateLocator(
				saveJson(new JsonBuilder().buildJsonObject(page.select("a[href=#hotels]"), "a")), "//a[@id='hotels']");
		assertEquals(locatorInFile(anchorFile, "hotels"), "//a[@aria-label='Hotels']");

		Path buttonFile = activeLocatorFile("cancel", "//button[@id='cancel']");
		ButtonLocatorGenerator buttonGenerator = new ButtonLocatorGenerator();
		buttonGenerator.setDriverForLocatorGeneration(driver);
		buttonGenerator.generateLocator(
				saveJson(new JsonBuilder().buildJsonObject(page.select("button:not([class])"), "button")),
				"//button[@id='cancel']");
		assertEquals(locatorInFile(buttonFile, "cancel"), "//button[text()='Cancel']");

		// the first unique attribute wins, though a later one finds two buttons
		Path doneFile = activeLocatorFile("done", "//button[@id='done']");
		buttonGenerator.generateLocator(
				saveJson(new JsonBuilder().buildJsonObject(page.select("button:contains(Done)"), "button")),
				"//button[@id='done']");
		assertEquals(locatorInFile(doneFile, "done"), "//button[text()='Done']");

		Path elementFile = activeLocatorFile("book", "//button[@id='book']");
		LocatorGenerator locatorGenerator = new LocatorGenerator();
		locatorGenerator.setDriverForLocatorGeneration(driver);
		// Passes the tag name "button" where the other generators take the failed locator; the
		// expected result reaches the button through the text of its child span.
		locatorGenerator.generateLocator(
				saveJson(new ElementJsonBuilder().getElementJsonSchema(page.select("button.btn"), "button")), "button");
		assertEquals(locatorInFile(elementFile, "book"), "//span[contains(.,'Book now')]//parent::button");

		// the first of two dropdowns keeps its locator
		Path selectFile = activeLocatorFile("city", "//select[@id='city']");
		DropdownLocatorGenerator dropdownGenerator = new DropdownLocatorGenerator();
		dropdownGenerator.setDriverForLocatorGeneration(driver);
		// generateDropdownLocators takes the JSON object directly rather than a file path, under
		// the key "selectDropdown", and both returns the locator and writes it.
		assertEquals(dropdownGenerator.generateDropdownLocators(
				new DropDownJsonBuilder().getDropdownJsonObject(page.select("select"), "select"), "selectDropdown"),
				"//select[@name='city']");
		assertEquals(locatorInFile(selectFile, "city"), "//select[@name='city']");
	}

}
