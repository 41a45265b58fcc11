/*
 * Heals failed locators on the test page through LocatorSmartFixController and checks each result
 * both in the browser and in the active locator file. Each case writes the stale locator under the
 * key "element" into a fresh temporary file, so a heal can touch only that file.
 */
package com.wellevik.locatorSmartFixTool.controllers;

import static org.testng.Assert.assertEquals;

import com.wellevik.locatorSmartFixTool.BrowserPage;
import com.wellevik.locatorSmartFixTool.constants.InputType;

import java.io.IOException;
import java.nio.file.Path;

import org.testng.annotations.Test;

public class LocatorSmartFixControllerTest extends BrowserPage {

	/**
	 * heals the failed locator with a new controller, as MyListener does, and
	 * checks that the result finds the element and stands in the locator file
	 */
	private void assertHealed(String failedLocator, InputType inputType, String cssSelector) throws IOException {
		// A new file per call keeps one heal from seeing the locator that an earlier case wrote.
		Path file = activeLocatorFile("element", failedLocator);
		LocatorSmartFixController controller = new LocatorSmartFixController();
		controller.setDriverForSmartFix(driver);
		// Without an input type the controller works from the locator alone; checkbox, radio and
		// text inputs go through the InputType overload.
		String updatedLocator = inputType == null ? controller.getUpdatedLocator(failedLocator)
				: controller.getUpdatedLocator(failedLocator, inputType);
		// The healed locator must find exactly the one element the css selector names, not merely
		// some element.
		assertFindsOnly(updatedLocator, cssSelector);
		assertEquals(locatorInFile(file, "element"), updatedLocator);
	}

	@Test
	public void healsAnAnchorThatLostItsAttribute() throws IOException {
		assertHealed("//a[@title='Explore']", null, "a[href='#explore']");
	}

	@Test
	public void healsAButtonThroughTheTextOfItsChild() throws IOException {
		assertHealed("//button[text()='Book now']", null, "button.btn");
	}

	@Test
	public void healsSelectUlAndOlDropdowns() throws IOException {
		assertHealed("//select[@id='city']", null, "select");
		assertHealed("//h3[contains(.,'Menu')]//following-sibling::ul", null, "ul");
		assertHealed("//span[contains(.,'Steps')]//following-sibling::ol", null, "ol");
	}

	@Test
	public void healsCheckboxRadioAndTextInputs() throws IOException {
		assertHealed("//input[@id='news']", InputType.CHECKBOX, "#newsletter");
		assertHealed("//input[@name='w']", InputType.RADIO, "#w");
		assertHealed("//input[@id='guest']", InputType.TEXT, "input[name='guest']");
	}

	@Test
	public void leavesTheFileAloneWhenNothingMatches() throws IOException {
		LocatorSmartFixController controller = new LocatorSmartFixController();
		controller.setDriverForSmartFix(driver);
		// Heals once, then passes a locator cut off after parent:: to check that the controller
		// answers "elementNotFound" and can still be called afterwards.
		activeLocatorFile("element", "//a[@title='Explore']");
		controller.getUpdatedLocator("//a[@title='Explore']");
		assertEquals(controller.getUpdatedLocator("//span[contains(.,'Single')]//parent::", InputType.RADIO),
				"elementNotFound");
		controller.getUpdatedLocator("//a[@title='Explore']");

		// When no element matches, the file keeps the stale locator unchanged.
		Path file = activeLocatorFile("element", "//a[@id='nowhere']");
		assertEquals(controller.getUpdatedLocator("//a[@id='nowhere']"), "elementNotFound");
		assertEquals(locatorInFile(file, "element"), "//a[@id='nowhere']");
	}

}
