/*
 * Holds one detail entry of a project role: its own id, the parent role's id and name, and a user
 * id. The entity constructor reads only the detail's id and user id from the entity. It takes the
 * role id and name from the parent SdProjectRoles. The base type's generic id maps to
 * roleDetailsId.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesDetails;
import com.mivivik.dto.BaseDTO;

public class SdProjectRolesDetailsDTO extends BaseDTO {

	private static final long	serialVersionUID	= 8610627056140666536L;

	private Integer				roleDetailsId;

	private Integer				projectRoleId;

	private String				roleName;

	/**
	 * This is a primitive int, so the no-argument constructor leaves it at 0 rather than null.
	 */
	private int					userId;

	public SdProjectRolesDetailsDTO() {
	}

	public SdProjectRolesDetailsDTO(SdProjectRolesDetails sd, SdProjectRoles sdProjectRoles) {
		this.roleDetailsId = sd.getRoleDetailsId();
		this.projectRoleId = sdProjectRoles.getProjectRoleId();
		this.roleName = sdProjectRoles.getRoleName();
		this.userId = sd.getUserId();
	}

	public SdProjectRolesDetailsDTO(Integer roleDetailsId, Integer projectRoleId, String roleName, int userId) {
		this.roleDetailsId = roleDetailsId;
		this.projectRoleId = projectRoleId;
		this.roleName = roleName;
		this.userId = userId;
	}

	/**
	 * getId and setId go through roleDetailsId, so the generic id is the detail entry's own id,
	 * not the parent role's.
	 */
	@Override
	public Integer getId() {
		return getRoleDetailsId();
	}

	@Override
	public void setId(Integer id) {
		setRoleDetailsId(id);
	}

	public Integer getRoleDetailsId() {
		return roleDetailsId;
	}

	public void setRoleDetailsId(Integer roleDetailsId) {
		this.roleDetailsId = roleDetailsId;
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

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
