/*
 * JPA entity mapping one row of the assetgenerationmaster table, holding a display name, a query
 * string and a module id under a generated key.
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
 * Asset category (drop-down source) of a module, with its display name and optional query.
 */
@Entity
@Table(name = "assetgenerationmaster")
public class Assetgenerationmaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CategoryID")
	private Integer categoryId;

	@Column(name = "DisplayName")
	private String displayName;

	/**
	 * Kept as plain text; this entity neither parses nor runs it.
	 */
	@Column(name = "Query")
	private String query;

	/**
	 * The property is spelled moduleid, unlike moduleId in the sibling entities, so JPQL and
	 * derived queries must use that spelling.
	 */
	@Column(name = "ModuleID")
	private int moduleid;

	public Assetgenerationmaster() {
	}

	/**
	 * Leaves categoryId null for the database to fill in.
	 */
	public Assetgenerationmaster(String displayName, String query, int moduleid) {
		this.displayName = displayName;
		this.query = query;
		this.moduleid = moduleid;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public int getModuleid() {
		return moduleid;
	}

	public void setModuleid(int moduleid) {
		this.moduleid = moduleid;
	}
}
