/*
 * Builds element JSON either from Jsoup or from literal JSON, and checks the helpers that read
 * text and labels from an element's relatives.
 */
package com.wellevik.locatorSmartFixTool.helper;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.wellevik.locatorSmartFixTool.locatorSmartFix.ElementJsonBuilder;
import com.wellevik.locatorSmartFixTool.parser.JsonCheckBoxInputParser;
import com.wellevik.locatorSmartFixTool.parser.JsonElementParser;
import com.wellevik.locatorSmartFixTool.parser.JsonParserHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.jsoup.Jsoup;
import org.testng.annotations.Test;

/**
 * reads the grandchildren, siblings and grandparents of an element's JSON
 */
public class RelativeElementLocatorTest {

	@Test
	public void findsTheTextOfAGrandChildOfALaterChild() {
		// The builder keys the JSON by tag name and holds an array under it, so the first button
		// object is taken out of that array.
		JsonObject button = new ElementJsonBuilder()
				.getElementJsonSchema(Jsoup.parse("<button><span><i></i></span><span><b>Pay</b></span></button>")
						.select("button"), "button")
				.getAsJsonArray("button").get(0).getAsJsonObject();
		// Passes 2 and expects "Pay", the text of the b inside the second span; the first span
		// holds only an empty i.
		assertEquals(new LocatorGeneratorHelper().getTextValueFromGrandChildElement(2, button, new JsonElementParser(),
				new JsonParserHelper()), "Pay");
	}

	@Test
	public void readsTheLabelsAroundACheckbox() {
		JsonCheckBoxInputParser checkBoxParser = new JsonCheckBoxInputParser();
		// Gson's lenient parseString accepts the single-quoted JSON, and a preceding sibling keyed
		// "label" counts as the tag being present.
		JsonObject precededByLabel = JsonParser
				.parseString("{'following-sibling':[],'preceding-sibling':[{'label':'','text':'Accept'}]}")
				.getAsJsonObject();
		assertTrue(checkBoxParser.isTagnameValuePresentInPrecedingSibling(0, precededByLabel));

		// The grandparent holds two labels, and only the one whose for equals the input's id
		// "terms" appears in the ancestor locator.
		JsonObject insideLabels = JsonParser.parseString(
				"{'id':'terms','parent':[{'grandparent':[{'label':'','for':'terms'},{'label':'','for':''}]}]}")
				.getAsJsonObject();
		assertEquals(new CheckBoxInputLocatorHelper().generateParentLocators(insideLabels, checkBoxParser).getValue(),
				"//input[@id='terms']/ancestor::label[@for='terms']");
	}

}
