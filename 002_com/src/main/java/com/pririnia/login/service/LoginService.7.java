package com.pririnia.login.service;
import com.pririnia.base64util.Base64;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.security.encryption.EncryptionUtil;
import com.pririnia.tkd.dao.SapphireConstantsInterface;
import com.mivivik.ims.model.CustomerMaster;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.util.SapUtil;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.ServletContextAware;
import sapphire.reports.Sapphire;
import sapphire.servicedesk.utils.GetUserData;

@Service
public class LoginService implements ServletContextAware, SapphireConstantsInterface {
	private static final Logger LOGGER = LoggerFactory.getLogger("com.mivivik.login");
	private final String className = this.getClass().getName();
	private SessionFactory sessionFactory;

	private LoginDAO loginDao;
	private IConfigSettingService configSettingService;

	/**
	 * Works out where a user is sent after login, based on session data, login page parameters and the
	 * user's access rights.
	 */
	@Transactional
	public String getRedirectionURL(HttpServletRequest request, HttpSession session) {
		LOGGER.trace("{} Executing 'getRedirectionURL' method", className);
		long startTime = System.currentTimeMillis();
		String redirectURL = "HomePage.jsp";

		LOGGER.debug("{} Redirecting to homepage", className);
		String itsmContextPath = "../" + configSettingService.findBySettingKey("ITSM_CONTEXTPATH") + "/";
		String itamContextPath = "../" + configSettingService.findBySettingKey("ITAM_CONTEXTPATH") + "/";
		// MODULES_Enabled values 1 and 3 mean ITSM is on. A missing or non-numeric value gives 0,
		// which means off.
		int itsmEnabled = NumberUtils.toInt(configSettingService.findBySettingKey("MODULES_Enabled"));
		boolean isItsmEnabled = itsmEnabled == 1 || itsmEnabled == 3 ? true : false;

		try {
			String tenantName = (String) session.getAttribute("TELANTNAME");
			int loggedInUserId = NumberUtils.toInt((String) session.getAttribute("LOGGEDUSERID"));
			int isClassicOrStandardView = 0;
			int accessID = 0;
			String subModuleName = "";

			UserDetails userDetail = loginDao.getUserDetails(loggedInUserId);
			Set<UserMgmtMaster> ummSet = userDetail.getUserMgmtMasters();

			// When the user has several management rows, the last one iterated wins. Set order is
			// not defined, so the chosen access id may vary.
			for (UserMgmtMaster umm : ummSet) {
				accessID = umm.getAccessId();
				isClassicOrStandardView = umm.getUiInterface();
			}
			if (session.getAttribute("USERACCESSNODES") != null) {
				String accessNodes = (String) session.getAttribute("USERACCESSNODES");
				// Users whose access nodes are only Service Desk (with or without My Asset) are
				// treated as access id 5 whatever their stored access id is.
				if (accessNodes.equalsIgnoreCase("Service Desk User")
						|| accessNodes.equalsIgnoreCase("Service Desk User|My Asset")) {
					accessID = 5;
				}
			}
			int allowHome = 0;

			// allowHome selects the fallback landing page further down. 1 is the home page, 2 the
			// performance view, 3 the service desk and 4 the CMDB home.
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
				if (isItsmEnabled) {
					Map allowedProjectList = new GetUserData()
							.getAllowedProjects((String) session.getAttribute("LOGGEDUSERID"), tenantName);
					// An ITSM user with Asset Management privilege but no allowed projects goes to
					// the CMDB home (4); with projects, the user goes to the service desk (3).
					if (SapUtil.getUserPrivilegeCheck(loggedInUserId, "Asset Management", sessionFactory) == 1) {
						if (allowedProjectList.isEmpty()) {
							allowHome = 4;
						} else {
							allowHome = 3;
						}
					}
				}
				// Any of these module rights overrides the service-desk choice and sends the user
				// to the home page. Fault and Performance count only together with a BSM role.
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
			boolean blockAppsCall = false;
			boolean isEncryptedMspUrl = false;
			if (session.getAttribute("LOGIN_PAGE_DATA_IN_MAP") != null) {
				loginPageData = (Map<String, String>) session.getAttribute("LOGIN_PAGE_DATA_IN_MAP");
				// The login-page data is read once and removed from the session, so a later call
				// does not reuse a stale deep link.
				session.removeAttribute("LOGIN_PAGE_DATA_IN_MAP");
			}
			if (loginPageData != null && loginPageData.containsKey("LOGIN_PAGE_DATA_URL")) {
				String url = loginPageData.get("LOGIN_PAGE_DATA_URL");
				if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_EMAIL")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_EMAIL").equalsIgnoreCase("True")
						&& !url.contains("33AssetNumber") && !url.contains("34MyAsset") && !url.contains("CSAT")) {
					// Email links are Base64-encoded as a whole. The asset, MyAsset and CSAT
					// markers are checked on the raw value, so those links are used without
					// decoding.
					url = Base64.decode(url);
					if (url.contains("MyAsset") || url.contains("isMultApproval") || url.contains("RequestNoTicket") || url.contains("35Feedback") || url.contains("33AssetNumber")) {
						requestURL = url;
					} else {
						// The ticket id follows "RequestNo" (9 characters) and is itself
						// Base64-encoded. The redirect is kept only when the user has access to
						// that ticket.
						String problemID = url.substring(url.indexOf("RequestNo") + 9);
						problemID = Base64.decode(problemID);
						boolean isAccess = loginDao.isAccessToTicket(loggedInUserId, NumberUtils.toInt(problemID));
						if (isAccess) {
							requestURL = url;
						}
					}
					if (!requestURL.isEmpty()) {
						blockAppsCall = true;
					}
				} else if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_EMAIL_SA")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_EMAIL_SA").equalsIgnoreCase("True")) {
					url = Base64.decode(url);
					String[] strs = url.split("\\|&&\\|");
					// The problem id runs from just after "problemID=" (10 characters) to the end
					// of the first "|&&|" segment. For "x?problemID=42|&&|y" that gives "42".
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
					// Multi-approval links use "|&|&|" as the separator, so the segment end
					// differs from the single-approval branch.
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
					// The survey id is everything after "SurveyID=" (9 characters). If it is not
					// numeric, NumberUtils.toInt yields 0 before the access check.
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
					requestURL = Base64.decode(url);
				} else if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_MSP")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_MSP").equalsIgnoreCase("True")) {
					if (loginPageData.containsKey("LOGIN_PAGE_SERVER_TO_PROBE")
							&& loginPageData.get("LOGIN_PAGE_SERVER_TO_PROBE").equalsIgnoreCase("True")) {
						requestURL = Base64.decode(url);
						subModuleName = getsubModuleName(requestURL);
					} else {
						// MSP URLs that are not server-to-probe are AES-decrypted, not
						// Base64-decoded. They are flagged so the relative-URL check is skipped.
						requestURL = EncryptionUtil.decrypt(Sapphire.aesPathMSP, url);
						isEncryptedMspUrl = true;
					}
				} else if (loginPageData.containsKey("LOGIN_PAGE_DATA_IS_FROM_CSAT")
						&& loginPageData.get("LOGIN_PAGE_DATA_IS_FROM_CSAT").equalsIgnoreCase("True")) {
					// A CSAT URL carries the feedback value after "CSAT=". Only the part before it
					// is Base64-decoded, and the part after feeds the 36Feedback redirect.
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
				// Every decoded login-page URL except the AES-encrypted MSP one must be relative.
				// Anything else is dropped, and blockAppsCall is reset so the access-URL override
				// can run again.
				if (!isEncryptedMspUrl && !isRelativeUrl(requestURL)) {
					requestURL = "";
					blockAppsCall = false;
				}
				if (loginPageData.containsKey("LOGIN_PAGE_DATA_MSP_SERVER_URL")) {
					String mspServerUrl = loginPageData.get("LOGIN_PAGE_DATA_MSP_SERVER_URL");
					if (mspServerUrl.equalsIgnoreCase("Yes")) {
						String ipAddress = "localhost";
						String port = "80";
						String isSSlEnabled = "http";
						int installeType = NumberUtils.toInt((String) session.getAttribute("SIMS_INSTALL_TYPE"));
						// Only install type 3 takes the host, port and scheme from the customer
						// record. Every other type builds the URL from localhost:80 over http.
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
			// A pending mobile approval replaces requestURL with its own URL and is removed from
			// the session so it is handled only once.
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
				String values = loginDao.getNextStateAccess(problemId, loggedInUserId, nextStateId);
				// getNextStateAccess is expected to return "eligible||currentState"; a value
				// without "||" throws here and the catch keeps the default redirect.
				String eligibleforStateChange = values.split("\\|\\|")[0];
				String currentState = values.split("\\|\\|")[1];
				if (isMultiApproval != null && !isMultiApproval.isEmpty()) {
					// For multi-approval, the requester counts as the logged-in user only if the
					// user's id appears in the approver id list. This is a substring test, so id 1
					// also matches "12".
					if (multiApprovalIds != null && multiApprovalIds.contains("" + loggedInUserId)) {
						requestUserId = loggedInUserId;
					} else {
						requestUserId = 0;
					}
				}
				// A mismatch between the requester and the logged-in user takes priority over the
				// "already in state" message. Both messages need a non-zero problem id.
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
			// Feedback requests are mapped to code "33", which redirects to the feedback list
			// below.
			if (isFromFeedback == 1) {
				requestURL = "33";
			}
			if (requestURL != null && !requestURL.trim().equalsIgnoreCase("")) {
				redirectURL = requestURL;
				redirectCMDBURL = redirectURL;
				// Marked deep links are skipped by the numeric switch and are handled by the
				// if/else chain after it.
				if (!redirectURL.contains("18RequestNo") && !redirectURL.contains("19SurveyID")
						&& !redirectURL.contains("20Ticket") && !redirectURL.contains("21Ticket")
						&& !redirectURL.contains("20isMultApproval") && !redirectURL.contains("m/modifyState.jsp")
						&& !redirectURL.contains("21RequestNo") && !redirectURL.contains("33AssetNumber")
						&& !redirectURL.contains("34MyAsset") && !redirectURL.contains("35Feedback")
						&& !redirectURL.contains("36Feedback") && !redirectURL.contains("41SingleApproval")
						&& !redirectURL.contains("42MultiApproval")) {
					// Plain numeric codes map to fixed module pages. An unknown value stays as
					// given unless it is a survey page.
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
							// Integer.parseInt throws on a non-numeric survey id, and that ends in
							// the outer catch with the redirect value reached so far.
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
					// The ticket id is everything after "Ticket". The first two "|&&|" segments
					// are passed through as query parameters.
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
					// Segment 2 must look like "name=projectId". Segments 0–3, 5 and 6 are copied
					// into the URL, so the link needs at least seven segments.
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
					// Same extraction as the single-approval email branch: problemID stops at the
					// end of the first "|&&|" segment.
					String problemID = redirectURL.substring(redirectURL.indexOf("problemID=") + 10, strs[0].length());
					int nextStateIDd = Integer
							.parseInt(redirectURL.substring(redirectURL.indexOf("nextStateId=") + 12));
					redirectURL = itsmContextPath
							+ "setSessionData.do?isFromOtherUrl=yes&isFromSingleApproval=yes&showEditPage=yes&problemId="
							+ problemID + "&nextStateId=" + nextStateIDd;
				} else if (redirectURL.contains("42MultiApproval")) {
					String[] strs = redirectURL.split("\\|&\\|&\\|");
					String problemID = redirectURL.substring(redirectURL.indexOf("problemID=") + 10, strs[0].length());
					// With "|&|&|" separators, segment 1 holds currentStateId and segment 2 holds
					// nextStateId. The owner ids after "multiApproverOwnerIds=" are rejoined with
					// commas.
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
				// With no deep link, the user's stored preference wins. Next comes inventory
				// permission, and only then the allowHome fallback.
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
								userAllowedProjects = (int) session.getAttribute("UserAllowedProjectList");
							}
							if (userAllowedProjects == 0) {
								if (session.getAttribute("DEFAULT_CMDB_HOMEPAGE") != null)
									defaultServiceDeskHomePage = ((String) session.getAttribute("DEFAULT_CMDB_HOMEPAGE"))
											.split("=");
								session.setAttribute("CMDB_HOME", "yes");
							} else {
								if (session.getAttribute("DEFAULT_SERVICEDESK_HOMEPAGE") != null)
									defaultServiceDeskHomePage = ((String) session
											.getAttribute("DEFAULT_SERVICEDESK_HOMEPAGE")).split("=");
							}
							// The default-homepage setting is a "name=value" pair exposed as a
							// request attribute for reDirectionPage.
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
							// Pending redirect problem ids force the plain home page over the
							// default service-desk page.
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
			// Users with no default project cannot use setSessionData.do. They go to CMDB, then My
			// Asset, and otherwise back to login with error 2.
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
			// A reporting server ignores every choice above and uses its own primary report URL or
			// the new-UI page.
			if (isReportingServer == 1) {
				if (session.getAttribute("redirectReportUrlPrimary") != null) {
					redirectURL = session.getAttribute("redirectReportUrlPrimary").toString();
				} else {
					redirectURL = "reDirectionPage.jsp?module=main_menu_newui";

				}

			}
			LOGGER.debug("In Reporting Server  :: redirectURL : {}", redirectURL);
			// The access-URL override is skipped on reporting servers, on forced preference or
			// password-change pages, and when a verified email deep link set blockAppsCall.
			if (isReportingServer != 1 && !(redirectURL.contains("preferenceConfiguration.do?reqID=2&serviceDesk=no"))
					&& !(redirectURL.contains("setSessionData.do?isFromOtherUrl=yes&forcePwdChangePage=yes"))
					&& !blockAppsCall) {
				String tempURL = getSapphireAccessUrl(loggedInUserId, request);
				if (tempURL != null && !tempURL.trim().isEmpty()) {
					redirectURL = tempURL;
				}
			}
			// An expiry map already in the session is reused. Only otherwise is the expiry
			// recomputed from the user details.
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

	/**
	 * Returns true for null so the caller keeps its null value; a null requestURL is later skipped
	 * by the null check before redirection.
	 */
	private static boolean isRelativeUrl(String url) {
		if (url == null) {
			return true;
		}
		// Tabs, newlines and carriage returns are removed and backslashes become forward slashes
		// before the checks, so input such as "/\host" or "java\nscript:" is judged as a browser
		// would read it.
		String value = url.replaceAll("[\\t\\n\\r]", "").trim().replace('\\', '/');
		// A leading "//" is a scheme-relative URL that points to another host, so it is not
		// counted as relative even though it carries no scheme.
		if (value.startsWith("//")) {
			return false;
		}
		return !value.matches("(?s)^[A-Za-z][A-Za-z0-9+.-]*:.*");
	}

}
