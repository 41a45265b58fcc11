/*
 * Writes a corrected locator into the properties file of the active page. Both the file path and
 * the property key come from SmartFixPageFileHandler. setWriteLocatorDriver must run first, since
 * it creates the logger that the write uses. The write returns true only after the value is set
 * and the file is saved.
 */
package com.wellevik.locatorSmartFixTool.validator;

import com.wellevik.locatorSmartFixTool.models.SmartFixPageFileHandler;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.google.gson.JsonObject;

import java.io.File;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.openqa.selenium.WebDriver;

public class WriteLocator {

	String fileName;
	PropertiesConfiguration propertiesFileConfig;
	JsonObject metaDataObject;
	String filePath;
	WebDriver driver;

	LogReport logReport;

	public void setWriteLocatorDriver(WebDriver driver) {
		this.driver = driver;
		logReport = new LogReport();
	}
	
	/**
	 * Writing updated locator in appropriate files.
	 * Getting active file path from SmartFixPageFileHandler
	 * Getting locatorKey from SmartFixPageFileHandler
	 */
	public boolean writeToLocatorsFile(String updatedLocatorValue) {
		System.out.println("Inside writeLocatorToFile");
		String filePath = SmartFixPageFileHandler.getActivePageFilePath();
		boolean status = false;
		try {
			File file = new File(filePath);
			if (file.exists()) {
				propertiesFileConfig = new PropertiesConfiguration();
				// This is set before load so that values containing commas, as XPath often does,
				// are read and saved as one string instead of being split into a list.
				propertiesFileConfig.setDelimiterParsingDisabled(true);
				propertiesFileConfig.setFile(file);
				propertiesFileConfig.load();
				String locatorKey = SmartFixPageFileHandler.getLocatorKey();
				// A null key leaves the file unchanged and returns false.
				if(locatorKey!=null) {
					propertiesFileConfig.setProperty(locatorKey, updatedLocatorValue);
					propertiesFileConfig.save();
					status = true;
					logReport.info("locator updated successfully in file "+file.getName());
				}
				
			} else {
				logReport.info("File not updated::");
			}

		} catch (ConfigurationException e) {
			e.printStackTrace();
		}catch(NullPointerException e) {
			return status;
		}
		return status;
	}

}
