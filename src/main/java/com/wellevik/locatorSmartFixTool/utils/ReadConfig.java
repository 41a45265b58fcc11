package com.wellevik.locatorSmartFixTool.utils;

import com.wellevik.locatorSmartFixTool.constants.FilePathConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * class reads the config.properties file
 *
 */
public class ReadConfig {

	private static ReadConfig readConfig;
	private static Properties configProp;

	/**
	 * constructor made private to perform singleton
	 */
	private ReadConfig() {

	}

	/**
	 * getInstance is used to make this class singleton
	 * 
	 * @return ReadConfig
	 * 
	 */

	public static ReadConfig getInstance() {
		// The file is loaded only on the first call. Later calls return the same instance without
		// rereading it, so edits made afterwards are not seen.
		if (readConfig == null) {
			readConfig = new ReadConfig();
			configProp = new Properties();
			// A missing or unreadable file only prints a trace. configProp then stays empty and
			// getValue returns null for every key.
			try (FileInputStream configStream = new FileInputStream(new File(FilePathConstants.CONFIG_FILE))) {
				configProp.load(configStream);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return readConfig;

	}

	/**
	 * getValue methods is used to get the value of key from config properties file
	 * 
	 * @param key - key name in config file
	 * @return Value of the key
	 */
	public String getValue(String key) {
		return configProp.getProperty(key);
	}
}
