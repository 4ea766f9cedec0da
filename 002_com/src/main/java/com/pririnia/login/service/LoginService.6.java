package com.pririnia.login.service;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.SapUtil;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.web.util.matcher.IpAddressMatcher;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.Sapphire;

@Service
public class LoginService implements ServletContextAware,SapphireConstantsInterface{
	private final String className = this.getClass().getName();

	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");

	
	private LoginDAO loginDao;
	
	private IConfigSettingService configSettingService;


	public void setLoginDataInSession(HttpServletRequest request, HttpSession session) {
		LOGGER.trace("{} Executing 'setLoginDataInSession' method",className);
		long startTime=System.currentTimeMillis();	
		LOGGER.debug("{} Setting Login Session ", className);
		try {

			Map<String, String> loginPageData = HashMap.newHashMap(5); 

			if (session.getAttribute("LOGIN_PAGE_DATA_IN_MAP") != null) {
				loginPageData = (Map<String, String>) session.getAttribute("LOGIN_PAGE_DATA_IN_MAP");
			}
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
			LOGGER.error("Exception occurred while setting data in LoginService(setLoginDataInSession) {}",e.getMessage());
		}
	}
	
	@Transactional
	public void checkUserIsValid(JSONObject jsonObj) {
		LOGGER.trace("{} Executing 'checkUserIsValid' method",className);
		long startTime=System.currentTimeMillis();
	    boolean isValidUser = false;
	    String redirectionPage = "LoginPage.do?loginErrorID=4";

	    try {
	    	CustomAuthenticationUser customUser = getCustomAuthenticationUser();
	    	LOGGER.debug("{} Validating User: {} ",className,customUser.getUsername());

	        if (isUserValid(customUser)) {
	            UserDetails loginUser = loginDao.getUserDetails(customUser.getUserId());
	            if (loginUser != null) {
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
	    return customUser != null && customUser.getUserId() != 0 && customUser.isOtpValidate();
	}

	private boolean isSiteRegistered() {
	    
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
	    if (subnet.contains("/")) {
	        return new IpAddressMatcher(subnet).matches(ipAddress);
	    }
	    return ipAddress.trim().equalsIgnoreCase(subnet);
	}																								
}
