/*
 * Answers the login's questions with plain reads on the repository's current Hibernate session.
 * Most lookups go through getListFromNativeQuery, directly or via the getValueFromQuery, getMap
 * and count helpers, which take the first row or first column and fall back to null, "", 0 or an
 * empty collection. Access checks return 1/0 or a boolean from a count greater than zero. Integer
 * settings come from the config setting service through setting(). Directory policy is read by
 * filling an AdServerConfigurationModel for the domain and asking the LDAP service, whose answer
 * is split on "SAPP".
 */
package com.pririnia.login.dao;

import com.mivivik.ConfigSettingKeys;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.ims.model.CustomerMaster;
import com.mivivik.report.model.ReportServerUrlDetails;
import com.mivivik.service.IConfigSettingService;
import com.mivivik.user.dao.JobConfigurationDao;
import com.mivivik.user.ldap.service.LdapForgotPasswordUnlockAccountService;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.ServerCredential;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.login.model.ForgotPasswordModel;
import com.pririnia.login.model.LDAPServerPasswordPolicy;

import jakarta.servlet.http.HttpSession;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * Reads of the login: the user, his privileges (usermgmt_master/usermgmt_details, privilege
 * tables), project roles (sd_project_roles*), tickets, the site, probe, customer and reporting
 * server rows, and the directory (ldapconfigmaster) and password settings.
 */
@Repository
public class LoginDAO extends GenericHibernateRepository<UserDetails, Integer> {

	/**
	 * Counts the links between the project's roles, the user's memberships in them and each role's
	 * access values; any count above zero means at least one of the user's roles in the project
	 * grants the access value.
	 */
	private static final String ROLE_ACCESS = "SELECT count(*) FROM sd_project_roles r "
			+ "INNER JOIN sd_project_roles_details d ON d.ProjectRoleID = r.ProjectRoleID "
			+ "INNER JOIN sd_project_roles_access a ON a.ProjectRoleID = r.ProjectRoleID "
			+ "WHERE r.ProjectID = :projectId AND d.UserID = :userId AND a.AccessValue = :accessValue";

	/**
	 * Read only through setting(), which turns each stored value into an int.
	 */
	@Autowired
	private IConfigSettingService configSettingService;
	/**
	 * Spring injects a lazy proxy, so the real bean is looked up on first use; it is used only for
	 * directory password policy.
	 */
	@Autowired
	@Lazy
	private LdapForgotPasswordUnlockAccountService ldapService;
	/**
	 * Also a lazy proxy; it is used only by setAdServerConfigData to complete the credentials.
	 */
	@Autowired
	@Lazy
	private JobConfigurationDao jobConfigurationDao;

	public UserDetails getUserDetails(int userId) {
		// Looks up by primary key and gives null when no user has this id.
		return currentSession().get(UserDetails.class, userId);
	}

	public UserDetails getUserDetails(String userName) {
		// Exact name match, first row only; null when no user has the name.
		List<UserDetails> rows = currentSession().createQuery("FROM UserDetails ud WHERE ud.userName = :userName", UserDetails.class)
				.setParameter("userName", userName).setMaxResults(1).getResultList();
		return rows.isEmpty() ? null : rows.getFirst();
	}

	public String getUserFullName(int userId) {
		List<String> rows = currentSession()
				.createQuery("SELECT um.fullName FROM UserMgmtMaster um WHERE um.userDetails.userId = :userId", String.class)
				.setParameter("userId", userId).getResultList();
		// "" when the user has no usermgmt_master row, so callers never get null.
		return rows.isEmpty() ? "" : rows.getFirst();
	}

	/** 1 when the user's access profile (usermgmt_details.AccessNodes) holds the privilege, else 0. */
	public int checkUserMgmt(int userId, String privilege) {
		// Compares each trimmed node without regard to case; example: nodes "Service Desk| PAV"
		// with privilege "pav" give 1.
		for (String node : getUserAccessNodes(userId)) {
			if (node.trim().equalsIgnoreCase(privilege)) {
				return 1;
			}
		}
		return 0;
	}

