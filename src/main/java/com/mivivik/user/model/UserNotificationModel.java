/*
 * Holds notification settings, two Integer values and two strings, as a mutable bean with no
 * constructor logic or checks.
 */
package com.mivivik.user.model;

public class UserNotificationModel {
	
	/**
	 * The Integer fields are boxed, so they stay null until set, and unboxing a null into an int
	 * throws NullPointerException.
	 */
	private Integer enabledNotificationStatus;
	private Integer emailLimit;
	private String emailSubjectTag;
	private String emailContent;
	
	public Integer getEnabledNotificationStatus() {
		return enabledNotificationStatus;
	}
	public void setEnabledNotificationStatus(Integer enabledNotificationStatus) {
		this.enabledNotificationStatus = enabledNotificationStatus;
	}
	public Integer getEmailLimit() {
		return emailLimit;
	}
	public void setEmailLimit(Integer emailLimit) {
		this.emailLimit = emailLimit;
	}
	public String getEmailSubjectTag() {
		return emailSubjectTag;
	}
	public void setEmailSubjectTag(String emailSubjectTag) {
		this.emailSubjectTag = emailSubjectTag;
	}
	public String getEmailContent() {
		return emailContent;
	}
	public void setEmailContent(String emailContent) {
		this.emailContent = emailContent;
	}
	
}
