package com.pririnia.login.service;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.mivivik.ConfigSettingKeys;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.SapUtil;
import com.mivivik.web.i18n.SapphireI18nUtil;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import multiLang.i18nLang;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.Sapphire;

@Service
@SuppressWarnings("unchecked")
public class LoginService implements ServletContextAware, SapphireConstantsInterface {

	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");
	private final String className = this.getClass().getName();

	private SessionFactory sessionFactory;
	private LoginDAO loginDao;
	private ServletContext servletContext;

    
    private OTPService otpService;
    private IConfigSettingService configSettingService;
	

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
		// Removing before setting makes the container fire a remove event for the old value before
		// the new one is bound.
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
			session.setAttribute("DefaultProject", defaultProjectID);

			setSDReportAccessInSession(loggedInUserId, session);
			boolean isMyAssetIsInMenu = allowCMDB == 1;
			ArrayList<Object> allocatedAssetsHostName = new ArrayList<>();

			// Assets already held in session are read only when CMDB is not in the menu and My
			// Asset display is on; otherwise the list stays empty and the asset home page is not
			// offered.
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
		Integer getDefaultSdHomePage = (Integer) loginDao
				.getUniqueValueFromHQLQuery(" SELECT srml.defaultSdhomePage FROM ServiceReqMasterLookup srml WHERE srml.userDetails.userId = :userId", params);
		String defaultHomePage = getDefaultSdHomePage != null ? String.valueOf(getDefaultSdHomePage) : "0";
		
