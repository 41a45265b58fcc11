package com.wellevik.locatorSmartFixTool.controllers;

import com.wellevik.locatorSmartFixTool.constants.Locator;
import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.constants.LocatorStrategy;
import com.wellevik.locatorSmartFixTool.constants.MissingTypes;
import com.wellevik.locatorSmartFixTool.helper.LocatorGeneratorHelper;
import com.wellevik.locatorSmartFixTool.parser.JsonElementParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.wellevik.locatorSmartFixTool.validator.LocatorValidator;
import com.wellevik.locatorSmartFixTool.validator.WriteLocator;
import com.google.gson.JsonObject;

import java.util.List;

import org.openqa.selenium.WebDriver;

//this class is used for bridging the components which are
//responsible for generating the locators
public class LocatorGenerator {

	LocatorStrategy locatorStrategy;
	JsonParserHelper jsonParserHelperForElement;
	LocatorValidator locatorValidator;
	WriteLocator writeLocatorToFile;
	WebDriver driver;
	LocatorGeneratorHelper locatorGeneratorHelper;

	JsonElementParser jsonElementParser = new JsonElementParser();

	public LocatorGenerator() {

		jsonParserHelperForElement = new JsonParserHelper();
		locatorValidator = new LocatorValidator();
		writeLocatorToFile = new WriteLocator();
		locatorGeneratorHelper = new LocatorGeneratorHelper();
	}

	//This method is used to pass the driver to the locator writer and validator
	public void setDriverForLocatorGeneration(WebDriver driver) {
		// Call this before generating, because the writer and the validator receive the driver
		// only through this method.
		writeLocatorToFile.setWriteLocatorDriver(driver);
		locatorValidator.setLocatorValidatorDriver(driver);
	}

	//This method is used to deserialize the json input 
	public JsonObject generateLocator(String filePath, String failedLocator) {
		JsonObject allElements = jsonElementParser.jsonFileReader(filePath);
		// The generated locator is discarded here. Callers get only the parsed JSON.
		generateLocators(allElements, failedLocator);
		return allElements;
	}

