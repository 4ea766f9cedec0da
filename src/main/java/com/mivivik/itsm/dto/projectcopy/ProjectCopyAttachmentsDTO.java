/*
 * Holds the string paths and the session, tenant, customer alias, user, module and template names
 * that travel with a project copy's attachments; every field is a plain get/set pair with no
 * checks.
 */
package com.mivivik.itsm.dto.projectcopy;

public class ProjectCopyAttachmentsDTO {
	private String webManagementPath;
	private String warFilePath;
	private String mobileAppWar;
	private String sessionId;
	private String tenantName;
	private String customerAliasName;
	/**
	 * Starts as admin, so an instance made with the no-argument constructor reports that user
	 * until setUserName changes it; the five-argument constructor overwrites it with whatever it
	 * receives, null included.
	 */
	private String userName = "admin";
	private String modulePath;
	private String templateName;

	/**
	 * Leaves every field null except userName.
	 */
	public ProjectCopyAttachmentsDTO() {
	}

	/**
	 * Sets only these five fields; mobileAppWar, customerAliasName, modulePath and templateName
	 * stay null until their setters run.
	 */
	public ProjectCopyAttachmentsDTO(String webManagementPath, String warFilePath, String sessionId,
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

}
