package com.pririnia.login.model;

import lombok.Data;

/**
 * A password reset / unlock / attribute update request of one user, with the user's directory
 * (domain, collector) data filled in by UserManagementDAO.
 */
@Data
public class UserCredentialsModel {
	private int userID;
	private String userName;
	private String loggedinUser;
	private String userLoogedInIP;
	private String newPassword;
	private int domainID;
	private int collectorType;
	/**
	 * LoginService sets "1" for a password reset, "4" for an unlock and "5" for an attribute
	 * update.
	 */
	private String ldapOperationType;
}