	//This method is used to generate locator of all the elements of the given type
	public String generateLocators(JsonObject jsonObjOfAllElements, String elementType) {
		// Every attempt overwrites this value, whether it succeeds or not. So the method returns
		// the outcome for the last element only: its locator, or the not-found marker. With no
		// elements it stays the marker.
		String generatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		List<String> attributeTypeList = locatorGeneratorHelper.getDirectAttributeListOfElement(elementType);

		int numOfElements = jsonParserHelperForElement.getNumOfElements(jsonObjOfAllElements, elementType);
		System.out.println("Objects Lenghts-->" + numOfElements);

		// The strategy is set to DIRECT and never changed, so each element enters at DIRECT and
		// falls through: direct, combo, parent, ancestor, following sibling, preceding sibling,
		// contains text, then contains text with an attribute. The sibling and child counts are
		// read once per element and shared by several strategies.
		locatorStrategy = LocatorStrategy.DIRECT;

		// loop for number of elements
		for (int elementIndex = 0; elementIndex < numOfElements; elementIndex++) {
			// getting a single element from the list
			JsonObject currentElement = jsonParserHelperForElement.getTheSingleObjectFromElementArray(
					jsonObjOfAllElements, elementIndex, elementType);
			// getting the number of following siblings
			int numOfFollowingElements = jsonParserHelperForElement.getTheLengthOfFollowingSibling(currentElement);
			// getting the number of preceding siblings
			int numOfPrecedingSiblings = jsonParserHelperForElement.getTheLengthOfPrecedingSibling(currentElement);
			// getting the number of child for an element
			int numOfChildElements = jsonParserHelperForElement.getTheLengthOfChild(currentElement);
			System.out.println("no of childelements==" + numOfChildElements);

			// switch case for handling different locator generation
			// strategies
			switch (locatorStrategy) {

			// for direct strategy - to create a locator with direct attributes
			case DIRECT:
				System.out.println("Inside DIRECT generation::");
				boolean isValidated = false;
				// to generate locator with each attribute
				Locator locator;
				for (String attributeType : attributeTypeList) {
					// generating locator
					locator = locatorGeneratorHelper.generateDirectLocator(currentElement, attributeType,
							jsonElementParser, elementType);
					System.out.println("the loc is" + locator);
					// getting and validating the locator
					generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
					// if the element is valid and clickable
					if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
						// Success is detected by comparison with the not-found marker.
						// getGeneratedLocatorAndWriteToFile returns that marker for a null,
						// non-unique or non-clickable locator.
						isValidated = true;
						// skipping the loop
						break;
					}
				}
				System.out.println("is validated::" + isValidated);
				// if the element(web) is validated then move to next web element
				if (isValidated) {
					// continue moves to the next element. Without it, control falls into COMBO.
					continue;
				}
			// to create the locator using the combination of attributes
			case COMBO:
				System.out.println("Inside combo locator generation::");
				boolean isComboValidated = false;
				// getting the list of combinations of attributes(id, class,
				// name)
				List<String> comboAttributeList = locatorGeneratorHelper.getComboAttributeListOfElement(elementType);
				// to generate locator with each combination of attributes
				for (String attributeType : comboAttributeList) {
					// generating locator
					locator = locatorGeneratorHelper.generateComboLocatorWithText(currentElement, attributeType,
							jsonElementParser, elementType);
					// getting and validating the locator
					generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
					// if the element is valid and clickable
					if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
						isComboValidated = true;
						// skipping the loop
						break;
					}
				}
				if (isComboValidated) {
					continue;
				}
			// to create the locator using the parent tag of an element
			case PARENT:
				System.out.println("Inside parent locator generation::");
				// generating locator
				locator = locatorGeneratorHelper.generateParentLocator(numOfChildElements, currentElement,
						jsonElementParser, elementType);
				// getting and validating the locator
				generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
				// if the element is valid and clickable
				if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
					continue;
				}
			// to create the locator using the ancestor of an element
			case ANCESTOR:
				// scenario--> locator with ancestor
				System.out.println("Inside ancestor locator generation::");
				// generating locator
				locator = locatorGeneratorHelper.generateAncestorLocator(numOfChildElements, currentElement,
						jsonElementParser, jsonParserHelperForElement, elementType);
				// getting and validating the locator
				generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
				// if the element is valid and clickable
				if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
					continue;
				}
			// for following-sibling strategy - to create the locator
			// using the following-sibling of an element
			case FOLLOWING_SIBLING:
				// The first attempt takes the preceding-sibling count, and the alternate attempt
				// below takes the following-sibling count.
				System.out.println("Inside following-sibling locator generation::");
				// generating locator
				locator = locatorGeneratorHelper.generateFollowingSiblingLocator(numOfPrecedingSiblings, currentElement,
						jsonElementParser);
				// getting and validating the locator
				generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
				// if the element is valid and clickable
				if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
					// swtich the element
					continue;
				}

				// when the check fails, second strategy for the same
				// stratergy--> get the count of the following-sibling
				// elements of the element
				else {
					// This is tried only when the first following-sibling candidate failed. If it
					// also fails, control falls into PRECEDING_SIBLING.
					System.out.println("Inside alternate following-sibling locator generation::");
					// generating locator
					locator = locatorGeneratorHelper.generateLocatorWithFollowingSibling(numOfFollowingElements,
							currentElement, jsonElementParser);
					// getting and validating the locator
					generatedLocator = getGeneratedLocatorAndWriteToFile(locator);

					if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
						// swtich the element
						continue;
					}
				}
			// for preceding-sibling strategy - to create the locator
			// using the preceding-sibling of an element
			case PRECEDING_SIBLING:
				// This mirrors FOLLOWING_SIBLING: the first attempt takes the following-sibling
				// count and the alternate takes the preceding-sibling count.
				System.out.println("Inside PRECEDING_SIBLING locator generation::");
				System.out.println("numOfFollowingElements::" + numOfFollowingElements);
				// generating locator
				locator = locatorGeneratorHelper.generatePrecedingSiblingLocator(numOfFollowingElements, currentElement,
						jsonElementParser);
				// getting and validating the locator
				generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
				// if the element is valid and clickable
				if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
					continue;
				}
				// when the check fails, second strategy for the same
				// stratergy--> get the count of the preceding-sibling elements
				// for the element
				else {
					// generating locator
					locator = locatorGeneratorHelper.generateLocatorWithPrecedingSibling(numOfPrecedingSiblings,
							currentElement, jsonElementParser);
					// getting and validating the locator
					generatedLocator = getGeneratedLocatorAndWriteToFile(locator);

					if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
						continue;
					}
				}
			// scenario--> if the text is available for the element, then
			// create a locator using the text of the element
			case CONTAINS_TEXT:
				System.out.println("Inside CONTAINS_TEXT locator generation::");
				// generating locator
				locator = locatorGeneratorHelper.generateLocatorWithContainsText(currentElement, jsonElementParser,
						elementType);
				// getting and validating the locator
				generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
				// if the element is valid and clickable
				if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
					continue;
				}

				// when the check fails, try the text of the child or the
				// grand-child of the element
				else {
					// if any text present for one of its child's
					boolean isChildTextPresent = locatorGeneratorHelper.isChildTextPresent(numOfChildElements,
							currentElement, jsonElementParser);

					// The grand-child text is tried only when no child has text. If child text
					// exists but its locator fails, control falls into CONTAINSTEXTWITHAND without
					// trying the grand-child.
					if (isChildTextPresent) {
						// generating locator
						locator = locatorGeneratorHelper.generateTextLocatorForChild(numOfChildElements,
								currentElement, jsonElementParser);
						// getting and validating the locaator
						generatedLocator = getGeneratedLocatorAndWriteToFile(locator);

						if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
							// switching to next element
							continue;
						}
					}

					// if no text is present for the child but for a grand-child
					else if (locatorGeneratorHelper.isGrandChildTextPresent(numOfChildElements, currentElement,
							jsonElementParser, jsonParserHelperForElement)) {
						// generating locator
						System.out.println("Inside GrandChild contains text::");

						locator = locatorGeneratorHelper.generateTextLocatorForGrandChild(numOfChildElements,
								currentElement, jsonElementParser, jsonParserHelperForElement);
						// getting and validating the locaator
						generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
						// if the check is successful, then proceed to the next
						// element
						if (!generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
							continue;
						}
					}
				}
			// for CONTAINSTEXTWITHAND strategy - to create the locator using the
			// text of the element, its child or grand-child combined with an attribute
			case CONTAINSTEXTWITHAND:
				System.out.println("Inside CONTAINSTEXTWITHAND locator generation::");
				// Inside the attribute loop, continue moves to the next attribute, not the next
				// element. This flag carries success out to the element-level continue below.
				boolean isContainsTextWithANDValidated = false;
				List<String> comboForANDAttributeList = LocatorConstants.BUTTON_COMBO_ATTRIBUTELIST;
				// generating locator using an attribute
				for (String attributeType : comboForANDAttributeList) {
					// if the text present for the element
					boolean isDirectTextPresent = locatorGeneratorHelper.isDirectTextValuePresent(currentElement,
							jsonElementParser);

					// For each attribute, the text comes from the element, else its child, else
					// its grand-child, and only the first source with text is tried. When no
					// source has text, no candidate is built for that attribute.
					if (isDirectTextPresent) {
						// generating locator
						locator = locatorGeneratorHelper.generateLocatorWithContainsTextAndAttributeCombo(
								currentElement, attributeType, jsonElementParser);
						// getting and validating the locator
						generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
						// if the check fails, then proceed to the next
						// attribute
						if (generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
							// proceed next attribute
							continue;
						} else {
							isContainsTextWithANDValidated = true;
							// skipping the loop
							break;
						}
					}

					// if the text is present for the first child
					else {
						boolean isChildTextPresent = locatorGeneratorHelper.isChildTextPresent(numOfChildElements,
								currentElement, jsonElementParser);
						// generating the locator using the first-child's text
						if (isChildTextPresent) {
							locator = locatorGeneratorHelper.generateContainsTextANDCombinationLocatorForChild(
									numOfChildElements, currentElement, jsonElementParser, attributeType);
							// getting and validating the locator
							generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
							// if the check fails, then proceed to the
							// next attribut
							if (generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
								// proceed next attribute
								continue;
							} else {
								isContainsTextWithANDValidated = true;
								// skipping the loop
								break;
							}
						}
						// if the text is present for the child's of first-child
						else {
							// if text present for grand-child- to generate
							// locator using grand-child's text
							boolean isGrandChildTextPresent = locatorGeneratorHelper.isGrandChildTextPresent(
									numOfChildElements, currentElement, jsonElementParser, jsonParserHelperForElement);

							if (isGrandChildTextPresent) {
								locator = locatorGeneratorHelper
										.generateContainsTextANDCombinationLocatorForGrandChild(numOfChildElements,
												currentElement, jsonElementParser, attributeType,
												jsonParserHelperForElement);
								// getting and validating the locator
								generatedLocator = getGeneratedLocatorAndWriteToFile(locator);
								// if the check fails, then proceed to
								// the next attribute
								if (generatedLocator.contentEquals(MissingTypes.ELEMENT_NOT_FOUND.getValue())) {
									// proceed next attribute
									continue;
								} else {
									isContainsTextWithANDValidated = true;
									// skipping the loop
									break;
								}
							}
						}
					}
				}
				// A failure here ends the switch, and generatedLocator then holds the not-found
				// marker from the last attempt.
				if (isContainsTextWithANDValidated) {
					continue;
				}
			}
			// This is reached only when every strategy failed for this element.
			System.out.println("Locator not generated.");
		}
		return generatedLocator;
	}

	public String getGeneratedLocatorAndWriteToFile(Locator locator) {
		System.out.println(locator);
		// This marker is returned unchanged for a null locator or for one that is not unique or
		// not clickable.
		String generatedLocator = MissingTypes.ELEMENT_NOT_FOUND.getValue();
		boolean isLocatorValidated = false;
		// Clickability is checked only after uniqueness succeeds, because && short-circuits.
		if (locator != null) {
			System.out.println("non validated locator::" + locator.getValue());
			// validating the locator
			isLocatorValidated = locatorValidator.isLocatorUnique(locator.getValue())
					&& locatorValidator.isElementClickableOrNot(locator.getValue());
			// if the locator is unique and clickable then return it
			if (isLocatorValidated) {
				System.out.println("validated updated locator::" + locator.getValue());
				generatedLocator = locator.getValue();
				// Only validated locators are written, one write per successful candidate.
				writeLocatorToFile.writeToLocatorsFile(generatedLocator);
			}
		}
		return generatedLocator;
	}

}
