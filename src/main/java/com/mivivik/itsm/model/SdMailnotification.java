/*
 * Maps one row of the sd_mailnotification table to a JPA entity for a mail notification: sender
 * and recipient strings, subject, plain and HTML bodies, timing, send status, attachment text,
 * access and escalation values, plus optional calendar and item linkage. Because the @Id
 * annotation sits on a field, the provider reads and writes the annotated fields directly rather
 * than going through the accessors. Callers fill an instance either through one of the two value
 * constructors or through the no-argument constructor plus setters, and then persist it. Two
 * transient values travel with the object in memory but are never stored.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;

import java.math.BigInteger;
import java.util.Date;

@Entity
@Table(name = "sd_mailnotification")
public class SdMailnotification extends BaseModel {

	/**
	 * Fixing the serial version keeps previously serialized instances readable after recompiling,
	 * as long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = -8998822781779404820L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID", unique = true, nullable = false)
	private Integer id;

	/**
	 * The primitive int cannot hold null, so an unset problem id is stored as 0, not as a missing
	 * value.
	 */
	@Column(name = "ProblemID", nullable = false)
	private int problemId;
	@Column(name = "FromAddress", nullable = false)
	private String fromAddress;
	/**
	 * Each recipient field is a single string of up to 2048 characters in generated DDL. Several
	 * addresses must therefore share one value.
	 */
	@Column(name = "ToAddress", nullable = false, length = 2048)
	private String toAddress;
	@Column(name = "CcAddress", nullable = false, length = 2048)
	private String ccAddress;
	@Column(name = "Subject", nullable = false, length = 1024)
	private String subject;
	/**
	 * On a String column, length sets the declared character size used when the schema is
	 * generated. It has no effect at runtime.
	 */
	@Column(name = "body", nullable = false, length = 16277215)
	private String body;
	@Column(name = "htmlbody", nullable = false, length = 16277215)
	private String htmlbody;

	/**
	 * TIMESTAMP keeps both date and time, and 19 characters is the width of a date-time written to
	 * whole seconds.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "TimePeriod", nullable = false, length = 19)
	private Date timePeriod;
	/**
	 * The sent time is held as free text, separate from timePeriod. Its format is whatever the
	 * caller writes into it.
	 */
	@Column(name = "MailSentTime", nullable = false)
	private String mailSentTime;
	/**
	 * These flags are bytes, so each holds only values from -128 to 127.
	 */
	@Column(name = "SentStatus", nullable = false)
	private byte sentStatus;
	@Column(name = "SubmitedBy", nullable = false)
	private int submitedBy;
	@Column(name = "Attachment", nullable = false, length = 2048)
	private String attachment;
	@Column(name = "MailType", nullable = false)
	private byte mailType;
	@Column(name = "Access", nullable = false)
	private byte access;
    /**
     * The calendar columns and itemId are filled only by the longer constructor or by setters.
     * Otherwise they stay at 0, 0 and null.
     */
    @Column(name = "calendarDataId", nullable = false)
	private int calendarDataId;
    @Column(name = "calendarEventType", nullable = false)
	private byte calendarEventType;
	@Column(name = "itemId", nullable = false)
    private String itemId;
	/**
	 * The two transient values are not mapped to any column. They are null after loading unless
	 * code sets them, and changes to them are never written back.
	 */
	@Transient
	private BigInteger attachmentCount;
    @Transient
	private BigInteger isReadonly;
    @Column(name = "EscalationLevel", nullable = false)
	private int escalationLevel;
	
	/**
	 * JPA needs a no-argument constructor so the provider can instantiate the entity when loading
	 * rows.
	 */
	public SdMailnotification() {

	}

	/**
	 * This constructor sets everything except id, calendarDataId, calendarEventType and itemId.
	 * Those keep their defaults of null, 0, 0 and null.
	 */
	public SdMailnotification(int problemId, String fromAddress, String toAddress, String ccAddress, String subject,
			String body, String htmlbody, Date timePeriod, String mailSentTime, byte sentStatus, int submitedBy,
			String attachment, byte mailType, byte access, int escalationLevel) {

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

	}

    /**
     * This constructor extends the shorter one with calendarDataId, calendarEventType and itemId.
     * Only id is left for the database to assign.
     */
    public SdMailnotification(int problemId, String fromAddress, String toAddress, String ccAddress, String subject,
                              String body, String htmlbody, Date timePeriod, String mailSentTime, byte sentStatus, int submitedBy,
                              String attachment, byte mailType, byte access, int escalationLevel, int calendarDataId, byte calendarEventType, String itemId) {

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

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public int getProblemId() {
		return this.problemId;
	}

	public void setProblemId(int problemId) {
		this.problemId = problemId;
	}

	public String getFromAddress() {
		return this.fromAddress;
	}

	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	public String getToAddress() {
		return this.toAddress;
	}

	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}

	public String getCcAddress() {
		return this.ccAddress;
	}

	public void setCcAddress(String ccAddress) {
		this.ccAddress = ccAddress;
	}

	public String getSubject() {
		return this.subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	@Column(name = "body", nullable = false, columnDefinition = "MEDIUMTEXT")
	public String getBody() {
		return this.body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	@Column(name = "htmlbody", nullable = false, columnDefinition = "MEDIUMTEXT")
	public String getHtmlbody() {
		return this.htmlbody;
	}

	public void setHtmlbody(String htmlbody) {
		this.htmlbody = htmlbody;
	}

	public Date getTimePeriod() {
		return this.timePeriod;
	}

	public void setTimePeriod(Date timePeriod) {
		this.timePeriod = timePeriod;
	}

	public String getMailSentTime() {
		return this.mailSentTime;
	}

	public void setMailSentTime(String mailSentTime) {
		this.mailSentTime = mailSentTime;
	}

	public byte getSentStatus() {
		return this.sentStatus;
	}

	public void setSentStatus(byte sentStatus) {
		this.sentStatus = sentStatus;
	}

	public int getSubmitedBy() {
		return this.submitedBy;
	}

	public void setSubmitedBy(int submitedBy) {
		this.submitedBy = submitedBy;
	}

	public String getAttachment() {
		return this.attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public byte getMailType() {
		return this.mailType;
	}

	public void setMailType(byte mailType) {
		this.mailType = mailType;
	}

	public byte getAccess() {
		return this.access;
	}

	public void setAccess(byte access) {
		this.access = access;
	}

	public BigInteger getAttachmentCount() {
		return attachmentCount;
	}

	public void setAttachmentCount(BigInteger attachmentCount) {
		this.attachmentCount = attachmentCount;
	}


	public BigInteger getIsReadonly() {
		return isReadonly;
	}

	public void setIsReadonly(BigInteger isReadonly) {
		this.isReadonly = isReadonly;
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

	/**
	 * Every persistent field is printed, including both bodies in full, so one call can produce
	 * very long text. The transient attachmentCount and isReadonly are left out.
	 */
	@Override
	public String toString() {
		return "SdMailnotification{" +
				"id=" + id +
				", problemId=" + problemId +
				", fromAddress=" + fromAddress +
				", toAddress=" + toAddress +
				", ccAddress=" + ccAddress +
				", subject=" + subject +
				", body=" + body +
				", htmlbody=" + htmlbody +
				", timePeriod=" + timePeriod +
				", mailSentTime=" + mailSentTime +
				", sentStatus=" + sentStatus +
				", submitedBy=" + submitedBy +
				", attachment=" + attachment +
				", mailType=" + mailType +
				", access=" + access +
				", escalationLevel=" + escalationLevel +
				", calendarDataId=" + calendarDataId +
				", calendarEventType=" + calendarEventType +
				",itemId=" + itemId +
				'}';
	}
}
