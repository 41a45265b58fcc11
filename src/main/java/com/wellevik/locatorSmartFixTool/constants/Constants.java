package com.wellevik.locatorSmartFixTool.constants;

import java.io.File;

public class Constants {
	// folder of the page locator files
	public static final String LOCATOR_HOME = "locators" + File.separator;
	// Chromium's preferences file in the user's default profile
	public static final String PREFRENCES_FILEPATH = System.getProperty("user.home") + File.separator + ".config"
			+ File.separator + "chromium" + File.separator + "Default" + File.separator + "Preferences";
}
