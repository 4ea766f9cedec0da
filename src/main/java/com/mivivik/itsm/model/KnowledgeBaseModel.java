/*
 * Carries knowledge base data between layers as a plain serializable bean, with no persistence
 * mapping and no logic beyond getters and setters. It mixes scalar ids and counts, string fields
 * such as category names and an icon value, and several lists of Object[] rows whose column order
 * is set by whoever fills them. Callers fill only the fields a given use needs, so any field may
 * be unset: Integer, String and List fields then read as null and int fields as 0. Java
 * serialization of an instance succeeds only if every list it holds, and every array element in
 * it, is itself serializable.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.List;

public class KnowledgeBaseModel implements Serializable{

	/**
	 * Fixed, so serialized instances still load after rebuilds of the class, as long as the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = -6553077778450745531L;
	
	/**
	 * Boxed, so null means no id has been set; unboxing it into an int before it is set throws
	 * NullPointerException.
	 */
	private  Integer kbId;
	
	private  Integer kbProjectId;
	
	private  String kbTitle;
	
	/**
	 * The submitter is held as a String while kbApprovedBy is an Integer, so the two values cannot
	 * be compared or swapped directly.
	 */
	private  String kbSubmittedBy;
	
	private  Integer kbApprovedBy;
	
	/**
	 * Held as text, so the code that sets and reads it owns any date format and parsing.
	 */
	private  String kbTime;
	
	/**
	 * Primitive, so an unset category reads as 0; nothing here tells that apart from a real id of
	 * 0.
	 */
	private  int kbCategoryId;
	
	private  int kbSubCategoryId;
	
	private  String kbKeyword;
	
	private  int kbUserview;
	
	/**
	 * A String rather than a boolean, so any value, including null, is accepted; the code that
	 * compares it decides what each value means.
	 */
	private  String isPublished;
	
	private  String categoryName;
	
	private  String subCategoryName;
	
	private String publishedClass;
	
	private String kbTypeName;
	
	private String problemDesc;
	
	private String resolutionDesc;
	
	private String rootCause;
	
	private String symptoms;
	
	private String errorCode;
	
	/**
	 * Each Object[] is a positional row whose index meanings are not fixed here, so writers and
	 * readers must agree on the column order.
	 */
	private List<Object[]> relatedLinks;
	
	private List<Object[]> fileAttachments;
	
	private List<Object[]> accessDetails;
	
	private List<Object[]> uploadedContent;
	
	private String kbComment;
	
	private int kbCommentId;
	
	/**
	 * Plain ints with no checks, so negative values or overflow past Integer.MAX_VALUE are not
	 * caught here.
	 */
	private int commentUpCount;
	
	private int commentDownCount;
	
	private List<Object[]> userDetails;
	
	/**
	 * Stored as set, not counted from any list in this class, so it can differ from the number of
	 * rows a caller has loaded.
	 */
	private int kbCommentCount;
	
	private int ticketUpCount;
	
	private int ticketDownCount;
	
	private int kbType;
	
	/**
	 * These four String fields have the same form as the locationId, departmentId, roleId and
	 * userid columns of KnowledgeAccess, but nothing in this class copies or checks values between
	 * them.
	 */
	private  String locationId;
	
	private  String deptId;
	
	private  String roleId;
	
	private  String userId;
	
	
	/**
	 * changeDesc, modifiedBy, oldValue and newValue are free text with no link to the other
	 * fields, so the caller must keep them consistent.
	 */
	private  String changeDesc;
	
	private  String modifiedBy;
	
	private  String oldValue;
	
	private  String newValue;
	
	// For preview and download	  
	private  int status;
	   
	private  String downloadIcon;
	   
	/**
	 * An int rather than a boolean, so any int is accepted; the code that reads it decides which
	 * values count as true.
	 */
	private  int isPreviewExists;
	
	private List<Object[]> referenceProblems;
	   
	private List<Object[]> referenceIncidents;
	
	/**
	 * The request id is a String while kedbProblemId is an int, so a missing request id reads as
	 * null but a missing problem id reads as 0.
	 */
	private String kedbRequestId;
	
	private String kedbRequestTitle;
	
	private int kedbProblemId;
	
	/**
	 * Set by the caller rather than derived from referenceProblems or referenceIncidents, so it
	 * can drift from their sizes.
	 */
	private int kedbCount;
	
	/**
	 * A count supplied from outside; no list held here is used to work it out.
	 */
	private int historyTotalCount;
	
	private String approvalManager;
	
	public Integer getKbId() {
		return kbId;
	}
	public void setKbId(Integer kbId) {
		this.kbId = kbId;
	}
	public Integer getKbProjectId() {
		return kbProjectId;
	}
	public void setKbProjectId(Integer kbProjectId) {
		this.kbProjectId = kbProjectId;
	}
	public String getKbTitle() {
		return kbTitle;
	}
	public void setKbTitle(String kbTitle) {
		this.kbTitle = kbTitle;
	}
	public String getKbSubmittedBy() {
		return kbSubmittedBy;
	}
	public void setKbSubmittedBy(String kbSubmittedBy) {
		this.kbSubmittedBy = kbSubmittedBy;
	}
	public Integer getKbApprovedBy() {
		return kbApprovedBy;
	}
	public void setKbApprovedBy(Integer kbApprovedBy) {
		this.kbApprovedBy = kbApprovedBy;
	}
	public String getKbTime() {
		return kbTime;
	}
	public void setKbTime(String kbTime) {
		this.kbTime = kbTime;
	}
	public int getKbCategoryId() {
		return kbCategoryId;
	}
	public void setKbCategoryId(int kbCategoryId) {
		this.kbCategoryId = kbCategoryId;
	}
	public int getKbSubCategoryId() {
		return kbSubCategoryId;
	}
	public void setKbSubCategoryId(int kbSubCategoryId) {
		this.kbSubCategoryId = kbSubCategoryId;
	}
	public String getKbKeyword() {
		return kbKeyword;
	}
	public void setKbKeyword(String kbKeyword) {
		this.kbKeyword = kbKeyword;
	}
	public int getKbUserview() {
		return kbUserview;
	}
	public void setKbUserview(int kbUserview) {
		this.kbUserview = kbUserview;
	}
	public String getIsPublished() {
		return isPublished;
	}
	public void setIsPublished(String isPublished) {
		this.isPublished = isPublished;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public String getSubCategoryName() {
		return subCategoryName;
	}
	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}
	public String getPublishedClass() {
		return publishedClass;
	}
	public void setPublishedClass(String publishedClass) {
		this.publishedClass = publishedClass;
	}
	public String getKbTypeName() {
		return kbTypeName;
	}
	public void setKbTypeName(String kbTypeName) {
		this.kbTypeName = kbTypeName;
	}
	public String getProblemDesc() {
		return problemDesc;
	}
	public void setProblemDesc(String problemDesc) {
		this.problemDesc = problemDesc;
	}
	public String getResolutionDesc() {
		return resolutionDesc;
	}
	public void setResolutionDesc(String resolutionDesc) {
		this.resolutionDesc = resolutionDesc;
	}
	public String getRootCause() {
		return rootCause;
	}
	public void setRootCause(String rootCause) {
		this.rootCause = rootCause;
	}
	public String getSymptoms() {
		return symptoms;
	}
	public void setSymptoms(String symptoms) {
		this.symptoms = symptoms;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made through the result show up in
	 * this model.
	 */
	public List<Object[]> getRelatedLinks() {
		return relatedLinks;
	}
	/**
	 * Stores the caller's list by reference; later changes to that list or to its arrays are seen
	 * through getRelatedLinks.
	 */
	public void setRelatedLinks(List<Object[]> relatedLinks) {
		this.relatedLinks = relatedLinks;
	}
	public List<Object[]> getFileAttachments() {
		return fileAttachments;
	}
	public void setFileAttachments(List<Object[]> fileAttachments) {
		this.fileAttachments = fileAttachments;
	}
	public List<Object[]> getAccessDetails() {
		return accessDetails;
	}
	public void setAccessDetails(List<Object[]> accessDetails) {
		this.accessDetails = accessDetails;
	}
	public List<Object[]> getUploadedContent() {
		return uploadedContent;
	}
	public void setUploadedContent(List<Object[]> uploadedContent) {
		this.uploadedContent = uploadedContent;
	}
	public String getKbComment() {
		return kbComment;
	}
	public void setKbComment(String kbComment) {
		this.kbComment = kbComment;
	}
	public int getKbCommentId() {
		return kbCommentId;
	}
	public void setKbCommentId(int kbCommentId) {
		this.kbCommentId = kbCommentId;
	}
	public int getCommentUpCount() {
		return commentUpCount;
	}
	public void setCommentUpCount(int commentUpCount) {
		this.commentUpCount = commentUpCount;
	}
	public int getCommentDownCount() {
		return commentDownCount;
	}
	public void setCommentDownCount(int commentDownCount) {
		this.commentDownCount = commentDownCount;
	}
	public List<Object[]> getUserDetails() {
		return userDetails;
	}
	public void setUserDetails(List<Object[]> userDetails) {
		this.userDetails = userDetails;
	}
	public int getKbCommentCount() {
		return kbCommentCount;
	}
	public void setKbCommentCount(int kbCommentCount) {
		this.kbCommentCount = kbCommentCount;
	}
	public int getTicketUpCount() {
		return ticketUpCount;
	}
	public void setTicketUpCount(int ticketUpCount) {
		this.ticketUpCount = ticketUpCount;
	}
	public int getTicketDownCount() {
		return ticketDownCount;
	}
	public void setTicketDownCount(int ticketDownCount) {
		this.ticketDownCount = ticketDownCount;
	}
	public int getKbType() {
		return kbType;
	}
	public void setKbType(int kbType) {
		this.kbType = kbType;
	}
	public String getLocationId() {
		return locationId;
	}
	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}
	public String getDeptId() {
		return deptId;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getChangeDesc() {
		return changeDesc;
	}
	public void setChangeDesc(String changeDesc) {
		this.changeDesc = changeDesc;
	}
	public String getModifiedBy() {
		return modifiedBy;
	}
	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}
	public String getOldValue() {
		return oldValue;
	}
	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}
	public String getNewValue() {
		return newValue;
	}
	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getDownloadIcon() {
		return downloadIcon;
	}
	public void setDownloadIcon(String downloadIcon) {
		this.downloadIcon = downloadIcon;
	}
	public int getIsPreviewExists() {
		return isPreviewExists;
	}
	public void setIsPreviewExists(int isPreviewExists) {
		this.isPreviewExists = isPreviewExists;
	}
	public List<Object[]> getReferenceProblems() {
		return referenceProblems;
	}
	public void setReferenceProblems(List<Object[]> referenceProblems) {
		this.referenceProblems = referenceProblems;
	}
	public List<Object[]> getReferenceIncidents() {
		return referenceIncidents;
	}
	public void setReferenceIncidents(List<Object[]> referenceIncidents) {
		this.referenceIncidents = referenceIncidents;
	}
	public String getKedbRequestId() {
		return kedbRequestId;
	}
	public void setKedbRequestId(String kedbRequestId) {
		this.kedbRequestId = kedbRequestId;
	}
	public String getKedbRequestTitle() {
		return kedbRequestTitle;
	}
	public void setKedbRequestTitle(String kedbRequestTitle) {
		this.kedbRequestTitle = kedbRequestTitle;
	}
	public int getKedbProblemId() {
		return kedbProblemId;
	}
	public void setKedbProblemId(int kedbProblemId) {
		this.kedbProblemId = kedbProblemId;
	}
	public int getKedbCount() {
		return kedbCount;
	}
	public void setKedbCount(int kedbCount) {
		this.kedbCount = kedbCount;
	}
	public int getHistoryTotalCount() {
		return historyTotalCount;
	}
	public void setHistoryTotalCount(int historyTotalCount) {
		this.historyTotalCount = historyTotalCount;
	}
	public String getApprovalManager() {
		return approvalManager;
	}
	public void setApprovalManager(String approvalManager) {
		this.approvalManager = approvalManager;
	}
}
