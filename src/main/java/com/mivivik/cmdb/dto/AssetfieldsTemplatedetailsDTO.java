/*
 * Represents one field entry of an asset field template: the item type, field, value, field type
 * and grid control field it refers to, plus a link to its owning template master. The master is
 * kept twice: as an object reference hidden from JSON, and as its templateId copied into masterId,
 * so serialized output carries only the number. The inherited id is read and written directly
 * rather than mapped to another field.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.dto.BaseDTO;

public class AssetfieldsTemplatedetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -1985705122433874197L;

	/**
	 * Excluded from JSON because the master's details list holds this object, so serializing in
	 * both directions would loop from master to details and back to master.
	 */
	@JsonIgnore
	private AssetfieldsTemplatemasterDTO assetfieldsTemplatemaster;

	/**
	 * Snapshot of the master's templateId taken in the constructor; later changes to the master's
	 * id do not reach this field.
	 */
	private Integer masterId;
	
	private Integer itemTypeId;

	private Integer fieldId;

	private String fieldValue;

	private Integer fieldType;

	/**
	 * Primitive, so it reads 0 after the no-arg constructor while the Integer fields read null.
	 */
	private int gridControlFieldId;

	public AssetfieldsTemplatedetailsDTO() {
		super();
	}

	public AssetfieldsTemplatedetailsDTO(int gridControlFieldId) {
		super();
		this.gridControlFieldId = gridControlFieldId;
	}

	/**
	 * The master must be non-null because its templateId is read at once; a master with templateId
	 * 7 gives masterId 7.
	 */
	public AssetfieldsTemplatedetailsDTO(AssetfieldsTemplatemasterDTO assetfieldsTemplatemaster,
			Integer itemTypeId,Integer fieldId, String fieldValue, Integer fieldType,
			int gridControlFieldId) {
		super();
		this.assetfieldsTemplatemaster = assetfieldsTemplatemaster;
		this.masterId = assetfieldsTemplatemaster.getTemplateId();
		this.itemTypeId = itemTypeId;
		this.fieldId = fieldId;
		this.fieldValue = fieldValue;
		this.fieldType = fieldType;
		this.gridControlFieldId = gridControlFieldId;
	}

	/**
	 * Used by the master DTO while it builds its list, passing itself as the first argument, so
	 * masterId equals whatever templateId the master had at that moment.
	 */
	public AssetfieldsTemplatedetailsDTO(AssetfieldsTemplatemasterDTO assetfieldsTemplatemasterDTO,
			AssetfieldsTemplatedetails assetfieldsTemplatedetails) {
		this.assetfieldsTemplatemaster = assetfieldsTemplatemasterDTO;
		this.masterId = assetfieldsTemplatemasterDTO.getTemplateId();
		this.itemTypeId = assetfieldsTemplatedetails.getItemTypeId();
		this.fieldId = assetfieldsTemplatedetails.getFieldId();
		this.fieldValue = assetfieldsTemplatedetails.getFieldValue();
		this.fieldType = assetfieldsTemplatedetails.getFieldType();
		this.gridControlFieldId = assetfieldsTemplatedetails.getGridControlFieldId();
	}

	public AssetfieldsTemplatemasterDTO getAssetfieldsTemplatemaster() {
		return assetfieldsTemplatemaster;
	}

	public void setAssetfieldsTemplatemaster(
			AssetfieldsTemplatemasterDTO assetfieldsTemplatemaster) {
		this.assetfieldsTemplatemaster = assetfieldsTemplatemaster;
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
	
	public Integer getMasterId() {
		return masterId;
	}

	public void setMasterId(Integer masterId) {
		this.masterId = masterId;
	}
	

	public Integer getId() {
		return id;
	}

	@Override
	public String toString() {
		return "AssetfieldsTemplatedetailsDTO [id=" + id + ", itemTypeId=" + itemTypeId
				+ ", fieldId=" + fieldId + ", fieldValue=" + fieldValue + ", fieldType=" + fieldType
				+ ", gridControlFieldId=" + gridControlFieldId + "]";
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
