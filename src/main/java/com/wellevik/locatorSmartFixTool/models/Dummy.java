/*
 * Declares an empty public class in the models package, with no members.
 */
package com.wellevik.locatorSmartFixTool.models;

public class Dummy {
	
}
