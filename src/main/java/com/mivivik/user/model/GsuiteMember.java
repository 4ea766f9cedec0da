package com.mivivik.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One member of a Google Workspace group; members are matched to users by e-mail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GsuiteMember {
	/**
	 * Stays null when a member entry has no email key.
	 */
	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
