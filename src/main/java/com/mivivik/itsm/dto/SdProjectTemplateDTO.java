/*
 * Holds a project template: two panel body strings, a panel query string and the owning project
 * id. It is keyed by templateId, which the base type's generic getId returns.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

public class SdProjectTemplateDTO extends BaseDTO {

	private static final long	serialVersionUID	= 4811404827301847044L;

	private Integer				templateId;

	private String				leftPanelBody;

	private String				rightPanelBody;

	private String				panelQuery;

	/**
	 * This is a primitive int, unlike the Integer templateId, so it cannot be null and defaults to
	 * 0.
	 */
	private int					projectId;

	public SdProjectTemplateDTO() {
	}

	public SdProjectTemplateDTO(Integer templateId, String leftPanelBody, String rightPanelBody, String panelQuery, int projectId) {
		this.templateId = templateId;
		this.leftPanelBody = leftPanelBody;
		this.rightPanelBody = rightPanelBody;
		this.panelQuery = panelQuery;
		this.projectId = projectId;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public String getLeftPanelBody() {
		return leftPanelBody;
	}

	public void setLeftPanelBody(String leftPanelBody) {
		this.leftPanelBody = leftPanelBody;
	}

	public String getRightPanelBody() {
		return rightPanelBody;
	}

	public void setRightPanelBody(String rightPanelBody) {
		this.rightPanelBody = rightPanelBody;
	}

	public String getPanelQuery() {
		return panelQuery;
	}

	public void setPanelQuery(String panelQuery) {
		this.panelQuery = panelQuery;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	/**
	 * getId reads templateId, so it returns null until the constructor or setTemplateId supplies a
	 * value.
	 */
	@Override
	public Integer getId() {
		return getTemplateId();
	}

	@Override
	public void setId(Integer id) {

	}

}
