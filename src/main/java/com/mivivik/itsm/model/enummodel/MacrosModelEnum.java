/*
 * Defines the email macros offered for configuration. Each constant holds a display name, the
 * token placed in the email body, a description and a category. A static block copies every
 * constant, in declaration order, into a list of four-element arrays that getSupportedMacros hands
 * out, so callers can list the macros without touching the enum.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.ArrayList;
import java.util.List;

public enum MacrosModelEnum {
	/**
	 * Argument order is name, token, description, category; tokens come in two forms, bare
	 * identifiers and text in braces.
	 */
	MAIL_LOGO("Logo",
			"MACRO_MAIL_LOGO",
			"This macro can be used in the email body and is applicable to any mail. Its function is to replace the logo in the email body",
			"General Macro"), 
		
	MULTI_APPROVAL_MANAGERS("Multi Approval Managers",
			"{Approval Managers}",
			"This macro replaces the multi approval manager names within email body.",
			"General Macro"), 
		
	REDIRECTION_LINK("Redirection Link",
			"{Click here for details}",
			"This macro replaces the URL for redirection these details can be configured on UI.",
			"General Macro"), 
		
	REQUEST_SUMMARY_MACRO("Request Summary",
			"{Request Summary}",
			"This macro replaces the ticket summary in table format. The summary fields can be configured in the UI.",
			"General Macro"), 
		
	NEXT_POSSIBLE_STATES("Next Possible States",
			"MACRO_STATE_CHANGE_OPERATIONS",
			"This macro replaces the next possible states based on work flow.",
			"General Macro"),
	NEXT_POSSIBLE_STATES_ORDER_BY_STATENAME("Next Possible States in alphabetical order",
			"MACRO_STATE_CHANGE_OPERATIONS_ORDERBYNAME",
			"This macro replaces the next possible states based on work flow in alphabetical order",
			"General Macro"), 
		

	/**
	 * Email Routing Macro entries; their descriptions state the single-user or single-role limits
	 * under which each applies.
	 */
	USER_FULLNAME("User Full Name",
			"MACRO_USER_FULLNAME",
			"This macro can be used in email body for only email routing configuration if and only if configured for \"Users\" or \"Specific Role\" under Notify To and only for single selected user or single selected role, and Info Role should not be configured.",
			"Email Routing Macro"), 
		
	ROUTING_ROLE("Routing Role",
			"MACRO_ROUTING_ROLE",
			"This macro can be used in email body for only email routing configuration if and only if configured for Info roles and only for single selected role, and Notify To should not be configured.",
			"Email Routing Macro"), 
			
	/**
	 * User Feedback(CSAT) entries close the list, so they take the last two positions in
	 * supportedMacros.
	 */
	MAIL_LINK_MACRO("Mail Link",
			"MACRO_MAIL_LINK", 
			"This macro can be used in the email body and is applicable for User Feedback(CSAT) only. It causes a link to be displayed in the mail body. On clicking the link, the user is redirected to the feedback form in the MiviVik portal. The user can enter and submit the feedback.",
			"User Feedback(CSAT)"),
		
	MAIL_TEMPLATE_MACRO("Mail Template",
			"MACRO_MAIL_TEMPLATE",
			"This macro can be used in the email body and is applicable for User Feedback(CSAT) only. It replaces the mail template configuration with the one configured in the User Feedback (CSAT) configuration.",
			"User Feedback(CSAT)");

	private MacrosModelEnum(String macroName, String macro, String macroDescription, String macroCategory) {
		this.macroName = macroName;
		this.macroDescription = macroDescription;
		this.macro = macro;
		this.macroCategory = macroCategory;
	}

	private String macroName;
	private String macroDescription;
	private String macro;
	private String macroCategory;

	public String getMacroName() {
		return macroName;
	}

	public String getMacroDescription() {
		return macroDescription;
	}

	public String getMacro() {
		return macro;
	}

	public String getMacroCategory() {
		return macroCategory;
	}
	
	/**
	 * Built once from values(); its entries are String arrays held as Object[], so a reader may
	 * cast them back to String[].
	 */
	private static List<Object[]> supportedMacros = new ArrayList<>();

	/**
	 * Returns the same list instance each time, so a change made through it is seen by every later
	 * caller.
	 */
	public static List<Object[]> getSupportedMacros() {
		return supportedMacros;
	}

	static {
		for (MacrosModelEnum macro : MacrosModelEnum.values()) {
			// Array positions are 0 name, 1 token, 2 description, 3 category; for MAIL_LOGO that
			// is Logo, MACRO_MAIL_LOGO, its description and General Macro.
			String [] macroInfo = {macro.getMacroName(), macro.getMacro(), macro.getMacroDescription(), macro.getMacroCategory()};
			supportedMacros.add(macroInfo);
		}
	}
	
}