	private List<String> getUserAccessNodes(int userId) {
		List<String> rows = getListFromNativeQuery("SELECT d.AccessNodes FROM usermgmt_master m "
				+ "INNER JOIN usermgmt_details d ON d.AccessID = m.AccessID WHERE m.UserID = :userId", Map.of("userId", userId), String.class);
		// Only the first profile row is used; the node list is split on '|' or ',', and a missing
		// or null row gives an empty list, so checkUserMgmt returns 0.
		return rows.isEmpty() || rows.getFirst() == null ? List.of() : Arrays.asList(rows.getFirst().split("[|,]"));
	}

	/** The settings pages (ids 1-9) the user may open (table usersettingaccess). */
	public Set<String> checkSettingAccess(int userId) {
		List<Object> rows = getListFromNativeQuery("SELECT SettingAccessID FROM usersettingaccess WHERE UserID = :userId",
				Map.of("userId", userId), Object.class);
		Set<String> ids = new HashSet<>();
		// Each id becomes text whatever numeric type the driver returns, so 3 becomes "3", and the
		// set drops duplicates.
		rows.forEach(id -> ids.add(String.valueOf(id)));
		return ids;
	}

	public String getModuleViewData(int userId) {
		Object view = getValueFromQuery("SELECT ModuleView FROM usermgmt_master WHERE UserID = :userId", new String[] { "userId" },
				new Object[] { userId });
		// "" when there is no row or the column is null.
		return view == null ? "" : view.toString();
	}

	public <T> List<T> getListFromNativeQuery(String sql, Map<String, Object> params, Class<T> type) {
		NativeQuery<T> query = currentSession().createNativeQuery(sql, type);
		if (params != null) {
			// Each map entry is bound as a named parameter; a null map runs the query without
			// parameters.
			params.forEach(query::setParameter);
		}
		return query.getResultList();
	}

	/** The rows of the HQL query; callers take them as the type the query selects. */
	@SuppressWarnings("rawtypes")
	public List getListFromHqlQuery(String hql, Map<String, Object> params) {
		// Created with Object as the result type, so the caller's query decides what each element
		// really is.
		Query<Object> query = currentSession().createQuery(hql, Object.class);
		if (params != null) {
			params.forEach(query::setParameter);
		}
		return query.getResultList();
	}

	/** The first value of the HQL query, or null. */
	public Object getUniqueValueFromHQLQuery(String hql, Map<String, Object> params) {
		List<?> rows = getListFromHqlQuery(hql, params);
		// Rows past the first are ignored.
		return rows.isEmpty() ? null : rows.getFirst();
	}

	/** The first value of the native query, or null. */
	public Object getValueFromQuery(String sql, String[] names, Object[] values) {
		Map<String, Object> params = new HashMap<>();
		// Names and values are paired by index, so values must have at least as many entries as
		// names.
		for (int i = 0; i < names.length; i++) {
			params.put(names[i], values[i]);
		}
		List<Object> rows = getListFromNativeQuery(sql, params, Object.class);
		return rows.isEmpty() ? null : rows.getFirst();
	}

	/** The rows (id, text) of a two-column native query, in order. */
	public Map<Integer, String> getMap(String sql, Map<String, Object> params) {
		Map<Integer, String> map = new LinkedHashMap<>();
		// LinkedHashMap keeps query order; the first column must be numeric, and when an id
		// repeats, the later text replaces the earlier one but keeps its first position.
		for (Object[] row : getListFromNativeQuery(sql, params, Object[].class)) {
			map.put(((Number) row[0]).intValue(), String.valueOf(row[1]));
		}
		return map;
	}

