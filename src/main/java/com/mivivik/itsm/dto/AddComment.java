/*
 * Holds the inputs of one add-comment request as a mutable bean: the ticket keys, the project, the
 * user identifiers, the comment with its title and access type, a state id, a date and a location.
 * Every field is a reference type and starts as null. No method checks or combines fields, so the
 * code that reads the bean decides which identifiers must be filled.
 */
package com.mivivik.itsm.dto;

import java.util.Date;

/**
 * A comment (enclosure) to add to a ticket: the ticket by problem id or request id and project, the user by
 * id, login name, mobile number or e-mail address.
 */
public class AddComment {

	/**
	 * Either ticket key may be set or left null, and this bean does not require either one.
	 */
	private Integer problemId;
	private String requestId;
	private Integer projectId;
	private String projectName;
	/**
	 * Any of the four user identifiers may be null, and nothing here checks that they name the
	 * same user.
	 */
	private Integer userId;
	private String userName;
	private String cellNo;
	private String emailAddress;
	private String title;
	private String comment;
	private Integer accessType;
	private Integer stateId;
	/**
	 * The getter returns, and the setter keeps, the same Date instance, so changing that object
	 * later changes this bean's date.
	 */
	private Date date;
	/**
	 * Coordinates stay as text, with no parsing or range check.
	 */
	private String latitude;
	private String longitude;

	public Integer getProblemId() {
		return problemId;
	}

	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCellNo() {
		return cellNo;
	}

	public void setCellNo(String cellNo) {
		this.cellNo = cellNo;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Integer getAccessType() {
		return accessType;
	}

	public void setAccessType(Integer accessType) {
		this.accessType = accessType;
	}

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

}
