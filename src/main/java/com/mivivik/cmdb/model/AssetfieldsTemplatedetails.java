/*
 * JPA entity for the assetfields_templatedetails table, where each row holds one field value for
 * an item type and field within an asset field template. It owns the many-to-one link to
 * AssetfieldsTemplatemaster through the TemplateID column, so setting that reference is what
 * stores which template the row belongs to.
 */
package com.mivivik.cmdb.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * One field value of an asset field template, per item type and field.
 */
@Entity
@Table(name = "assetfields_templatedetails")
public class AssetfieldsTemplatedetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DetailsID")
	private Integer detailsId;

	/**
	 * Boxed Integers, so item type, field and field type may be null; the int gridControlFieldId
	 * reads 0 when unset.
	 */
	@Column(name = "ItemTypeID")
	private Integer itemTypeId;

	@Column(name = "FieldID")
	private Integer fieldId;

	/**
	 * Every field value is stored as a string, whatever its field type; callers convert it as
	 * needed.
	 */
	@Column(name = "FieldValue")
	private String fieldValue;

	@Column(name = "FieldType")
	private Integer fieldType;

	@Column(name = "GridControlFieldID")
	private int gridControlFieldId;

	/**
	 * This is the owning side of the link, so the TemplateID column comes from this reference. It
	 * loads lazily and is left out of JSON, so reading it outside an open persistence context may
	 * fail.
	 */
	@JsonIgnore
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TemplateID")
	private AssetfieldsTemplatemaster assetfieldsTemplatemaster;

	public AssetfieldsTemplatedetails() {
	}

	/**
	 * detailsId is left null for the database to assign; the template reference passed here sets
	 * the TemplateID written on insert.
	 */
	public AssetfieldsTemplatedetails(AssetfieldsTemplatemaster assetfieldsTemplatemaster, Integer itemTypeId, Integer fieldId, String fieldValue, Integer fieldType, int gridControlFieldId) {
		this.assetfieldsTemplatemaster = assetfieldsTemplatemaster;
		this.itemTypeId = itemTypeId;
		this.fieldId = fieldId;
		this.fieldValue = fieldValue;
		this.fieldType = fieldType;
		this.gridControlFieldId = gridControlFieldId;
	}

	public Integer getDetailsId() {
		return detailsId;
	}

	public void setDetailsId(Integer detailsId) {
		this.detailsId = detailsId;
	}

	public Integer getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(Integer itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public Integer getFieldId() {
		return fieldId;
	}

	public void setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public Integer getFieldType() {
		return fieldType;
	}

	public void setFieldType(Integer fieldType) {
		this.fieldType = fieldType;
	}

	public int getGridControlFieldId() {
		return gridControlFieldId;
	}

	public void setGridControlFieldId(int gridControlFieldId) {
		this.gridControlFieldId = gridControlFieldId;
	}

	public AssetfieldsTemplatemaster getAssetfieldsTemplatemaster() {
		return assetfieldsTemplatemaster;
	}

	/**
	 * Changing this reference moves the row to another template once the change is flushed.
	 */
	public void setAssetfieldsTemplatemaster(AssetfieldsTemplatemaster assetfieldsTemplatemaster) {
		this.assetfieldsTemplatemaster = assetfieldsTemplatemaster;
	}
}
