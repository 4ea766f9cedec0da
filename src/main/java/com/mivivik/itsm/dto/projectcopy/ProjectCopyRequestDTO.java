package com.mivivik.itsm.dto.projectcopy;

import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A request to export projects as a template: which projects, by whom, and what to call the template.
 */
@Getter
@Setter
public class ProjectCopyRequestDTO {

	/**
	 * Several project ids can go into one template.
	 */
	private List<Integer> projectIds;
	private Integer userId;
	private String templateName;
	private String templateDescription;
	private ProjectCopyType type;
	/**
	 * A primitive boolean, so it is false unless set.
	 */
	private boolean importDashboard;
	private ModuleCopyAttachmentsDTO mcaDTO;
}
