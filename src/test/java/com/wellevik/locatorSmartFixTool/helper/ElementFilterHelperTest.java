/*
 * Checks ElementFilterHelper on a small Jsoup page. getFilteredElement returns the element itself
 * or null, and getDirectFilteredElement keeps only the elements that match a locator's attribute
 * data.
 */
package com.wellevik.locatorSmartFixTool.helper;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertSame;

import com.wellevik.locatorSmartFixTool.locatorSmartFix.LocatorDataExtractor;

import java.util.Collections;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.testng.annotations.Test;

public class ElementFilterHelperTest {

	/**
	 * The button's text sits two levels down inside b, and the select's id "cityNew" only contains
	 * "city"; the matches below depend on both.
	 */
	private final Document page = Jsoup.parse("<a href='#e'>Explore</a>"
			+ "<button class='btn'><span><b>Book now!</b></span></button>"
			+ "<select name='city' id='cityNew'><option>Oslo</option></select>");
	private final ElementFilterHelper filterHelper = new ElementFilterHelper();

	@Test
	public void matchesByTextChildTextOrAnyAttribute() {
		Element anchor = page.selectFirst("a");
		Element button = page.selectFirst("button");
		Element select = page.selectFirst("select");

		assertSame(filterHelper.getFilteredElement(anchor, "text", "Explore"), anchor);
		// "Book now" matches although the child text is "Book now!", so the text match is not
		// exact.
		assertSame(filterHelper.getFilteredElement(button, "text", "Book now"), button);
		// An id value of "city" matches "cityNew", while "town" gives null.
		assertSame(filterHelper.getFilteredElement(select, "id", "city"), select);
		assertNull(filterHelper.getFilteredElement(select, "id", "town"));
		assertNull(filterHelper.getFilteredElement(anchor, "text", "Hotels"));
	}

	@Test
	public void keepsOnlyTheElementsOfADirectLocator() {
		// The anchor has no id, only href "#e", yet @id='e' keeps it; "x" matches nothing and
		// gives an empty list.
		assertEquals(
				filterHelper.getDirectFilteredElement(new LocatorDataExtractor().getLocatorData("//a[@id='e']"),
						page.getElementsByTag("a")),
				Collections.singletonList(page.selectFirst("a")));
		assertEquals(filterHelper.getDirectFilteredElement(
				new LocatorDataExtractor().getLocatorData("//a[@id='x']"), page.getElementsByTag("a")).size(), 0);
	}

}
