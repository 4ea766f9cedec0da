/*
 * Carries one leave record between layers as a serializable bean whose every field is a String
 * with a plain getter and setter, so no value is parsed, checked or defaulted here. An unset field
 * reads back as null.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;

public class UserLeaveData implements Serializable {


	/**
	 * Dates stay as text, so their format is whatever the code filling this object writes, and
	 * readers must parse them themselves.
	 */
	private String fromDate;
	private String toDate;
	private String desc;
	private String comment;
	private String leaveSatatus;
	private String id;
	private String buttonType;
	private String appliedBy;
	private String behalfUserId;
	
	/**
	 * A second from/to pair kept apart from fromDate and toDate; nothing here links or compares
	 * the two pairs.
	 */
	private String businessfromDate;
	private String businesstoDate;
		
	
	public String getAppliedBy() {
		return appliedBy;
	}
	public void setAppliedBy(String appliedBy) {
		this.appliedBy = appliedBy;
	}
	public String getBehalfUserId() {
		return behalfUserId;
	}
	public void setBehalfUserId(String behalfUserId) {
		this.behalfUserId = behalfUserId;
	}
	public String getButtonType() {
		return buttonType;
	}
	public void setButtonType(String buttonType) {
		this.buttonType = buttonType;
	}
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	/**
	 * Bean property names come from the accessor names as spelled, so renaming these changes the
	 * property that any name-based binding looks up.
	 */
	public String getLeaveSatatus() {
		return leaveSatatus;
	}
	public void setLeaveSatatus(String leaveSatatus) {
		this.leaveSatatus = leaveSatatus;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getBusinessfromDate() {
		return businessfromDate;
	}
	public void setBusinessfromDate(String businessfromDate) {
		this.businessfromDate = businessfromDate;
	}
	public String getBusinesstoDate() {
		return businesstoDate;
	}
	public void setBusinesstoDate(String businesstoDate) {
		this.businesstoDate = businesstoDate;
	}
	
	
	

}
