/*
 * Carries the criteria for filtering a ticket list between layers. The criteria are lists of ids
 * and names for services, categories, statuses, people, locations and other dimensions, plus a
 * text time range and integer options. The class has no logic beyond its getters and setters, and
 * it is neither a JPA entity nor validated here. It implements Serializable so it can be
 * serialized whole.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes that value and breaks reading older serialized copies.
 */
public class SdTicketFilters implements Serializable  {

	
	/**
	 * These are raw Lists, so the element type is not fixed here. Callers decide what goes in each
	 * list and must cast on read.
	 */
	private List serviceId;
	private List subCategoryId;
	private List slaId;
	private List status;
	private List filterBy;
	/**
	 * Unset int options read 0, so a value never supplied looks the same as an explicit 0.
	 */
	private int listBy;
	private int recordType;
	private String timeScale;
	private List locationId;
	private List departmentId;
	private List owner;
	private List ownerName;
	private List approvalManager;
	private List approvalManagerName;
	private List workgroup;
	private List submittedBy;
	private List submittedByName;
	/**
	 * The time bounds are kept as text. Nothing here parses them or checks that fromTime comes
	 * before toTime.
	 */
	private String fromTime;
	private String toTime;
	private List additionalFields;
	/**
	 * An int flag with no range enforced by this class.
	 */
	private int isProfileSubmitter;
	private String profileName;
	private int profileType;
	private List ouId;
	/**
	 * An integer option with no range enforced; unset it reads 0.
	 */
	private int access;
	private List categoryId;
	private List categoryName;
	private List subCategoryName;
	private List statusName;
	
	
	
	/**
	 * Each getter hands back the stored list itself, not a copy, so a caller that modifies it
	 * changes this object's state.
	 */
	public List getServiceId() {
		return serviceId;
	}
	/**
	 * Each setter stores the reference it is given, null included. A list still held by the caller
	 * stays shared with this object.
	 */
	public void setServiceId(List serviceId) {
		this.serviceId = serviceId;
	}
	public List getSubCategoryId() {
		return subCategoryId;
	}
	public void setSubCategoryId(List subCategoryId) {
		this.subCategoryId = subCategoryId;
	}
	public List getSlaId() {
		return slaId;
	}
	public void setSlaId(List slaId) {
		this.slaId = slaId;
	}
	public List getStatus() {
		return status;
	}
	public void setStatus(List status) {
		this.status = status;
	}
	public List getFilterBy() {
		return filterBy;
	}
	public void setFilterBy(List filterBy) {
		this.filterBy = filterBy;
	}
	public int getListBy() {
		return listBy;
	}
	public void setListBy(int listBy) {
		this.listBy = listBy;
	}
	public int getRecordType() {
		return recordType;
	}
	public void setRecordType(int recordType) {
		this.recordType = recordType;
	}
	public String getTimeScale() {
		return timeScale;
	}
	public void setTimeScale(String timeScale) {
		this.timeScale = timeScale;
	}
	public List getLocationId() {
		return locationId;
	}
	public void setLocationId(List locationId) {
		this.locationId = locationId;
	}
	public List getDepartmentId() {
		return departmentId;
	}
	public void setDepartmentId(List departmentId) {
		this.departmentId = departmentId;
	}
	public List getOwner() {
		return owner;
	}
	public void setOwner(List owner) {
		this.owner = owner;
	}
	public List getApprovalManager() {
		return approvalManager;
	}
	public void setApprovalManager(List approvalManager) {
		this.approvalManager = approvalManager;
	}
	public List getWorkgroup() {
		return workgroup;
	}
	public void setWorkgroup(List workgroup) {
		this.workgroup = workgroup;
	}
	public List getSubmittedBy() {
		return submittedBy;
	}
	public void setSubmittedBy(List submittedBy) {
		this.submittedBy = submittedBy;
	}
	public String getFromTime() {
		return fromTime;
	}
	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}
	public String getToTime() {
		return toTime;
	}
	public void setToTime(String toTime) {
		this.toTime = toTime;
	}
	public List getAdditionalFields() {
		return additionalFields;
	}
	public void setAdditionalFields(List additionalFields) {
		this.additionalFields = additionalFields;
	}
	public int getIsProfileSubmitter() {
		return isProfileSubmitter;
	}
	public void setIsProfileSubmitter(int isProfileSubmitter) {
		this.isProfileSubmitter = isProfileSubmitter;
	}
	public String getProfileName() {
		return profileName;
	}
	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	public int getProfileType() {
		return profileType;
	}
	public void setProfileType(int profileType) {
		this.profileType = profileType;
	}
	public List getOuId() {
		return ouId;
	}
	public void setOuId(List ouId) {
		this.ouId = ouId;
	}
	public int getAccess() {
		return access;
	}
	public void setAccess(int access) {
		this.access = access;
	}
	public List getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(List categoryId) {
		this.categoryId = categoryId;
	}
	/**
	 * The name lists are separate fields from the id lists. Nothing here keeps their lengths or
	 * order matched.
	 */
	public List getOwnerName() {
		return ownerName;
	}
	public void setOwnerName(List ownerName) {
		this.ownerName = ownerName;
	}
	public List getApprovalManagerName() {
		return approvalManagerName;
	}
	public void setApprovalManagerName(List approvalManagerName) {
		this.approvalManagerName = approvalManagerName;
	}
	
	public List getSubmittedByName() {
		return submittedByName;
	}
	public void setSubmittedByName(List submittedByName) {
		this.submittedByName = submittedByName;
	}
	public List getSubCategoryName() {
		return subCategoryName;
	}
	public void setSubCategoryName(List subCategoryName) {
		this.subCategoryName = subCategoryName;
	}
	public List getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(List categoryName) {
		this.categoryName = categoryName;
	}
	public List getStatusName() {
		return statusName;
	}
	/**
	 * Like the other setters, this accepts any list, empty or null, without checking it.
	 */
	public void setStatusName(List statusName) {
		this.statusName = statusName;
	}
	
}
