package com.mivivik.web.filter;

/**
 * Web context values shared by the login and the mail links: the application's context path,
 * taken from the first login page request.
 */
public final class SapphireFilterUtil {

	/**
	 * Empty until assigned; a plain public static, so every request and thread shares one value.
	 */
	public static String sapphireContextPath = "";

	private SapphireFilterUtil() {
	}
}
