/*
 * Moves a ticket attachment's details between layers: the file name and content string, the
 * ticket's problem id, the user, field and state ids, access and display flags, a comment and a
 * time. It can be filled from a stored SdAttachmentdetails record, from a quick-template
 * attachment, or through setters. attachmentId serves as the DTO's id through getId and setId, and
 * equals and hashCode combine BaseDTO's result with all thirteen fields declared here.
 */
package com.mivivik.itsm.dto.ticket;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.SdQuicktemplateAttachmentdetailsDTO;
import com.mivivik.itsm.model.SdAttachmentdetails;

import java.util.Date;
import java.util.Objects;

public class TicketAttachmentDTO extends BaseDTO {

	private static final long serialVersionUID = 7357250675711164104L;

	/**
	 * Sends the id to BaseDTO and also stores it as attachmentId, the value getId reads.
	 */
	public TicketAttachmentDTO(Integer id) {
		super(id);
		setAttachmentId(id);
	}

	/**
	 * Copies every field but path, which stays null; problemId comes from the record's linked
	 * service request, so a record whose getSdServicereqmaster() returns null makes this
	 * constructor throw NullPointerException.
	 */
	public TicketAttachmentDTO(SdAttachmentdetails sad) {
		this.attachmentId =  sad.getAttachmentId();                   
	    this.problemId =  sad.getSdServicereqmaster().getProblemId();
	    this.attachmentName = sad.getAttachmentName();
	    this.attachment = sad.getAttachment();
	    this.access =  sad.getAccess();
	    this.userId = sad.getUserId();
	    this.fieldId = sad.getFieldId();
	    this.stateId = sad.getStateId();
	    this.comment = sad.getComment();
	    this.time = sad.getTime();
	    this.type = sad.getType();
	    this.displayType = sad.getDisplayType();
	}
	
	/**
	 * Copies only name, content, field id and comment; attachmentId, problemId, time and path stay
	 * null and the other numeric fields stay 0, so a DTO built this way points at no ticket, user
	 * or state until those are set.
	 */
	public TicketAttachmentDTO (SdQuicktemplateAttachmentdetailsDTO attachmentDetails) {
		this.attachmentName = attachmentDetails.getAttachmentName();
		this.attachment = attachmentDetails.getAttachment();
		this.fieldId = attachmentDetails.getFieldId();
		this.comment = attachmentDetails.getComment();	
	}

	public TicketAttachmentDTO() {
	}

	private Integer attachmentId;
	private Integer problemId;
	private String attachmentName;
	private String attachment;
	/**
	 * access, type and displayType are single bytes, so they hold only values from -128 to 127.
	 */
	private byte access;
	private int userId;
	private int fieldId;
	private int stateId;
	private String comment;
	private Date time;
	private byte type;
	private byte displayType;
	/**
	 * Set only through setPath; neither copying constructor fills it.
	 */
	private String path;

	public Integer getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(Integer attachmentId) {
		this.attachmentId = attachmentId;
	}

	public Integer getProblemId() {
		return problemId;
	}

	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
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

	public byte getAccess() {
		return access;
	}

	public void setAccess(byte access) {
		this.access = access;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	public int getStateId() {
		return stateId;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public byte getDisplayType() {
		return displayType;
	}

	public void setDisplayType(byte displayType) {
		this.displayType = displayType;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Maps the id onto attachmentId, so setId and setAttachmentId write the same field.
	 */
	public Integer getId() {
		return getAttachmentId();
	}

	public void setId(Integer id) {
		setAttachmentId(id);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("serialVersionUID", serialVersionUID)
				.add("attachmentId", attachmentId)
				.add("problemId", problemId)
				.add("attachmentName", attachmentName)
				.add("attachment", attachment)
				.add("access", access)
				.add("userId", userId)
				.add("fieldId", fieldId)
				.add("stateId", stateId)
				.add("comment", comment)
				.add("time", time)
				.add("type", type)
				.add("displayType", displayType)
				.add("path", path)
				.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), attachmentId, problemId, attachmentName, attachment, access, userId,
				fieldId, stateId, comment, time, type, displayType, path);
	}

	@Override
	public boolean equals(Object object) {
		// Returns false as soon as BaseDTO's equality fails, before comparing fields; time goes
		// through Date.equals, so two times match only when equal to the millisecond.
		if (object instanceof TicketAttachmentDTO) {
			if (!super.equals(object)) {
				return false;
			}
			var that = (TicketAttachmentDTO) object;
			return Objects.equals(this.attachmentId, that.attachmentId) &&
					Objects.equals(this.problemId, that.problemId) &&
					Objects.equals(this.attachmentName, that.attachmentName) &&
					Objects.equals(this.attachment, that.attachment) &&
					this.access == that.access &&
					this.userId == that.userId &&
					this.fieldId == that.fieldId &&
					this.stateId == that.stateId &&
					Objects.equals(this.comment, that.comment) &&
					Objects.equals(this.time, that.time) &&
					this.type == that.type &&
					this.displayType == that.displayType &&
					Objects.equals(this.path, that.path);
		}
		return false;
	}
}
