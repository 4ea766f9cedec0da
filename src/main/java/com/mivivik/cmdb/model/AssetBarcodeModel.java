/*
 * Pairs a title string with a string-to-string map of details. Unlike the other models here it
 * does not implement Serializable, and both fields are null until set.
 */
package com.mivivik.cmdb.model;

import java.util.Map;

public class AssetBarcodeModel {
	private String fieldTitle;
	private Map<String, String> fieldDetailsMap;

	public String getFieldTitle() {
		return fieldTitle;
	}

	public void setFieldTitle(String fieldTitle) {
		this.fieldTitle = fieldTitle;
	}

	public Map<String, String> getFieldDetailsMap() {
		return fieldDetailsMap;
	}

	public void setFieldDetailsMap(Map<String, String> fieldDetailsMap) {
		this.fieldDetailsMap = fieldDetailsMap;
	}
}
