/*
 * A JPA entity for sd_sms_notification_master, where each row ties a project to a template id and
 * template type for one state value (ForState). Its parameter rows are the
 * SdSmsNotificationDetails instances reached through a lazy one-to-many set. The entity is held in
 * Hibernate's second-level cache.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * READ_WRITE caching in the "sdSmsNotificationMaster" region keeps cached copies in step with
 * updates made through Hibernate. Changes written to the table by other means can leave the cache
 * stale.
 */
@Entity
@Table(name = "sd_sms_notification_master")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdSmsNotificationMaster")
public class SdSmsNotificationMaster extends BaseModel {

	private static final long serialVersionUID = -8910211781263577842L;
	private Integer smsNotificationId;
	private SdProjectMaster sdProjectMaster;
	private int forState;
	private int templateId;
	private byte templateType;
	/**
	 * Starts as an empty set, so a new instance returns an empty set, not null, until the setter
	 * replaces it.
	 */
	private Set<SdSmsNotificationDetails> sdSmsNotificationDetailses = new HashSet<SdSmsNotificationDetails>(0);

	public SdSmsNotificationMaster() {
	}

	public SdSmsNotificationMaster(SdProjectMaster sdProjectMaster, int forState, int templateId, byte templateType) {
		this.sdProjectMaster = sdProjectMaster;
		this.forState = forState;
		this.templateId = templateId;
		this.templateType = templateType;
	}

	/**
	 * Stores the caller's set itself, not a copy, so later changes to that set show up here.
	 */
	public SdSmsNotificationMaster(SdProjectMaster sdProjectMaster, int forState, int templateId, byte templateType,
			Set<SdSmsNotificationDetails> sdSmsNotificationDetailses) {
		this.sdProjectMaster = sdProjectMaster;
		this.forState = forState;
		this.templateId = templateId;
		this.templateType = templateType;
		this.sdSmsNotificationDetailses = sdSmsNotificationDetailses;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "SMS_NotificationID", unique = true, nullable = false)
	public Integer getSmsNotificationId() {
		return this.smsNotificationId;
	}

	public void setSmsNotificationId(Integer smsNotificationId) {
		this.smsNotificationId = smsNotificationId;
	}

	/**
	 * Loaded lazily; ProjectID is non-null, so a project must be set before insert.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID", nullable = false)
	public SdProjectMaster getSdProjectMaster() {
		return this.sdProjectMaster;
	}

	public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
		this.sdProjectMaster = sdProjectMaster;
	}

	@Column(name = "ForState", nullable = false)
	public int getForState() {
		return this.forState;
	}

	public void setForState(int forState) {
		this.forState = forState;
	}

	@Column(name = "TemplateID", nullable = false)
	public int getTemplateId() {
		return this.templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	@Column(name = "TemplateType", nullable = false)
	public byte getTemplateType() {
		return this.templateType;
	}

	public void setTemplateType(byte templateType) {
		this.templateType = templateType;
	}

	/**
	 * The inverse side of the relationship: mappedBy points at the detail's own field. Adding a
	 * detail to this set alone does not link it in the database; the detail's
	 * sdSmsNotificationMaster must also be set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdSmsNotificationMaster")
	public Set<SdSmsNotificationDetails> getSdSmsNotificationDetailses() {
		return this.sdSmsNotificationDetailses;
	}

	public void setSdSmsNotificationDetailses(Set<SdSmsNotificationDetails> sdSmsNotificationDetailses) {
		this.sdSmsNotificationDetailses = sdSmsNotificationDetailses;
	}

}
