package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;

public class AssetNotificationRuleDetailsDTO extends BaseDTO {
	private static final long serialVersionUID = 1886223758183749925L;
	
	private Integer ruleDetailsId;
	/**
	 * The parent master is excluded from JSON, which keeps the master-details back reference from
	 * being serialized in a loop.
	 */
	@JsonIgnore
	private AssetNotificationRuleMasterDTO assetnotificationRulemaster;
	private int fieldType;
	private String fieldValue;
	/**
	 * Stored as a byte, so any value given must fit in -128 to 127.
	 */
	private byte notificationStatus;
	
	public AssetNotificationRuleDetailsDTO() {
	}
	
	/**
	 * Leaves ruleDetailsId null, so getId returns null until an id is assigned.
	 */
	public AssetNotificationRuleDetailsDTO(AssetNotificationRuleMasterDTO assetnotificationRulemaster, int fieldType,
			String fieldValue, byte notificationStatus) {
		this.assetnotificationRulemaster = assetnotificationRulemaster;
		this.fieldType = fieldType;
		this.fieldValue = fieldValue;
		this.notificationStatus = notificationStatus;
	}

	/**
	 * @return the ruleDetailsId
	 */
	public Integer getRuleDetailsId() {
		return ruleDetailsId;
	}

	/**
	 * @param ruleDetailsId the ruleDetailsId to set
	 */
	public void setRuleDetailsId(Integer ruleDetailsId) {
		this.ruleDetailsId = ruleDetailsId;
	}

	/**
	 * @return the assetnotificationRulemaster
	 */
	public AssetNotificationRuleMasterDTO getAssetnotificationRulemaster() {
		return assetnotificationRulemaster;
	}

	/**
	 * @param assetnotificationRulemaster the assetnotificationRulemaster to set
	 */
	public void setAssetnotificationRulemaster(AssetNotificationRuleMasterDTO assetnotificationRulemaster) {
		this.assetnotificationRulemaster = assetnotificationRulemaster;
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
	 * @return the notificationStatus
	 */
	public byte getNotificationStatus() {
		return notificationStatus;
	}

	/**
	 * @param notificationStatus the notificationStatus to set
	 */
	public void setNotificationStatus(byte notificationStatus) {
		this.notificationStatus = notificationStatus;
	}

	/**
	 * The generic id from BaseDTO maps onto ruleDetailsId, so setId and setRuleDetailsId change
	 * the same field.
	 */
	@Override
	public Integer getId() {
		return getRuleDetailsId();
	}

	@Override
	public void setId(Integer id) {
		setRuleDetailsId(id);
	}

}
