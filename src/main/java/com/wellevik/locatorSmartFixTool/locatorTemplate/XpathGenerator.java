package com.wellevik.locatorSmartFixTool.locatorTemplate;

/**
 * Fluent XPath builder: the constructor seeds //elementType, and each axis method appends one step
 * to the same StringBuilder and returns this, so steps follow call order. Calls accumulate on one
 * instance, e.g. new XpathGenerator("div").child("span").parent("form") gives
 * //div//span//parent::form.
 */
public class XpathGenerator {

	StringBuilder xpathBuilder;
	
	public XpathGenerator(final String elementType) {
		
		xpathBuilder = new StringBuilder("//"+ elementType);
	}
	
	/**
	 * Appends raw text with no separator, so callers supply any slashes.
	 */
	public void add(final String string) {
		
		xpathBuilder = xpathBuilder.append(string);
	}
	
	public XpathGenerator child(final String tName) {
		
		add("//" + tName);
	return this;	
	}
	
	public XpathGenerator followingSibling(final String tName) {
		
		add("//following-sibling::"+tName);
		return this;	
	}

	public XpathGenerator precedingSibling(final String tName) {
		
		add("//preceding-sibling::"+tName);
		return this;	
	}
	
	public XpathGenerator parent(final String tName) {
		
		add("//parent::"+tName);
		return this;	
	}
	
	public XpathGenerator ancestor(final String tName) {
		
		add("//ancestor::"+tName);
		return this;	
	}
	
	public String getXpath() {
		
		return xpathBuilder.toString();
	}
	
	
	public static void main(String[] args) {
	
		String xpath = new XpathGenerator("button")
		.getXpath();
		
		System.out.println("xpath::"+xpath);
		
	}
}
