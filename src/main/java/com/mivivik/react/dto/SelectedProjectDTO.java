/*
 * Carries a list of accessible projects, each a map of field names to values, together with an int
 * for the selected project, through plain getters and setters.
 */
package com.mivivik.react.dto;

import java.util.List;
import java.util.Map;

public class SelectedProjectDTO {
	
	private List<Map<String, Object>> accessibleProjects;
	/**
	 * Defaults to 0 when never set, since it is a primitive int.
	 */
	private int selectedProject;
	
	public List<Map<String, Object>> getAccessibleProjects() {
		return accessibleProjects;
	}
	
	public int getSelectedProject() {
		return selectedProject;
	}
	
	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show
	 * through getAccessibleProjects.
	 */
	public void setAccessibleProjects(final List<Map<String, Object>> accessibleProjects) {
		this.accessibleProjects = accessibleProjects;
	}
	
	public void setSelectedProject(final int selectedProject) {
		this.selectedProject = selectedProject;
	}

}
