/*
 * Serializable set of details about one service request: request id, title, creation time,
 * submitter, status with a state colour, and the owning project's id, name and display name. It
 * also carries counts for mails, SLA rules and kb entries, a parent id, and several flags. Each
 * value is a plain field with a getter and setter, the flags are a mix of booleans and ints, and
 * no method reads one field to set another.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;

public class ChildRecordDetails implements Serializable {

	//Service Request Details
	private String requestID;
	private String title;
	private String creationTime;
	private String submittedBy;
	private String currentStatus;
	private String stateColor;
	/**
	 * problemId, projectID and parentId are independent ints, and nothing here checks that they
	 * refer to existing records or that parentId differs from problemId.
	 */
	private int problemId;
	/**
	 * isUnlink and the other int flags (isKbAdded, kedbIconVisibility, isOwnerShipChangedTicket,
	 * isUpdateVisible, isProjectTransferEnabled) default to 0 when unset and accept any int.
	 */
	private int isUnlink;
	private String projectDisplayName;
	private int projectID;
	private String projectName;
	/**
	 * Both booleans default to false, so a fresh instance reads with every flag off, every count
	 * zero and every string null.
	 */
	private boolean isAttached;
	private int mailCount;
	private boolean slaVisibilty;
	/**
	 * slaRuleCount, mailCount and kbCount are plain ints with no lower bound enforced.
	 */
	private int slaRuleCount;
	private int isKbAdded;
	private int kbCount;
	private int parentId;
	private int kedbIconVisibility;
	private int isOwnerShipChangedTicket;
	private int isUpdateVisible;
	private int isProjectTransferEnabled;

	public String getRequestID() {
		return requestID;
	}

	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public String getSubmittedBy() {
		return submittedBy;
	}

	public void setSubmittedBy(String submittedBy) {
		this.submittedBy = submittedBy;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public String getStateColor() {
		return stateColor;
	}

	public void setStateColor(String stateColor) {
		this.stateColor = stateColor;
	}

	public int getProblemId() {
		return problemId;
	}

	public void setProblemId(int problemId) {
		this.problemId = problemId;
	}

	public int getIsUnlink() {
		return isUnlink;
	}

	public void setIsUnlink(int isUnlink) {
		this.isUnlink = isUnlink;
	}

	public String getProjectDisplayName() {
		return projectDisplayName;
	}

	public void setProjectDisplayName(String projectDisplayName) {
		this.projectDisplayName = projectDisplayName;
	}

	public int getProjectID() {
		return projectID;
	}

	public void setProjectID(int projectID) {
		this.projectID = projectID;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * Because this getter is named isIsAttached, JavaBeans introspection reports the property as
	 * isAttached. Renaming it, or isSlaVisibilty, changes the property name seen by any bean-based
	 * mapping.
	 */
	public boolean isIsAttached() {
		return isAttached;
	}

	public void setIsAttached(boolean isAttached) {
		this.isAttached = isAttached;
	}

	public int getMailCount() {
		return mailCount;
	}

	public void setMailCount(int mailCount) {
		this.mailCount = mailCount;
	}

	public boolean isSlaVisibilty() {
		return slaVisibilty;
	}

	public void setSlaVisibilty(boolean slaVisibilty) {
		this.slaVisibilty = slaVisibilty;
	}

	public int getSlaRuleCount() {
		return slaRuleCount;
	}

	public void setSlaRuleCount(int slaRuleCount) {
		this.slaRuleCount = slaRuleCount;
	}

	public int getIsKbAdded() {
		return isKbAdded;
	}

	public void setIsKbAdded(int isKbAdded) {
		this.isKbAdded = isKbAdded;
	}

	public int getKbCount() {
		return kbCount;
	}

	public void setKbCount(int kbCount) {
		this.kbCount = kbCount;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public int getKedbIconVisibility() {
		return kedbIconVisibility;
	}

	public void setKedbIconVisibility(int kedbIconVisibility) {
		this.kedbIconVisibility = kedbIconVisibility;
	}

	public int getIsOwnerShipChangedTicket() {
		return isOwnerShipChangedTicket;
	}

	public void setIsOwnerShipChangedTicket(int isOwnerShipChangedTicket) {
		this.isOwnerShipChangedTicket = isOwnerShipChangedTicket;
	}

	public int getIsUpdateVisible() {
		return isUpdateVisible;
	}

	public void setIsUpdateVisible(int isUpdateVisible) {
		this.isUpdateVisible = isUpdateVisible;
	}

	public int getIsProjectTransferEnabled() {
		return isProjectTransferEnabled;
	}

	public void setIsProjectTransferEnabled(int isProjectTransferEnabled) {
		this.isProjectTransferEnabled = isProjectTransferEnabled;
	}

	

}
