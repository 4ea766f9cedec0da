/*
 * Holds one detail row of a notification template: a field type and value, an asset type and a
 * display order, plus a link to its template master. templateDetailsId also serves as the generic
 * id that BaseDTO declares, through getId and setId.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;

public class AssetNotificationTemplateDetailsDTO extends BaseDTO {
	private static final long serialVersionUID = 2524942969462087520L;
	
	private Integer templateDetailsId;
	/**
	 * Jackson skips this field in both directions, so a row sent or received as JSON carries no
	 * master, and the link must be set in code through a constructor or the setter.
	 */
	@JsonIgnore
	private AssetNotificationTemplateMasterDTO assetnotificationTemplatemaster;
	/**
	 * The int fields default to 0 when the no-argument constructor is used, while
	 * templateDetailsId stays null.
	 */
	private int fieldType;
	private String fieldValue;
	private int assetType;
	private int displayOrder;
	
	public AssetNotificationTemplateDetailsDTO() {
	}
	
	/**
	 * Leaves templateDetailsId null; use the next constructor when the row id is already known.
	 */
	public AssetNotificationTemplateDetailsDTO(AssetNotificationTemplateMasterDTO assetnotificationTemplatemaster,
			int fieldType, String fieldValue, int assetType, int displayOrder) {
		this.assetnotificationTemplatemaster = assetnotificationTemplatemaster;
		this.fieldType = fieldType;
		this.fieldValue = fieldValue;
		this.assetType = assetType;
		this.displayOrder = displayOrder;
	}
	
	/**
	 * Takes the id as an int that is boxed on assignment, so this constructor cannot produce a row
	 * with a null id.
	 */
	public AssetNotificationTemplateDetailsDTO(AssetNotificationTemplateMasterDTO assetnotificationTemplatemaster, int templateDetailsId,
			int fieldType, String fieldValue, int assetType, int displayOrder) {
		this.assetnotificationTemplatemaster = assetnotificationTemplatemaster;
		this.templateDetailsId = templateDetailsId;
		this.fieldType = fieldType;
		this.fieldValue = fieldValue;
		this.assetType = assetType;
		this.displayOrder = displayOrder;
	}

	/**
	 * @return the templateDetailsId
	 */
	public Integer getTemplateDetailsId() {
		return templateDetailsId;
	}

	/**
	 * @param templateDetailsId the templateDetailsId to set
	 */
	public void setTemplateDetailsId(Integer templateDetailsId) {
		this.templateDetailsId = templateDetailsId;
	}

	/**
	 * @return the assetnotificationTemplatemaster
	 */
	public AssetNotificationTemplateMasterDTO getAssetnotificationTemplatemaster() {
		return assetnotificationTemplatemaster;
	}

	/**
	 * @param assetnotificationTemplatemaster the assetnotificationTemplatemaster to set
	 */
	public void setAssetnotificationTemplatemaster(AssetNotificationTemplateMasterDTO assetnotificationTemplatemaster) {
		this.assetnotificationTemplatemaster = assetnotificationTemplatemaster;
	}

	/**
	 * @return the fieldType
	 */
	public int getFieldType() {
		return fieldType;
	}

	/**
	 * @param fieldType the fieldType to set
	 */
	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}

	/**
	 * @return the fieldValue
	 */
	public String getFieldValue() {
		return fieldValue;
	}

	/**
	 * @param fieldValue the fieldValue to set
	 */
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	/**
	 * @return the assetType
	 */
	public int getAssetType() {
		return assetType;
	}

	/**
	 * @param assetType the assetType to set
	 */
	public void setAssetType(int assetType) {
		this.assetType = assetType;
	}

	/**
	 * @return the displayOrder
	 */
	public int getDisplayOrder() {
		return displayOrder;
	}

	/**
	 * @param displayOrder the displayOrder to set
	 */
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	/**
	 * Because the BaseDTO id is routed to templateDetailsId, setId and setTemplateDetailsId change
	 * the same field.
	 */
	@Override
	public Integer getId() {
		return getTemplateDetailsId();
	}

	@Override
	public void setId(Integer id) {
		setTemplateDetailsId(id);
	}

}
