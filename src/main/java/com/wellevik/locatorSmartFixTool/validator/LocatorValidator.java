/*
 * Checks XPath locators against the page in a WebDriver: whether a path matches exactly one
 * element, and whether its element becomes clickable within three seconds. Both checks use the
 * driver field, which starts as the shared browser's driver and can be replaced through the
 * setter.
 */
package com.wellevik.locatorSmartFixTool.validator;

import com.wellevik.locatorSmartFixTool.testBase.WebBrowser;
import com.wellevik.locatorSmartFixTool.utils.LogReport;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

public class LocatorValidator {

	WebDriver driver = WebBrowser.getInstance().getDriver();

	LogReport logReport = new LogReport();
	public void setLocatorValidatorDriver(WebDriver driver) {
		this.driver = driver;
	}

	public boolean isLocatorUnique(String xpath) {
		boolean status = false;
		List<WebElement> elements = waitAndGetElementsList(driver, 3, By.xpath(xpath));
		int size = elements.size();
		if (size == 1) {
			status = true;
		}
		return status;
	}

	public boolean isElementClickableOrNot(String xpath) {
		boolean isClickable = true;
		// Only a timeout means not clickable; any other exception from the wait reaches the
		// caller.
		try {
			WebDriverWait wait = new WebDriverWait(driver, 3);
			wait.until(ExpectedConditions.elementToBeClickable(By.xpath(xpath)));
		} catch (TimeoutException timeoutException) {
			isClickable = false;
		}
		return isClickable;
	}

	private List<WebElement> waitAndGetElementsList(WebDriver driver, long timeOutInSeconds, By by) {
		WebDriverWait wait = new WebDriverWait(driver, timeOutInSeconds);
		try {
			// The wait stops at the first match. A timeout is only logged, so findElements still
			// runs and may return an empty list, which makes isLocatorUnique false.
			wait.until(webDriver -> {
				WebElement webElement = webDriver.findElement(by);
				return webElement;
			});
		} catch (Exception e) {
			logReport.info(e.getMessage());
		}
		return driver.findElements(by);
	}
}
