/*
 * Runs one SmartFixController on one driver through an element heal, a radio input heal and an
 * unreadable locator. For each heal it checks the exact locator returned, that this locator finds
 * only the intended element, and that it was written to the active file.
 */
package com.wellevik.locatorSmartFixTool.controllers;

import static org.testng.Assert.assertEquals;

import com.wellevik.locatorSmartFixTool.BrowserPage;
import com.wellevik.locatorSmartFixTool.constants.InputType;

import java.io.IOException;
import java.nio.file.Path;

import org.testng.annotations.Test;

public class SmartFixControllerTest extends BrowserPage {

	@Test
	public void healsAnElementAndAnInputAndWritesThem() throws IOException {
		SmartFixController controller = new SmartFixController();
		controller.setDriverForSmartFix(driver);

		Path anchorFile = activeLocatorFile("hotels", "//a[text()='Hotels']");
		String anchorLocator = controller.getUpdatedLocator("//a[text()='Hotels']");
		assertEquals(anchorLocator, "//a[@aria-label='Hotels']");
		assertFindsOnly(anchorLocator, "a[href='#hotels']");
		assertEquals(locatorInFile(anchorFile, "hotels"), anchorLocator);

		Path radioFile = activeLocatorFile("single", "//input[@name='w']");
		String radioLocator = controller.getUpdatedLocator("//input[@name='w']", InputType.RADIO);
		assertEquals(radioLocator, "//input[@id='w']");
		assertFindsOnly(radioLocator, "#w");
		assertEquals(locatorInFile(radioFile, "single"), radioLocator);

		// A locator that ends in parent:: with no target tag gives "elementNotFound" instead of
		// throwing.
		assertEquals(controller.getUpdatedLocator("//span[contains(.,'Single')]//parent::", InputType.RADIO),
				"elementNotFound");
	}

}
