package com.mivivik.itsm.model;

import java.io.Serializable;

/**
 * @category Model
 * @description Contains getters and setters for Attachment details
 *
 */
public class AttachmentDetails implements Serializable {
	private String attachmentName;
	private String uniqueString;
	private int accessType;
	private String comment;
	/**
	 * Public, unlike the other fields, so code can read or write it without the accessors.
	 */
	public int isActualAttachmentName;

	/**
	 * @return the attachmentName
	 */
	public String getAttachmentName() {
		return attachmentName;
	}

	/**
	 * @param attachmentName the attachmentName to set
	 */
	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	/**
	 * @return the uniqueString
	 */
	public String getUniqueString() {
		return uniqueString;
	}

	/**
	 * @param uniqueString the uniqueString to set
	 */
	public void setUniqueString(String uniqueString) {
		this.uniqueString = uniqueString;
	}

	/**
	 * @return the accessType
	 */
	public Integer getAccessType() {
		return accessType;
	}

	/**
	 * @param accessType the accessType to set
	 */
	public void setAccessType(int accessType) {
		this.accessType = accessType;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * @return the isActualAttachmentName
	 */
	public Integer getIsActualAttachmentName() {
		return isActualAttachmentName;
	}

	/**
	 * @param isActualAttachmentName the isActualAttachmentName to set
	 */
	public void setIsActualAttachmentName(int isActualAttachmentName) {
		this.isActualAttachmentName = isActualAttachmentName;
	}
}