	public List<String> getAccessNodesForLoggedInUser(List<Integer> accessIds) {
		// Gives one AccessNodes string per profile id found, each still in its raw '|' or ','
		// separated form.
		return currentSession()
				.createQuery("SELECT umd.accessNodes FROM UserMgmtDetails umd WHERE umd.accessId IN (:accessIds)", String.class)
				.setParameter("accessIds", accessIds).getResultList();
	}

	public Integer getSiteIdWithLimit() {
		// With no ORDER BY, any sitemaster row may come back; null when the table is empty.
		Object siteId = getValueFromQuery("select SiteID from sitemaster LIMIT 1", new String[0], new Object[0]);
		return siteId == null ? null : ((Number) siteId).intValue();
	}

	/** The alias of the default identity provider (idpprovidermaster.IsDefault = 1), or "". */
	public String getIdpDefaultAlias() {
		Object alias = getValueFromQuery("SELECT Alias FROM idpprovidermaster WHERE Status = 1 AND IsDefault = 1 LIMIT 1",
				new String[0], new Object[0]);
		// Only an active (Status 1) default provider counts; "" when there is none.
		return alias == null ? "" : alias.toString();
	}

	/** Fills the forgot-password page data from the settings and the secret questions. */
	public void setPasswordModelData(ForgotPasswordModel cpm, boolean isFromMobileApp) {
		cpm.setFromMobileApp(isFromMobileApp);
		// Each flag defaults to 0 when its setting is missing or not a number, while the OTP mode,
		// lifetime and resend count default to 1.
		cpm.setPasswordResetEnable(setting("PASSWORD_RESET_ENABLE", 0));
		cpm.setUnlockAdAccount(setting("UNLOCK_AD_ACCOUNT", 0));
		cpm.setSecretPinEnabled(setting("ENABLE_SECURITYPIN", 0));
		cpm.setSecurityQuestionEnabled(setting("ENABLE_SECURITY_QUESTION", 0));
		cpm.setCaptchaEnabled(setting("ENABLE_CAPTCHA", 0));
		cpm.setEmailBasedOperation(setting("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT", 0));
		cpm.setPasswordResetTwoFactorAuth(setting("TWO_FACTOR_AUTHENTICATION_CHANGE_PASSWORD", 0));
		cpm.setUnlockAccountTwoFactorAuth(setting("TWO_FACTOR_AUTHENTICATION_UNLOCK_ACCOUNT", 0));
		cpm.setOtpMode(setting("ONE_TIME_PASSWORD_MODE", 1));
		cpm.setOtpMaxLifeTime(setting(ConfigSettingKeys.ONE_TIME_PASSWORD_MAX_LIFE_TIME.name(), 1));
		cpm.setOtpMaxResendCount(setting(ConfigSettingKeys.ONE_TIME_PASSWORD_RESEND_COUNT.name(), 1));
		// The questions come back as id to text, in query order.
		cpm.setSecretQuestions(getMap("SELECT QuestionID, Question FROM questionmaster", new HashMap<>()));
	}

	private int setting(String key, int defaultValue) {
		// NumberUtils.toInt gives the default for null or non-numeric text; example: "5" gives 5,
		// "abc" with default 0 gives 0.
		return NumberUtils.toInt(configSettingService.findBySettingKey(key), defaultValue);
	}

	/** The user's value of the user additional field with this display name, or null. */
	public String getAddtionalFiledValue(String userName, String fieldName) {
		// Matches the field by display name and the user by name across three tables; null when
		// either is missing or the value is null.
		Object value = getValueFromQuery("SELECT uafv.additionalFieldValue FROM user_additionalFieldValues uafv "
				+ "INNER JOIN user_additionalfields uaf ON uafv.additionalFieldID = uaf.additionalFieldID "
				+ "INNER JOIN userdetails ud ON ud.UserID = uafv.userID WHERE ud.UserName = :userName AND uaf.FieldDisplayName = :fieldName",
				new String[] { "userName", "fieldName" }, new Object[] { userName, fieldName });
		return value == null ? null : value.toString();
	}

