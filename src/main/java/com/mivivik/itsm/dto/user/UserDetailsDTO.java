/*
 * Extends UserDTO with a list of project-role entries. Each constructor only passes its arguments
 * to the matching UserDTO constructor, so roles stays null until setRoles is called.
 */
package com.mivivik.itsm.dto.user;

import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;

import java.util.List;

public class UserDetailsDTO extends UserDTO{
	
	
	/**
	 * Not part of any constructor; it is filled only through setRoles.
	 */
	private List<ProjectRolesMinDTO> roles;
	

	public UserDetailsDTO(UserDetails userDetails, UserMgmtMaster userMgmtMaster) {
		super(userDetails, userMgmtMaster);
	}

	public UserDetailsDTO() {
		super();
		
	}

	public UserDetailsDTO(Integer userId) {
		super(userId);
		
	}

	public List<ProjectRolesMinDTO> getRoles() {
		return roles;
	}

	public void setRoles(List<ProjectRolesMinDTO> roles) {
		this.roles = roles;
	}
	
}
