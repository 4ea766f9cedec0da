/*
 * Holds one project's advanced-settings values as plain mutable fields: project id and short name,
 * a map from request type id to text, the selected request type id, and the display and
 * default-homepage values. There is no logic beyond getters and setters, so callers fill it either
 * through the four-argument constructor or one setter at a time.
 */
package com.mivivik.itsm.model;

import java.util.Map;

/**
 * @category Model
 * @description Contains setters and getters for Advanced Settings
 */
public class AdvancedSettingsModel {

	private int projectId;
	private String projectShortName;
	/**
	 * The constructor and setter keep the caller's map reference rather than a copy, so later
	 * changes to that map show through getRequestTypeMap.
	 */
	private Map<Integer,String> requestTypeMap;
	private int selectedRequestTypeId;
	private String displayName;
	private int defaultHomepageId;
	private String defaultHomePageIcon;
	
	public AdvancedSettingsModel() {}

	/**
	 * Sets only the first four fields, so displayName, defaultHomepageId and defaultHomePageIcon
	 * stay null, 0 and null until their setters run. Nothing checks selectedRequestTypeId against
	 * the map's keys.
	 */
	public AdvancedSettingsModel(int projectId, String projectShortName, Map<Integer, String> requestTypeMap,
			int selectedRequestTypeId) {
		this.projectId = projectId;
		this.projectShortName = projectShortName;
		this.requestTypeMap = requestTypeMap;
		this.selectedRequestTypeId = selectedRequestTypeId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public String getProjectShortName() {
		return projectShortName;
	}

	public void setProjectShortName(String projectShortName) {
		this.projectShortName = projectShortName;
	}

	public Map<Integer, String> getRequestTypeMap() {
		return requestTypeMap;
	}

	public void setRequestTypeMap(Map<Integer, String> requestTypeMap) {
		this.requestTypeMap = requestTypeMap;
	}

	public int getSelectedRequestTypeId() {
		return selectedRequestTypeId;
	}

	public void setSelectedRequestTypeId(int selectedRequestTypeId) {
		this.selectedRequestTypeId = selectedRequestTypeId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getDefaultHomepageId() {
		return defaultHomepageId;
	}

	public void setDefaultHomepageId(int defaultHomepageId) {
		this.defaultHomepageId = defaultHomepageId;
	}

	public String getDefaultHomePageIcon() {
		return defaultHomePageIcon;
	}

	public void setDefaultHomePageIcon(String defaultHomePageIcon) {
		this.defaultHomePageIcon = defaultHomePageIcon;
	}
}
