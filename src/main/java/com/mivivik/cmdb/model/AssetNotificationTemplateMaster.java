/*
 * JPA entity for a notification template row in assetnotification_templatemaster, linked
 * one-to-many to its AssetNotificationTemplateDetails rows. The details side holds the foreign key
 * through its assetnotificationTemplatemaster field, and this side only mirrors it. The set loads
 * lazily and is hidden from Jackson serialization, so loading or serializing a template does not
 * fetch its details.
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
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import java.util.HashSet;
import java.util.Set;

/**
 * Asset notification template of a module; its fields are {@link AssetNotificationTemplateDetails} rows.
 */
@Entity
@Table(name = "assetnotification_templatemaster")
public class AssetNotificationTemplateMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until persisted; the database generates it through the IDENTITY strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TemplateID")
	private Integer templateId;

	@Column(name = "TemplateName")
	private String templateName;

	@Column(name = "TemplateDescription")
	private String templateDescription;

	/**
	 * Boxed Integer, so it can be null, unlike fixedTemplateType, which reads 0 when unset.
	 */
	@Column(name = "TemplateType")
	private Integer templateType;

	/**
	 * Separate int column from templateType; nothing here ties the two values together.
	 */
	@Column(name = "FixedTemplateType")
	private int fixedTemplateType;

	@Column(name = "ModuleID")
	private int moduleId;

	/**
	 * Byte-sized code, limited to -128..127; this entity checks no allowed values.
	 */
	@Column(name = "NotificationTemplateType")
	private byte notificationTemplateType;

	/**
	 * Flag stored as a byte rather than a boolean, so comparisons work on the numeric value and no
	 * value is enforced here. Nothing in this class stops several templates of one module from
	 * having it set.
	 */
	@Column(name = "IsDefault")
	private byte isDefault;

	/**
	 * mappedBy has to name the field on AssetNotificationTemplateDetails exactly. The set starts
	 * empty so it can be added to without a null check.
	 */
	@JsonIgnore
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "assetnotificationTemplatemaster")
	private Set<AssetNotificationTemplateDetails> assetnotificationTemplatedetailses = new HashSet<>(0);

	public AssetNotificationTemplateMaster() {
	}

	/**
	 * Leaves templateId null for the database to assign. The given set replaces the default empty
	 * set, so passing null leaves the collection null.
	 */
	public AssetNotificationTemplateMaster(String templateName, String templateDescription, Integer templateType, int fixedTemplateType, int moduleId, byte notificationTemplateType, byte isDefault, Set<AssetNotificationTemplateDetails> assetnotificationTemplatedetailses) {
		this.templateName = templateName;
		this.templateDescription = templateDescription;
		this.templateType = templateType;
		this.fixedTemplateType = fixedTemplateType;
		this.moduleId = moduleId;
		this.notificationTemplateType = notificationTemplateType;
		this.isDefault = isDefault;
		this.assetnotificationTemplatedetailses = assetnotificationTemplatedetailses;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateDescription() {
		return templateDescription;
	}

	public void setTemplateDescription(String templateDescription) {
		this.templateDescription = templateDescription;
	}

	public Integer getTemplateType() {
		return templateType;
	}

	public void setTemplateType(Integer templateType) {
		this.templateType = templateType;
	}

	public int getFixedTemplateType() {
		return fixedTemplateType;
	}

	public void setFixedTemplateType(int fixedTemplateType) {
		this.fixedTemplateType = fixedTemplateType;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public byte getNotificationTemplateType() {
		return notificationTemplateType;
	}

	public void setNotificationTemplateType(byte notificationTemplateType) {
		this.notificationTemplateType = notificationTemplateType;
	}

	public byte getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(byte isDefault) {
		this.isDefault = isDefault;
	}

	public Set<AssetNotificationTemplateDetails> getAssetnotificationTemplatedetailses() {
		return assetnotificationTemplatedetailses;
	}

	/**
	 * Swaps only the in-memory set; each detail's back-reference decides what the database stores.
	 */
	public void setAssetnotificationTemplatedetailses(Set<AssetNotificationTemplateDetails> assetnotificationTemplatedetailses) {
		this.assetnotificationTemplatedetailses = assetnotificationTemplatedetailses;
	}
}
