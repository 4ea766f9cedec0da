/*
 * Holds one set of approval values as a plain serializable bean: an id and a name, string status
 * and colour, several int fields, and label and caption strings. It has no persistence mapping and
 * no logic beyond getters and setters.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;

public class MultiApprovalDetails implements Serializable {
	
	
	/**
	 * Each int field defaults to 0, so approve, reject, clarification, disableFlag and reminder
	 * read 0 until set, and any int value is accepted, not only 0 and 1.
	 */
	private int appId;
	private String appName;
	/**
	 * status and statusColor are independent strings; nothing here keeps the colour in step with
	 * the status.
	 */
	private String status;
	private int changeAppManager;
	private int approve;
	private int reject;
	private int clarification;
	private String comment;
	private String statusColor;
	/**
	 * Stored as set rather than computed from other fields, so the caller keeps it accurate.
	 */
	private int appCount;
	private String appLabel;
	private String rejLabel;
	private String caption;
	private int disableFlag;
	private int reminder;
	
	public int getAppId() {
		return appId;
	}
	public void setAppId(int appId) {
		this.appId = appId;
	}
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public int getChangeAppManager() {
		return changeAppManager;
	}
	public void setChangeAppManager(int changeAppManager) {
		this.changeAppManager = changeAppManager;
	}
	public int getApprove() {
		return approve;
	}
	public void setApprove(int approve) {
		this.approve = approve;
	}
	public int getReject() {
		return reject;
	}
	public void setReject(int reject) {
		this.reject = reject;
	}
	public int getClarification() {
		return clarification;
	}
	public void setClarification(int clarification) {
		this.clarification = clarification;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getStatusColor() {
		return statusColor;
	}
	public void setStatusColor(String statusColor) {
		this.statusColor = statusColor;
	}
	public int getAppCount() {
		return appCount;
	}
	public void setAppCount(int appCount) {
		this.appCount = appCount;
	}
	public String getAppLabel() {
		return appLabel;
	}
	public void setAppLabel(String appLabel) {
		this.appLabel = appLabel;
	}
	public String getRejLabel() {
		return rejLabel;
	}
	public void setRejLabel(String rejLabel) {
		this.rejLabel = rejLabel;
	}
	public String getCaption() {
		return caption;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public int getDisableFlag() {
		return disableFlag;
	}
	public void setDisableFlag(int disableFlag) {
		this.disableFlag = disableFlag;
	}
	public int getReminder() {
		return reminder;
	}
	public void setReminder(int reminder) {
		this.reminder = reminder;
	}

}
