/*
 * Builds a Gson object from elements using fixed attribute lists in LocatorConstants, keyed by the
 * caller's locator string. buildJsonObject writes one object per element. A "child" name in the
 * list expands into getChildElementsArray, which in turn nests getGrandChildElements, so each
 * element is described down to its grandchildren. Children and grandchildren with no non-blank
 * text are skipped, and each stage writes its result to the debug log.
 */
package com.wellevik.locatorSmartFixTool.locatorSmartFix;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.constants.LocatorConstants;
import com.wellevik.locatorSmartFixTool.utils.LogReport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JsonBuilder {

	LogReport logReport;

	public JsonBuilder() {
		logReport = new LogReport();
	}

	/**
	 * @param elements
	 *            received list of elements.
	 * @return fileJsonObject
	 */
	public JsonObject buildJsonObject(List<Element> elements, String locatorData) {

		List<String> attributeTypeList = LocatorConstants.JSON_ATTRIBUTE_LIST;
		JsonObject fileJsonObject = new JsonObject();
		JsonArray numberOfElementsArray = new JsonArray();

		for (Element element : elements) {
			logReport.debug("The element is" + element);
			String attributeValue = "";
			JsonObject elementJsonObject = new JsonObject();

			for (String attributeType : attributeTypeList) {

				// The three cases are text, child and plain attribute. Text comes from ownText, so
				// descendant text is left out.
				if (attributeType.contentEquals(AttributeTypes.TEXT.getValue())) {
					attributeValue = element.ownText();
				} else if (attributeType.equals(AttributeTypes.CHILD.getValue())) {
					elementJsonObject.add(attributeType, getChildElementsArray(element));
				} else {
					attributeValue = element.attr(attributeType);
				}
				// The child array was already added above, and addProperty under the same key
				// would replace it with a string.
				if (!attributeType.equals(AttributeTypes.CHILD.getValue())) {
					elementJsonObject.addProperty(attributeType, attributeValue);
				}
			}

			numberOfElementsArray.add(elementJsonObject);

		}
		// locatorData is used only as the top-level key; for example, passing "submit" gives
		// {"submit":[...]}, with one entry per element in list order.
		fileJsonObject.add(locatorData, numberOfElementsArray);

		logReport.debug("Json::" + fileJsonObject.toString());

		return fileJsonObject;
	}

	public JsonArray getChildElementsArray(Element element) {
		logReport.debug("inside child element generation::");
		JsonArray childJsonArray = new JsonArray();
		List<String> childAttributeList = LocatorConstants.CHILD_ATTRIBUTE_LIST;

		String attributeValue = "";

		Elements childElements = element.children();

		for (Element child : childElements) {
			// hasText also counts text in descendants, so a child whose only text sits in a
			// grandchild is kept while its own text value is empty.
			if (child.hasText()) {
				JsonObject childObject = new JsonObject();
				for (String attributeType : childAttributeList) {

					if (attributeType.contentEquals(AttributeTypes.TEXT.getValue())) {

						attributeValue = child.ownText();
					} else if (attributeType.contentEquals(AttributeTypes.GRAND_CHILD.getValue())) {
						childObject.add(attributeType, getGrandChildElements(child));
					} else {
						// Every name other than text and grandChild stores the child's tag name,
						// not an attribute value.
						attributeValue = child.tagName();
					}
					if (!attributeType.contentEquals(AttributeTypes.GRAND_CHILD.getValue())) {
						childObject.addProperty(attributeType, attributeValue);
					}

				}
				childJsonArray.add(childObject);
			}

		}
		logReport.debug("child array::" + childJsonArray.toString());

		return childJsonArray;
	}

	public JsonArray getGrandChildElements(Element childElement) {
		logReport.debug("inside grand child element generation::");
		JsonArray grandChildJsonArray = new JsonArray();

		Elements grandChildElements = childElement.children();
		String attributeValue = "";

		List<String> grandChildAttributeList = LocatorConstants.GRAND_CHILD_ATTRIBUTE_LIST;

		for (Element grandChildElement : grandChildElements) {
			
				// Uses the same filter as for children, so grandchildren with no non-blank text in
				// their subtree are dropped.
				if (grandChildElement.hasText()) {
				JsonObject grandChildObject = new JsonObject();
				for (String attributeType : grandChildAttributeList) {

					if (attributeType.contentEquals(AttributeTypes.TEXT.getValue())) {

						attributeValue = grandChildElement.ownText();
					} else {
						// Any name other than text gets the grandchild's tag name here as well.
						attributeValue = grandChildElement.tagName();
					}
					grandChildObject.addProperty(attributeType, attributeValue);

				}
				grandChildJsonArray.add(grandChildObject);
			}	
		}
		logReport.debug(" grand child array::" + grandChildJsonArray.toString());
		return grandChildJsonArray;
	}

}
