/*
 * Holds six display strings as static fields of an ordinary class, not enum constants, so they are
 * read as MoreOptionsEnum.LOGOUT and so on.
 */
package com.mivivik.react.enummodel;

public class MoreOptionsEnum {
	
	public static String SET_DEFAULT_PAGE  = "Set Default";
	/**
	 * One string holding two phrases joined by a comma.
	 */
	public static String SET_DEFAULT_PAGE_SUB_HEADING  = "Home Page, Default Project";
	public static String LOGOUT = "Logout";
	public static String SIGN_IN_OUT = "Sign In Out";
	public static String THEME = "Theme";
	public static String SIGNED_IN_STATUS = "Availability";



}
