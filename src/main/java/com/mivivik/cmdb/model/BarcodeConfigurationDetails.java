/*
 * JPA entity mapping one row of the barcode_configuration_details table, which ties a field, label
 * and display order to a configuration id.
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
 * One field printed on a barcode label ({@link BarcodeConfiguration} configid).
 */
@Entity
@Table(name = "barcode_configuration_details")
public class BarcodeConfigurationDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Sno")
	private Integer sno;

	/**
	 * Holds the owning configuration's key as a plain int, with no mapped relation, so nothing
	 * here checks that the configuration exists.
	 */
	@Column(name = "ConfigID")
	private int configid;

	/**
	 * FieldID is a String here, though other entities store FieldID as an int, so values must be
	 * converted when they are compared.
	 */
	@Column(name = "FieldID")
	private String fieldId;

	/**
	 * isConsider is a String while isConsiderLabel is an int, so the two flags are set and
	 * compared differently.
	 */
	@Column(name = "IsConsider")
	private String isConsider;

	@Column(name = "FieldLabel")
	private String fieldLabel;

	/**
	 * Display order is a plain int; this entity does not sort rows or enforce unique values.
	 */
	@Column(name = "DisplayOrder")
	private int displayOrder;

	@Column(name = "IsConsiderLabel")
	private int isConsiderLabel;

	/**
	 * The module is stored on every details row as well as on the configuration.
	 */
	@Column(name = "ModuleID")
	private int moduleId;

	public BarcodeConfigurationDetails() {
	}

	/**
	 * Leaves sno null so the database assigns it on persist.
	 */
	public BarcodeConfigurationDetails(int configid, String fieldId, String isConsider, String fieldLabel, int displayOrder, int isConsiderLabel, int moduleId) {
		this.configid = configid;
		this.fieldId = fieldId;
		this.isConsider = isConsider;
		this.fieldLabel = fieldLabel;
		this.displayOrder = displayOrder;
		this.isConsiderLabel = isConsiderLabel;
		this.moduleId = moduleId;
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public int getConfigid() {
		return configid;
	}

	public void setConfigid(int configid) {
		this.configid = configid;
	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getIsConsider() {
		return isConsider;
	}

	public void setIsConsider(String isConsider) {
		this.isConsider = isConsider;
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public int getIsConsiderLabel() {
		return isConsiderLabel;
	}

	public void setIsConsiderLabel(int isConsiderLabel) {
		this.isConsiderLabel = isConsiderLabel;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}
}
