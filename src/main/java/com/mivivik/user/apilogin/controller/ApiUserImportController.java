package com.mivivik.user.apilogin.controller;

import org.springframework.stereotype.Controller;

/**
 * Bean looked up by SapphireUserImportUtil for API (Azure, OneLogin, Google Workspace) user
 * import; the import itself is dispatched by LdapUserImportController to ApiUserImportService.
 */
@Controller
public class ApiUserImportController {
}