	/** Whether the user submitted or owns the ticket, or has a role in its project. */
	public boolean isAccessToTicket(int userId, int problemId) {
		// True when the ticket exists and the user is its submitter or owner, or belongs to any
		// role of the ticket's project.
		return count("SELECT count(*) FROM sd_servicereqmaster sr WHERE sr.ProblemId = :problemId AND (sr.SubmittedBy = :userId "
				+ "OR sr.Owner = :userId OR EXISTS (SELECT 1 FROM sd_project_roles r INNER JOIN sd_project_roles_details d "
				+ "ON d.ProjectRoleID = r.ProjectRoleID WHERE r.ProjectID = sr.ProjectID AND d.UserID = :userId))",
				Map.of("problemId", problemId, "userId", userId)) > 0;
	}

	/** 1 when the survey is open (survey_master.SurveyStatus 1), else 0. */
	public int getSurveyAccess(int surveyId, int userId, HttpSession session) {
		// Only the survey's status is checked, so the result is 1 for any open survey.
		return count("SELECT count(*) FROM survey_master WHERE SurveyID = :surveyId AND SurveyStatus = 1",
				Map.of("surveyId", surveyId)) > 0 ? 1 : 0;
	}

	public CustomerMaster getCustomerDetailsWithLimit() {
		List<CustomerMaster> rows = currentSession().createQuery("FROM CustomerMaster", CustomerMaster.class).setMaxResults(1)
				.getResultList();
		return rows.isEmpty() ? null : rows.getFirst();
	}

	/** "eligible||currentState": 1 when the user may act on the ticket and it is not already in the next state. */
	public String getNextStateAccess(int problemId, int userId, int nextStateId) {
		// Example: a ticket in state 4 with next state 5 and an entitled user gives "1||4"; next
		// state 4 gives "0||4"; a missing ticket gives "0||0".
		Object state = getValueFromQuery("SELECT CurrentStatus FROM sd_servicereqmaster WHERE ProblemId = :problemId",
				new String[] { "problemId" }, new Object[] { problemId });
		int currentState = state == null ? 0 : ((Number) state).intValue();
		// Short-circuit order means the ticket-access query runs only when the ticket exists and
		// is not already in the next state.
		boolean eligible = state != null && currentState != nextStateId && isAccessToTicket(userId, problemId);
		return (eligible ? "1" : "0") + "||" + currentState;
	}

	/** 1 when one of the user's roles in the project has this access value, else 0. */
	public int getSDRolePermission(int userId, int projectId, int accessValue) {
		// All three ids are bound into ROLE_ACCESS; any match gives 1.
		return count(ROLE_ACCESS, Map.of("projectId", projectId, "userId", userId, "accessValue", accessValue)) > 0 ? 1 : 0;
	}

	public boolean getSDReadOnlyAccessPermission(int userId, int projectId, int accessValue) {
		// The same role check as getSDRolePermission, given as a boolean.
		return getSDRolePermission(userId, projectId, accessValue) == 1;
	}

	/** 1 when every privilege of the access profile is a Service Desk one, else 0. */
	public int isSDModuleOnlyEnabled(int accessId) {
		List<String> rows = currentSession()
				.createQuery("SELECT umd.accessNodes FROM UserMgmtDetails umd WHERE umd.accessId = :accessId", String.class)
				.setParameter("accessId", accessId).getResultList();
		// A missing, null or blank profile gives 0 rather than counting as an empty, all-matching
		// list.
		if (rows.isEmpty() || rows.getFirst() == null || rows.getFirst().isBlank()) {
			return 0;
		}
		// Example: "Service Desk|Service Desk Reports" gives 1, while "Service Desk|PAV" gives 0
		// because PAV lacks the prefix.
		return Arrays.stream(rows.getFirst().split("[|,]")).allMatch(n -> n.trim().startsWith("Service Desk")) ? 1 : 0;
	}

