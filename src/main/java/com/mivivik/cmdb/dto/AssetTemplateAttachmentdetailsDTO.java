/*
 * Carries one field template attachment row in transfer form: the copying constructor lifts every
 * field off the entity, and attachmentId doubles as the BaseDTO id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetTemplateAttachmentdetails;
import com.mivivik.dto.BaseDTO;

/**
 * Transfer form of an asset field template attachment ({@link AssetTemplateAttachmentdetails}).
 */
public class AssetTemplateAttachmentdetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Backs getId and setId as well as its own accessors.
	 */
	private Integer attachmentId;
	private Integer importTemplateId;
	private Integer itemDetailsId;
	private String attachmentName;
	private String attachment;
	private String comment;
	/**
	 * siteId and status are primitive ints, so a DTO built with the no-argument constructor
	 * reports 0 for both until set.
	 */
	private int siteId;
	private int status;

	public AssetTemplateAttachmentdetailsDTO() {
	}

	/**
	 * Reads each getter of details once, so a null argument throws NullPointerException at the
	 * first getter; later setter calls on the entity do not reach the DTO.
	 */
	public AssetTemplateAttachmentdetailsDTO(AssetTemplateAttachmentdetails details) {
		this.attachmentId = details.getAttachmentId();
		this.importTemplateId = details.getImportTemplateId();
		this.itemDetailsId = details.getItemDetailsId();
		this.attachmentName = details.getAttachmentName();
		this.attachment = details.getAttachment();
		this.comment = details.getComment();
		this.siteId = details.getSiteId();
		this.status = details.getStatus();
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

	/**
	 * Returns attachmentId, so code working with BaseDTO ids sees the attachment id.
	 */
	@Override
	public Integer getId() {
		return attachmentId;
	}

	/**
	 * Writes attachmentId; setId(12) followed by getAttachmentId() returns 12.
	 */
	@Override
	public void setId(Integer id) {
		this.attachmentId = id;
	}
}
