/*
 * Reduces a project to its id and name for MinDetailsBaseDTO, taking them from an SdProjectMaster,
 * a ProjectDTO or the two values directly. The no-arg constructor leaves both to the base class.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.MinDetailsBaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;

public class ProjectMinDetailsDTO extends MinDetailsBaseDTO {

	private static final long serialVersionUID = 4919096175493701589L;


	public ProjectMinDetailsDTO() {
	}

	public ProjectMinDetailsDTO(SdProjectMaster ma) {
		super(ma.getProjectId(), ma.getProjectName());
	}

	public ProjectMinDetailsDTO(ProjectDTO ma) {
		super(ma.getProjectId(), ma.getProjectName());
	}

	public ProjectMinDetailsDTO(Integer projectid, String name) {
		super(projectid, name);
	}

}
