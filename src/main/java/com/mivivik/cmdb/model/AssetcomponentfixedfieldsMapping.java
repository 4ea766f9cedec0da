/*
 * Maps one row of the assetcomponentfixedfields_mapping table, keyed by a composite of mapping and
 * site IDs, and links an item type, component and field with a display name, flags and an order.
 * Because the mapping annotations sit on the getters, JPA uses property access: it reads and
 * writes state through these getter and setter pairs, not the fields directly. The no-argument
 * constructor is what JPA uses to build instances before it calls the setters. The full
 * constructor is for code that builds a complete row in one step.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetcomponentfixedfields_mapping")
public class AssetcomponentfixedfieldsMapping extends BaseModel {

	private static final long serialVersionUID = -2099495678118557673L;

	/**
	 * Composite key; stays null after the no-argument constructor until setId is called, and it
	 * must be set before the entity is persisted because there is no generated value.
	 */
	private AssetcomponentfixedfieldsMappingId id;
	private int itemTypeId;
	private int componentId;
	private int fieldId;
	private String displayName;
	/**
	 * Kept as an int rather than a boolean, so any integer the column holds is carried through
	 * unchanged; the same applies to isVisibleMyAsset.
	 */
	private int isMandatory;
	private int htmlType;
	private int isVisibleMyAsset;
	private int displayOrder;

	public AssetcomponentfixedfieldsMapping() {
	}

	public AssetcomponentfixedfieldsMapping(AssetcomponentfixedfieldsMappingId id, int itemTypeId, int componentId,
			int fieldId, String displayName, int isMandatory, int htmlType, int isVisibleMyAsset, int displayOrder) {
		this.id = id;
		this.itemTypeId = itemTypeId;
		this.componentId = componentId;
		this.fieldId = fieldId;
		this.displayName = displayName;
		this.isMandatory = isMandatory;
		this.htmlType = htmlType;
		this.isVisibleMyAsset = isVisibleMyAsset;
		this.displayOrder = displayOrder;
	}

	/**
	 * The overrides map the key's mappingId and siteId properties onto the MappingID and SiteID
	 * columns, so both key parts are required and together identify a row.
	 */
	@EmbeddedId

	@AttributeOverrides({
			@AttributeOverride(name = "mappingId", column = @Column(name = "MappingID", nullable = false)),
			@AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)) })
	public AssetcomponentfixedfieldsMappingId getId() {
		return this.id;
	}

	public void setId(AssetcomponentfixedfieldsMappingId id) {
		this.id = id;
	}

	@Column(name = "ItemTypeID", nullable = false)
	public int getItemTypeId() {
		return this.itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	@Column(name = "ComponentID", nullable = false)
	public int getComponentId() {
		return this.componentId;
	}

	public void setComponentId(int componentId) {
		this.componentId = componentId;
	}

	@Column(name = "FieldID", nullable = false)
	public int getFieldId() {
		return this.fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	/**
	 * The provider uses the 155-character limit when it generates the schema; the setter itself
	 * does not check the length.
	 */
	@Column(name = "DisplayName", nullable = false, length = 155)
	public String getDisplayName() {
		return this.displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Column(name = "IsMandatory", nullable = false)
	public int getIsMandatory() {
		return this.isMandatory;
	}

	public void setIsMandatory(int isMandatory) {
		this.isMandatory = isMandatory;
	}

	@Column(name = "HTML_TYPE", nullable = false)
	public int getHtmlType() {
		return this.htmlType;
	}

	public void setHtmlType(int htmlType) {
		this.htmlType = htmlType;
	}

	@Column(name = "IsVisibleMyAsset", nullable = false)
	public int getIsVisibleMyAsset() {
		return this.isVisibleMyAsset;
	}

	public void setIsVisibleMyAsset(int isVisibleMyAsset) {
		this.isVisibleMyAsset = isVisibleMyAsset;
	}

	/**
	 * Primitive int, so an entity made with the no-argument constructor reports 0 here until a
	 * value is set or loaded.
	 */
	@Column(name = "DisplayOrder", nullable = false)
	public int getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

}
