/*
 * Checks WriteLocator against the active locator file that SmartFixPageFileHandler keeps. With no
 * active file, or one that does not exist, nothing is written. With a real file, the new locator
 * replaces the value of the last key read, and other values keep their commas.
 */
package com.wellevik.locatorSmartFixTool.validator;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.wellevik.locatorSmartFixTool.models.SmartFixPageFileHandler;
import com.wellevik.locatorSmartFixTool.utils.ReadPropertiesFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.testng.annotations.Test;

public class WriteLocatorTest {

	@Test
	public void writesNothingWithoutAnActiveLocatorFile() {
		WriteLocator writeLocator = new WriteLocator();
		writeLocator.setWriteLocatorDriver(null);
		// Clears the shared active file, which earlier tests may have set, so the first write has
		// no target.
		SmartFixPageFileHandler.setActivePageFile(null);
		assertFalse(writeLocator.writeToLocatorsFile("//a[text()='Explore']"));
		// Pointing the handler at a missing file must still leave the write answering false.
		SmartFixPageFileHandler.getLocatorValue("locators/missing.properties", "explore_link");
		assertFalse(writeLocator.writeToLocatorsFile("//a[text()='Explore']"));
	}

	@Test
	public void keepsTheCommasOfTheLocators() throws IOException {
		Path file = Files.createTempFile("locators", ".properties");
		file.toFile().deleteOnExit();
		Files.write(file, Arrays.asList("stay_link = //a[text()='Bed, breakfast']", "offer_link = //a[@id='x']"));
		// Reading offer_link makes this file and key the target of the next write.
		SmartFixPageFileHandler.getLocatorValue(file.toString(), "offer_link");
		WriteLocator writeLocator = new WriteLocator();
		writeLocator.setWriteLocatorDriver(null);
		// The new value holds a comma too, and both commas must survive the rewrite.
		assertTrue(writeLocator.writeToLocatorsFile("//a[text()='Rooms, offers']"));
		assertEquals(ReadPropertiesFile.getPropertyFileValue(file.toString(), "offer_link"), "//a[text()='Rooms, offers']");
		assertEquals(ReadPropertiesFile.getPropertyFileValue(file.toString(), "stay_link"), "//a[text()='Bed, breakfast']");
	}

}
