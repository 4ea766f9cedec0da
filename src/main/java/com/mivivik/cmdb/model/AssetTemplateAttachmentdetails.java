/*
 * JPA entity for the assettemplate_attachmentdetails table that stores one attachment entry of an
 * asset field template, keyed by a database-generated id. The entry is tied to its template and
 * item through plain id columns, not relationships, so no join happens when it loads.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * An attachment stored as a field value of an asset field template; attachment holds "name$@pEr@t0r$stored file name".
 */
@Entity
@Table(name = "assettemplate_attachmentdetails")
public class AssetTemplateAttachmentdetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AttachmentID")
	private Integer attachmentId;

	/**
	 * Boxed Integer, so the entry may have no import template (null); nothing here checks that the
	 * id exists.
	 */
	@Column(name = "ImportTemplateID")
	private Integer importTemplateId;

	/**
	 * Nullable plain id column, not a mapped relationship.
	 */
	@Column(name = "ItemDetailsID")
	private Integer itemDetailsId;

	@Column(name = "AttachmentName")
	private String attachmentName;

	/**
	 * The combined text uses a separator containing '$', which is a regular-expression anchor.
	 * Splitting with String.split therefore needs Pattern.quote on the separator, or the value
	 * will not break at it.
	 */
	@Column(name = "Attachment")
	private String attachment;

	@Column(name = "Comment")
	private String comment;

	@Column(name = "SiteID")
	private int siteId;

	/**
	 * Int status with no values defined here; an unset status reads as 0.
	 */
	@Column(name = "Status")
	private int status;

	public AssetTemplateAttachmentdetails() {
	}

	/**
	 * attachmentId is left null for the database to assign.
	 */
	public AssetTemplateAttachmentdetails(Integer importTemplateId, Integer itemDetailsId, String attachmentName, String attachment, String comment, int siteId, int status) {
		this.importTemplateId = importTemplateId;
		this.itemDetailsId = itemDetailsId;
		this.attachmentName = attachmentName;
		this.attachment = attachment;
		this.comment = comment;
		this.siteId = siteId;
		this.status = status;
	}

	public Integer getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(Integer attachmentId) {
		this.attachmentId = attachmentId;
	}

	public Integer getImportTemplateId() {
		return importTemplateId;
	}

	public void setImportTemplateId(Integer importTemplateId) {
		this.importTemplateId = importTemplateId;
	}

	public Integer getItemDetailsId() {
		return itemDetailsId;
	}

	public void setItemDetailsId(Integer itemDetailsId) {
		this.itemDetailsId = itemDetailsId;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
