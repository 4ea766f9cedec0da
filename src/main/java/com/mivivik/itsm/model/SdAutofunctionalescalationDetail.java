/*
 * Maps rows of sd_autofunctionalescalation_detail, each linking a service-desk rule number to one
 * criteria id and its string value, keyed by a database-generated DetailID. Entities may be kept
 * in the Hibernate second-level cache region autoescdetails under read-write concurrency, with
 * state read and written through the annotated getters.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "autoescdetails")
@Table(name = "sd_autofunctionalescalation_detail")
public class SdAutofunctionalescalationDetail extends BaseModel {

	private static final long serialVersionUID = 2746103585026680971L;
	private Integer detailId ;
	/**
	 * Integers with no association mapping, so no join or existence check happens for the rule or
	 * criteria they name.
	 */
	private int serviceDeskRuleId ;
	private int criteriaId ;
	private String criteriaValue;
	
	public SdAutofunctionalescalationDetail() {
		super();
	}
	/**
	 * Leaves detailId null; the database assigns it on insert and Hibernate writes it back into
	 * the entity.
	 */
	public SdAutofunctionalescalationDetail(int serviceDeskRuleId, int criteriaId, String criteriaValue) {
		super();
		this.serviceDeskRuleId = serviceDeskRuleId;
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
	
	@Column(name="ServiceDeskRuleID", nullable = false)
	public int getServiceDeskRuleId() {
		return serviceDeskRuleId;
	}
	public void setServiceDeskRuleId(int serviceDeskRuleId) {
		this.serviceDeskRuleId = serviceDeskRuleId;
	}
	
	@Column(name="CriteriaID", nullable = false)
	public int getCriteriaId() {
		return criteriaId;
	}
	public void setCriteriaId(int criteriaId) {
		this.criteriaId = criteriaId;
	}
	
	/**
	 * The length defaults to 255 in generated schemas, and a null value is rejected at flush by
	 * the NOT NULL constraint.
	 */
	@Column(name="CriteriaValue", nullable = false)
	public String getCriteriaValue() {
		return criteriaValue;
	}
	public void setCriteriaValue(String criteriaValue) {
		this.criteriaValue = criteriaValue;
	}

}
