/*
 * Maps a row of sd_popupnotification_master. Its generated PopUpNotificationID is the value that
 * SdPopupnotificationDetails rows store in their join column. Every constructor sets event and
 * project id. They differ in whether they also take the optional isRequired and type bytes and the
 * isMobile value.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name="sd_popupnotification_master")
public class SdPopupnotificationMaster  extends BaseModel{

	private static final long serialVersionUID = 687441787817254160L;
	private Integer popUpNotificationId;
	private String event;
	/**
	 * isRequired and type are nullable Byte wrappers. The constructors that do not take them leave
	 * them null.
	 */
	private Byte isRequired;
	private Byte type;
	private int projectId;
	/**
	 * Primitive int, so the constructors without this argument leave 0, which satisfies the
	 * non-null IsMobile column.
	 */
	private int isMobile;

	public SdPopupnotificationMaster() {
		
	}
	
	public SdPopupnotificationMaster(String event, int projectId) {
		this.event = event;
		this.projectId = projectId;
	}

	public SdPopupnotificationMaster(String event, Byte isRequired,
			Byte type, int projectId) {
		this.event = event;
		this.isRequired = isRequired;
		this.type = type;
		this.projectId = projectId;
	}
	public SdPopupnotificationMaster(String event, int projectId, int isMobile) {
		this.event = event;
		this.projectId = projectId;
		this.isMobile = isMobile;
	}

	public SdPopupnotificationMaster(String event, Byte isRequired,
			Byte type, int projectId, int isMobile) {
		this.event = event;
		this.isRequired = isRequired;
		this.type = type;
		this.projectId = projectId;
		this.isMobile = isMobile;
	}
	/**
	 * Null until insert, when the identity column supplies the value. Detail rows copy this key
	 * into their PopUpNotificationID column.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="PopUpNotificationID", unique=true, nullable=false)
	public Integer getPopUpNotificationId() {
		return popUpNotificationId;
	}
	public void setPopUpNotificationId(Integer popUpNotificationId) {
		this.popUpNotificationId = popUpNotificationId;
	}

	/**
	 * Event is the only required text column here. The project id is also required but, as a
	 * primitive, defaults to 0.
	 */
	@Column(name="Event", nullable=false, length=256)
	public String getEvent() {
		return event;
	}
	public void setEvent(String event) {
		this.event = event;
	}

	
	@Column(name="IsRequired")
	public Byte getIsRequired() {
		return isRequired;
	}
	public void setIsRequired(Byte isRequired) {
		this.isRequired = isRequired;
	}
	@Column(name="Type")
	public Byte getType() {
		return type;
	}
	public void setType(Byte type) {
		this.type = type;
	}
	
	@Column(name="ProjectID", nullable=false)
	public int getProjectId() {
		return projectId;
	}
	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	@Column(name="IsMobile", nullable=false)
	public int getIsMobile() {
		return isMobile;
	}

	public void setIsMobile(int isMobile) {
		this.isMobile = isMobile;
	}
	
	
}
