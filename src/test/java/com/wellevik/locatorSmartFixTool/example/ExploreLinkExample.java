/*
 * Example test that reads explore_link from the home locator file and clicks the element it finds,
 * using the driver from TestBase.
 */
package com.wellevik.locatorSmartFixTool.example;

import com.wellevik.locatorSmartFixTool.constants.FilePathConstants;
import com.wellevik.locatorSmartFixTool.models.SmartFixPageFileHandler;
import com.wellevik.locatorSmartFixTool.testBase.TestBase;

import org.openqa.selenium.By;
import org.testng.annotations.Test;

/**
 * example test of example/testng.xml: clicks the home page's explore link
 */
public class ExploreLinkExample extends TestBase {

	@Test
	public void clickExploreLink() {
		// Reading through SmartFixPageFileHandler rather than ReadPropertiesFile makes the home
		// file the active locator file, which a healer can rewrite when the click fails.
		String exploreLink = SmartFixPageFileHandler.getLocatorValue(FilePathConstants.HOME_LOCATOR_PATH,
				"explore_link");
		driver.findElement(By.xpath(exploreLink)).click();
	}

}
