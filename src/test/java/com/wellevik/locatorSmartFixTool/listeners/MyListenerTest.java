/*
 * Runs ExploreLinkExample in a TestNG run started from code with MyListener attached, expects that
 * test to fail, and then checks that explore_link in the home locator file now selects exactly the
 * page's explore link. The shipped file's bytes are read first and written back in finally, so the
 * healed value does not outlive the test.
 */
package com.wellevik.locatorSmartFixTool.listeners;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.wellevik.locatorSmartFixTool.constants.FilePathConstants;
import com.wellevik.locatorSmartFixTool.example.ExploreLinkExample;
import com.wellevik.locatorSmartFixTool.utils.ReadPropertiesFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import org.testng.TestNG;
import org.testng.annotations.Test;

/**
 * runs the example test, whose explore_link is stale, under TestNG with
 * MyListener; needs the example page served on localhost:8000
 */
public class MyListenerTest {

	@Test
	public void healsTheLocatorOfATestThatFailed() throws IOException {
		Path homeLocators = Paths.get(FilePathConstants.HOME_LOCATOR_PATH);
		byte[] shippedLocators = Files.readAllBytes(homeLocators);
		try {
			TestNG testNG = new TestNG();
			// Default reporters are turned off so the inner run writes no report files.
			testNG.setUseDefaultListeners(false);
			testNG.setTestClasses(new Class[] { ExploreLinkExample.class });
			testNG.addListener(new MyListener());
			testNG.run();
			assertTrue(testNG.hasFailure());

			String healedLocator = ReadPropertiesFile.getPropertyFileValue(FilePathConstants.HOME_LOCATOR_PATH,
					"explore_link");
			// Jsoup's selectXpath on the example page checks the healed xpath without a browser;
			// it must find exactly one element, with href "#explore".
			Elements found = Jsoup.parse(new File("example/home.html"), "UTF-8").selectXpath(healedLocator);
			assertEquals(found.size(), 1, healedLocator);
			assertEquals(found.attr("href"), "#explore");
		} finally {
			Files.write(homeLocators, shippedLocators);
		}
	}

}
