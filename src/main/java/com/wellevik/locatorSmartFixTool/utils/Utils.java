package com.wellevik.locatorSmartFixTool.utils;

import com.wellevik.locatorSmartFixTool.constants.Constants;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * this utility contains some utility functions
 * 
 */
public class Utils {

	/**
	 * createDirectory method is used to create the directory if it does not exist
	 * 
	 * @param filePath
	 * @return 0 if created, 1 if creation failed, 2 if it already exists
	 */

	public static int createDirectory(String filePath) {

		File directory = new File(filePath);
		// Defaults to 2, which also covers a path that exists as a regular file.
		int status = 2;
		if (!directory.exists()) {
			// mkdir creates only the last path element, so a missing parent gives status 1.
			if (directory.mkdir()) {
				status = 0;
			} else {
				status = 1;
			}
		}

		return status;
	}

	/**
	 * createLocatorFile method is used to create the locator file if it does not
	 * exist
	 * 
	 * @param fileName
	 */
	public static void createLocatorFile(String fileName) {
		// Parts are joined without adding a separator, so "login" becomes LOCATOR_HOME +
		// "login.properties".
		String fullFileName = Constants.LOCATOR_HOME.concat(fileName).concat(".properties");
		File file = new File(fullFileName);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println("file created successfully::" + fullFileName);
		}
	}
	
	/**
	 * getListOfJsonFiles is used to get the names of all the files in directory
	 * 
	 * @param filePath
	 * @return List of file names, directories excluded
	 */
	public static ArrayList<String> getListOfJsonFiles(String filePath) {

		ArrayList<String> listOfFileName = new ArrayList<>();

		File folder = new File(filePath);
		// listFiles returns null when the path is not a readable directory, and this loop then
		// throws NullPointerException.
		for (final File fileEntry : folder.listFiles()) {
			if (fileEntry.isDirectory()) {
				continue;
			} else {
				listOfFileName.add(fileEntry.getName());
			}
		}
		return listOfFileName;
	}
	/**
	 * getListOfFiles is used to get all the files in directory
	 * @param filePath
	 * @return array of files 
	 */
	public static File[] getListOfFiles(String filePath) {
		File folder = new File(filePath);
		for (final File fileEntry : folder.listFiles()) {
			if (fileEntry.isDirectory()) {
				continue;
			} 
		}
	// Returns every entry, subdirectories included, or null under the same condition as above.
	return folder.listFiles();
	}
	
	/**
	 * deleteFile is used to delete the file if exists
	 * @param filePath
	 */
	public static void deleteFile(String filePath) { 
		try {
			File file = new File(filePath);
			file.setWritable(true);
			if (file.exists()) {
				file.deleteOnExit();
				// A false result is only printed. The caller is never told the delete failed.
				boolean isDeleted = file.delete();
				if (isDeleted) {
					System.out.println("file deleted successfully");
				} else {
					System.out.println("Error in deleting");
				}

			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
	
	/**
	 * isJsonFileOfType method is used to check whether json file of same type is present or not
	 * 
	 * @param fileName
	 * @param elementType
	 * @return true if the lower-cased file name contains the element type
	 */
	public boolean isJsonFileOfType(String fileName,String elementType) {
		boolean status = false;
		// Only the file name is lower-cased, so elementType must be given in lower case. "Input"
		// never matches "input_fields.json".
		if(fileName.toLowerCase().contains(elementType)) {
			status = true;
		}
		return status;
	}
	
	
	/**
	 * deleteFile method is used to delete the file, recursively for directories
	 * @param file
	 * @return true if the file was deleted
	 * @throws IOException
	 */
	
	public static boolean deleteFile(File file) throws IOException {
		if (file != null) {
			// Children go first because deleteIfExists cannot remove a non-empty directory.
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				for (File f : files) {
					deleteFile(f);
				}
			}
			// False when nothing exists at the path any more. An IOException from deletion goes to
			// the caller.
			return Files.deleteIfExists(file.toPath());
		}
		return false;
	}
	
	/**
	 * method to find the key of the given locator value in a properties file
	 * 
	 * @param filePath
	 * @param locatorValue
	 * 
	 * @return locator key, or null if not found
	 * @throws IOException
	 */
	public static String getLocatorKeyOfLocator(String filePath, String locatorValue) throws IOException {

		String key = null;
		Properties properties = ReadPropertiesFile.loadProperty(filePath);
		try {
			
			// Keys come from PropertiesConfiguration and values from the Properties loaded above.
			// The first key reached whose value equals locatorValue exactly is returned.
			PropertiesConfiguration propertiesFileConfig = new PropertiesConfiguration(filePath);
			
       	    Iterator<String> keyIterator = propertiesFileConfig.getKeys();
            while (keyIterator.hasNext()) {
            key = keyIterator.next();
            String keyValue = properties.getProperty(key);
            System.out.println("keyValue::"+keyValue +" locatorValue::"+ locatorValue);
            System.out.println("keyValue.contentEquals(locatorValue)::"+keyValue.contentEquals(locatorValue));
            
            // return the key if the locator value is found in the properties file
            if(keyValue.equals(locatorValue)) {
            	System.out.println("LocatorKey::" +key +"Locator::"+keyValue);
            	 return key;
            }
            else {
            	System.out.println("LocatorKey::" +key +"Locator::"+keyValue);
            	// Cleared after each mismatch, so a full pass without a match returns null rather
            	// than the last key read.
            	key = null;
            }
            }
	 }catch (ConfigurationException e) { e.printStackTrace(); }
		
		return key;
	}
	
	public String getName() {
		// Always returns the same literal, independent of any state.
		return "Alex";
	}


	}