	/** The user's default project (servicereqmaster_lookup), 0 when none. */
	public int getDefaultprojectId(int userId) {
		List<Integer> rows = currentSession().createQuery(
				"SELECT sl.defaultProject FROM ServiceReqMasterLookup sl WHERE sl.userDetails.userId = :userId", Integer.class)
				.setParameter("userId", userId).getResultList();
		// 0 when the user has no lookup row or the default project is null.
		return rows.isEmpty() || rows.getFirst() == null ? 0 : rows.getFirst();
	}

	/** 1 when assets are allocated to the user, else 0. */
	public int myAssetAccess(int userId) {
		// Counts only assets with status 0 that are not archived.
		return count("select count(*) from assetmaster where status=0 and IsArchived=0 and UserID = :userId",
				Map.of("userId", userId)) > 0 ? 1 : 0;
	}

	/** The project's type (sd_project_details parameter 3), "1" when not set. */
	public String getProjectType(int projectId) {
		Object type = getValueFromQuery("SELECT ParameterValue FROM sd_project_details WHERE ProjectID = :projectId AND ParameterID = 3",
				new String[] { "projectId" }, new Object[] { projectId });
		// "1" when the project has no parameter 3 row or its value is null.
		return type == null ? "1" : type.toString();
	}

	/** Project id to name of the active projects where one of the user's roles has this access value. */
	public Map<String, String> getAllowedReportsProjects(int userId, int accessValue) {
		Map<String, String> projects = new LinkedHashMap<>();
		// DISTINCT keeps one row per project when several of the user's roles there grant the
		// access value; only projects with Status 0 are included.
		for (Object[] row : getListFromNativeQuery("SELECT DISTINCT pm.ProjectID, pm.ProjectName FROM sd_project_master pm "
				+ "INNER JOIN sd_project_roles r ON r.ProjectID = pm.ProjectID "
				+ "INNER JOIN sd_project_roles_details d ON d.ProjectRoleID = r.ProjectRoleID "
				+ "INNER JOIN sd_project_roles_access a ON a.ProjectRoleID = r.ProjectRoleID "
				+ "WHERE pm.Status = 0 AND d.UserID = :userId AND a.AccessValue = :accessValue",
				Map.of("userId", userId, "accessValue", accessValue), Object[].class)) {
			// Ids become map keys as text, in query order.
			projects.put(String.valueOf(row[0]), String.valueOf(row[1]));
		}
		return projects;
	}

	/** The probe's URL (probemaster, active probe of the site), "" when none. */
	public String getProbeURL(int siteId) {
		List<Object[]> rows = getListFromNativeQuery(
				"SELECT IPAddress, Port, IsSSLEnabled FROM probemaster WHERE SiteID = :siteId AND Status = 1 LIMIT 1",
				Map.of("siteId", siteId), Object[].class);
		if (rows.isEmpty()) {
			return "";
		}
		Object[] row = rows.getFirst();
		boolean ssl = row[2] != null && ((Number) row[2]).intValue() == 1;
		return (ssl ? "https" : "http") + "://" + row[0] + ":" + row[1];
	}

	/** The user name of the user whose configured login parameter (EmailAddress or EmployeeID) is login; else login. */
	public String getUsernameByConfiguredParameter(String configurableParameter, String login) {
		// The column is picked case-insensitively from two fixed names, and only the login is
		// bound as a parameter; any other parameter name returns the login unchanged.
		String column = "EmailAddress".equalsIgnoreCase(configurableParameter) ? "um.EmailAddress"
				: "EmployeeID".equalsIgnoreCase(configurableParameter) ? "um.EmployeeID" : null;
		if (column == null) {
			return login;
		}
		Object userName = getValueFromQuery("SELECT ud.UserName FROM userdetails ud INNER JOIN usermgmt_master um ON um.UserID = ud.UserID WHERE "
				+ column + " = :login LIMIT 1", new String[] { "login" }, new Object[] { login });
		// Falls back to the login itself when no user matches, so the result is never null.
		return userName == null ? login : userName.toString();
	}

