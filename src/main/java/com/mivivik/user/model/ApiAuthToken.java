package com.mivivik.user.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * OAuth2 token response of the Azure, OneLogin and Google Workspace token endpoints; only the
 * access token is kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiAuthToken {
	/**
	 * The setter name setAccess_token gives Jackson the property access_token, which matches the
	 * token response key.
	 */
	private String access_token;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
}
