/*
 * Holds a condensed view of one knowledge-store entry for JSON responses. It is filled either by
 * copying from a KnowledgeStore entity or from six plain values. Neither constructor sets the
 * category and subcategory names, attachments or keywords, so callers must add those through
 * setters. The record id is kept in kbId but is read and written through getSlno and setSlno.
 */
package com.mivivik.itsm.dto.knowledgebase;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.itsm.model.KnowledgeStore;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * NON_NULL drops only null references; isApproved, projectId, knowledgeSubCategoryId and status
 * are primitive ints, so they are always written, as 0 when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class KnowledgebaseMinDTO implements Serializable{
	private Integer kbId;
	private String title;
	private String problemDesc;
	private String resolutionDesc;
	private String submittedBy;
	private Integer approvedBy;
	/**
	 * Display text for the approver; the entity constructor fills it with the text form of
	 * approvedBy rather than a name.
	 */
	private String approvalManager;
	private int isApproved;
	private Date time;
	private Integer knowledgeCategoryId;
	private String knowledgeCategoryName;
	private int projectId;
	private int knowledgeSubCategoryId;
	private String knowledgeSubcategoryName;
	private List<KBAttachmentsDTO> attachments; 
	private String keywords;
	
	private int status;

	public KnowledgebaseMinDTO() {

	}
	
	/**
	 * Copies entity values field by field; a null entity throws NullPointerException on the first
	 * getter call.
	 */
	public KnowledgebaseMinDTO(KnowledgeStore kb) {
		this.kbId = kb.getSlno();
		this.title = kb.getTitle();
		this.problemDesc = kb.getProblemDesc();
		this.resolutionDesc = kb.getResolutionDesc();
		this.submittedBy = kb.getSubmittedBy();
		this.approvedBy = kb.getApprovedBy();
		this.isApproved = kb.getIsApproved();
		// String concatenation turns the approver value into text, so an approver of 42 gives
		// "42", and a null approvedBy gives the four-letter text "null" instead of a null field.
		this.approvalManager=""+kb.getApprovedBy();
		this.time = kb.getTime();
		this.knowledgeCategoryId = kb.getKnowledgeCategoryId();
		this.projectId = kb.getProjectId();
		this.knowledgeSubCategoryId = kb.getKnowledgeSubCategoryId();
		this.status = kb.getStatus();
	}

	

	/**
	 * Sets only the six given values; approvedBy, time and the category id stay null and the int
	 * fields stay 0, while kbId is autoboxed from the int argument so it is never null here.
	 */
	public KnowledgebaseMinDTO(int kbId,  String title, String problemDesc, String resolutionDesc, String submittedBy,String approvalManager) {
		super();
		this.kbId = kbId;
		this.title = title;
		this.problemDesc = problemDesc;
		this.resolutionDesc = resolutionDesc;
		this.submittedBy = submittedBy;
		this.approvalManager = approvalManager;
	}

	/**
	 * Jackson names properties from these accessors, so the id appears in JSON as slno, not kbId.
	 */
	public Integer getSlno() {
		return kbId;
	}

	public void setSlno(Integer slno) {
		this.kbId = slno;
	}

	

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getSubmittedBy() {
		return submittedBy;
	}

	public void setSubmittedBy(String submittedBy) {
		this.submittedBy = submittedBy;
	}

	public Integer getApprovedBy() {
		return approvedBy;
	}

	public void setApprovedBy(Integer approvedBy) {
		this.approvedBy = approvedBy;
	}

	public String getApprovalManager() {
		return approvalManager;
	}

	public void setApprovalManager(String approvalManager) {
		this.approvalManager = approvalManager;
	}

	public int getIsApproved() {
		return isApproved;
	}

	public void setIsApproved(int isApproved) {
		this.isApproved = isApproved;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public Integer getKnowledgeCategoryId() {
		return knowledgeCategoryId;
	}

	public void setKnowledgeCategoryId(Integer knowledgeCategoryId) {
		this.knowledgeCategoryId = knowledgeCategoryId;
	}

	

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	

	public int getKnowledgeSubCategoryId() {
		return knowledgeSubCategoryId;
	}

	public void setKnowledgeSubCategoryId(int knowledgeSubCategoryId) {
		this.knowledgeSubCategoryId = knowledgeSubCategoryId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getKnowledgeCategoryName() {
		return knowledgeCategoryName;
	}

	public void setKnowledgeCategoryName(String knowledgeCategoryName) {
		this.knowledgeCategoryName = knowledgeCategoryName;
	}

	public String getKnowledgeSubcategoryName() {
		return knowledgeSubcategoryName;
	}

	public void setKnowledgeSubcategoryName(String knowledgeSubcategoryName) {
		this.knowledgeSubcategoryName = knowledgeSubcategoryName;
	}

	public List<KBAttachmentsDTO> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<KBAttachmentsDTO> attachments) {
		this.attachments = attachments;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	
	

	

}
