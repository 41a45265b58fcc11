/*
 * Reads a JSON preferences file, whose path comes from Constants, to find the default download
 * directory under its savefile object, and builds the user home path from a system property. Both
 * directory getters end the path with the platform separator, so a file name can be appended
 * directly.
 */
package com.wellevik.locatorSmartFixTool.utils;

import com.wellevik.locatorSmartFixTool.constants.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;

public class ReadPrefrencesFile {

	/**
	 * getUserHomePath method is used to get user home path
	 * 
	 * @return user home path
	 */
	public static String getUserHomePath() {
		String userHomeDir = System.getProperty("user.home").concat(File.separator);
		return userHomeDir;
	}

	/**
	 * getPrefrencesFilePath method is used to get prefrences file path
	 * 
	 * @return prefrences file path
	 */
	public static String getPrefrencesFilePath() {
		String prefFilePath = Constants.PREFRENCES_FILEPATH;
		return prefFilePath;
	}

	public static JsonObject jsonFileReader(String filePath) {
		JsonObject jsonObject = new JsonObject();
		JsonParser parser = new JsonParser();
		// Any failure, including a top-level value that is not an object, is printed, and the
		// empty object is returned.
		try (FileReader fileReader = new FileReader(filePath)) {
			jsonObject = (JsonObject) parser.parse(fileReader);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public static String getDownloadsFilePath() {
		JsonObject prefObj = jsonFileReader(getPrefrencesFilePath());
		// Expects a savefile object holding a default_directory string in the preferences JSON.
		JsonObject saveFileObj = (JsonObject) prefObj.get("savefile");
		String downloadPath = saveFileObj.get("default_directory").getAsString();

		System.out.println(downloadPath);
		return downloadPath.concat(File.separator);
	}

	public static void main(String[] args) {
		System.out.println("pref file path::" + getPrefrencesFilePath());
		JsonObject prefObj = jsonFileReader(getPrefrencesFilePath());
		JsonObject saveFileObj = (JsonObject) prefObj.get("savefile");
		saveFileObj.get("default_directory").toString();

		System.out.println("downloadPath::>" + getDownloadsFilePath());

	}

}
