/*
 * Looks up a locator value by key in a given properties file. It also records the file path and
 * key of the most recent lookup in static fields shared by every caller. Callers read those back
 * through the static getters after calling getLocatorValue, so the getters always reflect
 * whichever lookup ran last.
 */
package com.wellevik.locatorSmartFixTool.models;

import com.wellevik.locatorSmartFixTool.constants.FilePathConstants;
import com.wellevik.locatorSmartFixTool.utils.ReadPropertiesFile;

public class SmartFixPageFileHandler {
	private static String locatorKeyValue;
	private static String locatorFilePathValue;

	public static  String getLocatorValue(String locatorFilePath,String locatorKey) {
		// Path and key are stored before the read, so they are recorded even if the read itself
		// fails.
		setActivePageFile(locatorFilePath);
		setLocatorKey(locatorKey);
		String locatorValue = ReadPropertiesFile.getPropertyFileValue(locatorFilePath,locatorKey);
		return locatorValue;
	}

	public static String getLocatorKey() {
		return locatorKeyValue;
	}

	public static void setLocatorKey(String locatorKey) {
		SmartFixPageFileHandler.locatorKeyValue = locatorKey;
	}

	public static  String getActivePageFilePath() {
		return locatorFilePathValue;
	}

	public static void setActivePageFile(String locatorFilePath) {
		SmartFixPageFileHandler.locatorFilePathValue = locatorFilePath;
	}

	public static void main(String[] args) {
		String locatorValue = SmartFixPageFileHandler.getLocatorValue(FilePathConstants.HOME_LOCATOR_PATH,"explore_link");
		System.out.println("page file::" + SmartFixPageFileHandler.getActivePageFilePath());
		System.out.println("locator value::" + locatorValue+" locatorKey::"+SmartFixPageFileHandler.getLocatorKey());
	}
	
}
