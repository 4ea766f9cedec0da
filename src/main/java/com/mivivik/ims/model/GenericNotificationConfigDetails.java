/*
 * Maps one row of the genericnotificationconfigdetails table, a notification configuration whose
 * settings are all plain columns with no associations to other entities. It extends BaseModel and
 * places its mapping annotations on the getters, so the provider uses property access through the
 * getter and setter pairs. Most columns use wrapper types and accept null, while assetModuleId,
 * preNotifyType and intimationPercent are primitive ints mapped to NOT NULL columns, so an unset
 * value is written as 0 rather than null. Nothing here validates or links values across fields;
 * each setter stores its argument as given.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name="genericnotificationconfigdetails")
public class GenericNotificationConfigDetails extends BaseModel{
	private static final long serialVersionUID = -7404793041541403775L;
	private Integer configurationId;
	private String name;
	private String description;
	private Integer genericNotifyId;
	private Integer genericNotifyChildId;
	private String notifyMessage;
	private Integer alertType;
	private String intimationTime;
	private Integer intimationTimeMin;
	private Integer notifyId;
	private Integer notifyProfileType;
	private Integer ticketGenId;
	private Integer type;
	private String rule;
	private Byte notificationLevel;
	private int assetModuleId;
	private int preNotifyType;
	private int intimationPercent;
	
	public GenericNotificationConfigDetails() {
		super();
	}

	/**
	 * Sets only assetModuleId; every other field stays null or 0, including the id, which the
	 * identity column supplies on insert.
	 */
	public GenericNotificationConfigDetails(int assetModuleId) {
		super();
		this.assetModuleId = assetModuleId;
	}
	
	/**
	 * Covers every column except configurationId, preNotifyType and intimationPercent; the last
	 * two stay 0 and are persisted as 0 because their columns are not null.
	 */
	public GenericNotificationConfigDetails(String name, String description,
			Integer genericNotifyId, Integer genericNotifyChildId,
			String notifyMessage, Integer alertType, String intimationTime,
			Integer intimationTimeMin, Integer notifyId,
			Integer notifyProfileType, Integer ticketGenId, Integer type,
			String rule, Byte notificationLevel, int assetModuleId) {
		super();
		this.name = name;
		this.description = description;
		this.genericNotifyId = genericNotifyId;
		this.genericNotifyChildId = genericNotifyChildId;
		this.notifyMessage = notifyMessage;
		this.alertType = alertType;
		this.intimationTime = intimationTime;
		this.intimationTimeMin = intimationTimeMin;
		this.notifyId = notifyId;
		this.notifyProfileType = notifyProfileType;
		this.ticketGenId = ticketGenId;
		this.type = type;
		this.rule = rule;
		this.notificationLevel = notificationLevel;
		this.assetModuleId = assetModuleId;
	}

	/**
	 * IDENTITY means the database generates ConfigurationID at insert, so the value is null until
	 * the entity has been persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ConfigurationID", unique = true, nullable = false)
	public Integer getConfigurationId() {
		return configurationId;
	}

	public void setConfigurationId(Integer configurationId) {
		this.configurationId = configurationId;
	}

	@Column(name = "Name", length = 256)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "Description", length = 256)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "GenericNotifyID")
	public Integer getGenericNotifyId() {
		return genericNotifyId;
	}

	public void setGenericNotifyId(Integer genericNotifyId) {
		this.genericNotifyId = genericNotifyId;
	}

	@Column(name = "GenericNotify_ChildID")
	public Integer getGenericNotifyChildId() {
		return genericNotifyChildId;
	}

	public void setGenericNotifyChildId(Integer genericNotifyChildId) {
		this.genericNotifyChildId = genericNotifyChildId;
	}

	/**
	 * The length attribute shapes only the generated schema; the entity itself neither truncates
	 * nor checks a message longer than 1048 characters.
	 */
	@Column(name = "NotifyMessage", length = 1048)
	public String getNotifyMessage() {
		return notifyMessage;
	}

	public void setNotifyMessage(String notifyMessage) {
		this.notifyMessage = notifyMessage;
	}

	@Column(name = "AlertType")
	public Integer getAlertType() {
		return alertType;
	}

	public void setAlertType(Integer alertType) {
		this.alertType = alertType;
	}

	/**
	 * intimationTime is kept as free text while intimationTimeMin is a separate Integer column;
	 * neither setter derives or updates the other, so callers must keep the two consistent.
	 */
	@Column(name = "IntimationTime", length = 256)
	public String getIntimationTime() {
		return intimationTime;
	}

	public void setIntimationTime(String intimationTime) {
		this.intimationTime = intimationTime;
	}

	@Column(name = "IntimationTime_min")
	public Integer getIntimationTimeMin() {
		return intimationTimeMin;
	}

	public void setIntimationTimeMin(Integer intimationTimeMin) {
		this.intimationTimeMin = intimationTimeMin;
	}

	@Column(name = "NotifyID")
	public Integer getNotifyId() {
		return notifyId;
	}

	public void setNotifyId(Integer notifyId) {
		this.notifyId = notifyId;
	}

	@Column(name = "NotifyProfileType")
	public Integer getNotifyProfileType() {
		return notifyProfileType;
	}

	public void setNotifyProfileType(Integer notifyProfileType) {
		this.notifyProfileType = notifyProfileType;
	}

	@Column(name = "TicketGenID")
	public Integer getTicketGenId() {
		return ticketGenId;
	}

	public void setTicketGenId(Integer ticketGenId) {
		this.ticketGenId = ticketGenId;
	}

	@Column(name = "Type")
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name = "Rule", length = 1024)
	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	/**
	 * The Byte wrapper lets the level be absent, and a null here is stored as SQL NULL, unlike the
	 * primitive columns below.
	 */
	@Column(name = "NotificationLevel")
	public Byte getNotificationLevel() {
		return notificationLevel;
	}

	public void setNotificationLevel(Byte notificationLevel) {
		this.notificationLevel = notificationLevel;
	}

	/**
	 * A NULL cannot be assigned to an int property, so this column must stay NOT NULL for existing
	 * rows to load; the same holds for PreNotifyType and IntimationPercent.
	 */
	@Column(name = "AssetModuleId", nullable = false)
	public int getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(int assetModuleId) {
		this.assetModuleId = assetModuleId;
	}

	@Column(name = "PreNotifyType", nullable = false)
	public int getPreNotifyType() {
		return preNotifyType;
	}

	public void setPreNotifyType(int preNotifyType) {
		this.preNotifyType = preNotifyType;
	}

	@Column(name = "IntimationPercent", nullable = false)
	public int getIntimationPercent() {
		return intimationPercent;
	}

	public void setIntimationPercent(int intimationPercent) {
		this.intimationPercent = intimationPercent;
	}

}
