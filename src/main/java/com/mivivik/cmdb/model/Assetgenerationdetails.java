/*
 * JPA entity mapping one row of the assetgenerationdetails table: a value tied to a category id,
 * with an optional parent id and a module id.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * One value of an asset category ({@link Assetgenerationmaster}), optionally under a parent value.
 */
@Entity
@Table(name = "assetgenerationdetails")
public class Assetgenerationdetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert, so it is null until the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CategoryDetailsID")
	private Integer categoryDetailsId;

	/**
	 * Here CategoryID holds the owning category's key as a plain Integer rather than a mapped
	 * relation, so the link is kept only by the values stored.
	 */
	@Column(name = "CategoryID")
	private Integer categoryId;

	@Column(name = "CategoryValue")
	private String categoryValue;

	@Column(name = "DisplayValue")
	private String displayValue;

	/**
	 * Boxed Integer, so it can be null; that is how a value with no parent is stored.
	 */
	@Column(name = "ParentID")
	private Integer parentId;

	/**
	 * Primitive int, so an unset module is saved as 0.
	 */
	@Column(name = "ModuleID")
	private int moduleId;

	public Assetgenerationdetails() {
	}

	/**
	 * Takes every column but the generated key, which stays null until persist.
	 */
	public Assetgenerationdetails(Integer categoryId, String categoryValue, String displayValue, Integer parentId, int moduleId) {
		this.categoryId = categoryId;
		this.categoryValue = categoryValue;
		this.displayValue = displayValue;
		this.parentId = parentId;
		this.moduleId = moduleId;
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

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}
}
