/*
 * JPA entity mapping one row of the assetmanagement_globalfields table, whose key the caller
 * supplies.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A global asset field; one per asset module (field id = max + 1).
 */
@Entity
@Table(name = "assetmanagement_globalfields")
public class AssetmanagementGlobalfields extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "FieldID")
	private int fieldId;

	@Column(name = "FieldName")
	private String fieldName;

	@Column(name = "ModuleID")
	private int moduleId;

	@Column(name = "DisplayName")
	private String displayName;

	/**
	 * Status is stored as a plain int code.
	 */
	@Column(name = "Status")
	private int status;

	public AssetmanagementGlobalfields() {
	}

	/**
	 * Unlike the generated-key entities, this constructor takes the key itself.
	 */
	public AssetmanagementGlobalfields(int fieldId, String fieldName, int moduleId, String displayName, int status) {
		this.fieldId = fieldId;
		this.fieldName = fieldName;
		this.moduleId = moduleId;
		this.displayName = displayName;
		this.status = status;
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
