/*
 * Spring builds this component and hands it the application context, which it stores in a static
 * field. At the same moment it copies the user.import.* settings into public static fields. Static
 * methods then let code that is not managed by Spring read these settings and fetch beans, such as
 * the two import controllers or a DataSource. Until that happens, the settings keep their Java
 * defaults and every bean lookup throws NullPointerException. The string constants are fixed
 * attribute labels and setting keys shared with other classes.
 */
package com.mivivik.user.util;

import com.mivivik.user.apilogin.controller.ApiUserImportController;
import com.mivivik.user.controller.LdapUserImportController;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Process-wide settings held in mutable statics, plus the Spring context used to look up beans
 * (the running program's context; the settings come from the user.import.* properties).
 */
@Component
public class SapphireUserImportUtil implements ApplicationContextAware {
	
	/**
	 * Defaults to 0 when the property is absent; the value 3 switches JdbCConnection to per-tenant
	 * data sources.
	 */
	public static int installType;

	public static String warFilePath;

	/**
	 * Used as a plain string prefix in getAesPath, so it needs its own trailing separator.
	 */
	public static String aesPath;

	/**
	 * Defaults to false; when true each customer alias gets its own AES file.
	 */
	public static boolean isServer;
	
	public static String consolePath;
	
	public static final String SUCCESS_MESSAGE = "SUCCESS";
	
	public static final String FAILURE_MESSAGE = "FAILURE";
	
	// AD ATTRIBUTE
	
	public static final String AD_ATTRIBUTE_USER_NAME = "Logon Name";//property_name
	
	public static final String AD_ATTRIBUTE_ACCOUNT_ENABLED = "User Control";//property_name
	
	public static final String AD_ATTRIBUTE_WHENCHANGED = "whenChanged Time";//property_name
	
	public static final String AD_ATTRIBUTE_GUID = "GUID";//property_name
	
	public static final String AD_ATTRIBUTE_OUNAME = "OU Name";//property_name
	
	public static final String AD_ATTRIBUTE_PROFILE_PHOTO = "jpegPhoto";//property_name

	public static final String AD_ATTRIBUTE_FULL_NAME = "Fullname";//property_name

	public static final String AD_ATTRIBUTE_CELL_NUMBER = "Cell_No";//property_name
	
	public static final String AD_ATTRIBUTE_WING = "Wing";//property_name
	
	public static final String AD_ATTRIBUTE_EMAIL_ADDRESS = "EmailAddress";//property_name
	
	public static final String AD_ATTRIBUTE_BASE_DN = "BaseDN";//property_name
	
	public static final String AD_ATTRIBUTE_CITY = "City";//property_name
	
	public static final String AD_ATTRIBUTE_ACCOUNT_EXPIRE_DATE = "AccountExpireDate";//property_name
	
	public static final String AD_ATTRIBUTE_ACCOUNT_LOCKED = "IsAccountLocked";//property_name
	
	public static final String AD_ATTRIBUTE_EMPLOYEE_ID = "EmployeeID";//property_name
	
	public static final String AD_ATTRIBUTE_TELEPHONE_NUMBER = "TelephoneNumber";//property_name

	public static final String AD_ATTRIBUTE_BAD_LOGIN_COUNT = "BadLoginCount";//property_name

	public static final String AD_ATTRIBUTE_DEPARTMENT_ID = "DepartmentID";//property_name
	
	public static final String AD_ATTRIBUTE_LOCATION_ID = "LocationID";//property_name

	public static final String AD_ATTRIBUTE_USERPRINCIPAL_NAME = "UserPrincipalName";//property_name

	public static final String AD_ATTRIBUTE_USERCREATION_TIME = "User Creation Time";//property_name

	public static final String AD_ATTRIBUTE_ACCOUNTENABLED = "Account Enabled";//property_name

	public static final String AD_ATTRIBUTE_FIRST_NAME = "First Name";//property_name

	public static final String AD_ATTRIBUTE_LAST_NAME = "Last Name";//property_name

	public static final String AD_ATTRIBUTE_USER_STATUS = "User Status";//property_name
	
	public static final String AD_ATTRIBUTE_LANGUAGE_CODE = "Language Code";//property_name

	public static final String AD_ATTRIBUTE_DOMAIN_NAME = "Domain Name";//property_name
	
	public static final String RESTRICT_LOCATION_AND_DEPARTMENT_INFO_FROM_ADSYNC="RESTRICT_LOCATION_AND_DEPARTMENT_INFO_FROM_ADSYNC";//property_name

	public static final String ATTACHMENTSPATH="ATTACHMENTSPATH";//property_name
	
	public static final String GSS_AUTHENTICATION="GSS_AUTHENTICATION";
	
	public static final String LDAP_OU_LISTING="LDAP_OU_LISTING";
	
	public static final String LDAP_CUSTOM_FILTER="LDAP_CUSTOM_FILTER";
	
	public static final String LDAP_SCOPE_LEVEL_USERIMPORT="LDAP_SCOPE_LEVEL_USERIMPORT";
	
	public static final String MODULES_ENABLED="MODULES_Enabled";
	
	public static final String AD_ATTRIBUTE_PASSWORD_LAST_SET="PasswordLastSet";
	
	//config settings
	public static Map<String, Map<String, String>> configSettingMap = new ConcurrentHashMap<>(5);
	
	/**
	 * Null until Spring calls setApplicationContext; every getter below dereferences it.
	 */
	private static ApplicationContext appContext;
	
	/**
	 * Spring calls this once after the bean is created, so code that reads the statics earlier
	 * sees 0, null or false.
	 */
	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		setContext(applicationContext);
	}

	private static void setContext(ApplicationContext applicationContext) {
		appContext = applicationContext;
		// A value that cannot be converted to the requested type makes getProperty throw, and
		// context startup fails with it.
		installType = applicationContext.getEnvironment().getProperty("user.import.installType", Integer.class, 0);
		warFilePath = applicationContext.getEnvironment().getProperty("user.import.warFilePath");
		aesPath = applicationContext.getEnvironment().getProperty("user.import.aesPath");
		isServer = applicationContext.getEnvironment().getProperty("user.import.isServer", Boolean.class, false);
		consolePath = applicationContext.getEnvironment().getProperty("user.import.consolePath");
	}
	
	/**
	 * With aesPath "/opt/keys/" and alias "acme", this returns "/opt/keys/acme_AES.properties"
	 * when isServer is set. Otherwise it returns "/opt/keys/AES.properties" and ignores the alias.
	 * A null aesPath gives "nullAES.properties".
	 */
	public static String getAesPath(String customerAliasName){
		if(isServer){
			return aesPath+customerAliasName+"_AES.properties";
		}else{
			return aesPath+"AES.properties";
		}
	}
	
	/**
	 * Fails when the context holds no single bean of the type.
	 */
	public static LdapUserImportController getLdapUserImportController() {
		return appContext.getBean(LdapUserImportController.class);
	}
	
	public static ApiUserImportController getAzureOneLoginUserImportController() {
		return appContext.getBean(ApiUserImportController.class);
	}
	
	/**
	 * JdbCConnection uses this to get the DataSource bean when the JNDI lookup fails.
	 */
	public static <T> T getBean(Class<T> tClass){
		return appContext.getBean(tClass);
	}
}
