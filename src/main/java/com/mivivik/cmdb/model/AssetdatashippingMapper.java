/*
 * Maps rows of assetdatashipping_mapper, each pairing a parameter name with a convention name and
 * linking them to an asset details id, asset type, item type and field id, plus two integer flags.
 * The key is a single Slno column filled in by the database. Every other column is a nullable
 * Integer or String, so an unset value is written as NULL rather than 0.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;

@Entity
@Table(name = "assetdatashipping_mapper")
public class AssetdatashippingMapper implements Serializable {

	private Integer slno;
	private String parameterName;
	private String conventionName;
	private Integer isMandatory;
	private Integer assetDetailsId;
	private Integer assetType;
	private String assetTypeValue;
	private Integer isColumnExists;
	private Integer itemTypeId;
	private Integer fieldId;

	public AssetdatashippingMapper() {
	}

	/**
	 * Takes every column except Slno, because the database assigns that key on insert. After the
	 * entity is persisted, getSlno returns the generated value.
	 */
	public AssetdatashippingMapper(String parameterName, String conventionName, Integer isMandatory, Integer assetDetailsId,
			Integer assetType, String assetTypeValue, Integer isColumnExists, Integer itemTypeId, Integer fieldId) {
		this.parameterName = parameterName;
		this.conventionName = conventionName;
		this.isMandatory = isMandatory;
		this.assetDetailsId = assetDetailsId;
		this.assetType = assetType;
		this.assetTypeValue = assetTypeValue;
		this.isColumnExists = isColumnExists;
		this.itemTypeId = itemTypeId;
		this.fieldId = fieldId;
	}

	/**
	 * With IDENTITY the key comes from the table's auto-increment column. Because the key is only
	 * known after the row exists, the insert runs as soon as the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Slno", unique = true, nullable = false)
	public Integer getSlno() {
		return this.slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	@Column(name = "ParameterName")
	public String getParameterName() {
		return this.parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	@Column(name = "ConventionName")
	public String getConventionName() {
		return this.conventionName;
	}

	public void setConventionName(String conventionName) {
		this.conventionName = conventionName;
	}

	/**
	 * IsMandatory and IsColumnExists are stored as integers, not booleans. They hold whatever
	 * numeric values callers write, and null when unset.
	 */
	@Column(name = "IsMandatory")
	public Integer getIsMandatory() {
		return this.isMandatory;
	}

	public void setIsMandatory(Integer isMandatory) {
		this.isMandatory = isMandatory;
	}

	@Column(name = "AssetDetailsID")
	public Integer getAssetDetailsId() {
		return this.assetDetailsId;
	}

	public void setAssetDetailsId(Integer assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	@Column(name = "AssetType")
	public Integer getAssetType() {
		return this.assetType;
	}

	public void setAssetType(Integer assetType) {
		this.assetType = assetType;
	}

	@Column(name = "AssetTypeValue")
	public String getAssetTypeValue() {
		return this.assetTypeValue;
	}

	public void setAssetTypeValue(String assetTypeValue) {
		this.assetTypeValue = assetTypeValue;
	}

	@Column(name = "IsColumnExists")
	public Integer getIsColumnExists() {
		return this.isColumnExists;
	}

	public void setIsColumnExists(Integer isColumnExists) {
		this.isColumnExists = isColumnExists;
	}

	@Column(name = "ItemTypeID")
	public Integer getItemTypeId() {
		return this.itemTypeId;
	}

	public void setItemTypeId(Integer itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	@Column(name = "FieldID")
	public Integer getFieldId() {
		return this.fieldId;
	}

	public void setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
	}

}
