/*
 * Holds one load-criteria row that belongs to an auto-assignment detail, with a criterion id and
 * its string value. The row is linked to its detail through the int autoAssignmentDetailId. The
 * single-argument constructor fills it from the model, and the parent detail DTO calls that
 * constructor for each of its rows. It can also be filled field by field, and getId and setId
 * alias detailId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;

public class SdAutofunctionalescalationAutoassignmentloaddetailDTO extends BaseDTO {

	private static final long serialVersionUID = 2030846353022445996L;
	private Integer detailId;
	private int autoAssignmentDetailId;
	private int criteriaId;
	private String criteriaValue;
	
	
	public SdAutofunctionalescalationAutoassignmentloaddetailDTO() {}
	
	public SdAutofunctionalescalationAutoassignmentloaddetailDTO(
			Integer detailId, int autoAssignmentDetailId, int criteriaId,
			String criteriaValue) {
		this.detailId = detailId;
		this.autoAssignmentDetailId = autoAssignmentDetailId;
		this.criteriaId = criteriaId;
		this.criteriaValue = criteriaValue;
	}
	
	/**
	 * Copies the four getter values as they are. p_safeald must be non-null because its getters
	 * are called directly.
	 */
	public SdAutofunctionalescalationAutoassignmentloaddetailDTO(SdAutofunctionalescalationAutoassignmentloaddetail p_safeald) {
		this.detailId = p_safeald.getDetailId();
		this.autoAssignmentDetailId = p_safeald.getAutoAssignmentDetailId();
		this.criteriaId = p_safeald.getCriteriaId();
		this.criteriaValue = p_safeald.getCriteriaValue();
	}	
	
	public Integer getDetailId() {
		return detailId;
	}
	public void setDetailId(Integer detailId) {
		this.detailId = detailId;
	}
	public int getAutoAssignmentDetailId() {
		return autoAssignmentDetailId;
	}
	public void setAutoAssignmentDetailId(int autoAssignmentDetailId) {
		this.autoAssignmentDetailId = autoAssignmentDetailId;
	}
	public int getCriteriaId() {
		return criteriaId;
	}
	public void setCriteriaId(int criteriaId) {
		this.criteriaId = criteriaId;
	}
	public String getCriteriaValue() {
		return criteriaValue;
	}
	public void setCriteriaValue(String criteriaValue) {
		this.criteriaValue = criteriaValue;
	}

	/**
	 * detailId is a nullable Integer, so getId returns null for a row not yet given an id, while
	 * the int link field defaults to 0.
	 */
	public Integer getId() {
		return getDetailId();
	}

	public void setId(Integer id) {
		setDetailId(id);
	}
	
	
	
}
