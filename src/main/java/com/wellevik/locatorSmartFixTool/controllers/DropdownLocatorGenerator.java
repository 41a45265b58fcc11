package com.wellevik.locatorSmartFixTool.controllers;

import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.helper.DropdownLocatorGeneratorHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonDropDownParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.wellevik.locatorSmartFixTool.validator.WriteLocator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.openqa.selenium.WebDriver;

//this class is used for bridging the components which are
//responsible for generating the locators of dropdown list
public class DropdownLocatorGenerator {

	JsonDropDownParser jsonParserForDropdown;
	DropdownLocatorGeneratorHelper dropdownLocatorHelper;
	JsonParserHelper jsonHelperForDropdown;
	WriteLocator createLocatorFile;

	public DropdownLocatorGenerator() {
		jsonParserForDropdown = new JsonDropDownParser();
		dropdownLocatorHelper = new DropdownLocatorGeneratorHelper();
		createLocatorFile = new WriteLocator();
	}

	//This method is used to pass the driver to the dropdown locator helper
	public void setDriverForLocatorGeneration(WebDriver driver) {
		// The driver goes only to the dropdown helper here, so call this before
		// generateDropdownLocators.
		dropdownLocatorHelper.setLocatorHelperDriver(driver);
	}

	//This method is used to deserialize the json input 
	public JsonObject generateLocator(String filePath, String failedLocator) {
		// This method only reads the file. The dropdown locators are built by
		// generateDropdownLocators.
		JsonObject allDropdownElements = jsonParserForDropdown.getDropdownObject(filePath);
		return allDropdownElements;
	}

	//This method is used to generate locators of dropdown elements present.
	public String generateDropdownLocators(JsonObject dropdownObject, String dropdownType) {
		JsonObject allDropdownElements = jsonParserForDropdown.getDropdownObject(dropdownObject);
		// A dropdownType that matches no case returns this not-found marker. A null dropdownType
		// throws NullPointerException from the string switch.
		String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		// switch case to generate locators of different types of dropDown list
		switch (dropdownType) {
		// Generating locator for select dropDown list
		case "selectDropdown":
			// Each case label is also the key that getLocatorForDropdownType passes to
			// getAllDropdownElements to select the elements.
			updatedLocator = getLocatorForDropdownType(dropdownType, allDropdownElements,
					LocatorConstants.SLECT_DROPDOWN_ATTRIBUTELIST);
			break;
		// Generating locator for ul dropDown list
		case "ulDropdown":
			updatedLocator = getLocatorForDropdownType(dropdownType, allDropdownElements,
					LocatorConstants.UL_DROPDOWN_ATTRIBUTELIST);
			break;
		// Generating locator for ol dropDown list
		case "olDropdown":
			updatedLocator = getLocatorForDropdownType(dropdownType, allDropdownElements,
					LocatorConstants.UL_DROPDOWN_ATTRIBUTELIST);
			break;
		}
		return updatedLocator;
	}

	//This method is used to generate locators based on the type of drop down list present
	private String getLocatorForDropdownType(String dropdownType, JsonObject allDropdownElements,
			List<String> attributeTypeList) {
		String updatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		// Get all the dropDown elements of the given type
		JsonArray dropdownElements = jsonParserForDropdown.getAllDropdownElements(allDropdownElements,
				dropdownType);
		// Method to generate the locators based on their attributes
		updatedLocator = dropdownLocatorHelper.generateLocatorsForDropdown(dropdownElements, attributeTypeList,
				jsonParserForDropdown);
		// The helper's result is returned as is, so the initial not-found marker is always
		// replaced.
		return updatedLocator;
	}

}
