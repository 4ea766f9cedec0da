/*
 * Holds one answer option with the id and name of its project. It is built either field by field
 * or from an SdUserfeedbackOptions entity; the entity constructor delegates to the field
 * constructor.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdUserfeedbackOptions;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An answer option of a user-feedback question.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdUserfeedbackOptionsDTO extends BaseDTO {

	private Integer projectId;
	private String projectName;
	private String name;
	private int rating;
	private int isDefault;
	private int displayOrder;
	private int status;
	private Integer configId;

	public SdUserfeedbackOptionsDTO(Integer id, Integer projectId, String projectName, String name, int rating, int isDefault,
			int displayOrder, int status, Integer configId) {
		this.id = id;
		this.projectId = projectId;
		this.projectName = projectName;
		this.name = name;
		this.rating = rating;
		this.isDefault = isDefault;
		this.displayOrder = displayOrder;
		this.status = status;
		this.configId = configId;
	}

	public SdUserfeedbackOptionsDTO(SdUserfeedbackOptions o) {
		// Reads the project from the entity twice, for its id and name; an option without a
		// project makes this throw NullPointerException before any field is set.
		this(o.getId(), o.getSdProjectMaster().getProjectId(), o.getSdProjectMaster().getProjectName(), o.getName(), o.getRating(),
				o.getIsDefault(), o.getDisplayOrder(), o.getStatus(), o.getConfigId());
	}
}
