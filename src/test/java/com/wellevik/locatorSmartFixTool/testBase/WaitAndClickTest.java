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
			HomeDetails homeDetails = new HomeDetails();
			waitAndClick(homeDetails.getHotelsPath());
			assertTrue(driver.getCurrentUrl().endsWith("#hotels"), driver.getCurrentUrl());

			waitAndClick(homeDetails.getExploreLinkPath());
			String healedLocator = ReadPropertiesFile.getPropertyFileValue(FilePathConstants.HOME_LOCATOR_PATH,
					"explore_link");
			assertEquals(driver.findElements(By.xpath(healedLocator)),
					Collections.singletonList(driver.findElement(By.cssSelector("a[href='#explore']"))));
		} finally {
			Files.write(homeLocators, shippedLocators);
		}
	}

}
