/*
 * Maps one row of the sd_autofunctionalescalation_master table to a JPA entity built on BaseModel,
 * holding a named rule with its description, a project number and three int flag columns. The
 * mapping annotations sit on the getters, so the persistence provider reads and writes state
 * through the getter and setter pairs rather than the fields directly. The key is generated by the
 * database on insert.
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
@Table(name = "sd_autofunctionalescalation_master")
public class SdAutofunctionalescalationMaster extends BaseModel {

	private static final long serialVersionUID = 2030846353022445996L;

	/**
	 * Stays null until the entity is persisted, because the database assigns the identity value.
	 */
	private Integer serviceDeskRuleId;
	private String serviceDeskRuleName;
	private String description;
	/**
	 * Holds the project number as a bare int with no relationship mapping, so no foreign-key
	 * object is loaded with the rule.
	 */
	private int projectId;
	/**
	 * These int columns act as flags; the class puts no limit on their values, so any int is
	 * stored as given.
	 */
	private int considerDerivedFields;
	private int considerAutoAssignment;
	private int isDeleted;

	public SdAutofunctionalescalationMaster() {
	}

	/**
	 * Leaves serviceDeskRuleId null so that the identity column fills it on insert.
	 */
	public SdAutofunctionalescalationMaster(String serviceDeskRuleName, String description, int projectId,
			int considerDerivedFields, int considerAutoAssignment, int isDeleted) {
		this.serviceDeskRuleName = serviceDeskRuleName;
		this.description = description;
		this.projectId = projectId;
		this.considerDerivedFields = considerDerivedFields;
		this.considerAutoAssignment = considerAutoAssignment;
		this.isDeleted = isDeleted;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "ServiceDeskRuleID", unique = true, nullable = false)
	public Integer getServiceDeskRuleId() {
		return this.serviceDeskRuleId;
	}

	public void setServiceDeskRuleId(Integer serviceDeskRuleId) {
		this.serviceDeskRuleId = serviceDeskRuleId;
	}

	@Column(name = "ServiceDeskRuleName", nullable = false, length = 1024)
	public String getServiceDeskRuleName() {
		return this.serviceDeskRuleName;
	}

	public void setServiceDeskRuleName(String serviceDeskRuleName) {
		this.serviceDeskRuleName = serviceDeskRuleName;
	}

	/**
	 * Description is mapped as not nullable, so a rule built without one fails on insert.
	 */
	@Column(name = "Description", nullable = false, length = 4096)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "ProjectID", nullable = false)
	public int getProjectId() {
		return this.projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	@Column(name = "ConsiderDerivedFields", nullable = false)
	public int getConsiderDerivedFields() {
		return this.considerDerivedFields;
	}

	public void setConsiderDerivedFields(int considerDerivedFields) {
		this.considerDerivedFields = considerDerivedFields;
	}

	@Column(name = "ConsiderAutoAssignment", nullable = false)
	public int getConsiderAutoAssignment() {
		return this.considerAutoAssignment;
	}

	public void setConsiderAutoAssignment(int considerAutoAssignment) {
		this.considerAutoAssignment = considerAutoAssignment;
	}

	@Column(name = "IsDeleted", nullable = false)
	public int getIsDeleted() {
		return this.isDeleted;
	}

	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}
}
