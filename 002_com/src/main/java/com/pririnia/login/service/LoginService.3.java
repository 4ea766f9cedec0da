package com.pririnia.login.service;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.SapUtil;
import com.mivivik.web.i18n.SapphireI18nUtil;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import org.xnap.commons.i18n.I18n;

import sapphire.performance.PerformanceViewDAO;

@Service
public class LoginService implements ServletContextAware, SapphireConstantsInterface {

	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");

	private final String className = this.getClass().getName();

	private SessionFactory sessionFactory;

	private IConfigSettingService configSettingService;

	/**
	 * This method checks, based on the configured setting, whether the logged-in
	 * user is an AD and/or SSO user and stores in the session whether the current
	 * password should be hidden from the user's preferred contact. It also sets
	 * the password expiry warning and the change-password redirect flag in the
	 * session when the password is about to expire or has expired.
	 */
	private void setHidePassword(HttpSession session, UserDetails loginUser, CustomAuthenticationUser customUser) throws Exception {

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
			hideCurrentPassAndPreferedContact = 1;
		}
		setSessionValue(session, "HIDE_CURRENT_PASS_PREFERRED_CONTACT", hideCurrentPassAndPreferedContact);

		// remove the authentication failure marker from the session after a successful login
		if (session.getAttribute("authenticationFailed") != null) {
			session.removeAttribute("authenticationFailed");
		}

		// PASSWORDEXPDATE is cleared first so a warning left from an earlier login in this session
		// does not survive when no notification applies.
		setSessionValue(session, "PASSWORDEXPDATE", "");
		I18n i18n = SapphireI18nUtil.getI18nInstance((String) session.getAttribute("LANGUAGE_UNICODE"));

		Map<String, String> expiryMap = checkUserPasswordExpiry(loginUser);
		setSessionValue(session, "numberOfDaysToExpire", expiryMap);

		// The map is expected to contain "notify" and "passwordExpired"; a missing key throws a
		// NullPointerException here.
		if (expiryMap.get("notify").equals("true")) {
			setSessionValue(session, "PASSWORDEXPDATE", i18n.tr("Your password will expire on ") + expiryMap.get("expiredDate"));
		}
		// The expiry warning and the forced change-password redirect are set independently, so
		// both can be present at once.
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
		// The session value is set only when the configured folder exists on this server's file
		// system; otherwise any earlier CUSTOMJS_ATTACHMENTSPATH value is left unchanged.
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

		String location = "HomePage.jsp";
		LOGGER.debug("Redirecting to homepage");
		// Both context paths are built from settings before the try block, so a failure here
		// propagates to the caller instead of falling back to the home page.
		String itsmContextPath = "../" + configSettingService.findBySettingKey("ITSM_CONTEXTPATH") + "/";
		String itamContextPath = "../" + configSettingService.findBySettingKey("ITAM_CONTEXTPATH") + "/";
		try {
			PerformanceViewDAO performanceViewDAO = new PerformanceViewDAO();
			String mainMenuID = "";
			String subMenuID = "";
			int browserVersion;
			String userAgent = request.getHeader("User-Agent");
			browserVersion = SapUtil.getIEBrowserVersion(userAgent);
			session.setAttribute("BROWSERVERSION_IE", browserVersion);
			String telantName = (String) session.getAttribute("TELANTNAME");
			mainMenuID = getRequestAttributeAsString(request, "module", mainMenuID);
			subMenuID = getRequestAttributeAsString(request, "subModule", subMenuID);
			// Request parameters are read after request attributes, so a non-null parameter
			// overrides an attribute of the same name; the empty strings are the defaults when
			// neither is present.
			mainMenuID = getRequestParam(request, "module", mainMenuID);
			subMenuID = getRequestParam(request, "subModule", subMenuID);

			// Every redirect resets the active tab to the first one, regardless of which menu is
			// chosen.
			session.setAttribute("ACTIVE_TAB_NO", "0");

			switch (mainMenuID) {
			case "main_menu_home":
				// Only the ITAM-side menus and home remove ISSDLINK; the service-desk menus leave
				// it in the session.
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
				String configId = "0";
				String selectedSite = SapUtil.getDefaultSelectedSiteFromSession((String) session.getAttribute("LOGGEDUSERID"), session, false, sessionFactory);
				// The dashboard id is looked up only when the session holds no
				// DASHBOARD_CONFIG_ID; otherwise configId stays "0" and the session value is not
				// used here.
				if (session.getAttribute("DASHBOARD_CONFIG_ID") == null) {
					configId = performanceViewDAO.getDashboardID((String) session.getAttribute("LOGGEDUSERID"), selectedSite, telantName);
				}

				String refreshInterval = performanceViewDAO.getRefreshInterval(configId, (String) session.getAttribute("LOGGEDUSERID"), selectedSite, telantName);
				String paramsString = "ConfigID=" + configId + "&ModuleID=2" + "&refreshInterval=" + refreshInterval;
				// The same parameters appear twice: once URL-encoded as a single ParametersString
				// value and once appended raw. For example, configId "5" and refreshInterval "30"
				// give ParametersString=ConfigID%3D5%26ModuleID%3D2%26refreshInterval%3D30
				// followed by &ConfigID=5&ModuleID=2&refreshInterval=30.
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
				// The pending password-expiry notice is dropped only when the caller marks the
				// navigation as a click with onClickParam=true.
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
				// main_ID is passed through from the request as-is, without encoding, and becomes
				// the literal text "null" when absent.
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
			// A non-empty sub-menu location always replaces whatever the main-menu switch chose,
			// so the sub menu takes precedence over the main menu.
			String tempLocation = getSubLocation(subMenuID, request, telantName, performanceViewDAO, browserVersion);
			if (!tempLocation.isEmpty()) {
				location = tempLocation;
			}
		} catch (Exception ex) {
			LOGGER.error("Exception occurred during redirecting the page in LoginService(reDirectionPage) {}", ex.getMessage(), ex);
		}

		return location;
	}

}
