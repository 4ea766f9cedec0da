/*
 * Maps one row of sd_mailnotification_archive with the same persistent fields as
 * SdMailnotification. The parameter order of its full constructor matches that entity's longer
 * constructor. Its mapping annotations sit on the getters, so JPA uses property access: it reads
 * values through the getters when saving and fills them through the setters when loading. It
 * implements Serializable directly rather than extending a shared base class and carries no
 * transient values.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;
import java.util.Date;

@Entity
@Table(name = "sd_mailnotification_archive")
public class SdMailnotificationArchive implements Serializable {

	/**
	 * These fields have no annotations. Under property access they are plain storage behind the
	 * annotated getters, so renaming a getter changes the mapped property.
	 */
	private Integer id;
	private int problemId;
	private String fromAddress;
	private String toAddress;
	private String ccAddress;
	private String subject;
	private String body;
	private String htmlbody;
	private Date timePeriod;
	private String mailSentTime;
	private byte sentStatus;
	private int submitedBy;
	private String attachment;
	private byte mailType;
	private byte access;
	private int escalationLevel;

	private int calendarDataId;
	private byte calendarEventType;
	private String itemId;

	public SdMailnotificationArchive() {
	}

	/**
	 * This constructor takes every persistent value except id, in the same order as
	 * SdMailnotification's longer constructor. Its values can therefore be passed across argument
	 * by argument.
	 */
	public SdMailnotificationArchive(int problemId, String fromAddress, String toAddress, String ccAddress,
			String subject, String body, String htmlbody, Date timePeriod, String mailSentTime, byte sentStatus,
			int submitedBy, String attachment, byte mailType, byte access, int escalationLevel,int calendarDataId, byte calendarEventType, String itemId) {
		this.problemId = problemId;
		this.fromAddress = fromAddress;
		this.toAddress = toAddress;
		this.ccAddress = ccAddress;
		this.subject = subject;
		this.body = body;
		this.htmlbody = htmlbody;
		this.timePeriod = timePeriod;
		this.mailSentTime = mailSentTime;
		this.sentStatus = sentStatus;
		this.submitedBy = submitedBy;
		this.attachment = attachment;
		this.mailType = mailType;
		this.access = access;
		this.escalationLevel = escalationLevel;
		this.calendarDataId = calendarDataId;
		this.calendarEventType = calendarEventType;
		this.itemId = itemId;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID", unique = true, nullable = false)
	public Integer getId() {
		return this.id;
	}

	/**
	 * The provider calls this after an insert to store the generated key, so it must keep writing
	 * straight to the field.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	@Column(name = "ProblemID", nullable = false)
	public int getProblemId() {
		return this.problemId;
	}

	public void setProblemId(int problemId) {
		this.problemId = problemId;
	}

	@Column(name = "FromAddress", nullable = false)
	public String getFromAddress() {
		return this.fromAddress;
	}

	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	@Column(name = "ToAddress", nullable = false, length = 2048)
	public String getToAddress() {
		return this.toAddress;
	}

	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}

	@Column(name = "CcAddress", nullable = false, length = 2048)
	public String getCcAddress() {
		return this.ccAddress;
	}

	public void setCcAddress(String ccAddress) {
		this.ccAddress = ccAddress;
	}

	@Column(name = "Subject", nullable = false, length = 1024)
	public String getSubject() {
		return this.subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * The Body and HTMLBody columns declare a length of 2^24 − 1 characters for schema generation.
	 */
	@Column(name = "Body", nullable = false, length = 16777215)
	public String getBody() {
		return this.body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	@Column(name = "HTMLBody", nullable = false, length = 16777215)
	public String getHtmlbody() {
		return this.htmlbody;
	}

	public void setHtmlbody(String htmlbody) {
		this.htmlbody = htmlbody;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "TimePeriod", nullable = false, length = 19)
	public Date getTimePeriod() {
		return this.timePeriod;
	}

	public void setTimePeriod(Date timePeriod) {
		this.timePeriod = timePeriod;
	}

	@Column(name = "MailSentTime", nullable = false)
	public String getMailSentTime() {
		return this.mailSentTime;
	}

	public void setMailSentTime(String mailSentTime) {
		this.mailSentTime = mailSentTime;
	}

	@Column(name = "SentStatus", nullable = false)
	public byte getSentStatus() {
		return this.sentStatus;
	}

	public void setSentStatus(byte sentStatus) {
		this.sentStatus = sentStatus;
	}

	@Column(name = "SubmitedBy", nullable = false)
	public int getSubmitedBy() {
		return this.submitedBy;
	}

	public void setSubmitedBy(int submitedBy) {
		this.submitedBy = submitedBy;
	}

	@Column(name = "Attachment", nullable = false, length = 2048)
	public String getAttachment() {
		return this.attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	@Column(name = "MailType", nullable = false)
	public byte getMailType() {
		return this.mailType;
	}

	public void setMailType(byte mailType) {
		this.mailType = mailType;
	}

	@Column(name = "Access", nullable = false)
	public byte getAccess() {
		return this.access;
	}

	public void setAccess(byte access) {
		this.access = access;
	}

	public int getEscalationLevel() {
		return escalationLevel;
	}

	public void setEscalationLevel(int escalationLevel) {
		this.escalationLevel = escalationLevel;
	}

	public int getCalendarDataId() {
		return calendarDataId;
	}

	public void setCalendarDataId(int calendarDataId) {
		this.calendarDataId = calendarDataId;
	}

	public byte getCalendarEventType() {
		return calendarEventType;
	}

	public void setCalendarEventType(byte calendarEventType) {
		this.calendarEventType = calendarEventType;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

}
