/*
 * JPA entity mapping one row of the miscdetails table: one value under a list number (mid) and a
 * module, with a generated key.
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
 * A value of a miscellaneous asset list (mid = list type: 3 project, 7 site name, ...) of a module.
 */
@Entity
@Table(name = "miscdetails")
public class MiscDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Here CategoryID is the row's own generated key, not a reference as in
	 * Assetgenerationdetails.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CategoryID")
	private Integer categoryId;

	/**
	 * Many rows share one mid; together they make up one list.
	 */
	@Column(name = "Mid")
	private int mid;

	@Column(name = "CategoryValue")
	private String categoryValue;

	/**
	 * Primitive int, so it is 0 when left unset.
	 */
	@Column(name = "ModuleID")
	private int moduleId;

	public MiscDetails() {
	}

	/**
	 * Leaves categoryId null for the database to assign.
	 */
	public MiscDetails(int mid, String categoryValue, int moduleId) {
		this.mid = mid;
		this.categoryValue = categoryValue;
		this.moduleId = moduleId;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public int getMid() {
		return mid;
	}

	public void setMid(int mid) {
		this.mid = mid;
	}

	public String getCategoryValue() {
		return categoryValue;
	}

	public void setCategoryValue(String categoryValue) {
		this.categoryValue = categoryValue;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}
}
