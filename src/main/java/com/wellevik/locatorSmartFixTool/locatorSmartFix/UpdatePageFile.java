package com.wellevik.locatorSmartFixTool.locatorSmartFix;

import com.wellevik.locatorSmartFixTool.utils.LogReport;

/**
 * UpdatePageFile class will update the old json file with modified new json
 * object
 */
public class UpdatePageFile {

	LogReport logReport = new LogReport();

	/**
	 * This method will find the index of the failed locator
	 */
	public int getIndexOfObjectForFailedLocator() {
		logReport.info("---INSIDE UPDATE PAGE FILE----");
		logReport.info("Returns the Index Of The Failed Locator In Old Json Object");
		return 0;
	}

	/**
	 * This method will update the old json file with new json object details
	 * 
	 * @RETURN Boolean values
	 */
	public boolean updatePageFile() {
		logReport.info("Update the old json file ");
		return false;
	}
}
