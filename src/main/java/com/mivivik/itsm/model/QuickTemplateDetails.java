/*
 * Bundles one quick category's id, name, image and subcategory count with a list of
 * ServiceCatalogueDetails, as a serializable value object with plain accessors.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.List;

public class QuickTemplateDetails implements Serializable {
	private int quickCategoryId;
	private String quickCategoryName;
	/**
	 * Stored as a long and set on its own, apart from quickTemplateList; nothing here keeps it
	 * equal to that list's size.
	 */
	private long quickSubcatCount;
	private String displayImage;
	/**
	 * Null until set; the getter returns the same list instance, not a copy.
	 */
	private List<ServiceCatalogueDetails> quickTemplateList;

	public int getQuickCategoryId() {
		return quickCategoryId;
	}

	public void setQuickCategoryId(int quickCategoryId) {
		this.quickCategoryId = quickCategoryId;
	}

	public String getQuickCategoryName() {
		return quickCategoryName;
	}

	public void setQuickCategoryName(String quickCategoryName) {
		this.quickCategoryName = quickCategoryName;
	}

	public long getQuickSubcatCount() {
		return quickSubcatCount;
	}

	public void setQuickSubcatCount(long quickSubcatCount) {
		this.quickSubcatCount = quickSubcatCount;
	}

	public String getDisplayImage() {
		return displayImage;
	}

	public void setDisplayImage(String displayImage) {
		this.displayImage = displayImage;
	}

	public List<ServiceCatalogueDetails> getQuickTemplateList() {
		return quickTemplateList;
	}

	public void setQuickTemplateList(
			List<ServiceCatalogueDetails> quickTemplateList) {
		this.quickTemplateList = quickTemplateList;
	}
}
