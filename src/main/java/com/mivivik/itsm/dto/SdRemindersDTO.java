/*
 * Carries one reminder rule's settings as a plain bean. It holds a rule id, name and description,
 * the field, business-hours and holiday profile ids, two pre-notification interval/profile pairs,
 * a breach notification profile id, the project, a status and a creation time. Values arrive
 * either all at once through the full constructor or one by one through setters. Nothing is
 * checked or derived along the way. The generic id accessors inherited from BaseDTO are routed to
 * the rule id, so code that handles any BaseDTO reads and writes reminderRuleId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

import java.util.Date;

public class SdRemindersDTO extends BaseDTO {

	private static final long serialVersionUID = -6739921978107409694L;

	/**
	 * Boxed so it can stay null before the rule has an id; getId and setId read and write this
	 * field.
	 */
	private Integer reminderRuleId;

	private String name;

	private String description;

	/**
	 * The int fields from here on default to 0 when the no-argument constructor is used and no
	 * setter runs.
	 */
	private int fieldId;

	private int businessHoursProfileId;

	private int holidayProfileId;

	/**
	 * Each pre-notification is a pair: this interval is stored next to the profile id that goes
	 * with it, and the second pair mirrors the first.
	 */
	private int preNotificationOneInterval;

	private int preNotificationOneProfileId;

	private int preNotificationTwoInterval;

	private int preNotificationTwoProfileId;

	private int breachNotificationProfileId;

	private int projectId;

	private int status;

	private Date ruleCreationTime;

	/**
	 * Leaves every field at its default, for callers that fill the bean through setters.
	 */
	public SdRemindersDTO() {
	}

	/**
	 * Copies each argument into the field of the same name; no argument is validated, so a null
	 * name, description or creation time is stored as is.
	 */
	public SdRemindersDTO(Integer reminderRuleId, String name, String description, int fieldId,
			int businessHoursProfileId, int holidayProfileId, int preNotificationOneInterval,
			int preNotificationOneProfileId, int preNotificationTwoInterval, int preNotificationTwoProfileId,
			int breachNotificationProfileId, int projectId, int status, Date ruleCreationTime) {
		super();
		this.reminderRuleId = reminderRuleId;
		this.name = name;
		this.description = description;
		this.fieldId = fieldId;
		this.businessHoursProfileId = businessHoursProfileId;
		this.holidayProfileId = holidayProfileId;
		this.preNotificationOneInterval = preNotificationOneInterval;
		this.preNotificationOneProfileId = preNotificationOneProfileId;
		this.preNotificationTwoInterval = preNotificationTwoInterval;
		this.preNotificationTwoProfileId = preNotificationTwoProfileId;
		this.breachNotificationProfileId = breachNotificationProfileId;
		this.projectId = projectId;
		this.status = status;
		this.ruleCreationTime = ruleCreationTime;
	}

	public Integer getReminderRuleId() {
		return reminderRuleId;
	}

	public void setReminderRuleId(Integer reminderRuleId) {
		this.reminderRuleId = reminderRuleId;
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

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	public int getBusinessHoursProfileId() {
		return businessHoursProfileId;
	}

	public void setBusinessHoursProfileId(int businessHoursProfileId) {
		this.businessHoursProfileId = businessHoursProfileId;
	}

	public int getHolidayProfileId() {
		return holidayProfileId;
	}

	public void setHolidayProfileId(int holidayProfileId) {
		this.holidayProfileId = holidayProfileId;
	}

	public int getPreNotificationOneInterval() {
		return preNotificationOneInterval;
	}

	public void setPreNotificationOneInterval(int preNotificationOneInterval) {
		this.preNotificationOneInterval = preNotificationOneInterval;
	}

	public int getPreNotificationOneProfileId() {
		return preNotificationOneProfileId;
	}

	public void setPreNotificationOneProfileId(int preNotificationOneProfileId) {
		this.preNotificationOneProfileId = preNotificationOneProfileId;
	}

	public int getPreNotificationTwoInterval() {
		return preNotificationTwoInterval;
	}

	public void setPreNotificationTwoInterval(int preNotificationTwoInterval) {
		this.preNotificationTwoInterval = preNotificationTwoInterval;
	}

	public int getPreNotificationTwoProfileId() {
		return preNotificationTwoProfileId;
	}

	public void setPreNotificationTwoProfileId(int preNotificationTwoProfileId) {
		this.preNotificationTwoProfileId = preNotificationTwoProfileId;
	}

	public int getBreachNotificationProfileId() {
		return breachNotificationProfileId;
	}

	public void setBreachNotificationProfileId(int breachNotificationProfileId) {
		this.breachNotificationProfileId = breachNotificationProfileId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getRuleCreationTime() {
		return ruleCreationTime;
	}

	public void setRuleCreationTime(Date ruleCreationTime) {
		this.ruleCreationTime = ruleCreationTime;
	}

	/**
	 * Delegates to getReminderRuleId, so the base-class id and reminderRuleId are always the same
	 * value.
	 */
	@Override
	public Integer getId() {
		return getReminderRuleId();
	}

	/**
	 * Writes through setReminderRuleId; passing null clears the rule id.
	 */
	@Override
	public void setId(Integer id) {
		setReminderRuleId(id);
	}

}
