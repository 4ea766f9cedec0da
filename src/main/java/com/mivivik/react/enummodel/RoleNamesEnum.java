/*
 * Gives three roles each a display name, returned by getRoleName.
 */
package com.mivivik.react.enummodel;

public enum RoleNamesEnum {

	TECHNICIAN("Technician"),
	APPROVAL_MANAGER("Approval Manager"),
	SUBMITTER("Submitter")
	;
	
	private String roleName;

	private RoleNamesEnum(String roleName) {
		this.roleName = roleName;
	}
	
	/**
	 * TECHNICIAN and APPROVAL_MANAGER return the same text as the like-named fields in
	 * ReactStringConstants.
	 */
	public String getRoleName() {
		return roleName;
	}
	
}
