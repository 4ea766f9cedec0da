package com.pririnia.security.event;

import org.springframework.security.core.Authentication;

/**
 * Published when a user has completed sign-in (after any second factor), so that Spring
 * Security's listeners see the successful authentication.
 */
public class AuthenticationSuccessEvent extends org.springframework.security.authentication.event.AuthenticationSuccessEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * Adds nothing to the Spring event; listeners registered for the Spring type receive it as
	 * well, since it is a subclass.
	 */
	public AuthenticationSuccessEvent(Authentication authentication) {
		super(authentication);
	}
}
