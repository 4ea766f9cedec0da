/*
 * Maps one attachment row of a ticket: the ticket it belongs to, the file's display name and
 * stored value, access level, uploading user, field and state ids, a comment, the upload time, a
 * type and a display type. Rows are built either empty or with the eleven-argument constructor.
 */
package com.mivivik.itsm.model;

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
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A file attached to a ticket (table sd_attachmentdetails).
 */
@Entity
@Table(name = "sd_attachmentdetails")
@Getter
@Setter
@NoArgsConstructor
public class SdAttachmentdetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AttachmentID")
	private Integer attachmentId;
	/**
	 * Joined to the ticket through the ProblemID column and loaded lazily. Many attachments may
	 * belong to one ticket.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProblemID")
	private SdServiceReqMaster sdServicereqmaster;
	/**
	 * attachmentName and attachment are separate strings; this class keeps no link between them.
	 */
	private String attachmentName;
	private String attachment;
	/**
	 * Primitive bytes, like type and displayType, so each defaults to 0 and holds only -128 to
	 * 127.
	 */
	private byte access;
	/**
	 * Mapped to column UserID; a primitive, so an unset user reads as 0.
	 */
	@Column(name = "UserID")
	private int userId;
	private int fieldId;
	private int stateId;
	private String comment;
	/**
	 * Stored as a timestamp including time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date time;
	private byte type;
	private byte displayType;

	/**
	 * Takes the ticket entity itself rather than its id, and sets every field except attachmentId,
	 * which the database assigns on insert.
	 */
	public SdAttachmentdetails(SdServiceReqMaster sdServicereqmaster, String attachmentName, String attachment, byte access, int userId, int fieldId, int stateId, String comment, Date time, byte type, byte displayType) {
		this.sdServicereqmaster = sdServicereqmaster;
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
}
