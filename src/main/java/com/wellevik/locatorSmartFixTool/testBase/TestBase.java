/*
 * Before each TestNG test method, starts the browser through the WebBrowser singleton, opens its
 * URL, stores the driver in a static field shared by all instances and gives it to a smart-fix
 * controller; after each method the session is quit.
 */
package com.wellevik.locatorSmartFixTool.testBase;

import com.wellevik.locatorSmartFixTool.controllers.LocatorSmartFixController;
import com.wellevik.locatorSmartFixTool.models.HomeDetails;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.openqa.selenium.WebDriver;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.BeforeMethod;

/**
 * sets up and tears down the browser session for tests
 */
public class TestBase {

	public LocatorSmartFixController updateLocator;
	public LocatorSmartFixController smartFixController;
	public HomeDetails homeDetails;
	public static WebDriver driver;
	public PropertiesConfiguration propertiesFileConfig;

	@BeforeMethod
	public void setUp() throws InterruptedException {
		WebBrowser.getInstance().initializeBrowser();
		WebBrowser.getInstance().openUrl();
		homeDetails = new HomeDetails();
		driver = WebBrowser.getInstance().getDriver();
		smartFixController = new LocatorSmartFixController();
		smartFixController.setDriverForSmartFix(driver);
		// Pauses five seconds after setup, before the test body starts.
		Thread.sleep(5000);
	}

	@AfterMethod
	public void quitBrowser() {
		WebBrowser.getInstance().quitSession();
	}

}
