/*
 * User payload for the user API, filled through setters or built from a UserDetails row plus an
 * optional UserMgmtMaster row.
 */
package com.mivivik.ims.dto;

import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A user as sent to and answered by the user API: login name, password and personal data.
 */
@Getter
@Setter
@NoArgsConstructor
public class User {

	private Integer userId;
	private String userName;
	private String password;
	private String fullName;
	private String emailAddress;
	private String cellNo;
	private int departmentId;
	private int locationId;
	private int managerId;

	public User(UserDetails ud, UserMgmtMaster um) {
		this.userId = ud.getUserId();
		this.userName = ud.getUserName();
		// With no management row, only the id and the user name are set: the three ids stay 0 and
		// the text fields stay null. password is never filled by this constructor.
		if (um != null) {
			this.fullName = um.getFullName();
			this.emailAddress = um.getEmailAddress();
			this.cellNo = um.getCellNo();
			this.departmentId = um.getDepartmentId();
			this.locationId = um.getLocationId();
			this.managerId = um.getManagerId();
		}
	}
}
