/*
 * Maps one row of the sd_notify_detail table. The @Id sits on a getter, so Jakarta Persistence
 * reads and writes the values through the getters and setters. Three constructors fill different
 * subsets of the fields. One takes only the required values, one takes every value but the id, and
 * one copies values from a transfer object and a project record. None of them sets the id; the
 * database's identity column supplies it on insert.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.itsm.dto.SdNotifyDetailDTO;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name="sd_notify_detail"
    )

public class SdNotifyDetail extends BaseModel {
	private static final long serialVersionUID = -3175784688038011909L;
	private Integer notifyId;
	private String displayName;
	private String description;
	private String alertType;
	private String channelType;
	private String launchParams;
	/**
	 * Primitive, so an instance built with the no-argument constructor holds 0 here rather than
	 * null, and 0 is accepted by the non-null ProjectID column.
	 */
	private int projectId;
	private Byte isCustomized;
	private String customProcedureName;
	/**
	 * Also primitive and defaulting to 0, unlike the SMS template id, which is an Integer mapped
	 * to a nullable column and may stay null.
	 */
	private int emailTemplateId;
	private Integer smstemplateId;

	/**
	 * The persistence provider uses this no-argument constructor to create instances when loading
	 * rows. Every field starts as null or 0.
	 */
	public SdNotifyDetail() {
	}

	/**
	 * The four arguments cover exactly the non-null columns other than the id: alert type, channel
	 * type, project id and email template id. Display name, description, launch parameters, both
	 * customization fields and the SMS template id stay null.
	 */
	public SdNotifyDetail(String alertType, String channelType, int projectId, int emailTemplateId) {
		this.alertType = alertType;
		this.channelType = channelType;
		this.projectId = projectId;
		this.emailTemplateId = emailTemplateId;
	}

	public SdNotifyDetail(String displayName, String description, String alertType, String channelType,
			String launchParams, int projectId, Byte isCustomized, String customProcedureName, int emailTemplateId,
			Integer smstemplateId) {
		this.displayName = displayName;
		this.description = description;
		this.alertType = alertType;
		this.channelType = channelType;
		this.launchParams = launchParams;
		this.projectId = projectId;
		this.isCustomized = isCustomized;
		this.customProcedureName = customProcedureName;
		this.emailTemplateId = emailTemplateId;
		this.smstemplateId = smstemplateId;
	}

	/**
	 * Reads from both sndDTO and spm, so neither may be null. The email template id arrives as an
	 * Integer and is unboxed into the int field, so passing null throws NullPointerException. The
	 * SMS template id is stored as given and may be null.
	 */
	public SdNotifyDetail(SdNotifyDetailDTO sndDTO, SdProjectMaster spm, Integer emailNotificationTemplateId,
			Integer smsNotificationTemplateId) {
		this.displayName = sndDTO.getDisplayName();
		this.description = sndDTO.getDescription();
		this.alertType = sndDTO.getAlertType();
		this.channelType = sndDTO.getChannelType();
		this.launchParams = sndDTO.getLaunchParams();
		this.projectId = spm.getProjectId();
		this.isCustomized = sndDTO.getIsCustomized();
		this.customProcedureName = sndDTO.getCustomProcedureName();
		this.emailTemplateId = emailNotificationTemplateId;
		this.smstemplateId = smsNotificationTemplateId;
	}

	/**
	 * The value stays null until the entity is inserted. Then the IDENTITY strategy takes the key
	 * the database generated for NotifyID.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="NotifyID", unique=true, nullable=false)
	public Integer getNotifyId() {
		return notifyId;
	}

	public void setNotifyId(Integer notifyId) {
		this.notifyId = notifyId;
	}

	@Column(name="DisplayName")
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	@Column(name="Description", length=1024)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * A value longer than the 5 characters declared here will not fit the column. ChannelType
	 * below has the same limit.
	 */
	@Column(name="AlertType", nullable=false, length=5)
	public String getAlertType() {
		return this.alertType;
	}
	
	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}

	@Column(name="ChannelType", nullable=false, length=5)
	public String getChannelType() {
		return this.channelType;
	}
	
	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	@Column(name="LaunchParams", length=1024)
	public String getLaunchParams() {
		return this.launchParams;
	}
	
	public void setLaunchParams(String launchParams) {
		this.launchParams = launchParams;
	}

	@Column(name="ProjectID", nullable=false)
	public int getProjectId() {
		return this.projectId;
	}
	
	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	/**
	 * Stored as a nullable Byte, so an unset value reads back as null rather than 0. Code that
	 * compares it must handle null first.
	 */
	@Column(name="IsCustomized")
	public Byte getIsCustomized() {
		return this.isCustomized;
	}
	
	public void setIsCustomized(Byte isCustomized) {
		this.isCustomized = isCustomized;
	}

	@Column(name="CustomProcedureName", length=128)
	public String getCustomProcedureName() {
		return this.customProcedureName;
	}
	
	public void setCustomProcedureName(String customProcedureName) {
		this.customProcedureName = customProcedureName;
	}

	@Column(name="EmailTemplateID", nullable=false)
	public int getEmailTemplateId() {
		return this.emailTemplateId;
	}
	
	public void setEmailTemplateId(int emailTemplateId) {
		this.emailTemplateId = emailTemplateId;
	}

	@Column(name="SMSTemplateID")
	public Integer getSmstemplateId() {
		return this.smstemplateId;
	}
	
	public void setSmstemplateId(Integer smstemplateId) {
		this.smstemplateId = smstemplateId;
	}

}
