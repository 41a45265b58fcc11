/*
 * Declares an empty public class that has only the implicit default constructor.
 */
package com.wellevik.locatorSmartFixTool.locatorTemplate;

public class Dummy {

}
