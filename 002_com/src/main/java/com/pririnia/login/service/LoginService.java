package com.pririnia.login.service;

import com.blueconic.browscap.BrowsCapField;
import com.blueconic.browscap.ParseException;
import com.blueconic.browscap.UserAgentParser;
import com.blueconic.browscap.UserAgentService;
import com.pririnia.login.dao.EmailBasedForgotPasswordUnlockAccountDAO;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.login.model.IdpIcon;
import com.pririnia.login.model.LoginModel;
import com.pririnia.security.JwtTokenUtil;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.pririnia.tkd.dao.UserManagementDAO;
import com.pririnia.tkd.service.IDPProviderService;
import com.pririnia.topt.service.TotpManager;
import com.mivivik.ConfigSettingKeys;
import com.mivivik.dao.IUserquestiondetailsRepositry;
import com.mivivik.dao.impl.UserquestiondetailsRepositry;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.service.ISignInSignOutService;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.user.ldap.service.LdapForgotPasswordUnlockAccountService;
import com.mivivik.web.filter.SapphireFilterUtil;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.PopUpNotificationServlet;
import sapphire.reports.Sapphire;
import sapphire.reports.Sapphire1;

/**
 * This class is used as a service layer for the Login module.
 */

@Service
public class LoginService
implements ServletContextAware,SapphireConstantsInterface
{

	public static final String SEPARATE_REPORTING_SERVER = "SEPARATE_REPORTING_SERVER";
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

	private SessionFactory sessionFactory;
	
	private LoginDAO loginDao;

	private ServletContext servletContext;
	private OTPService otpService;
	private UserManagementDAO userDAO;
	private IConfigSettingService configSettingService;
	private static UserAgentParser parser;
    private Sapphire1 sapphire1;
    private Sapphire sapphire_2;
	private IDPProviderService iDPProviderService;
	private JwtTokenUtil jwtTokenUtil;
	private IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;
	private IDepartmentMasterDAO departmentMasterDAO;
	private EmailBasedForgotPasswordUnlockAccountDAO emailBasedFPUADAO;
	private EmailBasedForgotPasswordUnlockAccountService emailBasedFPUAService;
	private ISignInSignOutService signInSignOutService;
	private IUserquestiondetailsRepositry userquestiondetailsRepositry;
	private UserquestiondetailsRepositry questiondetailsRepositry;
	private TotpManager totpManager;
	private LdapForgotPasswordUnlockAccountService ldapForgotPasswordUnlockAccountService;

	// Loads the browscap user agent parser with the fields used for client detection
	static {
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
	
	private final String className = this.getClass().getName();

	
	@Transactional(readOnly=true)
	public Map<String, IdpIcon> getidpMap(HttpSession session,
			HttpServletRequest request) {
		return iDPProviderService.getMetaDataProviders(request,(String)session.getAttribute("TELANTNAME"));

	}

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
			
			int loginPageDesignType=NumberUtils.toInt(configSettingService.findBySettingKey("LOGINPAGE_DESIGN_TYPE"));
			
			checkPasswordOperations(modelObj);
			
			modelObj.setBlockCopyrightMessage(NumberUtils.toInt(configSettingService.findBySettingKey("BLOCK_COPYRIGHT_MESSAGE")));
			modelObj.setMivivikLoginFooter(configSettingService
					.findBySettingKey("MIVIVIK_LOGIN_FOOTER"));

			setPopupUrlData(request);
               
			modelObj.setLoginCaptcha(NumberUtils.toInt(configSettingService.findBySettingKey(ConfigSettingKeys.ENABLE_CAPTCHA_LOGIN.toString()))== 1 ? true : false );
			
			LOGGER.debug("{} Captcha is {} ",className, "1".equals(configSettingService.findBySettingKey(ConfigSettingKeys.ENABLE_CAPTCHA_LOGIN.toString()))?ENABLED:DISABLED);
			
			modelObj.setMivivikLoginHeader(mivivikLoginHeader);
			modelObj.setPasswordResetEnableType("0");
			modelObj.setUnlockAdAccountType("0");
			modelObj.setLoginPageDesign(loginPageDesignType);
			modelObj.setOtpMode(NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"), 1));
			String alias = "";
			Map<String, IdpIcon> idpMap = iDPProviderService.getMetaDataProviders(request,(String)session.getAttribute("TELANTNAME"));
			if(!idpMap.isEmpty()) {
				
				alias = getIdpDefaultAlias();
				if(!alias.trim().isEmpty() && idpMap.containsKey(alias)) {
					if(request.getParameter("loginErrorID")==null) {
						IdpIcon icon=idpMap.get(alias);
						modelObj.setLoginPage("redirect:"+icon.getIdpUrl());
					}
				}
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
			LOGGER.error("Exception occurred while getting login info in LoginService(getPreLoginInfo) {}",ex.getMessage(),ex);
		}

		long endTime = System.currentTimeMillis();
		long timeTaken = endTime - startTime;
		LOGGER.trace("{} Time taken while executing 'getPreLoginInfo' method is {} milliseconds", className, timeTaken);
		
		return modelObj;
	}

	private void setErrorPageDetails(HttpServletRequest request, Map<String, IdpIcon> idpMap, String alias,
			LoginModel modelObj) {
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
		syncTotp=NumberUtils.toInt(configSettingService.findBySettingKey("SYNC_OTP_TOKEN"));
		
		}
		LOGGER.debug("{} Sync TOTP is {} ", className, NumberUtils.toInt(configSettingService.findBySettingKey("SYNC_OTP_TOKEN"))==1 ? ENABLED: DISABLED);
		if(secretPinEnabled==0 && securityQuestionEnabled==0 && passwordResetTwoFactorAuthEnabled==0 && passwordResetEmailBasedEnabled==0) {
			passwordResetEnable = 0;
		}
		if(passwordResetEnable == 1) {
			String passwordResetDisaplyText = configSettingService.findBySettingKey("PASSWORD_RESET_TEXT");
			if(passwordResetDisaplyText == null || passwordResetDisaplyText.trim().isEmpty()) {
				passwordResetDisaplyText = "Change Password";
			}
			modelObj.setPasswordResetDisaplyText(passwordResetDisaplyText);
		}
		if(secretPinEnabled==0 && securityQuestionEnabled==0 && unlockAccountTwoFactorAuthEnabled==0 && passwordResetEmailBasedEnabled==0)
		{
			unlockAdAccount=0;
		}
		if(unlockAdAccount==1)
		{

			String unlockConfigText = configSettingService.findBySettingKey("UNLOCK_ACCOUNT_TEXT");
			modelObj.setUnlockConfigText(unlockConfigText == null ? "Unlock Account" : unlockConfigText);
		}

		modelObj.setPasswordResetEnable(passwordResetEnable);
		modelObj.setUnlockAdAccount(unlockAdAccount);
				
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
		
		if (SapphireFilterUtil.sapphireContextPath.isEmpty()) {
			SapphireFilterUtil.sapphireContextPath = request
					.getContextPath();
		}

		if (LOGGER.isDebugEnabled())
			LOGGER.debug("URL_DATA :::: {} ", PopUpNotificationServlet.URL_DATA);
	}

	
	
}
