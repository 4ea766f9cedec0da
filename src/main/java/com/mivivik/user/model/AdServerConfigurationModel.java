/*
 * Mutable holder for one directory import configuration. It groups server connection settings,
 * application and directory ids with a client secret and access token, G Suite service account
 * values, organizational unit choices, primary and secondary ServerCredential objects, and
 * notification and license values. It has no logic beyond getters, setters and toString: ints
 * default to 0, the boolean to false, strings and objects to null, and both lists start empty.
 */
package com.mivivik.user.model;

import java.util.ArrayList;
import java.util.List;

public class AdServerConfigurationModel {
	private int ldapConfigMasterId;
	private int adProtocolType;
	private String adAppId;
	private String adClientSecretKey;
	private String adDirectoryId;
	private String accessToken;
	private int collectoryType;
	private int collectorId;
	private int ouScopeLevel;
	private int credentialProfileID;
	private String adDomainFullName;
	private String gsuiteEmail;
	private String gsuiteServiceEmail;
	private String gsuiteCustomerId;
	private String gsuitePrivateKeyId;
	private String gsuitePrivateKey;
	private int defaultMapping;
	private int adServerOperatingSystem;
	private int importType;
	/**
	 * Kept as an int rather than a boolean, like isImageImportEnabled; this class accepts any
	 * value.
	 */
	private int isSSLEnabled;
	private int portNumber;
	private String ldapFilter;
	private int schedularId;
	/**
	 * Starts as an empty list, so getOrganizationalUnit returns non-null until
	 * setOrganizationalUnit is given null.
	 */
	private List<String> organizationalUnit = new ArrayList<>(5);
	private String ouGuids;
	private int userAccessType;
	private String languageCode;
	private String customOu;
	private int isImageImportEnabled;
	/**
	 * The paired getIsUserImportJob and setIsUserImportJob make bean tools such as Jackson see a
	 * property named isUserImportJob rather than userImportJob.
	 */
	private boolean isUserImportJob;
	private ServerCredential serverCredential;
	/**
	 * Starts empty like organizationalUnit; the getter hands out this same list and the setter
	 * stores the caller's list without copying.
	 */
	private List<ServerCredential> secondaryServerCredential = new ArrayList<>(5);
	private int userNotifyProfileId;
	private int notifyDetailsId;
	private int totalUserLicense;
	/**
	 * A separate int from importType; this class ties neither value to the other.
	 */
	private int userImportType;

	public int getLdapConfigMasterId() {
		return ldapConfigMasterId;
	}

	public void setLdapConfigMasterId(int ldapConfigMasterId) {
		this.ldapConfigMasterId = ldapConfigMasterId;
	}

	public String getAdAppId() {
		return adAppId;
	}

	public void setAdAppId(String adAppId) {
		this.adAppId = adAppId;
	}

	public String getAdClientSecretKey() {
		return adClientSecretKey;
	}

	public void setAdClientSecretKey(String adClientSecretKey) {
		this.adClientSecretKey = adClientSecretKey;
	}

	public String getAdDirectoryId() {
		return adDirectoryId;
	}

	public void setAdDirectoryId(String adDirectoryId) {
		this.adDirectoryId = adDirectoryId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setCollectoryType(int collectoryType) {
		this.collectoryType = collectoryType;
	}

	public int getCollectorId() {
		return collectorId;
	}

	public void setCollectorId(int collectorId) {
		this.collectorId = collectorId;
	}

	public int getOuScopeLevel() {
		return ouScopeLevel;
	}

	public void setOuScopeLevel(int ouScopeLevel) {
		this.ouScopeLevel = ouScopeLevel;
	}

	public int getAdProtocolType() {
		return adProtocolType;
	}

	public void setAdProtocolType(int adProtocolType) {
		this.adProtocolType = adProtocolType;
	}

	public int getCredentialProfileID() {
		return credentialProfileID;
	}

	public void setCredentialProfileID(int credentialProfileID) {
		this.credentialProfileID = credentialProfileID;
	}

	public int getAdServerOperatingSystem() {
		return adServerOperatingSystem;
	}

	public void setAdServerOperatingSystem(int adServerOperatingSyatem) {
		this.adServerOperatingSystem = adServerOperatingSyatem;
	}

	public int getImportType() {
		return importType;
	}

	public void setImportType(int importType) {
		this.importType = importType;
	}

	public int getIsSSLEnabled() {
		return isSSLEnabled;
	}

	public void setIsSSLEnabled(int isSSLEnabled) {
		this.isSSLEnabled = isSSLEnabled;
	}

	public int getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}

	public String getLdapFilter() {
		return ldapFilter;
	}

	public void setLdapFilter(String ldapFilter) {
		this.ldapFilter = ldapFilter;
	}

	public int getSchedularId() {
		return schedularId;
	}

	public void setSchedularId(int schedularId) {
		this.schedularId = schedularId;
	}

	/**
	 * Returns the stored list itself, so a caller that adds units changes this object.
	 */
	public List<String> getOrganizationalUnit() {
		return organizationalUnit;
	}

	/**
	 * Replaces the list reference; later changes the caller makes to its own list show through
	 * this object.
	 */
	public void setOrganizationalUnit(List<String> organizationalUnit) {
		this.organizationalUnit = organizationalUnit;
	}

	public String getOuGuids() {
		return ouGuids;
	}

	public void setOuGuids(String ouGuids) {
		this.ouGuids = ouGuids;
	}

	public int getUserAccessType() {
		return userAccessType;
	}

