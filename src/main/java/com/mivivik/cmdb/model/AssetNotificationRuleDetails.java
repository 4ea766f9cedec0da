/*
 * Maps the assetnotification_ruledetails table to a JPA entity. Each row belongs to one parent
 * AssetNotificationRuleMaster through the RuleID foreign key. A row holds an integer field type, a
 * field value of up to 2048 characters and a byte status. Mapping annotations sit on the getters,
 * so the provider uses property access through the getters and setters.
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

@Entity
@Table(name="assetnotification_ruledetails")
public class AssetNotificationRuleDetails extends BaseModel {
	private static final long serialVersionUID = 7537986998228841542L;

	private Integer ruleDetailsId;
	private AssetNotificationRuleMaster assetnotificationRulemaster;
	private int fieldType;
	private String fieldValue;
	private byte notificationStatus;


	 public AssetNotificationRuleDetails() {
	    }



    /**
     * Leaves ruleDetailsId null so the database can assign it on insert. The parent passed here
     * must be non-null before persisting, because RuleID is declared non-null.
     */
    public AssetNotificationRuleDetails(AssetNotificationRuleMaster assetnotificationRulemaster, int fieldType, String fieldValue, byte notificationStatus) {
       this.assetnotificationRulemaster = assetnotificationRulemaster;
       this.fieldType = fieldType;
       this.fieldValue = fieldValue;
       this.notificationStatus = notificationStatus;
    }



	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name="RuleDetailsID", unique=true, nullable=false)
	public Integer getRuleDetailsId() {
		return ruleDetailsId;
	}
	public void setRuleDetailsId(Integer ruleDetailsId) {
		this.ruleDetailsId = ruleDetailsId;
	}
	@JsonIgnore
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="RuleID", nullable=false)
	public AssetNotificationRuleMaster getAssetnotificationRulemaster() {
		return assetnotificationRulemaster;
	}
	public void setAssetnotificationRulemaster(
			AssetNotificationRuleMaster assetnotificationRulemaster) {
		this.assetnotificationRulemaster = assetnotificationRulemaster;
	}
	@Column(name="FieldType", nullable=false)
	public int getFieldType() {
		return fieldType;
	}
	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}
	/**
	 * FieldValue is limited to 2048 characters and cannot be null.
	 */
	@Column(name="FieldValue", nullable=false, length=2048)
	public String getFieldValue() {
		return fieldValue;
	}
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
	/**
	 * A Java byte holds only -128 to 127, so any status value outside that range cannot be stored
	 * in this property.
	 */
	@Column(name="notification_status", nullable=false)
	public byte getNotificationStatus() {
		return notificationStatus;
	}
	public void setNotificationStatus(byte notificationStatus) {
		this.notificationStatus = notificationStatus;
	}

}
