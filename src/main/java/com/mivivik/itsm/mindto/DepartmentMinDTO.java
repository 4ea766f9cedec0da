/*
 * Reduces a department to id and name plus its short name, for embedding in other DTOs.
 */
package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;
import com.mivivik.ims.dto.DepartmentMasterDTO;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The id and name of a department.
 */
@Getter
@Setter
@NoArgsConstructor
public class DepartmentMinDTO extends BaseMinDTO {

	/**
	 * Only the DepartmentMasterDTO constructor fills this; the other constructors leave it null.
	 */
	private String departmentShortName;

	public DepartmentMinDTO(DepartmentMasterDTO d) {
		super(d.getDepartmentId(), d.getDepartmentName());
		this.departmentShortName = d.getShortname();
	}

	public DepartmentMinDTO(Integer id, String name) {
		super(id, name);
	}

	/**
	 * Also sets the inherited updated flag, which the two-argument constructor leaves at its
	 * default.
	 */
	public DepartmentMinDTO(Integer id, String name, boolean updated) {
		super(id, name);
		this.updated = updated;
	}
}
