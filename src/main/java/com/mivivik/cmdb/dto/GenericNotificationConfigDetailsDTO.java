/*
 * Copies a stored notification configuration into a transferable form for export, and turns it
 * back into a new entity on import. The copying constructor takes every value from the entity.
 * getModelObject goes the other way: it puts in the importing SLA's id and, for notify-profile
 * type 1, replaces the notify id with the one found under the old id in the request's map. getId
 * and setId act on configurationId, so generic DTO code that works with ids sees the configuration
 * id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;

/**
 * Transfer form of a generic notification configuration ({@link GenericNotificationConfigDetails}): SLA or asset notifications.
 */
public class GenericNotificationConfigDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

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
	/**
	 * assetModuleId, preNotifyType and intimationPercent are primitives, so a DTO built with the
	 * no-arg constructor reports 0 for them rather than null.
	 */
	private int assetModuleId;
	private int preNotifyType;
	private int intimationPercent;

	public GenericNotificationConfigDetailsDTO() {
	}

	/**
	 * Copies the entity field by field through its getters, so details must be non-null.
	 */
	public GenericNotificationConfigDetailsDTO(GenericNotificationConfigDetails details) {
		this.configurationId = details.getConfigurationId();
		this.name = details.getName();
		this.description = details.getDescription();
		this.genericNotifyId = details.getGenericNotifyId();
		this.genericNotifyChildId = details.getGenericNotifyChildId();
		this.notifyMessage = details.getNotifyMessage();
		this.alertType = details.getAlertType();
		this.intimationTime = details.getIntimationTime();
		this.intimationTimeMin = details.getIntimationTimeMin();
		this.notifyId = details.getNotifyId();
		this.notifyProfileType = details.getNotifyProfileType();
		this.ticketGenId = details.getTicketGenId();
		this.type = details.getType();
		this.rule = details.getRule();
		this.notificationLevel = details.getNotificationLevel();
		this.assetModuleId = details.getAssetModuleId();
		this.preNotifyType = details.getPreNotifyType();
		this.intimationPercent = details.getIntimationPercent();
	}

	public Integer getConfigurationId() {
		return configurationId;
	}

	public void setConfigurationId(Integer configurationId) {
		this.configurationId = configurationId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getGenericNotifyId() {
		return genericNotifyId;
	}

	public void setGenericNotifyId(Integer genericNotifyId) {
		this.genericNotifyId = genericNotifyId;
	}

	public Integer getGenericNotifyChildId() {
		return genericNotifyChildId;
	}

	public void setGenericNotifyChildId(Integer genericNotifyChildId) {
		this.genericNotifyChildId = genericNotifyChildId;
	}

	public String getNotifyMessage() {
		return notifyMessage;
	}

	public void setNotifyMessage(String notifyMessage) {
		this.notifyMessage = notifyMessage;
	}

	public Integer getAlertType() {
		return alertType;
	}

	public void setAlertType(Integer alertType) {
		this.alertType = alertType;
	}

	public String getIntimationTime() {
		return intimationTime;
	}

	public void setIntimationTime(String intimationTime) {
		this.intimationTime = intimationTime;
	}

	public Integer getIntimationTimeMin() {
		return intimationTimeMin;
	}

	public void setIntimationTimeMin(Integer intimationTimeMin) {
		this.intimationTimeMin = intimationTimeMin;
	}

	public Integer getNotifyId() {
		return notifyId;
	}

	public void setNotifyId(Integer notifyId) {
		this.notifyId = notifyId;
	}

	public Integer getNotifyProfileType() {
		return notifyProfileType;
	}

	public void setNotifyProfileType(Integer notifyProfileType) {
		this.notifyProfileType = notifyProfileType;
	}

	public Integer getTicketGenId() {
		return ticketGenId;
	}

	public void setTicketGenId(Integer ticketGenId) {
		this.ticketGenId = ticketGenId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public Byte getNotificationLevel() {
		return notificationLevel;
	}

	public void setNotificationLevel(Byte notificationLevel) {
		this.notificationLevel = notificationLevel;
	}

	public int getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(int assetModuleId) {
		this.assetModuleId = assetModuleId;
	}

	public int getPreNotifyType() {
		return preNotifyType;
	}

	public void setPreNotifyType(int preNotifyType) {
		this.preNotifyType = preNotifyType;
	}

	public int getIntimationPercent() {
		return intimationPercent;
	}

	public void setIntimationPercent(int intimationPercent) {
		this.intimationPercent = intimationPercent;
	}

	/**
	 * The generic id is configurationId: after setId(5), getConfigurationId() returns 5.
	 */
	@Override
	public Integer getId() {
		return configurationId;
	}

	@Override
	public void setId(Integer id) {
		this.configurationId = id;
	}

	/**
	 * A new (unsaved) configuration for the imported SLA slaId. A notify id of a notify profile
	 * (type 1) is mapped to the imported notify detail, 0 when it has no mapping.
	 */
	public GenericNotificationConfigDetails getModelObject(Integer slaId, ProjectExportRequestDTO req) {
		// Starts from the exported notify id, which stays unchanged for any profile type other
		// than 1 and when the type is null.
		Integer newNotifyId = notifyId;
		// The null check comes first because comparing a null Integer with 1 would unbox it and
		// throw a NullPointerException.
		if (notifyProfileType != null && notifyProfileType == 1) {
			// Example: notifyId 7, with the map holding key 7 for a detail whose notify id is 42,
			// gives 42; with no key 7 the result is 0. containsKey is tested first, so a missing
			// key gives 0 instead of calling getNotifyId on null.
			newNotifyId = req.getOldIdSdNotifyDetailsMap().containsKey(notifyId)
					? req.getOldIdSdNotifyDetailsMap().get(notifyId).getNotifyId() : 0;
		}
		// configurationId and genericNotifyChildId are not passed, so the entity starts without an
		// id and gets slaId as the fourth argument. Several neighbouring arguments share the type
		// Integer, so a swapped order would still compile; the order must match the entity
		// constructor's parameters.
		GenericNotificationConfigDetails details = new GenericNotificationConfigDetails(name, description,
				genericNotifyId, slaId, notifyMessage, alertType, intimationTime, intimationTimeMin, newNotifyId,
				notifyProfileType, ticketGenId, type, rule, notificationLevel, assetModuleId);
		// preNotifyType and intimationPercent are not among the constructor's arguments, so they
		// are set afterwards. Without these two calls the entity would keep whatever values its
		// constructor gives them.
		details.setPreNotifyType(preNotifyType);
		details.setIntimationPercent(intimationPercent);
		return details;
	}
}
