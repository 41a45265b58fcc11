/*
 * Runs a browser session around each TestNG test method and clicks elements by XPath, repairing
 * any locator that matches nothing. setUp must run first, because it fills the static driver and
 * hands it to the smart-fix controller that both other methods rely on. On a failed lookup,
 * setUpdatedLocatorInFile gets a replacement XPath, stores it in the home locator file under the
 * failed one's key, and waitAndClick retries with it.
 */
package com.wellevik.locatorSmartFixTool.testBase;

import com.wellevik.locatorSmartFixTool.constants.FilePathConstants;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.controllers.LocatorSmartFixController;
import com.wellevik.locatorSmartFixTool.utils.ReadPropertiesFile;
import com.wellevik.locatorSmartFixTool.utils.Utils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Properties;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.BeforeMethod;

/**
 * sets up and tears down the browser session for tests
 */
public class BaseTest {

	public LocatorSmartFixController updateLocator;
	public Properties readPropertyFile;
	/**
	 * Static, so every instance shares the driver set by the latest setUp.
	 */
	public static WebDriver driver;
	public PropertiesConfiguration propertiesFileConfig;

	@BeforeMethod
	public void setUp() {
		WebBrowser.getInstance().initializeBrowser();
		WebBrowser.getInstance().openUrl();
		driver = WebBrowser.getInstance().getDriver();
		updateLocator = new LocatorSmartFixController();
		updateLocator.setDriverForSmartFix(driver);
	}

	@AfterMethod
	public void quitBrowser() {
		WebBrowser.getInstance().quitSession();
	}

	/**
	 * method is used to perform wait and click according to xpath input
	 * 
	 * @param xpath
	 */
	public void waitAndClick(String xpath) {
		try {
			List<WebElement> elements = driver.findElements(By.xpath(xpath));
			System.out.println("elements size::" + elements.size());
			// An empty result triggers the repair, and the returned XPath replaces the local one
			// for the retry and the click.
			if (elements.size() == 0) {
				// locator not found: update the locator file, reload it and click the updated locator
				xpath = setUpdatedLocatorInFile(xpath);

				readPropertyFile = ReadPropertiesFile.loadProperty(FilePathConstants.HOME_LOCATOR_PATH);
				elements = driver.findElements(By.xpath(xpath));
			}
			// Clicks only when exactly one element matches; with two or more, or still none after
			// the repair, nothing is clicked.
			if (elements.size() == 1) {
				WebElement element = driver.findElement(By.xpath(xpath));
				// Waits up to ten seconds for the element to become clickable before clicking it.
				WebDriverWait wait = new WebDriverWait(driver, 10);
				wait.until(ExpectedConditions.elementToBeClickable(By.xpath(xpath)));
				element.click();
			}
		} catch (NoSuchElementException e) {
			System.out.println("continue>>>");
		}

	}

	public String setUpdatedLocatorInFile(String failedXpath) {
		try {
			String updateXpath = "";
			System.out.println("updating the locator::");
			String failedLocatorKey = Utils.getLocatorKeyOfLocator(FilePathConstants.HOME_LOCATOR_PATH, failedXpath);
			updateXpath = updateLocator.getUpdatedLocator(failedXpath);
			// On the element-not-found marker, that marker is returned and the file is left
			// unchanged.
			if (updateXpath.equals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
				return updateXpath;
			}
			
			propertiesFileConfig = new PropertiesConfiguration();
			// Disabling delimiter parsing keeps an XPath that contains commas stored as one value
			// instead of a list.
			propertiesFileConfig.setDelimiterParsingDisabled(true);
			propertiesFileConfig.setFileName(FilePathConstants.HOME_LOCATOR_PATH);
			propertiesFileConfig.load();
			
       	    Iterator<String> keyIterator = propertiesFileConfig.getKeys();
            while (keyIterator.hasNext()) {
                
            	String keyName = keyIterator.next();
                System.out.print(keyName);
            }
			
            // Overwrites the value under the failed XPath's key, and save then writes the whole
            // file back.
            propertiesFileConfig.setProperty(failedLocatorKey, updateXpath);
			
			propertiesFileConfig.save();
			System.out.println("updated the locator file::");
			return updateXpath;
		} catch (ConfigurationException | IOException e) {
			e.printStackTrace();
		}
		// Reached only after a configuration or I/O error, so the caller retries with the original
		// XPath.
		return failedXpath;
	}
}
