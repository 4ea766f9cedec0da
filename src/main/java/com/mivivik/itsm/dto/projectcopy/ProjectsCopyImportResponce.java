/*
 * Collects the results of a project copy import into one response for JSON: a type, a macro
 * section, location and department sections and a list of per-project results. The project list
 * and the macro section are created only on the first add, so with NON_NULL inclusion a response
 * with nothing added leaves them out of the JSON. addProjectCopyImportResponce returns the new
 * per-project entry for the caller to fill in, while addMacros returns this so calls can be
 * chained.
 */
package com.mivivik.itsm.dto.projectcopy;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.ims.dto.EntityType;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProjectsCopyImportResponce {
	private ProjectCopyType type;
	private ProjectCopyDetailsDTO macros;
	private ProjectCopyImportResponce locations;
	private ProjectCopyImportResponce departments;
	private List<ProjectCopyImportResponce> projects;

	public ProjectsCopyImportResponce() {
	}

	/**
	 * Builds one per-project entry from the model and its incoming DTO and appends it in call
	 * order. It returns that same instance so later changes by the caller show up in the list.
	 */
	public ProjectCopyImportResponce addProjectCopyImportResponce(SdProjectMaster project, ProjectDTO dto) {
		if (projects == null) {
			projects = new ArrayList<>();
		}
		ProjectCopyImportResponce projectCopyImportResponce = new ProjectCopyImportResponce(project, dto);
		projects.add(projectCopyImportResponce);
		return projectCopyImportResponce;
	}

	/**
	 * @return the projects
	 */
	public List<ProjectCopyImportResponce> getProjects() {
		return projects;
	}

	/**
	 * @param projects the projects to set
	 */
	public void setProjects(List<ProjectCopyImportResponce> projects) {
		this.projects = projects;
	}

	public ProjectsCopyImportResponce addMacros(Macromaster macromaster, MacromasterDTO mDto) {
		if (macros == null) {
			// The first call fixes the section's entity type, flag and compared field name; later
			// calls only append to it.
			macros = new ProjectCopyDetailsDTO(EntityType.MACRO_MASTER, false, "macroQuery");
		}
		// Each entity pairs both sides: id and query from mDto, macro id, name and query from
		// macromaster.
		ProjectCopyEntityDTO pce = new ProjectCopyEntityDTO(mDto.getId(), macromaster.getMacroid(),
				macromaster.getMacroName(), false, mDto.getMacroQuery(), macromaster.getMacroQuery(), null);
		macros.addEntity(pce);
		return this;
	}

	/**
	 * @return the type
	 */
	public ProjectCopyType getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(ProjectCopyType type) {
		this.type = type;
	}

	/**
	 * @return the macros
	 */
	public ProjectCopyDetailsDTO getMacros() {
		return macros;
	}

	/**
	 * @param macros the macros to set
	 */
	public void setMacros(ProjectCopyDetailsDTO macros) {
		this.macros = macros;
	}

	/**
	 * @return the locations
	 */
	public ProjectCopyImportResponce getLocations() {
		return locations;
	}

	/**
	 * @param locations the locations to set
	 */
	public void setLocations(ProjectCopyImportResponce locations) {
		this.locations = locations;
	}

	/**
	 * @return the departments
	 */
	public ProjectCopyImportResponce getDepartments() {
		return departments;
	}

	/**
	 * @param categories the departments to set
	 */
	public void setDepartments(ProjectCopyImportResponce categories) {
		this.departments = categories;
	}

}
