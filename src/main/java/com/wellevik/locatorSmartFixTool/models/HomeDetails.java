/*
 * Loads a locator properties file when constructed and caches two link values from it, which
 * callers then read through the getters.
 */
package com.wellevik.locatorSmartFixTool.models;

import com.wellevik.locatorSmartFixTool.constants.FilePathConstants;
import com.wellevik.locatorSmartFixTool.utils.ReadPropertiesFile;

import java.util.Properties;

public class HomeDetails {
	String exploreLinkPath;
	String hotelsPath;
	/**
	 * Field initializers run before the constructor body, so the properties are already loaded
	 * when the setters read them.
	 */
	Properties properties = ReadPropertiesFile.loadProperty(FilePathConstants.HOME_LOCATOR_PATH);
	public HomeDetails() {
		System.out.println(properties);
		setTrueBluePath();
		setHotelsPath();
	}
	
	public String getHotelsPath() {
		return hotelsPath;
	}
	public void setHotelsPath() {
		// Properties.getProperty gives null for an absent key, so the getter can return null.
		hotelsPath = properties.getProperty("hotels_link");
	}
	public String getExploreLinkPath() {
		return exploreLinkPath;
	}
	public void setTrueBluePath() {
		exploreLinkPath = properties.getProperty("explore_link");
	}
	public static void main(String[] args) {
		HomeDetails home = new HomeDetails();
		System.out.println("xpath::" + home.getHotelsPath());
	}
	
}
