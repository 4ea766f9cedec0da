/*
 * Holds a user as tickets show it, built from two mail-routing records. The login name and
 * availability come from UserDetails, and the personal and contact data from UserMgmtMaster. The
 * department, location, manager, additional fields and roles are only filled in through setters
 * afterwards.
 */
package com.mivivik.itsm.dto.user;

import com.mivivik.dto.BaseDTO;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A user with the personal data, department, location and manager that tickets show.
 */
@Getter
@Setter
@NoArgsConstructor
public class UserDTO extends BaseDTO {

	private Integer userId;
	private String userName;
	private String fullName;
	private String emailAddress;
	private String cellNo;
	private String profilePicture;
	private int accessId;
	private byte isAvailable;
	private DepartmentMasterDTO department;
	private ServiceDeskLocationMasterDTO location;
	private UserDTO manager;
	private List<UserAdditionalFieldValuesDTO> additionalFields;
	private List<ProjectRolesMinDTO> roles;

	/**
	 * Puts the same id into the inherited BaseDTO id and into userId, so code reading either one
	 * sees the same user.
	 */
	public UserDTO(Integer userId) {
		this.id = userId;
		this.userId = userId;
	}

	/**
	 * Delegates to the id constructor first so both id fields come from ud, then copies the rest;
	 * fields not named here stay null or zero.
	 */
	public UserDTO(UserDetails ud, UserMgmtMaster um) {
		this(ud.getUserId());
		this.userName = ud.getUserName();
		this.isAvailable = ud.getIsAvailable();
		this.fullName = um.getFullName();
		this.emailAddress = um.getEmailAddress();
		this.cellNo = um.getCellNo();
		this.profilePicture = um.getProfilePicture();
		this.accessId = um.getAccessId();
	}
}
