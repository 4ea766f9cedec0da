/*
 * Holds an SMS template body with its name, description and flags, tied to one SdProjectMaster
 * through ProjectID. The constructor sets every column except smsTemplateId, which the database
 * assigns on insert.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.Lob;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An SMS notification template of a project (table sd_sms_notification_template).
 */
@Entity
@Table(name = "sd_sms_notification_template")
@Getter
@Setter
@NoArgsConstructor
public class SdSmsNotificationTemplate extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer smsTemplateId;
	/**
	 * Loaded lazily on first access, so read it while the persistence context is still open.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID")
	private SdProjectMaster sdProjectMaster;
	private String smsTemplateName;
	private String description;
	/**
	 * A large-object column, so the body is not held to the default string column length.
	 */
	@Lob
	private String templateBody;
	private byte templateType;
	/**
	 * Because this is a byte rather than a boolean, Lombok exposes it as getIsDeletionAllowed and
	 * setIsDeletionAllowed.
	 */
	private byte isDeletionAllowed;

	public SdSmsNotificationTemplate(SdProjectMaster sdProjectMaster, String smsTemplateName, String description, String templateBody, byte templateType, byte isDeletionAllowed) {
		this.sdProjectMaster = sdProjectMaster;
		this.smsTemplateName = smsTemplateName;
		this.description = description;
		this.templateBody = templateBody;
		this.templateType = templateType;
		this.isDeletionAllowed = isDeletionAllowed;
	}
}
