/*
 * Groups the form parts of one file upload: the ticket it belongs to, given by problem id or by
 * request number with project name, the MultipartFile itself, and the uploader's id, state,
 * comment, access and location. Every member is a plain accessor with no checks, so any choice
 * between the two ways of naming the ticket, and any validation, happens in the code that reads
 * these fields.
 */
package com.mivivik.itsm.dto;

import org.springframework.web.multipart.MultipartFile;

/**
 * A file to attach to a ticket, found by problem id or by request number and project name.
 */
public class UploadModel {

	private Integer problemId;
	private String requestNo;
	private String project;
	private Integer fieldId;
	/**
	 * Held as the MultipartFile reference; its content is not read or copied here.
	 */
	private MultipartFile file;
	private String userId;
	/**
	 * Name kept as spelled; its accessors are getStataeId and setStataeId, so any binding by
	 * property name uses that spelling.
	 */
	private String stataeId;
	private String comment;
	private Integer access;
	/**
	 * Latitude and longitude stay strings; no parsing or range check happens here.
	 */
	private String latitude;
	private String longitude;
	/**
	 * Set independently of the file, so it can differ from the name the MultipartFile reports.
	 */
	private String originalFileName;

	public Integer getProblemId() {
		return problemId;
	}

	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
	}

	public String getRequestNo() {
		return requestNo;
	}

	public void setRequestNo(String requestNo) {
		this.requestNo = requestNo;
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public Integer getFieldId() {
		return fieldId;
	}

	public void setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
	}

	public MultipartFile getFile() {
		return file;
	}

	public void setFile(MultipartFile file) {
		this.file = file;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStataeId() {
		return stataeId;
	}

	public void setStataeId(String stataeId) {
		this.stataeId = stataeId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Integer getAccess() {
		return access;
	}

	public void setAccess(Integer access) {
		this.access = access;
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

	public String getOriginalFileName() {
		return originalFileName;
	}

	public void setOriginalFileName(String originalFileName) {
		this.originalFileName = originalFileName;
	}

}
