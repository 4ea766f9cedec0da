/*
 * Mutable holder of a ticket's identifying context: problem id and request number, project name,
 * the user by id and login id, and the current state by id and name.
 */
package com.mivivik.itsm.dto;

public class GenericModel {

	/**
	 * Every field is a boxed type or a String, so null stands for a value not set; the no-argument
	 * constructor leaves every field null.
	 */
	private Integer problemId;
	private String requestNo;
	private String project;
	private Integer userId;
	private String loginId;
	private Integer stateId;
	private String stateName;

	public GenericModel() {
		super();

	}

	/**
	 * Arguments come in a different order from the fields: loginId is last, after stateName. A
	 * positional call must therefore pass problemId, requestNo, project, userId, stateId,
	 * stateName, loginId.
	 */
	public GenericModel(Integer problemId, String requestNo, String project, Integer userId, Integer stateId,
			String stateName, String loginId) {
		super();
		this.problemId = problemId;
		this.requestNo = requestNo;
		this.project = project;
		this.userId = userId;
		this.loginId = loginId;
		this.stateId = stateId;
		this.stateName = stateName;
	}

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

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getStateId() {
		return stateId;
	}

	public void setStateId(Integer stateId) {
		this.stateId = stateId;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

}
