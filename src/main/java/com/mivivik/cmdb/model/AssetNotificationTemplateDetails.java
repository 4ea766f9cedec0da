/*
 * Maps the assetnotification_templatedetails table to a JPA entity, where each row belongs to one
 * AssetNotificationTemplateMaster through the TemplateID foreign key. A row holds a field type, a
 * field value of up to 1024 characters, an asset type and a display order, all non-null.
 * Annotations on the getters make JPA use property access.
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
@Table(name="assetnotification_templatedetails")
public class AssetNotificationTemplateDetails extends BaseModel {
	private static final long serialVersionUID = 3037577857948224248L;

	private Integer templateDetailsId;
	private AssetNotificationTemplateMaster assetnotificationTemplatemaster;
	private int fieldType;
	private String fieldValue;
	private int assetType;
	private int displayOrder;

	 public AssetNotificationTemplateDetails() {
	    }



    /**
     * Does not set templateDetailsId, which the database assigns on insert. The parent must be
     * non-null before persisting, because TemplateID is declared non-null.
     */
    public AssetNotificationTemplateDetails(AssetNotificationTemplateMaster assetnotificationTemplatemaster, int fieldType, String fieldValue,
    		int assetType, int displayOrder) {
       this.assetnotificationTemplatemaster = assetnotificationTemplatemaster;
       this.fieldType = fieldType;
       this.fieldValue = fieldValue;
       this.assetType = assetType;
       this.displayOrder = displayOrder;
    }



	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name="TemplateDetailsID", unique=true, nullable=false)
	public Integer getTemplateDetailsId() {
		return templateDetailsId;
	}
	public void setTemplateDetailsId(Integer templateDetailsId) {
		this.templateDetailsId = templateDetailsId;
	}
	@JsonIgnore
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="TemplateID", nullable=false)
	public AssetNotificationTemplateMaster getAssetnotificationTemplatemaster() {
		return assetnotificationTemplatemaster;
	}
	public void setAssetnotificationTemplatemaster(
			AssetNotificationTemplateMaster assetnotificationTemplatemaster) {
		this.assetnotificationTemplatemaster = assetnotificationTemplatemaster;
	}
	@Column(name="FieldType", nullable=false)
	public int getFieldType() {
		return fieldType;
	}
	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}
	/**
	 * This FieldValue allows 1024 characters, half the 2048 allowed for the rule-details field
	 * value.
	 */
	@Column(name="FieldValue", nullable=false, length=1024)
	public String getFieldValue() {
		return fieldValue;
	}
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
	/**
	 * The primitive ints default to 0 on a new instance, so an unset asset type or display order
	 * is saved as 0 rather than rejected as null.
	 */
	@Column(name="AssetType", nullable=false)
	public int getAssetType() {
		return assetType;
	}
	public void setAssetType(int assetType) {
		this.assetType = assetType;
	}
	/**
	 * The order is stored only as a number, and nothing in this class sorts rows by it.
	 */
	@Column(name="DisplayOrder", nullable=false)
	public int getDisplayOrder() {
		return displayOrder;
	}
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}
}
