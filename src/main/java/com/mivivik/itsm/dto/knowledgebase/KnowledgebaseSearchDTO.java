/*
 * Carries knowledge-base search criteria together with paging settings. An instance comes from the
 * no-argument constructor plus setters, from the eight-argument constructor, or from the nested
 * Builder, whose build() passes itself to a private constructor that copies its fields. Paging
 * starts at page 1 with 30 rows on each of these paths unless changed. equals and hashCode compare
 * all 25 fields by value, so two criteria objects with the same content are interchangeable, for
 * example as map keys.
 */
package com.mivivik.itsm.dto.knowledgebase;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Only null reference fields are omitted from JSON; the int criteria such as isApproved, projectId
 * and status are always written, as 0 by default.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class KnowledgebaseSearchDTO implements Serializable {
	private static final long serialVersionUID = 8165400621290060997L;

	/**
	 * Neither the initializers nor the setters check range, so a page number or size of 0 or below
	 * passes through unchanged.
	 */
	private int pageNumber = 1;
	private int pageSize = 30;
	private Integer slno;
	private String title;
	
	private String problemDesc;
	private String resolutionDesc;
	private String submittedBy;
	private Integer approvedBy;
	private String approvalManager;
	/**
	 * Being a primitive, an unset isApproved reads as 0, indistinguishable from an explicit 0; the
	 * same holds for every int criterion below.
	 */
	private int isApproved;
	private Date time;
	private Integer knowledgeCategoryId;
	/**
	 * accessType is an Integer while the similar knowledgeType is an int, so only accessType can
	 * be absent as null and be left out of JSON.
	 */
	private Integer accessType;
	private String keywords;
	 private int knowledgeType;
	    private String rootCause;
	    private String symptoms;
	    private String errorCode;
	    private int baseType;
	    private int userViews;
	    private int isKbvisible;
	private int projectId;
	private int knowledgeSubCategoryId;
	private int status;
	private String roles;

	
	
	public KnowledgebaseSearchDTO() {

	}


	/**
	 * The int arguments for approvedBy, accessType and knowledgeCategoryId are autoboxed into
	 * Integer fields, so they are never null on this path; passing 0 stores Integer 0, which
	 * NON_NULL still writes. Paging keeps its 1 and 30 defaults and the remaining criteria stay
	 * unset.
	 */
	public KnowledgebaseSearchDTO(String title, String problemDesc, String resolutionDesc, String submittedBy,
			int approvedBy, int accessType, int knowledgeCategoryId, String rootCause) {
		super();
		this.title = title;
		this.problemDesc = problemDesc;
		this.resolutionDesc = resolutionDesc;
		this.submittedBy = submittedBy;
		this.approvedBy = approvedBy;
		this.accessType = accessType;
		this.knowledgeCategoryId = knowledgeCategoryId;
		this.rootCause = rootCause;
	}


	public int getPageNumber() {
		return pageNumber;
	}


	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}


	public int getPageSize() {
		return pageSize;
	}


	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}


	public Integer getSlno() {
		return slno;
	}


	public void setSlno(Integer slno) {
		this.slno = slno;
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


	public Integer getAccessType() {
		return accessType;
	}


	public void setAccessType(Integer accessType) {
		this.accessType = accessType;
	}


	public String getKeywords() {
		return keywords;
	}


	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	

	

	public int getKnowledgeType() {
		return knowledgeType;
	}


	public void setKnowledgeType(int knowledgeType) {
		this.knowledgeType = knowledgeType;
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


	public int getBaseType() {
		return baseType;
	}


	public void setBaseType(int baseType) {
		this.baseType = baseType;
	}


	

	public int getUserViews() {
		return userViews;
	}


	public void setUserViews(int userViews) {
		this.userViews = userViews;
	}


	public int getIsKbvisible() {
		return isKbvisible;
	}


	public void setIsKbvisible(int isKbvisible) {
		this.isKbvisible = isKbvisible;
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


	public String getRoles() {
		return roles;
	}


	public void setRoles(String roles) {
		this.roles = roles;
	}


	/**
	 * Objects.hash boxes the primitives and hashes the same 25 fields that equals compares, which
	 * keeps equal objects at equal hash codes; a new field has to be added here, in equals, and in
	 * the Builder and its copying constructor together.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(pageNumber, pageSize, slno, title, problemDesc, resolutionDesc, submittedBy, approvedBy,
				approvalManager, isApproved, time, knowledgeCategoryId, accessType, keywords, knowledgeType, rootCause,
				symptoms, errorCode, baseType, userViews, isKbvisible, projectId,
				knowledgeSubCategoryId, status, roles);
	}


	/**
	 * Uses instanceof, so a null argument yields false and a subclass instance can compare equal.
	 * The int fields wrapped in Objects.equals are boxed first, which gives the same result as ==;
	 * Strings compare case-sensitively and Date by its millisecond value.
	 */
	@Override
	public boolean equals(Object object) {
		if (object instanceof KnowledgebaseSearchDTO) {
			KnowledgebaseSearchDTO that = (KnowledgebaseSearchDTO) object;
			return this.pageNumber == that.pageNumber && this.pageSize == that.pageSize
					&& Objects.equals(this.slno, that.slno) && Objects.equals(this.title, that.title)
					&&Objects.equals(this.problemDesc, that.problemDesc)
					&& Objects.equals(this.resolutionDesc, that.resolutionDesc)
					&& Objects.equals(this.submittedBy, that.submittedBy)
					&& Objects.equals(this.approvedBy, that.approvedBy)
					&& Objects.equals(this.approvalManager, that.approvalManager) && this.isApproved == that.isApproved
					&& Objects.equals(this.time, that.time)
					&& Objects.equals(this.knowledgeCategoryId, that.knowledgeCategoryId)
					&& Objects.equals(this.accessType, that.accessType)
					&& Objects.equals(this.keywords, that.keywords)
					&& Objects.equals(this.knowledgeType, that.knowledgeType)
					&& Objects.equals(this.rootCause, that.rootCause)
					&& Objects.equals(this.symptoms, that.symptoms)
					&& Objects.equals(this.errorCode, that.errorCode)
					&& Objects.equals(this.baseType, that.baseType) && Objects.equals(this.userViews, that.userViews)
					&& Objects.equals(this.isKbvisible, that.isKbvisible)
				
					&& Objects.equals(this.projectId, that.projectId)
					&& Objects.equals(this.knowledgeSubCategoryId, that.knowledgeSubCategoryId)
					&& Objects.equals(this.status, that.status)
					&& Objects.equals(this.roles, that.roles);
		}
		// Reached for null or any object that is not a KnowledgebaseSearchDTO.
		return false;
	}

	/**
	 * Only Builder.build reaches this constructor; it copies 24 of the 25 fields, since Builder
	 * has no approvalManager, so built objects always have approvalManager null until
	 * setApprovalManager is called.
	 */
	private KnowledgebaseSearchDTO(Builder builder) {
		this.pageNumber = builder.pageNumber;
		this.pageSize = builder.pageSize;
		this.slno = builder.slno;
		this.title = builder.title;
		this.problemDesc = builder.problemDesc;
		this.resolutionDesc = builder.resolutionDesc;
		this.submittedBy = builder.submittedBy;
		this.approvedBy = builder.approvedBy;
		this.isApproved = builder.isApproved;
		this.time = builder.time;
		this.knowledgeCategoryId = builder.knowledgeCategoryId;
		this.accessType = builder.accessType;
		this.keywords = builder.keywords;
		this.knowledgeType = builder.knowledgeType;
		this.rootCause = builder.rootCause;
		this.symptoms = builder.symptoms;
		this.errorCode = builder.errorCode;
		this.baseType = builder.baseType;
		this.userViews = builder.userViews;
		this.isKbvisible = builder.isKbvisible;
		
		this.projectId = builder.projectId;
		this.knowledgeSubCategoryId = builder.knowledgeSubCategoryId;
		this.status = builder.status;
		this.roles = builder.roles;
	}

	/**
	 * Returns a fresh Builder each call, so separate builders never share state.
	 */
	public static Builder builder() {
		return new Builder();
	}
 
    /**
     * Each with method overwrites one field and returns the same builder, so calls chain in any
     * order and the last call for a field wins. Its paging defaults of 1 and 30 match the outer
     * class, so omitting withPageNumber and withPageSize gives the same paging as the no-argument
     * constructor.
     */
    public static class Builder {
		private int pageNumber=1;
		private int pageSize=30;
		private Integer slno;
		private String title;
		
		private String problemDesc;
		private String resolutionDesc;
		private String submittedBy;
		private Integer approvedBy;
		private int isApproved;
		private Date time;
		private Integer knowledgeCategoryId;
		private Integer accessType;
		private String keywords;
		 private int knowledgeType;
		    private String rootCause;
		    private String symptoms;
		    private String errorCode;
		    private int baseType;
		    private int userViews;
		    private int isKbvisible;
		private int projectId;
		private int knowledgeSubCategoryId;
		private int status;
		private String roles;

		/**
		 * For example builder().withPageNumber(2).withPageSize(10).build() yields page 2 of size
		 * 10 with every other criterion at its default.
		 */
		public Builder withPageNumber(int pageNumber) {
			this.pageNumber = pageNumber;
			return this;
		}

		public Builder withPageSize(int pageSize) {
			this.pageSize = pageSize;
			return this;
		}

		public Builder withSlno(Integer slno) {
			this.slno = slno;
			return this;
		}

		public Builder withTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder withProblemDesc(String problemDesc) {
			this.problemDesc = problemDesc;
			return this;
		}

		public Builder withResolutionDesc(String resolutionDesc) {
			this.resolutionDesc = resolutionDesc;
			return this;
		}

		public Builder withSubmittedBy(String submittedBy) {
			this.submittedBy = submittedBy;
			return this;
		}

		public Builder withApprovedBy(Integer approvedBy) {
			this.approvedBy = approvedBy;
			return this;
		}

		public Builder withIsApproved(int isApproved) {
			this.isApproved = isApproved;
			return this;
		}

		public Builder withTime(Date time) {
			this.time = time;
			return this;
		}

		public Builder withKnowledgeCategoryId(Integer knowledgeCategoryId) {
			this.knowledgeCategoryId = knowledgeCategoryId;
			return this;
		}

		public Builder withAccessType(Integer accessType) {
			this.accessType = accessType;
			return this;
		}

		public Builder withKeywords(String keywords) {
			this.keywords = keywords;
			return this;
		}


		public Builder withKnowledgeType(int knowledgeType) {
			this.knowledgeType = knowledgeType;
			return this;
		}


		public Builder withRootCause(String rootCause) {
			this.rootCause = rootCause;
			return this;
		}


		public Builder withSymptoms(String symptoms) {
			this.symptoms = symptoms;
			return this;
		}


		public Builder withErrorCode(String errorCode) {
			this.errorCode = errorCode;
			return this;
		}


		public Builder withBaseType(int baseType) {
			this.baseType = baseType;
			return this;
		}


		

		public Builder withUserViews(int userViews) {
			this.userViews = userViews;
			return this;
		}


		public Builder withIsKbvisible(int isKbvisible) {
			this.isKbvisible = isKbvisible;
			return this;
		}


		

		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}


		

		public Builder withKnowledgeSubCategoryId(int knowledgeSubCategoryId) {
			this.knowledgeSubCategoryId = knowledgeSubCategoryId;
			return this;
		}

		public Builder withStatus(int status) {
			this.status = status;
			return this;
		}

		/**
		 * roles is held as one String; the builder stores it as given, with no splitting or
		 * checks.
		 */
		public Builder withRoles(String roles) {
			this.roles = roles;
			return this;
		}

		 

		/**
		 * Each call makes a new DTO from the builder's current values, so one builder can produce
		 * several objects and later with calls do not change ones already built; the time Date
		 * reference, however, is shared, not copied.
		 */
		public KnowledgebaseSearchDTO build() {
			return new KnowledgebaseSearchDTO(this);
		}
	}

}