	public boolean iSapphireAppsAccessible(int userId) {
		// Looks for the node "Sapphire Apps" in the user's access profile.
		return checkUserMgmt(userId, "Sapphire Apps") == 1;
	}

	public boolean iSapphireAppsAccessibleForMobile(int userId) {
		// Also needs mobile module id 7 in the profile's MobileAccessModules list.
		return iSapphireAppsAccessible(userId) && getMobileAccessModules(userId, 0).contains(7);
	}

	public boolean getPavAccess(int userId) {
		return checkUserMgmt(userId, "PAV") == 1;
	}

	public boolean isProjectAccessible(int userId) {
		// True when the user belongs to any project role.
		return count("SELECT count(*) FROM sd_project_roles_details WHERE UserID = :userId", Map.of("userId", userId)) > 0;
	}

	/** The mobile modules of the user's access profile (usermgmt_details.MobileAccessModules, comma-separated ids). */
	public Set<Integer> getMobileAccessModules(int userId, int moduleEnabled) {
		Set<Integer> modules = new HashSet<>();
		List<String> rows = getListFromNativeQuery("SELECT d.MobileAccessModules FROM usermgmt_master m "
				+ "INNER JOIN usermgmt_details d ON d.AccessID = m.AccessID WHERE m.UserID = :userId", Map.of("userId", userId), String.class);
		if (!rows.isEmpty() && rows.getFirst() != null) {
			// Entries are trimmed, and any that is not all digits is skipped; example: "1, 7,x,"
			// gives {1, 7}.
			for (String id : rows.getFirst().split(",")) {
				if (NumberUtils.isDigits(id.trim())) {
					modules.add(Integer.parseInt(id.trim()));
				}
			}
		}
		return modules;
	}

	public Object getBuName(int userId) {
		Object buName = getValueFromQuery("SELECT BUName FROM usermgmt_master WHERE UserID = :userId", new String[] { "userId" },
				new Object[] { userId });
		// Declared as Object but always returns a String, "" when there is no value.
		return buName == null ? "" : buName.toString();
	}

	public List<ReportServerUrlDetails> getReportingServerRegistrationDetails() {
		return currentSession().createQuery("FROM ReportServerUrlDetails", ReportServerUrlDetails.class).getResultList();
	}

	/** Whether the user is a directory user, and the directory's minimum length and complexity flag. */
	public LDAPServerPasswordPolicy getLDAPServerPasswordPolicy(int userId) {
		UserDetails user = getUserDetails(userId);
		// Domain id 0 marks a local user, who gets (false, 0, 0) without contacting the directory.
		if (user == null || user.getDomainId() == 0) {
			return new LDAPServerPasswordPolicy(false, 0, 0);
		}
		String[] policy = getDirectoryPolicy(user.getDomainId());
		// Field 0 is the minimum length, and bit 1 of field 1 is the complexity flag; example:
		// "8SAPP3SAPP1SAPP42" gives (true, 8, 1), and non-numeric fields give 0.
		return new LDAPServerPasswordPolicy(true, NumberUtils.toInt(policy[0]), NumberUtils.toInt(policy[1]) & 1);
	}

	/** minimum length, properties, minimum age, maximum age of the domain's directory. */
	private String[] getDirectoryPolicy(int domainId) {
		AdServerConfigurationModel config = new AdServerConfigurationModel();
		setAdServerConfigData(config, domainId);
		// The LDAP service's answer holds the four policy fields joined by "SAPP", in the order
		// named above.
		return ldapService.getLdapServerPasswordPolicy(config).split("SAPP");
	}

	/** Days a local password is valid (setting PASSWORD_EXPIRY_DURATION). */
	public int getPasswordExpiryDuration() {
		// 0 when the setting is missing or not a number.
		return setting("PASSWORD_EXPIRY_DURATION", 0);
	}

