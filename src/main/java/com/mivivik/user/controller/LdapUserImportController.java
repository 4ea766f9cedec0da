/*
 * Sends a user import request to one of two import services, chosen by the protocol type on the
 * configuration model, and returns that service's result string. Types 1 and 2 go to the LDAP
 * import service, and types 3, 4 and 5 go to the API import service.
 */
package com.mivivik.user.controller;

import com.mivivik.user.apilogin.service.ApiUserImportService;
import com.mivivik.user.ldap.service.LdapUserImportService;
import com.mivivik.user.model.AdServerConfigurationModel;

import org.springframework.stereotype.Controller;

@Controller
public class LdapUserImportController {
	private final LdapUserImportService adLdapuserImportService;
	private final ApiUserImportService azureOneloginUserImportService;

	public LdapUserImportController(LdapUserImportService adLdapuserImportService, ApiUserImportService azureOneloginUserImportService) {
		this.adLdapuserImportService = adLdapuserImportService;
		this.azureOneloginUserImportService = azureOneloginUserImportService;
	}

	public String processImportAdUsers(AdServerConfigurationModel ldapConfig, String loggedInUserSchema) {
		// A protocol type outside 1 to 5 calls neither service and returns this value unchanged.
		String result = "FAILURE";
		if(ldapConfig.getAdProtocolType() == 1 || ldapConfig.getAdProtocolType() == 2){
			result = adLdapuserImportService.importUsersFromAD(ldapConfig, loggedInUserSchema);
		}else if(ldapConfig.getAdProtocolType() == 3 || ldapConfig.getAdProtocolType() == 4 || ldapConfig.getAdProtocolType() == 5){
			result = azureOneloginUserImportService.importUsersFromAD(ldapConfig, loggedInUserSchema);
		}
		return result;
	}
}
