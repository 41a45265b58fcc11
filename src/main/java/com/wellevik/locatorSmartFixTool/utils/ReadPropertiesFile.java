package com.wellevik.locatorSmartFixTool.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * reads the locator properties files
 */
public class ReadPropertiesFile {

	/**
	 * loadProperty method is used to load a properties file
	 * 
	 * @param filePath
	 * @return the properties, empty if the file cannot be read
	 */
	public static Properties loadProperty(String filePath) {
		Properties properties = new Properties();
		try (InputStream inputStream = new FileInputStream(filePath)) {
			properties.load(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}

	/**
	 * getPropertyFileValue method is used to get the value of a key in a
	 * properties file
	 * 
	 * @param filePath
	 * @param key
	 * @return value of the key
	 */
	public static String getPropertyFileValue(String filePath, String key) {
		return loadProperty(filePath).getProperty(key);
	}

}
