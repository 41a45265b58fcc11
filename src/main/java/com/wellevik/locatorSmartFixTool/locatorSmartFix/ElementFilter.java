/*
 * Chooses how to narrow a page's elements down to candidates for one locator.
 * getFilteredElementList reads the locator type and attribute map from LocatorData and hands them,
 * with all parsed elements, to the matching ElementFilterHelper method. "combo", "parent" and
 * "ancestor" share one strategy method, while "direct", each sibling direction and "child" each
 * have their own. Progress and the size of the result are written to the debug log.
 */
package com.wellevik.locatorSmartFixTool.locatorSmartFix;

import com.wellevik.locatorSmartFixTool.helper.ElementFilterHelper;
import com.wellevik.locatorSmartFixTool.models.LocatorData;
import com.wellevik.locatorSmartFixTool.utils.LogReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ElementFilter {

	LogReport logReport;
	/** The helper to filter element. */
	ElementFilterHelper helperToFilterElement;

	/** The filtered element. */
	List<Element> filteredElementList = new ArrayList<Element>();

	/**
	 * 
	 * Instantiates a new element filter.
	 */
	public ElementFilter() {

		// Both collaborators are created here, so each ElementFilter has its own helper and
		// reporter.
		helperToFilterElement = new ElementFilterHelper();
		logReport = new LogReport();
	}

	/**
	 * This method is used to call appropriate helper method to filter relevant
	 * elements based on the locator type.
	 * 
	 * @param locatorData
	 * @param allElements
	 * @return
	 */
	public List<Element> getFilteredElementList(LocatorData locatorData, Elements allElements) {
		logReport.debug("---INSIDE ELEMENT FILTER CLASS---");
		logReport.debug("---locator type::--" + locatorData.getLocatorType());
		List<Element> listOfElement = null;
		// Read once before the switch, while the "direct" branch passes the whole LocatorData
		// instead of this map.
		Map<String, String> attributeDetailsMap = locatorData.getAttributeData();
		switch (locatorData.getLocatorType()) {
		case "direct":
			listOfElement = helperToFilterElement.getDirectFilteredElement(locatorData, allElements);
			break;

		// This case and the next two call the same helper method with the same arguments, so they
		// yield the same list for the same input.
		case "combo":
			listOfElement = helperToFilterElement.getFilteredElementsBasedOnLocatorStrategy(allElements,
					attributeDetailsMap);
			break;

		case "parent":
			listOfElement = helperToFilterElement.getFilteredElementsBasedOnLocatorStrategy(allElements,
					attributeDetailsMap);
			break;

		case "ancestor":
			logReport.debug("filter element based on ANCESTOR");
			listOfElement = helperToFilterElement.getFilteredElementsBasedOnLocatorStrategy(allElements,
					attributeDetailsMap);
			break;

		case "following-sibling":
			logReport.debug("filter element based on FOLLOWING_SIBLING");
			listOfElement = helperToFilterElement.getFilteredElementsBasedOnFollowingSiblingLocator(allElements,
					attributeDetailsMap);
			break;

		case "preceding-sibling":
			logReport.debug("filter element based on PRECEDING_SIBLING");
			listOfElement = helperToFilterElement.getFilteredElementsBasedOnPrecedingSiblingLocator(allElements,
					attributeDetailsMap);
			break;

		case "child":
			logReport.debug("filter element based on CHILD");
			listOfElement = helperToFilterElement.getFilteredElementsBasedOnChildLocatorStrategy(allElements,
					attributeDetailsMap);
			break;

		default:
			break;
		}

		// Reports how many candidates the chosen strategy returned before the list goes back to
		// the caller.
		logReport.debug("final list of filtered Elements::" + listOfElement.size());
		return listOfElement;
	}

}
