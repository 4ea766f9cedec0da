package com.pririnia.login.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One SAML identity provider offered on the login page: its display name and sign-in URL.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IdpIcon {
	private String displayName;
	/**
	 * getPreLoginInfo redirects straight to this URL when the provider is the default one.
	 */
	private String idpUrl;
}
