/*
 * Drives BaseTest's waitAndClick on the example page. A matching locator is clicked, a stale one
 * is healed and clicked, and one that cannot be healed leaves the file as it was. Two locators are
 * appended to the shipped home file for the test, and the original bytes are written back in
 * finally whatever the outcome.
 */
package com.wellevik.locatorSmartFixTool.testBase;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.wellevik.locatorSmartFixTool.constants.FilePathConstants;
import com.wellevik.locatorSmartFixTool.models.HomeDetails;
import com.wellevik.locatorSmartFixTool.utils.ReadPropertiesFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Collections;

import org.openqa.selenium.By;
import org.testng.annotations.Test;

/**
 * BaseTest on the example page, served on localhost:8000, with the shipped
 * home locators
 */
public class WaitAndClickTest extends BaseTest {

	@Test
	public void clicksAMatchingLocatorAndHealsAStaleOne() throws IOException {
		Path homeLocators = Paths.get(FilePathConstants.HOME_LOCATOR_PATH);
		byte[] shippedLocators = Files.readAllBytes(homeLocators);
		try {
			// stay_link holds a comma, so rewriting the file must keep that value whole; gone_link
			// names no element on the page.
			Files.write(homeLocators, Arrays.asList("stay_link = //a[text()='Bed, breakfast']",
					"gone_link = //a[@title='Gone']"), StandardOpenOption.APPEND);
			HomeDetails homeDetails = new HomeDetails();
			// Clicking the hotels link moves the URL to its #hotels fragment, which shows the
			// click landed.
			waitAndClick(homeDetails.getHotelsPath());
			assertTrue(driver.getCurrentUrl().endsWith("#hotels"), driver.getCurrentUrl());

			// The shipped explore_link is stale, so waitAndClick has to heal it, click the new
			// locator and write it back, which the lookups below read.
			waitAndClick(homeDetails.getExploreLinkPath());
			assertTrue(driver.getCurrentUrl().endsWith("#explore"), driver.getCurrentUrl());
			String healedLocator = ReadPropertiesFile.getPropertyFileValue(FilePathConstants.HOME_LOCATOR_PATH,
					"explore_link");
			assertEquals(driver.findElements(By.xpath(healedLocator)),
					Collections.singletonList(driver.findElement(By.cssSelector("a[href='#explore']"))));

			// a locator that cannot be healed stays, and the others keep their commas
			waitAndClick("//a[@title='Gone']");
			assertEquals(ReadPropertiesFile.getPropertyFileValue(FilePathConstants.HOME_LOCATOR_PATH, "gone_link"),
					"//a[@title='Gone']");
			assertEquals(ReadPropertiesFile.getPropertyFileValue(FilePathConstants.HOME_LOCATOR_PATH, "stay_link"),
					"//a[text()='Bed, breakfast']");
		} finally {
			Files.write(homeLocators, shippedLocators);
		}
	}

}
