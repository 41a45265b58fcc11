/*
 * Checks the strings that LocatorTemplate, the anchor, checkbox, radio and text input templates,
 * and XpathGenerator build. Where the exact shape matters, the strings are compared directly.
 * Where quoting or word order could vary, each xpath is run with Jsoup against a small page and
 * judged by the ids it finds.
 */
package com.wellevik.locatorSmartFixTool.locatorTemplate;

import static org.testng.Assert.assertEquals;

import com.wellevik.locatorSmartFixTool.constants.TextInputAttributeTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.testng.annotations.Test;

public class LocatorTemplateTest {

	private final LocatorTemplate template = new LocatorTemplate();

	@Test
	public void buildsTheXpathShapes() {
		assertEquals(template.createXpathWithAttributes("a", "text", "Explore"), "//a[text()='Explore']");
		assertEquals(template.createXpathWithAttributes("select", "name", "city"), "//select[@name='city']");
		assertEquals(template.createLocatorWithParent("span", "Book now", "button"),
				"//span[contains(.,'Book now')]//parent::button");
		assertEquals(template.createFollowingSiblingLocator("ul", "h2", "Menu"),
				"//h2[contains(.,'Menu')]//following-sibling::ul");
		// Runs of spaces split the text into words, so "Book  now" gives one contains() per word,
		// joined by and.
		assertEquals(template.createLocatorWithContainsCombination("Book  now", "button"),
				"//button[contains(.,'Book') and contains(.,'now')]");
	}

	@Test
	public void quotesAValueThatHoldsAnApostrophe() {
		// A value that holds an apostrophe is wrapped in double quotes instead of single ones,
		// because an XPath 1.0 literal has no escape for its own quote.
		assertEquals(template.createXpathWithAttributes("a", "text", "Let's go"), "//a[text()=\"Let's go\"]");
		assertEquals(template.createLocatorWithContainsText("button", "Let's chat"),
				"//button[contains(.,\"Let's chat\")]");
	}

	/**
	 * the ids of the elements of a small page that the xpath finds
	 */
	private List<String> found(String xpath) {
		// Anchor x holds its text inside a span and anchor y holds it directly; inputs n and m
		// share class c but differ in name, and only n has an aria-label.
		return Jsoup.parse("<a id='x'><span>Let's go</span></a><a id='y'>Let's go</a>"
				+ "<input id='n' class='c' name='n' aria-label='News'><input id='m' class='c' name='m'>")
				.selectXpath(xpath).eachAttr("id");
	}

	@Test
	public void keepsEveryConditionWhenAWordHoldsAnApostrophe() {
		AnchorLocatorTemplate anchorTemplate = new AnchorLocatorTemplate();
		List<String> anchorX = Collections.singletonList("x");
		// Both word orders must select only x, so the text conditions cannot depend on the order
		// of the words or drop the id condition.
		assertEquals(found(template.createLocatorWithContainTextPlusANDOperator("Let's go", "id", "x")), anchorX);
		assertEquals(found(template.createLocatorWithContainTextPlusANDOperator("go Let's", "id", "x")), anchorX);
		assertEquals(found(anchorTemplate.createLocatorWithContainTextPlusANDOperator("Let's go", "id", "x")), anchorX);
		assertEquals(found(anchorTemplate.createLocatorWithContainTextPlusANDOperator("go Let's", "id", "x")), anchorX);
		// Without an id condition both anchors hold both words, so x and y are found.
		assertEquals(found(anchorTemplate.createLocatorWithContainsANDText("go Let's")), Arrays.asList("x", "y"));
		// The ancestor form reaches x through its span, while y has no span and is not found.
		assertEquals(found(anchorTemplate.createLocatorWithAncestorForAnchor("span", "Let's go")), anchorX);
	}

	@Test
	public void buildsTheInputLocatorsOnTheirAttributes() {
		// CLASS alone would select both inputs, so the and-combination with NAME "n" must select
		// only n.
		HashMap<TextInputAttributeTypes, String> attributes = new HashMap<>();
		attributes.put(TextInputAttributeTypes.CLASS, "c");
		attributes.put(TextInputAttributeTypes.NAME, "n");
		List<String> inputN = Collections.singletonList("n");
		assertEquals(found(new CheckBoxLocatorTemplate().createLocatorWithAndCombination(attributes,
				TextInputAttributeTypes.CLASS, TextInputAttributeTypes.NAME)), inputN);
		assertEquals(found(new RadioButtonLocatorTemplate().createLocatorWithAndCombination(attributes,
				TextInputAttributeTypes.CLASS, TextInputAttributeTypes.NAME)), inputN);
		assertEquals(found(new TextInputLocatorTemplate().createLocatorWithAndCombination(attributes,
				TextInputAttributeTypes.CLASS, TextInputAttributeTypes.NAME)), inputN);
		// Only n carries aria-label "News".
		assertEquals(found(new RadioButtonLocatorTemplate().createXpathWithAriaLable("News")), inputN);
		assertEquals(found(new TextInputLocatorTemplate().createXpathWithAriaLable("News")), inputN);
	}

	@Test
	public void chainsTheAxesOfAnXpath() {
		// Each call appends // plus the axis and tag, and child adds no axis name, so everything
		// chains onto the starting //div.
		assertEquals(new XpathGenerator("div").child("ul").followingSibling("p").precedingSibling("h2")
				.parent("section").ancestor("main").getXpath(),
				"//div//ul//following-sibling::p//preceding-sibling::h2//parent::section//ancestor::main");
	}

}
