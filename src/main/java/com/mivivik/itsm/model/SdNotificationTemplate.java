/*
 * Maps a notification template of sd_notification_template: a project link, a name, a description,
 * a body of up to 65535 characters, type codes, three byte flags and an HTML template referenced
 * by id. Its SdNotificationTemplateDetails rows point back through their TemplateID join column
 * and appear here as a lazily loaded inverse set. The full constructor sets every column and the
 * details set at once, leaving only the key for the database to assign.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name = "sd_notification_template")
public class SdNotificationTemplate extends BaseModel {
	private static final long serialVersionUID = -2902884579430653944L;
	private Integer templateId;
	private SdProjectMaster sdProjectMaster;
	private String templateName;
	private String description;
	private String templateBody;
	private int templateType;
	private byte isDeletionAllowed;
	private byte isSummaryIncluded;
	private byte isStateUpdatesIncluded;
	private int fieldType;
	private int htmlTemplateId;
	/**
	 * Initialised to an empty set, so a template created with the no-argument constructor returns
	 * an empty collection instead of null.
	 */
	private Set<SdNotificationTemplateDetails> sdNotificationTemplateDetails = new HashSet<SdNotificationTemplateDetails>(0);

	public SdNotificationTemplate() {

	}

	public SdNotificationTemplate(SdProjectMaster sdProjectMaster, String templateName,
			String description, String templateBody, int templateType, byte isDeletionAllowed,
			byte isSummaryIncluded, byte isStateUpdatesIncluded,
			Set<SdNotificationTemplateDetails> sdNotificationTemplateDetails, int fieldType, int htmlTemplateId) {
		this.sdProjectMaster = sdProjectMaster;
		this.templateName = templateName;
		this.description = description;
		this.templateBody = templateBody;
		this.templateType = templateType;
		this.isDeletionAllowed = isDeletionAllowed;
		this.isSummaryIncluded = isSummaryIncluded;
		this.isStateUpdatesIncluded = isStateUpdatesIncluded;
		// The given set is kept as is, not copied, and it replaces the empty default, so a null
		// argument leaves the field null.
		this.sdNotificationTemplateDetails = sdNotificationTemplateDetails;
		this.fieldType = fieldType;
		this.htmlTemplateId = htmlTemplateId;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TemplateID", unique = true, nullable = false)
	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	/**
	 * Fetched lazily. ProjectID is non-nullable, so a template must have a project before it is
	 * persisted.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID", nullable = false)
	public SdProjectMaster getSdProjectMaster() {
		return sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	@Column(name = "TemplateName", nullable = false)
	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	@Column(name = "Description", nullable = false, length = 1024)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The length is used when the provider generates the schema. Nothing in this class checks the
	 * size of a body before it is saved.
	 */
	@Column(name = "TemplateBody", nullable = false, length = 65535)
	public String getTemplateBody() {
		return templateBody;
	}

	public void setTemplateBody(String templateBody) {
		this.templateBody = templateBody;
	}

	@Column(name = "TemplateType", nullable = false)
	public int getTemplateType() {
		return templateType;
	}

	public void setTemplateType(int templateType) {
		this.templateType = templateType;
	}

	/**
	 * The three flags are bytes in non-nullable columns, so a flag that is never set is written as
	 * 0.
	 */
	@Column(name = "IsDeletionAllowed", nullable = false)
	public byte getIsDeletionAllowed() {
		return isDeletionAllowed;
	}

	public void setIsDeletionAllowed(byte isDeletionAllowed) {
		this.isDeletionAllowed = isDeletionAllowed;
	}

	@Column(name = "IsSummaryIncluded", nullable = false)
	public byte getIsSummaryIncluded() {
		return isSummaryIncluded;
	}

	public void setIsSummaryIncluded(byte isSummaryIncluded) {
		this.isSummaryIncluded = isSummaryIncluded;
	}

	@Column(name = "IsStateUpdatesIncluded", nullable = false)
	public byte getIsStateUpdatesIncluded() {
		return isStateUpdatesIncluded;
	}

	public void setIsStateUpdatesIncluded(byte isStateUpdatesIncluded) {
		this.isStateUpdatesIncluded = isStateUpdatesIncluded;
	}
	
	/**
	 * Mirrors the sdNotificationTemplate field of each detail row. Changes to this set are not
	 * written to the database, so the owning side must be set on each detail.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdNotificationTemplate")
	public Set<SdNotificationTemplateDetails> getSdNotificationTemplateDetails() {
		return sdNotificationTemplateDetails;
	}

	public void setSdNotificationTemplateDetails(
			Set<SdNotificationTemplateDetails> SdNotificationTemplateDetails) {
		this.sdNotificationTemplateDetails = SdNotificationTemplateDetails;
	}

	/**
	 * This fieldType is an int, while detail rows keep their own FieldType as a byte. The two
	 * columns are separate.
	 */
	@Column(name = "FieldType", nullable = false)
	public int getFieldType() {
		return fieldType;
	}

	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}

	/**
	 * Holds only the numeric id of the HTML template, not a mapped relation, so this class does
	 * not check that the id exists.
	 */
	@Column(name = "HtmlTemplateId", nullable = false)
	public int getHtmlTemplateId() {
		return htmlTemplateId;
	}

	public void setHtmlTemplateId(int htmlTemplateId) {
		this.htmlTemplateId = htmlTemplateId;
	}

	
}
