package com.wellevik.locatorSmartFixTool.validator;

import static org.testng.Assert.assertFalse;

import com.wellevik.locatorSmartFixTool.models.SmartFixPageFileHandler;

import org.testng.annotations.Test;

public class WriteLocatorTest {

	@Test
	public void writesNothingWithoutAnActiveLocatorFile() {
		WriteLocator writeLocator = new WriteLocator();
		writeLocator.setWriteLocatorDriver(null);
		SmartFixPageFileHandler.setActivePageFile(null);
		assertFalse(writeLocator.writeToLocatorsFile("//a[text()='Explore']"));
		SmartFixPageFileHandler.getLocatorValue("locators/missing.properties", "explore_link");
		assertFalse(writeLocator.writeToLocatorsFile("//a[text()='Explore']"));
	}

}
