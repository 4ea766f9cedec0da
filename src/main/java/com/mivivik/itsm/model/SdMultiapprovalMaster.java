/*
 * Maps a rule header of sd_multiapproval_master, keyed by an AppRuleID that SdMultiapprovalDetails
 * rows reference through their own AppRuleID join column. Every attribute besides the key is a
 * primitive int in a non-nullable column, including isEditable, which is stored as a number rather
 * than a boolean. The entity is cached in the region sdMultiApprovalMaster with read-write
 * concurrency. It holds no link to its detail rows, so loading a master never loads its details.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "sd_multiapproval_master")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdMultiApprovalMaster")
public class SdMultiapprovalMaster extends BaseModel {

	private static final long serialVersionUID = 3573711652763101077L;
	private Integer appRuleId;
	private int stateId;
	private int noOfApp;
	private int appType;
	private int appModuleType;
	private int minimumApprovals;
	private int isEditable;
	private int minimumRejections;
	
	public SdMultiapprovalMaster() {		
	}
	
	/**
	 * Takes every column but the key, leaving appRuleId null until persisting assigns it. Details
	 * need that key for their non-nullable AppRuleID column, so the master has to be persisted
	 * first or in the same flush.
	 */
	public SdMultiapprovalMaster( int stateId, int noOfApp, int appType, int appModuleType, int minimumApprovals,
			int isEditable, int minimumRejections) {
		this.stateId = stateId;
		this.noOfApp = noOfApp;
		this.appType = appType;
		this.appModuleType = appModuleType;
		this.minimumApprovals = minimumApprovals;
		this.isEditable = isEditable;
		this.minimumRejections = minimumRejections;
	}
	
	/**
	 * Generated by the database on insert. The same value appears in SdMultiapprovalDetails as the
	 * AppRuleID foreign key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "AppRuleID", unique = true, nullable = false)
	public Integer getAppRuleId() {
		return this.appRuleId;
	}
	
	public void setAppRuleId(Integer appRuleId) {
		this.appRuleId = appRuleId;
	}
	
	@Column(name = "StateID", nullable = false)
	public int getStateId() {
		return this.stateId;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}
	
	@Column(name = "NoOfApp", nullable = false)
	public int getNoOfApp() {
		return this.noOfApp;
	}
	
	public void setNoOfApp(int noOfApp) {
		this.noOfApp = noOfApp;
	}
	
	@Column(name = "AppType", nullable = false)
	public int getAppType() {
		return this.appType;
	}
	
	public void setAppType(int appType) {
		this.appType = appType;
	}
	
	@Column(name = "AppModuleType", nullable = false)
	public int getAppModuleType() {
		return this.appModuleType;
	}

	public void setAppModuleType(int appModuleType) {
		this.appModuleType = appModuleType;
	}
	
	@Column(name = "MinimumApprovals", nullable = false)
	public int getMinimumApprovals() {
		return this.minimumApprovals;
	}
	
	public void setMinimumApprovals(int minimumApprovals) {
		this.minimumApprovals = minimumApprovals;
	}
	
	@Column(name = "isEditable", nullable = false)
	public int getIsEditable() {
		return this.isEditable;
	}
	
	public void setIsEditable(int isEditable) {
		this.isEditable = isEditable;
	}
	
	@Column(name = "MinimumRejections", nullable = false)
	public int getMinimumRejections() {
		return this.minimumRejections;
	}
	
	public void setMinimumRejections(int minimumRejections) {
		this.minimumRejections = minimumRejections;
	}
	
}
