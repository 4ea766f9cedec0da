/*
 * Maps rows of sd_autofunctionalescalation_autoassignmentloaddetail, each holding a generated key,
 * an AutoAssignmentDetailID number, a criteria id and a string criteria value, all accessed
 * through mapping placed on the getters.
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
@Table(name = "sd_autofunctionalescalation_autoassignmentloaddetail")
public class SdAutofunctionalescalationAutoassignmentloaddetail extends BaseModel {

	private static final long serialVersionUID = 2030846353022445996L;
	private Integer detailId;
	/**
	 * A plain int column with no association, so JPA neither joins to nor validates a row carrying
	 * this id, and removing such a row leaves these records untouched.
	 */
	private int autoAssignmentDetailId ;
	private int criteriaId ; 
	private String criteriaValue;
	
	public SdAutofunctionalescalationAutoassignmentloaddetail() {
		super();
	}
	/**
	 * Leaves detailId null so that IDENTITY generation fills it on insert.
	 */
	public SdAutofunctionalescalationAutoassignmentloaddetail(int autoAssignmentDetailId, int criteriaId,
			String criteriaValue) {
		super();
		this.autoAssignmentDetailId = autoAssignmentDetailId;
		this.criteriaId = criteriaId;
		this.criteriaValue = criteriaValue;
	}
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="DetailID", unique = true, nullable = false)
	public Integer getDetailId() {
		return detailId;
	}
	public void setDetailId(Integer detailId) {
		this.detailId = detailId;
	}
	
	@Column(name="AutoAssignmentDetailID", nullable = false)
	public int getAutoAssignmentDetailId() {
		return autoAssignmentDetailId;
	}

	public void setAutoAssignmentDetailId(int autoAssignmentDetailId) {
		this.autoAssignmentDetailId = autoAssignmentDetailId;
	}

	@Column(name="CriteriaID", nullable = false)
	public int getCriteriaId() {
		return criteriaId;
	}

	public void setCriteriaId(int criteriaId) {
		this.criteriaId = criteriaId;
	}

	/**
	 * No length is given, so generated schemas use the JPA default of 255 characters; a null value
	 * fails the NOT NULL constraint at flush.
	 */
	@Column(name="CriteriaValue", nullable = false)
	public String getCriteriaValue() {
		return criteriaValue;
	}

	public void setCriteriaValue(String criteriaValue) {
		this.criteriaValue = criteriaValue;
	}

}
