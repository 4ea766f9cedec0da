/*
 * Groups the Velocity templates that belong to one project, keyed by projectId. Templates are
 * appended through addTemplate, which creates the list on first use, and addDefaultTemplates adds
 * two templates that read the current state's name and id.
 */
package com.mivivik.itsm.dto.ticket;

import com.google.common.base.MoreObjects;
import com.mivivik.itsm.dto.VelocityTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TickectTemplate {

	public TickectTemplate(Integer projectId) {
		super();
		this.projectId = projectId;
		this.templates = new ArrayList<>();
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later additions also show up in the caller's
	 * list.
	 */
	public TickectTemplate(Integer projectId, List<VelocityTemplate> templates) {

		this.projectId = projectId;
		this.templates = templates;
	}

	public void addTemplate(VelocityTemplate template) {

		// Needed because the no-argument constructor and setTemplates(null) leave the list null.
		if (templates == null) {
			templates = new ArrayList<>();
		}

		templates.add(template);
	}

	public TickectTemplate() {
		super();
	}

	private Integer projectId;
	private List<VelocityTemplate> templates;

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public List<VelocityTemplate> getTemplates() {
		return templates;
	}

	public void setTemplates(List<VelocityTemplate> templates) {
		this.templates = templates;
	}

	/**
	 * Appends without checking for existing entries, so calling it twice adds each default
	 * template twice.
	 */
	public void addDefaultTemplates() {

		addTemplate(new VelocityTemplate("Curent state", "${tickect.currentState.stateName}"));
		addTemplate(new VelocityTemplate("Curent state Id", "${tickect.currentState.stateId}"));
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("projectId", projectId)
				.add("templates", templates)
				.toString();
	}

	@Override
	public int hashCode() {
		return Objects.hash(projectId, templates);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof TickectTemplate) {
			TickectTemplate that = (TickectTemplate) object;
			return Objects.equals(this.projectId, that.projectId) &&
					Objects.equals(this.templates, that.templates);
		}
		return false;
	}
}
