/*
 * Carries a project's identifying and display values, together with a map of state category
 * details keyed by integer, as one serializable object passed between layers. It declares no
 * constructor, so every field starts at its Java default (0 or null) until a setter runs.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.Map;

public class ProjectDetails implements Serializable{
	private int projectID;
	private String projectName;
	private String projectShortName;
	private String projectImage;
	private String projectColor;
	private int projectTypeId;
	/**
	 * Null until set, and its getter hands it out by reference; for the whole object to serialize,
	 * the map and its StateCategoryDetails values must be serializable too.
	 */
	private Map<Integer, StateCategoryDetails> sdStateCategoryDetails;
	
	public String getProjectName() {
		return projectName;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public String getProjectShortName() {
		return projectShortName;
	}
	public void setProjectShortName(String projectShortName) {
		this.projectShortName = projectShortName;
	}
	public String getProjectImage() {
		return projectImage;
	}
	public void setProjectImage(String projectImage) {
		this.projectImage = projectImage;
	}
	public String getProjectColor() {
		return projectColor;
	}
	public void setProjectColor(String projectColor) {
		this.projectColor = projectColor;
	}
	public int getProjectID() {
		return projectID;
	}
	public void setProjectID(int projectID) {
		this.projectID = projectID;
	}
	public int getProjectTypeId() {
		return projectTypeId;
	}
	public void setProjectTypeId(int projectTypeId) {
		this.projectTypeId = projectTypeId;
	}
	public Map<Integer, StateCategoryDetails> getSdStateCategoryDetails() {
		return sdStateCategoryDetails;
	}
	public void setSdStateCategoryDetails(
			Map<Integer, StateCategoryDetails> sdStateCategoryDetails) {
		this.sdStateCategoryDetails = sdStateCategoryDetails;
	}
	
}
