/*
 * Carries one ticket's identity (problem id, request id), its project by id and name, a user by id
 * and full name, and a list of SdStateMinDTO states. It can be filled through setters, through the
 * all-arguments constructor, or through the fluent Builder, whose build copies each collected
 * value into a new instance.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * Null fields are left out of the JSON output, so an instance built with only withProblemId and
 * withStates serializes just problemId and states.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SdStateListDTO {

	private Integer problemId;
	private String requestId;
	private Integer projectId;
	private String projectName;
	private Integer userId;
	private String fullName;
	/**
	 * Keeps whatever list reference it is given by setter, constructor or builder, without copying
	 * it, so later changes to that list show through this object.
	 */
	private List<SdStateMinDTO> states;

	public SdStateListDTO() {
		super();
	}

	public SdStateListDTO(Integer problemId, String requestId, Integer projectId, String projectName, Integer userId,
			String fullName, List<SdStateMinDTO> states) {
		super();
		this.problemId = problemId;
		this.requestId = requestId;
		this.projectId = projectId;
		this.projectName = projectName;
		this.userId = userId;
		this.fullName = fullName;
		this.states = states;
	}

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

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	
	public List<SdStateMinDTO> getStates() {
		return states;
	}

	public void setStates(List<SdStateMinDTO> states) {
		this.states = states;
	}

	// Builder And Pattern
	private SdStateListDTO(Builder builder) {
		this.problemId = builder.problemId;
		this.requestId = builder.requestId;
		this.projectId = builder.projectId;
		this.projectName = builder.projectName;
		this.userId = builder.userId;
		this.fullName = builder.fullName;
		this.states = builder.states;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Sets no defaults, so any field not given stays null. It also has the implicit public
	 * constructor, so it can be created without calling builder().
	 */
	public static class Builder {

		private Integer problemId;
		private String requestId;
		private Integer projectId;
		private String projectName;
		private Integer userId;
		private String fullName;
		private List<SdStateMinDTO> states;

		public Builder withProblemId(Integer problemId) {
			this.problemId = problemId;
			return this;
		}

		public Builder withRequestId(String requestId) {
			this.requestId = requestId;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withProjectName(String projectName) {
			this.projectName = projectName;
			return this;
		}

		public Builder withUserId(Integer userId) {
			this.userId = userId;
			return this;
		}

		public Builder withFullName(String fullName) {
			this.fullName = fullName;
			return this;
		}

		public Builder withStates(List<SdStateMinDTO> states) {
			this.states = states;
			return this;
		}
		
		/**
		 * Each call makes a fresh DTO from the builder's current values, so one builder can yield
		 * several instances. Those instances share the same states list unless it was replaced
		 * between calls.
		 */
		public SdStateListDTO build() {
			return new SdStateListDTO(this);
		}
	}
}
