/*
 * Carries one team parameter row (a parameter type, its value and an OU-parent value) between a
 * team entity and a transfer form, and rebuilds that row when a project is copied. The entity
 * constructor reads an SdTeamDetails and its owning SdTeamMaster and derives type from
 * parameterType. getSdTeamDetails then remaps parameterValue according to that type, using lookup
 * maps held by the export request, and returns a new SdTeamDetails, or null when no mapped value
 * results. The field constructor does not set type, so a DTO built that way needs setType before
 * getSdTeamDetails; switching on a null enum throws NullPointerException.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.SdTeamDetails;
import com.mivivik.itsm.model.SdTeamMaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.model.enummodel.TeamType;

public class SdTeamDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -2353950878175977643L;

	private Integer teamId;
	private String name;
	private int parameterType;
	private String parameterValue;
	private int ouparentParameterValue;
	private TeamType type;

	public SdTeamDetailsDTO() {
	}
	public SdTeamDetailsDTO(SdTeamDetails d,SdTeamMaster parent){
		this.id=d.getId();
		this.teamId=parent.getTeamId();
		this.name=parent.getName();
		this.parameterType=d.getParameterType();
		this.parameterValue=d.getParameterValue();
		this.ouparentParameterValue=d.getOuparentParameterValue();
		// The enum is looked up once from the numeric parameter type; a later setParameterType
		// does not refresh it.
		this.type=TeamType.getTeamTypeEnum(parameterType);
	}
	@JsonIgnore
	public SdTeamDetails getSdTeamDetails(SdTeamMaster sdTeamMaster,ProjectExportRequestDTO req,ProjectCopyExportResponce request) {
		String value=parameterValue;
		switch(type) {
		case DEPARTMENT:
			if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION) {
				// parameterValue must hold an integer here, or Integer.parseInt throws
				// NumberFormatException. For example, "12" looks up key 12 in the tenant's
				// department map and becomes that department's id as text, or null if key 12 is
				// absent.
				Departmentmaster department = req.getTenant().getMapDepartments().get(Integer.parseInt(value));
				value=department!=null ? Integer.toString(department.getDepartmentId()) :null;
			}
			break;
		case LOCATION:
			if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION) {
				Servicedesklocationmaster location = req.getTenant().getMapLocations().get(Integer.parseInt(value));
				value=location!=null?Integer.toString(location.getLocationId()):null;
			}
			break;
		case ROLE:
			// Roles are mapped through the request's old-id-to-role map whatever the copy type, so
			// a role missing from that map drops the row.
			SdProjectRoles role = req.getOldIdSdProjectRoles().get(Integer.parseInt(value));
			value=role!=null ? Integer.toString(role.getProjectRoleId()) : null;
			break;
		case USER:
			 // Every user row gets the fixed value "1", whatever it held before.
			 value="1";
			break;
		default:
			value = null;
			break;
		}
		// A null value means the reference could not be mapped, so the caller receives null and
		// leaves the row out.
		if(value!=null) {
			return new SdTeamDetails(sdTeamMaster, parameterType,value, ouparentParameterValue);
		}
		return null;
	}
	/**
	 * Leaves type null; set it before calling getSdTeamDetails.
	 */
	public SdTeamDetailsDTO(Integer id, Integer teamId, String name, int parameterType, String parameterValue,
			int ouparentParameterValue) {
		this.id = id;
		this.teamId = teamId;
		this.name = name;
		this.parameterType = parameterType;
		this.parameterValue = parameterValue;
		this.ouparentParameterValue = ouparentParameterValue;

	}

	

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public int getParameterType() {
		return parameterType;
	}

	public void setParameterType(int parameterType) {
		this.parameterType = parameterType;
	}

	public String getParameterValue() {
		return parameterValue;
	}

	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}

	public int getOuparentParameterValue() {
		return ouparentParameterValue;
	}

	public void setOuparentParameterValue(int ouparentParameterValue) {
		this.ouparentParameterValue = ouparentParameterValue;
	}

	public Integer getTeamId() {
		return teamId;
	}

	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	public TeamType getType() {
		return type;
	}
	public void setType(TeamType type) {
		this.type = type;
	}

}
