package com.mivivik.ims.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.Departmentmaster;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A department as carried in project export files and service answers.
 */
@Getter
@Setter
@NoArgsConstructor
public class DepartmentMasterDTO extends BaseDTO {

	private Integer departmentId;
	private String departmentName;
	private String shortname;

	public DepartmentMasterDTO(Departmentmaster d) {
		// The inherited id and departmentId are both set from the same key.
		this.id = d.getDepartmentId();
		this.departmentId = d.getDepartmentId();
		this.departmentName = d.getDepartmentName();
		this.shortname = d.getShortname();
	}

	/** A new, unsaved department with this DTO's name and short name. */
	@JsonIgnore
	public Departmentmaster getDepartmentmaster() {
		// Neither id nor departmentId is copied across. @JsonIgnore keeps this getter out of JSON
		// output, so serialising the DTO builds no entity.
		Departmentmaster d = new Departmentmaster();
		d.setDepartmentName(departmentName);
		d.setShortname(shortname);
		return d;
	}
}
