package com.mivivik.itsm.dto;

import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import java.util.List;

/**
 * A built query with its named parameters (names and values in the same order) and the project it was
 * built for.
 */
public class HqlParmsDTO {

	private String query;
	private List<String> paramNames;
	private List<Object> values;
	private ProjectDTO project;

	/**
	 * All fields start null.
	 */
	public HqlParmsDTO() {
	}

	/**
	 * Stores both lists by reference and does not check their sizes. Callers must keep paramNames
	 * and values the same length, paired by index. Any argument may be null.
	 */
	public HqlParmsDTO(String query, List<String> paramNames, List<Object> values, ProjectDTO project) {
		this.query = query;
		this.paramNames = paramNames;
		this.values = values;
		this.project = project;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public List<String> getParamNames() {
		return paramNames;
	}

	public void setParamNames(List<String> paramNames) {
		this.paramNames = paramNames;
	}

	public List<Object> getValues() {
		return values;
	}

	public void setValues(List<Object> values) {
		this.values = values;
	}

	public ProjectDTO getProject() {
		return project;
	}

	public void setProject(ProjectDTO project) {
		this.project = project;
	}

}
