/*
 * Runs the login lifecycle: builds the login page model from settings and identity providers,
 * handles a successful authentication (security context, TOTP registration, concurrency notice,
 * OTP, home redirect) and fills the HTTP session with the user's profile, rights, locale and home
 * pages. getRedirectionURL, reDirectionPage and getSubLocation turn that session state, plus any
 * deep link saved by setLoginDataInSession before login, into the next URL. A second path checks
 * forgot-password and unlock-account requests by PIN, question, captcha and OTP, then resets or
 * unlocks the account. Session attributes carry state between steps, so setLoggedInUserSessionData
 * must run before getRedirectionURL.
 */
package com.pririnia.login.service;

import EldaTia.UserMgmtCheck;
import com.blueconic.browscap.BrowsCapField;
import com.blueconic.browscap.Capabilities;
import com.blueconic.browscap.ParseException;
import com.blueconic.browscap.UserAgentParser;
import com.blueconic.browscap.UserAgentService;
import com.mivivik.ConfigSettingKeys;
import com.mivivik.dao.IUserquestiondetailsRepositry;
import com.mivivik.dao.impl.UserquestiondetailsRepositry;
import com.mivivik.dto.UserStore;
import com.mivivik.exception.DomainException;
import com.mivivik.ims.model.CustomerMaster;
import com.mivivik.ims.model.Userquestiondetails;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.service.ISignInSignOutService;
import com.mivivik.report.model.ReportServerUrlDetails;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.user.ldap.service.LdapForgotPasswordUnlockAccountService;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.util.SapUtil;
import com.mivivik.web.filter.SapphireFilterUtil;
import com.mivivik.web.i18n.SapphireI18nUtil;
import com.pririnia.base64util.Base64;
import com.pririnia.bsm.service.ProductHealthScheduler;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.pririnia.license.License;
import com.pririnia.login.dao.EmailBasedForgotPasswordUnlockAccountDAO;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.login.exception.OtpException;
import com.pririnia.login.model.ForgotPasswordModel;
import com.pririnia.login.model.IdpIcon;
import com.pririnia.login.model.LDAPServerPasswordPolicy;
import com.pririnia.login.model.LoginModel;
import com.pririnia.login.model.UserCredentialsModel;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.security.JwtTokenUtil;
import com.pririnia.security.encryption.EncryptionUtil;
import com.pririnia.security.event.AuthenticationSuccessEvent;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.pririnia.tkd.dao.UserManagementDAO;
import com.pririnia.tkd.service.IDPProviderService;
import com.pririnia.topt.service.TotpManager;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import multiLang.i18nLang;
import net.sf.json.JSONObject;
import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.context.SecurityContextHolderStrategy;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.context.SecurityContextRepository;
import org.springframework.security.web.csrf.CsrfToken;
import org.springframework.security.web.util.matcher.IpAddressMatcher;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import org.xnap.commons.i18n.I18n;
import sapphire.performance.PerformanceViewDAO;
import sapphire.reports.CaptchaServiceSingleton;
import sapphire.reports.PopUpNotificationServlet;
import sapphire.reports.Sapphire1;
import sapphire.reports.Sapphire;
import sapphire.servicedesk.utils.GetUserData;

/**
 * This class is used as a service layer for the Login module.
 */

