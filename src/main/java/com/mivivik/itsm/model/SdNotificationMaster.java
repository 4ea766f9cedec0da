/*
 * Maps a notification setting of sd_notification_master, which ties a SdProjectMaster through
 * ProjectID to a state number, a template id, a template type and a routing id. Its
 * SdNotificationDetails rows are reached through a lazily loaded set that mirrors their
 * sdNotificationMaster field, so the foreign key is written from the detail side. Three
 * constructors cover different optional parts: one sets neither details nor routing, one supplies
 * the details set, and one supplies the routing id, leaving the rest at their defaults.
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
@Table(name = "sd_notification_master")
public class SdNotificationMaster extends BaseModel {
	private static final long serialVersionUID = 2108583354754693167L;
	private Integer notificationId;
	private SdProjectMaster sdProjectMaster;
	private int forState;
	private int templateId;
	private byte templateType;
	/**
	 * Starts as an empty set, so a new instance can be iterated or added to without a null check.
	 */
	private Set<SdNotificationDetails> sdNotificationDetailses = new HashSet<SdNotificationDetails>(0);
	private int routingId;
	
	public SdNotificationMaster() {
		
	}
	
	public SdNotificationMaster(SdProjectMaster sdProjectMaster, int forState, int templateId,
			byte templateType) {
		this.sdProjectMaster = sdProjectMaster;
		this.forState = forState;
		this.templateId = templateId;
		this.templateType = templateType;
	}

	/**
	 * Stores the caller's set itself rather than a copy, so later changes to that set are seen
	 * here. routingId stays 0.
	 */
	public SdNotificationMaster(SdProjectMaster sdProjectMaster, int forState, int templateId,
			byte templateType, Set<SdNotificationDetails> sdNotificationDetailses) {
		this.sdProjectMaster = sdProjectMaster;
		this.forState = forState;
		this.templateId = templateId;
		this.templateType = templateType;
		this.sdNotificationDetailses = sdNotificationDetailses;
	}
	
	/**
	 * The routing id goes straight to the non-nullable RoutingID column. The other constructors
	 * leave it at 0, and that 0 is what gets stored.
	 */
	public SdNotificationMaster(SdProjectMaster sdProjectMaster, int forState, int templateId,
			byte templateType, int routingId) {
		this.sdProjectMaster = sdProjectMaster;
		this.forState = forState;
		this.templateId = templateId;
		this.templateType = templateType;
		this.routingId = routingId;
	}


	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "NotificationID", unique = true, nullable = false)
	public Integer getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(Integer notificationId) {
		this.notificationId = notificationId;
	}

	/**
	 * Fetched lazily and required, since ProjectID is non-nullable. Reading project fields outside
	 * an open session can fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID", nullable = false)
	public SdProjectMaster getSdProjectMaster() {
		return sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	@Column(name = "ForState", nullable = false)
	public int getForState() {
		return forState;
	}

	public void setForState(int forState) {
		this.forState = forState;
	}

	@Column(name = "TemplateID", nullable = false)
	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	@Column(name = "TemplateType", nullable = false)
	public byte getTemplateType() {
		return templateType;
	}

	public void setTemplateType(byte templateType) {
		this.templateType = templateType;
	}

	/**
	 * This is the inverse side of the relation. Adding or removing entries here changes nothing in
	 * the database unless each SdNotificationDetails also has its sdNotificationMaster set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdNotificationMaster")
	public Set<SdNotificationDetails> getSdNotificationDetailses() {
		return sdNotificationDetailses;
	}

	public void setSdNotificationDetailses(Set<SdNotificationDetails> sdNotificationDetailses) {
		this.sdNotificationDetailses = sdNotificationDetailses;
	}

	@Column(name = "RoutingID", nullable = false)
	public int getRoutingId() {
		return routingId;
	}

	public void setRoutingId(int routingId) {
		this.routingId = routingId;
	}

}
