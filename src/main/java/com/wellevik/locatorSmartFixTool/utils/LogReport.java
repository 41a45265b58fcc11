/*
 * Sends messages to one shared named logger, debug at FINE and info at INFO.
 */
package com.wellevik.locatorSmartFixTool.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * logs the tool's messages through java.util.logging
 */
public class LogReport {

	private static final Logger LOGGER = Logger.getLogger("locatorSmartFixTool");

	/**
	 * FINE is below the default INFO threshold of java.util.logging, so these messages stay hidden
	 * unless the level is lowered.
	 */
	public void debug(String message) {
		LOGGER.log(Level.FINE, message);
	}

	public void info(String message) {
		LOGGER.log(Level.INFO, message);
	}

}
