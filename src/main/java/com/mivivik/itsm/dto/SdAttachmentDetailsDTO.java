/*
 * Carries one attachment of a service request, keyed by attachmentId and linked by problemId, to
 * and from the SdAttachmentdetails entity. It holds the name, the attachment string, access flag,
 * user, field, state, comment, time, type and display type. It can be filled from a
 * TicketAttachmentDTO, from a stored entity, from twelve plain values or through Builder.
 * getSdAttachmenDetails converts it back into an entity under a given SdServiceReqMaster. getId
 * and setId route to attachmentId, and latitude and longitude are carried only by the builder and
 * setters.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.ticket.TicketAttachmentDTO;
import com.mivivik.itsm.model.SdAttachmentdetails;
import com.mivivik.itsm.model.SdServiceReqMaster;

import java.util.Date;
import java.util.Objects;

public class SdAttachmentDetailsDTO extends BaseDTO {
	private static final long serialVersionUID = -7518193550843760297L;
	private Integer attachmentId;
	private Integer problemId;
	private String attachmentName;
	private String attachment;
	/**
	 * Byte and int fields default to 0 when never set, for example through the builder or the
	 * no-arg constructor.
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
	 * Not part of equals, hashCode, toString or the entity built by getSdAttachmenDetails, so two
	 * DTOs that differ only in latitude or longitude compare equal.
	 */
	private String latitude;
	private String longitude;

	/**
	 * Copies all fourteen builder values. BaseDTO's id is not touched, but getId reads
	 * attachmentId, so withAttachmentId in effect sets the id.
	 */
	private SdAttachmentDetailsDTO(Builder builder) {
		this.attachmentId = builder.attachmentId;
		this.problemId = builder.problemId;
		this.attachmentName = builder.attachmentName;
		this.attachment = builder.attachment;
		this.access = builder.access;
		this.userId = builder.userId;
		this.fieldId = builder.fieldId;
		this.stateId = builder.stateId;
		this.comment = builder.comment;
		this.time = builder.time;
		this.type = builder.type;
		this.displayType = builder.displayType;
		this.latitude = builder.latitude;
		this.longitude = builder.longitude;
	}

	public SdAttachmentDetailsDTO() {
		super();
	}

	public SdAttachmentDetailsDTO(final Integer id) {
		super(id);
	}
	
	/**
	 * Fills a DTO from a ticket attachment for problem pid. A null userId becomes 0, time is
	 * stamped with the current moment, type is fixed at 0 and displayType at 1, and latitude and
	 * longitude stay null. Because time is taken here, two DTOs built from the same input in
	 * different milliseconds are not equal.
	 */
	public SdAttachmentDetailsDTO(final TicketAttachmentDTO a, final Integer pid, final Integer userId) {
		this.attachmentId = a.getAttachmentId();
		this.problemId = pid;
		this.attachmentName = a.getAttachmentName();
		this.attachment = a.getAttachment();
		this.access = a.getAccess();
		this.userId = userId != null ? userId : 0;
		this.fieldId = a.getFieldId();
		this.stateId = a.getStateId();
		this.comment = a.getComment();
		this.time = new Date();
		this.type = (byte) 0;
		this.displayType = (byte) 1;
	}

	/**
	 * problemId is read through the entity's SdServicereqmaster, so an entity with no linked
	 * request throws NullPointerException here.
	 */
	public SdAttachmentDetailsDTO(final SdAttachmentdetails att) {
		this(att.getAttachmentId(), 
			 att.getSdServicereqmaster().getProblemId(), 
			 att.getAttachmentName(), 
			 att.getAttachment(), 
			 att.getAccess(), 
			 att.getUserId(), 
			 att.getFieldId(), 
			 att.getStateId(), 
			 att.getComment(), 
			 att.getTime(),
			 att.getType(), 
			 att.getDisplayType());
	}

	/**
	 * Sets every compared field in one step; latitude and longitude stay null.
	 */
	public SdAttachmentDetailsDTO(final Integer attachmentId, final Integer problemId, final String attachmentName, final String attachment, final byte access, 
								  final int userId, final int fieldId, final int stateId, final String comment, final Date time, final byte type, final byte displayType) {
		super();
		this.attachmentId = attachmentId;
		this.problemId = problemId;
		this.attachmentName = attachmentName;
		this.attachment = attachment;
		this.access = access;
		this.userId = userId;
		this.fieldId = fieldId;
		this.stateId = stateId;
		this.comment = comment;
		this.time = time;
		this.type = type;
		this.displayType = displayType;
	}

	@JsonIgnore
	public SdAttachmentdetails getSdAttachmenDetails(final SdServiceReqMaster sdServicereqmaster) {
		return new SdAttachmentdetails(sdServicereqmaster, this.attachmentName, this.attachment, this.access, this.userId, this.fieldId, this.stateId, this.comment, this.time, this.type, this.displayType);
	}

	public Integer getAttachmentId() {
		return this.attachmentId;
	}

	public void setAttachmentId(Integer attachmentId) {
		this.attachmentId = attachmentId;
	}

	public Integer getProblemId() {
		return this.problemId;
	}

	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
	}

	public String getAttachmentName() {
		return this.attachmentName;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public String getAttachment() {
		return this.attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public byte getAccess() {
		return this.access;
	}

	public void setAccess(byte access) {
		this.access = access;
	}

	public int getUserId() {
		return this.userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getFieldId() {
		return this.fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	public int getStateId() {
		return this.stateId;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}

	public String getComment() {
		return this.comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Date getTime() {
		return this.time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public byte getType() {
		return this.type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public byte getDisplayType() {
		return this.displayType;
	}

	public void setDisplayType(byte displayType) {
		this.displayType = displayType;
	}
	
	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	// The attachment id doubles as this DTO's id.
	public Integer getId() {
		return this.getAttachmentId();
	}

	public void setId(final Integer id) {
		this.setAttachmentId(id);
	}
	
	/**
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// attachmentId stands in for the id here, so setId changes the hash; latitude and
		// longitude are left out, as in equals.
		return Objects.hash(super.hashCode(), this.attachmentId, this.problemId, this.attachmentName, this.attachment, this.access, this.userId, this.fieldId, this.stateId, this.comment, this.time, this.type, this.displayType);
	}

	/**
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object object) {
		// Primitive fields use ==, reference fields null-safe Objects.equals, and time goes
		// through Date.equals, which compares millisecond values; null or another type gives
		// false.
		return (object instanceof SdAttachmentDetailsDTO ? 
			    super.equals(object) && 
			    Objects.equals(this.attachmentId, ((SdAttachmentDetailsDTO)object).attachmentId) &&
			    Objects.equals(this.problemId, ((SdAttachmentDetailsDTO)object).problemId) && 
			    Objects.equals(this.attachmentName, ((SdAttachmentDetailsDTO)object).attachmentName) &&
			    Objects.equals(this.attachment, ((SdAttachmentDetailsDTO)object).attachment) &&
			    this.access == ((SdAttachmentDetailsDTO)object).access &&
			    this.userId == ((SdAttachmentDetailsDTO)object).userId && 
			    this.fieldId == ((SdAttachmentDetailsDTO)object).fieldId &&
			    this.stateId == ((SdAttachmentDetailsDTO)object).stateId && 
			    Objects.equals(this.comment, ((SdAttachmentDetailsDTO)object).comment) &&
			    Objects.equals(this.time, ((SdAttachmentDetailsDTO)object).time) &&
			    this.type == ((SdAttachmentDetailsDTO)object).type && 
			    this.displayType == ((SdAttachmentDetailsDTO)object).displayType
			    : false);
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		// Lists every compared field; latitude and longitude do not appear.
		return MoreObjects.toStringHelper(this)
						  .add("super", super.toString())
						  .add("serialVersionUID", SdAttachmentDetailsDTO.serialVersionUID)
						  .add("attachmentId", this.attachmentId)
						  .add("problemId", this.problemId)
						  .add("attachmentName", this.attachmentName)
						  .add("attachment", this.attachment)
						  .add("access", this.access)
						  .add("userId", this.userId)
						  .add("fieldId", this.fieldId)
						  .add("stateId", this.stateId)
						  .add("comment", this.comment)
						  .add("time", this.time)
						  .add("type", this.type)
						  .add("displayType", this.displayType)
						  .toString();
	}

	/**
	 * The private constructor means instances come only through builder(). Unset Integer, String
	 * and Date values stay null and numeric ones 0, and besides the setters this is the only path
	 * that sets latitude and longitude.
	 */
	public static final class Builder {
		private Integer attachmentId;
		private Integer problemId;
		private String attachmentName;
		private String attachment;
		private byte access;
		private int userId;
		private int fieldId;
		private int stateId;
		private String comment;
		private Date time;
		private byte type;
		private byte displayType;
		private String latitude;
		private String longitude;

		private Builder() {
		}

		public Builder withAttachmentId(final Integer attachmentId) {
			this.attachmentId = attachmentId;
			return this;
		}

		public Builder withProblemId(final Integer problemId) {
			this.problemId = problemId;
			return this;
		}

		public Builder withAttachmentName(final String attachmentName) {
			this.attachmentName = attachmentName;
			return this;
		}

		public Builder withAttachment(final String attachment) {
			this.attachment = attachment;
			return this;
		}

		public Builder withAccess(final byte access) {
			this.access = access;
			return this;
		}

		public Builder withUserId(final int userId) {
			this.userId = userId;
			return this;
		}

		public Builder withFieldId(final int fieldId) {
			this.fieldId = fieldId;
			return this;
		}

		public Builder withStateId(final int stateId) {
			this.stateId = stateId;
			return this;
		}

		public Builder withComment(final String comment) {
			this.comment = comment;
			return this;
		}

		public Builder withTime(final Date time) {
			this.time = time;
			return this;
		}

		public Builder withType(final byte type) {
			this.type = type;
			return this;
		}

		public Builder withDisplayType(final byte displayType) {
			this.displayType = displayType;
			return this;
		}
		
		public Builder withLatitude(final String latitude) {
			this.latitude = latitude;
			return this;
		}

		public Builder withLongitude(final String longitude) {
			this.longitude = longitude;
			return this;
		}

		/**
		 * Each call returns a fresh DTO from the current values, so the builder can be reused.
		 */
		public SdAttachmentDetailsDTO build() {
			return new SdAttachmentDetailsDTO(this);
		}
	}
		
}
