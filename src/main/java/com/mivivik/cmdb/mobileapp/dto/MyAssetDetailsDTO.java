/*
 * Carries one label and its value as plain strings for display; it has only a no-argument
 * constructor, so callers fill both fields through the setters, and each stays null until set.
 */
package com.mivivik.cmdb.mobileapp.dto;

import java.io.Serializable;

/**
 * One field (label and value) of the mobile asset details view.
 */
public class MyAssetDetailsDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fieldName;
	private String fieldValue;

	public MyAssetDetailsDTO() {
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
}
