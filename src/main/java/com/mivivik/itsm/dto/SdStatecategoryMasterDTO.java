/*
 * Carries one state category with its name, description, display colours and the name of its
 * project. The entity constructor takes the category fields from SdStatecategoryMaster and the
 * project id and name from SdProjectMaster, so the two arguments must belong together. getId and
 * setId map the inherited identity onto stateCategoryId.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdStatecategoryMaster;

public class SdStatecategoryMasterDTO extends BaseDTO {
	private static final long serialVersionUID = 175740856357271782L;

	private Integer stateCategoryId;
	private Integer projectId;
	private String projectName;
	private String stateCategoryName;
	private String stateCategoryDescription;
	/**
	 * Both colour values are copied as strings, with no format check.
	 */
	private String categoryColor;
	private String categoryBarColor;


	public SdStatecategoryMasterDTO()
	{
		
	}
	
	/**
	 * There are no null checks: a null category or project argument throws NullPointerException on
	 * its first getter call.
	 */
	public SdStatecategoryMasterDTO(SdStatecategoryMaster sdm, SdProjectMaster p) {

		this.stateCategoryId = sdm.getStateCategoryId();
		this.projectId = p.getProjectId();
		this.projectName = p.getProjectName();
		this.stateCategoryName = sdm.getStateCategoryName();
		this.stateCategoryDescription = sdm.getStateCategoryDescription();
		this.categoryColor = sdm.getCategoryColor();
		this.categoryBarColor = sdm.getCategoryBarColor();

	}

	public Integer getStateCategoryId() {
		return stateCategoryId;
	}

	public void setStateCategoryId(Integer stateCategoryId) {
		this.stateCategoryId = stateCategoryId;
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

	public String getStateCategoryName() {
		return stateCategoryName;
	}

	public void setStateCategoryName(String stateCategoryName) {
		this.stateCategoryName = stateCategoryName;
	}

	public String getStateCategoryDescription() {
		return stateCategoryDescription;
	}

	public void setStateCategoryDescription(String stateCategoryDescription) {
		this.stateCategoryDescription = stateCategoryDescription;
	}

	public String getCategoryColor() {
		return categoryColor;
	}

	public void setCategoryColor(String categoryColor) {
		this.categoryColor = categoryColor;
	}

	public String getCategoryBarColor() {
		return categoryBarColor;
	}

	public void setCategoryBarColor(String categoryBarColor) {
		this.categoryBarColor = categoryBarColor;
	}

	/**
	 * setId writes only stateCategoryId and leaves the inherited id field untouched.
	 */
	@Override
	public Integer getId() {
		return getStateCategoryId();

	}

	@Override
	public void setId(Integer id) {
		setStateCategoryId(id);
	}

}
