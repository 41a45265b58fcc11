package com.wellevik.locatorSmartFixTool.testBase;

import com.wellevik.locatorSmartFixTool.utils.ReadConfig;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * holds the browser session of the tests
 */
public class WebBrowser {

	private static WebBrowser webBrowser;
	private WebDriver driver;

	private WebBrowser() {

	}

	public static WebBrowser getInstance() {
		if (webBrowser == null) {
			webBrowser = new WebBrowser();
		}
		return webBrowser;
	}

	/**
	 * starts Chromium through chromedriver with the browserOptions of the config
	 * file
	 */
	public void initializeBrowser() {
		ChromeOptions options = new ChromeOptions();
		options.addArguments(ReadConfig.getInstance().getValue("browserOptions").trim().split("\\s+"));
		driver = new ChromeDriver(options);
	}

	/**
	 * opens the url of the config file
	 */
	public void openUrl() {
		driver.get(ReadConfig.getInstance().getValue("url"));
	}

	public WebDriver getDriver() {
		return driver;
	}

	public void quitSession() {
		if (driver != null) {
			driver.quit();
			driver = null;
		}
	}

}
