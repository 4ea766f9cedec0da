/*
 * Checks a user's password against an AD/LDAP server with LdapTemplate.authenticate, using a
 * filter built from the user's DN, and maps the outcome to a status string. On failure it pulls
 * the Active Directory sub-error code out of the collected exception message and logs a readable
 * reason. Codes 531, 532 and 775 return LOGON_WORKSTATION, PASSWORD_EXPIRED or ACCOUNT_LOCKED, and
 * everything else returns FAIL. A new LdapTemplate is requested from LdapTemplateService on every
 * call.
 */
package com.mivivik.user.ldap.service;

import com.mivivik.user.model.AdServerConfigurationModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ldap.core.CollectingAuthenticationErrorCallback;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.filter.AndFilter;
import org.springframework.ldap.filter.EqualsFilter;
import org.springframework.stereotype.Service;

/**
 * A service which authenticates users against an AD/LDAP server.
 * 
 * @see LdapTemplate
 */
@Service
public class LdapAuthenticationService {
	
	private static final Logger logger = LoggerFactory.getLogger("com.mivivik.login");
	
	private static final String SUCCESS = "SUCCESS";
	private static final String FAIL = "FAIL";
	private static final String ACCOUNT_LOCKED = "ACCOUNT_LOCKED";
	private static final String PASSWORD_EXPIRED = "PASSWORD_EXPIRED";
	private static final String LOGON_WORKSTATION = "LOGON_WORKSTATION";
	
	private final LdapTemplateService ldapTemplateService;
	/**
	 * The whole message must match, and "." does not cross line breaks. For example "... data 775,
	 * v1db1" yields "775", but a message spanning lines yields no match.
	 */
	private static final Pattern SUB_ERROR_CODE = Pattern.compile(".*data\\s([0-9a-f]{3,4}).*");
	private static final int USERNAME_NOT_FOUND = 0x525;
	private static final int INVALID_PASSWORD = 0x52e;
	private static final int NOT_PERMITTED = 0x530;
	private static final int AD_PASSWORD_EXPIRED = 0x532;
	private static final int ACCOUNT_DISABLED = 0x533;
	private static final int ACCOUNT_EXPIRED = 0x701;
	private static final int PASSWORD_NEEDS_RESET = 0x773;
	private static final int AD_ACCOUNT_LOCKED = 0x775;
	private static final int AD_NOT_ALLOWED = 0x531;
	

	public LdapAuthenticationService(LdapTemplateService ldapTemplateService) {
		this.ldapTemplateService = ldapTemplateService;
	}

	public String userAuthenticationProcess(AdServerConfigurationModel configData, String userBaseDn, String password, boolean isCCProcessing, String customerName) {
		
		// Create LdapTemplate for the AD/LDAP server
		LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(isCCProcessing, configData, customerName, Boolean.TRUE);
		
		AndFilter filter = setupFilters(configData, userBaseDn);
		CollectingAuthenticationErrorCallback callback = new CollectingAuthenticationErrorCallback();
		// An empty password would be an unauthenticated bind, which some directories accept
		if (password == null || password.isEmpty()) {
			// The template is already created by this point, but no bind is attempted for a null
			// or empty password.
			return FAIL;
		}
		//authenticate usig context.bind()
		boolean resultOutput = ldapTemplate.authenticate("", filter.toString(), password,callback);
		
		//return outupt result
		if (resultOutput){
			return SUCCESS;
		}
		
		if(callback.hasError()) {
			String errorMessage = callback.getError().getMessage();
			logger.error("Exception while authenticating using AD/LDAP {}", errorMessage, callback.getError());
			int subErrorCode = parseSubErrorCode(errorMessage);
			handleBindException(userBaseDn, errorMessage, subErrorCode);
			// The contains checks catch these codes even when the pattern failed to match and
			// parseSubErrorCode returned -1, such as in multi-line messages.
			if (AD_NOT_ALLOWED == subErrorCode || errorMessage.contains("data 531")) {
				return LOGON_WORKSTATION;
			} else if (AD_PASSWORD_EXPIRED == subErrorCode || errorMessage.contains("data 532")) {
				return PASSWORD_EXPIRED;
			} else if (AD_ACCOUNT_LOCKED == subErrorCode || errorMessage.contains("data 775")) {
				return ACCOUNT_LOCKED;
			}
		}
		
		return FAIL;
	}

	private AndFilter setupFilters(AdServerConfigurationModel configData, String userBaseDn) {
		// By default the filter selects a user object whose distinguishedname equals the given DN
		// exactly.
		EqualsFilter objectClassEqualFilter = new EqualsFilter("objectclass", "user");
		EqualsFilter baseEqualFilter = new EqualsFilter("distinguishedname", userBaseDn);
		// Server operating system 1 uses inetOrgPerson entries
		if (configData.getAdServerOperatingSystem() == 1) {
			objectClassEqualFilter = new EqualsFilter("objectclass", "inetOrgPerson");
			if(userBaseDn.toUpperCase().startsWith("UID")) {
				String uid = userBaseDn.split("=")[1];
				// The split value still carries the first three characters of the next RDN (e.g. ",ou"), drop them.
				uid = uid.substring(0, uid.length() - 3); 
				// For example "uid=jdoe,ou=people,dc=example" splits to "jdoe,ou" and becomes uid
				// "jdoe". This assumes another RDN follows whose type has two letters.
				baseEqualFilter = new EqualsFilter("uid", uid);
			}
		}
		return new AndFilter().and(objectClassEqualFilter).and(baseEqualFilter);
	}

	private int parseSubErrorCode(String message) {
		Matcher matcher = SUB_ERROR_CODE.matcher(message);
		if (matcher.matches()) {
			// The captured digits are hexadecimal, so "52e" becomes 1326, which equals
			// INVALID_PASSWORD.
			return Integer.parseInt(matcher.group(1), 16);
		}
		return -1;
	}

	private void handleBindException(String bindPrincipal, String message, int errorCode) {
		logger.debug("Authentication for %s failed:{} and error {}", bindPrincipal, message);

		// The -1 returned when no code was found ends here with only a debug message.
		if (errorCode <= 0) {
			logger.debug("Failed to locate AD-specific sub-error code in message");
			return;
		}
		logger.info("Active Directory authentication failed: {}", subCodeToLogMessage(errorCode));
	}

	private String subCodeToLogMessage(int code) {
		String s;
		switch (code) {
		case USERNAME_NOT_FOUND:
			s = "User was not found in directory";
			break;
		case INVALID_PASSWORD:
			s = "Supplied password was invalid";
			break;
		case NOT_PERMITTED:
			s = "User not permitted to logon at this time";
			break;
		case AD_PASSWORD_EXPIRED:
			s = "Password has expired";
			break;
		case ACCOUNT_DISABLED:
			s = "Account is disabled";
			break;
		case ACCOUNT_EXPIRED:
			s = "Account expired";
			break;
		case PASSWORD_NEEDS_RESET:
			s = "User must reset password";
			break;
		case AD_ACCOUNT_LOCKED:
			s = "Account locked";
			break;
		case AD_NOT_ALLOWED:
			s = "User not allowed to login";
			break;
		default:
			// Unlisted codes are printed in hex without a prefix, matching the form they had in
			// the message.
			s = "Unknown (error code " + Integer.toHexString(code) + ")";
		}
		return s;
	}

}
