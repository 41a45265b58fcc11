package com.wellevik.locatorSmartFixTool.constants;

/**
 * paths of the files the tool reads, relative to the project root
 */
public class FilePathConstants {
	public static final String CONFIG_FILE = "config.properties";
	public static final String HOME_LOCATOR_PATH = Constants.LOCATOR_HOME.concat("home.properties");
}
