/*
 * Carries one project role between the persistence model and callers, together with the project it
 * belongs to and two child lists: detail entries that each hold a user id, and access entries. The
 * entity constructor takes the project's id and name from a separate master object. It converts
 * each child entity to its own DTO and passes the parent role along, so each child can copy the
 * role's id and name. The other constructor takes child DTOs that are already built. The base
 * type's generic id maps onto the project role id.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesDetails;
import com.mivivik.dto.BaseDTO;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SdProjectRolesDTO extends BaseDTO {

	private static final long	serialVersionUID	= -3175784688038011909L;

	private Integer				projectRoleId;

	private Integer				projectId;

	private String				projectName;

	private String				roleName;

	private String				roleDescription;

	private String				roleDisplayName;

	private List<SdProjectRolesDetailsDTO>	sdProjectRolesDetailses;

	private List<SdProjectRolesAccessDTO>	sdProjectRolesAccesses;

	/**
	 * Neither constructor fills this, so it stays null until its setter is called.
	 */
	private SdSettingoperationHistoryDTO	sdSettingoperationHistoryDTO;

	public SdProjectRolesDTO() {
	}

	/**
	 * Project id and name come from sdProjectMaster, not from sd, so both arguments must be
	 * non-null.
	 */
	public SdProjectRolesDTO(SdProjectRoles sd, SdProjectMaster sdProjectMaster) {
		this.projectRoleId = sd.getProjectRoleId();
		this.projectId = sdProjectMaster.getProjectId();
		this.projectName = sdProjectMaster.getProjectName();
		this.roleName = sd.getRoleName();
		this.roleDescription = sd.getRoleDescription();
		this.roleDisplayName = sd.getRoleDisplayName();

		// When the role has no detail entities the list stays null rather than empty, so readers
		// must check for null. Each child receives sd as its parent, and SdProjectRolesDetailsDTO
		// copies projectRoleId and roleName from it.
		if (CollectionUtil.isNotEmpty(sd.getSdProjectRolesDetailses())) {
			sdProjectRolesDetailses = new ArrayList<>(sd.getSdProjectRolesDetailses().size());
			for (SdProjectRolesDetails sdr : sd.getSdProjectRolesDetailses()) {
				sdProjectRolesDetailses.add(new SdProjectRolesDetailsDTO(sdr, sd));
			}
		}
		// Same rule as the detail list: no access entities leaves this field null. Each access DTO
		// is built with sd as its parent.
		if (CollectionUtil.isNotEmpty(sd.getSdProjectRolesAccesses())) {
			sdProjectRolesAccesses = new ArrayList<>(sd.getSdProjectRolesAccesses().size());
			for (SdProjectRolesAccess sdr : sd.getSdProjectRolesAccesses()) {
				sdProjectRolesAccesses.add(new SdProjectRolesAccessDTO(sdr, sd));
			}
		}

	}

	/**
	 * The given child lists are stored as the same references, so later changes to those lists
	 * show through this DTO.
	 */
	public SdProjectRolesDTO(Integer projectRoleId, SdProjectMaster sdProjectMaster, String roleName, String roleDescription, String roleDisplayName, List<SdProjectRolesDetailsDTO> sdProjectRolesDetailses, List<SdProjectRolesAccessDTO> sdProjectRolesAccesses) {
		this.projectRoleId = projectRoleId;
		this.projectId = sdProjectMaster.getProjectId();
		this.projectName = sdProjectMaster.getProjectName();
		this.roleName = roleName;
		this.roleDescription = roleDescription;
		this.roleDisplayName = roleDisplayName;
		this.sdProjectRolesDetailses = sdProjectRolesDetailses;
		this.sdProjectRolesAccesses = sdProjectRolesAccesses;
	}

	public Integer getProjectRoleId() {
		return projectRoleId;
	}

	public void setProjectRoleId(Integer projectRoleId) {
		this.projectRoleId = projectRoleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleDescription() {
		return roleDescription;
	}

	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
	}

	public String getRoleDisplayName() {
		return roleDisplayName;
	}

	public void setRoleDisplayName(String roleDisplayName) {
		this.roleDisplayName = roleDisplayName;
	}

	public List<SdProjectRolesDetailsDTO> getSdProjectRolesDetailses() {
		return sdProjectRolesDetailses;
	}

	public void setSdProjectRolesDetailses(List<SdProjectRolesDetailsDTO> sdProjectRolesDetailses) {
		this.sdProjectRolesDetailses = sdProjectRolesDetailses;
	}

	public List<SdProjectRolesAccessDTO> getSdProjectRolesAccesses() {
		return sdProjectRolesAccesses;
	}

	public void setSdProjectRolesAccesses(List<SdProjectRolesAccessDTO> sdProjectRolesAccesses) {
		this.sdProjectRolesAccesses = sdProjectRolesAccesses;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public SdSettingoperationHistoryDTO getSdSettingoperationHistoryDTO() {
		return sdSettingoperationHistoryDTO;
	}

	public void setSdSettingoperationHistoryDTO(SdSettingoperationHistoryDTO sdSettingoperationHistoryDTO) {
		this.sdSettingoperationHistoryDTO = sdSettingoperationHistoryDTO;
	}

	/**
	 * The base type's generic id is the project role id, and setId writes that same field, so the
	 * two always agree.
	 */
	@Override
	public Integer getId() {
		return getProjectRoleId();
	}

	@Override
	public void setId(Integer id) {
		setProjectRoleId(id);
	}

}
