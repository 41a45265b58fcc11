/*
 * Names the four node relations: child, parent, following and grandchild.
 */
package com.wellevik.locatorSmartFixTool.constants;

public enum RelationalAttributeType {
	CHILD,PARENT,FOLLOWING,GRANDCHILD;
}
