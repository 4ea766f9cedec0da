/*
 * The groups to which ComponentFixedFields constants belong.
 */
package com.mivivik.cmdb.model.enummodel;

public enum Components {
	HARDWARE,
	MAKE,
	PURCHASE,
	AMC,
	COST,
}
