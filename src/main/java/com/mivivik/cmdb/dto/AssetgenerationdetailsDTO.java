/*
 * Carries one value row of an asset generation category: its own categoryDetailsId, the categoryId
 * it belongs to, a stored value, a display value and a parentId. The inherited id maps to
 * categoryDetailsId. Every field is an object type, so any of them may be null.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.Assetgenerationdetails;
import com.mivivik.dto.BaseDTO;

public class AssetgenerationdetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 572879422145628661L;

	private Integer categoryDetailsId;

	private Integer categoryId;

	private String categoryValue;

	private String displayValue;

	private Integer parentId;

	public AssetgenerationdetailsDTO() {
		super();
	}

	/**
	 * Leaves categoryDetailsId null, so getId returns null until setId or setCategoryDetailsId
	 * assigns one.
	 */
	public AssetgenerationdetailsDTO(Integer categoryId, String categoryValue, String displayValue, Integer parentId) {
		super();
		this.categoryId = categoryId;
		this.categoryValue = categoryValue;
		this.displayValue = displayValue;
		this.parentId = parentId;
	}

	/**
	 * Copies all five fields from the entity, including its categoryDetailsId, so getId matches
	 * the entity's key.
	 */
	public AssetgenerationdetailsDTO(Assetgenerationdetails details) {
		super();
		this.categoryDetailsId = details.getCategoryDetailsId();
		this.categoryId = details.getCategoryId();
		this.categoryValue = details.getCategoryValue();
		this.displayValue = details.getDisplayValue();
		this.parentId = details.getParentId();

	}

	public Integer getCategoryDetailsId() {
		return categoryDetailsId;
	}

	public void setCategoryDetailsId(Integer categoryDetailsId) {
		this.categoryDetailsId = categoryDetailsId;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryValue() {
		return categoryValue;
	}

	public void setCategoryValue(String categoryValue) {
		this.categoryValue = categoryValue;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	@Override
	public Integer getId() {
		return getCategoryDetailsId();
	}

	@Override
	public void setId(Integer id) {
		setCategoryDetailsId(id);
	}

	@Override
	public String toString() {
		return "AssetgenerationdetailsDTO [categoryDetailsId=" + categoryDetailsId + ", categoryId=" + categoryId
				+ ", categoryValue=" + categoryValue + ", displayValue=" + displayValue + ", parentId=" + parentId
				+ "]";
	}

}
