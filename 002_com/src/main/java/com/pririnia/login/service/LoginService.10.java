package com.pririnia.login.service;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.pririnia.login.dao.EmailBasedForgotPasswordUnlockAccountDAO;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.login.exception.OtpException;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.security.encryption.EncryptionUtil;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.mivivik.dao.IUserquestiondetailsRepositry;
import com.mivivik.ims.model.Userquestiondetails;
import com.mivivik.report.model.ReportServerUrlDetails;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.SapUtil;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.stereotype.Service;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.CaptchaServiceSingleton;
import sapphire.reports.Sapphire;

@Service
public class LoginService implements ServletContextAware, SapphireConstantsInterface {

	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");
	
	private final String className = this.getClass().getName();

	private LoginDAO loginDao;
	
	private OTPService otpService;
	
	private IConfigSettingService configSettingService;
	
	private EmailBasedForgotPasswordUnlockAccountDAO emailBasedFPUADAO;

    private IUserquestiondetailsRepositry userquestiondetailsRepositry;
	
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
		
		return (String) request.getSession().getAttribute("TELANTNAME"); 
	}
	
	private void notifyUser(HttpServletRequest request, HttpServletResponse response) throws IOException{
		HttpSession session = request.getSession();
		session.setAttribute("USER_CONCURRENT_ALERT",1);
		response.sendRedirect(request.getContextPath() + "/userCocurentNotify.do");
	}
	
	private void handleTwoFactorAuth(ApplicationEventPublisher eventPublisher, AuthenticationSuccessHandler authSuccessHandler, Authentication authResult, HttpServletRequest request, HttpServletResponse response, CustomAuthenticationUser user) throws IOException {
		String context = request.getContextPath();
		String tenantName = getTenantNameFromSession(request);
		boolean isRequestFromMobileApp = request.getSession().getAttribute("REQUEST_FROM_MOBILE_APP")!=null;
		String tfaAuthLogin = isRequestFromMobileApp ? "TWO_FACTOR_AUTHENTICATION_LOGIN_MOBILE" : "TWO_FACTOR_AUTHENTICATION_LOGIN";
		int tfAuth = NumberUtils.toInt(configSettingService.findBySettingKey(tfaAuthLogin));
		UserDetails userDt = loginDao.getUserDetails(user.getUserId());
		boolean isTFAEnabledForUser = otpService.isTFAEnabledForUser(isRequestFromMobileApp ? userDt.getMobileTfauthStatus()==1:user.isTfauthStatus(),isRequestFromMobileApp);
		int otpMode = NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"),1);
		LOGGER.debug("{} TFA- Login is {} for the User {}", new Object[]{className, (isTFAEnabledForUser ? "Enabled" : "Disabled"), user.getUsername()});
		if (tfAuth == 1 && (otpMode==1 || otpMode==2 || otpMode==3 || (otpMode==4 && (user.isSSOUser() || user.isSamlUser())) )) {
			int otpErrorID = 0;
			String loggedip = SapUtil.getRemoteAddress(request);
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
		String captchaID = session.getId();
		if(request.getParameter("captchaID") != null) {
			captchaID = captchaID + "_" + request.getParameter("captchaID");
		}
	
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

}