		// A stored 0 or a missing lookup row both mean no personal choice, so the global
		// SERVICEDESK_DEFAULT_HOME_PAGE setting is used.
		if (defaultHomePage.equals("0")) {
			defaultHomePage = configSettingService
					.findBySettingKey("SERVICEDESK_DEFAULT_HOME_PAGE");
		}
		return defaultHomePage;
	}

	private String determineSdHome(final String projectType, final String defaultHome) {
		String subModule;
		// Only page "2" selects the "mybreq" list; "3" selects "subreq". Any other project type
		// goes to the service desk home module.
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
			// The My Asset page is only offered when the user has allocated assets; otherwise the
			// service desk home is used.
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
		// Unboxing throws if the tenant attribute is absent; the exception is caught and logged by
		// setLoginDataServiceDesk, leaving DEFAULT_SERVICEDESK_HOMEPAGE unset.
		int isServiceCatalogueAccess = (Integer) Sapphire.applicationScope
				.getAttribute(tenantName + "_SD_SERVICE_CATALOGUE");
		String projectType = getProjectType(session);
		String subModule = determineSubModule(defaultHomePage, projectType, isServiceCatalogueAccess, hasAssetData);
		setSessionValue(session, "DEFAULT_SERVICEDESK_HOMEPAGE", subModule);

	}

	
	private String getProjectType(final HttpSession session) {
		// Without a default user project the incident type "1" is assumed.
		String projectType = "1";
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
			// The offline reports tab follows the schedule reports permission; there is no
			// separate lookup for it.
			session.setAttribute("OFFLINEREPORTSTABACCESS", "1");
		}
		if (!allowedCustomReportsProjectList.isEmpty()) {
			setSessionValue(session, "CUSTOMREPORTSTABACCESS", "1");
		}
	}

    private int getDefaultCMSHomepage(final String userName) {
        return Optional.ofNullable((Integer) loginDao
                .getValueFromQuery("select DefaultCMDBhomepage from servicereqmaster_lookup where username = :userName ",
                        new String[]{"userName"}, new String[]{userName}))
                .orElse(0);
    }

    private int checkIfHomepageIsVisible(final Map<String, Object> params, int defaultCMDBHomepage) {
        params.put("sno", defaultCMDBHomepage);
        Integer isVisible = (Integer) loginDao.getUniqueValueFromHQLQuery(
                " SELECT dho.isVisible FROM DefaultHomepageOptions dho WHERE dho.sno = :sno ", params);
        if (null != isVisible && isVisible.equals(0)) {
            defaultCMDBHomepage = 0;
        }
        // A zero here means either no stored preference or a hidden one; both fall back to the
        // CMDB_DEFAULT_HOME_PAGE setting instead of returning zero.
        return 0 == defaultCMDBHomepage ? getFallbackDefaultHomepage(params) : defaultCMDBHomepage;
    }

    private int getFallbackDefaultHomepage(final Map<String, Object> params) {
        int defaultCMDBHomepage = NumberUtils
                .toInt(configSettingService.findBySettingKey("CMDB_DEFAULT_HOME_PAGE"));
        params.put("sno", defaultCMDBHomepage);
        Integer cmdbDefaultHomepageIsVisible = (Integer) loginDao.getUniqueValueFromHQLQuery(
                " SELECT dho.isVisible FROM DefaultHomepageOptions dho WHERE dho.sno = :sno ", params);
        // If the configured fallback is itself hidden, 1 is returned, which getCMDModule maps to
        // the asset dashboard. A missing visibility row counts as visible.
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
        // Pages 5 and 9 are absent from the map on purpose: they resolve only when the tenant's
        // tree or reconciliation flag is "1", otherwise they drop to the getOrDefault fallback of
        // the generic CMDB module.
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
        // When every type 0 option is hidden the asset dashboard is forced, overriding the page
        // chosen above. An empty result list also matches allMatch, so no rows forces it too.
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
            Map<String, Object> params = HashMap.newHashMap(1);
            String tenantName = (String) session.getAttribute("TELANTNAME");
            int defaultCMDBHomepage = getDefaultCMSHomepage(userName);
            // Order matters: the stored page is first checked for visibility and replaced by the
            // fallback before it is mapped to a module string.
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
			Object langId = loginDao.getUniqueValueFromHQLQuery(" SELECT lm.languageId FROM I18nLanguageMaster lm, ServiceReqMasterLookup sl WHERE lm.languageCode = sl.language and sl.userDetails.userName = :userName ", params);
			// Users with no matching language row keep id 0.
			if(null!= langId)
				languageId = (int) langId;

			// Stored as a String, not an Integer, so readers must parse it.
			setSessionValue(session, "I18N_LANGUAGE_ID",""+ languageId);

			int languageType = NumberUtils
					.toInt(configSettingService.findBySettingKey("MULTILANGUAGE_SUPPORT_TYPE"), 0);
			String language = "en_gb";
			
			// Only type 1 reads the user's own language; any other type, including a missing
			// setting, keeps "en_gb".
			if (languageType == 1) {
				
				params.clear();
				params.put("userId", loggedInUserId);
				String getLanguage = (String) loginDao
						.getUniqueValueFromHQLQuery(" SELECT srml.language FROM ServiceReqMasterLookup srml WHERE srml.userDetails.userId = :userId ", params);
				if(getLanguage != null)
					language = getLanguage;
			}

			setSessionValue(session, "LANGUAGE_UNICODE", language);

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
						
			// The setting is in minutes; for example 30 becomes 1800 seconds. Zero, negative or
			// non-numeric values leave the container's timeout untouched.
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
		int result = 0;
		LOGGER.trace("{} Executing 'otpResendAction' method", className);
		LOGGER.debug("{} Resending OTP for the User: {}  ", className, userName);
		long startTime = System.currentTimeMillis();
		try {
			userName = normalizeLoginID(userName);

			int otpResendCount = 0;
			int otpMaxResend = NumberUtils.toInt(
					configSettingService.findBySettingKey(ConfigSettingKeys.ONE_TIME_PASSWORD_RESEND_COUNT.name()), 1);
			switch (otpRequestFor) {
			case 1:
				requestFeature = "Login Authentication";
				// For login and case 4, the authenticated principal overrides the passed user name
				// and id whenever it carries a user name.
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
				LOGGER.warn("fall into default option not found valid OTP action");
				break;
			}
			
			// The counter is keyed by feature name, so each OTP purpose has its own resend budget
			// for the session. An unknown otpRequestFor keeps the caller's requestFeature, which
			// then forms the key.
			String sessionID = "ONE_TIME_PASSWORD_RESEND_COUNTER_" + requestFeature;
			if (session.getAttribute(sessionID) != null)
				otpResendCount = NumberUtils.toInt((String) session.getAttribute(sessionID));
			
			// With the default limit of 1, the first resend returns 2 and every later one returns
			// 1. The counter is stored as a String and only increments after reSendOtp returns, so
			// a failed send does not use up an attempt.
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

		// This check sits outside the try, so a non-positive site id does reach the caller as an
		// exception.
		if (siteID <= 0) {
			throw new IllegalArgumentException("invalid parameter");
		}

		String probeURL = "";
		try {
			probeURL = loginDao.getProbeURL(siteID);

			// The IllegalArgumentException thrown here is caught below and only logged, so callers
			// get an empty string rather than an exception. A null from the DAO likewise ends in
			// the catch and returns null.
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
	
}
