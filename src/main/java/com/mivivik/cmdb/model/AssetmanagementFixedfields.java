/*
 * JPA entity mapping one row of the assetmanagement_fixedfields table, which holds display,
 * mandatory and read-only settings for a field together with asset type, module type and role.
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
 * Display settings of a fixed asset field per item type (AssetType) and module (ModuleType).
 */
@Entity
@Table(name = "assetmanagement_fixedfields")
public class AssetmanagementFixedfields extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Sno, not FieldID, is the key, so the same fieldId may appear in many rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Sno")
	private Integer sno;

	/**
	 * Identifies the field the settings apply to; it is not unique on its own.
	 */
	@Column(name = "FieldID")
	private int fieldId;

	@Column(name = "DisplayName")
	private String displayName;

	/**
	 * This flag and the other flags below are stored as int columns rather than boolean.
	 */
	@Column(name = "IsMandatory")
	private int isMandatory;

	@Column(name = "Isdisplayed")
	private int isdisplayed;

	@Column(name = "AssetType")
	private int assetType;

	@Column(name = "ModuleType")
	private int moduleType;

	@Column(name = "Readonly")
	private int readonly;

	/**
	 * Role column; it is part of what tells rows for the same field apart.
	 */
	@Column(name = "RoleID")
	private int roleid;

	public AssetmanagementFixedfields() {
	}

	/**
	 * Arguments are positional and seven of them are ints, so swapping two, such as assetType and
	 * moduleType, still compiles but stores wrong data.
	 */
	public AssetmanagementFixedfields(int fieldId, String displayName, int isMandatory, int isdisplayed, int assetType, int moduleType, int readonly, int roleid) {
		this.fieldId = fieldId;
		this.displayName = displayName;
		this.isMandatory = isMandatory;
		this.isdisplayed = isdisplayed;
		this.assetType = assetType;
		this.moduleType = moduleType;
		this.readonly = readonly;
		this.roleid = roleid;
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(int isMandatory) {
		this.isMandatory = isMandatory;
	}

	public int getIsdisplayed() {
		return isdisplayed;
	}

	public void setIsdisplayed(int isdisplayed) {
		this.isdisplayed = isdisplayed;
	}

	public int getAssetType() {
		return assetType;
	}

	public void setAssetType(int assetType) {
		this.assetType = assetType;
	}

	public int getModuleType() {
		return moduleType;
	}

	public void setModuleType(int moduleType) {
		this.moduleType = moduleType;
	}

	public int getReadonly() {
		return readonly;
	}

	public void setReadonly(int readonly) {
		this.readonly = readonly;
	}

	public int getRoleid() {
		return roleid;
	}

	public void setRoleid(int roleid) {
		this.roleid = roleid;
	}
}
