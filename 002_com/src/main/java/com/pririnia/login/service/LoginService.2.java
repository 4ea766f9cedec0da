package com.pririnia.login.service;
import com.pririnia.bsm.service.ProductHealthScheduler;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.pririnia.license.License;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.security.CustomAuthenticationUser;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.SapUtil;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.Sapphire;

@Service
public class LoginService implements ServletContextAware, SapphireConstantsInterface {

	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");
	private final String className = this.getClass().getName();

	private SessionFactory sessionFactory;
	private LoginDAO loginDao;
	private ServletContext servletContext;
	private IConfigSettingService configSettingService;

	@Transactional
	public void setLoggedInUserSessionData(HttpSession session, HttpServletRequest request) {
		LOGGER.trace("{} Executing 'setLoggedInUserSessionData' method", className);
		LOGGER.debug("{} Setting Logged in user session data", className);
		long startTime = System.currentTimeMillis();
		try {
			String telantName = TenantContext.getCurrentTenant();
			// Dropped so that a project chosen in an earlier session is not carried into this
			// login.
			session.removeAttribute("SESSION_SELECTEDPROJECT");
			int itsmEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("MODULES_Enabled"));
			CustomAuthenticationUser customUser = getCustomAuthenticationUser();
			int loggedInUserId = customUser.getUserId();
			LOGGER.debug("loggedInUserId {}", loggedInUserId);
			UserDetails loginUser = loginDao.getUserDetails(loggedInUserId);
			UserMgmtMaster userMgmtMaster = getUserMgmtMaster(loginUser);
			userMgmtMaster.getUiInterface();
			processUserSessionData(session, loginUser, userMgmtMaster);
			// An existing path is kept, and the install path is used only when none is set.
			if (session.getAttribute("FILE_PATH") == null) {
				session.setAttribute("FILE_PATH", customUser.getSapphireInstallPath());
			}
			int isInbuiltAccount = loginUser.getDeletionAllowed();
			processUserStorageData(session, isInbuiltAccount, loginUser, itsmEnabled);
			setLoginDataTimeZone(loggedInUserId, session);
			setMysqlVersion(session);
			updateUserLoginTime(session, userMgmtMaster);

			// MODULES_Enabled picks the module mix. Role-based systems load for any value except
			// 1, and asset/ITSM data loads for any value except 2. A value of 3 (or 0 when
			// unparsable) loads both.
			if (itsmEnabled != 1) {
				SapUtil.setRoleBasedSystems(loggedInUserId, sessionFactory, session);
			}
			if (itsmEnabled != 2) {
				setAssetItsmData(session, loggedInUserId, telantName, loginUser.getUserName());
			}
			setSessionValue(session, "SERVICEDESK_NEWUI_PAGE", "" + 1);
			setSessionValue(session, "DEFAULT_SERVICEDESK_HOMEPAGE", "module=main_menu_newui");

			int graphDisplayOption = NumberUtils
					.toInt(configSettingService.findBySettingKey("SAPPHIRE_GRAPH_DISPLAY_OPTION"));
			setSessionValue(session, "GRAPHS_CUSTOMIZATION_FLAG", graphDisplayOption);
			// Must run after FILE_PATH is put in the session above, because the licence lookup
			// reads the console path from that attribute.
			setLicenseExpiry(session, ProductHealthScheduler.installType);
			setPaginationCount(session);
			setUserAccessModules(session, loggedInUserId);
			int thirdPartyKey = NumberUtils.toInt(configSettingService.findBySettingKey("BLOCK_COPYRIGHT_MESSAGE"), 0);
			LOGGER.debug("{} Blocking the copy right message is  {}", className,
					((thirdPartyKey == 1) ? "Enabled" : "Disabled"));
			setSessionValue(session, "THIRD_PARTY_KEY", "" + thirdPartyKey);
			setScreenWidth(session, request);
			setForcePasswordChange(session, loginUser);
			setHidePassword(session, loginUser, customUser);
			setCustomJsAttachmentPath(session);
			long endTime = System.currentTimeMillis();
			long timeTaken = endTime - startTime;
			LOGGER.trace("{} Time taken while executing 'setLoggedInUserSessionData' method is {} milliseconds",
					className, timeTaken);
		} catch (Exception ex) {
			// Exceptions are logged and not rethrown, so login still proceeds. The session keeps
			// only the attributes set before the failing step, and every later step is skipped.
			LOGGER.error("Exception occurred while setting user login session in LoginService(setLoggedInUserSessionData) {}", ex.getMessage(), ex);
		}
	}

	private void setScreenWidth(HttpSession session, HttpServletRequest request) {
		// Set only once per session, so later requests in the same session cannot change it.
		if (session.getAttribute("SCREENWIDTH") == null) {
			// A missing, non-numeric, zero or negative width falls back to 1366.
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
		// The session value is captured before the recent login time is moved to now. On a first
		// login, when no last time exists, the current time is used.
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

		// Set to 1 if either the email or the SMS request feature is enabled.
		int emailorSMSEnabled = (emailRequestFeature == 1 || isSMSToRecordFeatureEnabled == 1) ? 1 : 0;
		setSessionValue(session, "isEmailorSMSEnabled", emailorSMSEnabled);

		int installType = ProductHealthScheduler.installType;
		setSessionValue(session, "SIMS_INSTALL_TYPE", "" + installType);

		List<Integer> accessList = loginUser.getGroupdetails().stream()
				.map(groupdetail -> groupdetail.getId().getGroupId()).toList();
		// Membership in group id 1 marks the user as master admin.
		int masterAdminFlag = accessList.contains(1) ? 1 : 0;
		setSessionValue(session, "USERACCESSLIST", accessList);
		setSessionValue(session, "MASTER_ADMIN_ACCESS", masterAdminFlag);
		String accessid = getPrivileges(itsmEnabled, loginUser.getUserId(), accessList);
		setAccessNodes(session, accessid, masterAdminFlag);
	}

	private void processUserSessionData(HttpSession session, UserDetails loginUser, UserMgmtMaster userMgmtMaster) {
		String userFullName = userMgmtMaster.getFullName();
		// Empty contact fields are shown as "--" rather than blank.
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
		setSessionValue(session, "USERINITIALS", getInitials(userFullName.trim()));
		setSessionValue(session, "USEREMAIL", email);
		setSessionValue(session, "USERPHONE", cellNo);
		setSessionValue(session, "USERLOCATION", locationId);
		setSessionValue(session, "USERDEPARTMENT", departmentId);
		if (profilePicture != null && !profilePicture.isEmpty()) {
			setSessionValue(session, "UserImageName",
					URLEncoder.encode(profilePicture, StandardCharsets.UTF_8).replace("+", "%20"));
		}
		setLoginDataI18N(loginUser.getUserId(), userName, session);

		setSessionValue(session, "announcementSession", "1");
		this.setLoginDataSessionTimeOut(session);
		// On a non-server install the site id is always "1". On a server it comes from the
		// database, and SITEID is left unset when none is found.
		String isServer = Sapphire.isServer ? "1" : "0";
		String siteID = "1";
		setSessionValue(session, "ISSERVER", isServer);
		setCustomerFolder(session);
		setSiteId(session, isServer, siteID);
		// Defaults to hidden. The asset step may later set it to 1 when My Asset is allowed and
		// visible for the tenant.
		setSessionValue(session, "MyAssetTab", 0);
		setSessionValue(session, "ALLOW_PERFORMANCE_TAB",
				loginDao.checkUserMgmt(loginUser.getUserId(), "Performance"));
		setSessionValue(session, "ALLOW_Inventory_TAB",
				loginDao.checkUserMgmt(loginUser.getUserId(), "Inventory"));
	}

	private UserMgmtMaster getUserMgmtMaster(UserDetails loginUser) {
		Set<UserMgmtMaster> ummSet = loginUser.getUserMgmtMasters();
		// Only the first entry of the set is used. With no entry, the exception aborts the whole
		// session setup through the caller's catch.
		Optional<UserMgmtMaster> umO = ummSet.stream().findFirst();
		if (umO.isEmpty()) {
			throw new IllegalArgumentException("unable to find user mgmt_master details");
		}
		return umO.get();
	}

	private void setPaginationCount(HttpSession session) {
		int paginationCount = NumberUtils
				.toInt(configSettingService.findBySettingKey("DEFAULT_PAGINATION_DISPLAY_COUNT"));
		// A missing, non-numeric or non-positive setting falls back to 15 rows.
		if (paginationCount <= 0)
			paginationCount = 15;
		setSessionValue(session, "LISTINGPAGE_PAGINATION_COUNT", "" + paginationCount);
		// Rounds to the nearest ten with halves going up. For example, 15 becomes 20, 14 becomes
		// 10 and 4 becomes 0.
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

		// Only applies while the first-login flag is still 0 and the
		// FORCE_CHANGE_PWD_TO_FIRST_LOGGED_USER setting is exactly 1. A missing or non-numeric
		// setting parses to 0 and disables it.
		if (forceChangePwd == 1 && loginUser.getIsFirstLogIn() == 0) {
			/* User has not logged in for first time before */

			int isADUser = 1; // true
			if (loginUser.getDomainName() == null || loginUser.getDomainName().trim().isEmpty()) {
				isADUser = 0;
			}

			// Type 0 forces the change only for non-domain users, type 1 only for domain users,
			// and any other type forces it for everyone. For example, type 0 with a domain name
			// set gives false, so no redirect.
			boolean changeUserPwd = (forceChangePwdType != 0 || isADUser != 1)
					&& (forceChangePwdType != 1 || isADUser != 0);
			if (changeUserPwd) {
				setSessionValue(session, "REDIRECT_CHANGE_USER_PWD", 1);
			}
		}
	}

	private void setUserAccessModules(HttpSession session, int loggedInUserId) {
		StringBuilder builder = new StringBuilder();
		Set<String> accessSet = loginDao.checkSettingAccess(loggedInUserId);
		// Only ids 1 to 9 are considered. They are emitted in ascending order, comma-separated,
		// and an empty set gives "".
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

		// This method has its own catch, so an asset/ITSM failure does not stop the remaining
		// session setup in the caller. The sign-in audit at the end runs only if every earlier
		// step here succeeds.
		try {
			
				String myModuleView = loginDao.getModuleViewData(loggedInUserId);
				setSessionValue(session, "LOGGEDUSERMODULEVIEW", myModuleView);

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
					int numberOfAssetsAllocated = 1;
					if (getAssetNumber != null) {
						allocatedAssetsHostName.add(String.valueOf(numberOfAssetsAllocated));
					}
					setSessionValue(session, "ASSETS_ALLOCATED_TO_USERS", allocatedAssetsHostName);

					String myassetVisible = (String) servletContext.getAttribute(telantName + "_MYASSET_VISIBILITY");
					if ("1".equals(myassetVisible)) {
						if (!allocatedAssetsHostName.isEmpty()) {
							setSessionValue(session, "MyAssetTab", 1);
						}
					}
				}

				setLoginDataServiceDesk(loggedInUserId, allowCMDB, isMyAssetDisplay, session);

				if (allowCMDB == 1)
					setLoginDataCMDB(userName, session);

				// Audit Details
				processUserSignIn(1, loggedInUserId);
		} catch (Exception ex) {
			LOGGER.error("Exception occurred while setting user login CMDB session in LoginService(setUserAccessModules) {}", ex.getMessage(), ex);
		}
	
	}

	/**
	 * Cleared first so that a value from an earlier login in this session never lingers. Install
	 * type 3 skips the licence check entirely.
	 */
	private void setLicenseExpiry(HttpSession session, int installType) {
		setSessionValue(session, "LICENSEEXPDATE", "");

		if (installType != 3) {
			String consolePath = (String) session.getAttribute("FILE_PATH");
			String strisRegistered = "" + License.getLicenceType(consolePath);

			if (strisRegistered.equals("1")) {
				String strExprDate = License.getExpireDate(consolePath);
				// An expiry of "-1" means no message is shown.
				if (strExprDate != null && !strExprDate.equalsIgnoreCase("-1")) {
					setSessionValue(session, "LICENSEEXPDATE", "Evaluation period expires on " + strExprDate);
				}
			}
		}
	}

	private void setAccessNodes(HttpSession session, String accessid, int masterAdminFlag) {
		setSessionValue(session, "SAME_LIKE_SERVICEDESKUSER_OR_SERVICEDESKADMIN", "1");
		String tempAccessNodes = "";
		int checkFlag = 0;
		// A user whose privileges include Approval Manager but none of the listed modules is
		// treated as level 2. This bypasses the comparison against the access-id-5 nodes below.
		if (accessid.contains("Approval Manager") && !accessid.contains("Fault") && !accessid.contains("Performance")
				&& !accessid.contains("Security") && !accessid.contains("Asset Life Cycle")
				&& !accessid.contains("Reports") && !accessid.contains("Settings")) {
			setSessionValue(session, "SAME_LIKE_SERVICEDESKUSER_OR_SERVICEDESKADMIN", "2");
			checkFlag++;
		}
		if (checkFlag == 0) {
			// An empty privilege string also maps to level 2.
			if (tempAccessNodes.equalsIgnoreCase(accessid)) {
				setSessionValue(session, "SAME_LIKE_SERVICEDESKUSER_OR_SERVICEDESKADMIN", "2");
			} else {
				List<String> getTempAccessNodesForAccessId5 = loginDao.getListFromHqlQuery(
						" SELECT umd.accessNodes FROM UserMgmtDetails umd WHERE umd.accessId = 5 ", null);
				if (getTempAccessNodesForAccessId5 != null) {
					// The match needs the same nodes in the same order, joined with "|". Only a
					// case-insensitive whole-string match gives 5.
					tempAccessNodes = String.join("|", getTempAccessNodesForAccessId5);
				}

				if (tempAccessNodes.equalsIgnoreCase(accessid)) {
					setSessionValue(session, "SAME_LIKE_SERVICEDESKUSER_OR_SERVICEDESKADMIN", "5");
				}

			}
		}
		// The raw privilege string is stored before it is reduced to a numeric access id.
		setSessionValue(session, "USERACCESSNODES", accessid);
		accessid = determineAccessId(accessid, masterAdminFlag);
		setSessionValue(session, "USERACCESSID", accessid);
	}

	private static String determineAccessId(String accessid, int masterAdminFlag) {
		// Checks run in order. An exact "Service Desk User" gives 5 even for a master admin, and
		// master admin (group 1) wins over "Service Desk Admin".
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

		List<String> getAccessNodes = loginDao.getAccessNodesForLoggedInUser(accessList);
		if (getAccessNodes != null && !getAccessNodes.isEmpty())
			priviliges = String.join("|", getAccessNodes);
		// For settings 1 and 3, ITSM privilege names are appended with "|". When no access nodes
		// were found, the result starts with a leading "|".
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
		if (Sapphire.isServer) {
			// The folder prefix comes from the tenant name already stored in the session, followed
			// by "/".
			String tenantName = (String) session.getAttribute("TELANTNAME");
			setSessionValue(session, "CUSTOMERFOLDER", tenantName + "/");
		} else {
			setSessionValue(session, "CUSTOMERFOLDER", "");
		}
	}

}