	public void setUserAccessType(int userAccessType) {
		this.userAccessType = userAccessType;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public String getCustomOu() {
		return customOu;
	}

	public void setCustomOu(String customOu) {
		this.customOu = customOu;
	}

	public int getIsImageImportEnabled() {
		return isImageImportEnabled;
	}

	public void setIsImageImportEnabled(int isImageImportEnabled) {
		this.isImageImportEnabled = isImageImportEnabled;
	}

	public String getAdDomainFullName() {
		return adDomainFullName;
	}

	public void setAdDomainFullName(String adDomainFullName) {
		this.adDomainFullName = adDomainFullName;
	}

	public String getGsuiteServiceEmail() {
		return gsuiteServiceEmail;
	}

	public void setGsuiteServiceEmail(String gsuiteServiceEmail) {
		this.gsuiteServiceEmail = gsuiteServiceEmail;
	}

	public String getGsuiteCustomerId() {
		return gsuiteCustomerId;
	}

	public void setGsuiteCustomerId(String gsuiteCustomerId) {
		this.gsuiteCustomerId = gsuiteCustomerId;
	}

	public String getGsuitePrivateKeyId() {
		return gsuitePrivateKeyId;
	}

	public void setGsuitePrivateKeyId(String gsuitePrivateKeyId) {
		this.gsuitePrivateKeyId = gsuitePrivateKeyId;
	}

	public String getGsuitePrivateKey() {
		return gsuitePrivateKey;
	}

	public void setGsuitePrivateKey(String gsuitePrivateKey) {
		this.gsuitePrivateKey = gsuitePrivateKey;
	}

	public String getGsuiteEmail() {
		return gsuiteEmail;
	}

	public void setGsuiteEmail(String gsuiteEmail) {
		this.gsuiteEmail = gsuiteEmail;
	}

	public int getDefaultMapping() {
		return defaultMapping;
	}

	public void setDefaultMapping(int defaultMapping) {
		this.defaultMapping = defaultMapping;
	}

	public boolean getIsUserImportJob() {
		return isUserImportJob;
	}

	public void setIsUserImportJob(boolean isUserImportJob) {
		this.isUserImportJob = isUserImportJob;
	}

	public ServerCredential getServerCredential() {
		return serverCredential;
	}

	public void setServerCredential(ServerCredential serverCredential) {
		this.serverCredential = serverCredential;
	}

	/**
	 * Returns the live list, so adding a credential to it changes this object.
	 */
	public List<ServerCredential> getSecondaryServerCredential() {
		return secondaryServerCredential;
	}

	public void setSecondaryServerCredential(List<ServerCredential> secondaryServerCredential) {
		this.secondaryServerCredential = secondaryServerCredential;
	}

	public int getUserNotifyProfileId() {
		return userNotifyProfileId;
	}

	public void setUserNotifyProfileId(int userNotifyProfileId) {
		this.userNotifyProfileId = userNotifyProfileId;
	}

	public int getNotifyDetailsId() {
		return notifyDetailsId;
	}

	public void setNotifyDetailsId(int notifyDetailsId) {
		this.notifyDetailsId = notifyDetailsId;
	}

	public int getTotalUserLicense() {
		return totalUserLicense;
	}

	public void setTotalUserLicense(int totalUserLicense) {
		this.totalUserLicense = totalUserLicense;
	}

	public int getCollectoryType() {
		return collectoryType;
	}

	public int getUserImportType() {
		return userImportType;
	}

	public void setUserImportType(int userImportType) {
		this.userImportType = userImportType;
	}

	/**
	 * Lists every field except userImportType, in declaration order. Strings are wrapped in single
	 * quotes, so a null string prints as 'null' just like the text null, and the nested credential
	 * and lists print through their own toString.
	 */
	@Override
	public String toString() {
		return "AdServerConfigurationModel{" +
				"ldapConfigMasterId=" + ldapConfigMasterId +
				", adProtocolType=" + adProtocolType +
				", adAppId='" + adAppId + '\'' +
				", adClientSecretKey='" + adClientSecretKey + '\'' +
				", adDirectoryId='" + adDirectoryId + '\'' +
				", accessToken='" + accessToken + '\'' +
				", collectoryType=" + collectoryType +
				", collectorId=" + collectorId +
				", ouScopeLevel=" + ouScopeLevel +
				", credentialProfileID=" + credentialProfileID +
				", adDomainFullName='" + adDomainFullName + '\'' +
				", gsuiteEmail='" + gsuiteEmail + '\'' +
				", gsuiteServiceEmail='" + gsuiteServiceEmail + '\'' +
				", gsuiteCustomerId='" + gsuiteCustomerId + '\'' +
				", gsuitePrivateKeyId='" + gsuitePrivateKeyId + '\'' +
				", gsuitePrivateKey='" + gsuitePrivateKey + '\'' +
				", defaultMapping=" + defaultMapping +
				", adServerOperatingSystem=" + adServerOperatingSystem +
				", importType=" + importType +
				", isSSLEnabled=" + isSSLEnabled +
				", portNumber=" + portNumber +
				", ldapFilter='" + ldapFilter + '\'' +
				", schedularId=" + schedularId +
				", organizationalUnit=" + organizationalUnit +
				", ouGuids='" + ouGuids + '\'' +
				", userAccessType=" + userAccessType +
				", languageCode='" + languageCode + '\'' +
				", customOu='" + customOu + '\'' +
				", isImageImportEnabled=" + isImageImportEnabled +
				", isUserImportJob=" + isUserImportJob +
				", serverCredential=" + serverCredential +
				", secondaryServerCredential=" + secondaryServerCredential +
				", userNotifyProfileId=" + userNotifyProfileId +
				", notifyDetailsId=" + notifyDetailsId +
				", totalUserLicense=" + totalUserLicense +
				'}';
	}

}
