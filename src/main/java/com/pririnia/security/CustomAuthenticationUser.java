package com.pririnia.security;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

/**
 * The signed-in principal: the user-table id, tenant alias, install path and the flags the
 * second factor and session setup read, plus the client details found from the user agent.
 */
@Getter
@Setter
public class CustomAuthenticationUser extends User {

	private static final long serialVersionUID = 1L;

	private final int userId;
	private String customerAliasName;
	private String sapphireInstallPath;
	private String ipAddress;
	private String userAgent;
	private String browserName;
	private String osName;
	private String device;
	private boolean SSOUser;
	private boolean samlUser;
	private boolean tfauthStatus;
	private boolean registerOtp;
	private boolean userNotify;
	private boolean otpValidate;
	private boolean mobile;

	/**
	 * userId is fixed once the principal is built; every other field has a setter and is filled
	 * after sign-in, so any of them may still be null or false when first read.
	 */
	public CustomAuthenticationUser(String username, String password, boolean enabled, boolean accountNonLocked,
			Collection<? extends GrantedAuthority> authorities, int userId) {
		// The two literal trues are accountNonExpired and credentialsNonExpired, so this principal
		// can only be refused as disabled or locked, never as expired.
		super(username, password, enabled, true, true, accountNonLocked, authorities);
		this.userId = userId;
	}
}
