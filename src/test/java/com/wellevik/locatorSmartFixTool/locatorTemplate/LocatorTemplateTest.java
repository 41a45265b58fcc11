package com.wellevik.locatorSmartFixTool.locatorTemplate;

import static org.testng.Assert.assertEquals;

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
		assertEquals(template.createLocatorWithContainsCombination("Book  now", "button"),
				"//button[contains(.,'Book') and contains(.,'now')]");
	}

	@Test
	public void quotesAValueThatHoldsAnApostrophe() {
		assertEquals(template.createXpathWithAttributes("a", "text", "Let's go"), "//a[text()=\"Let's go\"]");
		assertEquals(template.createLocatorWithContainsText("button", "Let's chat"),
				"//button[contains(.,\"Let's chat\")]");
	}

	@Test
	public void chainsTheAxesOfAnXpath() {
		assertEquals(new XpathGenerator("div").child("ul").followingSibling("p").precedingSibling("h2")
				.parent("section").ancestor("main").getXpath(),
				"//div//ul//following-sibling::p//preceding-sibling::h2//parent::section//ancestor::main");
	}

}
