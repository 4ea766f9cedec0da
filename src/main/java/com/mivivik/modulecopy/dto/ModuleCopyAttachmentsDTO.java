/*
 * Carries the settings for one module copy as mutable string fields with getters and setters:
 * paths for web management, the WAR files and the module, plus session, tenant, customer alias,
 * template and user identity. It holds no logic, so callers fill it through the setters or the
 * five-argument constructor before passing it on.
 */
package com.mivivik.modulecopy.dto;

public class ModuleCopyAttachmentsDTO {
	
	private String webManagementPath;
	private String warFilePath;
	private String mobileAppWar;
	private String sessionId;
	private String tenantName;
	private String customerAliasName;
	/**
	 * Stays "admin" when the no-argument constructor is used and the setter is never called.
	 */
	private String userName= "admin";
	private String modulePath;
	private String templateName;
	/**
	 * Stays "Administrator" after either constructor, since neither of them assigns it.
	 */
	private String userFullName="Administrator";
	
	public ModuleCopyAttachmentsDTO() {
		
	}
	
	/**
	 * Sets only five fields, so the customer alias, module path, template name and mobile WAR stay
	 * null, and the given user name replaces the "admin" default even when it is null.
	 */
	public ModuleCopyAttachmentsDTO(String webManagementPath, String warFilePath, String sessionId,
			String tenantName, String userName) {
		this.webManagementPath = webManagementPath;
		this.warFilePath = warFilePath;
		this.sessionId = sessionId;
		this.tenantName = tenantName;
		this.userName = userName;
	}

	public String getWebManagementPath() {
		return webManagementPath;
	}

	public void setWebManagementPath(String webManagementPath) {
		this.webManagementPath = webManagementPath;
	}

	public String getWarFilePath() {
		return warFilePath;
	}

	public void setWarFilePath(String warFilePath) {
		this.warFilePath = warFilePath;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getTenantName() {
		return tenantName;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	public String getCustomerAliasName() {
		return customerAliasName;
	}

	public void setCustomerAliasName(String customerAliasName) {
		this.customerAliasName = customerAliasName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getModulePath() {
		return modulePath;
	}

	public void setModulePath(String modulePath) {
		this.modulePath = modulePath;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getMobileAppWar() {
		return mobileAppWar;
	}

	public void setMobileAppWar(String mobileAppWar) {
		this.mobileAppWar = mobileAppWar;
	}

	public String getUserFullName() {
		return userFullName;
	}

	public void setUserFullName(String userFullName) {
		this.userFullName = userFullName;
	}

}