@Service
@SuppressWarnings("unchecked")
public class LoginService
implements ServletContextAware,SapphireConstantsInterface
{

	/**
	 * These public constants name session attributes, request parameters and setting keys, but the
	 * methods below mostly spell the same strings out as literals, so changing a constant's value
	 * does not change what the code reads or writes.
	 */
	public static final String SEPARATE_REPORTING_SERVER = "SEPARATE_REPORTING_SERVER";
	/**
	 * The logger is looked up by a fixed name rather than by this class, so its level is
	 * configured under that name; the trace-level timing lines throughout the class go to it as
	 * well.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");
	public static final String LANGUAGE_UNICODE = "LANGUAGE_UNICODE";
	public static final String ENABLED = "Enabled";
	public static final String DISABLED = "Disabled";

	public static final String REDIRECT_CHANGE_USER_PWD = "REDIRECT_CHANGE_USER_PWD";
	
	public static final String EXCEPTION_OCCURRED_WHILE_DECRYPTING_NEW_PASSWORD_IN_LOGIN_SERVICE_VALIDATE_CHANGE_PASSWORD_AND_UNLOCK_ACCOUNT_DATA = "Exception occurred while decrypting new password in LoginService(validateChangePasswordAndUnlockAccountData) {}";

	public static final String PASSWORD_EXPIRED = "passwordExpired";
	public static final String EXPIRY_NOTIFICATION_FLAG = "notify";
	public static final String NUMBER_OF_DAYS_TO_EXPIRE = "numberOfDaysToExpire";
	public static final String REQUEST_FROM_MOBILE_APP = "REQUEST_FROM_MOBILE_APP";
	public static final String PASSWORD_EXPIRE_DATE = "passwordExpireDate";
	public static final String USER_AGENT = "User-Agent";
	public static final String IS_TWO_FACTOR_AUTH = "isTwoFactorAuth";
	public static final String PATH_DELIMITER = "/";
	public static final String LOGS_DASHBOARD_JSP_FAULT_ID_11_MODULE_ID = "Logs_dashboard.jsp?FaultID=11&moduleId=";
	public static final String PROBLEM_ID = "problemID=";
	public static final String SURVEY_ID = "SurveyID=";
	public static final String MULTIAPPROVALMAP = "MULTIAPPROVALMAP";
	public static final String IS_OTP_VALID = "isOTPValid";
	public static final String PROCESSING_ID = "processingID";
	public static final String SECRET_ANSWER = "secretAnswer";
	public static final String SECRET_PIN = "secretPin";
	public static final String LOGIN_ID = "loginID";
	public static final String SAPP_PARAM_SAPP = "SAPP_PARAM_SAPP";
	public static final String EDIT_REQUEST_JSP_TICKETID_REQUEST_NO = "Edit_Request.jsp?ticketid=RequestNo";
	public static final String USER_NAME = "userName";
	public static final String MODULES_ENABLED = "MODULES_Enabled";
	public static final String SERVICE_DESK_USER = "Service Desk User";

	/**
	 * Passed to static helper methods that run their own queries (role-based systems, privilege
	 * checks, time zones, database version), apart from the calls made through loginDao.
	 */
	private SessionFactory sessionFactory;
	
	private LoginDAO loginDao;

	private ServletContext servletContext;
	private OTPService otpService;
	private UserManagementDAO userDAO;
	private IConfigSettingService configSettingService;
	/**
	 * Shared by every instance and thread. The static block fills it at class load; if that fails
	 * it stays null and initUserAgentParser loads it on the first browserDetails call, while
	 * setParser can replace it at any time.
	 */
	private static UserAgentParser parser;
    private Sapphire1 sapphire1;
    private Sapphire sapphire;
	private IDPProviderService iDPProviderService;
	private JwtTokenUtil jwtTokenUtil;
	private IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;
	private IDepartmentMasterDAO departmentMasterDAO;
	private EmailBasedForgotPasswordUnlockAccountDAO emailBasedFPUADAO;
	private EmailBasedForgotPasswordUnlockAccountService emailBasedFPUAService;
	private ISignInSignOutService signInSignOutService;
	private IUserquestiondetailsRepositry userquestiondetailsRepositry;
	/**
	 * Concrete repository used only for the TOTP secret lookups in validateOtp1 and
	 * checkAndUpdateIfTotpRegistered; the security PIN, answer and configured-details checks go
	 * through the interface-typed field above.
	 */
	private UserquestiondetailsRepositry questiondetailsRepositry;
	private TotpManager totpManager;
	private LdapForgotPasswordUnlockAccountService ldapForgotPasswordUnlockAccountService;

	// Loads the browscap user agent parser with the fields used for client detection
	static {
		// A parse or I/O failure is only logged, leaving parser null; class loading still succeeds
		// and the parser is loaded again lazily.
		try {
			parser = new UserAgentService()
					.loadParser(Arrays.asList(new BrowsCapField[]{BrowsCapField.BROWSER, BrowsCapField.DEVICE_TYPE,
					BrowsCapField.PLATFORM, BrowsCapField.RENDERING_ENGINE_VERSION, BrowsCapField.RENDERING_ENGINE_NAME,
					BrowsCapField.PLATFORM_MAKER, BrowsCapField.RENDERING_ENGINE_MAKER,
					BrowsCapField.PLATFORM_DESCRIPTION}));
		} catch (ParseException | IOException ioe) {
			LOGGER.error("Exception caught while initializing ", ioe);
		}
	}
	
	@Autowired
	public void setUserquestiondetailsRepositry(IUserquestiondetailsRepositry userquestiondetailsRepositry)
	{
		this.userquestiondetailsRepositry = userquestiondetailsRepositry;
	}

	/**
	 * Static, so it swaps the parser for every instance at once; a non-null value also stops
	 * initUserAgentParser from loading its own.
	 */
	public static void setParser(UserAgentParser parser) {
		LoginService.parser = parser;
	}

	@Autowired
	public void setTotpManager(TotpManager totpManager) 
	{
		this.totpManager = totpManager;
	}

	@Autowired
	public void setLdapForgotPasswordUnlockAccountService(LdapForgotPasswordUnlockAccountService ldapForgotPasswordUnlockAccountService)
	{
		this.ldapForgotPasswordUnlockAccountService = ldapForgotPasswordUnlockAccountService;
	}
	@Autowired
	public void setQuestiondetailsRepositry(UserquestiondetailsRepositry questiondetailsRepositry) 
	{
		this.questiondetailsRepositry = questiondetailsRepositry;
	}

	@Autowired
	public void setSignInSignOutService(ISignInSignOutService signInSignOutService)
	{
		this.signInSignOutService = signInSignOutService;
	}
	
	/**
	 * Prefixed to most log messages of this service so its lines can be picked out of the shared
	 * logger.
	 */
	private final String className = this.getClass().getName();

	
	/**
	 * Returns the identity-provider icons for the tenant stored under the session attribute
	 * TELANTNAME; the map is keyed by provider alias, the same key getPreLoginInfo compares with
	 * the default alias.
	 */
	@Transactional(readOnly=true)
	public Map<String, IdpIcon> getidpMap(HttpSession session,
			HttpServletRequest request) {
		return iDPProviderService.getMetaDataProviders(request,(String)session.getAttribute("TELANTNAME"));

	}

	/**
	 * Builds the model for the login page. Every lookup runs inside one try block, so a failure
	 * part way leaves later fields at their defaults and still returns the model; the method also
	 * writes identity-provider data as request attributes and refreshes the static pop-up base
	 * URL.
	 */
	@Transactional(readOnly = true)
	public LoginModel getPreLoginInfo(HttpSession session,
			HttpServletRequest request) {

		LOGGER.trace("{} Executing 'getPreLoginInfo' method", className);
		long startTime = System.currentTimeMillis();
		
		LOGGER.debug("{} Getting Pre Login Info  ", className);
		LoginModel modelObj = new LoginModel();
		
		try {
			
			String mivivikLoginHeader = configSettingService
					.findBySettingKey("MIVIVIK_LOGIN_HEADER");
			
			// NumberUtils.toInt yields 0 for a missing or non-numeric setting, so an unset design
			// type becomes 0.
			int loginPageDesignType=NumberUtils.toInt(configSettingService.findBySettingKey("LOGINPAGE_DESIGN_TYPE"));
			
			// Puts the effective forgot-password, unlock-account and TOTP-sync flags and labels on
			// the model before the remaining fields are set.
			checkPasswordOperations(modelObj);
			
			modelObj.setBlockCopyrightMessage(NumberUtils.toInt(configSettingService.findBySettingKey("BLOCK_COPYRIGHT_MESSAGE")));
			modelObj.setMivivikLoginFooter(configSettingService
					.findBySettingKey("MIVIVIK_LOGIN_FOOTER"));

			setPopupUrlData(request);
               
			// Only the exact value 1 turns the login captcha on; anything else, including a
			// missing setting, leaves it off.
			modelObj.setLoginCaptcha(NumberUtils.toInt(configSettingService.findBySettingKey(ConfigSettingKeys.ENABLE_CAPTCHA_LOGIN.toString()))== 1 ? true : false );
			
			LOGGER.debug("{} Captcha is {} ",className, "1".equals(configSettingService.findBySettingKey(ConfigSettingKeys.ENABLE_CAPTCHA_LOGIN.toString()))?ENABLED:DISABLED);
			
			modelObj.setMivivikLoginHeader(mivivikLoginHeader);
			// Both reset and unlock types are fixed to "0" here; no setting is read for them in
			// this method.
			modelObj.setPasswordResetEnableType("0");
			modelObj.setUnlockAdAccountType("0");
			modelObj.setLoginPageDesign(loginPageDesignType);
			// Defaults to mode 1 when the setting is missing or not a number, the same default
			// every other OTP-mode lookup in this class uses.
			modelObj.setOtpMode(NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"), 1));
			String alias = "";
			Map<String, IdpIcon> idpMap = iDPProviderService.getMetaDataProviders(request,(String)session.getAttribute("TELANTNAME"));
			// With no providers configured the alias stays empty and no provider redirect or name
			// is set; the empty map is still published to the page.
			if(!idpMap.isEmpty()) {
				
				// When the stored default alias names a configured provider the page becomes a
				// redirect to that provider's URL, skipped when loginErrorID is present so that
				// setErrorPageDetails can build the error page instead.
				alias = getIdpDefaultAlias();
				if(!alias.trim().isEmpty() && idpMap.containsKey(alias)) {
					if(request.getParameter("loginErrorID")==null) {
						IdpIcon icon=idpMap.get(alias);
						modelObj.setLoginPage("redirect:"+icon.getIdpUrl());
					}
				}
				// The displayed provider name comes from the first key in the map's iteration
				// order, whether or not it matches the default alias.
				String idpName = (String) idpMap.keySet().toArray()[0];
				IdpIcon icon=idpMap.get(idpName);
				request.setAttribute("idpName", icon.getDisplayName());
			}
			
			request.setAttribute("idpProviders",idpMap);
			request.setAttribute("ipdSize",idpMap.size());
			setErrorPageDetails(request, idpMap, alias, modelObj);
		}
		catch(Exception ex)
		{
			// Any exception is logged and the partly filled model is still returned, so the login
			// page renders with default values.
			LOGGER.error("Exception occurred while getting login info in LoginService(getPreLoginInfo) {}",ex.getMessage(),ex);
		}

		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'getPreLoginInfo' method is {} milliseconds", className, timeTaken);
		
		return modelObj;
	}

	private void setErrorPageDetails(HttpServletRequest request, Map<String, IdpIcon> idpMap, String alias,
			LoginModel modelObj) {
		// Runs only for an error return from the default provider: loginErrorID must be present
		// and the alias must be a map key. The page becomes ssoLogout and the icon follows the id:
		// 8 gives internalProblem.png with class internalProbBlk, 5 gives admin.png with
		// applnProbBlk, and any other value, including a non-numeric one that parses to 0, keeps
		// expireTimeIco.png with an empty class.
		if(request.getParameter("loginErrorID")!=null && idpMap.containsKey(alias)) {
			int loginErrorID = NumberUtils.toInt(request.getParameter("loginErrorID"));
			String errorIcon = "expireTimeIco.png";
			request.setAttribute("errorPage", "error");
			String errorClass = "";
			modelObj.setLoginPage("ssoLogout");
				if(loginErrorID==8) {
					errorIcon = "internalProblem.png";
					errorClass = "internalProbBlk";
				}else if(loginErrorID==5){
					errorIcon = "admin.png";
					errorClass = "applnProbBlk";
				}
			request.setAttribute("errorIcon",errorIcon);
			request.setAttribute("errorClass",errorClass);
			request.setAttribute("LOGIN_ERROR_ID",loginErrorID);
		}

	}

	private void checkPasswordOperations(LoginModel modelObj) {
		
		// Each flag below counts as on only when its setting parses to exactly 1; missing or
		// invalid settings read as 0.
		int passwordResetEnable = NumberUtils.toInt(configSettingService.findBySettingKey("PASSWORD_RESET_ENABLE"));
		LOGGER.debug("{} Forgot Password is {} ", className,passwordResetEnable == 1 ? ENABLED:DISABLED);
		int unlockAdAccount = NumberUtils.toInt(configSettingService.findBySettingKey("UNLOCK_AD_ACCOUNT"));
		LOGGER.debug("{} Unlock Account is {} ",className, unlockAdAccount == 1 ? ENABLED: DISABLED);
		
		int secretPinEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITYPIN"));
		LOGGER.debug("{} Secret Pin is {} ",className, secretPinEnabled == 1 ? ENABLED: DISABLED);
		int securityQuestionEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITY_QUESTION"));
		LOGGER.debug("{} Security Question is {} ",className, securityQuestionEnabled == 1 ? ENABLED: DISABLED);
		
		int passwordResetTwoFactorAuthEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("TWO_FACTOR_AUTHENTICATION_CHANGE_PASSWORD"));
		LOGGER.debug("{} TFA is {} for Forgot Password ", className,passwordResetTwoFactorAuthEnabled == 1 ? ENABLED: DISABLED);
		
		int unlockAccountTwoFactorAuthEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("TWO_FACTOR_AUTHENTICATION_UNLOCK_ACCOUNT"));
		LOGGER.debug("{} TFA is {} for Unlock Account",className, unlockAccountTwoFactorAuthEnabled == 1 ? ENABLED: DISABLED);

		int passwordResetEmailBasedEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT"));
		LOGGER.debug("{} Email Based Forgot Password/ Unlock Account is {} ", className, passwordResetEmailBasedEnabled == 1 ? ENABLED: DISABLED);

		
		int otpMode=NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"), 1);
		
		int syncTotp=0;
		String syncTotpText="";
		
		if(otpMode==4) // sync totp mode
		{
		// SYNC_OTP_TOKEN reaches the model only in mode 4; in other modes syncTotp stays 0 even
		// when the setting is 1, though the debug line after this still reports the raw setting.
		syncTotp=NumberUtils.toInt(configSettingService.findBySettingKey("SYNC_OTP_TOKEN"));
		
		}
		LOGGER.debug("{} Sync TOTP is {} ", className, NumberUtils.toInt(configSettingService.findBySettingKey("SYNC_OTP_TOKEN"))==1 ? ENABLED: DISABLED);
		// Forgot password needs at least one verification method. Example: PASSWORD_RESET_ENABLE=1
		// with PIN, question, change-password TFA and email-based reset all 0 forces the flag to
		// 0, so the link is hidden.
		if(secretPinEnabled==0 && securityQuestionEnabled==0 && passwordResetTwoFactorAuthEnabled==0 && passwordResetEmailBasedEnabled==0) {
			passwordResetEnable = 0;
		}
		if(passwordResetEnable == 1) {
			String passwordResetDisaplyText = configSettingService.findBySettingKey("PASSWORD_RESET_TEXT");
			// A null or blank label falls back to the default text.
			if(passwordResetDisaplyText == null || passwordResetDisaplyText.trim().isEmpty()) {
				passwordResetDisaplyText = "Change Password";
			}
			modelObj.setPasswordResetDisaplyText(passwordResetDisaplyText);
		}
		// Same rule for unlock account, except that the unlock-account TFA setting counts here
		// instead of the change-password one.
		if(secretPinEnabled==0 && securityQuestionEnabled==0 && unlockAccountTwoFactorAuthEnabled==0 && passwordResetEmailBasedEnabled==0)
		{
			unlockAdAccount=0;
		}
		if(unlockAdAccount==1)
		{

			String unlockConfigText = configSettingService.findBySettingKey("UNLOCK_ACCOUNT_TEXT");
			// Only a null setting falls back to the default label; an empty string is passed
			// through unchanged.
			modelObj.setUnlockConfigText(unlockConfigText == null ? "Unlock Account" : unlockConfigText);
		}

		modelObj.setPasswordResetEnable(passwordResetEnable);
		modelObj.setUnlockAdAccount(unlockAdAccount);
				
		// The label is looked up only when sync is active; otherwise the model gets false and an
		// empty label.
		if(syncTotp==1)
		{
			syncTotpText = configSettingService.findBySettingKey("SYNC_OTP_TOKEN_TEXT");
			if(syncTotpText == null || syncTotpText.isEmpty())
			{
				syncTotpText = "Sync OTP Token";
			}
		}
		modelObj.setSyncOtpToken(syncTotp==1?true:false);
		modelObj.setSyncOtpTokenText(syncTotpText);
		
		
	}

	
	/**
	 * This method builds the application base url from the request and stores it for pop-up notifications.
	 * @param request HttpServletRequest
	 */
	private static void setPopupUrlData(HttpServletRequest request) {
		
		
		if (request.getServerPort() != 80
				&& request.getServerPort() != 443) {
			PopUpNotificationServlet.URL_DATA = request.getScheme() + "://"
					+ request.getServerName() + ":"
					+ request.getServerPort() + request.getContextPath();
		} else {
			PopUpNotificationServlet.URL_DATA = request.getScheme()
					+ "://" + request.getServerName()
					+ request.getContextPath();
		}
		
		// Set only while the shared context-path field is still empty, so the first request that
		// gets here fixes the value.
		if (SapphireFilterUtil.sapphireContextPath.isEmpty()) {
			SapphireFilterUtil.sapphireContextPath = request
					.getContextPath();
		}

		if (LOGGER.isDebugEnabled())
			LOGGER.debug("URL_DATA :::: {} ", PopUpNotificationServlet.URL_DATA);
	}

	
	

	/**
	 * Fills the session after a successful login. Order matters: processUserSessionData sets
	 * LANGUAGE_UNICODE, which setHidePassword reads, and FILE_PATH is stored before
	 * setLicenseExpiry reads it. Any exception is logged and stops the remaining steps, leaving
	 * the session partly filled.
	 */
	@Transactional
	public void setLoggedInUserSessionData(HttpSession session, HttpServletRequest request) {
		LOGGER.trace("{} Executing 'setLoggedInUserSessionData' method", className);
		LOGGER.debug("{} Setting Logged in user session data", className);
		long startTime = System.currentTimeMillis();
		try {
			String telantName = TenantContext.getCurrentTenant();
			// Drops a project selection left in this session from earlier use.
			session.removeAttribute("SESSION_SELECTEDPROJECT");
			int itsmEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("MODULES_Enabled"));
			// Null when the principal is not a CustomAuthenticationUser; the next line then throws
			// and the catch at the end stops the whole setup.
			CustomAuthenticationUser customUser = getCustomAuthenticationUser();
			int loggedInUserId = customUser.getUserId();
			LOGGER.debug("loggedInUserId {}", loggedInUserId);
			UserDetails loginUser = loginDao.getUserDetails(loggedInUserId);
			// Throws IllegalArgumentException when the user has no mgmt-master row, which also
			// aborts the rest of the setup.
			UserMgmtMaster userMgmtMaster = getUserMgmtMaster(loginUser);
			userMgmtMaster.getUiInterface();
			processUserSessionData(session, loginUser, userMgmtMaster);
			// FILE_PATH is written only when the session has none, so an existing value is kept.
			if (session.getAttribute("FILE_PATH") == null) {
				session.setAttribute("FILE_PATH", customUser.getSapphireInstallPath());
			}
			int isInbuiltAccount = loginUser.getDeletionAllowed();
			processUserStorageData(session, isInbuiltAccount, loginUser, itsmEnabled);
			setLoginDataTimeZone(loggedInUserId, session);
			setMysqlVersion(session);
			// Shifts the login-time fields on the loaded entity and records the previous login
			// time in the session.
			updateUserLoginTime(session, userMgmtMaster);

			// MODULES_Enabled decides the module setup: any value other than 1 loads role-based
			// systems and any value other than 2 loads asset and service-desk data, so 3, or 0
			// when unset, runs both.
			if (itsmEnabled != 1) {
				SapUtil.setRoleBasedSystems(loggedInUserId, sessionFactory, session);
			}
			if (itsmEnabled != 2) {
				setAssetItsmData(session, loggedInUserId, telantName, loginUser.getUserName());
			}
			// Stored as the string "1" rather than an Integer, like most flags this method writes.
			setSessionValue(session, "SERVICEDESK_NEWUI_PAGE", "" + 1);
			setSessionValue(session, "DEFAULT_SERVICEDESK_HOMEPAGE", "module=main_menu_newui");

			int graphDisplayOption = NumberUtils
					.toInt(configSettingService.findBySettingKey("SAPPHIRE_GRAPH_DISPLAY_OPTION"));
			setSessionValue(session, "GRAPHS_CUSTOMIZATION_FLAG", graphDisplayOption);
			// The install type is read from a static field set elsewhere; setLicenseExpiry skips
			// the licence check for type 3.
			setLicenseExpiry(session, ProductHealthScheduler.installType);
			setPaginationCount(session);
			setUserAccessModules(session, loggedInUserId);
			int thirdPartyKey = NumberUtils.toInt(configSettingService.findBySettingKey("BLOCK_COPYRIGHT_MESSAGE"), 0);
			LOGGER.debug("{} Blocking the copy right message is  {}", className,
					((thirdPartyKey == 1) ? "Enabled" : "Disabled"));
			setSessionValue(session, "THIRD_PARTY_KEY", "" + thirdPartyKey);
			// Writes SCREENWIDTH only when the session does not have one yet.
			setScreenWidth(session, request);
			setForcePasswordChange(session, loginUser);
			setHidePassword(session, loginUser, customUser);
			setCustomJsAttachmentPath(session);
			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			LOGGER.trace("{} Time taken while executing 'setLoggedInUserSessionData' method is {} milliseconds",
					className, timeTaken);
		} catch (Exception ex) {
			LOGGER.error("Exception occurred while setting user login session in LoginService(setLoggedInUserSessionData) {}", ex.getMessage(), ex);
		}
	}

	private void setScreenWidth(HttpSession session, HttpServletRequest request) {
		if (session.getAttribute("SCREENWIDTH") == null) {
			// Missing, non-numeric and non-positive widths all become 1366: "abc" parses to the
			// default 1366 and "-5" is replaced by the check below.
			int screenWidth = (request.getParameter("screenWidth") == null) ? 1366
					: NumberUtils.toInt(request.getParameter("screenWidth"), 1366);
			if (screenWidth <= 0) {
				screenWidth = 1366;
			}
			LOGGER.debug("{} Setting Screen width to {} ", className, screenWidth);

			setSessionValue(session, "SCREENWIDTH", "" + screenWidth);
		}
	}

	private void updateUserLoginTime(HttpSession session, UserMgmtMaster userMgmtMaster) {
		// LAST_LOGIN_TIME shows the previous login. With no last login on record both fields
		// become now; otherwise the previous recentLoginTime moves into lastLoginTime and
		// recentLoginTime becomes now. Only the entity fields change here; no save call follows in
		// this method.
		Date lastLoginTime = (userMgmtMaster.getLastLoginTime() == null) ? new Date()
				: userMgmtMaster.getRecentLoginTime();
		userMgmtMaster.setLastLoginTime(lastLoginTime);
		userMgmtMaster.setRecentLoginTime(new Date());
		setSessionValue(session, "LAST_LOGIN_TIME", lastLoginTime);
	}

	private void processUserStorageData(HttpSession session, int isInbuiltAccount, UserDetails loginUser,
			int itsmEnabled) {

		int passwordResetEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("ALLOW_USER_PASSWD_CHANGE"));
		LOGGER.debug("{} Resetting the Password from preference is {}", className,
				((passwordResetEnabled == 1) ? "Enabled" : "Disabled"));
		setSessionValue(session, "PASSWORD_ALLOWED", passwordResetEnabled + "");

		int catalogEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("SERVICEDESK_SERVICE_CATALOG_ENABLE"));
		LOGGER.debug("{} Service Desk Catalog is {}", className, ((catalogEnabled == 1) ? "Enabled" : "Disabled"));
		setSessionValue(session, "DISABLE_SERVICE_CATELOG", "" + catalogEnabled);

		setSessionValue(session, "IS_INBUILT_ACCOUNT", Integer.toString(isInbuiltAccount));
		int emailRequestFeature = NumberUtils
				.toInt(configSettingService.findBySettingKey("ENABLE_SERVICEDESK_EMAIL_REQUEST_FEATURE"));
		setSessionValue(session, "IS_EMAILFEATURE_ENALED", "" + emailRequestFeature);

		int isSMSToRecordFeatureEnabled = NumberUtils
				.toInt(configSettingService.findBySettingKey("SMS_TO_TICKET_FEATURE"));
		setSessionValue(session, "IS_SMSTORECORDFEATURE_ENALED", "" + isSMSToRecordFeatureEnabled);

		// 1 when either the email-request or the SMS-to-ticket feature is on, else 0; stored as an
		// Integer, unlike its two source flags.
		int emailorSMSEnabled = (emailRequestFeature == 1 || isSMSToRecordFeatureEnabled == 1) ? 1 : 0;
		setSessionValue(session, "isEmailorSMSEnabled", emailorSMSEnabled);

		int installType = ProductHealthScheduler.installType;
		setSessionValue(session, "SIMS_INSTALL_TYPE", "" + installType);

		// Collects the user's group ids; group id 1 marks a master administrator, which
		// determineAccessId turns into access id "1".
		List<Integer> accessList = loginUser.getGroupdetails().stream()
				.map(groupdetail -> groupdetail.getId().getGroupId()).toList();
		int masterAdminFlag = accessList.contains(1) ? 1 : 0;
		setSessionValue(session, "USERACCESSLIST", accessList);
		setSessionValue(session, "MASTER_ADMIN_ACCESS", masterAdminFlag);
		// The "|"-joined access nodes and privileges from getPrivileges drive both USERACCESSNODES
		// and the derived USERACCESSID.
		String accessid = getPrivileges(itsmEnabled, loginUser.getUserId(), accessList);
		setAccessNodes(session, accessid, masterAdminFlag);
	}

	private void processUserSessionData(HttpSession session, UserDetails loginUser, UserMgmtMaster userMgmtMaster) {
		String userFullName = userMgmtMaster.getFullName();
		// Empty email or phone values are shown as "--".
		String email = userMgmtMaster.getEmailAddress().isEmpty() ? "--" : userMgmtMaster.getEmailAddress();
		String cellNo = userMgmtMaster.getCellNo().isEmpty() ? "--" : userMgmtMaster.getCellNo();
		String profilePicture = userMgmtMaster.getProfilePicture();
		int locationId = userMgmtMaster.getLocationId();
		int departmentId = userMgmtMaster.getDepartmentId();
		String userName = loginUser.getUserName();

		LOGGER.debug("{} Setting session for user:{}  ", className, userName);

		settingTheReportingServerProperties(loginUser, userName, session);
		setSessionValue(session, "login", userName);
		setSessionValue(session, "LOGGEDUSERID", loginUser.getUserId() + "");
		setSessionValue(session, "LOGGEDUSERFULLNAME", userFullName);
		// Initials come from the trimmed full name; getInitials holds the rule.
		setSessionValue(session, "USERINITIALS", getInitials(userFullName.trim()));
		setSessionValue(session, "USEREMAIL", email);
		setSessionValue(session, "USERPHONE", cellNo);
		setSessionValue(session, "USERLOCATION", locationId);
		setSessionValue(session, "USERDEPARTMENT", departmentId);
		if (profilePicture != null && !profilePicture.isEmpty()) {
			// URLEncoder encodes spaces as "+", which is rewritten to "%20" so the name works in a
			// URL path: "my pic.png" becomes "my%20pic.png".
			setSessionValue(session, "UserImageName",
					URLEncoder.encode(profilePicture, StandardCharsets.UTF_8).replace("+", "%20"));
		}
		// Sets LANGUAGE_UNICODE, which setHidePassword later uses to pick the translation of the
		// expiry message.
		setLoginDataI18N(loginUser.getUserId(), userName, session);

		setSessionValue(session, "announcementSession", "1");
		this.setLoginDataSessionTimeOut(session);
		// siteID starts as "1"; setSiteId keeps it when not running as server and otherwise looks
		// the id up.
		String isServer = Sapphire.isServer ? "1" : "0";
		String siteID = "1";
		setSessionValue(session, "ISSERVER", isServer);
		setCustomerFolder(session);
		setSiteId(session, isServer, siteID);
		setSessionValue(session, "MyAssetTab", 0);
		// Both tab flags store whatever checkUserMgmt returns for the named module.
		setSessionValue(session, "ALLOW_PERFORMANCE_TAB",
				loginDao.checkUserMgmt(loginUser.getUserId(), "Performance"));
		setSessionValue(session, "ALLOW_Inventory_TAB",
				loginDao.checkUserMgmt(loginUser.getUserId(), "Inventory"));
	}

	private UserMgmtMaster getUserMgmtMaster(UserDetails loginUser) {
		// Picks the first element the set yields; for a user with several rows which one that is
		// depends on the set's iteration order.
		Set<UserMgmtMaster> ummSet = loginUser.getUserMgmtMasters();
		Optional<UserMgmtMaster> umO = ummSet.stream().findFirst();
		if (umO.isEmpty()) {
			throw new IllegalArgumentException("unable to find user mgmt_master details");
		}
		return umO.get();
	}

	private void setPaginationCount(HttpSession session) {
		// Non-positive or unparsable counts fall back to 15. The new UI count is rounded to the
		// nearest multiple of ten: 15 gives 1.5, rounded to 2, so 20; 14 gives 10; 25 gives 30.
		int paginationCount = NumberUtils
				.toInt(configSettingService.findBySettingKey("DEFAULT_PAGINATION_DISPLAY_COUNT"));
		if (paginationCount <= 0)
			paginationCount = 15;
		setSessionValue(session, "LISTINGPAGE_PAGINATION_COUNT", "" + paginationCount);
		int newUIPaginationCount = Math.round(paginationCount / 10.0F) * 10;
		setSessionValue(session, "NEWUI_PAGINATION_COUNT", "" + newUIPaginationCount);
	}

	private void setForcePasswordChange(HttpSession session, UserDetails loginUser) {
		int forceChangePwd = NumberUtils
				.toInt(configSettingService.findBySettingKey("FORCE_CHANGE_PWD_TO_FIRST_LOGGED_USER"));
		int forceChangePwdType = NumberUtils
				.toInt(configSettingService.findBySettingKey("FORCE_CHANGE_PWD_TO_FIRST_LOGGED_USER_TYPE"));
		LOGGER.debug("{} Forced Changing Password for first Login is  {}", className,
				((forceChangePwd == 1) ? "Enabled" : "Disabled"));

		if (forceChangePwd == 1 && loginUser.getIsFirstLogIn() == 0) {
			/* User has not logged in for first time before */

			int isADUser = 1; // true
			if (loginUser.getDomainName() == null || loginUser.getDomainName().trim().isEmpty()) {
				isADUser = 0;
			}

			// FORCE_CHANGE_PWD_TO_FIRST_LOGGED_USER_TYPE selects who is redirected: type 0 makes
			// the first clause true only for non-AD users, type 1 makes the second true only for
			// AD users, and any other type passes both, so every first-time user is sent to change
			// the password. A blank domain name counts as non-AD.
			boolean changeUserPwd = (forceChangePwdType != 0 || isADUser != 1)
					&& (forceChangePwdType != 1 || isADUser != 0);
			if (changeUserPwd) {
				setSessionValue(session, "REDIRECT_CHANGE_USER_PWD", 1);
			}
		}
	}

	private void setUserAccessModules(HttpSession session, int loggedInUserId) {
		StringBuilder builder = new StringBuilder();
		// Keeps only the setting areas 1 to 9, ascending and comma-separated. Example:
		// {"9","2","5","12"} gives "2,5,9"; "12" and any value outside 1..9 are dropped.
		Set<String> accessSet = loginDao.checkSettingAccess(loggedInUserId);
		for (int i = 1; i <= 9; i++) {
			if (accessSet.contains("" + i)) {
				if (!builder.isEmpty()) {
					builder.append(",");
				}
				builder.append(i);
			}
		}
		setSessionValue(session, "USER_SETTING_ACCESS", builder.toString());
	}

	private void setAssetItsmData(HttpSession session, int loggedInUserId, String telantName, String userName) {

		// Everything below shares one try block, so a failure in an early lookup skips the later
		// flags, the service-desk defaults, the CMDB home page and the sign-in update; the error
		// is only logged.
		try {
			
				String myModuleView = loginDao.getModuleViewData(loggedInUserId);
				setSessionValue(session, "LOGGEDUSERMODULEVIEW", myModuleView);

				// Privilege checks return 1 when allowed; the same value feeds both the tab flag
				// and the CMDB flag.
				int allowCMDB = SapUtil.getUserPrivilegeCheck(loggedInUserId, "Asset Management", sessionFactory);
				setSessionValue(session, "ALLOW_Asset_Management_TAB", allowCMDB);
				setSessionValue(session, "CMDB", allowCMDB);

				int isMyAssetDisplay = SapUtil.getUserPrivilegeCheck(loggedInUserId, "My Asset", sessionFactory);

				if (isMyAssetDisplay == 1) {
					ArrayList<String> allocatedAssetsHostName = new ArrayList<>();
					Map<String, Object> paarams = new HashMap<>();
					paarams.put("userId", loggedInUserId);
					List<String> getAssetNumber = loginDao.getListFromNativeQuery(
							"select AssetNumber from assetmaster where status=0 and IsArchived=0 and UserID = :userId",
							paarams, String.class);
					// Only one entry, "1", is added when the user has any asset with status 0 that
					// is not archived, so the list works as a has-assets flag rather than a list
					// of host names.
					int numberOfAssetsAllocated = 1;
					if (getAssetNumber != null && !getAssetNumber.isEmpty()) {
						allocatedAssetsHostName.add(String.valueOf(numberOfAssetsAllocated));
					}
					setSessionValue(session, "ASSETS_ALLOCATED_TO_USERS", allocatedAssetsHostName);

					// MyAssetTab, already set to 0 during session setup, switches to 1 only when
					// the tenant's visibility attribute in the servlet context is "1" and the user
					// has assets.
					String myassetVisible = (String) servletContext.getAttribute(telantName + "_MYASSET_VISIBILITY");
					if ("1".equals(myassetVisible)) {
						if (!allocatedAssetsHostName.isEmpty()) {
							setSessionValue(session, "MyAssetTab", 1);
						}
					}
				}

				// Runs whatever allowCMDB and isMyAssetDisplay are; it reads the
				// ASSETS_ALLOCATED_TO_USERS list stored above.
				setLoginDataServiceDesk(loggedInUserId, allowCMDB, isMyAssetDisplay, session);

				if (allowCMDB == 1)
					setLoginDataCMDB(userName, session);

				// Audit Details
				processUserSignIn(1, loggedInUserId);
		} catch (Exception ex) {
			LOGGER.error("Exception occurred while setting user login CMDB session in LoginService(setUserAccessModules) {}", ex.getMessage(), ex);
		}
	
	}

	private void setLicenseExpiry(HttpSession session, int installType) {
		// Cleared first so a session reused by another login never keeps an old expiry message.
		setSessionValue(session, "LICENSEEXPDATE", "");

		if (installType != 3) {
			String consolePath = (String) session.getAttribute("FILE_PATH");
			// The licence type is compared as a string; only type 1 with an expiry date other than
			// null or "-1" shows the evaluation message.
			String strisRegistered = "" + License.getLicenceType(consolePath);

			if (strisRegistered.equals("1")) {
				String strExprDate = License.getExpireDate(consolePath);
				if (strExprDate != null && !strExprDate.equalsIgnoreCase("-1")) {
					setSessionValue(session, "LICENSEEXPDATE", "Evaluation period expires on " + strExprDate);
				}
			}
		}
	}

	private void setAccessNodes(HttpSession session, String accessid, int masterAdminFlag) {
		// SAME_LIKE_SERVICEDESKUSER_OR_SERVICEDESKADMIN starts at "1". It becomes "2" when the
		// nodes include Approval Manager and none of the listed modules, or when the node string
		// is empty; it becomes "5" when the nodes equal, ignoring case, the "|"-joined nodes of
		// access id 5.
		setSessionValue(session, "SAME_LIKE_SERVICEDESKUSER_OR_SERVICEDESKADMIN", "1");
		String tempAccessNodes = "";
		int checkFlag = 0;
		if (accessid.contains("Approval Manager") && !accessid.contains("Fault") && !accessid.contains("Performance")
				&& !accessid.contains("Security") && !accessid.contains("Asset Life Cycle")
				&& !accessid.contains("Reports") && !accessid.contains("Settings")) {
			setSessionValue(session, "SAME_LIKE_SERVICEDESKUSER_OR_SERVICEDESKADMIN", "2");
			checkFlag++;
		}
		if (checkFlag == 0) {
			// tempAccessNodes is still empty at this point, so this branch catches a user with no
			// access nodes at all.
			if (tempAccessNodes.equalsIgnoreCase(accessid)) {
				setSessionValue(session, "SAME_LIKE_SERVICEDESKUSER_OR_SERVICEDESKADMIN", "2");
			} else {
				List<String> getTempAccessNodesForAccessId5 = loginDao.getListFromHqlQuery(
						" SELECT umd.accessNodes FROM UserMgmtDetails umd WHERE umd.accessId = 5 ", null);
				if (getTempAccessNodesForAccessId5 != null) {
					// The comparison is on the whole joined string, so the same nodes in a
					// different order do not match.
					tempAccessNodes = String.join("|", getTempAccessNodesForAccessId5);
				}

				if (tempAccessNodes.equalsIgnoreCase(accessid)) {
					setSessionValue(session, "SAME_LIKE_SERVICEDESKUSER_OR_SERVICEDESKADMIN", "5");
				}

			}
		}
		setSessionValue(session, "USERACCESSNODES", accessid);
		// USERACCESSNODES keeps the raw string while USERACCESSID gets the collapsed id from
		// determineAccessId.
		accessid = determineAccessId(accessid, masterAdminFlag);
		setSessionValue(session, "USERACCESSID", accessid);
	}

	private static String determineAccessId(String accessid, int masterAdminFlag) {
		// Checks run in order: exactly "Service Desk User" gives "5" even for a master admin; then
		// master admin gives "1"; then any string containing "Service Desk Admin" gives "2";
		// everything else gives "5". Example: "Service Desk Admin|Reports" for a non-admin gives
		// "2".
		if (accessid.trim().equalsIgnoreCase("Service Desk User")) {
			accessid = "5";
		} else if (masterAdminFlag == 1) {
			accessid = "1";
		} else if (accessid.trim().contains("Service Desk Admin")) {
			accessid = "2";
		} else {
			accessid = "5";
		}
		return accessid;
	}

	private String getPrivileges(int itsmEnabled, int loggedInUserId, List<Integer> accessList) {
		String priviliges = "";

		// Nodes for the user's groups are joined with "|". When MODULES_Enabled is 1 or 3 the
		// user's distinct privilege names are appended after another "|": nodes [A, B] with
		// privileges [P] give "A|B|P"; no nodes with [P] give "|P".
		List<String> getAccessNodes = loginDao.getAccessNodesForLoggedInUser(accessList);
		if (getAccessNodes != null && !getAccessNodes.isEmpty())
			priviliges = String.join("|", getAccessNodes);
		if (itsmEnabled == 1 || itsmEnabled == 3) {
			Map<String, Object> params = new HashMap<>();
			params.put("userId", loggedInUserId);
			List<String> getPrivilegeAccess = loginDao.getListFromNativeQuery(
					"SELECT DISTINCT privilege_name FROM privilege_master pm INNER JOIN privilege_details pd ON pm.privilegeid=pd.privilegeid INNER JOIN groupdetail gd ON gd.groupid=pd.groupid WHERE gd.UserID=:userId",
					params, String.class);
			if (getPrivilegeAccess != null && !getPrivilegeAccess.isEmpty()) {
				return priviliges + "|" + String.join("|", getPrivilegeAccess);
			}
		}
		return priviliges;
	}

	private void setSiteId(HttpSession session, String isServer, String siteID) {
		// Not running as server: SITEID is the given "1". As server: the first site id from the
		// DAO, and when none exists SITEID is not written at all.
		if (isServer.equalsIgnoreCase("0")) {
			setSessionValue(session, "SITEID", siteID);
		} else {
			Integer getSiteId = loginDao.getSiteIdWithLimit();
			if (getSiteId != null) {
				siteID = String.valueOf(getSiteId);
				setSessionValue(session, "SITEID", siteID);
			}
		}
	}

	private void setCustomerFolder(HttpSession session) {
		// In server mode the folder is the tenant name with a trailing slash, for example "t1/";
		// otherwise it is empty.
		if (Sapphire.isServer) {
			String tenantName = (String) session.getAttribute("TELANTNAME");
			setSessionValue(session, "CUSTOMERFOLDER", tenantName + "/");
		} else {
			setSessionValue(session, "CUSTOMERFOLDER", "");
		}
	}

	/**
	 * This method checks, based on the configured setting, whether the logged-in
	 * user is an AD and/or SSO user and stores in the session whether the current
	 * password should be hidden from the user's preferred contact. It also sets
	 * the password expiry warning and the change-password redirect flag in the
	 * session when the password is about to expire or has expired.
	 */
	private void setHidePassword(HttpSession session, UserDetails loginUser, CustomAuthenticationUser customUser) throws Exception {

		// SAMLGLOBALLOGOUT is only ever set to "yes" here, never cleared.
		if (customUser.isSamlUser()) {
			setSessionValue(session, "SAMLGLOBALLOGOUT", "yes");
		}

		int hideCurrentPassAndPreferedContact = 0;
		int hideCurrentSettingValue = NumberUtils.toInt(configSettingService.findBySettingKey("HIDE_CURRENT_PASS_PREFERRED_CONTACT_AD_USER"));

		if (LOGGER.isDebugEnabled()) {
			String hidePass = switch (hideCurrentSettingValue) {
			case 2 -> "Enabled for SSO User";
			case 3 -> "Enabled for both AD & SSO User";
			default -> "Disabled";
			};

			LOGGER.debug("{} Hiding Current Password from Preferred contact for AD User is  {}", className, (hideCurrentSettingValue == 1 ? "Enabled for AD User" : hidePass));
		}

		// Domain id of '0' implies local domain
		if (((hideCurrentSettingValue == 1) && (loginUser.getDomainId() != 0)) || ((hideCurrentSettingValue == 2) && customUser.isSSOUser())
				|| ((hideCurrentSettingValue == 3) && ((loginUser.getDomainId() != 0) || customUser.isSSOUser()))) {
			// Setting 1 hides for domain users, 2 for SSO users, 3 for either. Example: setting 3
			// with domain id 4 and no SSO gives 1; setting 2 for the same user gives 0.
			hideCurrentPassAndPreferedContact = 1;
		}
		setSessionValue(session, "HIDE_CURRENT_PASS_PREFERRED_CONTACT", hideCurrentPassAndPreferedContact);

		// remove the authentication failure marker from the session after a successful login
		if (session.getAttribute("authenticationFailed") != null) {
			session.removeAttribute("authenticationFailed");
		}

		// Reset before the check so an expiry text from an earlier login in the same session does
		// not linger.
		setSessionValue(session, "PASSWORDEXPDATE", "");
		I18n i18n = SapphireI18nUtil.getI18nInstance((String) session.getAttribute("LANGUAGE_UNICODE"));

		// The whole map is stored under numberOfDaysToExpire; getRedirectionURL and
		// getPrefrenceUrl reuse it instead of computing it again.
		Map<String, String> expiryMap = checkUserPasswordExpiry(loginUser);
		setSessionValue(session, "numberOfDaysToExpire", expiryMap);

		// expiredDate is present whenever notify is "true", because validatePasswordExpiryDate
		// sets both in the same branch.
		if (expiryMap.get("notify").equals("true")) {
			setSessionValue(session, "PASSWORDEXPDATE", i18n.tr("Your password will expire on ") + expiryMap.get("expiredDate"));
		}
		// An expired password sets the change-password redirect flag regardless of the
		// force-on-first-login settings.
		if (expiryMap.get("passwordExpired").equals("true")) {
			setSessionValue(session, "REDIRECT_CHANGE_USER_PWD", 1);
		}
	}

	/**
	 * This method is used to set the Custom JS attachment path value to session.
	 * @param session HttpSession
	 */
	private void setCustomJsAttachmentPath(HttpSession session) {

		String attachmentFolderPath = configSettingService.findBySettingKey("ATTACHMENTSPATH");
		// The path is stored only when the setting is non-empty and the path exists on this server
		// at login time.
		if ((attachmentFolderPath != null) && !attachmentFolderPath.isEmpty()) {
			File attachmentsPath = new File(attachmentFolderPath);
			if (attachmentsPath.exists()) {
				setSessionValue(session, "CUSTOMJS_ATTACHMENTSPATH", attachmentFolderPath);
			}
		}
	}

	/**
	 * Resolves the page to redirect to for the requested main menu and sub menu,
	 * falling back to the home page.
	 */
	@Transactional(readOnly = true)
	public String reDirectionPage(HttpSession session, HttpServletRequest request) {

		// Starts from HomePage.jsp, which is also what an early exception returns. Both context
		// paths are "../" plus the setting plus "/": ITSM_CONTEXTPATH "sd" gives "../sd/".
		String location = "HomePage.jsp";
		LOGGER.debug("Redirecting to homepage");
		String itsmContextPath = "../" + configSettingService.findBySettingKey("ITSM_CONTEXTPATH") + "/";
		String itamContextPath = "../" + configSettingService.findBySettingKey("ITAM_CONTEXTPATH") + "/";
		try {
			PerformanceViewDAO performanceViewDAO = new PerformanceViewDAO();
			String mainMenuID = "";
			String subMenuID = "";
			int browserVersion;
			String userAgent = request.getHeader("User-Agent");
			// The browser version is stored for later pages; getSDHomeBasedOnAgent and
			// getSubLocation treat values 1 to 9 as an old browser and 0 as none.
			browserVersion = SapUtil.getIEBrowserVersion(userAgent);
			session.setAttribute("BROWSERVERSION_IE", browserVersion);
			String telantName = (String) session.getAttribute("TELANTNAME");
			// Request attributes are read first and request parameters override them, so
			// getRedirectionURL can steer this method by setting a module or subModule attribute,
			// while an explicit parameter still wins.
			mainMenuID = getRequestAttributeAsString(request, "module", mainMenuID);
			subMenuID = getRequestAttributeAsString(request, "subModule", subMenuID);
			mainMenuID = getRequestParam(request, "module", mainMenuID);
			subMenuID = getRequestParam(request, "subModule", subMenuID);

			session.setAttribute("ACTIVE_TAB_NO", "0");

			// A missing module leaves mainMenuID empty, which falls to the default case.
			switch (mainMenuID) {
			case "main_menu_home":
				session.removeAttribute("ISSDLINK");
				session.setAttribute("MAINMENU_ID", "main_menu_home");
				location = "HomePage.jsp";
				break;
			case "main_menu_fault":
				session.removeAttribute("ISSDLINK");
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_alarms");
				location = itamContextPath + "List_view.jsp?FaultID=1";
				break;
			case "main_menu_inv":
				session.removeAttribute("ISSDLINK");
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				location = itamContextPath + "getDashboardListView.do?FaultID=17&isNewUIAvailable=yes&isDashBoard=yes";
				break;
			case "main_menu_cmdb":
				location = getCMDBHomeLocation(itsmContextPath, session, request);
				break;
			case "main_menu_perf":
				session.removeAttribute("ISSDLINK");
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_dashboard");
				// configId stays "0" when the session already has DASHBOARD_CONFIG_ID; only
				// without it is the user's dashboard looked up.
				String configId = "0";
				String selectedSite = SapUtil.getDefaultSelectedSiteFromSession((String) session.getAttribute("LOGGEDUSERID"), session, false, sessionFactory);
				if (session.getAttribute("DASHBOARD_CONFIG_ID") == null) {
					configId = performanceViewDAO.getDashboardID((String) session.getAttribute("LOGGEDUSERID"), selectedSite, telantName);
				}

				String refreshInterval = performanceViewDAO.getRefreshInterval(configId, (String) session.getAttribute("LOGGEDUSERID"), selectedSite, telantName);
				// The parameters appear twice, once URL-encoded as ParametersString and once raw.
				// Example: configId 7 and refresh 60 give
				// ParametersString=ConfigID%3D7%26ModuleID%3D2%26refreshInterval%3D60&ConfigID=7&ModuleID=2&refreshInterval=60.
				String paramsString = "ConfigID=" + configId + "&ModuleID=2" + "&refreshInterval=" + refreshInterval;
				location = itamContextPath + "PerformanceView.jsp?PerformanceViewID=245" + "&ParametersString=" + URLEncoder.encode(paramsString, StandardCharsets.UTF_8) + "&"
						+ paramsString + "&isNewUIAvailable=yes";
				break;

			case "main_menu_settings":
				session.removeAttribute("ISSDLINK");
				session.setAttribute("MAINMENU_ID", "main_menu_settings");
				location = "Settings.jsp?isNewUIAvailable=yes&isSettingsList=yes";
				break;
			case "main_menu_sd_settings":
				session.setAttribute("MAINMENU_ID", "main_menu_sd_settings");
				location = itsmContextPath + "SDProjectSettingsListing.jsp?module=project";
				break;

			case "main_menu_newui":
				location = itsmContextPath + "setSessionData.do";
				// When the menu was clicked, the stored password expiry date is removed from the
				// session.
				if ("true".equals(getRequestParam(request, "onClickParam", "false"))) {
					session.removeAttribute("passwordExpireDate");
				}
				break;
			case "main_menu_sd_home":
				if ("true".equals(getRequestParam(request, "onClickParam", "false"))) {
					session.removeAttribute("passwordExpireDate");
				}
				location = getSDHomeBasedOnAgent(session, browserVersion, itsmContextPath);
				break;
			case "main_menu_sd_request":
				session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_mybreq");
				location = itsmContextPath + "ViewTickets?myrequest=yes&projectType=4";
				break;

			case "main_menu_sd_incident":
				session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_mybreq");
				location = itsmContextPath + "ViewTickets?myrequest=yes&projectType=1";
				break;
			case "main_menu_sd_problem":
				session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_mybreq");
				location = itsmContextPath + "ViewTickets?myrequest=yes&projectType=2";
				break;
			case "main_menu_sd_change":
				session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_mybreq");
				location = itsmContextPath + "ViewTickets?myrequest=yes&projectType=3";
				break;
			case "main_menu_sd_kb":
				session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_sercat");
				location = itsmContextPath + "QuickTemplate.jsp";
				break;
			case "main_menu_sd_tab":
				session.setAttribute("MAINMENU_ID", mainMenuID);
				location = itsmContextPath + "SD_AdditionalTab.jsp?main_ID=" + request.getParameter("main_ID");

				break;
			case "main_menu_secu":
				session.removeAttribute("ISSDLINK");
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				location = itamContextPath + "getDashboardListView.do?FaultID=8&isNewUIAvailable=yes&isDashBoard=yes";
				break;

			default:
				location = "HomePage.jsp";
				break;
			}
			// A non-empty sub-menu location always replaces the main-menu one, and its session
			// writes come after the main-menu writes, so the sub menu's MAINMENU_ID wins.
			String tempLocation = getSubLocation(subMenuID, request, telantName, performanceViewDAO, browserVersion);
			if (!tempLocation.isEmpty()) {
				location = tempLocation;
			}
		} catch (Exception ex) {
			// Any failure is logged and the last location set is returned, HomePage.jsp at worst.
			LOGGER.error("Exception occurred during redirecting the page in LoginService(reDirectionPage) {}", ex.getMessage(), ex);
		}

		return location;
	}

	
	
	/**
	 * Maps a sub-menu key to the page URL the user is redirected to, and records
	 * the main menu and sub menu selection in the session.
	 */
	public String getSubLocation(final String subMenu, final HttpServletRequest request, final String telantName,
			final PerformanceViewDAO performanceViewDAO, final int browserVersion) {
		
		String strSubloc = "";
		// Fault, inventory, performance and security pages use the ITAM path; service-desk and
		// CMDB pages use the ITSM path; report pages without a prefix resolve against the current
		// application.
		final String strITSMContextPath = "../" + configSettingService.findBySettingKey ("ITSM_CONTEXTPATH") + "/";
		final String strITAMContextPath = "../" + configSettingService.findBySettingKey ("ITAM_CONTEXTPATH") + "/";		
		
        // request.getSession() creates a session if none exists.
        final HttpSession session = request.getSession();

		LOGGER.trace("{} Executing 'getSubLocation' method", className);
		LOGGER.debug("{} Getting sub-location of url to redirect the home page", className);

		final long startTime = System.currentTimeMillis();
        
        // Each case records the menu pair in the session and sets the target; keys without a case,
        // the empty string included, leave the result empty so the caller keeps its main-menu
        // page.
        switch (subMenu) {
        
	        case "sub_menu_alarms": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_alarms");
				strSubloc = strITAMContextPath + "List_view.jsp?FaultID=1";
	        }
	        break;

	        case "sub_menu_crn": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_crn");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=6";
	        }
	        break;

	        case "sub_menu_logm": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_logm");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=7";
	        }
	        break;

	        case "sub_menu_chnl": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_chnl");
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=5&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;

	        case "sub_menu_cloud": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_cloud");
				strSubloc = strITAMContextPath + "getManagementGroup.do?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_cloud_Native_discovery": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_cloud_Native_discovery");
				strSubloc = strITAMContextPath + "getCloudNativeDiscoveryListview.do?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_ssl_Certificates": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_ssl_Certificates");
				strSubloc = strITAMContextPath + "sslCertificateListView.do?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_eventlog": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_eventlog");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=2&isNewUIAvailable=yes";
	        }
	        break;
        
	        // The _new variants keep the older sub-menu id in the session but open the report
	        // viewer, each with its own logTypeID.
	        case "sub_menu_eventlog_new": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_eventlog");
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=3";
	        }
	        break;

	        case "sub_menu_syslog": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_syslog");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=3&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_syslog_new": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_syslog");
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=2";
	        }
	        break;

	        case "sub_menu_snmptraps": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_snmptraps");
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=4&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_snmptraps_new": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_snmptraps");		
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=4";
	        }
	        break;

	        case "sub_menu_applicationlog": {
				session.setAttribute("MAINMENU_ID", "main_menu_fault");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_applicationlog");		
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=5";
	        }
	        break;

	        // Performance-area pages record main_menu_perf and open PerformanceView with a fixed
	        // view id.
	        case "sub_menu_server": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_server");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=2&TabName=Servers&DeviceCategoryID=1,6,13&ParametersString=DeviceCategoryID%3D1%2C6%2C13%26TabName%3DServer";
	        }	        
	        break;

	        case "sub_menu_database": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_database");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=5&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_device": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_device");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=11";
	        }
	        break;

	        case "sub_menu_enterprise": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_enterprise");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=188&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_ntw": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_ntw");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=13&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_service": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_service");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=58&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_app": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_app");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=64&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_storage": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_storage");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=248&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_bsm": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_bsm");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=199&ModuleID=1&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_map": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_map");		
				strSubloc = strITAMContextPath + "mapViewer.jsp?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_cp": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_cp");		
		        strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=336&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_dashboard": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_dashboard");		
				String conid = "0";
				// Only the first site of the comma-separated default site list is used: "3,5" uses
				// site 3 for the dashboard lookup, the refresh interval and SiteID.
				final String siteIds = SapUtil.getDefaultSelectedSiteFromSession((String)session.getAttribute ("LOGGEDUSERID"), session, false, sessionFactory);
				final String[] arrSiteids = siteIds.split ( "," );
				if ( session.getAttribute ("DASHBOARD_CONFIG_ID") == null )
				{
					conid = performanceViewDAO.getDashboardID ( (String) session.getAttribute ( "LOGGEDUSERID" ), arrSiteids[0], telantName );
				}
				final String refreshInterval = performanceViewDAO.getRefreshInterval ( conid, (String) session.getAttribute ( "LOGGEDUSERID" ), arrSiteids[0], telantName );
				String paramstring = "ConfigID=" + conid + "&ModuleID=2&refreshInterval=" + refreshInterval + "&SiteID=" + arrSiteids[0];	
				
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=245&ParametersString=" + URLEncoder.encode(paramstring, StandardCharsets.UTF_8) + "&" + paramstring + "&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_sladashboard": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sladashboard");
				strSubloc = strITAMContextPath + "PerformanceView.jsp?PerformanceViewID=260";
	        }
	        break;

	        case "sub_menu_netflow": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_netflow");		
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=1&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_sflow": {
				session.setAttribute("MAINMENU_ID", "main_menu_perf");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sflow");
				strSubloc = strITAMContextPath + "logsReportViewer.do?faultViewPageType=1&logTypeID=6&isNewUIAvailable=yes";
	        }
	        break;

	        // Security-area pages record main_menu_secu.
	        case "sub_menu_patchmgmt": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_patchmgmt");		
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=8&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;

	        case "sub_menu_linux_patchmgmt": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_linux_patchmgmt");		
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=23&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;

	        case "sub_menu_tasks": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_tasks");		
				strSubloc = strITAMContextPath + "RemoteMgmtTasks.jsp?type=icon&mainmenu=yes&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_symantec": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_symantec");		
				strSubloc = strITAMContextPath + "AntiVirus";
	        }
	        break;
        
	        case "sub_menu_mcafee": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_mcafee");		
				strSubloc = strITAMContextPath + "McafeeList.jsp?topMenuListing=yes";
	        }
	        break;
        
	        case "sub_menu_processflow": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_processflow");		
				strSubloc = strITAMContextPath + "AutomationListing.jsp";
	        }
	        break;
        
	        case "sub_menu_powermgmt": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_powermgmt");		
				strSubloc = strITAMContextPath + "TaskConfiguration.jsp?jobTypeId=2086&TaskName=System Power Management&SubTaskName=Power Options&Taskid=1007&mainmenu=yes&isNewUIAvailable=yes&jqueryProtoReq=yes";
	        }
	        break;
        
	        case "sub_menu_policy": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_policy");		
				strSubloc = strITAMContextPath + "PolicyAnalyzerDetails.jsp";
	        }
	        break;
        
	        case "sub_menu_itaudit": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_itaudit");		
				strSubloc = strITAMContextPath + "ITAutomation_AuditLog";
	        }
	        break;

	        case "sub_menu_backup": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_backup");		
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=25&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;

	        case "sub_menu_agent_tasks": {
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_agent_tasks");		
				strSubloc = strITAMContextPath + "AgentTaskListing.jsp?viewOnly=yes&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_os_deployment": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_os_deployment");		
				strSubloc = strITAMContextPath + "Logs_dashboard.jsp?FaultID=24";
	        }
	        break;

	        case "sub_menu_operation_dashboard": {			
				session.setAttribute("MAINMENU_ID", "main_menu_secu");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_operation_dashboard");		
				strSubloc = strITAMContextPath + "OperationDashBoardList.jsp?isNewUIAvailable=yes";
	        }
	        break;

        
	        // Inventory-area pages record main_menu_inv.
	        case "sub_menu_disc": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_disc");		
				strSubloc = strITAMContextPath + "over_view.jsp?search=Hostname&rootlocation=2&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_inve": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_inve");		
				strSubloc = strITAMContextPath + "InventoryViewList.jsp?search=Host/IP Address&rootlocation=2&isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_resource": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_resource");		
				strSubloc = strITAMContextPath + "ResourceViewList.jsp?isNewUIAvailable=yes&jqueryProtoReq=yes&ViewID=0&search=&type=&criteria=&locationid=null&val=1&AllParamValue=";
	        }
	        break;
        
	        case "sub_menu_spview": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_spview");		
				strSubloc = strITAMContextPath + "SwitchView.jsp?isNewUIAvailable=yes";
	        }
	        break;
        
	        case "sub_menu_logical": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_logical");		
				strSubloc = strITAMContextPath + "OUView.jsp?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_Compliance": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Compliance");
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=18&isNewUIAvailable=yes&isDashBoard=yes";		
	        }
	        break;
	             
	        case "sub_menu_Software": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Software");
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=19&isNewUIAvailable=yes&isDashBoard=yes";		
	        }
	        break;

	        case "sub_menu_SoftwareMetering": {			
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_SoftwareMetering");		
				strSubloc = strITAMContextPath + "getDashboardListView.do?FaultID=26&isNewUIAvailable=yes&isDashBoard=yes";
	        }
	        break;
        
	        case "sub_menu_liccomp": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				// License, IT and OS compliance all record sub_menu_Compliance and differ only in
				// the type value: 1 here, 3 and 2 in the next two cases.
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Compliance");		

				strSubloc = strITAMContextPath + "LicenseCompliance.jsp?oucomp=yes&cslid=1/OUCompView&treepath=1/OUCompView&type=1&complianttype=";
				// Whether or not an earlier value exists, cslid, treepath and type end up with the
				// values in the URL; removing first only changes which session listener events
				// fire.
				if (session.getAttribute("cslid") != null) {
					session.removeAttribute("cslid");
					session.setAttribute("cslid", "1/OUCompView");
				} else
				session.setAttribute("cslid", "1/OUCompView");

				if (session.getAttribute("treepath") != null) {
					session.removeAttribute("treepath");
					session.setAttribute("treepath", "1/OUCompView");
				} else 
					session.setAttribute("treepath", "1/OUCompView");

				if (session.getAttribute("type") != null) {
					session.removeAttribute("type");
					session.setAttribute("type", "1");
				} else 	 
					session.setAttribute("type", "1");
	        }
	        break;
        
	        case "sub_menu_itcomp": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Compliance");		
				strSubloc = strITAMContextPath + "LicenseCompliance.jsp?oucomp=yes&cslid=1/OUCompView&treepath=1/OUCompView&type=3&complianttype=";
				if (session.getAttribute("cslid") != null) {
					session.removeAttribute("cslid");
					session.setAttribute("cslid", "1/OUCompView");
				} else
				session.setAttribute("cslid", "1/OUCompView");

				if (session.getAttribute("treepath") != null) {
					session.removeAttribute("treepath");
					session.setAttribute("treepath", "1/OUCompView");
				} else 
					session.setAttribute("treepath", "1/OUCompView");

				if (session.getAttribute("type") != null) {
					session.removeAttribute("type");
					session.setAttribute("type", "3");
				} else 	 
					session.setAttribute("type", "3");
	        }
	        break;
        
	        case "sub_menu_oscomp": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_Compliance");		
				strSubloc = strITAMContextPath + "LicenseCompliance.jsp?oucomp=yes&cslid=1/OUCompView&treepath=1/OUCompView&type=2&complianttype=";
				if (session.getAttribute("cslid") != null) {
					session.removeAttribute("cslid");
					session.setAttribute("cslid", "1/OUCompView");
				} else
				session.setAttribute("cslid", "1/OUCompView");

				if (session.getAttribute("treepath") != null) {
					session.removeAttribute("treepath");
					session.setAttribute("treepath", "1/OUCompView");
				} else 
					session.setAttribute("treepath", "1/OUCompView");

				if (session.getAttribute("type") != null) {
					session.removeAttribute("type");
					session.setAttribute("type", "2");
				} else 	 
					session.setAttribute("type", "2");
	        }
	        break;

	        case "sub_menu_vmview": {
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_vmview");		
				strSubloc = strITAMContextPath + "VMInventoryView?site=All";
	        }
	        break;
        
	        case "sub_menu_topoview": {		
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_topoview");		
				strSubloc = strITAMContextPath + "mapViewer.jsp?topo=yes&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_addm": {			
				session.setAttribute("MAINMENU_ID", "main_menu_inv");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_addm");		
				strSubloc = strITAMContextPath + "applicationDiscoveryView.do";
	        }
	        break;

	        case "sub_menu_asset": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_asset");		
			    int moduleId = 1; 
			    if (request.getParameter("moduleId") != null) {
					// Integer.parseInt throws on a non-numeric moduleId; the exception leaves this
					// method, and reDirectionPage catches it and returns its last location.
					moduleId = Integer.parseInt (request.getParameter("moduleId"));
					session.setAttribute("AssetModule_ID", request.getParameter("moduleId"));
				} else {
					session.setAttribute("AssetModule_ID", "1");
				}
				session.setAttribute("MAINMENU_ASSET_MODULEID", moduleId + "");
				// With isSD present the service-desk variant of the page is used and ISSDLINK is
				// set; without it ISSDLINK is left as it was.
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=11&moduleId=" + moduleId + "&isSD=yes";
				}
				else
				{
					strSubloc = strITSMContextPath + "setSessionData.do";
				}	        
			}
	        break;

	        // Contract and CI cases fix AssetModule_ID to 2 and 3; isSD chooses the service-desk
	        // variant.
	        case "sub_menu_contract": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_contract");
				session.setAttribute("AssetModule_ID", "2");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=12&isSD=yes&moduleId=2";
				}
				else
				{
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=12&moduleId=2";
				}
			}
	        break;

	        case "sub_menu_ci": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_ci");
				session.setAttribute("AssetModule_ID", "3");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=16&isSD=yes&moduleId=3";
				}
				else
				{
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=16&moduleId=3";
				}
			}
	        break;

	        case "sub_menu_myasset": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_myasset");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "MyAssets?isSD=yes";
				}
				else
				{
					strSubloc = strITSMContextPath + "MyAssets";
				}
			}
	        break;

	        case "sub_menu_treeview": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_treeview");	
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "cmdbView.jsp?isSD=yes&isCMDBTree=yes";
				}
				else
				{
					strSubloc = strITSMContextPath + "cmdbView.jsp?isCMDBTree=yes";
				}
			}
	        break;

	        // Report pages record main_menu_reports.
	        case "sub_menu_sysreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sysreport");
				// The setting is compared with "1" ignoring case; any other value opens the report
				// list instead.
				if (configSettingService.findBySettingKey ( "ENABLE_INBUILT_REPORTS" ).equalsIgnoreCase ( "1" ) )
				{
					strSubloc = "ReportTemplates_List.jsp?isNewUIAvailable=yes&jqueryProtoReq=yes";
				}
				else
				{
					strSubloc = "Report_List";
				}
	        }
	        break;

	        case "sub_menu_slareport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_slareport");		
				strSubloc = "Report_List?SLAReports=yes";
	        }
	        break;

	        case "sub_menu_loganalreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_loganalreport");		
				strSubloc = "LogReports.do?&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_schedreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_schedreport");
				strSubloc = "AutoReport.jsp?isNewUIAvailable=yes";
			}
	        break;

	        case "sub_menu_sutreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sutreport");		
				strSubloc = "SystemUpTimeReport.jsp?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_misreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_misreport");		
				strSubloc = "MultipleReports_List?isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_offreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_offreport");		
				strSubloc = "OfflineReports_List?isNewUIAvailable=yes&removeConflict=yes";
	        }
	        break;

	        case "sub_menu_advanceReports": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_advanceReports");		
				strSubloc = strITSMContextPath + "ARIntegration.jsp?sdReport=no";
			}
	        break;

	        case "sub_menu_invassetreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_invassetreport");		
				strSubloc = "getITAMReportListView.do?reportModuleID=1&isNewUIAvailable=yes";
	        }
	        break;

	        case "sub_menu_itautomationreport": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_reports");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_itautomationreport");		
				strSubloc = "getITAMReportListView.do?reportModuleID=2&isNewUIAvailable=yes";
			}
	        break;

	        // Service-desk pages below record one of the main_menu_sd_ ids.
	        case "sub_menu_sd_home": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_home");		
				// Versions 1 to 9 get the _IE page; 0 and anything above 9 get the standard page.
				if(browserVersion != 0 && browserVersion <= 9) {			
					strSubloc = strITSMContextPath + "ServiceDesk_Home_IE.jsp";
				} 
				else 
				{
					strSubloc = strITSMContextPath + "ServiceDesk_Home.jsp?isSD=Yes";
				}
	        }
	        break;

	        case "sub_menu_sd_dashboard": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_dashboard");
				strSubloc = strITSMContextPath + "ServiceDesk_Home_Reports.jsp";
	        }
	        break;

	        case "sub_menu_sd_sercat": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_sercat");
				strSubloc = strITSMContextPath + "QuickTemplate.jsp";
	        }
	        break;

	        case "sub_menu_sd_prefer": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prefer");
				strSubloc = "ChangePassword.do?serviceDesk=yes";
	        }
	        break;

	        case "sub_menu_sd_sin": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_sin");		
				strSubloc = strITSMContextPath + "SignIn.jsp";
	        }
	        break;

	        case "sub_menu_sd_sout": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_sout");		
				strSubloc = strITSMContextPath + "SignOut.jsp";
	        }
	        break;

	        case "sub_menu_sd_schreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_schreq");		
				strSubloc = strITSMContextPath + "AutoTicketGenerate.jsp";
	        }
	        break;

	        case "sub_menu_sd_importreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_importreq");		
				strSubloc = strITSMContextPath + "SDRequestImportConfiguration.jsp";
	        }
	        break;

	        case "sub_menu_sd_repository": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_repository");
				strSubloc = strITSMContextPath + "QuickTemplate.jsp?type=3";
	        }
	        break;

	        case "sub_menu_sd_servicecatalog": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_servicecatalog");
				strSubloc = strITSMContextPath + "ServiceCatalog.jsp?serviceAccess=1";
	        }
	        break;

	        case "sub_menu_sd_req_subreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_subreq");
				strSubloc = strITSMContextPath + "Submit_Ticket.jsp?type=4";
	        }
	        break;

	        case "sub_menu_sd_req_mybreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_mybreq");		
				// firstscreen=yes is added only while the session holds no saved status or filter
				// for that list.
				if(session.getAttribute("my_request_curr_status") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&firstscreen=yes&projectType=4";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&projectType=4";
				}
	        }
	        break;

	        case "sub_menu_sd_req_wgreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_wgreq");		
				if(session.getAttribute("workgroup_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&firstscreen=yes&projectType=4";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&projectType=4";
				}
	        }
	        break;

	        case "sub_menu_sd_req_allreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_allreq");		
				if(session.getAttribute("all_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&firstscreen=yes&projectType=4";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&projectType=4";
				}
	        }
	        break;

	        case "sub_menu_sd_req_myteamreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_myteamreq");		
				if(session.getAttribute("myteam_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&firstscreen=yes&projectType=4";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&projectType=4";
				}
	        }
	        break;

	        case "sub_menu_sd_slareq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_slareq");		
				strSubloc = strITSMContextPath + "SlaVoilatedTickets?projectType=4";
	        }
	        break;

	        case "sub_menu_sd_req_emailreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_request");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_req_emailreq");		
				strSubloc = strITSMContextPath + "Email_Requests?projectType=4&failedmail=no";
	        }
	        break;

	        case "sub_menu_sd_inc_subreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_subreq");		
				strSubloc = strITSMContextPath + "Submit_Ticket.jsp?type=1";
	        }
	        break;

	        case "sub_menu_sd_inc_mybreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_mybreq");		
				if(session.getAttribute("my_request_curr_status") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&firstscreen=yes&projectType=1";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&projectType=1";
				}
	        }
	        break;

	        case "sub_menu_sd_inc_wgreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_wgreq");		
				if(session.getAttribute("workgroup_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&firstscreen=yes&projectType=1";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&projectType=1";
				}
	        }
	        break;

	        case "sub_menu_sd_inc_allreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_allreq");		
				if(session.getAttribute("all_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&firstscreen=yes&projectType=1";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&projectType=1";
				}
	        }
	        break;

	        case "sub_menu_sd_inc_myteamreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_myteamreq");		
				if(session.getAttribute("myteam_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&firstscreen=yes&projectType=1";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&projectType=1";
				}
	        }
	        break;

	        case "sub_menu_sd_slainc": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_slainc");		
				strSubloc = strITSMContextPath + "SlaVoilatedTickets?projectType=1";
	        }
	        break;

	        case "sub_menu_sd_inc_emailreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_incident");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_inc_emailreq");		
				strSubloc = strITSMContextPath + "Email_Requests?projectType=1&failedmail=no";
	        }
	        break;

	        case "sub_menu_sd_prob_subreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_subreq");		
				strSubloc = strITSMContextPath + "Submit_Ticket.jsp?type=2";
	        }
	        break;

	        case "sub_menu_sd_prob_mybreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_mybreq");		
				if(session.getAttribute("my_request_curr_status") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&firstscreen=yes&projectType=2";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&projectType=2";
				}
	        }
	        break;

	        case "sub_menu_sd_prob_wgreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_wgreq");		
				if(session.getAttribute("workgroup_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&firstscreen=yes&projectType=2";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&projectType=2";
				}
	        }
	        break;

	        case "sub_menu_sd_prob_allreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_allreq");		
				if(session.getAttribute("all_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&firstscreen=yes&projectType=2";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&projectType=2";
				}
	        }
	        break;

	        case "sub_menu_sd_prob_myteamreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_prob_myteamreq");		
				if(session.getAttribute("myteam_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&firstscreen=yes&projectType=2";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&projectType=2";
				}
	        }
	        break;

	        case "sub_menu_sd_slapro": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_slapro");		
				strSubloc = strITSMContextPath + "SlaVoilatedTickets?projectType=2";
	        }
	        break;

	        case "sub_menu_sd_pro_emailreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_problem");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_pro_emailreq");		
				strSubloc = strITSMContextPath + "Email_Requests?projectType=2&failedmail=no";
	        }
	        break;

        	case "sub_menu_sd_change_subreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_subreq");		
				strSubloc = strITSMContextPath + "Submit_Ticket.jsp?type=3";
	        }
	        break;

	        case "sub_menu_sd_change_mybreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_mybreq");		
				if(session.getAttribute("my_request_curr_status") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&firstscreen=yes&projectType=3";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myrequest=yes&projectType=3";
				}
	        }
	        break;

	        case "sub_menu_sd_change_wgreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_wgreq");		
				if(session.getAttribute("workgroup_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&firstscreen=yes&projectType=3";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?workgrouprequest=yes&projectType=3";
				}
	        }
	        break;

	        case "sub_menu_sd_change_allreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_allreq");		
				if(session.getAttribute("all_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&firstscreen=yes&projectType=3";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?allRequests=yes&projectType=3";
				}
	        }
	        break;

	        case "sub_menu_sd_change_myteamreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_change_myteamreq");		
				if(session.getAttribute("myteam_request_subCategoryFilter") == null) {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&firstscreen=yes&projectType=3";
				} else {
					strSubloc = strITSMContextPath + "ViewTickets?myteamrequest=yes&projectType=3";
				}
	        }
	        break;

	        case "sub_menu_sd_slachg": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_slachg");		
				strSubloc = strITSMContextPath + "SlaVoilatedTickets?projectType=3";
	        }
	        break;

        	case "sub_menu_sd_chg_emailreq": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_change");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_chg_emailreq");		
				strSubloc = strITSMContextPath + "Email_Requests?projectType=3&failedmail=no";
	        }
	        break;

	        case "sub_menu_sd_kb_solu": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_kb_solu");		
				strSubloc = strITSMContextPath + "QuickTemplate.jsp?type=1&filterby=0";
	        }
	        break;

	        case "sub_menu_sd_kb_kedb": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_kb");
				session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_kb_kedb");
				strSubloc = strITSMContextPath + "QuickTemplate.jsp?type=2&filterby=0";
	        }
	        break;

	        // These keys start with main_menu_ but are matched here as sub-menu keys; they record
	        // main_menu_sd_report or main_menu_sd_settings as the main menu.
	        case "main_menu_sd_report_customrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_report_customrep");		
				strSubloc = strITSMContextPath + "ServiceDeskReport_List";
	        }
	        break;

	        case "main_menu_sd_report_sdrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_report_sdrep");		
				strSubloc = strITSMContextPath + "SD_Reports.jsp";
	        }
	        break;

	        case "main_menu_sd_report_schrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_report_schrep");
				strSubloc = "AutoReport.jsp?sdreports=yes&isNewUIAvailable=yes";
	        }
	        break;

	        case "main_menu_sd_report_offline": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_report_offline");
				strSubloc = "OfflineReports_List?sdreports=yes&isNewUIAvailable=yes&removeConflict=yes";
	        }
	        break;

	        case "main_menu_sd_advance_report": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_report");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_advance_report");		
				strSubloc = strITSMContextPath + "ARIntegration.jsp?sdReport=yes";
	        }
	        break;

	        case "main_menu_sd_settings_project": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_settings");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_settings_project");	
				strSubloc = strITSMContextPath + "SDProjectSettingsListing.jsp?module=project";
	        }
	        break;

	        case "main_menu_sd_settings_custrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_settings");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_settings_custrep");		
				strSubloc = strITSMContextPath + "ServiceDeskReport_List";
	        }
	        break;

	        case "main_menu_sd_settings_sdrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_settings");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_settings_sdrep");		
				strSubloc = strITSMContextPath + "SD_Reports.jsp";
	        }
	        break;

	        case "main_menu_sd_settings_schrep": {
	        	session.setAttribute("MAINMENU_ID", "main_menu_sd_settings");
				session.setAttribute("MAINMENU_SUB_ID", "main_menu_sd_settings_schrep");		
				strSubloc = "AutoReport.jsp?sdreports=yes&isNewUIAvailable=yes";
			}
	        break;

	        case "sub_menu_sd_subTab": {
				// Both menu ids come straight from request parameters; a missing parameter stores
				// null, which the servlet API treats as removing the attribute.
				session.setAttribute("MAINMENU_ID", request.getParameter("subModuleMain"));
				session.setAttribute("MAINMENU_SUB_ID", request.getParameter("subModule"));		
				strSubloc = strITSMContextPath + "SD_AdditionalTab.jsp?sub_ID=" + request.getParameter("sub_ID");
			}
			break;
        
			// The CMDB dashboard and list keys record main_menu_cmdb and open ITSM pages,
			// switching to the isSD variant and setting ISSDLINK when isSD is present.
			case "main_menu_Asset_Dash": {
				session.removeAttribute("ISSDLINK");
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Asset_Dash");
				int assetmoduleId = 1; 
			    if (request.getParameter("moduleId") != null) {
					// The module id comes from the moduleId parameter, else the first entry of
					// LOGGEDUSERMODULEVIEW ("2,3" gives 2), else that whole value parsed as a
					// number.
					assetmoduleId = Integer.parseInt (request.getParameter("moduleId"));
				} else if (((String)session.getAttribute("LOGGEDUSERMODULEVIEW")).contains(",")) {
					assetmoduleId = Integer.parseInt (
							((String)session.getAttribute("LOGGEDUSERMODULEVIEW"))
							.split(",")[0]);
				} else {
					assetmoduleId = Integer.parseInt (
							(String)session.getAttribute("LOGGEDUSERMODULEVIEW"));
				}
			    // AssetModule_ID gets the raw parameter; when it is absent the null value removes
			    // the attribute.
			    session.setAttribute("AssetModule_ID", request.getParameter("moduleId"));
				session.setAttribute("MAINMENU_ASSET_MODULEID", assetmoduleId + "");
				strSubloc = strITSMContextPath + "setSessionData.do";
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=11&moduleId=" + assetmoduleId + "&isSD=yes";
				}
				break;
			}
				
			case "main_menu_Contract_Dash": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Contract_Dash");
				strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=12&moduleId=2";
				session.setAttribute("MAINMENU_ASSET_MODULEID", "2");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=12&isSD=yes&moduleId=2";
				}
				break;
			}
				
			case "main_menu_CI_Dash": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_CI_Dash");
				strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=16&moduleId=3";
				session.setAttribute("MAINMENU_ASSET_MODULEID", "3");
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "Logs_dashboard.jsp?FaultID=16&isSD=yes&moduleId=3";
				}
				break;
			}
				
			case "main_menu_MyAsset": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_MyAsset");
				strSubloc = strITSMContextPath + "MyAssets";
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "MyAssets?isSD=yes";
				}
				break;
			}
				
			case "main_menu_Tree_View": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Tree_View");
				strSubloc = strITSMContextPath + "cmdbView.jsp";
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "cmdbView.jsp?isSD=yes";
				}
				break;
			}
				
			case "main_menu_Asset_List": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Asset_List");
				String strAssetModuleId = "0";
				if (request.getParameter("moduleId") != null) {
					strAssetModuleId = request.getParameter("moduleId");
				}
				// NumberUtils.toInt turns a missing or non-numeric moduleId into 0, unlike the
				// asset cases above, which use Integer.parseInt.
				int nModuleId = NumberUtils.toInt(strAssetModuleId);
				session.setAttribute("MAINMENU_ASSET_MODULEID", strAssetModuleId);
				strSubloc = strITSMContextPath + "PurchaseDetails_List?IsCiMgmt=0&moduleId=" + nModuleId;
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "PurchaseDetails_List?IsCiMgmt=0&isSD=yes&moduleId=" + nModuleId;
				}	
				break;
			}

			case "main_menu_Contract_List": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Contract_List");
				strSubloc = strITSMContextPath + "LegalDocumentListing.jsp";
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "LegalDocumentListing.jsp?isSD=yes";
				}
				break;
			}
				
			case "main_menu_CI_List": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_CI_List");
				strSubloc = strITSMContextPath + "PurchaseDetails_List?IsCiMgmt=1";
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute("ISSDLINK", "yes");
					strSubloc = strITSMContextPath + "PurchaseDetails_List?IsCiMgmt=1&isSD=yes";
				}
				break;
			}
			
			case "main_menu_Asset_Reconcilation": {
				session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
				session.setAttribute("MAINMENU_SUB_ID",	"main_menu_Asset_Reconcilation");
				String strAssetModuleId = "0";
				if (request.getParameter("moduleId") != null) {
					strAssetModuleId = request.getParameter("moduleId");
				}
				int nAModuleId = NumberUtils.toInt(strAssetModuleId); 
				session.setAttribute("MAINMENU_ASSET_MODULEID", strAssetModuleId);
				strSubloc = "AssetRecon?moduleId=" + nAModuleId;
				strSubloc =  strITSMContextPath + strSubloc;
				if (request.getParameter("isSD") != null) 
				{
					session.setAttribute( "ISSDLINK", "yes" );
					strSubloc = strITSMContextPath + "AssetRecon?isSD=yes&moduleId=" + nAModuleId;
				}
				break;
			}
				
			case "sub_menu_sd_tech_chart": {
				session.setAttribute( "MAINMENU_ID", "main_menu_sd_home" );
				session.setAttribute( "MAINMENU_SUB_ID", "sub_menu_sd_tech_chart" );
				strSubloc = strITSMContextPath + "sd_technicianChart.jsp";
				break;
			}
				
        }

		// The elapsed time is logged at trace level only, so it shows up only when that level is
		// enabled for the com.mivivik.login logger.
		final long endTime = System.currentTimeMillis();
		final long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'getSubLocation' method is {} milliseconds", className, timeTaken);

		return strSubloc;
	}

    @Override
    public void setServletContext(ServletContext servletContext) {
        // Called by Spring once at startup; the context holds per-tenant attributes such as the
        // asset and tree visibility values read during login.
        this.servletContext = servletContext;
    }

    public CustomAuthenticationUser getCustomAuthenticationUser() {
        LOGGER.trace("{} Executing 'getCustomAuthenticationUser' method", className);
        long startTime = System.currentTimeMillis();
        Object principal = null;
        // Returns null when there is no authentication or the principal is of another type, such
        // as the string principal of an anonymous user.
        if (SecurityContextHolder.getContext().getAuthentication() != null) {
            principal = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'getCustomAuthenticationUser' method is {} milliseconds", className, timeTaken);
        if (principal instanceof CustomAuthenticationUser user) {
            return user;
        }
        return null;
    }

    @Transactional(readOnly = true)
    public String getIdpDefaultAlias() {
        LOGGER.trace("{} Executing 'getIdpDefaultAlias' method", className);
        long startTime = System.currentTimeMillis();
        String alias = "";
        try {
            // Any DAO error yields an empty alias instead of propagating.
            alias = loginDao.getIdpDefaultAlias();
        } catch (Exception e) {
            LOGGER.error("Exception occurred while access to old UI in LoginService(getIdpDefaultAlias) {}", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'getIdpDefaultAlias' method is {} milliseconds", className, timeTaken);
        return alias;
    }

    @Transactional(readOnly = true)
    public String getLoginErrorMsg() {
        String errMsg = "";
        LOGGER.trace("{} Executing 'getLoginErrorMsg' method", className);
        long startTime = System.currentTimeMillis();
        try {
            // A null or blank setting falls back to the standard message; an exception leaves the
            // empty string.
            errMsg = configSettingService.findBySettingKey("USER_LOGIN_ERROR_MSG");
            if (errMsg == null || errMsg.trim().isEmpty()) {
                errMsg = "Authentication failed. Please login again.";
            }
        } catch (Exception e) {
            LOGGER.error("Exception occurred while access to old UI in LoginService(getLoginErrorMsg) {}", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'getLoginErrorMsg' method is {} milliseconds", className, timeTaken);
        return errMsg;
    }

    // ****************** Unlock Account and Change Password ***************
    @Transactional
    public Map<Integer, String> getSecretQuestionInMap() {
        // get Secret question
        return loginDao.getMap(
                "SELECT QuestionID, Question FROM questionmaster",
                new HashMap<>()
        );
    }

    @Transactional
    public void getPasswordModelData(ForgotPasswordModel cpm, boolean isFromMobileApp) {
        // Fills the given model in place; the method returns nothing.
        loginDao.setPasswordModelData(cpm, isFromMobileApp);
    }

    @Transactional
    public void validateChangePasswordAndUnlockAccountData(JSONObject jObj, HttpServletRequest request, HttpSession session) {
        LOGGER.trace("{} Executing 'validateChangePasswordAndUnlockAccountData' method", className);
        LOGGER.debug("{} Validating Change password / Unlock account data", className);
        long startTime = System.currentTimeMillis();
        try {
            final String telantName = (String) session.getAttribute("TELANTNAME");
            // subReqID picks the step: 1 validates the login ID or email, 2 checks the security
            // PIN and answer, 5 returns the LDAP password policy, 6 runs the change-password or
            // unlock processing; any other value, including a missing one that parses to 0, only
            // logs.
            int subReqID = NumberUtils.toInt(request.getParameter("subReqID"));
            // The mobile marker is set once per session when a platform parameter arrives and is
            // not cleared here; getTfAuth and handleTwoFactorAuth read it to choose the mobile TFA
            // settings.
            if (session.getAttribute("REQUEST_FROM_MOBILE_APP") == null) {
                if (request.getParameter("platform") != null) {
                    session.setAttribute("REQUEST_FROM_MOBILE_APP", true);
                }
            }
            switch (subReqID) {
                case 1 -> validateLoginId(jObj, request, session);
                case 2 -> validateSecretPin(jObj, request, session, telantName);
                case 5 -> getLDAPPasswordPolicy(jObj, request, session);
                case 6 -> processUnlockAccountData(jObj, request, session);
                default -> LOGGER.info("validateChangePasswordAndUnlockAccountData method switch is followed under default case");
            }
            long endTime = System.currentTimeMillis();
            final long timeTaken = endTime - startTime;
            LOGGER.trace("{} Time taken while executing 'validateChangePasswordAndUnlockAccountData' method is {} milliseconds", className, timeTaken);
        } catch (Exception e) {
            // Results reach the caller only through jObj; an exception is logged and jObj keeps
            // whatever the step had written.
            LOGGER.error("Exception occurred in LoginService(validateChangePasswordAndUnlockAccountData) {}", e.getMessage(), e);
        }
    }

    public void removeSessionData(HttpSession session) {
        LOGGER.trace("{} Executing 'removeSessiondata' method", className);
        LOGGER.debug("{} Removing Session data", className);
        long startTime = System.currentTimeMillis();
        // The resend counter keys end with the feature strings used by otpResendAction and
        // handleProcessingId, so they must stay in step with "Forgot / Change Password" and
        // "Unlock Account".
        String[] attributeKeys = {"LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME",
                "LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD", "LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_ID",
                "LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_REQUEST_ID",
                "ONE_TIME_PASSWORD_RESEND_COUNTER_Forgot / Change Password",
                "ONE_TIME_PASSWORD_RESEND_COUNTER_Unlock Account"};
        for (String key : attributeKeys) {
            if (session.getAttribute(key) != null) {
                session.removeAttribute(key);
            }
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'removeSessionData' method is {} milliseconds", className, timeTaken);
    }

    public String changePasswordRequestProcess(HttpServletRequest request, String userName, String newPassword) {
        LOGGER.trace("{} Executing 'changePasswordRequestProcess' method", className);
        LOGGER.debug("{} Processing Change password request", className);
        long startTime = System.currentTimeMillis();
        // This default status is returned if an exception is thrown before any other status is
        // set.
        String statusResult = "Error while processing";
        try {
            String telantName = (String) request.getSession().getAttribute("TELANTNAME");
            String customerAliasName = (String) request.getServletContext().getAttribute(telantName + "_CUSTOMER_ALIAS");
            customerAliasName = (customerAliasName == null) ? "" : customerAliasName.trim();
            // guid identifies the email link; an empty guid is still passed to the link-status
            // updates below.
            String guid = request.getParameter("guid") != null ? request.getParameter("guid") : "";
            boolean passwordResetStatus = false;
            UserCredentialsModel userModel = new UserCredentialsModel();
            String loggedip = SapUtil.getRemoteAddressAndHostName(request);
            userModel.setUserLoogedInIP(loggedip);

            userModel.setUserName(userName);
            userModel.setLoggedinUser(userName);
            // Loads domain id, collector type and user id for the named user into the model; the
            // branches below depend on them.
            userDAO.setUserCredentialsModelData(userModel);
            int emailBasedOperation = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT"), 0);

            // A blank new password is rejected without contacting any store, and the email-link
            // failure count is raised when email-based reset is on.
            if (!newPassword.trim().isEmpty()) {
                int singleSignOn = NumberUtils.toInt(configSettingService.findBySettingKey("SINGLE_SIGNON_SETTING"), 0);
                // Local reset when the user has no domain (id 0) or SSO is off; the stored value
                // is the hash of the new password.
                if (userModel.getDomainID() == 0 || singleSignOn == 0) {  // for non-AD direct authentication operation
                    LOGGER.debug("{} Resetting Password  for Non-AD User", className);
                    String hasedPassword = EncryptionUtil.getHashedPassword(newPassword);
                    userModel.setNewPassword(hasedPassword);
                    if (userDAO.passwordResetNonADuser(userModel)) {
                        passwordResetStatus = true;
                        statusResult = "Your password has been reset successfully.";
                    } else {
                        statusResult = "Password reset failed.";
                    }
                } else {// for AD authentication operation
                    LOGGER.debug("{} Resetting Password  for AD User", className);
                    userModel.setLdapOperationType("1");
                    // Local collector: the password is encrypted with the tenant's key path and
                    // then sent by one of three routes chosen by protocol type and the GSS
                    // setting.
                    if (userModel.getCollectorType() == 0) {  //  Local Collector
                        // encypt the password
                        String encryptedPassword = EncryptionUtil.encrypt(Sapphire.getAesPath(telantName), newPassword);
                        userModel.setNewPassword(encryptedPassword);
                        int protocolType = userDAO.getUserAdProtocolType(userModel.getDomainID());
                        if (protocolType == 3 || protocolType == 4 || protocolType == 5) {  // protocol types 3, 4 and 5 reset through the API
                            statusResult = userDAO.resetApiAdUserPassword(userModel);
                        } else {
                            int adAuthenticationType = NumberUtils.toInt(configSettingService.findBySettingKey("GSS_AUTHENTICATION"), 0);
                            if (adAuthenticationType == 1) {  // GSS authentication: LDAP command line call
                                statusResult = userDAO.executeLDAPCommandLineCall(userModel, 0);
                            } else {  // reset through LDAP
                                statusResult = userDAO.resetAdUserPasswordUsingLDAP(userModel, Boolean.TRUE);
                            }
                        }
                    } else {  // Collector installed on Cloud
                        // Cloud collector: the password goes Base64-encoded to the connector call.
                        userModel.setNewPassword(Base64.encode(newPassword));
                        statusResult = userDAO.executeCloudConnectorCall(userModel, customerAliasName, 0, 0, null);
                    }
                    // Directory routes report success only through this exact text, compared
                    // ignoring case after trimming; any other text counts as failure and is
                    // returned to the caller as the status.
                    if (statusResult.trim().equalsIgnoreCase("Password is reset successfully.")) {
                        passwordResetStatus = true;
                    }
                }

                // On success the user is notified, the password-expiry data is updated and the
                // email link is marked used.
                if (passwordResetStatus) {
                    LOGGER.debug("{} Password has been reset Successfully for the user: {} ", className, userModel.getUserName());
                    otpService.changePasswordUnlockAccountNotity(userModel.getUserID(), Boolean.TRUE);
                    userDAO.updatePasswordExpiryDetails(userModel.getUserID());
                    emailBasedFPUAService.updateLinkStatus(guid);
                } else {
                    if (emailBasedOperation == 1) {
                        LOGGER.debug("{} Failed to reset the password for the user: {}", className, userModel.getUserName());
                        emailBasedFPUAService.updateFailedCount(guid);
                    }
                }
            } else {
                statusResult = "Password reset failed.";
                if (emailBasedOperation == 1) {
                    emailBasedFPUAService.updateFailedCount(guid);
                }
            }
        } catch (Exception e) {
            // Only the message is logged; the caller still gets the last status string.
            LOGGER.error("Exception occurred during changing password request in LoginService(changePasswordRequestProcess) {}", e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'changePasswordRequestProcess' method is {} milliseconds", className, timeTaken);
        return statusResult;
    }

    public String unlockAccountRequestProcess(HttpServletRequest request, String userName) {
        LOGGER.trace("{} Executing 'unlockAccountRequestProcess' method", className);
        LOGGER.debug("{} Processing Unlock Account request", className);
        long startTime = System.currentTimeMillis();
        // Starts empty, so an exception before any branch returns an empty status.
        String statusResult = "";
        try {
            String telantName = (String) request.getSession().getAttribute("TELANTNAME");
            String customerAliasName = (String) request.getServletContext().getAttribute(telantName + "_CUSTOMER_ALIAS");
            customerAliasName = (customerAliasName == null) ? "" : customerAliasName.trim();
            String guid = request.getParameter("guid") != null ? request.getParameter("guid") : "";

            UserCredentialsModel userModel = new UserCredentialsModel();
            String loggedip = SapUtil.getRemoteAddressAndHostName(request);
            userModel.setUserLoogedInIP(loggedip);

            userModel.setUserName(userName);
            userModel.setLoggedinUser(userName);
            userDAO.setUserCredentialsModelData(userModel);

            int singleSignOn = NumberUtils.toInt(configSettingService.findBySettingKey("SINGLE_SIGNON_SETTING"), 0);
            int emailBasedOperation = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT"), 0);
            boolean unlockAccountStatus = false;
            // The protocol type is fetched for every user, including local ones with domain id 0.
            int protocolType = userDAO.getUserAdProtocolType(userModel.getDomainID());
            // Protocol types 3, 4 and 5 take the local unlock path even for domain users;
            // isNonAdUser holds the rule.
            if (isNonAdUser(userModel.getDomainID(), singleSignOn, protocolType)) {
                // for non-AD users and protocol types 3, 4 and 5
                LOGGER.debug("{} Unlocking account for the Non-AD User", className);
                boolean unlockResult = userDAO.unlockAccountNonADuser(userModel);
                if (unlockResult) {
                    LOGGER.debug("{} Account Unlocked Successfully for the user: {} ", className, userModel.getUserName());
                    statusResult = "Your account unlocked successfully.";
                    unlockAccountStatus = true;
                } else {
                    logMessage(userModel);
                    statusResult = "Your account unlock failed.";
                }
            } else {  // for AD unlock account operation
                LOGGER.debug("{} Unlocking account for the AD User", className);
                // Marks the model with operation type "4" for the unlock routes, where the
                // password reset uses "1".
                userModel.setLdapOperationType("4");
                int adAuthenticationType = NumberUtils.toInt(configSettingService.findBySettingKey("GSS_AUTHENTICATION"), 0);
                if (userModel.getCollectorType() == 0) {  //  Local Collector
                    if (adAuthenticationType == 1) {  // GSS authentication: LDAP command line call
                        statusResult = userDAO.executeLDAPCommandLineCall(userModel, 0);
                    } else {  // unlock through LDAP
                        statusResult = userDAO.unlockADUserAccountUsingLdap(userModel);
                    }
                } else {  // Collector installed on Cloud
                    statusResult = userDAO.executeCloudConnectorCall(userModel, customerAliasName, 0, 0, null);
                }
                // As with the reset, success is recognised only by this exact text; the DAO's text
                // is returned either way.
                if (statusResult.trim().equalsIgnoreCase("Account is Unlocked successfully.")) {
                    LOGGER.debug("{} Account Unlocked Successfully for the User: {}", className, userModel.getUserName());
                    unlockAccountStatus = true;
                } else {
                    logMessage(userModel);
                }
            }
            // Success notifies the user and marks the email link used; failure raises the link's
            // failed count only when email-based operation is on.
            updateOperationStatus(guid, userModel, emailBasedOperation, unlockAccountStatus);
        } catch (Exception e) {
            LOGGER.error("Exception occurred during unlock account request in LoginService(unlockAccountRequestProcess) {}", e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        LOGGER.trace("{} Time taken while executing 'unlockAccountRequestProcess' method is {} milliseconds", className, timeTaken);
        return statusResult;
    }


    private void logMessage(UserCredentialsModel userModel) {
        LOGGER.debug("{} Failed to Unlock Account for the user: {} ", className, userModel.getUserName());
    }

    private void updateOperationStatus(String guid, UserCredentialsModel userModel, int emailBasedOperation, boolean unlockAccountStatus) {
        if (unlockAccountStatus) {
            otpService.changePasswordUnlockAccountNotity(userModel.getUserID(), Boolean.FALSE);
            emailBasedFPUAService.updateLinkStatus(guid);
        } else {
            if (emailBasedOperation == 1) {
                emailBasedFPUAService.updateFailedCount(guid);
            }
        }
    }

    private boolean isNonAdUser(int domainId, int singleSignOn, int protocolType) {
        // True for a local user (domain 0), when SSO is off, or for protocol types 3 to 5.
        // Example: domain 5, SSO 1, protocol 4 gives true; domain 5, SSO 1, protocol 2 gives
        // false.
        return domainId == 0 || singleSignOn == 0 || (protocolType == 3 || protocolType == 4 || protocolType == 5);
    }


    /**
     * Finishes a successful authentication: stores the security context, fills tenant, IP and user
     * agent into the principal, then sends the user to TOTP registration, the concurrency notice,
     * or the two-factor and home flow. Any exception redirects to the login page with
     * loginErrorID=2.
     */
    @Transactional
    public void successAuthenticationHandler(ApplicationEventPublisher eventPublisher, AuthenticationSuccessHandler authSuccessHandler, Authentication authResult,
                                             HttpServletRequest request, HttpServletResponse response, SecurityContextRepository securityContextRepository,
                                             SecurityContextHolderStrategy securityContextHolderStrategy
    ) {
        String context = "";
        LOGGER.trace("{} Executing 'successAuthenticationHandler' method", className);
        long startTime = System.currentTimeMillis();
        try {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Authentication success. Updating SecurityContextHolder to contain: {}", authResult);
            }
            context = request.getContextPath();

            String tenantName = getTenantNameFromSession(request);

            // store the authentication context in the holder and the repository
            SecurityContext securityContext = securityContextHolderStrategy.createEmptyContext();
            securityContext.setAuthentication(authResult);
            // The context is set on the holder for this request and saved to the repository so
            // that later requests in the session see the same authentication.
            securityContextHolderStrategy.setContext(securityContext);
            securityContextRepository.saveContext(securityContext, request, response);

            // The principal is cast without a check; another principal type throws
            // ClassCastException and ends in the loginErrorID=2 redirect.
            CustomAuthenticationUser user = (CustomAuthenticationUser) authResult.getPrincipal();
            user.setCustomerAliasName(tenantName);
            user.setIpAddress(SapUtil.getRemoteAddress(request));
            user.setUserAgent(request.getHeader("User-Agent"));
            if (user.isRegisterOtp()) {
                // TOTP registration is pending for the user
                response.sendRedirect(String.format("%s/LoginPage.do?TOTP_REGISTER=1&userName=%s", context, user.getUsername()));
            } else if (user.isUserNotify()) {
                // case of concurrency.
                LOGGER.debug("{} Concurrency has occurred for the user: {}, setting user concurrency alert", className, user.getUsername());
                notifyUser(request, response);
            } else {
                // Browser, OS and device read from the user agent are copied onto the principal
                // before the two-factor decision.
                browserDetails(request.getHeader("User-Agent"), user);
                // handling two factor auth and redirecting to homepage
                handleTwoFactorAuth(eventPublisher, authSuccessHandler, authResult, request, response, user);
            }
            long endTime = System.currentTimeMillis();
            final long timeTaken = endTime - startTime;
            LOGGER.trace("{} Time taken while executing 'successAuthenticationHandler' method is {} milliseconds", className, timeTaken);
        } catch (Exception e) {
            LOGGER.error("Exception occurred in LoginService(successAuthenticationHandler) {}", e.getMessage(), e);
            try {
                // context is empty when the failure happened before it was read, which gives a
                // root-relative login URL.
                response.sendRedirect(context + "/LoginPage.do?loginErrorID=2");
            } catch (IOException ex) {
                LOGGER.error("IOException occurred n LoginService(successAuthenticationHandler) {}", ex.getMessage(), ex);
            }
        }
    }

    public void redirectToHomePage(ApplicationEventPublisher eventPublisher, AuthenticationSuccessHandler authSuccessHandler, Authentication authResult,
                                   HttpServletRequest request, HttpServletResponse response) {
        LOGGER.trace("{} Executing 'redirectToHomePage' method", className);
        long startTime = System.currentTimeMillis();
        try {
            // The event is optional; the success handler is always called and performs the
            // redirect. I/O or servlet errors are only logged, leaving the response as it is.
            if (eventPublisher != null) {
                eventPublisher.publishEvent(new AuthenticationSuccessEvent(authResult));
            }
            authSuccessHandler.onAuthenticationSuccess(request, response, authResult);
            long endTime = System.currentTimeMillis();
            final long timeTaken = endTime - startTime;
            LOGGER.trace("{} Time taken while executing 'redirectToHomePage' method is {} milliseconds", className, timeTaken);
        } catch (IOException | ServletException e) {
            LOGGER.error("Exception occurred in LoginService(redirectToHomePage) {}", e.getMessage());
        }
    }

	public void setLoginDataInSession(HttpServletRequest request, HttpSession session) {
		LOGGER.trace("{} Executing 'setLoginDataInSession' method",className);
		long startTime=System.currentTimeMillis();	
		LOGGER.debug("{} Setting Login Session ", className);
		try {

			// A map from an earlier visit is reused and updated, so keys from a previous deep link
			// stay unless overwritten; getRedirectionURL removes the whole map when it reads it.
			Map<String, String> loginPageData = HashMap.newHashMap(5); 

			if (session.getAttribute("LOGIN_PAGE_DATA_IN_MAP") != null) {
				loginPageData = (Map<String, String>) session.getAttribute("LOGIN_PAGE_DATA_IN_MAP");
			}
			// Only one source is recorded, in this order: SIMS, SY, SIMSCOMPLIANCE, MSPServerUrl,
			// url, SA, MLA. Each stores its raw value as LOGIN_PAGE_DATA_URL plus a marker key
			// that tells getRedirectionURL how to decode it.
			if (request.getParameter("SIMS") != null) {
				loginPageData.put("LOGIN_PAGE_DATA_URL", request.getParameter("SIMS"));
				loginPageData.put("LOGIN_PAGE_DATA_IS_FROM_EMAIL", "true");
				if (request.getParameter("CSAT") != null)
					loginPageData.put("LOGIN_PAGE_DATA_IS_FROM_CSAT", "true");
			}
			else if(request.getParameter("SY")!=null){
				loginPageData.put("LOGIN_PAGE_DATA_URL", request.getParameter("SY"));
				loginPageData.put("LOGIN_PAGE_DATA_SY", "true");

			}
			else if (request.getParameter("SIMSCOMPLIANCE") != null) {
				loginPageData.put("LOGIN_PAGE_DATA_URL", request.getParameter("SIMSCOMPLIANCE"));
				loginPageData.put("LOGIN_PAGE_DATA_IS_FROM_COMPLIANCE", "true");
			}
			else if (request.getParameter("MSPServerUrl") != null) {
				loginPageData.put("LOGIN_PAGE_DATA_URL", request.getParameter("MSPServerUrl"));
				loginPageData.put("LOGIN_PAGE_DATA_IS_FROM_MSP", "true");
				loginPageData.put("LOGIN_PAGE_DATA_MSP_SERVER_URL", "yes");
				// For the MSP source an explicit url parameter replaces MSPServerUrl as the
				// target, and serverToProbe is copied as given.
				if (request.getParameter("url") != null) {
					loginPageData.put("LOGIN_PAGE_DATA_URL", request.getParameter("url"));
				}
				if (request.getParameter("serverToProbe") != null) {
					loginPageData.put("LOGIN_PAGE_SERVER_TO_PROBE", request.getParameter("serverToProbe"));
				}
			} else if (request.getParameter("url") != null){
				loginPageData.put("LOGIN_PAGE_DATA_URL", request.getParameter("url"));
			}
			 else if (request.getParameter("SA") != null) {
				loginPageData.put("LOGIN_PAGE_DATA_URL", request.getParameter("SA"));
				loginPageData.put("LOGIN_PAGE_DATA_IS_FROM_EMAIL_SA", "true");
			} 
			else if (request.getParameter("MLA") != null) {
				loginPageData.put("LOGIN_PAGE_DATA_URL", request.getParameter("MLA"));
				loginPageData.put("LOGIN_PAGE_DATA_IS_FROM_EMAIL_MLA", "true");
			}
	        session.setAttribute("LOGIN_PAGE_DATA_IN_MAP", loginPageData);
	        
			long endTime = System.currentTimeMillis();	
			long  timeTaken=endTime-startTime;
			LOGGER.trace("{} Time taken while executing 'setLoginDataInSession' method is {} milliseconds",className,timeTaken);
		} catch (Exception e) {
			// Errors are only logged; the session may then lack the map.
			LOGGER.error("Exception occurred while setting data in LoginService(setLoginDataInSession) {}",e.getMessage());
		}
	}
	
	@Transactional
	public void checkUserIsValid(JSONObject jsonObj) {
		LOGGER.trace("{} Executing 'checkUserIsValid' method",className);
		long startTime=System.currentTimeMillis();
	    // Defaults send the user back with loginErrorID=4 and isValidUser false; they change only
	    // when the principal is present, has a non-zero id, has passed OTP validation and its user
	    // row exists.
	    boolean isValidUser = false;
	    String redirectionPage = "LoginPage.do?loginErrorID=4";

	    try {
	    	CustomAuthenticationUser customUser = getCustomAuthenticationUser();
	    	LOGGER.debug("{} Validating User: {} ",className,customUser.getUsername());

	        if (isUserValid(customUser)) {
	            UserDetails loginUser = loginDao.getUserDetails(customUser.getUserId());
	            if (loginUser != null) {
	                // A registered site is required only in server mode; then a missing site gives
	                // loginErrorID=1, and a valid user gets an empty redirection URL.
	                isValidUser = isSiteRegistered();
	                redirectionPage = getRedirectionPageBasedOnSiteRegistration(isValidUser);
	            }
	        }
	    } catch (Exception ex) {
	        LOGGER.error("Exception occurred while validating user in LoginService(checkUserIsValid) {}",ex.getMessage(), ex);
	    }
	    long endTime = System.currentTimeMillis();	
		long  timeTaken=endTime-startTime;
		LOGGER.trace("{} Time taken while executing 'checkUserIsValid' method is {} milliseconds",className,timeTaken);
	    jsonObj.put("isValidUser", isValidUser);
	    jsonObj.put("redirectionURL", redirectionPage);

	}

	private String getRedirectionPageBasedOnSiteRegistration(boolean siteRegistrationStatus) {
	    return siteRegistrationStatus ? "" : "LoginPage.do?loginErrorID=1";
	}
	
	private boolean isUserValid(CustomAuthenticationUser customUser) {
	    // All three must hold: a principal, a non-zero user id and a completed OTP validation.
	    return customUser != null && customUser.getUserId() != 0 && customUser.isOtpValidate();
	}

	private boolean isSiteRegistered() {
	    
	    // Outside server mode the check passes without a query.
	    return !Sapphire.isServer || isRegisteredSitePresent();
	}

	private boolean isRegisteredSitePresent() {
		Integer getSiteId = loginDao.getSiteIdWithLimit();

		return getSiteId != null;
		
	}
	
	@Transactional(readOnly = true)
	public boolean validatePortalAccess(HttpServletRequest request, String userName) {
	    LOGGER.trace("{} Executing 'validatePortalAccess' method",className);
		long startTime=System.currentTimeMillis();

	    // Returns true when the user is to be logged as lacking portal access from this IP. With
	    // the restriction on (1) and an IP outside the configured list, access type 0 restricts
	    // everyone and other types restrict only users whose configured additional field equals
	    // "1". With the restriction off, or an IP on the list, the result is false.
	    boolean portalAccess = false;
	    String remoteIpAddress = SapUtil.getRemoteAddress(request);
	    int webPortalAccess = NumberUtils.toInt(configSettingService.findBySettingKey("USER_WEB_PORTAL_ACCESS_RESTRICTION"));
	    int accessType = NumberUtils.toInt(configSettingService.findBySettingKey("USER_PORTAL_ACCESS_RESTRICTION_TYPE"));

	    if (webPortalAccess == 1) {
	        boolean isValid = isValidSubNetRequest(remoteIpAddress);
	        if (!isValid) {
	            if (accessType == 0) {
	                portalAccess = true;
	            } else {
	                String fieldName = configSettingService.findBySettingKey("USER_ADDITIONAL_FIELD_NAME");
	                String fieldValue = loginDao.getAddtionalFiledValue(userName, fieldName);

	                if ("1".equalsIgnoreCase(fieldValue)) {
	                    portalAccess = true;
	                }
	            }
	        }

	        if (portalAccess) {
	            LOGGER.info("{} {} doesn't have portal access form requested IP Address ({})", className,userName, remoteIpAddress);
	        }
	    }
	    long endTime = System.currentTimeMillis();	
		long  timeTaken=endTime-startTime;
		LOGGER.trace("{} Time taken while executing 'validatePortalAccess' method is {} milliseconds",className,timeTaken);
	    return portalAccess;
	}

	private boolean isValidSubNetRequest(String ipAddress) {
		LOGGER.trace("{} Executing 'isValidSubNetRequest' method",className);
		LOGGER.debug("{} Checking if Subnet request is valid",className);
	    long startTime = System.currentTimeMillis();

	    // A blank IP or an empty allow-list counts as no match.
	    if (ipAddress == null || ipAddress.trim().isEmpty()) {
	        return false;
	    }

	    String subNetMask = configSettingService.findBySettingKey("SIMS_EXTERNAL_IP_ADDRESS");

	    if (subNetMask == null || subNetMask.trim().isEmpty()) {
	        return false;
	    }
			long endTime = System.currentTimeMillis();	
			long  timeTaken=endTime-startTime;
			LOGGER.trace("{} Time taken while executing 'isValidSubNetRequest' method is {} milliseconds",className,timeTaken);

	    return Arrays.stream(subNetMask.split(","))
	                 .anyMatch(s -> matchesIpAddress(ipAddress, s.trim()));
	}

	private boolean matchesIpAddress(String ipAddress, String subnet) {
	    // Entries containing "/" go through Spring's IpAddressMatcher; others must equal the
	    // trimmed address, ignoring case.
	    if (subnet.contains("/")) {
	        return new IpAddressMatcher(subnet).matches(ipAddress);
	    }
	    return ipAddress.trim().equalsIgnoreCase(subnet);
	}																								

	/**
	 * Works out where a user is sent after login, based on session data, login page parameters and the
	 * user's access rights.
	 */
	@Transactional
	public String getRedirectionURL(HttpServletRequest request, HttpSession session) {
		// HomePage.jsp is returned if anything below throws before a new value is chosen. The
		// method picks allowHome from the access id, decodes any saved deep link or mobile
		// approval data, maps it to a page, otherwise falls back to preference and role-based home
		// pages, then applies the CMDB, reporting-server and apps overrides and records the
		// password expiry date.
		LOGGER.trace("{} Executing 'getRedirectionURL' method", className);
		long startTime = System.currentTimeMillis();
		String redirectURL = "HomePage.jsp";

		LOGGER.debug("{} Redirecting to homepage", className);
		String itsmContextPath = "../" + configSettingService.findBySettingKey("ITSM_CONTEXTPATH") + "/";
		String itamContextPath = "../" + configSettingService.findBySettingKey("ITAM_CONTEXTPATH") + "/";
		int itsmEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("MODULES_Enabled"));
		// Only MODULES_Enabled 1 or 3 counts as service desk enabled.
		boolean isItsmEnabled = itsmEnabled == 1 || itsmEnabled == 3 ? true : false;

		try {
			String tenantName = (String) session.getAttribute("TELANTNAME");
			int loggedInUserId = NumberUtils.toInt((String) session.getAttribute("LOGGEDUSERID"));
			int isClassicOrStandardView = 0;
			int accessID = 0;
			String subModuleName = "";

			UserDetails userDetail = loginDao.getUserDetails(loggedInUserId);
			Set<UserMgmtMaster> ummSet = userDetail.getUserMgmtMasters();

			// With several mgmt-master rows the last one iterated sets both values.
			for (UserMgmtMaster umm : ummSet) {
				accessID = umm.getAccessId();
				isClassicOrStandardView = umm.getUiInterface();
			}
			if (session.getAttribute("USERACCESSNODES") != null) {
				String accessNodes = (String) session.getAttribute("USERACCESSNODES");
				// A user whose nodes are only Service Desk User, optionally with My Asset, is
				// treated as access id 5 whatever the stored id.
				if (accessNodes.equalsIgnoreCase("Service Desk User")
						|| accessNodes.equalsIgnoreCase("Service Desk User|My Asset")) {
					accessID = 5;
				}
			}
			int allowHome = 0;

			// allowHome picks the fallback page later: 1 home page, 2 enterprise performance view,
			// 3 service-desk default via reDirectionPage, 4 CMDB default, 0 the default branch.
			// Access id 3 gets 2 with the BSM role, else 1; ids other than 3 and 5 get 1.
			switch (accessID) {
			case 3:
				int allowBsm = SapUtil.checkBSMRoles(loggedInUserId, sessionFactory);
				session.setAttribute("BSMACCESSCHECK", "" + allowBsm);
				if (allowBsm == 1) {
					allowHome = 2;
				} else {
					allowHome = 1;
				}

				break;

			case 5:
				// For access id 5 with service desk enabled and the asset privilege, allowHome is
				// 3 when the user has allowed projects and 4 when none; any of the listed module
				// rights below then overrides it to 1.
				if (isItsmEnabled) {
					Map allowedProjectList = new GetUserData()
							.getAllowedProjects((String) session.getAttribute("LOGGEDUSERID"), tenantName);
					if (SapUtil.getUserPrivilegeCheck(loggedInUserId, "Asset Management", sessionFactory) == 1) {
						if (allowedProjectList.isEmpty()) {
							allowHome = 4;
						} else {
							allowHome = 3;
						}
					}
				}
				if ((loginDao.checkUserMgmt(loggedInUserId, "Fault") == 1
						&& SapUtil.checkBSMRoles(loggedInUserId, sessionFactory) == 1)
						|| (loginDao.checkUserMgmt(loggedInUserId, "Performance") == 1
								&& SapUtil.checkBSMRoles(loggedInUserId, sessionFactory) == 1)
						|| loginDao.checkUserMgmt(loggedInUserId, "Security") == 1
						|| loginDao.checkUserMgmt(loggedInUserId, "Inventory") == 1
						|| loginDao.checkUserMgmt(loggedInUserId, "Compliance View") == 1
						|| loginDao.checkUserMgmt(loggedInUserId, "Compliance Operations") == 1
						|| loginDao.checkUserMgmt(loggedInUserId, "Reports") == 1) {
					allowHome = 1;
				}

				break;
			default:
				allowHome = 1;
			}

			String redirectCMDBURL = "", requestURL = "", feedbackValue = "";
			Map<String, String> loginPageData = null;
			// Set when an email, survey or CSAT link resolves, so that the apps redirect near the
			// end does not replace that target.
			boolean blockAppsCall = false;
			boolean isEncryptedMspUrl = false;
			// The saved deep link is consumed once: the map is removed from the session here and
			// cleared further down.
			if (session.getAttribute("LOGIN_PAGE_DATA_IN_MAP") != null) {
				loginPageData = (Map<String, String>) session.getAttribute("LOGIN_PAGE_DATA_IN_MAP");
				session.removeAttribute("LOGIN_PAGE_DATA_IN_MAP");
			}
			if (loginPageData != null && loginPageData.containsKey("LOGIN_PAGE_DATA_URL")) {
				String url = loginPageData.get("LOGIN_PAGE_DATA_URL");
				// Email links are Base64-decoded unless they carry the asset, my-asset or CSAT
				// markers. Decoded links for my-asset, approvals, ticket or feedback are taken as
				// they are; others must name a ticket the user may access.
				if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_EMAIL")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_EMAIL").equalsIgnoreCase("True")
						&& !url.contains("33AssetNumber") && !url.contains("34MyAsset") && !url.contains("CSAT")) {
					url = Base64.decode(url);
					if (url.contains("MyAsset") || url.contains("isMultApproval") || url.contains("RequestNoTicket") || url.contains("35Feedback") || url.contains("33AssetNumber")) {
						requestURL = url;
					} else {
						// The ticket id follows the 9-character marker "RequestNo" and is itself
						// Base64-encoded: for a link ending in RequestNoABC the text ABC is
						// decoded and checked with isAccessToTicket. Without access requestURL
						// stays empty.
						String problemID = url.substring(url.indexOf("RequestNo") + 9);
						problemID = Base64.decode(problemID);
						boolean isAccess = loginDao.isAccessToTicket(loggedInUserId, NumberUtils.toInt(problemID));
						if (isAccess) {
							requestURL = url;
						}
					}
					if (!requestURL.isEmpty()) {
						// A resolved email link blocks the apps redirect applied near the end of
						// this method.
						blockAppsCall = true;
					}
				} else if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_EMAIL_SA")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_EMAIL_SA").equalsIgnoreCase("True")) {
					url = Base64.decode(url);
					// The problem id runs from after "problemID=" (10 characters) to the end of
					// the first "|&&|" segment: "problemID=42|&&|rest" gives segment
					// "problemID=42" of length 12, so characters 10 to 12, "42".
					String[] strs = url.split("\\|&&\\|");
					String problemID = url.substring(url.indexOf("problemID=") + 10, strs[0].length());
					boolean isAccess = loginDao.isAccessToTicket(loggedInUserId, NumberUtils.toInt(problemID));
					if (isAccess) {
						requestURL = url;
					}
					if (!requestURL.isEmpty()) {
						blockAppsCall = true;
					}
				} else if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_EMAIL_MLA")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_EMAIL_MLA").equalsIgnoreCase("True")) {
					url = Base64.decode(url);
					// Same extraction as the SA link, but segments are separated by "|&|&|".
					String[] strs = url.split("\\|&\\|&\\|");
					String problemID = url.substring(url.indexOf("problemID=") + 10, strs[0].length());
					boolean isAccess = loginDao.isAccessToTicket(loggedInUserId, NumberUtils.toInt(problemID));
					if (isAccess) {
						requestURL = url;
					}
					if (!requestURL.isEmpty()) {
						blockAppsCall = true;
					}
				} else if (loginPageData.containsKey("LOGIN_PAGE_DATA_SY")
						&& loginPageData.get("LOGIN_PAGE_DATA_SY").equalsIgnoreCase("True")) {
					url = Base64.decode(url);
					// The survey id is everything after the 9-character "SurveyID="; the link is
					// used only when getSurveyAccess returns 1.
					int suryveyID = NumberUtils.toInt(url.substring(url.indexOf("SurveyID=") + 9));
					int surveyFlag = loginDao.getSurveyAccess(suryveyID, loggedInUserId, session);
					if (surveyFlag == 1) {
						requestURL = url;
					}
					if (!requestURL.isEmpty()) {
						blockAppsCall = true;
					}
				} else if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_COMPLIANCE")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_COMPLIANCE").equalsIgnoreCase("True")) {
					// Compliance links are decoded without an access check; the relative-URL check
					// below still applies.
					requestURL = Base64.decode(url);
				} else if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_MSP")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_MSP").equalsIgnoreCase("True")) {
					// With serverToProbe equal to "True", ignoring case, the link is Base64 and
					// the decoded value also picks the sub-module name; otherwise it is decrypted
					// with the MSP key and exempted from the relative-URL check.
					if (loginPageData.containsKey("LOGIN_PAGE_SERVER_TO_PROBE")
							&& loginPageData.get("LOGIN_PAGE_SERVER_TO_PROBE").equalsIgnoreCase("True")) {
						requestURL = Base64.decode(url);
						subModuleName = getsubModuleName(requestURL);
					} else {
						requestURL = EncryptionUtil.decrypt(Sapphire.aesPathMSP, url);
						isEncryptedMspUrl = true;
					}
				} else if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_CSAT")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_CSAT").equalsIgnoreCase("True")) {
					// CSAT links carry the feedback value after "CSAT=": the part before it is
					// decoded as the target and the part after becomes feedbackValue for the
					// 36Feedback page.
					String[] divideURL = url.split("CSAT=");
					url = divideURL[0];
					requestURL = Base64.decode(url);
					feedbackValue = divideURL[1];
					if (!requestURL.isEmpty()) {
						blockAppsCall = true;
					}
				} else {
					requestURL = Base64.decode(url);
				}
				// Absolute and protocol-relative targets are discarded, which also re-enables the
				// apps redirect; only the decrypted MSP URL skips this check.
				if (!isEncryptedMspUrl && !isRelativeUrl(requestURL)) {
					requestURL = "";
					blockAppsCall = false;
				}
				if (loginPageData.containsKey("LOGIN_PAGE_DATA_MSP_SERVER_URL")) {
					String mspServerUrl = loginPageData.get("LOGIN_PAGE_DATA_MSP_SERVER_URL");
					// Builds the value stored in MSPSERVERURL: localhost on port 80 over http by
					// default, and for install type 3 the customer's address, port and SSL flag (0
					// http, 1 https). THIRD_PARTY_INTEGRATION "1" picks one fixed application path
					// and any other value the other.
					if (mspServerUrl.equalsIgnoreCase("Yes")) {
						String ipAddress = "localhost";
						String port = "80";
						String isSSlEnabled = "http";
						int installeType = NumberUtils.toInt((String) session.getAttribute("SIMS_INSTALL_TYPE"));
						if (installeType == 3) {
							CustomerMaster customer = loginDao.getCustomerDetailsWithLimit();
							ipAddress = customer.getIpaddress();
							port = customer.getPort();
							if (customer.getIsSslenabled().byteValue() == 0) {
								isSSlEnabled = "http";
							} else if (customer.getIsSslenabled().byteValue() == 1) {
								isSSlEnabled = "https";
							}
						}
						String thirdPartyIntegrationSettingValue = configSettingService
								.findBySettingKey("THIRD_PARTY_INTEGRATION");
						if (thirdPartyIntegrationSettingValue == null) {
							thirdPartyIntegrationSettingValue = "0";
						}
						if (thirdPartyIntegrationSettingValue.equals("1")) {
							mspServerUrl = isSSlEnabled + "://" + ipAddress + ":" + port + "/assystITAM";
						} else {
							mspServerUrl = isSSlEnabled + "://" + ipAddress + ":" + port + "/SapphireMSP";
						}
						session.setAttribute("MSPSERVERURL", mspServerUrl);
					}
				}
			}
			int problemId = 0, nextStateId = 0, requestUserId = 0;
			String isMultiApproval = "", multiApprovalIds = "";
			boolean isMobile = false;
			// Mobile approval data overrides any deep link: the saved map supplies the target URL
			// and ticket details, and the map is removed so it applies once.
			if (session.getAttribute("MULTIAPPROVALMAP") != null) {
				Map<String, String> multiMap = (Map<String, String>) session.getAttribute("MULTIAPPROVALMAP");
				session.removeAttribute("MULTIAPPROVALMAP");
				problemId = NumberUtils.toInt(multiMap.get("problemID"));
				nextStateId = NumberUtils.toInt(multiMap.get("nextStateID"));
				requestUserId = NumberUtils.toInt(multiMap.get("userId"));
				isMultiApproval = multiMap.get("isMultiApproval");
				multiApprovalIds = multiMap.get("multiApprovalIds");
				requestURL = multiMap.get("url");
				isMobile = true;
			}
			String statUrl = "";
			if (isMobile) {
				// The DAO answers "eligible||currentState"; the first part decides whether the
				// state change is allowed and the second names the current state for the message.
				String values = loginDao.getNextStateAccess(problemId, loggedInUserId, nextStateId);
				String eligibleforStateChange = values.split("\\|\\|")[0];
				String currentState = values.split("\\|\\|")[1];
				if (isMultiApproval != null && !isMultiApproval.isEmpty()) {
					// For multi-approval, the requester counts as the logged-in user only if the
					// user's id appears in the approver id list. Each id in the list is compared
					// whole, so id 1 does not match "12".
					if (multiApprovalIds != null && Arrays.asList(multiApprovalIds.split("\\D+")).contains("" + loggedInUserId)) {
						requestUserId = loggedInUserId;
					} else {
						requestUserId = 0;
					}
				}
				// A request for another user's approval, or one no longer eligible, gets the
				// modifyState message page; statUrl is used only by the 20Ticket and 21Ticket
				// branch.
				if ((loggedInUserId != requestUserId) && (problemId != 0)) {
					statUrl = "m/modifyState.jsp?isMobile=yes&msg=The requested state change operation is not permitted for <b>"
							+ String.valueOf((Object) session.getAttribute("LOGGEDUSERFULLNAME")) + "</b>.";
				} else if (eligibleforStateChange.trim().equals("false") && (problemId != 0)) {
					statUrl = "m/modifyState.jsp?isMobile=yes&msg=The requested state change operation is not permitted.The request is already in <b>"
							+ currentState + "</b>.";
				}
			}
			if (loginPageData != null)
				loginPageData.clear();
			int isFromFeedback = 0;
			if (request.getParameter("isFromFeedback") != null) {
				isFromFeedback = NumberUtils.toInt(request.getParameter("isFromFeedback"));
			}
			// isFromFeedback=1 overrides everything with code "33", the feedback list.
			if (isFromFeedback == 1) {
				requestURL = "33";
			}
			if (requestURL != null && !requestURL.trim().equalsIgnoreCase("")) {
				redirectURL = requestURL;
				redirectCMDBURL = redirectURL;
				// Targets that carry one of the marker tokens go to the marker chain below; all
				// others go through the numeric code switch, where unknown strings stay as they
				// are unless they contain Survey.jsp.
				if (!redirectURL.contains("18RequestNo") && !redirectURL.contains("19SurveyID")
						&& !redirectURL.contains("20Ticket") && !redirectURL.contains("21Ticket")
						&& !redirectURL.contains("20isMultApproval") && !redirectURL.contains("m/modifyState.jsp")
						&& !redirectURL.contains("21RequestNo") && !redirectURL.contains("33AssetNumber")
						&& !redirectURL.contains("34MyAsset") && !redirectURL.contains("35Feedback")
						&& !redirectURL.contains("36Feedback") && !redirectURL.contains("41SingleApproval")
						&& !redirectURL.contains("42MultiApproval")) {
					switch (redirectURL) {
					case "1":
						redirectURL = itsmContextPath + "setSessionData.do?isFromOtherUrl=yes&showSLAPage=yes";
						break;
					case "2":
					case "12":
						redirectURL = itsmContextPath + "setSessionData.do";
						break;
					case "3":
					case "9":
					case "10":
						redirectURL = itamContextPath + "List_view.jsp?FaultID=1&isNewUIAvailable=yes";
						break;
					case "4":
						redirectURL = itamContextPath + "over_view.jsp?search=Hostname&rootlocation=2";
						break;
					case "5":
						redirectURL = itamContextPath
								+ "getDashboardListView.do?FaultID=8&isNewUIAvailable=yes&isDashBoard=yes";
						break;
					case "6":
						redirectURL = "replication_health.jsp";
						break;
					case "7":
						redirectURL = itamContextPath + "RemoteMgmt_List";
						break;
					case "8":
						redirectURL = itsmContextPath + "Logs_dashboard.jsp?FaultID=11";
						break;
					case "11":
						redirectURL = itamContextPath + "PerformanceView.jsp?PerformanceViewID=199&ModuleID=1";
						break;
					case "13":
						redirectURL = "HomePage.jsp";
						break;
					case "14":
						redirectURL = "Settings.jsp?isNewUIAvailable=yes&isSettingsList=yes";
						break;
					case "15":
						request.setAttribute("subModule", "sub_menu_oscomp");
						redirectURL = itamContextPath
								+ "InventoryComplianceView.do?type=SWCView&subType=inv_Agreements";
						break;
					case "16":
						request.setAttribute("subModule", "sub_menu_liccomp");
						redirectURL = itamContextPath
								+ "InventoryComplianceView.do?type=SWCView&subType=software_Licenses";
						break;
					case "17":
						request.setAttribute("subModule", "sub_menu_itcomp");
						redirectURL = itamContextPath + "InventoryComplianceView.do?type=ITCView";
						break;
					case "22":
						redirectURL = itsmContextPath + "MyAssets.jsp";
						break;
					case "23":
						redirectURL = itsmContextPath + "Logs_dashboard.jsp?FaultID=12";
						break;
					case "24":
						redirectURL = itsmContextPath + "Logs_dashboard.jsp?FaultID=16";
						break;
					case "25":
						redirectURL = itsmContextPath + "cmdbView.jsp";
						break;
					case "27":
					case "28":
					case "29":
					case "30":
					case "31":
					case "35":
						// subModuleName is filled only for MSP probe links; otherwise these codes
						// lead to reDirectionPage with an empty subModule.
						redirectURL = "reDirectionPage.do?subModule=" + subModuleName;
						break;
					case "32":
						redirectURL = itamContextPath
								+ "InventoryComplianceView.do?type=SWCView&subType=license_Information";
						break;
					case "33":
						redirectURL = itsmContextPath + "FeedbackListDetails.do";
						break;
					default:
						if (redirectURL.contains("Survey.jsp")) {
							// Integer.parseInt throws on a non-numeric id after SurveyID=, sending
							// the method to its catch, which returns the value redirectURL held at
							// that point.
							int syId = Integer.parseInt(redirectURL.substring(redirectURL.indexOf("SurveyID=") + 9));
							redirectURL = itsmContextPath
									+ "setSessionData.do?isFromOtherUrl=yes&isFromSurvey=yes&isFromCalendarView=no&surveyId="
									+ syId;
							LOGGER.debug("LoginService :: 19Survey :: redirectURL 1 = {}", redirectURL);
						}
						break;
					}

				}
				if (redirectURL.contains("18RequestNo")) {
					// The text after "RequestNo" is passed on as the problem id without decoding
					// here.
					String problemID = redirectURL.substring(redirectURL.indexOf("RequestNo") + 9);
					redirectURL = itsmContextPath + "setSessionData.do?isFromOtherUrl=yes&showEditPage=yes&problemId="
							+ problemID;
				} else if (redirectURL.contains("33AssetNumber")) {
					redirectURL = "HomePage.jsp";
				} else if (redirectURL.contains("34MyAsset")) {
					redirectURL = itsmContextPath + "CMDBRedirectionURL.do?isFromOtherUrl=myasset";
				} else if (redirectURL.contains("19SurveyID")) {
					int suryveyID = Integer.parseInt(redirectURL.substring(redirectURL.indexOf("SurveyID=") + 9));
					redirectURL = itsmContextPath
							+ "setSessionData.do?isFromOtherUrl=yes&isFromSurvey=yes&isFromCalendarView=no&surveyId="
							+ suryveyID;
				} else if (redirectURL.contains("20Ticket") || redirectURL.contains("21Ticket")) {
					// The ticket id follows "Ticket" (6 characters), and the first two "|&&|"
					// segments become query parameters of the state-change page unless statUrl
					// already holds a refusal message.
					String problemID = redirectURL.substring(redirectURL.indexOf("Ticket") + 6);
					String[] urlParams = redirectURL.split("\\|&&\\|");
					if (statUrl.isEmpty()) {
						redirectURL = itsmContextPath + "Modify_State_Stage2.jsp?bulkCalls=0&" + urlParams[0]
								+ "&mobile=yes&mtype=yes&" + urlParams[1] + "&ticketid=" + problemID;
					} else {
						redirectURL = statUrl;
					}
				} else if (redirectURL.contains("20isMultApproval")) {
					String[] urlParams = redirectURL.split("\\|&&\\|");
					// The third segment must look like name=projectId, and the page uses segments
					// 0 to 3, 5 and 6, so the link needs at least seven segments.
					String projectId = urlParams[2].split("=")[1];
					int appManagerChangeAccess = loginDao.getSDRolePermission(loggedInUserId,
							Integer.parseInt(projectId), 4);
					boolean isReadOnlyAccesBooleanVal = loginDao.getSDReadOnlyAccessPermission(loggedInUserId,
							Integer.parseInt(projectId), 24);
					int isReadOnlyAccess = 0;
					if (isReadOnlyAccesBooleanVal) {
						isReadOnlyAccess = 1;
					}
					redirectURL = itsmContextPath + "EditTicket_ApprovalManagersInfo.jsp?" + urlParams[0] + "&"
							+ urlParams[1] + "&" + urlParams[2] + "&" + urlParams[3] + "&appManagerChangeAccess="
							+ appManagerChangeAccess + "&isArchived=0&isReadOnlyAccess=" + isReadOnlyAccess + "&"
							+ urlParams[5] + "&" + urlParams[6];
				} else if (redirectURL.contains("41SingleApproval")) {
					String[] strs = redirectURL.split("\\|&&\\|");
					// The id is taken as in the SA link, and nextStateId is everything after the
					// 12-character "nextStateId=" marker.
					String problemID = redirectURL.substring(redirectURL.indexOf("problemID=") + 10, strs[0].length());
					int nextStateIDd = Integer
							.parseInt(redirectURL.substring(redirectURL.indexOf("nextStateId=") + 12));
					redirectURL = itsmContextPath
							+ "setSessionData.do?isFromOtherUrl=yes&isFromSingleApproval=yes&showEditPage=yes&problemId="
							+ problemID + "&nextStateId=" + nextStateIDd;
				} else if (redirectURL.contains("42MultiApproval")) {
					String[] strs = redirectURL.split("\\|&\\|&\\|");
					// Segments split on "|&|&|": the first gives the problem id, the second
					// currentStateId and the third the next state; the owner ids after
					// "multiApproverOwnerIds=" are joined with commas, so "4|&&|9" gives "4,9".
					String problemID = redirectURL.substring(redirectURL.indexOf("problemID=") + 10, strs[0].length());
					int currentStateId = Integer
							.parseInt(strs[1].substring(strs[1].indexOf("currentStateId=") + 15));
					String multiApproverOwnerIds = redirectURL
							.substring(redirectURL.indexOf("multiApproverOwnerIds=") + 22);
					String[] multiArray = multiApproverOwnerIds.split("\\|&&\\|");
					multiApproverOwnerIds = String.join(",", multiArray);
					int nextMultiStateId = Integer
							.parseInt(strs[2].substring(strs[2].indexOf("nextStateId=") + 12));
					redirectURL = itsmContextPath
							+ "setSessionData.do?isFromOtherUrl=yes&isFromMultiApproval=yes&showEditPage=yes&problemId="
							+ problemID + "&currentStateId=" + currentStateId + "&nextMultiStateId="
							+ nextMultiStateId + "&multiApproverOwnerIds=" + multiApproverOwnerIds;
				} else if (redirectURL.contains("35Feedback")) {
					// The problem id is whatever follows "Feedback" (8 characters).
					String problemID = redirectURL.substring(redirectURL.indexOf("Feedback") + 8);
					redirectURL = itsmContextPath + "ImplementFeedback.jsp?FeedbackType=1&problemId=" + problemID;
				} else if (redirectURL.contains("36Feedback")) {
					String problemID = redirectURL.substring(redirectURL.indexOf("Feedback") + 8);
					redirectURL = itsmContextPath + "ImplementFeedback.jsp?FeedbackType=2&feedbackValue=" + feedbackValue
							+ "&problemId=" + problemID;
				}

				if (redirectURL.trim().isEmpty()) {
					redirectURL = "HomePage.jsp";
				}

			} else {
				// No deep link: first try the password or security-details page from
				// getPrefrenceUrl, then the inventory page for inventory users, then the allowHome
				// choice.
				int isSdonly = loginDao.isSDModuleOnlyEnabled(accessID);
				String url = getPrefrenceUrl(session, userDetail, isItsmEnabled, accessID, isSdonly,
						itsmContextPath);
				if (!url.isEmpty()) {
					redirectURL = url;
				} else {
					if (SapUtil.getInventoryUserPermission(loggedInUserId, sessionFactory)) {

						session.setAttribute("MAINMENU_ID", "main_menu_inv");
						session.setAttribute("MAINMENU_SUB_ID", "sub_menu_inve");
						redirectURL = itamContextPath + "InventoryViewList.jsp?isNewUIAvailable=yes";
					} else {
						String[] defaultServiceDeskHomePage = null;
						switch (allowHome) {
						case 1:

							session.setAttribute("MAINMENU_ID", "main_menu_home");
							redirectURL = "HomePage.jsp";

							break;
						case 2:
							session.setAttribute("MAINMENU_ID", "main_menu_perf");
							session.setAttribute("MAINMENU_SUB_ID", "sub_menu_enterprise");
							session.setAttribute("ACTIVE_TAB_NO_FOR_VIEW723", "1");
							redirectURL = itamContextPath + "PerformanceView.jsp?PerformanceViewID=188";
							break;
						case 3:
							int userAllowedProjects = 0;
							if (session.getAttribute("UserAllowedProjectList") != null) {
								// UserAllowedProjectList is cast to int, so it must hold an
								// Integer.
								userAllowedProjects = (int) session.getAttribute("UserAllowedProjectList");
							}
							if (userAllowedProjects == 0) {
								// The stored default is "key=value", for example
								// "subModule=main_menu_Asset_Dash"; it is split on "=" and set as
								// a request attribute, which reDirectionPage reads unless a
								// request parameter of the same name overrides it.
								if (session.getAttribute("DEFAULT_CMDB_HOMEPAGE") != null)
									defaultServiceDeskHomePage = ((String) session.getAttribute("DEFAULT_CMDB_HOMEPAGE"))
											.split("=");
								session.setAttribute("CMDB_HOME", "yes");
							} else {
								if (session.getAttribute("DEFAULT_SERVICEDESK_HOMEPAGE") != null)
									defaultServiceDeskHomePage = ((String) session
											.getAttribute("DEFAULT_SERVICEDESK_HOMEPAGE")).split("=");
							}
							if (defaultServiceDeskHomePage != null)
								request.setAttribute(defaultServiceDeskHomePage[0], defaultServiceDeskHomePage[1]);
							redirectURL = reDirectionPage(session, request);
							break;
						case 4:
							if (session.getAttribute("DEFAULT_CMDB_HOMEPAGE") != null) {
								String[] defaultCMDBHomePage = ((String) session.getAttribute("DEFAULT_CMDB_HOMEPAGE"))
										.split("=");
								request.setAttribute(defaultCMDBHomePage[0], defaultCMDBHomePage[1]);
							}
							session.setAttribute("CMDB_HOME", "yes");
							redirectURL = reDirectionPage(session, request);
							break;
						default:
							// A pending redirectProblemIds value keeps the user on the home page
							// instead of the service-desk default.
							if (session.getAttribute("redirectProblemIds") != null
									&& !"".equals(session.getAttribute("redirectProblemIds"))) {
								session.setAttribute("MAINMENU_ID", "main_menu_home");
								redirectURL = "HomePage.jsp";
							} else {
								if (session.getAttribute("DEFAULT_SERVICEDESK_HOMEPAGE") != null)
									defaultServiceDeskHomePage = ((String) session
											.getAttribute("DEFAULT_SERVICEDESK_HOMEPAGE")).split("=");
								if (defaultServiceDeskHomePage != null)
									request.setAttribute(defaultServiceDeskHomePage[0], defaultServiceDeskHomePage[1]);
								redirectURL = reDirectionPage(session, request);
							}
							break;
						}
					}
				}
			}
			// Targets going to setSessionData.do, and asset-number links, are replaced when the
			// user has no default project: CMDB users get the asset home, users with assets get My
			// Asset, and others are marked Invalid_user and sent to loginErrorID=2.
			if (redirectURL.contains("setSessionData.do") || redirectCMDBURL.contains("33AssetNumber")) {
				int projectId = loginDao.getDefaultprojectId(loggedInUserId);
				if (projectId == 0) {
					LOGGER.debug("{} Checking access to CMDB Page ", className);
					int allowCMDB = 0;
					allowCMDB = SapUtil.getUserPrivilegeCheck(loggedInUserId, "Asset Management", sessionFactory);
					LOGGER.debug("{} Access to CMDB page is  {}", className,
							allowCMDB == 1 ? "Allowed" : "Not Allowed");
					if (allowCMDB == 0) {
						int myAssetAccess = loginDao.myAssetAccess(loggedInUserId);
						if (myAssetAccess == 0) {
							session.setAttribute("Invalid_user", "yes");
							redirectURL = "LoginPage.do?loginErrorID=2";
						} else {
							LOGGER.debug("{} Redirecting to My Asset page ", className);
							redirectURL = itsmContextPath + "asset.do?pageRedirect=assetHome&isFromOtherUrl=myasset";
						}
					} else {
						LOGGER.debug("{} Redirecting to CMDB new UI ", className);
						redirectURL = itsmContextPath + "asset.do?pageRedirect=assetHome";
						if(redirectCMDBURL.contains("33AssetNumber")) {
							session.setAttribute("CMDB_HOME", "yes");
						}
					}
				}
			}
			int isReportingServer = 0;
			if (session.getAttribute("isReportingServer") != null) {
				isReportingServer = Integer.parseInt(session.getAttribute("isReportingServer").toString());
			}
			// On a reporting server every earlier decision is replaced by the stored primary URL,
			// or by the new-UI main menu.
			if (isReportingServer == 1) {
				if (session.getAttribute("redirectReportUrlPrimary") != null) {
					redirectURL = session.getAttribute("redirectReportUrlPrimary").toString();
				} else {
					redirectURL = "reDirectionPage.jsp?module=main_menu_newui";

				}

			}
			LOGGER.debug("In Reporting Server  :: redirectURL : {}", redirectURL);
			// The apps URL replaces the target unless this is a reporting server, the target is a
			// forced password or preference page, or a deep link already resolved; a null or blank
			// apps URL keeps the target.
			if (isReportingServer != 1 && !(redirectURL.contains("preferenceConfiguration.do?reqID=2&serviceDesk=no"))
					&& !(redirectURL.contains("setSessionData.do?isFromOtherUrl=yes&forcePwdChangePage=yes"))
					&& !blockAppsCall) {
				String tempURL = getSapphireAccessUrl(loggedInUserId, request);
				if (tempURL != null && !tempURL.trim().isEmpty()) {
					redirectURL = tempURL;
				}
			}
			// Reuses the map stored by setHidePassword when present; notify "true" refreshes
			// passwordExpireDate, which reDirectionPage removes for some clicked menus.
			Map<String, String> passwordExpiryMap = (session.getAttribute("numberOfDaysToExpire") != null)
					? (Map<String, String>) session.getAttribute("numberOfDaysToExpire")
					: checkUserPasswordExpiry(userDetail);
			if (passwordExpiryMap.get("notify").equals("true")) {
				if (session.getAttribute("passwordExpireDate") != null)
					session.removeAttribute("passwordExpireDate");
				session.setAttribute("passwordExpireDate", passwordExpiryMap.get("expiredDate"));
			}

		} catch (Exception ex) {
			LOGGER.error("Exception occurred while getiing redirection url in LoginService(getRedirectionURL) {}",
					ex.getMessage(), ex);
		}
		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'getRedirectionURL' method is {} milliseconds", className,
				timeTaken);
		return redirectURL;
	}

	private static boolean isRelativeUrl(String url) {
		if (url == null) {
			return true;
		}
		// Null counts as relative. Tabs and line breaks are removed and backslashes turned into
		// slashes before testing, so a value starting with two backslashes is treated like one
		// starting with "//". Anything starting with "//" or with a scheme such as "https:" or
		// "javascript:" is not relative; "HomePage.jsp" and "../sd/x.do" are.
		String value = url.replaceAll("[\\t\\n\\r]", "").trim().replace('\\', '/');
		if (value.startsWith("//")) {
			return false;
		}
		return !value.matches("(?s)^[A-Za-z][A-Za-z0-9+.-]*:.*");
	}

	

    /**
     * @param session {@link HttpSession}
     * @param sessionID {@link String}
     * @param sessionValue {@link Object}
     *
     * Replaces any existing session attribute with the given value
     */
	public void setSessionValue(HttpSession session, String sessionID, Object sessionValue) {
		LOGGER.trace("{} Executing setSessionValue method", className);
		LOGGER.trace("{} Setting session for the session id '{}' ", className, sessionID);
		// take system time of the starting task
		long startTime = System.currentTimeMillis();
		// Removing before setting makes listeners see a removal and then an addition rather than a
		// replacement; the stored value is always the new one.
		if (session.getAttribute(sessionID) != null)
			session.removeAttribute(sessionID);
		session.setAttribute(sessionID, sessionValue);
		// take system time of the task finish
		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'setSessionValue' method is {} milliseconds", className, timeTaken);
	}
	
	/**
	 * @param loggedInUserId {@link int}
	 * @param allowCMDB {@link int}
	 * @param isMyAssetDisplay {@link int}
	 * @param session {@link HttpSession}
	 * 
	 * This Method is to set login data service desk
	 */
	 private void setLoginDataServiceDesk(final int loggedInUserId, final int allowCMDB, final int isMyAssetDisplay, final HttpSession session) {
		try {

			String tenantName = (String) session.getAttribute("TELANTNAME");

			
			int defaultProjectID = loginDao.getDefaultprojectId(loggedInUserId);
			// DefaultProject is stored as an Integer, set directly rather than through
			// setSessionValue.
			session.setAttribute("DefaultProject", defaultProjectID);

			setSDReportAccessInSession(loggedInUserId, session);
			boolean isMyAssetIsInMenu = allowCMDB == 1;
			ArrayList<Object> allocatedAssetsHostName = new ArrayList<>();

			// The allocated-asset list counts only when CMDB is not in the menu and My Asset is
			// allowed; otherwise hasAssetData is false even for a user with assets.
			if (!isMyAssetIsInMenu && isMyAssetDisplay == 1 && session.getAttribute("ASSETS_ALLOCATED_TO_USERS") != null) {
				allocatedAssetsHostName = (ArrayList<Object>) session.getAttribute("ASSETS_ALLOCATED_TO_USERS");

			}

			setSdDefaultHome(session, !allocatedAssetsHostName.isEmpty(), loggedInUserId, tenantName);

		} catch (Exception ex) {
			LOGGER.error("Exception occurred in LoginService(setLoginDataServiceDesk) {}", ex.getMessage(),ex);
		}
	}

	/**
	 * @param loggedInUserId
	 * @return the user's default service desk home page, or the configured default
	 */

	private String determineSdDefaultHomePage(final int loggedInUserId) {
		
		Map<String, Object> params = HashMap.newHashMap(1);
	    params.put("userId", loggedInUserId);
		// A stored 0 or no row means no personal choice, and the tenant default setting is used
		// instead.
		Integer getDefaultSdHomePage = (Integer) loginDao
				.getUniqueValueFromHQLQuery(" SELECT srml.defaultSdhomePage FROM ServiceReqMasterLookup srml WHERE srml.userDetails.userId = :userId", params);
		String defaultHomePage = getDefaultSdHomePage != null ? String.valueOf(getDefaultSdHomePage) : "0";
		
		if (defaultHomePage.equals("0")) {
			defaultHomePage = configSettingService
					.findBySettingKey("SERVICEDESK_DEFAULT_HOME_PAGE");
		}
		return defaultHomePage;
	}

	private String determineSdHome(final String projectType, final String defaultHome) {
		String subModule;
		// Default home "2" leads to the user's own list (mybreq) and "3" to the submit page
		// (subreq) of the project's type: project type "4" with home "2" gives
		// "subModule=sub_menu_sd_req_mybreq"; an unknown type gives the service-desk home.
		String suffix = "2".equals(defaultHome) ? "mybreq" : "subreq";
		switch (projectType) {
		case "1":
			subModule = "subModule=sub_menu_sd_inc_" + suffix;
			break;
		case "2":
			subModule = "subModule=sub_menu_sd_prob_" + suffix;
			break;
		case "3":
			subModule = "subModule=sub_menu_sd_change_" + suffix;
			break;
		case "4":
			subModule = "subModule=sub_menu_sd_req_" + suffix;
			break;
		default:
			subModule = "module=main_menu_sd_home";
			break;
		}
		return subModule;
	}

	private String determineSubModule(final String defaultHomePage, final String projectType,
			final int isServiceCatalogueAccess, final boolean hasAssetData) {
		String subModule;
		String HOME_MODULE = "module=main_menu_sd_home";

		// defaultHomePage must not be null, since a switch on a null string throws. Values 7 and 8
		// fall back to the service-desk home when the user has no asset data or no
		// service-catalogue access.
		switch (defaultHomePage) {
		case "1":
			subModule = HOME_MODULE;
			break;
		case "2":
		case "3":
			subModule = determineSdHome(projectType, defaultHomePage);
			break;
		case "4":
			subModule = "subModule=sub_menu_sd_sercat";
			break;
		case "5":
			subModule = "subModule=sub_menu_sd_kb_solu";
			break;
		case "6":
			subModule = "subModule=sub_menu_sd_repository";
			break;
		case "7":
			subModule = hasAssetData ? "module=main_menu_cmdb&isSD=yes&myasset=yes" : HOME_MODULE;
			break;
		case "8":
			subModule = isServiceCatalogueAccess == 1 ? "subModule=sub_menu_sd_servicecatalog" : HOME_MODULE;
			break;
		default:
			subModule = HOME_MODULE;
			break;
		}

		return subModule;
	}

	private void setSdDefaultHome(final HttpSession session, final boolean hasAssetData, final int loggedInUserId,
			final String tenantName) {

		String defaultHomePage = determineSdDefaultHomePage(loggedInUserId);
		// The tenant's service-catalogue flag must be in application scope as an Integer; a
		// missing value throws on unboxing and the caller only logs it.
		int isServiceCatalogueAccess = (Integer) Sapphire.applicationScope
				.getAttribute(tenantName + "_SD_SERVICE_CATALOGUE");
		String projectType = getProjectType(session);
		String subModule = determineSubModule(defaultHomePage, projectType, isServiceCatalogueAccess, hasAssetData);
		setSessionValue(session, "DEFAULT_SERVICEDESK_HOMEPAGE", subModule);

	}

	
	private String getProjectType(final HttpSession session) {
		String projectType = "1";
		// Without DEFAULTUSERPROJECT the project type is "1"; with it the stored value must be a
		// numeric string.
		if (session.getAttribute("DEFAULTUSERPROJECT") != null) {
			projectType = loginDao.getProjectType(Integer.parseInt((String) session.getAttribute("DEFAULTUSERPROJECT")));
		}
		return projectType;
	}


	/**
	 * @param loggedInUserId {@link int}
	 * @param session {@link HttpSession}
	 * 
	 * This Method is to set the report tab access flags in session
	 */
	private void setSDReportAccessInSession(final int loggedInUserId, final HttpSession session) {

		// Codes 13, 14 and 15 are passed for the inbuilt, schedule and custom report lists; a
		// non-empty project map turns the tab flag on, and no flag is turned off here.
		Map<String, String> allowedInbuiltReportsProjectList = loginDao.getAllowedReportsProjects(loggedInUserId, 13);
		Map<String, String> allowedScheduleReportsProjectList = loginDao.getAllowedReportsProjects(loggedInUserId,
				14);
		Map<String, String> allowedCustomReportsProjectList = loginDao.getAllowedReportsProjects(loggedInUserId,
				15);

		if (!allowedInbuiltReportsProjectList.isEmpty()) {
			setSessionValue(session, "INBUILTREPORTSTABACCESS", "1");
		}
		if (!allowedScheduleReportsProjectList.isEmpty()) {
			setSessionValue(session, "SCHEDULEREPORTSTABACCESS", "1");
			// Offline report access follows schedule report access.
			session.setAttribute("OFFLINEREPORTSTABACCESS", "1");
		}
		if (!allowedCustomReportsProjectList.isEmpty()) {
			setSessionValue(session, "CUSTOMREPORTSTABACCESS", "1");
		}
	}

    private int getDefaultCMSHomepage(final String userName) {
        // No row or a null column gives 0, which makes the next step fall back to the tenant
        // default.
        return Optional.ofNullable((Integer) loginDao
                .getValueFromQuery("select DefaultCMDBhomepage from servicereqmaster_lookup where username = :userName ",
                        new String[]{"userName"}, new String[]{userName}))
                .orElse(0);
    }

    private int checkIfHomepageIsVisible(final Map<String, Object> params, int defaultCMDBHomepage) {
        params.put("sno", defaultCMDBHomepage);
        Integer isVisible = (Integer) loginDao.getUniqueValueFromHQLQuery(
                " SELECT dho.isVisible FROM DefaultHomepageOptions dho WHERE dho.sno = :sno ", params);
        // An option explicitly marked invisible (0) is dropped, while a missing visibility row
        // keeps it. Example: user choice 3 with isVisible 0 becomes 0 and the fallback runs.
        if (null != isVisible && isVisible.equals(0)) {
            defaultCMDBHomepage = 0;
        }
        return 0 == defaultCMDBHomepage ? getFallbackDefaultHomepage(params) : defaultCMDBHomepage;
    }

    private int getFallbackDefaultHomepage(final Map<String, Object> params) {
        int defaultCMDBHomepage = NumberUtils
                .toInt(configSettingService.findBySettingKey("CMDB_DEFAULT_HOME_PAGE"));
        params.put("sno", defaultCMDBHomepage);
        Integer cmdbDefaultHomepageIsVisible = (Integer) loginDao.getUniqueValueFromHQLQuery(
                " SELECT dho.isVisible FROM DefaultHomepageOptions dho WHERE dho.sno = :sno ", params);
        // When the configured default is itself invisible the result is 1, the asset dashboard;
        // otherwise the configured value is returned as is.
        if (null != cmdbDefaultHomepageIsVisible && cmdbDefaultHomepageIsVisible.equals(0)) {
            return 1;
        }
        return defaultCMDBHomepage;
    }

    private String getCMDModule(final int defaultCMDBHomepage, final String telantName) {
        String assetRecon = (String) servletContext.getAttribute(telantName + "_RECON_VISIBILITY");
        String treeVisible = (String) servletContext.getAttribute(telantName + "_TREE_VISIBILITY");
        Map<Integer, String> homePageMap = new HashMap<>();
        homePageMap.put(1, "subModule=main_menu_Asset_Dash");
        homePageMap.put(2, "subModule=main_menu_Contract_Dash");
        homePageMap.put(3, "subModule=main_menu_CI_Dash");
        homePageMap.put(4, "subModule=main_menu_MyAsset");
        homePageMap.put(6, "subModule=main_menu_Asset_List");
        homePageMap.put(7, "subModule=main_menu_Contract_List");
        homePageMap.put(8, "subModule=main_menu_CI_List");
        // Option 5 needs the tenant's tree visibility "1" and option 9 its reconciliation
        // visibility "1"; otherwise both fall through to the map, which has neither key, so they
        // give "module=main_menu_cmdb". Example: 6 gives main_menu_Asset_List.
        if (defaultCMDBHomepage == 5 && "1".equals(treeVisible)) {
            return "subModule=main_menu_Tree_View";
        } else if (defaultCMDBHomepage == 9 && "1".equals(assetRecon)) {
            return "subModule=main_menu_Asset_Reconcilation";
        } else {
            return homePageMap.getOrDefault(defaultCMDBHomepage, "module=main_menu_cmdb");
        }
    }

    private String checkForInvisibleHomepageOptions(final String homepageOptions) {
        List<Integer> getIsInvisibleFromDefaultHomepageOptionsOfType0 = (List<Integer>) loginDao
                .getListFromHqlQuery(" SELECT dho.isVisible FROM DefaultHomepageOptions dho WHERE dho.type = 0 ", null);
        // When every type-0 option is invisible, or there are none, since allMatch is true on an
        // empty stream, the asset dashboard is forced.
        boolean isDefault = getIsInvisibleFromDefaultHomepageOptionsOfType0.stream()
                .allMatch(obj -> obj.intValue() == 0);
        if (isDefault) {
            return "subModule=main_menu_Asset_Dash";
        }
        return homepageOptions;
    }

    /**
     * @param userName {@link String}
     * 
     * to fetch and add the default cmdb homepage to session
     */
    private void setLoginDataCMDB(final String userName, final HttpSession session) {
        try {
            LOGGER.trace("{} Executing setLoginDataCMDB method", className);
            LOGGER.debug("{} Setting login data for CMDB", className);
            // take system time of the starting task
            long startTime = System.currentTimeMillis();
            LOGGER.debug("{} Setting CMDB Homepage", className);
            // The same params map is reused by both visibility lookups; each lookup overwrites the
            // sno key.
            Map<String, Object> params = HashMap.newHashMap(1);
            String tenantName = (String) session.getAttribute("TELANTNAME");
            int defaultCMDBHomepage = getDefaultCMSHomepage(userName);
            defaultCMDBHomepage = checkIfHomepageIsVisible(params, defaultCMDBHomepage);
            String cmdModule = getCMDModule(defaultCMDBHomepage, tenantName);
            cmdModule = checkForInvisibleHomepageOptions(cmdModule);
            setSessionValue(session, "DEFAULT_CMDB_HOMEPAGE", cmdModule);

            // take system time of the task finish
            long endTime = System.currentTimeMillis();
            long timeTaken = endTime - startTime;
            LOGGER.trace("{} Time taken while executing 'setLoginDataCMDB method' is {} milliseconds", className,
                    timeTaken);
        } catch (Exception ex) {
            LOGGER.error("Exception occurred in LoginService(setLoginDataCMDB) {}", ex.getMessage(), ex);
        }
    }
	

	

 
	/**
	 * @param loggedInUserId {@link int}
	 * @param userName {@link String}
	 * @param session {@link HttpSession}
	 * 
	 * to set the login data which is related to I18N
	 */
	public void setLoginDataI18N(final int loggedInUserId, final String userName, final HttpSession session) {
		try {
			LOGGER.trace("{} Executing setLoginDataI18N method", className);
			LOGGER.debug("{} Setting I18N Language", className);
			// take system time of the starting taks
			long startTime = System.currentTimeMillis();
			int languageId = 0;

			Map<String, Object> params = HashMap.newHashMap(1);
		    params.put("userName", userName);
			// The language id comes from the user's language code; no match leaves 0.
			Object langId = loginDao.getUniqueValueFromHQLQuery(" SELECT lm.languageId FROM I18nLanguageMaster lm, ServiceReqMasterLookup sl WHERE lm.languageCode = sl.language and sl.userDetails.userName = :userName ", params);
			if(null!= langId)
				languageId = (int) langId;

			setSessionValue(session, "I18N_LANGUAGE_ID",""+ languageId);

			int languageType = NumberUtils
					.toInt(configSettingService.findBySettingKey("MULTILANGUAGE_SUPPORT_TYPE"), 0);
			String language = "en_gb";
			
			// Only MULTILANGUAGE_SUPPORT_TYPE 1 uses the user's own language; otherwise, or when
			// the user has none, en_gb is used.
			if (languageType == 1) {
				
				params.clear();
				params.put("userId", loggedInUserId);
				String getLanguage = (String) loginDao
						.getUniqueValueFromHQLQuery(" SELECT srml.language FROM ServiceReqMasterLookup srml WHERE srml.userDetails.userId = :userId ", params);
				if(getLanguage != null)
					language = getLanguage;
			}

			setSessionValue(session, "LANGUAGE_UNICODE", language);

			// addLanguage is called when isLanguagePresent returns true for this code.
			if (SapphireI18nUtil.isLanguagePresent(language)) {
				SapphireI18nUtil.addLanguage(language, i18nLang.class, "app.i18n.Messages");
			}
			// set the language type in session
			setSessionValue(session, "MULTILANGUAGE_SUPPORT_TYPE", languageType);

			// take system time of the task finish
			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			LOGGER.trace("{} Time taken while executing 'setLoginDataI18N method' is {} milliseconds", className,
					timeTaken);

		} catch (Exception ex) {
			LOGGER.error("Exception occurred in LoginService(setLoginDataI18N) {}", ex.getMessage(), ex);

		}
	}

	private void setLoginDataSessionTimeOut(final HttpSession session) {
		try {
			LOGGER.trace("{} Executing setLoginDataSessionTimeOut method", className);
			// take system time of the starting taks
			long startTime = System.currentTimeMillis();
			LOGGER.debug("{} Setting Login Session time out ", className);
			int sessionTimeOut = NumberUtils
					.toInt(configSettingService.findBySettingKey("HTTP_SESSION_TIME_OUT"));
						
			// The setting is in minutes and the servlet API takes seconds: 30 becomes 1800. Zero,
			// negative or missing values keep the container's timeout and store no attribute.
			if (sessionTimeOut > 0) {
				// set the in sec based on the given config setting
				session.setMaxInactiveInterval(sessionTimeOut * 60);
				session.setAttribute("HTTP_SESSION_TIME_OUT", sessionTimeOut * 60);
			}
			// take system time of the task finish
			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			LOGGER.trace("{} Time taken while executing 'setLoginDataSessionTimeOut method' is {} milliseconds",
					className, timeTaken);

		} catch (Exception ex) {
			LOGGER.error("Exception occurred in LoginService(setLoginDataSessionTimeOut) {}", ex.getMessage());
		}
	}

	

	/**
	 * @param loggedInUserId {@link int}
	 * @param session {@link HttpSession}
	 * to set the time zone in session
	 */
	private void setLoginDataTimeZone(final int loggedInUserId, final HttpSession session) {
		try {
			LOGGER.trace("{} Executing setLoginDataTimeZone method", className);
			// take system time of the starting taks
			long startTime = System.currentTimeMillis();
			// Getting the user based time zone
			String userTimeZone = SapUtil.getUserBasedTimeZone(loggedInUserId, sessionFactory);
			LOGGER.debug("{} Setting Login Time Zone to {} ", className, userTimeZone);
			// A failure part way is only logged and leaves the later time-zone attributes unset.
			setSessionValue(session, "USER_TIMEZONE", userTimeZone);

			String mySqlTimezone = SapUtil.getMySqlTimeZone(userTimeZone, sessionFactory);
			setSessionValue(session, "MYSQL_USER_TIMEZONE", mySqlTimezone);
			// Set Time Zone offset value for display where date field will editable (other
			// then grid)
			setSessionValue(session, "TIMEZONE_OFFCET",
					SapUtil.getTimezoneOffset(userTimeZone, 1, sessionFactory));

			// timezone offset in mysql format for log date.(DB values)
			// where date field will not be editable - like logs
			// blogs and Dao.
			setSessionValue(session, "SYSTEM_TIMEZONE_OFFCET",
					SapUtil.getTimezoneOffset(mySqlTimezone, 0, sessionFactory));

			// take system time of the task finish
			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			LOGGER.trace("{} Time taken while executing 'setLoginDataTimeZone' method is {} milliseconds", className,
					timeTaken);

		} catch (Exception ex) {
			LOGGER.error("Exception occurred in LoginService(setLoginDataTimeZone) {}", ex.getMessage());
		}
	}

	/**
	 * Re sending of otp
	 * 
	 * @param otpRequestFor
	 * @param userId
	 * @param userName
	 * @param requestFeature
	 * @param session
	 * @return 2 when the otp was resent, 1 when the resend limit is reached, 0 on error
	 */
	@Transactional
	public int otpResendAction(final int otpRequestFor, Integer userId, String userName,
			String requestFeature, final HttpSession session) {
		// Returns 2 when an OTP was resent, 1 when the resend limit was reached, 0 on error. The
		// counter lives in the session under a key ending with the feature name, so each feature
		// has its own limit. Example with a limit of 3: counts 0, 1 and 2 resend and become 1, 2
		// and 3; the fourth call returns 1.
		int result = 0;
		LOGGER.trace("{} Executing 'otpResendAction' method", className);
		LOGGER.debug("{} Resending OTP for the User: {}  ", className, userName);
		long startTime = System.currentTimeMillis();
		try {
			// Strips any domain part before the feature switch; cases 1 and 4 then replace the
			// name and id with the logged-in principal's when one exists.
			userName = normalizeLoginID(userName);

			int otpResendCount = 0;
			// A missing or invalid resend limit allows one resend.
			int otpMaxResend = NumberUtils.toInt(
					configSettingService.findBySettingKey(ConfigSettingKeys.ONE_TIME_PASSWORD_RESEND_COUNT.name()), 1);
			switch (otpRequestFor) {
			case 1:
				requestFeature = "Login Authentication";
				CustomAuthenticationUser customUser = getCustomAuthenticationUser();
				if (null != customUser && customUser.getUsername() != null) {
					userName = customUser.getUsername();
					userId = customUser.getUserId();
				}
				break;
			case 2:
				requestFeature = "Forgot / Change Password";
				break;
			case 3:
				requestFeature = "Unlock Account";
				break;
				case 4:
				requestFeature = "Forgot / Change Password";
				customUser = getCustomAuthenticationUser();
				if (null != customUser && customUser.getUsername() != null) {
					userName = customUser.getUsername();
					userId = customUser.getUserId();
				}
				break;
			default:
				// An unknown request type keeps the caller's requestFeature, so the counter key
				// and the OTP text use whatever was passed in.
				LOGGER.warn("fall into default option not found valid OTP action");
				break;
			}
			
			String sessionID = "ONE_TIME_PASSWORD_RESEND_COUNTER_" + requestFeature;
			if (session.getAttribute(sessionID) != null)
				otpResendCount = NumberUtils.toInt((String) session.getAttribute(sessionID));
			
			if (otpResendCount < otpMaxResend) {
				otpService.reSendOtp(userId, userName, requestFeature, "");				
				otpResendCount++;
				setSessionValue(session, sessionID, "" + otpResendCount);
				result = 2;
			} else {
				result = 1;
			}
		} catch (Exception ex) {
			LOGGER.error("Exception occurred while resending otp in LoginService(otpResendAction)  {}",ex.getMessage(),ex);
		}
		// take system time of the task finish
		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'otpResendAction' method is {} milliseconds", className, timeTaken);
		return result;
	}

	/**
	 * fetching the probe war URL
	 * 
	 * @param siteID
	 */
	@Transactional
	public String getProbeWarURL(int siteID) {

		LOGGER.trace("{} Executing getProbeWarURL method", className);
		LOGGER.debug("{} Getting probe war URL", className);
		long startTime = System.currentTimeMillis();

		// A non-positive site id throws to the caller; an empty URL throws inside the try, is
		// logged, and an empty string is returned.
		if (siteID <= 0) {
			throw new IllegalArgumentException("invalid parameter");
		}

		String probeURL = "";
		try {
			probeURL = loginDao.getProbeURL(siteID);

			if (probeURL.trim().isEmpty()) {
				LOGGER.debug("{} Probe war url not found", className);
				throw new IllegalArgumentException("URL not found");
			}

		} catch (Exception e) {
			LOGGER.error("Exception occurred in LoginService(getProbeWarURL) {}", e.getMessage());
		}
		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'getProbeWarURL' method is {} milliseconds", className, timeTaken);
		return probeURL;
	}
	

	@Transactional
	public Map<String, String> getProbeRedirectURLParamsMap(int userID,String reqURL)
	{
		LOGGER.trace("{} Executing 'getProbeRedirectURLParamsMap' method", className);
		LOGGER.debug("{} Getting probe redirection url parameters", className);

		long startTime = System.currentTimeMillis();

		// Invalid arguments throw IllegalArgumentException to the caller, but a failure inside the
		// lookup is only logged and the map is returned with whatever keys were added before it.
		if (userID > 0 && reqURL != null && !reqURL.trim().isEmpty()) {

			Map<String, String> requestMap = new HashMap<>();

			try {

				UserDetails userDetail=loginDao.getUserDetails(userID);
				// The user must exist, have status 0 and login-allowed flag 0 for the map to be
				// filled.
				if(userDetail == null|| userDetail.getUserStatus()!=0
								|| userDetail.getIsLoginAllowed()!=0) {
					throw new IllegalArgumentException("invalid parameters");
				}
				requestMap.put("userName",
						EncryptionUtil.encrypt(Sapphire.getAesPath(TenantContext.getCurrentTenant()),
								userDetail.getUserName()));
				requestMap.put("password",
						EncryptionUtil.encrypt(Sapphire.getAesPath(TenantContext.getCurrentTenant()),
								userDetail.getPassword()));
				requestMap.put("serverToProbe",
						EncryptionUtil.encrypt(Sapphire.getAesPath(TenantContext.getCurrentTenant()), "yes"));
				requestMap.put("_csrfCrossSite", "<CSRF_CROSS_SITE_TOKEN>");
				requestMap.put("url",reqURL);
			}
			catch (Exception e) {
				LOGGER.error("Exception occurred in LoginService(getProbeRedirectURLParamsMap) {}", e.getMessage());
			}

			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			LOGGER.trace("{} Time taken while executing 'getProbeRedirectURLParamsMap' method is {} milliseconds",
					className, timeTaken);

			return requestMap;	
		}
		else {
			throw new IllegalArgumentException("invalid parameters");
		}	
	}
	
	/**
	 * Method to set browser details on the user
	 */
	private void browserDetails(String userAgent, CustomAuthenticationUser user) throws IOException, ParseException
	{
		LOGGER.trace("{} Executing 'browserDetails' method", className);
		LOGGER.debug("{} Getting Browser details", className);

		long startTime = System.currentTimeMillis();

		// Loads the parser when the static one is missing; a load failure throws to
		// successAuthenticationHandler and ends in its error redirect.
		initUserAgentParser();
		Capabilities capabilities = parser.parse(userAgent);
		String browser = capabilities.getBrowser();
		LOGGER.debug("{} User is using the {} browser", className, browser);

		String deviceType = capabilities.getDeviceType();
		LOGGER.debug("{} User is on the {} device", className, deviceType);

		String platform = capabilities.getPlatform();
		String desc = capabilities.getValue(BrowsCapField.PLATFORM_DESCRIPTION);

		user.setBrowserName(browser);
		// The platform description is preferred as the OS name; an empty or missing description
		// falls back to the short platform name.
		if (desc != null && !desc.isEmpty()) {
			logPlatformMessage(desc);
			user.setOsName(desc);
		}
		else {
			logPlatformMessage(platform);
			user.setOsName(platform);
		}

		user.setDevice(deviceType);
		user.setUserAgent(userAgent);
		
		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'browserDetails' method is {} milliseconds", className, timeTaken);

	}

	private void logPlatformMessage(String desc)
	{
		LOGGER.debug("{} User is using the {} OS/platform", className, desc);
	}

	private static void initUserAgentParser() throws IOException, ParseException
	{
		// Loads the same fields as the static block, only while parser is null.
		if (parser == null) {
			parser = new UserAgentService().loadParser(Arrays.asList(BrowsCapField.BROWSER, BrowsCapField.DEVICE_TYPE, BrowsCapField.PLATFORM,
			        BrowsCapField.RENDERING_ENGINE_VERSION, BrowsCapField.RENDERING_ENGINE_NAME, BrowsCapField.PLATFORM_MAKER, BrowsCapField.RENDERING_ENGINE_MAKER,
			        BrowsCapField.PLATFORM_DESCRIPTION));
		}
	}

	@Transactional(readOnly = true)
	public String getMultiDomainUserLoginErrorMsg()
	{
		LOGGER.trace("{} Executing 'getMultiDomainUserLoginErrorMsg' method", className);
		LOGGER.debug("{} Getting Multi Domain user Login error message", className);

		long startTime = System.currentTimeMillis();

		String errMsg = "";

		try {
			errMsg = configSettingService.findBySettingKey("MULTI_DOMAIN_USER_MESSAGE");

			if (errMsg == null || errMsg.trim().isEmpty()) {
				errMsg = "Incorrect username or password. Enter username in the format domain\\username or UPN and password and try again.";
			}

			// Turns doubled backslashes into single ones, so a setting with two backslashes
			// between domain and username is shown with one.
			errMsg = errMsg.replace("\\\\", "\\");

		}
		catch (Exception e) {
			LOGGER.error("Exception occurred in LoginService(getMultiDomainUserLoginErrorMsg) {}", e.getMessage(), e);
		}

		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'getMultiDomainUserLoginErrorMsg' method is {} milliseconds",
				className, timeTaken);

		return errMsg;
	}

	@SuppressWarnings("deprecation")
	public void setMysqlVersion(HttpSession session)
	{
		try {
			LOGGER.trace("{} Executing 'setMysqlVersion' method", className);

			long startTime = System.currentTimeMillis();

			// Failures are only logged; the session then lacks the version attribute.
			int mySqlVersion = SapUtil.getMysqlVersion(sessionFactory);
			LOGGER.debug("{} Setting Mysql version: {} ", className, mySqlVersion);
			setSessionValue(session, "MYSQL_VERSION8", mySqlVersion);

			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			LOGGER.trace("{} Time taken while executing 'setMysqlVersion' method is {} milliseconds", className,
					timeTaken);
		}
		catch (Exception e) {
			LOGGER.error("Exception occurred in LoginService(setMysqlVersion) {}", e.getMessage(), e);
		}
	}

	/**
	 * type_name mapped to sub module
	 */
	private String getsubModuleName(String logTypeID)
	{
		String s;

		// Maps a log type code to its sub-menu key: 27 netflow, 35 sflow, 28 syslog, 30 SNMP
		// traps, 29 event log, 31 application log; anything else gives an empty string.
		switch (logTypeID) {
			case "27":
				s = "" + "sub_menu_netflow";
				break;
			case "35":
				s = "" + "sub_menu_sflow";
				break;
			case "28":
				s = "" + "sub_menu_syslog_new";
				break;
			case "30":
				s = "" + "sub_menu_snmptraps_new";
				break;
			case "29":
				s = "" + "sub_menu_eventlog_new";
				break;
			case "31":
				s = "" + "sub_menu_applicationlog";
				break;
			default:
				s = "";
				break;
		}
		return s;
	}
	
	
	/**
	 * Builds the Sapphire Apps redirect URL with an encrypted user token, or null when the user has no access.
	 */
	private String getSapphireAccessUrl(int loggedInUserId,HttpServletRequest request)
	{
		LOGGER.trace("{} Executing 'getSapphireAccessUrl' method", className);

		long startTime = System.currentTimeMillis();

		// Stays null unless the user may use the apps application; otherwise the URL carries a
		// token from jwtTokenUtil built from the user's profile, the session's CSRF token, the
		// tenant, scheme, port and context path, followed by any saved request parameters.
		String redirectURL = null;
		boolean isSapphireAppsAccess = loginDao.iSapphireAppsAccessible(loggedInUserId);
		LOGGER.debug("{} Access to Sapphire Apps is {}", className, isSapphireAppsAccess ? "Enabled" : "Disabled");
		
		if (isSapphireAppsAccess) {
			LOGGER.debug("{} Getting Sapphire Access URL", className);
			
			HttpSession session = request.getSession(false);
			
			UserDetails loginUser = loginDao.getUserDetails(loggedInUserId);
			
			Set<UserMgmtMaster> umdetails=loginUser.getUserMgmtMasters(); 
			String fullname="",email="",phno="";
		    int roleId=0,locationId=0,departmentId=0;
             // With several mgmt-master rows the last one supplies the profile values.
             for(UserMgmtMaster umm:umdetails ) {
            	   fullname=umm.getFullName();
            	   email=umm.getEmailAddress();
            	   phno=umm.getCellNo(); 
            	   roleId=umm.getAccessId();
            	   locationId=umm.getLocationId();
            	   departmentId=umm.getDepartmentId();
             }
             try {
      		   String departmentName=getDepartmentName(departmentId);
      		   String locationName=getLocationName(locationId);
	         String tenant=getRpaTenant();
	         String buName=((String)loginDao.getBuName(loggedInUserId));
	         Map<String, Object> params=HashMap.newHashMap(1);
	         params.put("accessId", roleId);
	       // String concatenation turns a missing access type into the text "null".
	       String roleName=""+loginDao.getUniqueValueFromHQLQuery("select accessType from UserMgmtDetails um where um.accessId=:accessId ",params);
	        LOGGER.debug("{} User:{} has the access type: {}", className, loginUser.getUserName(),roleName);
	        UserStore encrypted = UserStore.builder()
                    .id(UUID.randomUUID().toString())
                    .tenant(tenant)
                    .login(loginUser.getUserName())
                    .role(roleName)
                    .firstName(fullname)
                    .lastName("")
                    .email(email)
                    .phoneNo(phno)
                    .locale((String)session.getAttribute("LANGUAGE_UNICODE"))
                    .roleId(roleId)
                    .token("Token for ecart")
                    .department(departmentName)
                    .departmentId(""+departmentId)
                    .location(locationName)
                    .locationId(""+locationId)
                    .timeZone((String)session.getAttribute("USER_TIMEZONE"))
                    .tenantName(TenantContext.getCurrentTenant())
                    .buName(buName)
                    .build();
       	             String token=jwtTokenUtil.encryptUserDetails(encrypted);	
       	             // The session key is the one Spring's HttpSessionCsrfTokenRepository uses by
       	             // default; without a token the parameter is empty.
       	             CsrfToken cToken=(CsrfToken)session.getAttribute("org.springframework.security.web.csrf.HttpSessionCsrfTokenRepository.CSRF_TOKEN");
       			     String csrfToken=(cToken==null)?"":cToken.getToken();
       			     int port = request.getServerPort();
       			     String httpScheme=request.getScheme();
       			     String cPath = request.getContextPath();
       			     String sapphireAppContext = getAppsContextPath();
       		         redirectURL="../"+sapphireAppContext+"/index.html?token="+token+"&isSapphireLogin=yes"+"&csrfToken="+csrfToken+"&tenantDB="+TenantContext.getCurrentTenant()+"&httpScheme="+httpScheme+"&port="+port+"&cPath="+cPath;		          
       		         Map<String, String[]> param = (Map<String, String[]>) session.getAttribute("REQUEST_PARAM_MAP");
					     session.removeAttribute("REQUEST_PARAM_MAP");
						 if (param != null) {
							// Saved parameters other than token are appended as &name=values,
							// several values joined by commas: {a=[1,2]} adds "&a=1,2". The saved
							// map is removed from the session first, so it is used once.
							redirectURL = param.entrySet().stream().filter(entry -> !"token".equals(entry.getKey()))
									.map(entry -> "&" + entry.getKey() + "=" + String.join(",", entry.getValue()))
									.reduce(redirectURL, String::concat);
						}	
                 // Marks the session with APPS_LOGOUT_REQUIRED once the URL is built.
                 session.setAttribute("APPS_LOGOUT_REQUIRED", true);
	       }
	       catch (DomainException de) {
	    	   // Only DomainException is caught here; other exceptions reach the handler in
	    	   // getRedirectionURL.
	    	   LOGGER.error("Exception occurred while getting Sapphire apps URL in LoginService(getSapphireAccessUrl) {}",
						de.getMessage(), de);
		      }
			
		}
		// the URL carries the user token and CSRF token, so only its presence is logged
		LOGGER.debug(" Sapphire Apps URL {}", redirectURL != null ? "generated" : "not generated");
		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'getSapphireAccessUrl' method is {} milliseconds", className, timeTaken);

		return redirectURL;
	}
	
	private String getRpaTenant()
	{
        String tenant="";
		RpaAuthenticationDTO dto=sapphire.getRpaAuthenticationDetails(TenantContext.getCurrentTenant());	
	   // Empty when the tenant has no RPA details or no tenant id; checkMobileViewAccess treats
	   // empty as no mobile access.
	   if(dto!=null && dto.getTenantId()!=null)
		   tenant=dto.getTenantId();
	
		return tenant;
	}

	@Transactional(readOnly = true)
	public String getLocationName(int locationId)
	{
		
		String locationName = "";
        // Id 0 skips the lookup; an unknown id also gives an empty name.
        if(locationId!=0) {
		Servicedesklocationmaster locationMas=servicedeskLocationMasterDAO.get(locationId);
		
		if(locationMas!=null)
		    locationName=locationMas.getLocationName();
        }
		return locationName;
	}	
	
	@Transactional(readOnly = true)
	public String getDepartmentName(int departmentId)
	{		
		String departmentName="";
         if(departmentId!=0) {
        	 Departmentmaster department=departmentMasterDAO.get(departmentId);
		
		if(department!=null)
			departmentName=department.getDepartmentName();
         }
		return departmentName;
	}
    
    
	public String buildMobileAppUrl(String operatingSystem, int loggedInUserId, String userName) {
		String redirectURL = null;

		try {
			RpaAuthenticationDTO dto = sapphire.getRpaAuthenticationDetails(TenantContext.getCurrentTenant());
			// if auth token and auth key is null do not redirect to mobile app
			if (dto == null || dto.getAuthToken() == null || dto.getAuthKey() == null) {
				return null;
			}

			// Both values are stored encrypted with the tenant's key path and are decrypted here
			// before going into the link.
			String appTokenString = EncryptionUtil.decrypt(Sapphire.getAesPath(TenantContext.getCurrentTenant()), dto.getAuthToken());
			String appKeyString = EncryptionUtil.decrypt(Sapphire.getAesPath(TenantContext.getCurrentTenant()), dto.getAuthKey());

			String queryString = new StringBuilder().append("userId=").append(loggedInUserId)
					.append("&userName=").append(userName)
					.append("&tenantDB=").append(TenantContext.getCurrentTenant())
					.append("&rpaKey=").append(appKeyString)
					.append("&rpaToken=").append(appTokenString)
					.toString();

			// Values are appended without URL encoding. Only "android" and "ios" produce a link;
			// any other operating system returns null, as does an error.
			if (operatingSystem.equals("android")) {
				redirectURL = new StringBuilder().append("mivivik://com.sapphireimsr?").append(queryString).toString();
			}
			else if (operatingSystem.equals("ios")) {
				redirectURL = new StringBuilder().append("com.sapphireimsr.ios://?").append(queryString).toString();
			}
		}
		catch (Exception ex) {
			LOGGER.error("Exception caught while getting redirection url for mobile app{}", ex.getMessage(), ex);
		}

		return redirectURL;
	}
	
	@Transactional(readOnly = true)
	public boolean checkMobileViewAccess(int userId, String userName) {
		
		try {
			UserMgmtCheck userMgmt = new UserMgmtCheck();
			String tenantName = TenantContext.getCurrentTenant();
			
			int moduleEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("MODULES_Enabled"));
			String rpaTenant = getRpaTenant();
	        
			// if rpa tenant is empty can't use mobile app
	        if (rpaTenant.isEmpty()) {
	        	return false;
	        }
	        
	        // Module 7 with mobile apps access grants access; otherwise a user whose only module
	        // is 8 gets the answer of getPavAccess, and a service-desk user or admin needs project
	        // access and module 6.
	        Set<Integer> accessSet = loginDao.getMobileAccessModules(userId, moduleEnabled);
			// when user has module 7 and Sapphire Apps access for mobile
			if (accessSet.contains(7)) {
				if (loginDao.iSapphireAppsAccessibleForMobile( userId)) {
					return true;
				}
			}

			// when user has only module 8
			if (accessSet.size() == 1 && accessSet.contains(8)) {
				return loginDao.getPavAccess(userId);
			}
			
			// when user is desk user or desk admin and has project access and module 6
			else if ((1 == userMgmt.checkUserMgmt(userName, "Service Desk User", tenantName) || 1 == userMgmt.checkUserMgmt(userName, "Service Desk Admin", tenantName))
					&& (loginDao.isProjectAccessible(userId) && accessSet.contains(6))) {
				return true;
			} 
			
			return false;
		} 
		catch (Exception ex) {
			LOGGER.error("Exception In LoginService.java (checkMobileViewAccess method) *** {}", ex.getMessage(), ex);
		}
		
		return false;
	}		

	
	private void settingTheReportingServerProperties(UserDetails loginUser, String userName, HttpSession session){
		
		List<ReportServerUrlDetails> registrationDetails =  loginDao.getReportingServerRegistrationDetails();
		
		String telantName = (String) session.getAttribute("TELANTNAME");
		int isRedirectionEnabled = 0;
		String applicationServerIP ="";
		String reportingServerIP = "";
		
		// only the first registration row is taken into account
		Iterator<ReportServerUrlDetails> itr = registrationDetails.iterator();
		if (itr.hasNext()) {
			ReportServerUrlDetails row = itr.next();
			applicationServerIP = row.getApplicationServerIP();
			isRedirectionEnabled = row.getRedirectionEnabled();
			reportingServerIP = row.getReportingServerIP();
		}

		LOGGER.debug("LOGIN SERVICE : ApplicationServerIP--{}--IsRedirectionEnabled--{}--ReportingServerIP--{}", new Object[] {applicationServerIP,isRedirectionEnabled,reportingServerIP});

		
		// Redirection settings go into the session only when the first row enables redirection;
		// otherwise SEPARATE_REPORTING_SERVER is set to 0.
		if(isRedirectionEnabled == 1){
			setSessionValue(session,"APPLICATION_SERVER_IP",applicationServerIP);
			setSessionValue(session,"IS_REDIRECTION_ENABLED",isRedirectionEnabled);
			setSessionValue(session,"REPORTING_SERVER_IP",reportingServerIP);
		}
		
		String redirectReportUrl = "";
		
		
		try{
			if(isRedirectionEnabled == 1){
				String password = loginUser.getPassword();
				redirectReportUrl = reportingServerIP + "/Registration?encryptedRedirectionParams=";
				LOGGER.debug("LOGIN SERVICE : URL ; {}", redirectReportUrl);
				LOGGER.debug("LOGIN SERVICE : before encoding : ");
				LOGGER.debug("SAPP_PARAM_SAPP{}SAPP_PARAM_SAPP{}", userName, "******");
				// The reporting URL gets one encrypted parameter built from the user name and the
				// stored password value between fixed marker strings, encrypted with the tenant's
				// key path.
				redirectReportUrl = redirectReportUrl +  EncryptionUtil.encrypt(Sapphire.getAesPath(telantName), "SAPP_PARAM_SAPP"+userName+"SAPP_PARAM_SAPP"+password);
	
				if(session.getAttribute("redirectReportUrl") != null){
					session.removeAttribute("redirectReportUrl");
				}
				if(session.getAttribute("SEPARATE_REPORTING_SERVER") != null){
					session.removeAttribute("SEPARATE_REPORTING_SERVER");
				}
				session.setAttribute("redirectReportUrl",redirectReportUrl);
				session.setAttribute("SEPARATE_REPORTING_SERVER",isRedirectionEnabled);
				LOGGER.debug(" Application server :: LoginService :: isRedirectionEnabled = {}",	isRedirectionEnabled);
				LOGGER.debug(" Application server :: LoginService :: redirectReportUrl set for reporting server = {}",	reportingServerIP);
            } else {
            	session.setAttribute("SEPARATE_REPORTING_SERVER",0);
				LOGGER.debug("Application server :: LoginService :: Reporting server setting key not enabled :: isRedirectionEnabled = {}",	isRedirectionEnabled);
			}
		} catch (Exception e) {
			LOGGER.error("Exception in LoginService :: Application server :: settingTheReportingServerProperties (method) :: reportingServerIP :: {} : isRedirectionEnabled : {} Exception ::{}",new Object[] {reportingServerIP,isRedirectionEnabled,e.getMessage(),e});
			// On any failure SEPARATE_REPORTING_SERVER is forced to 0.
			try{
				if(session.getAttribute("SEPARATE_REPORTING_SERVER") != null){
					session.removeAttribute("SEPARATE_REPORTING_SERVER");
				}
                session.setAttribute("SEPARATE_REPORTING_SERVER",0);
            } catch (Exception e1) {
				LOGGER.error("Exception in LoginService :: Application server :: settingTheReportingServerProperties (method) :: Finally block : {}",e1.getMessage(),e1);
			}
		}
		
	}

	private String getTenantNameFromSession(HttpServletRequest request){
		
		// Creates a session if none exists; the tenant name may be null.
		return (String) request.getSession().getAttribute("TELANTNAME"); 
	}
	
	private void notifyUser(HttpServletRequest request, HttpServletResponse response) throws IOException{
		HttpSession session = request.getSession();
		// The flag is stored before the redirect to the concurrency notice page.
		session.setAttribute("USER_CONCURRENT_ALERT",1);
		response.sendRedirect(request.getContextPath() + "/userCocurentNotify.do");
	}
	
	private void handleTwoFactorAuth(ApplicationEventPublisher eventPublisher, AuthenticationSuccessHandler authSuccessHandler, Authentication authResult, HttpServletRequest request, HttpServletResponse response, CustomAuthenticationUser user) throws IOException {
		String context = request.getContextPath();
		String tenantName = getTenantNameFromSession(request);
		boolean isRequestFromMobileApp = request.getSession().getAttribute("REQUEST_FROM_MOBILE_APP")!=null;
		// Mobile requests use the separate mobile TFA settings, both the global switch and the
		// user's own mobile status.
		String tfaAuthLogin = isRequestFromMobileApp ? "TWO_FACTOR_AUTHENTICATION_LOGIN_MOBILE" : "TWO_FACTOR_AUTHENTICATION_LOGIN";
		int tfAuth = NumberUtils.toInt(configSettingService.findBySettingKey(tfaAuthLogin));
		UserDetails userDt = loginDao.getUserDetails(user.getUserId());
		boolean isTFAEnabledForUser = otpService.isTFAEnabledForUser(isRequestFromMobileApp ? userDt.getMobileTfauthStatus()==1:user.isTfauthStatus(),isRequestFromMobileApp);
		int otpMode = NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"),1);
		LOGGER.debug("{} TFA- Login is {} for the User {}", new Object[]{className, (isTFAEnabledForUser ? "Enabled" : "Disabled"), user.getUsername()});
		// Two-factor login applies when the global switch is 1 and the mode is 1, 2 or 3, or mode
		// 4 for SSO or SAML users. Whitelisted subnets and users without TFA go straight home;
		// mode 5 with TFA goes to the notification check; every other case goes home.
		if (tfAuth == 1 && (otpMode==1 || otpMode==2 || otpMode==3 || (otpMode==4 && (user.isSSOUser() || user.isSamlUser())) )) {
			int otpErrorID = 0;
			String loggedip = SapUtil.getRemoteAddress(request);
			// Fills in the tenant for this thread when none is set, before the subnet whitelist is
			// read.
			if (TenantContext.getCurrentTenant() == null)
				TenantContext.setCurrentTenant(tenantName);
			boolean isValidSubnet = otpService.validateSubnetMask(loggedip, otpService.getWhiteListedSubnets());
			LOGGER.debug("{} The IP address of the user: {} is {} White-Listed", new Object[]{className, user.getUsername(), isValidSubnet ? "" : "Not"});
			if (!isValidSubnet && isTFAEnabledForUser) {
				LOGGER.debug("{} Sending OTP For Login ", className);
				sendOtp(request, response, user, otpErrorID, context, otpMode);
			} else {
                redirectToHomePage(eventPublisher, authSuccessHandler, authResult, request, response);
            }
		} else if(tfAuth == 1 && isTFAEnabledForUser && otpMode==5){
            response.sendRedirect(String.format("%s/validateDuoNotification.do?userId=%d&notifyType=%d", context, user.getUserId(),1));
		} else{
            redirectToHomePage(eventPublisher, authSuccessHandler, authResult, request, response);
        }
	}
	
	private void sendOtp(HttpServletRequest request, HttpServletResponse response, CustomAuthenticationUser user, int otpErrorID, String context, int otpMode) throws IOException {
	    OtpException.OtpErrorCode errorCode = null;
        String exceptionMessage = "";
        try {
            // OTP validation is marked pending first; mode 4 sends nothing, since its code is
            // checked against the user's TOTP secret, but still goes to the OTP page.
            user.setOtpValidate(false);
            if(otpMode != 4)
                otpService.sendOtp(user.getUserId(), user.getUsername(), "Login Authentication", "");
        } catch (OtpException otpException) {
            otpErrorID = 16;
            errorCode = otpException.getOtpErrorCode();
            exceptionMessage = otpException.getMessage();
        } catch (Exception e) {
            otpErrorID = 16;
            LOGGER.error("Exception occurred in LoginService(successfulAuthentication method){}", e.getMessage(), e);

        }
        // Success resets the login resend counter and redirects to the OTP page; a failure sends
        // mobile users to the mobile login page and others to the login page with loginErrorID 16
        // and the error code and message as query parameters.
        if (otpErrorID == 0) {
            HttpSession session = request.getSession();
            setSessionValue(session, "ONE_TIME_PASSWORD_FROM_REDIRECTION", "1");
            setSessionValue(session, "ONE_TIME_PASSWORD_RESEND_COUNTER_Login Authentication", "0");
            response.sendRedirect(context + "/tfLogin.do");
        } else if(user.isMobile()){
            response.sendRedirect(context + "/mobileLogin.do?loginErrorID=" + otpErrorID + "&errorCode=" + errorCode + "&exceptionMessage=" + exceptionMessage);
        } else
            response.sendRedirect(context + "/LoginPage.do?loginErrorID=" + otpErrorID + "&errorCode=" + errorCode + "&exceptionMessage=" + exceptionMessage);
	}

    private String getPrefrenceUrl(HttpSession session, UserDetails userDetail,boolean isItsmEnabled, int  accessID, int isSdonly, String itsmContextPath ) throws Exception{
		String redirectURL = "";
		int isConfig=0;
		
		int loginPasswordReset = NumberUtils.toInt(configSettingService.findBySettingKey("PASSWORD_RESET_ENABLE"));
		int loginUnlockAccount = NumberUtils.toInt(configSettingService.findBySettingKey("UNLOCK_AD_ACCOUNT"));
		
		int preferencePasswordReset = NumberUtils.toInt(configSettingService.findBySettingKey("ALLOW_USER_PASSWD_CHANGE"),1);
    	int forcePasswordReset = NumberUtils.toInt(configSettingService.findBySettingKey("FORCE_CHANGE_PWD_TO_FIRST_LOGGED_USER"));
    	int allowChangePwdRedirect = session.getAttribute("REDIRECT_CHANGE_USER_PWD")==null ? 0 : 1;
    	Map<String, String> passwordExpiryMap =  session.getAttribute("numberOfDaysToExpire") != null ?
				(Map<String, String>) session.getAttribute("numberOfDaysToExpire") : checkUserPasswordExpiry(userDetail);
		
    	// isConfig 1 (forced change) needs preference password changes off (0) and either a
    	// pending first-login force or an expired password; isConfig 2 (security details missing)
    	// applies when reset or unlock is on and the user has no question details.
    	if((preferencePasswordReset == 0 && forcePasswordReset == 1 && userDetail.getIsFirstLogIn() == 0 && allowChangePwdRedirect == 1) ||
    			(preferencePasswordReset == 0 && passwordExpiryMap.get("passwordExpired").equals("true"))){
			isConfig = 1;
		}else if(loginPasswordReset == 1 || loginUnlockAccount == 1){
			Userquestiondetails userquestiondetails = userquestiondetailsRepositry.findByUserId(userDetail.getUserId());	
			
				if(userquestiondetails == null){
					isConfig = 2;
				}
		}

    	boolean isPasswordExpired = preferencePasswordReset == 0 && passwordExpiryMap.get("passwordExpired").equals("true");

		int moduleEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("MODULES_Enabled"));
		
		// A forced change redirects only service-desk-only users with service desk enabled and
		// access id 5, or 3 with MODULES_Enabled 1; others get an empty URL and fall through to
		// the normal home page.
		if(isConfig == 1){
			if(isItsmEnabled &&
				(accessID == 5 || (accessID == 3 && moduleEnabled == 1)) &&
				isSdonly== 1){
				redirectURL = itsmContextPath+"setSessionData.do?isFromOtherUrl=yes&forcePwdChangePage=yes";
				if(isPasswordExpired)
					redirectURL = itsmContextPath+"setSessionData.do?isFromOtherUrl=yes&forcePwdChangePage=yes&isPasswordExpired=yes";
                setSessionValue(session, "UI_INTERFACE", 1);
            }
		}else if(isConfig == 2){
			// Missing security details send first-time users to the security details page and
			// others to the plain session-data page.
			if(accessID == 5 && isSdonly == 1){
				if(userDetail.getIsFirstLogIn() == 0){
					redirectURL = itsmContextPath+ "setSessionData.do?isFromOtherUrl=yes&securityDetailsPage=yes";
				}else{
					redirectURL = itsmContextPath+ "setSessionData.do";
				}
			}else if(accessID == 3 && moduleEnabled == 1){
				
				if(userDetail.getIsFirstLogIn() == 0){
					redirectURL = itsmContextPath+ "setSessionData.do?isFromOtherUrl=yes&securityDetailsPage=yes";
				}else{
					redirectURL = itsmContextPath+ "setSessionData.do";
				}
			}
		}
		return redirectURL;
	}

    private void validateLoginId(JSONObject jObj, HttpServletRequest request, HttpSession session){
		String loginID = "";
		if(request.getParameter("loginID") != null){
			loginID = request.getParameter("loginID").trim();
		}
		
		LOGGER.debug("{} Validating Login ID : {}", className,"loginID");
		
		int userId = 0;
		String emailAddress = request.getParameter("emailAddress")!=null ? request.getParameter("emailAddress").trim(): "";
		String captchValue = request.getParameter("captchValue")!=null ? request.getParameter("captchValue") : "";
		// Captcha ids are scoped to the session: the session id, plus "_" and the captchaID
		// parameter when present.
		String captchaID = session.getId();
		if(request.getParameter("captchaID") != null) {
			captchaID = captchaID + "_" + request.getParameter("captchaID");
		}
	
		// With email-based reset off the login ID is checked through validateForgotPassword;
		// otherwise the email is validated and, on "success", the matching user's id is returned.
		if(NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT"),0) == 0) {
			validateForgotPassword(jObj, loginID);
		}else {
			LOGGER.debug("{} Validating emailAddress ", className);
			String resultEmailAddress = emailBasedFPUADAO.validateEmailAddress(emailAddress);
			
			if(resultEmailAddress.equals("success")) {
			UserDetails userDetails = emailBasedFPUADAO.findUserByEmail(emailAddress);
			userId = userDetails.getUserId();
			
			}
			jObj.put("resultEmailAddress", resultEmailAddress);
			jObj.put("userID", userId);
		}
		
		// resultCaptcha stays false when captcha is disabled, so the client gets false in that
		// case too.
		Boolean resultCaptcha = Boolean.FALSE;
		if(NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_CAPTCHA"),0) == 1) {
			LOGGER.debug("{} Validating Captcha ", className);
			resultCaptcha = CaptchaServiceSingleton.validateCaptcha(captchaID, captchValue);
		}
		
		jObj.put("resultCaptcha", resultCaptcha);
		
		int processingId = NumberUtils.toInt(request.getParameter("processingId"));
		String validationmessage = "";
		if(request.getParameter("processingId") != null && (processingId == 1 || processingId == 2)){
			jObj.put("resultCellnoAndEmail", validationmessage);
		}
	
	}
	
	private void handleForgotPasswordError(JSONObject jsonObject, int errorId, int userId, String fullName) {
		jsonObject.put("result", errorId);
		jsonObject.put("userID", userId);
		jsonObject.put("fullName", fullName);
	}
	
	private void validateForgotPassword(JSONObject jObj, String loginID)
	{
		// Result codes: 0 unknown user, 1 no security details saved, 2 a required PIN or question
		// is missing, 3 ready, which is also returned when both PIN and question are disabled.
		loginID = normalizeLoginID(loginID);
		UserDetails userDetails = loginDao.getUserDetails(loginID);
		if(userDetails == null) {
			handleForgotPasswordError(jObj, 0, 0, "");
			return;
		}
		
		int userId = userDetails.getUserId();
		UserMgmtMaster userMgmtMaster = getUserMgmtMaster(userDetails);
		String fullName = userMgmtMaster.getFullName();
		
		int pinEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITYPIN"),0);
		int questionEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITY_QUESTION"),0);
		if(questionEnabled == 0 && pinEnabled == 0) {
			handleForgotPasswordError(jObj, 3, userId, fullName);
			return;
		}
		
		Userquestiondetails userquestiondetails = userquestiondetailsRepositry.findByUserId(userId);
		int errorId;
				
		if(userquestiondetails == null) {
			errorId = 1;
		} else {
			errorId = verifyUserQuestionDetails(userquestiondetails, pinEnabled, questionEnabled);
		}
		handleForgotPasswordError(jObj, errorId, userId, fullName);
	}

	private int verifyUserQuestionDetails(Userquestiondetails userquestiondetails, int pinEnabled, int questionEnabled) {
		// Starts at 3 and drops to 2 when an enabled item is missing: PIN enabled with a blank
		// PIN, or question enabled with question id 0.
		int errorId = 3;

		if(pinEnabled == 1) {
			if(userquestiondetails.getPinNumber().trim().isEmpty()) {
				errorId = 2;
			}
		}
		if(questionEnabled == 1) {
			if(userquestiondetails.getQuestionId() == 0) {
				errorId = 2;
			}
		}
		return errorId;
	}

	
	private void validateSecretPin( JSONObject jObj, HttpServletRequest request, HttpSession session, String telantName){
		
		// A missing PIN becomes "0" and a missing answer an empty string; both are decoded only
		// when encodeU is present and their feature is enabled.
		String secretPin = request.getParameter("secretPin") != null ? request.getParameter("secretPin") : "0";
		int secretPinEnableFlag = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITYPIN"),0);
		int secretQuestionEnableFlag = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITY_QUESTION"),0);
		
		int userID = NumberUtils.toInt(request.getParameter("userID"));
		int secretQuestionID = request.getParameter("secretQuestionID") != null ? NumberUtils.toInt(request.getParameter("secretQuestionID")) : 0;
		String secretAnswer = request.getParameter("secretAnswer") != null ? request.getParameter("secretAnswer") : "";

		if(request.getParameter("encodeU") != null) {
			secretPin = decodedValue(secretPinEnableFlag, request, secretPin);
			secretAnswer = decodedValue(secretQuestionEnableFlag, request, secretAnswer);
		}
		
		Boolean resultPin = Boolean.FALSE;
		// Each check runs only when its feature is on; a disabled feature reports false, not true.
		if(secretPinEnableFlag == 1) {
			LOGGER.debug("{} Validating secret pin ", className);
			LOGGER.debug("{} Decoding secret pin ", className);
			resultPin = validateSecretPin(userID, secretPin, telantName);
		}
		jObj.put("resultPin", resultPin);
		

		Boolean resultAnswer = Boolean.FALSE;
		if(secretQuestionEnableFlag == 1) {
			LOGGER.debug("{} Validating security answer ", className);
			LOGGER.debug("{} Decoding security answer ", className);
			resultAnswer =  validateSecretAnswer(userID, secretQuestionID, secretAnswer, telantName);
		}
		jObj.put("resultAnswer", resultAnswer);
		
		
		String captchValue = "";
		String captchaID = session.getId();
		if(request.getParameter("captchValue") != null) {
			captchValue = request.getParameter("captchValue");
		}
		if(request.getParameter("captchaID") != null) {
			captchaID = captchaID + "_" + request.getParameter("captchaID");
		}
		Boolean resultCaptcha = Boolean.FALSE;
		if(NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_CAPTCHA"),0) == 1) {
			resultCaptcha = CaptchaServiceSingleton.validateCaptcha(captchaID, captchValue);
		}
		jObj.put("resultCaptcha", resultCaptcha);
	}

    private String decodedValue(int flag, HttpServletRequest request, String secretPin) {
        try {
            if (flag == 1) {
                return Sapphire.getDecodeValue(request, secretPin);
            }
            return secretPin;
        } catch (Exception e) {
            // Decoding failures are logged and the value is returned unchanged.
            LOGGER.error("Exception occurred while decrypting secret pin and secret answer in LoginService(decodedValue) {}", e.getMessage(), e);
            return secretPin;
        }
    }

    private void getLDAPPasswordPolicy(JSONObject jObj, HttpServletRequest request, HttpSession session) throws Exception {
        int userID = 0;
        // The user id comes from the request first, then the logged-in session user, else 0.
        if (request.getParameter("userID") != null) {
            userID = NumberUtils.toInt(request.getParameter("userID"));
        } else if (session.getAttribute("LOGGEDUSERID") != null) {
            userID = NumberUtils.toInt((String) session.getAttribute("LOGGEDUSERID"));
        }

        LDAPServerPasswordPolicy passwordPolicy = loginDao.getLDAPServerPasswordPolicy(userID);

        jObj.put("isADUser", passwordPolicy.ADUser());
        jObj.put("passMinLength", passwordPolicy.passMinLength());
        jObj.put("passComplexity", passwordPolicy.passComplexity());

        String captchValue = "";

        String captchaID = session.getId();

        if (request.getParameter("captchValue") != null) {
            captchValue = request.getParameter("captchValue");
        }

        if (request.getParameter("captchaID") != null) {
            captchaID = captchaID + "_" + request.getParameter("captchaID");
        }
        Boolean resultCaptcha = Boolean.FALSE;
        if (NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_CAPTCHA"), 0) == 1) {
            resultCaptcha = CaptchaServiceSingleton.validateCaptcha(captchaID, captchValue);
        }
        jObj.put("resultCaptcha", resultCaptcha);
    }

    private void processUnlockAccountData(JSONObject jObj, HttpServletRequest request, HttpSession session) {

        int processingID = 0;
        // With processingID the request starts a change or unlock through handleProcessingId; with
        // oneTimePassword it completes one after OTP entry; with neither jObj is left unchanged.
        if (request.getParameter("processingID") != null) {
            handleProcessingId(jObj, request, session);
        } // the below condition is used to check for unlock account / change password
        else if (request.getParameter("oneTimePassword") != null) {
            // Defaults reported if nothing below succeeds.
            jObj.put("isOTPValid", -1);
            jObj.put("errorMessage", "Error while processing");

            String oneTimePassword = request.getParameter("oneTimePassword");
            String guid = (request.getParameter("guid") != null) ? request.getParameter("guid") : "";
            String loginID = "";
            // The user name saved by the validation step wins over the loginId parameter.
            if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME") != null) {
                loginID = (String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME");
            }

            else if (request.getParameter("loginId") != null) {
                loginID = request.getParameter("loginId");
            }

            loginID = normalizeLoginID(loginID);

            if (!loginID.trim().isEmpty()) {
                boolean isOTPValid = false;
                try {
                    LOGGER.debug("{} Validating OTP for Unlock account/ Change Password", className);
                    // An exception during OTP validation raises the email-link failure count and
                    // is then handled as an invalid OTP.
                    isOTPValid = validateOtp1(loginID, oneTimePassword);
                } catch (Exception e) {
                    emailBasedFPUAService.updateFailedCount(guid);
                    LOGGER.error("Exception occurred while validating otp in LoginService(validateChangePasswordAndUnlockAccountData) {}", e.getMessage(), e);
                }
                if (isOTPValid) {   // if otp is validated successfully
                    LOGGER.debug("{} OTP is validated successfully ", className);

                    if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_REQUEST_ID") != null) {
                        // The request id saved by the validation step decides the action: 1
                        // changes the password, anything else, including a missing id, unlocks the
                        // account.
                        processingID = NumberUtils.toInt((String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_REQUEST_ID"));
                    }

                    if (processingID == 1) {
                        String newPassword = "";
                        if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD") != null) {
                            newPassword = (String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD");
                        }
                        if (request.getParameter("encodeU") != null) {
                            try {
                                newPassword = Sapphire.getDecodeValue(request, newPassword);
                            } catch (Exception e) {
                                emailBasedFPUAService.updateFailedCount(guid);
                                LOGGER.error("Exception occurred while decrypting new password in LoginService(validateChangePasswordAndUnlockAccountData) {}", e.getMessage(), e);
                            }
                        }
                        String changePassResult = changePasswordRequestProcess(request, loginID, newPassword);
                        jObj.put("errorMessage", changePassResult);

                    } else {

                        String unlockResult = unlockAccountRequestProcess(request, loginID);
                        jObj.put("errorMessage", unlockResult);
                    }
                } else {
                    LOGGER.debug("{} Invalid OTP", className);
                    jObj.put("isOTPValid", 0);
                    jObj.put("errorMessage", "Please provide valid one time password");
                    emailBasedFPUAService.updateFailedCount(guid);
                }
            } else {
                LOGGER.debug("{} Invalid Login ID", className);
                jObj.put("isOTPValid", -1);
                jObj.put("errorMessage", "Invalid Login ID");
                emailBasedFPUAService.updateFailedCount(guid);
            }
        }
    }

    private void handleProcessingId(JSONObject jObj, HttpServletRequest request, HttpSession session) {
        int processingID = NumberUtils.toInt(request.getParameter("processingID"));
        // Ids other than 1 and 2 return without touching jObj.
        if (isValidProcessingId(processingID)) {
            return;
        }

        jObj.put("isTwoFactorAuth", 0);
        jObj.put("otpMaxLifeTime", 0);
        jObj.put("otpMaxResendCount", 0);
        jObj.put("errorMessage", "Error while processing");

        String guid = (request.getParameter("guid") != null) ? request.getParameter("guid") : "";
        int emailBased = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT"), 0);
        // A link guid with email-based reset disabled is refused; otherwise the local or
        // email-based validator fills jObj, including isHavingError.
        if (emailBased == 0 && !guid.isEmpty()) {
            jObj.put("errorMessage", "Uh oh! Failed to process link. Please contact Administrator.");
        } else {
            if (emailBased == 0) {
                validatePasswordUnlockData(jObj, request, session);
            } else {
                emailBasedFPUAService.validateEmailBasedChangePassUnlockAccountDataServerSide(jObj, request, session);
            }
        }

        // Any validation error stops here with the validator's message in jObj.
        if (jObj.getInt("isHavingError") != 0) {
            return;
        }

        String loginID = "";
        int userID = 0;

        if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME") != null) {
            loginID = (String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME");
        }

        loginID = normalizeLoginID(loginID);

        if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_ID") != null) {
            userID = NumberUtils.toInt((String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_ID"));
        }

        int tfAuth = getTfAuth(processingID, session);

        int otpMode = NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"), 1);

        // With TFA, modes 1 to 3 send an OTP, reset the feature's resend counter and report the
        // lifetime and resend limits; other modes only report the user id. Without TFA the change
        // or unlock runs at once.
        if (tfAuth == 1) {
            try {
                String otpMessage = getOTPMessage(otpMode, 1);
                jObj.put("otpMode", otpMode);
                jObj.put("otpMessage", otpMessage);
                if (otpMode == 1 || otpMode == 2 || otpMode == 3) {

                    String requestfeature = (processingID == 1) ? "Forgot / Change Password" : "Unlock Account";
                    otpService.sendOtp(userID, loginID, requestfeature, "");

                    int otpMaxLifeTime = NumberUtils.toInt(configSettingService.findBySettingKey(ConfigSettingKeys.ONE_TIME_PASSWORD_MAX_LIFE_TIME.name()), 1);
                    int otpMaxResendCount = NumberUtils.toInt(configSettingService.findBySettingKey(ConfigSettingKeys.ONE_TIME_PASSWORD_RESEND_COUNT.name()), 1);

                    jObj.put("isTwoFactorAuth", 1);
                    jObj.put("otpMaxLifeTime", otpMaxLifeTime);
                    jObj.put("otpMaxResendCount", otpMaxResendCount);

                    setSessionValue(session, ("ONE_TIME_PASSWORD_RESEND_COUNTER_" + requestfeature), "0");
                } else {
                    jObj.put("isTwoFactorAuth", 1);
                    jObj.put("userId", userID);
                }
            } catch (Exception exception) {

                handleOtpException(exception, processingID, guid, jObj);
            }
        } else {
            // When the validator reported PIN and question both disabled and the request is not
            // email-based, it is refused and counted as a failed link attempt.
            if (jObj.getBoolean("isSecurityAndPinDisabled") && !jObj.getBoolean("emailBased")) {
                emailBasedFPUAService.updateFailedCount(guid);
                jObj.put("errorMessage", "Unable to process your request this time, Please contact administrator.");
            } else {
                if (processingID == 1) {
                    String newPassword = "";
                    if (session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD") != null) {
                        newPassword = (String) session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD");
                    }
                    if (request.getParameter("encodeU") != null) {
                        try {
                            LOGGER.debug("{} Decoding the New Password ", className);
                            newPassword = Sapphire.getDecodeValue(request, newPassword);
                        } catch (Exception e) {
                            emailBasedFPUAService.updateFailedCount(guid);
                            LOGGER.error("Exception occurred while decrypting new password in LoginService(validateChangePasswordAndUnlockAccountData) {}", e.getMessage(), e);
                        }
                    }
                    String changePassResult = changePasswordRequestProcess(request, loginID, newPassword);

                    jObj.put("errorMessage", changePassResult);
                } else {
                    String unlockResult = unlockAccountRequestProcess(request, loginID);
                    jObj.put("errorMessage", unlockResult);
                }
            }
        }
    }

    private String normalizeLoginID(String loginID) {
        // The DAO returns the user name with domain details joined by a fixed separator token;
        // only the part before the first separator is kept, and an empty answer keeps the input.
        String userNameWithDomain = sapphire1.getUserNameWithDomainDetails(loginID, "", TenantContext.getCurrentTenant());
        if (!userNameWithDomain.isEmpty()) {
            String temp1[] = userNameWithDomain.split("_5EP@R@T0R_");
            loginID = temp1[0];
        }
        return loginID;
    }

    private int getTfAuth(int processingID, HttpSession session) {
        boolean isRequestFromMobileApp = session.getAttribute("REQUEST_FROM_MOBILE_APP") != null;
        String tfaAuthLogin;

        // Request id 1 reads the change-password TFA setting and any other id the unlock one;
        // mobile requests read the _MOBILE variants. Missing settings give 0, meaning no TFA.
        if (processingID == 1) {
            tfaAuthLogin = isRequestFromMobileApp ? "TWO_FACTOR_AUTHENTICATION_CHANGE_PASSWORD_MOBILE"
                    : "TWO_FACTOR_AUTHENTICATION_CHANGE_PASSWORD";
        } else {
            tfaAuthLogin = isRequestFromMobileApp ? "TWO_FACTOR_AUTHENTICATION_UNLOCK_ACCOUNT_MOBILE"
                    : "TWO_FACTOR_AUTHENTICATION_UNLOCK_ACCOUNT";
        }

        LOGGER.info("******** tfaAuthLogin mode *********** {}", tfaAuthLogin);
        int tfAuth = NumberUtils.toInt(configSettingService.findBySettingKey(tfaAuthLogin), 0);
        return tfAuth;
    }

    void handleOtpException(Exception exception, int processingID, String guid, JSONObject jObj) {
        String message;
        // An OtpException with a code gets the message mapped by OTPService, falling back to the
        // generic text when that is empty; every other case uses the generic text. The failure
        // always counts against the email link.
        if (exception instanceof OtpException otpException) {
            OtpException.OtpErrorCode errorCode = otpException.getOtpErrorCode();
            if (errorCode != null) {
                message = OTPService.getErrorMessage(processingID, errorCode.toString(), otpException.getMessage());
                if (message.isEmpty()) {
                    message = getProcessingErrorMessage(processingID);
                }
            } else {
                message = getProcessingErrorMessage(processingID);

            }
            LOGGER.error("Exception occurred while validating otp in LoginService(validateChangePasswordAndUnlockAccountData) {}", exception.getMessage(), exception);

        } else {

            message = getProcessingErrorMessage(processingID);
            LOGGER.error("Exception occurred while changing password/ unlock account in LoginService(validateChangePasswordAndUnlockAccountData) {}", exception.getMessage(), exception);
        }
        jObj.put("errorMessage", message);
        emailBasedFPUAService.updateFailedCount(guid);
    }

    public String getProcessingErrorMessage(int processingID) {
        return (processingID == 1)
                ? "Unable to change password. Internal server error"
                : "Unable to unlock account. Internal server error";
    }

    private void validatePasswordUnlockData(JSONObject jsonObj, HttpServletRequest request, HttpSession session) {
        // Error defaults are set first; only validateUserPinAndQuestion clears isHavingError.
        buildJsonResponse(jsonObj);

        int processingID = NumberUtils.toInt(request.getParameter("processingID"));

        if (isValidProcessingId(processingID)) {
            return;
        }

        String loginID = getRequestParam(request, "loginID", "");
        String newPassword = getRequestParam(request, "newPassword", "");

        JSONObject jsonObject = new JSONObject();
        // The forgot-password check runs on a scratch object so its keys do not appear in the
        // response.
        validateForgotPassword(jsonObject, loginID);

        int errorID = jsonObject.getInt("result");

        switch (errorID) {
            case 0:
                jsonObj.put("errorMessage", "Invalid Login ID");
                break;
            // Codes 1 and 2, missing or incomplete security details, refuse the request with a
            // message for the requested action.
            case 1, 2:
                if (processingID == 1) {
                    jsonObj.put("errorMessage", "Security details not configured, password change not allowed");
                } else {
                    jsonObj.put("errorMessage", "Security details not configured, unlock account not allowed");
                }
                break;
            case 3:
                validateUserPinAndQuestion(jsonObj, request, session, jsonObject.getInt("userID"), loginID, newPassword, processingID);
                break;
            default:
                LOGGER.warn("fall into default case in validatePasswordUnlockData");
                break;
        }

    }

    private void validateUserPinAndQuestion(JSONObject jsonObj, HttpServletRequest request, HttpSession session,
            int userID, String loginID, String newPassword, int processingID) {
        String secretAnswer = getRequestParam(request, "secretAnswer", "");
        int secretQuestion = NumberUtils.toInt(request.getParameter("secretQuestion"));

        String secretPin = getRequestParam(request, "secretPin", "");

        boolean validationCheck = true;
        boolean isSecurityAndPinDisabled = true;
        boolean insertDataIntoSession = false;

        int secretPinEnableFlag = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITYPIN"), 0);
        int secretQuestionEnableFlag = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_SECURITY_QUESTION"), 0);

        if (request.getParameter("encodeU") != null) {
            secretPin = decodedValue(secretPinEnableFlag, request, secretPin);
            secretAnswer = decodedValue(secretQuestionEnableFlag, request, secretAnswer);
        }

        // The PIN is checked first and the answer only when the PIN passed or is disabled. With
        // both disabled validation passes and isSecurityAndPinDisabled stays true, which the
        // caller uses to refuse the request when no TFA applies.
        if (secretPinEnableFlag == 1) {
            isSecurityAndPinDisabled = false;
            String aliasName = (String) session.getAttribute("TELANTNAME");
            validationCheck = validateSecretPin(userID, secretPin, aliasName);
        }

        if (validationCheck) {
            if (secretQuestionEnableFlag == 1) {
                isSecurityAndPinDisabled = false;
                String aliasName = (String) session.getAttribute("TELANTNAME");
                validationCheck = validateSecretAnswer(userID, secretQuestion, secretAnswer, aliasName);
                if (validationCheck) {
                    insertDataIntoSession = true;
                    jsonObj.put("isHavingError", 0);
                    jsonObj.put("errorMessage", "");
                } else {
                    jsonObj.put("errorMessage", "Invalid Answer");
                }
            } else {
                insertDataIntoSession = true;
                jsonObj.put("isHavingError", 0);
                jsonObj.put("errorMessage", "");
            }
        } else {
            jsonObj.put("errorMessage", "Invalid Secret Pin");
        }

        // On success the user name, new password, user id and request id are kept in the session
        // for the OTP step; removeSessionData clears them.
        if (insertDataIntoSession) {
            session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_NAME", loginID);
            session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD", newPassword);
            session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_USER_ID", "" + userID);
            session.setAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_REQUEST_ID", "" + processingID);
        }

        jsonObj.put("isSecurityAndPinDisabled", isSecurityAndPinDisabled);
    }

    private void buildJsonResponse(JSONObject jsonObj) {
        jsonObj.put("isHavingError", 1);
        jsonObj.put("errorMessage", "Error while processing");
        jsonObj.put("emailBased", false);
    }

    // Returns true when the processing id is neither 1 (change password) nor 2 (unlock account)
    private boolean isValidProcessingId(int processingID) {
        return processingID != 1 && processingID != 2;
    }

    private String getRequestParam(HttpServletRequest request, String paramName, String defaultValue) {
        // The default is used only for a missing parameter; an empty parameter is returned as is.
        String paramValue = request.getParameter(paramName);
        return paramValue != null ? paramValue : defaultValue;
    }

    public boolean validateSecretAnswer(int userID, int secretQuestionID, String secretAnswer, String customerAliasName) {
        // The answer is encrypted with the tenant's key path and compared with the stored value;
        // both the answer and the question id must match.
        String encodedAnswer = EncryptionUtil.encrypt(Sapphire.getAesPath(customerAliasName), secretAnswer);
        Userquestiondetails userquestiondetails = userquestiondetailsRepositry.findByUserId(userID);
        return (userquestiondetails != null
                && encodedAnswer.equals(userquestiondetails.getAnswer())
                && (secretQuestionID == userquestiondetails.getQuestionId()));
    }

    private boolean validateSecretPin(int userID, String secretPin, String customerAliasName) {
        String encodedPin = EncryptionUtil.encrypt(Sapphire.getAesPath(customerAliasName), secretPin);

        Userquestiondetails userquestiondetails = userquestiondetailsRepositry.findByUserId(userID);
        return (userquestiondetails != null) && encodedPin.equals(userquestiondetails.getPinNumber());
    }

    private String getRequestAttributeAsString(HttpServletRequest request, String attributeName, String defaultValue) {
        if (request.getAttribute(attributeName) != null) {
            return request.getAttribute(attributeName).toString();
        }
        return defaultValue;
    }

	private String getSDHomeBasedOnAgent(HttpSession session,int browserVersion,String itsmContextPath ) {
		// Clears the remembered tab index before choosing the home page; versions 1 to 9 get the
		// _IE page.
		if(session.getAttribute("ACTIVETABINDEX")!= null) {
			session.removeAttribute("ACTIVETABINDEX");
		}
		session.setAttribute("MAINMENU_ID", "main_menu_sd_home");
		session.setAttribute("MAINMENU_SUB_ID", "sub_menu_sd_home");
		if(browserVersion != 0 && browserVersion <= 9)
			return  itsmContextPath+"ServiceDesk_Home_IE.jsp?isSD=Yes";
		else
			return  itsmContextPath+"ServiceDesk_Home.jsp?isSD=Yes";

	}

	private String getCMDBHomeLocation(String itsmContextPath,HttpSession session,HttpServletRequest request) {
		session.setAttribute("MAINMENU_ID", "main_menu_cmdb");
		// With myasset the My Assets page is chosen and no sub menu is recorded; otherwise the
		// asset dashboard. isSD picks the service-desk variant and sets ISSDLINK.
		if(request.getParameter("myasset")!=null){
			if(request.getParameter("isSD")!=null){
				session.setAttribute("ISSDLINK", "yes");
				return itsmContextPath+"MyAssets?isSD=yes";
			}else{
				return  itsmContextPath+"MyAssets";
			}
		}else{
			session.setAttribute("MAINMENU_SUB_ID", "sub_menu_asset");
			if(request.getParameter("isSD")!=null){
				session.setAttribute("ISSDLINK", "yes");
				return itsmContextPath+"Logs_dashboard.jsp?FaultID=11&isSD=yes";
			}else{
				return itsmContextPath+"Logs_dashboard.jsp?FaultID=11";
			}
		}
	}

	/**
	 * Each setter below is Spring's injection point for one collaborator.
	 */
	@Autowired
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Autowired
	public void setLoginDao(LoginDAO loginDao) {
		this.loginDao = loginDao;
	}

	@Autowired
	public void setOtpService(OTPService otpService) {
		this.otpService = otpService;
	}

	@Autowired
	public void setUserDAO(UserManagementDAO userDAO) {
		this.userDAO = userDAO;
	}

	@Autowired
	public void setConfigSettingService(IConfigSettingService configSettingService) {
		this.configSettingService = configSettingService;
	}

	@Autowired
	public void setSapphire1(Sapphire1 sapphire1) {
		this.sapphire1 = sapphire1;
	}

	@Autowired
	public void setSapphire(Sapphire sapphire) {
		this.sapphire = sapphire;
	}
	@Autowired
	public void setiDPProviderService(IDPProviderService iDPProviderService) {
		this.iDPProviderService = iDPProviderService;
	}

	@Autowired
	public void setJwtTokenUtil(JwtTokenUtil jwtTokenUtil) {
		this.jwtTokenUtil = jwtTokenUtil;
	}

	@Autowired
	public void setServicedeskLocationMasterDAO(IServicedeskLocationMasterDAO servicedeskLocationMasterDAO) {
		this.servicedeskLocationMasterDAO = servicedeskLocationMasterDAO;
	}

	@Autowired
	public void setDepartmentMasterDAO(IDepartmentMasterDAO departmentMasterDAO) {
		this.departmentMasterDAO = departmentMasterDAO;
	}

	@Autowired
	public void setEmailBasedFPUADAO(EmailBasedForgotPasswordUnlockAccountDAO emailBasedFPUADAO) {
		this.emailBasedFPUADAO = emailBasedFPUADAO;
	}

	@Autowired
	public void setEmailBasedFPUAService(EmailBasedForgotPasswordUnlockAccountService emailBasedFPUAService) {
		this.emailBasedFPUAService = emailBasedFPUAService;
	}


	public String getOTPMessage(int otpMode, int otpRequest) {
		String otpMessage;
		// otpRequest 1 gives the sent wording and any other value the resent wording; modes 1 and
		// 2 name mobile or email, mode 4 asks for a token, and other modes name both channels.
		if (otpRequest == 1) {
			switch (otpMode) {
			case 1:
				otpMessage = "One time password successfully sent to registered mobile number";
				break;
			case 2:
				otpMessage = "One time password successfully sent to registered email";
				break;
			case 4:
				otpMessage = "Please provide the OTP Token";
				break;
			default:
				otpMessage = "One time password successfully sent to registered email/mobile number";
				break;
			}
		} else {
			switch (otpMode) {
			case 1:
				otpMessage = "One time password successfully Resent to registered mobile number";
				break;
			case 2:
				otpMessage = "One time password successfully Resent to registered email";
				break;
			case 4:
				otpMessage = "Please provide the OTP Token";
				break;
			default:
				otpMessage = "One time password successfully Resent to registered email/mobile number";
				break;
			}
		}
		return otpMessage;
	}

	@Transactional(readOnly = true)
	public String getUsernameByConfiguredParameter(String configurableParameterEnabled, String login) {
		return loginDao.getUsernameByConfiguredParameter(configurableParameterEnabled, login);
	}


	public String changePasswordRequestCall(String userName, String guid, HttpSession session, HttpServletRequest request) {
		String newPassword = "";
		// Uses the new password kept by the validation step, decoding it when encodeU is present;
		// a decoding failure counts against the email link and the undecoded value is used.
		if(session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD")!=null) {
			newPassword = (String)session.getAttribute("LOGIN_PAGE_CHANGE_PASS_UNLOCK_ACCOUNT_NEW_PASSWORD");
		}       
		if(request.getParameter("encodeU") != null) {
			try {
				newPassword = Sapphire.getDecodeValue(request, newPassword);
			} catch (Exception e) {
				emailBasedFPUAService.updateFailedCount(guid);
				LOGGER.error("Exception occurred while decrypting new password in LoginService(validateChangePasswordAndUnlockAccountData) {}",e.getMessage(),e);
			}
		}   
		return changePasswordRequestProcess(request,userName,newPassword);
	}

	@Transactional(readOnly = true)
	public boolean validateOTP(String userName, String otpToken){
		return validateOtp1(userName, otpToken);
	}

	/**
	 * Returns true,if provided OTP code is matched with user input OTP code.
	 */
	private boolean validateOtp1(String userName, String otpToken) {
		boolean verifyCode;
		// Mode 5 returns true here without checking the token; mode 4 checks it against the user's
		// stored TOTP secret, empty when none is stored; other modes ask OTPService.
		int otpMode = NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"), 1);
		switch (otpMode) {
		case 5 :
			verifyCode = true;
			break;
		case 4 : 
			// verify the code against the user's TOTP secret for the OTP mode #4
			UserDetails userDt = loginDao.getUserDetails(userName);
			String secret = "";
			Userquestiondetails questionDetails = questiondetailsRepositry.findByUserId(userDt.getUserId());
			if(questionDetails != null && questionDetails.getTotpCode() != null){
				secret = questionDetails.getTotpCode();
			}
			verifyCode = totpManager.verifyCode(otpToken, secret);
			break;
		default :
			verifyCode = otpService.validateOtp(userName, otpToken);
			break;
		} 
		return verifyCode;
	}

	
	@Transactional(readOnly = true)
	public void checkAndUpdateIfTotpRegistered(CustomAuthenticationUser user) {
		// In TOTP mode a missing or blank secret marks the principal for registration, which
		// successAuthenticationHandler turns into the registration redirect.
		if(NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"), 1) == 4) {
			Userquestiondetails questionDetails = questiondetailsRepositry.findByUserId(user.getUserId());
			if(questionDetails == null || questionDetails.getTotpCode() == null || questionDetails.getTotpCode().trim().isEmpty()) {
				user.setRegisterOtp(true);
			}
		}
	}

	@Transactional
	public String getUserDetails(int loggedinUserID) {
		return loginDao.getUserFullName(loggedinUserID);
	}

	@Transactional
	public Map<String, String> validatePasswordExpiry(int loggedInUserId) throws Exception {
		UserDetails loggedInUser = loginDao.getUserDetails(loggedInUserId);
		return checkUserPasswordExpiry(loggedInUser);
	}

	private Map<String, String> checkUserPasswordExpiry(UserDetails loggedInUser) throws Exception {
		// notify and passwordExpired stay "false" when expiry notification is off, NOTIFY_IN is 0
		// or the password never expires. Local users use their reset time and the local maximum
		// age; domain users only when GSS_AUTHENTICATION is 0, SINGLE_SIGNON_SETTING is 1 and
		// checkUserDomainId is true; others keep both false.
		int enablePasswordExpiry = NumberUtils.toInt(configSettingService.findBySettingKey("ENABLE_PASSWORD_EXPIRY_NOTIFICATION"));
		int adAuthenticationType = NumberUtils.toInt(configSettingService.findBySettingKey("GSS_AUTHENTICATION"),0);
		int notifyIn = NumberUtils.toInt(configSettingService.findBySettingKey("NOTIFY_IN"));
		int singleSignOn = NumberUtils.toInt(configSettingService.findBySettingKey("SINGLE_SIGNON_SETTING"));
		Map<String, String> expiryDetails = new HashMap<>();
		expiryDetails.put("notify", "false");
		expiryDetails.put("passwordExpired", "false");
		if(enablePasswordExpiry == 0 || notifyIn == 0) {
			return expiryDetails;
		} 
		int maximumPasswordAge = 0;
		Date passwordLastSet = null;
		int domainId = loggedInUser.getDomainId();
		int passwordNeverExpires = loggedInUser.getPasswordNeverExpires();
		if(passwordNeverExpires != 0) {
			return expiryDetails;
		}
		if(domainId == 0){
			passwordLastSet = loggedInUser.getPasswordResetTime();
			maximumPasswordAge = loginDao.getPasswordExpiryDuration();
		} else if(adAuthenticationType == 0 && singleSignOn == 1 && 
				loginDao.checkUserDomainId(domainId)){
			passwordLastSet = loggedInUser.getADPasswordResetTime();
			maximumPasswordAge = loginDao.getLDAPPasswordPolicy(domainId, loggedInUser.getOuname(), loggedInUser.getServer(),
					loggedInUser.getUserId());
		}
		return validatePasswordExpiryDate(maximumPasswordAge, passwordLastSet, expiryDetails, notifyIn);
	}

	private Map<String, String> validatePasswordExpiryDate(int maximumPasswordAge, Date passwordLastSet,
			Map<String, String> expiryDetails, int notifyIn) {

		if(passwordLastSet != null && maximumPasswordAge > 0) {
			// Example: maximum age 90 days, password set 85 days ago, notifyIn 7: about 5 days
			// left, so notify becomes "true"; at 91 days the password is expired. Days left are
			// truncated toward zero, so 5.9 days counts as 5.
			long maxPasswordAgeMs = Duration.ofDays(maximumPasswordAge).toMillis();
			long passwordExpiryTimeMs = passwordLastSet.getTime();

			LOGGER.debug("Password Expiry Date ************ {}", new Date(passwordExpiryTimeMs + maxPasswordAgeMs));
			long numberOfDaysLeft = TimeUnit.MILLISECONDS.toDays(passwordExpiryTimeMs + maxPasswordAgeMs - new Date().getTime());
			LOGGER.debug("No. of days left ************ {}",numberOfDaysLeft);
			if (passwordExpiryTimeMs + maxPasswordAgeMs - System.currentTimeMillis() < 0) {
				expiryDetails.put("passwordExpired", "true");
			} else if (notifyIn != 0 && numberOfDaysLeft <= notifyIn) {
				expiryDetails.put("notify", "true");
			}

			// expiredDate is formatted in the server's default time zone and is added whenever
			// both inputs are usable.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String expiryDate = dateFormat.format(passwordExpiryTimeMs + maxPasswordAgeMs);
			expiryDetails.put("expiredDate", expiryDate);
		}
		return expiryDetails;
	}


	public String getAppsContextPath() {
		String sapphireAppContext = configSettingService.findBySettingKey("SAPPHIRE_APPS_CONTEXT_PATH");
		// A missing or blank setting falls back to "apps".
		if(sapphireAppContext == null || sapphireAppContext.trim().isEmpty()) {
			sapphireAppContext = "apps";
		}
		return sapphireAppContext;
	}

	@Transactional
	public void setSetSignInOrSignOutIfTechnician(int type, int userId){
		processUserSignIn(type, userId);
	}

	private void processUserSignIn(int type, int userId) {
		try {
			// MODULES_Enabled 2 skips sign-in handling; otherwise only technicians get their
			// status set, and only when auto sign-in on login is on. Errors are logged and
			// ignored.
			int itsmEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("MODULES_Enabled"));
			if (itsmEnabled == 2) {
				return;
			}
			int signInOnLogin = NumberUtils.toInt(configSettingService.findBySettingKey("USER_AUTO_SIGN_IN_ON_LOGIN"));
			int isTechnician = loginDao.isTechnician(userId);
			if (signInOnLogin == 1 && isTechnician == 1) {
				signInSignOutService.setSignInStatus(userId, type);
			}
		} catch (Exception ex) {
			LOGGER.error("Exception occurred while setting user login session in LoginService(setSetSignInOrSignOutIfTechnician) {}",ex.getMessage(),ex);
		}
	}

	public String getInitials(String fullName) {
		// Initials are the first character plus the character after the last space, upper-cased:
		// "alpha beta gamma" gives "AG", "alpha" gives "A", and "alpha " keeps "A" because nothing
		// follows the space. An empty name throws.
		int idxLastWhitespace = fullName.lastIndexOf(' ');

		String initial = fullName.substring(0, 1);
		if (idxLastWhitespace != -1 && idxLastWhitespace + 1 < fullName.length()) {
			initial = initial + fullName.substring(idxLastWhitespace + 1, idxLastWhitespace + 2);
		}

		return initial.toUpperCase();
	}

	@Transactional(readOnly = true)
	public void setAdServerConfigData(AdServerConfigurationModel configData, int domainID) throws java.text.ParseException {
		loginDao.setAdServerConfigData(configData, domainID);
	}

	@Transactional
	public int getOSType(int domainID) {
		return loginDao.getOSType(domainID);
	}

	@Transactional(readOnly = true)
	public String updateAttributeRequestProcess(HttpServletRequest request, String username, Map<String, String> windowsAttributes, Map<String, String> unixAttributes) {
		String statusResult = "Error while processing";
		try {    	
			String telantName = (String) request.getSession().getAttribute("TELANTNAME");
			String customerAliasName = (String) request.getServletContext().getAttribute(telantName+"_CUSTOMER_ALIAS");

			customerAliasName = customerAliasName == null ? "" : customerAliasName.trim();

			boolean status = false;
			UserCredentialsModel userModel = new UserCredentialsModel();
			
			String loggedip = SapUtil.getRemoteAddressAndHostName( request );

			userModel.setUserLoogedInIP(loggedip);
			userModel.setUserName(username);
			userModel.setLoggedinUser(username);

			userDAO.setUserCredentialsModelData(userModel);

			Map<String, String> attributes = new HashMap<>();
			// Windows attributes take precedence; Unix attributes are used only when no Windows
			// attributes are given, and with neither the request fails without a connector call.
			if(!windowsAttributes.isEmpty()) {
				attributes.putAll(windowsAttributes);
			} else if(!unixAttributes.isEmpty()) {
				attributes.putAll(unixAttributes);
			}

			if(!attributes.isEmpty()) {
				userModel.setLdapOperationType("5");
				statusResult = userDAO.executeCloudConnectorCall(userModel, customerAliasName, 0, 0,attributes);
				// Success is recognised by this exact text; the connector's text is returned
				// either way.
				if(statusResult.trim().equalsIgnoreCase("Attributes updated successfully.")) status = true;
				if (status) 
					LOGGER.debug("{} Attributes Updated Successfully for the user: {} ",className, userModel.getUserName());
			} else {
				statusResult = "Failed to update attributes.";
			}

		} catch (Exception e) {
			LOGGER.error("Exception occurred during update attributes request in LoginService(updateAttributeRequestProcess) {}",e.getMessage());
		}
		return statusResult;
	}
}
