/*
 * Exercises the Utils file helpers, the config reader and the Chromium preferences reader against
 * real files, creating and removing each file it needs.
 */
package com.wellevik.locatorSmartFixTool.utils;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

import com.wellevik.locatorSmartFixTool.constants.Constants;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.testng.SkipException;
import org.testng.annotations.Test;

public class LocatorFilesAndSettingsTest {

	@Test
	public void findsTheKeyOfALocator() throws IOException {
		Path file = Files.createTempFile("locators", ".properties");
		file.toFile().deleteOnExit();
		Files.write(file, Arrays.asList("explore_link = //a[text()='Explore']", "hotels_link = //a[text()='Hotels']"),
				StandardCharsets.UTF_8);
		// getLocatorKeyOfLocator searches by value and returns the matching key, or null when no
		// value matches.
		assertEquals(Utils.getLocatorKeyOfLocator(file.toString(), "//a[text()='Hotels']"), "hotels_link");
		assertNull(Utils.getLocatorKeyOfLocator(file.toString(), "//a[text()='Cars']"));
	}

	@Test
	public void createsListsAndDeletesLocatorFiles() throws IOException {
		// createLocatorFile takes a bare name and adds the locators folder and .properties; the
		// file is deleted in finally so a failed check leaves nothing behind.
		File locatorFile = new File(Constants.LOCATOR_HOME, "smartFixTestPage.properties");
		Utils.createLocatorFile("smartFixTestPage");
		try {
			assertTrue(locatorFile.isFile());
		} finally {
			Utils.deleteFile(locatorFile.getPath());
		}
		assertFalse(locatorFile.exists());

		Path folder = Files.createTempDirectory("json");
		Files.createFile(folder.resolve("anchor.json"));
		Files.createDirectory(folder.resolve("old"));
		// The list holds file names rather than paths and leaves out the subfolder.
		assertEquals(Utils.getListOfJsonFiles(folder.toString()), Collections.singletonList("anchor.json"));
		Utils.deleteFile(folder.toFile());
	}

	@Test
	public void readsTheConfigFile() {
		// Depends on config.properties pointing at the example page on localhost:8000.
		assertEquals(ReadConfig.getInstance().getValue("url"), "http://localhost:8000/home.html");
	}

	@Test
	public void readsTheDownloadFolderFromChromiumPreferences() throws IOException {
		Path preferences = Paths.get(Constants.PREFRENCES_FILEPATH);
		// Skips when a profile already exists, so a real Chromium preferences file is never
		// overwritten.
		if (Files.exists(preferences)) {
			throw new SkipException("a Chromium profile is there already: " + preferences);
		}
		Path profile = preferences.getParent();
		// Records whether the Default folder was created here, so that finally removes only what
		// the test made.
		boolean profileCreated = !Files.exists(profile);
		Files.createDirectories(profile);
		try {
			Files.write(preferences, "{\"savefile\":{\"default_directory\":\"/home/user/Downloads\"}}"
					.getBytes(StandardCharsets.UTF_8));
			// The download folder is read from savefile.default_directory, with a separator
			// appended.
			assertEquals(ReadPrefrencesFile.getDownloadsFilePath(), "/home/user/Downloads" + File.separator);
		} finally {
			Files.delete(preferences);
			if (profileCreated) {
				Files.delete(profile);
			}
		}
	}

}
