package com.wellevik.locatorSmartFixTool;

import static org.testng.Assert.assertEquals;

import com.wellevik.locatorSmartFixTool.models.SmartFixPageFileHandler;
import com.wellevik.locatorSmartFixTool.testBase.WebBrowser;
import com.wellevik.locatorSmartFixTool.utils.ReadPropertiesFile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;

/**
 * opens the test page in headless Chromium through WebBrowser, and keeps the
 * locator files of the tests in temporary copies
 */
public abstract class BrowserPage {

	/**
	 * Relative to the working directory, so the tests must run from the project root.
	 */
	public static final File PAGE = new File("src/test/resources/page.html");

	protected WebDriver driver;

	@BeforeClass
	public void openPage() {
		WebBrowser.getInstance().initializeBrowser();
		driver = WebBrowser.getInstance().getDriver();
		// The browser loads the page as a file: URI, so no server is needed for these tests.
		driver.get(PAGE.toURI().toString());
	}

	/**
	 * alwaysRun quits the session even when openPage or a test of the class failed.
	 */
	@AfterClass(alwaysRun = true)
	public void closePage() {
		WebBrowser.getInstance().quitSession();
	}

	/**
	 * writes the key and its locator to a new locator file and makes it the active
	 * locator file
	 * 
	 * @return the locator file
	 */
	protected Path activeLocatorFile(String key, String locator) throws IOException {
		Path file = Files.createTempFile("locators", ".properties");
		file.toFile().deleteOnExit();
		Files.write(file, Collections.singletonList(key + " = " + locator), StandardCharsets.UTF_8);
		// Reading the key back through SmartFixPageFileHandler is what makes this file the active
		// one that later writes go to. It also checks that the line was stored unchanged.
		assertEquals(SmartFixPageFileHandler.getLocatorValue(file.toString(), key), locator);
		return file;
	}

	protected String locatorInFile(Path file, String key) {
		return ReadPropertiesFile.getPropertyFileValue(file.toString(), key);
	}

	/**
	 * asserts that the locator finds exactly the element that the css selector
	 * names
	 */
	protected void assertFindsOnly(String locator, String cssSelector) {
		// The whole list is compared, so the locator must find exactly one element. findElement
		// throws when the css selector finds none.
		assertEquals(driver.findElements(By.xpath(locator)),
				Collections.singletonList(driver.findElement(By.cssSelector(cssSelector))), locator);
	}

}
