/*
 * Maps one row of the announcementsmaster table: an announcement's title, text, start and end
 * timestamps, submitter, send-mail byte and project id. Its announcementsdetailses set is the
 * inverse side of the many-to-one held by each Announcementsdetails, so a detail is linked by
 * calling setAnnouncementsmaster on it, not by adding it to this set alone. No cascade is
 * declared, so the master and each detail are persisted separately, the master first so that the
 * detail references a managed row. Mapping annotations sit on the getters, giving property access.
 */
package com.mivivik.ims.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name = "announcementsmaster")
public class Announcementsmaster implements Serializable {
	private static final long serialVersionUID = -687680435041688885L;
	private Integer announcementId;
	private String announcementText;
	private Date announcementStartTime;
	private Date announcementEndTime;
	private String announcementTitle;
	private String announcementSubmittedBy;
	private byte sendMail;
	private Integer projectId;
	/**
	 * Starts as an empty set so a new, unsaved announcement returns an empty collection instead of
	 * null; sized 0, it grows on the first add.
	 */
	private Set<Announcementsdetails> announcementsdetailses = new HashSet<Announcementsdetails>(
			0);

	public Announcementsmaster() {
	}

	/**
	 * Leaves projectId null, yet the ProjectId column is declared not null, so set it before
	 * persisting; the details set keeps its empty default.
	 */
	public Announcementsmaster(String announcementText,
			Date announcementStartTime, Date announcementEndTime,
			String announcementTitle, String announcementSubmittedBy,
			byte sendMail) {
		this.announcementText = announcementText;
		this.announcementStartTime = announcementStartTime;
		this.announcementEndTime = announcementEndTime;
		this.announcementTitle = announcementTitle;
		this.announcementSubmittedBy = announcementSubmittedBy;
		this.sendMail = sendMail;
	}
	
	public Announcementsmaster(String announcementText,
			Date announcementStartTime, Date announcementEndTime,
			String announcementTitle, String announcementSubmittedBy,
			byte sendMail, Integer projectId) {
		this.announcementText = announcementText;
		this.announcementStartTime = announcementStartTime;
		this.announcementEndTime = announcementEndTime;
		this.announcementTitle = announcementTitle;
		this.announcementSubmittedBy = announcementSubmittedBy;
		this.sendMail = sendMail;
		this.projectId=projectId;
	}

	/**
	 * Stores the given set reference itself, not a copy, so later changes made by the caller show
	 * through. A null argument replaces the empty default with null, and projectId is left null
	 * here as well.
	 */
	public Announcementsmaster(String announcementText,
			Date announcementStartTime, Date announcementEndTime,
			String announcementTitle, String announcementSubmittedBy,
			byte sendMail,
			Set<Announcementsdetails> announcementsdetailses) {
		this.announcementText = announcementText;
		this.announcementStartTime = announcementStartTime;
		this.announcementEndTime = announcementEndTime;
		this.announcementTitle = announcementTitle;
		this.announcementSubmittedBy = announcementSubmittedBy;
		this.sendMail = sendMail;
		this.announcementsdetailses = announcementsdetailses;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Announcement_Id", unique = true, nullable = false)
	public Integer getAnnouncementId() {
		return this.announcementId;
	}

	public void setAnnouncementId(Integer announcementId) {
		this.announcementId = announcementId;
	}

	@Column(name = "Announcement_Text", nullable = false, length = 65535)
	public String getAnnouncementText() {
		return this.announcementText;
	}

	public void setAnnouncementText(String announcementText) {
		this.announcementText = announcementText;
	}

	/**
	 * TIMESTAMP keeps both date and time of day, so a window such as 09:00 to 17:00 on one day
	 * survives a round trip. The Date object is returned as stored, so changing it in place
	 * changes the entity.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "Announcement_StartTime", nullable = false, length = 19)
	public Date getAnnouncementStartTime() {
		return this.announcementStartTime;
	}

	public void setAnnouncementStartTime(Date announcementStartTime) {
		this.announcementStartTime = announcementStartTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "Announcement_EndTime", nullable = false, length = 19)
	public Date getAnnouncementEndTime() {
		return this.announcementEndTime;
	}

	public void setAnnouncementEndTime(Date announcementEndTime) {
		this.announcementEndTime = announcementEndTime;
	}

	@Column(name = "Announcement_Title", nullable = false, length = 100)
	public String getAnnouncementTitle() {
		return this.announcementTitle;
	}

	public void setAnnouncementTitle(String announcementTitle) {
		this.announcementTitle = announcementTitle;
	}

	@Column(name = "Announcement_SubmittedBy", nullable = false, length = 50)
	public String getAnnouncementSubmittedBy() {
		return this.announcementSubmittedBy;
	}

	public void setAnnouncementSubmittedBy(String announcementSubmittedBy) {
		this.announcementSubmittedBy = announcementSubmittedBy;
	}

	@Column(name = "SendMail", nullable = false)
	public byte getSendMail() {
		return this.sendMail;
	}

	public void setSendMail(byte sendMail) {
		this.sendMail = sendMail;
	}

	@Column(name = "ProjectId", nullable = false)
	public Integer getProjectId() {
		return this.projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	
	/**
	 * mappedBy makes this collection mirror the detail rows whose Announcement_Id points to this
	 * announcement. With LAZY fetch the set is loaded on first access rather than together with
	 * the master row.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "announcementsmaster")
	public Set<Announcementsdetails> getAnnouncementsdetailses() {
		return this.announcementsdetailses;
	}

	public void setAnnouncementsdetailses(
			Set<Announcementsdetails> announcementsdetailses) {
		this.announcementsdetailses = announcementsdetailses;
	}

}
