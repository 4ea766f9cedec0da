package com.pririnia.login.service;

import EldaTia.UserMgmtCheck;

import com.blueconic.browscap.BrowsCapField;
import com.blueconic.browscap.Capabilities;
import com.blueconic.browscap.ParseException;
import com.blueconic.browscap.UserAgentParser;
import com.blueconic.browscap.UserAgentService;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.security.JwtTokenUtil;
import com.pririnia.security.encryption.EncryptionUtil;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.mivivik.dto.UserStore;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.SapUtil;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.web.csrf.CsrfToken;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.Sapphire;

@Service
public class LoginService implements ServletContextAware, SapphireConstantsInterface
{
	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");

	private final String className = getClass().getName();

	private SessionFactory sessionFactory;
	
	private LoginDAO loginDao;

	private IConfigSettingService configSettingService;

	private static UserAgentParser parser;
	
	private Sapphire sapphire;
	
	private JwtTokenUtil jwtTokenUtil;
	
	private IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;	
	
	private IDepartmentMasterDAO departmentMasterDAO;	

	@Transactional
	public Map<String, String> getProbeRedirectURLParamsMap(int userID,String reqURL)
	{
		LOGGER.trace("{} Executing 'getProbeRedirectURLParamsMap' method", className);
		LOGGER.debug("{} Getting probe redirection url parameters", className);

		long startTime = System.currentTimeMillis();

		if (userID > 0 && reqURL != null && !reqURL.trim().isEmpty()) {

			Map<String, String> requestMap = new HashMap<>();

			try {

				UserDetails userDetail=loginDao.getUserDetails(userID);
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

		initUserAgentParser();
		Capabilities capabilities = parser.parse(userAgent);
		String browser = capabilities.getBrowser();
		LOGGER.debug("{} User is using the {} browser", className, browser);

		String deviceType = capabilities.getDeviceType();
		LOGGER.debug("{} User is on the {} device", className, deviceType);

		String platform = capabilities.getPlatform();
		String desc = capabilities.getValue(BrowsCapField.PLATFORM_DESCRIPTION);

		user.setBrowserName(browser);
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
							redirectURL = param.entrySet().stream().filter(entry -> !"token".equals(entry.getKey()))
									.map(entry -> "&" + entry.getKey() + "=" + String.join(",", entry.getValue()))
									.reduce(redirectURL, String::concat);
						}	
                 session.setAttribute("APPS_LOGOUT_REQUIRED", true);
	       }
	       catch (DomainException de) {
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
	   if(dto!=null && dto.getTenantId()!=null)
		   tenant=dto.getTenantId();
	
		return tenant;
	}

	@Transactional(readOnly = true)
	public String getLocationName(int locationId)
	{
		
		String locationName = "";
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

			String appTokenString = EncryptionUtil.decrypt(Sapphire.getAesPath(TenantContext.getCurrentTenant()), dto.getAuthToken());
			String appKeyString = EncryptionUtil.decrypt(Sapphire.getAesPath(TenantContext.getCurrentTenant()), dto.getAuthKey());

			String queryString = new StringBuilder().append("userId=").append(loggedInUserId)
					.append("&userName=").append(userName)
					.append("&tenantDB=").append(TenantContext.getCurrentTenant())
					.append("&rpaKey=").append(appKeyString)
					.append("&rpaToken=").append(appTokenString)
					.toString();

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
}
