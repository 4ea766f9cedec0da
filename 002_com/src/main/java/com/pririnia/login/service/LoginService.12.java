package com.pririnia.login.service;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.login.dao.EmailBasedForgotPasswordUnlockAccountDAO;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.login.model.UserCredentialsModel;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.security.JwtTokenUtil;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.pririnia.tkd.dao.UserManagementDAO;
import com.pririnia.tkd.service.IDPProviderService;
import com.pririnia.topt.service.TotpManager;
import com.mivivik.dao.impl.UserquestiondetailsRepositry;
import com.mivivik.ims.model.Userquestiondetails;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.service.ISignInSignOutService;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.util.SapUtil;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.Sapphire;
import sapphire.reports.Sapphire1;

@Service
public class LoginService implements ServletContextAware, SapphireConstantsInterface {

	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");
	private final String className = getClass().getName();
	private SessionFactory sessionFactory;
	private LoginDAO loginDao;
	private OTPService otpService;
	private UserManagementDAO userDAO;
	private IConfigSettingService configSettingService;
	private Sapphire1 sapphire1;
	private Sapphire sapphire;
	private IDPProviderService iDPProviderService;
	private JwtTokenUtil jwtTokenUtil;
	private IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;
	private IDepartmentMasterDAO departmentMasterDAO;
	private EmailBasedForgotPasswordUnlockAccountDAO emailBasedFPUADAO;
	private EmailBasedForgotPasswordUnlockAccountService emailBasedFPUAService;
	private ISignInSignOutService signInSignOutService;
	private UserquestiondetailsRepositry questiondetailsRepositry;
	private TotpManager totpManager;


	private String getSDHomeBasedOnAgent(HttpSession session,int browserVersion,String itsmContextPath ) {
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

			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String expiryDate = dateFormat.format(passwordExpiryTimeMs + maxPasswordAgeMs);
			expiryDetails.put("expiredDate", expiryDate);
		}
		return expiryDetails;
	}


	public String getAppsContextPath() {
		String sapphireAppContext = configSettingService.findBySettingKey("SAPPHIRE_APPS_CONTEXT_PATH");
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
			if(!windowsAttributes.isEmpty()) {
				attributes.putAll(windowsAttributes);
			} else if(!unixAttributes.isEmpty()) {
				attributes.putAll(unixAttributes);
			}

			if(!attributes.isEmpty()) {
				userModel.setLdapOperationType("5");
				statusResult = userDAO.executeCloudConnectorCall(userModel, customerAliasName, 0, 0,attributes);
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
