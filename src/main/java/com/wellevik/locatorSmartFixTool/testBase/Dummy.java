/*
 * Declares an empty class with no fields or methods.
 */
package com.wellevik.locatorSmartFixTool.testBase;

public class Dummy {
}
