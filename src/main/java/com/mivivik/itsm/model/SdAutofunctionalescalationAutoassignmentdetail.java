/*
 * Maps one row of sd_autofunctionalescalation_autoassignmentdetail: a generated key plus a
 * service-desk rule number, a from-state and to-state pair, and integer settings for location,
 * department, request counts, admin availability, transition interval, business-hour and holiday
 * profiles, two pre-notification levels and an additional field, followed by two string columns of
 * up to 250 characters. The entity is a flat record with no relationships; every related row is
 * named only by an integer column, so JPA neither loads nor checks those rows. State is read and
 * written through the getters and setters, because the mapping annotations sit on them.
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
@Table(name = "sd_autofunctionalescalation_autoassignmentdetail")
public class SdAutofunctionalescalationAutoassignmentdetail extends BaseModel {

	private static final long serialVersionUID = 2030846353022445996L;
	/**
	 * A boxed Integer so it can be null before insert; the database fills it through IDENTITY
	 * generation.
	 */
	private Integer autoAssignmentDetailId ;
	/**
	 * The settings below are primitives, so a freshly constructed instance holds 0 in each one,
	 * which satisfies the NOT NULL columns; a forgotten setter therefore saves 0 silently instead
	 * of failing.
	 */
	private int serviceDeskRuleId ; 
	private int fromStateId ; 
	private int toStateId ;
	private int considerLocation ; 
	private int considerDepartment ; 
	private int maxActiveServiceRequests;
	private int overloadServiceRequests ;
	private int availabilityOfAdmin ; 
	private int stateTransitionInterval ; 
	private int considerBusinessAndHolidayProfile ;
	private int businessHourProfileId ;
	private int holidayProfileId ; 
	private int preNotificationLevelOneInterval ;
	private int preNotificationLevelOneProfileId ; 
	private int preNotificationLevelTwoInterval ;
	private int preNotificationLevelTwoProfileId ;
	private int stateTransitionAdditionalField ; 
	/**
	 * Unlike the ints, these Strings default to null, so both must be set before flush or the NOT
	 * NULL constraint rejects the insert; values longer than 250 characters exceed the declared
	 * column length.
	 */
	private String considerLocationid ;
	private String considerDepartmentid ;

	/**
	 * Used by the persistence provider when it loads rows; every int setting starts at 0 and both
	 * strings start at null.
	 */
	public SdAutofunctionalescalationAutoassignmentdetail() {
		super();
	}
	
	/**
	 * Takes every column except the key, which stays null for the database to assign. Seventeen
	 * int parameters sit side by side, so swapping two of them still compiles; for example,
	 * passing holidayProfileId in the businessHourProfileId position stores each value in the
	 * other's column.
	 */
	public SdAutofunctionalescalationAutoassignmentdetail(int serviceDeskRuleId, int fromStateId, int toStateId,
			int considerLocation, int considerDepartment, int maxActiveServiceRequests, int overloadServiceRequests,
			int availabilityOfAdmin, int stateTransitionInterval, int considerBusinessAndHolidayProfile,
			int businessHourProfileId, int holidayProfileId, int preNotificationLevelOneInterval,
			int preNotificationLevelOneProfileId, int preNotificationLevelTwoInterval,
			int preNotificationLevelTwoProfileId, int stateTransitionAdditionalField, String considerLocationid,
			String considerDepartmentid) {
		super();
		this.serviceDeskRuleId = serviceDeskRuleId;
		this.fromStateId = fromStateId;
		this.toStateId = toStateId;
		this.considerLocation = considerLocation;
		this.considerDepartment = considerDepartment;
		this.maxActiveServiceRequests = maxActiveServiceRequests;
		this.overloadServiceRequests = overloadServiceRequests;
		this.availabilityOfAdmin = availabilityOfAdmin;
		this.stateTransitionInterval = stateTransitionInterval;
		this.considerBusinessAndHolidayProfile = considerBusinessAndHolidayProfile;
		this.businessHourProfileId = businessHourProfileId;
		this.holidayProfileId = holidayProfileId;
		this.preNotificationLevelOneInterval = preNotificationLevelOneInterval;
		this.preNotificationLevelOneProfileId = preNotificationLevelOneProfileId;
		this.preNotificationLevelTwoInterval = preNotificationLevelTwoInterval;
		this.preNotificationLevelTwoProfileId = preNotificationLevelTwoProfileId;
		this.stateTransitionAdditionalField = stateTransitionAdditionalField;
		this.considerLocationid = considerLocationid;
		this.considerDepartmentid = considerDepartmentid;
	}

	/**
	 * Because the annotations are on the getters, the provider uses property access and calls
	 * these setters when it hydrates rows, so any logic added to a setter also runs on every load.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="AutoAssignmentDetailID", unique = true, nullable = false)
	public Integer getAutoAssignmentDetailId() {
		return autoAssignmentDetailId;
	}

	public void setAutoAssignmentDetailId(Integer autoAssignmentDetailId) {
		this.autoAssignmentDetailId = autoAssignmentDetailId;
	}

	/**
	 * No association is declared, so JPA does not check that a matching rule row exists, and
	 * nothing cascades to or from it.
	 */
	@Column(name="ServiceDeskRuleID", nullable = false)
	public int getServiceDeskRuleId() {
		return serviceDeskRuleId;
	}

	public void setServiceDeskRuleId(int serviceDeskRuleId) {
		this.serviceDeskRuleId = serviceDeskRuleId;
	}

	/**
	 * The from and to state ids are independent columns; nothing here requires them to differ or
	 * to exist.
	 */
	@Column(name="FromStateID", nullable = false)
	public int getFromStateId() {
		return fromStateId;
	}

	public void setFromStateId(int fromStateId) {
		this.fromStateId = fromStateId;
	}

	@Column(name="ToStateID", nullable = false)
	public int getToStateId() {
		return toStateId;
	}

	public void setToStateId(int toStateId) {
		this.toStateId = toStateId;
	}

	@Column(name="ConsiderLocation", nullable = false)
	public int getConsiderLocation() {
		return considerLocation;
	}

	public void setConsiderLocation(int considerLocation) {
		this.considerLocation = considerLocation;
	}

	@Column(name="ConsiderDepartment", nullable = false)
	public int getConsiderDepartment() {
		return considerDepartment;
	}

	public void setConsiderDepartment(int considerDepartment) {
		this.considerDepartment = considerDepartment;
	}

	@Column(name="MaxActiveServiceRequests", nullable = false)
	public int getMaxActiveServiceRequests() {
		return maxActiveServiceRequests;
	}

	public void setMaxActiveServiceRequests(int maxActiveServiceRequests) {
		this.maxActiveServiceRequests = maxActiveServiceRequests;
	}

	@Column(name="OverloadServiceRequests", nullable = false)
	public int getOverloadServiceRequests() {
		return overloadServiceRequests;
	}

	public void setOverloadServiceRequests(int overloadServiceRequests) {
		this.overloadServiceRequests = overloadServiceRequests;
	}

	@Column(name="AvailabilityOfAdmin", nullable = false)
	public int getAvailabilityOfAdmin() {
		return availabilityOfAdmin;
	}

	public void setAvailabilityOfAdmin(int availabilityOfAdmin) {
		this.availabilityOfAdmin = availabilityOfAdmin;
	}

	@Column(name="StateTransitionInterval", nullable = false)
	public int getStateTransitionInterval() {
		return stateTransitionInterval;
	}

	public void setStateTransitionInterval(int stateTransitionInterval) {
		this.stateTransitionInterval = stateTransitionInterval;
	}

	@Column(name="ConsiderBusinessAndHolidayProfile", nullable = false)
	public int getConsiderBusinessAndHolidayProfile() {
		return considerBusinessAndHolidayProfile;
	}

	public void setConsiderBusinessAndHolidayProfile(int considerBusinessAndHolidayProfile) {
		this.considerBusinessAndHolidayProfile = considerBusinessAndHolidayProfile;
	}

	/**
	 * Stored independently of ConsiderBusinessAndHolidayProfile; the entity applies no rule
	 * linking that setting to these profile ids.
	 */
	@Column(name="BusinessHourProfileID", nullable = false)
	public int getBusinessHourProfileId() {
		return businessHourProfileId;
	}

	public void setBusinessHourProfileId(int businessHourProfileId) {
		this.businessHourProfileId = businessHourProfileId;
	}

	@Column(name="HolidayProfileID", nullable = false)
	public int getHolidayProfileId() {
		return holidayProfileId;
	}

	public void setHolidayProfileId(int holidayProfileId) {
		this.holidayProfileId = holidayProfileId;
	}

	/**
	 * Each pre-notification level is an interval and profile-id pair held in separate columns; the
	 * entity does not check how level one relates to level two.
	 */
	@Column(name="PreNotificationLevelOneInterval", nullable = false)
	public int getPreNotificationLevelOneInterval() {
		return preNotificationLevelOneInterval;
	}

	public void setPreNotificationLevelOneInterval(int preNotificationLevelOneInterval) {
		this.preNotificationLevelOneInterval = preNotificationLevelOneInterval;
	}

	@Column(name="PreNotificationLevelOneProfileID", nullable = false)
	public int getPreNotificationLevelOneProfileId() {
		return preNotificationLevelOneProfileId;
	}

	public void setPreNotificationLevelOneProfileId(int preNotificationLevelOneProfileId) {
		this.preNotificationLevelOneProfileId = preNotificationLevelOneProfileId;
	}

	@Column(name="PreNotificationLevelTwoInterval", nullable = false)
	public int getPreNotificationLevelTwoInterval() {
		return preNotificationLevelTwoInterval;
	}

	public void setPreNotificationLevelTwoInterval(int preNotificationLevelTwoInterval) {
		this.preNotificationLevelTwoInterval = preNotificationLevelTwoInterval;
	}

	@Column(name="PreNotificationLevelTwoProfileID", nullable = false)
	public int getPreNotificationLevelTwoProfileId() {
		return preNotificationLevelTwoProfileId;
	}

	public void setPreNotificationLevelTwoProfileId(int preNotificationLevelTwoProfileId) {
		this.preNotificationLevelTwoProfileId = preNotificationLevelTwoProfileId;
	}

	@Column(name="StateTransitionAdditionalField", nullable = false)
	public int getStateTransitionAdditionalField() {
		return stateTransitionAdditionalField;
	}

	public void setStateTransitionAdditionalField(int stateTransitionAdditionalField) {
		this.stateTransitionAdditionalField = stateTransitionAdditionalField;
	}

	@Column(name="ConsiderLocationid", nullable = false, length = 250)
	public String getConsiderLocationid() {
		return considerLocationid;
	}

	public void setConsiderLocationid(String considerLocationid) {
		this.considerLocationid = considerLocationid;
	}

	@Column(name="ConsiderDepartmentid", nullable = false, length = 250)
	public String getConsiderDepartmentid() {
		return considerDepartmentid;
	}

	public void setConsiderDepartmentid(String considerDepartmentid) {
		this.considerDepartmentid = considerDepartmentid;
	}

}
