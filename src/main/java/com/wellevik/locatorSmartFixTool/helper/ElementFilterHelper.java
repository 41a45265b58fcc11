/*
 * Narrows a set of jsoup elements to those that match the attribute and value pairs of a failed
 * locator. Values are compared after trimming and removing every character outside a-z, A-Z and
 * 0-9, so the comparison stays case-sensitive. The strategy path filters all elements with the
 * first map entry, using a chain of checks: the named attribute, then own, child or grandchild
 * text, then any attribute value. Each later entry then narrows the survivors. The sibling
 * variants fall back to sibling-text matching only when that path finds nothing. The only shared
 * state is the logger.
 */
package com.wellevik.locatorSmartFixTool.helper;

import com.wellevik.locatorSmartFixTool.constants.AttributeTypes;
import com.wellevik.locatorSmartFixTool.models.LocatorData;
import com.wellevik.locatorSmartFixTool.utils.LogReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ElementFilterHelper {

	/**
	 * Per-instance logger for match counts and matched texts; it has no effect on results.
	 */
	LogReport logReport = new LogReport();

	/**
	 * Filter elements based on the type of attribute and its value
	 * 
	 * @param allElements
	 * @param attributeDetailsMap
	 * @return
	 */
	public List<Element> getFilteredElementsBasedOnLocatorStrategy(Elements allElements,
			Map<String, String> attributeDetailsMap) {

		List<Element> filteredElementList = new ArrayList<>();

		// Key order follows the map's iteration order, and it matters: only the first key gets the
		// full fallback chain, while later keys use the narrower check. For {id: "login", text:
		// "Sign in"}, the first pass keeps elements whose id, text or any attribute normalizes to
		// "login", and the second keeps those among them whose texts or attributes normalize to
		// "Signin".
		List<String> attributeKeys = new ArrayList<>(attributeDetailsMap.keySet());
		
		for (int index = 0; index < attributeKeys.size(); index++) {

			// An empty map skips the loop and returns an empty list.
			if (index == 0) {
				
				filteredElementList = getFiteredElementsFromAllElements(allElements,
						attributeDetailsMap.get(attributeKeys.get(index)),attributeKeys.get(index));
				
			}
			// Once the list is empty, every remaining key is skipped, so the result stays empty.
			if (filteredElementList.size() > 0 && index > 0) {
				
				filteredElementList = getElementsFromFilteredList(filteredElementList,attributeKeys.get(index),
						attributeDetailsMap.get(attributeKeys.get(index)));
				
			}
		}
		logReport.debug(" final filtered elements::"+filteredElementList.size());
		return filteredElementList;
	}
	
	public List<Element> getFilteredElementsBasedOnFollowingSiblingLocator(Elements allElements,
			Map<String, String> attributeDetailsMap){
		List<Element> filteredElements = getFilteredElementsBasedOnLocatorStrategy(allElements,attributeDetailsMap);
		// The sibling fallback runs only when the attribute strategy matched nothing; otherwise
		// the strategy result is returned as is.
		if(filteredElements.size() == 0){
			Element filteredElement = null;
			for(Element element: allElements){
				for(String attributeKey:attributeDetailsMap.keySet()){
					// Only text and contains keys drive the fallback. It checks preceding siblings
					// first and then following ones, and it adds the candidate element itself, not
					// the sibling whose text matched.
					if(attributeKey.contentEquals(AttributeTypes.TEXT.getValue()) || 
							attributeKey.contentEquals(AttributeTypes.CONTAINS.getValue())){
						filteredElement = getElementBasedOnPrecedingSiblingText(element,attributeDetailsMap.get(attributeKey));
						if(filteredElement!=null){
							filteredElements.add(filteredElement);
						}else{
							filteredElement = getElementBasedOnFollowingSiblingText(element,attributeDetailsMap.get(attributeKey));
							if(filteredElement!=null){
								filteredElements.add(filteredElement);
							}
						}
						// Stops scanning keys after the first hit, so each element is added at
						// most once.
						if(filteredElement!=null){
							break;
						}
					}
				}
			}
		}
		return filteredElements;
	}
	
	public List<Element> getFilteredElementsBasedOnPrecedingSiblingLocator(Elements allElements,
			Map<String, String> attributeDetailsMap){
		List<Element> filteredElements = getFilteredElementsBasedOnLocatorStrategy(allElements,attributeDetailsMap);
		if(filteredElements.size() == 0){
			Element filteredElement = null;
			for(Element element: allElements){
				for(String attributeKey:attributeDetailsMap.keySet()){
					if(attributeKey.contentEquals(AttributeTypes.TEXT.getValue()) || 
							attributeKey.contentEquals(AttributeTypes.CONTAINS.getValue())){
						// This variant is the mirror of the following-sibling one: it tries
						// following siblings before preceding ones.
						filteredElement = getElementBasedOnFollowingSiblingText(element,attributeDetailsMap.get(attributeKey));
						if(filteredElement!=null){
							filteredElements.add(filteredElement);
						}else{
							filteredElement = getElementBasedOnPrecedingSiblingText(element,attributeDetailsMap.get(attributeKey));
							if(filteredElement!=null){
								filteredElements.add(filteredElement);
							}
						}
						if(filteredElement!=null){
							break;
						}
					}
				}
			}
		}
		return filteredElements;
	}
	

	/**
	 * Applies the full fallback chain to every element and keeps matches in the input order.
	 */
	private List<Element> getFiteredElementsFromAllElements(Elements allElements, String failedLocatorAttributeValue,
			String attributeType) {
		Element filteredElement = null;
		List<Element> filteredElementList = new ArrayList<>();

		for (Element element : allElements) {

			filteredElement = getFilteredElement(element, attributeType, failedLocatorAttributeValue);
			
			if (filteredElement != null) {
				logReport.info("element added to filtered list::"+element.text());
				filteredElementList.add(filteredElement);
				logReport.debug("initial filtered elements::"+filteredElementList.size());
			}
		}
		return filteredElementList;
	}

	/**
	 * Used for every key after the first. An element survives if the typed check matches or if any
	 * of its attribute values matches.
	 */
	private List<Element> getElementsFromFilteredList(List<Element> filteredElementList, String attributeType,
			String failedLocatorAttributeValue) {
		List<Element> filteredElements = new ArrayList<>();
		Element filteredElement = null;
		
		for (Element element : filteredElementList) {

			filteredElement = getFilteredElementBasedOnTheAttributeTypeAndValue(element, attributeType,
					failedLocatorAttributeValue);

			if (filteredElement != null) {
				filteredElements.add(filteredElement);
				continue;
			}
			// Both calls return the same element when they match, so the second call only repeats
			// the scan.
			if (getElementBasedOnAttributeCheck(element, failedLocatorAttributeValue) != null) {
				filteredElements.add(getElementBasedOnAttributeCheck(element, failedLocatorAttributeValue));
			}

		}
		return filteredElements;
	}

	/**
	 * The checks run in a fixed order: first the typed check, then child and grandchild own texts
	 * for non-text types, and last any attribute value. The first non-null result wins, and it is
	 * always the element passed in.
	 */
	public Element getFilteredElement(Element element, String attributeType, String failedLocatorAttributeValue) {
		Element filteredElement = null;
		filteredElement = getFilteredElementBasedOnTheAttributeTypeAndValue(element, attributeType,
				failedLocatorAttributeValue);
		// for non-text attribute types, fall back to the texts of children and grandchildren
				if (filteredElement == null && !attributeType.contentEquals(AttributeTypes.TEXT.getValue())
						&& !attributeType.contentEquals(AttributeTypes.CONTAINS.getValue())) {
					filteredElement = getElementBasedOnDescendantTexts(element, failedLocatorAttributeValue);
				}

				// finally check the values of all attributes of the element
				if (filteredElement == null) {
					filteredElement = getElementBasedOnAttributeCheck(element, failedLocatorAttributeValue);
				}
		return filteredElement;				
	}
	
	/**
	 * Returns the matching descendant rather than the element. All children are tried before any
	 * grandchild, and the search stops at depth two.
	 */
	private Element getElementBasedOnDescendantAttributeCheck(Element element, String failedLocatorAttributeValue){
		Element filteredElement = null;
		Elements childrenNode = element.children();
		filteredElement = getFilteredElementByAttributeCheck(childrenNode,failedLocatorAttributeValue);
		if(filteredElement!=null){
			return filteredElement;
		}
		
		for(Element child:childrenNode){
			Elements grandChildren = child.children();
			filteredElement = getFilteredElementByAttributeCheck(grandChildren,failedLocatorAttributeValue);
			if(filteredElement!=null){
				return filteredElement;
			}
		}		
		return null;
	}
	
	private Element getFilteredElementByAttributeCheck(Elements allElements, String failedLocatorAttributeValue){
		for(Element element: allElements){
			Attributes allAttributes = element.attributes();
			for(Attribute attribute: allAttributes){
				// Looks the value up again by key, which gives the same string as the attribute's
				// own value.
				if(failedAndNewValueMatches(failedLocatorAttributeValue, element.attr(attribute.getKey()))){
					return element;				
				}
			}			
		}
		return null;
	}

	/**
	 * Matches the element's own text first and then its child and grandchild own texts. A match
	 * returns the element, never the descendant.
	 */
	public Element getElementBasedOnTextsFilter(Element element, String failedLocatorAttributeValue) {
		Element filteredElement = null;
		if (failedAndNewValueMatches(failedLocatorAttributeValue, element.ownText())) {
			logReport.debug("element own text::"+element.ownText());
			 return element;
		}

		if (getElementBasedOnDescendantTexts(element, failedLocatorAttributeValue) != null) {		
			return element;
		}
		
		return filteredElement;
	}
	
	
	/**
	 * Uses text(), which includes the text of the sibling's descendants. Only siblings after the
	 * element are scanned.
	 */
	private Element getElementBasedOnFollowingSiblingText(Element element, String failedLocatorAttributeValue){
		Elements followingSiblings = element.nextElementSiblings();
		Element filteredElement = null;
		logReport.info("size of following siblings::"+followingSiblings.size());
		for(Element followingSiblingElement:followingSiblings){
			if(failedAndNewValueMatches(failedLocatorAttributeValue, followingSiblingElement.text())){
				logReport.debug(failedLocatorAttributeValue+"::following sibling text::"+followingSiblingElement.text());
				filteredElement = element;
				break;
			}
		}		
		return filteredElement;
	}
	
	
	/**
	 * Unlike the text variant, this returns the matching following sibling rather than the element
	 * itself.
	 */
	private Element getElementBasedOnFollowingSiblingAttributeValue(Element element, String failedLocatorAttributeValue){
		Elements followingSiblings = element.nextElementSiblings();
		Element filteredElement = null;
		logReport.info("size of following siblings::"+followingSiblings.size());
		for(Element followingSiblingElement:followingSiblings){
			filteredElement = getElementBasedOnAttributeCheck(followingSiblingElement,failedLocatorAttributeValue);
			if (filteredElement != null) {
				return filteredElement;
				
			}
		}		
		return filteredElement;
	}
	
	/**
	 * Same as the following-sibling text check, but it scans only the siblings before the element.
	 */
	private Element getElementBasedOnPrecedingSiblingText(Element element, String failedLocatorAttributeValue){
		Elements precedingSiblings = element.previousElementSiblings();
		Element filteredElement = null;
		for(Element precedingSiblingElement:precedingSiblings){
			if(failedAndNewValueMatches(failedLocatorAttributeValue, precedingSiblingElement.text())){
				logReport.debug("preceding sibling text::"+precedingSiblingElement.text());
				filteredElement = element;
				break;
			}
		}		
		return filteredElement;
	}

	public Element getElementBasedOnDescendantTexts(Element element, String failedLocatorAttributeValue) {
		
		Elements childrenNode = element.children();
		// Depth-first over two levels: each child's own text is tested before that child's
		// children, and the first hit returns the outer element.
		for (Element child : childrenNode) {
			if (failedAndNewValueMatches(failedLocatorAttributeValue, child.ownText())) {
				logReport.debug(failedLocatorAttributeValue+"::ChildText::"+child.ownText());
				return element;
			}

			Elements grandChildren = child.children();

			for (Element grandChild : grandChildren) {
				if (failedAndNewValueMatches(failedLocatorAttributeValue, grandChild.ownText())) {
					logReport.debug(failedLocatorAttributeValue+"::grandChildText::"+grandChild.ownText());
					return element;
				}
			}

		}
		return null;
	}

	public Element getElementBasedOnAttributeFilter(Element element, String failedLocatorAttributeValue,
			String attributeType) {
		
		// Only the attribute named by the type is tested. An absent attribute gives null instead
		// of comparing against a default value.
		if (element.hasAttr(attributeType)) {
			
			String newAttributeValue = element.attr(attributeType);
			
			if (failedAndNewValueMatches(failedLocatorAttributeValue, newAttributeValue)) {
				return element;
			}
		}

		return null;
	}

	/**
	 * Get all the attributes of the given element and check whether any of the
	 * attribute value matches with the attribute value of the failed locator
	 * 
	 * @param element
	 * @param failedLocatorAttributeValue
	 * @return
	 */
	public Element getElementBasedOnAttributeCheck(Element element, String failedLocatorAttributeValue) {
		
		// get all the attribute of the given element
		Attributes attributeTypes = element.attributes();

		// Returns on the first attribute whose value matches, whatever its name.
		for (Attribute attri : attributeTypes) {

			String value = attri.getValue();

			if (failedAndNewValueMatches(failedLocatorAttributeValue, value)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * Unlike the strategy path, the keys here are alternatives. An element is added as soon as any
	 * one key matches, and it is added at most once.
	 */
	public List<Element> getDirectFilteredElement(LocatorData locatorData, Elements allElements) {

		List<Element> filteredElementList = new ArrayList<>();

		Element filteredElement = null;

		Map<String, String> attributeDetailsMap = locatorData.getAttributeData();

		for (Element element : allElements) {

			for (String attributeType : attributeDetailsMap.keySet()) {

				String failedLocatorAttributeValue = attributeDetailsMap.get(attributeType);

				filteredElement = getFilteredElementBasedOnTheAttributeTypeAndValue(element, attributeType,
						failedLocatorAttributeValue);

				if (filteredElement != null) {
					filteredElementList.add(filteredElement);
					break;
				}

				// When the typed check fails for this key, any attribute value equal to the key's
				// value still counts as a match.
				if (getElementBasedOnAttributeCheck(element, failedLocatorAttributeValue) != null) {
					filteredElementList.add(getElementBasedOnAttributeCheck(element, failedLocatorAttributeValue));
					break;
				}

			}
		}
		logReport.debug("filtered elements::"+filteredElementList.size());
		return filteredElementList;
	}

	public Element getFilteredElementBasedOnTheAttributeTypeAndValue(Element element, String attributeType,
			String failedLocatorAttributeValue) {

		Element filteredElement = null;
		// A switch on a null String throws a NullPointerException, so the type must not be null.
		switch (attributeType) {

		// text and contains are handled the same way: both use the normalized equality check, not
		// a substring search.
		case "text":
			filteredElement = getElementBasedOnTextsFilter(element, failedLocatorAttributeValue);
			break;

		case "contains":
			filteredElement = getElementBasedOnTextsFilter(element, failedLocatorAttributeValue);
			break;
			
		// Any other type is treated as an attribute name. If the attribute does not match, the
		// element's texts are tried.
		default:			
			filteredElement = getElementBasedOnAttributeFilter(element, failedLocatorAttributeValue, attributeType);
			if (filteredElement == null) {
				filteredElement = getElementBasedOnTextsFilter(element, failedLocatorAttributeValue);
			}
			break;
		}
		return filteredElement;

	}

	/**
	 * Check whether failed locator attribute value and new attribute value match
	 * 
	 * @param failedLocatorAttributeValue
	 * @param newAttributeValue
	 * @return
	 */
	private boolean failedAndNewValueMatches(String failedLocatorAttributeValue, String newAttributeValue) {
		
		boolean status = false;
		
		// Example: " Log-In " and "LogIn" both reduce to "LogIn" and match, while "login" against
		// "LogIn" does not, because case is kept.
		if (failedLocatorAttributeValue.trim().replaceAll("[^a-zA-Z0-9]", "")
				.contentEquals(newAttributeValue.trim().replaceAll("[^a-zA-Z0-9]", ""))) {
			status = true;
		}
	
		return status;
	}

	public List<Element> getFilteredElementsBasedOnChildLocatorStrategy(Elements allElements,
			Map<String, String> attributeDetailsMap) {
		
		// Adds no child-specific logic and returns the plain strategy result.
		List<Element> filterElements = getFilteredElementsBasedOnLocatorStrategy(allElements, attributeDetailsMap);
		
		return filterElements;

	}

}