	public boolean checkUserDomainId(int domainId) {
		// True when a directory row exists for the domain id.
		return count("SELECT count(*) FROM ldapconfigmaster WHERE LdapConfigMasterID = :domainId", Map.of("domainId", domainId)) > 0;
	}

	/** The directory's maximum password age in days. */
	public int getLDAPPasswordPolicy(int domainId, String ouName, String server, Integer userId) {
		// Field 3 of the directory policy, the maximum age, is turned into days by the LDAP
		// service, and the cast drops any fraction.
		return (int) ldapService.getAdPasswordAgeInDays(getDirectoryPolicy(domainId)[3]);
	}

	/** 1 when the user holds a Technician role in some project, else 0. */
	public int isTechnician(int userId) {
		// The role name must equal 'Technician' under the database's string comparison.
		return count("SELECT count(*) FROM sd_project_roles r INNER JOIN sd_project_roles_details d ON d.ProjectRoleID = r.ProjectRoleID "
				+ "WHERE d.UserID = :userId AND r.RoleName = 'Technician'", Map.of("userId", userId)) > 0 ? 1 : 0;
	}

	/** Fills the directory's connection data (ldapconfigmaster row of the domain, then its credentials). */
	public void setAdServerConfigData(AdServerConfigurationModel configData, int domainId) {
		List<Object[]> rows = getListFromNativeQuery("SELECT AdProtocolType, CollectorType, CollectorID, ServerOperatingSystem, "
				+ "HostName, PortNumber, IsSSLEnabled, CredentialProfileID, DomainFullName FROM ldapconfigmaster WHERE LdapConfigMasterID = :domainId",
				Map.of("domainId", domainId), Object[].class);
		// The domain id is set before the lookup, so it is present even when no row exists and
		// every other field stays unset.
		configData.setLdapConfigMasterId(domainId);
		if (rows.isEmpty()) {
			return;
		}
		Object[] row = rows.getFirst();
		// toInt accepts numeric columns or numeric text; null or non-numeric values become 0.
		configData.setAdProtocolType(toInt(row[0]));
		configData.setCollectoryType(toInt(row[1]));
		configData.setCollectorId(toInt(row[2]));
		configData.setAdServerOperatingSystem(toInt(row[3]));
		ServerCredential credential = new ServerCredential();
		// The host name goes into a new credential that the job configuration step below
		// completes.
		credential.setAdHostName(row[4] == null ? null : row[4].toString());
		configData.setServerCredential(credential);
		configData.setPortNumber(toInt(row[5]));
		configData.setIsSSLEnabled(toInt(row[6]));
		configData.setCredentialProfileID(toInt(row[7]));
		configData.setAdDomainFullName(row[8] == null ? null : row[8].toString());
		// doWork hands over the session's JDBC connection along with the tenant read from
		// TenantContext, so this must run on the thread that serves the request, since the tenant
		// is thread-local.
		currentSession().doWork(conn -> jobConfigurationDao.setAdServerConfigurationDetails(configData, conn,
				TenantContext.getCurrentTenant()));
	}

	public int getOSType(int domainId) {
		Object os = getValueFromQuery("SELECT ServerOperatingSystem FROM ldapconfigmaster WHERE LdapConfigMasterID = :domainId",
				new String[] { "domainId" }, new Object[] { domainId });
		// 0 when the domain has no row or the value is not numeric.
		return toInt(os);
	}

	private long count(String sql, Map<String, Object> params) {
		List<Object> rows = getListFromNativeQuery(sql, params, Object.class);
		// Reads the first column of the first row as a long; no rows gives 0.
		return rows.isEmpty() ? 0 : ((Number) rows.getFirst()).longValue();
	}

	private static int toInt(Object value) {
		// Numbers are narrowed with intValue; anything else is parsed as text, so "12" gives 12
		// and null or "x" gives 0.
		return value instanceof Number n ? n.intValue() : NumberUtils.toInt(value == null ? null : value.toString());
	}
}
