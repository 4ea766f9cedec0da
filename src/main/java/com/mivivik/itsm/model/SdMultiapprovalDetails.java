/*
 * Maps one rule step of sd_multiapproval_details. Each row is tied to a SdMultiapprovalMaster
 * through the AppRuleID foreign key and carries an input type, an input value and an order number.
 * The master holds no collection pointing back, so this side alone records the link. Instances are
 * kept in the second-level cache region sdMultiApprovalDetails with read-write concurrency, so
 * updates made through Hibernate keep cached copies in step, while edits made directly in the
 * database bypass the cache.
 */
package com.mivivik.itsm.model;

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
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "sd_multiapproval_details")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdMultiApprovalDetails")
public class SdMultiapprovalDetails extends BaseModel {

	private static final long serialVersionUID = -8071153031361354750L;
	private Integer detailsId;
	private SdMultiapprovalMaster sdMultiapprovalMaster;
	private int inputType;
	private String inputValue;
	private int appOrder;
	
	public SdMultiapprovalDetails() {
		
	}
	public SdMultiapprovalDetails( SdMultiapprovalMaster sdMultiapprovalMaster, int inputType,
			String inputValue, int appOrder) {
		this.sdMultiapprovalMaster = sdMultiapprovalMaster;
		this.inputType = inputType;
		this.inputValue = inputValue;
		this.appOrder = appOrder;
	}
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DetailsID", unique = true, nullable = false)
	public Integer getDetailsId() {
		return this.detailsId;
	}

	public void setDetailsId(Integer detailsId) {
		this.detailsId = detailsId;
	}
	
	/**
	 * Loaded lazily, so the getter returns a proxy until it is touched, and reading master fields
	 * after the session closes can fail. The join column is non-nullable, so a detail must be
	 * given a master before it is saved.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "AppRuleID", nullable = false)
	public SdMultiapprovalMaster getSdMultiapprovalMaster() {
		return this.sdMultiapprovalMaster;
	}
	
	public void setSdMultiapprovalMaster(SdMultiapprovalMaster sdMultiapprovalMaster) {
		this.sdMultiapprovalMaster = sdMultiapprovalMaster;
	}
	
	@Column(name = "InputType", nullable = false)
	public int getInputType() {
		return this.inputType;
	}
	
	public void setInputType(int inputType) {
		this.inputType = inputType;
	}
	
	@Column(name = "InputValue", nullable = false, length = 1024)
	public String getInputValue() {
		return this.inputValue;
	}
	
	public void setInputValue(String inputValue) {
		this.inputValue = inputValue;
	}
	
	/**
	 * Stored as a plain number with no uniqueness constraint, so two steps of the same rule may
	 * share an order value unless callers prevent it.
	 */
	@Column(name = "AppOrder", nullable = false)
	public int getAppOrder() {
		return this.appOrder;
	}
	
	public void setAppOrder(int appOrder) {
		this.appOrder = appOrder;
	}
	

}
