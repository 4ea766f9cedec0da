/*
 * Imports Active Directory users through a cloud connector in two phases. In the first phase,
 * importActiveDirectoryUsersFromCloudConnector reads grouped key/value rows from
 * cloud_jobconfiguration and builds an LDAP configuration from them: group 1 holds credentials, 2
 * job parameters, 3 attribute mappings, 4 additional fields, 5 settings, 6 WhenChanged and 7
 * secondary servers. It then searches each organizational unit with LdapSearch, writes marker rows
 * to cloud_outputdata and sets the cloud_jobdetails status at the start and at the end. In the
 * second phase, processCCUsersIntoDatabase reads the user rows for each OU from cloud_outputdata,
 * parses them into attribute maps, imports the users, updates roles and deletions, and then
 * deletes the Type 1 rows. Group 5 settings go into a static map on CloudConnectorUserImportUtil,
 * which later steps read.
 */
package com.mivivik.user.cloudconnector.ldap.service;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pririnia.base64util.Base64;
import com.mivivik.user.cloudconnector.util.CloudConnectorUserImportUtil;
import com.mivivik.user.dao.JobConfigurationDao;
import com.mivivik.user.dao.LdapUserImportDao;
import com.mivivik.user.ldap.service.LdapSearch;
import com.mivivik.user.ldap.service.LdapTemplateService;
import com.mivivik.user.ldap.service.LdapUserImportService;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.AdUserAdditionFieldsModel;
import com.mivivik.user.model.AdUserDetails;
import com.mivivik.user.model.JobDetailModel;
import com.mivivik.user.model.LdapAttributeListingModel;
import com.mivivik.user.model.ServerCredential;
import com.mivivik.user.mysql.JdbCConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapName;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.ldap.control.PagedResultsDirContextProcessor;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.core.support.LdapContextSource;
import org.springframework.stereotype.Service;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * @description user processing for cloud connector
 *
 */
@Service
public class CloudConnectorLdapService {
	private final LdapUserImportDao userImportDao;

	private final LdapUserImportService ldapUserImportService;

	private final LdapTemplateService ldapTemplateService;

	private final JobConfigurationDao jobConfigurationDao;

	private static final Logger LOGGER = LoggerFactory.getLogger(CloudConnectorLdapService.class);

	/**
	 * Rows are selected by group, scheduler and job, and the three columns are read back by
	 * position in getCloudjobConfigData.
	 */
	private static final String CLOUD_JOBCONFIG_QUERY = "SELECT key, value, FirstColumn FROM cloud_jobconfiguration "
			+ "WHERE GroupID = ? AND SchedulerID = ? AND JobID = ? ";

	/**
	 * Both marker kinds use Type "1" with the scheduler id as UniqueID, so
	 * clearUserAndJobEntriesFromCloudOutputData later removes all of them together.
	 */
	private static final String CLOUD_OUTPUTDATA_INSERT_QUERY = "Insert into cloud_outputdata "
			+ "(Type, UniqueID, GenericData) Values (?, ?, ?)";

	private static final String KEY = "key";

	private static final String VALUE = "value";

	private static final String FIRST_COLUMN = "FirstColumn";

	/**
	 * DOLLAR_SAPP and HASH_SAPP replace "$$$$" and "####" before splitting, because String.split
	 * takes a regex in which "$" is an end anchor.
	 */
	private static final String DOLLAR_SAPP = "DOLLAR_SAPP";

	private static final String HASH_SAPP = "HASH_SAPP";

	/**
	 * SAPP_USERSYNC and SAPP_OU_NAME prefix the marker rows, and
	 * getUserdetailsFromCloudOutputDataForJob filters out rows that start with either one.
	 */
	private static final String SAPP_USERSYNC = "SAPP_USERSYNC";

	private static final String SAPP_OU_NAME = "SAPP_OU_NAME";

	public static final String HTTPS_PREFIX = "https://";

	public static final String HTTP_PREFIX = "http://";

	/**
	 * Static, so one client is created on the first failed job and is then shared by every
	 * instance of this service.
	 */
	private static RestTemplate restTemplate = null;

	public CloudConnectorLdapService(LdapUserImportDao userImportDao, LdapTemplateService ldapTemplateService,
			LdapUserImportService ldapUserImportService, JobConfigurationDao jobConfigurationDao) {
		this.userImportDao = userImportDao;
		this.ldapTemplateService = ldapTemplateService;
		this.ldapUserImportService = ldapUserImportService;
		this.jobConfigurationDao = jobConfigurationDao;
	}

	/**
	 * Sends trace messages at debug level, so they appear only when debug logging is on.
	 */
	private void logTraceLog(String message) {
		LOGGER.debug(message);
	}

	/**
	 * @Description : AD User import processing
	 */
	@SuppressWarnings("squid:S3776")
	public void importActiveDirectoryUsersFromCloudConnector(JobDetailModel jobDetails, String tenantName,
			Connection sqlUtilConn, boolean sslStatus, String sapServerIP, int sapPort) {
		// The status is set to 3 before any configuration is read, so a failure at any later step
		// still finds a started job to mark as -1.
		try {

			// Save initial status
			updateCloudJobDetailsStatus(jobDetails, 3, sqlUtilConn, tenantName, sslStatus,
					sapServerIP, sapPort);

			// Get Server configuration from cloud job configuration
			AdServerConfigurationModel ldapConfig = getServerConfigurationFromCloudConnector(jobDetails, sqlUtilConn);
			// Get Configuration setting from cloud job configuration
			setConfigSettingsFromCloudConnector(jobDetails, sqlUtilConn);
			// Get Ad attributes from cloud job configuration
			List<LdapAttributeListingModel> ldapAttributesList = getAdAttributeFromCloudConnector(jobDetails,
					sqlUtilConn);
			LOGGER.debug("ldapAttributesList ==================== {}", ldapAttributesList);
			// Get default Ldap attribute for user processing
			Map<String, Integer> adLdapAttributesMap = userImportDao.getDefaultLdapAttributeStatusMap();
			// Get AD user's addition attributes from cloud job configuration
			List<AdUserAdditionFieldsModel> addAttrUser = getUserAdditionalFieldsFromCloudConnector(jobDetails,
					sqlUtilConn);
			// Get Ldap template based on ldap config
			LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplate(ldapConfig, Boolean.TRUE, null, null,
					Boolean.TRUE);

			// Import errors are caught inside importUsersFromCloudConnector and come back as
			// "FAILURE" rather than as an exception.
			String result = importUsersFromCloudConnector(ldapTemplate, ldapConfig, jobDetails, ldapAttributesList,
					addAttrUser, adLdapAttributesMap, sqlUtilConn);

			// On success a job marker is stored; for example, job 42 and tenant "t1" give
			// GenericData "SAPP_USERSYNC:42:1:t1" with UniqueID set to the scheduler id.
			if (result.equals("SUCCESS")) {
				// Save in outputData for job id
				List<Object> paramValues = new ArrayList<>();
				paramValues.add("1");
				paramValues.add(ldapConfig.getSchedularId() + "");
				paramValues.add(
						SAPP_USERSYNC + ":" + jobDetails.getJobId() + ":1:" + tenantName);
				userImportDao.executeInsertUpdateSqlQuery(CLOUD_OUTPUTDATA_INSERT_QUERY, paramValues, false,
						sqlUtilConn);
			}

			// The final status is 1 for "SUCCESS" and -1 otherwise, and -1 also triggers the
			// remote failure call in updateCloudJobDetailsStatus.
			updateCloudJobDetailsStatus(jobDetails,
					"SUCCESS".equals(result) ? 1 : -1,
					sqlUtilConn, tenantName, sslStatus, sapServerIP, sapPort);

		} catch (Exception exp) {
			LOGGER.error("Exception in importActiveDirectoryUsersFromCloudConnector {}", exp.getMessage(), exp);
			// This is a nested try because the status update can itself throw, through SQL or the
			// REST call. That error is only logged, so it cannot hide the first one or escape the
			// method.
			try {
				updateCloudJobDetailsStatus(jobDetails, -1, sqlUtilConn, tenantName, sslStatus, sapServerIP,
						sapPort);
			} catch (Exception statusExp) {
				LOGGER.error("Exception in importActiveDirectoryUsersFromCloudConnector while updating job status ",
						statusExp);
			}
		} finally {
			// The passed-in connection is closed on every path, so callers must not use it after
			// this method returns.
			if (sqlUtilConn != null) {
				try {
					sqlUtilConn.close();
				} catch (SQLException exp) {
					LOGGER.error(
							"Exception in importActiveDirectoryUsersFromCloudConnector while closing sqlUtil connection ",
							exp);
				}
			}
		}

	}

	/**
	 * Group 4 rows are read as a flat sequence. A row whose FirstColumn parses to 1 starts an
	 * entry: its value is the field id, and the value of the next row is the mapped attribute.
	 * NumberUtils.toInt gives 0 for null or non-numeric text, so such rows never start an entry.
	 * The pairing depends on the rows arriving in this order.
	 */
	private List<AdUserAdditionFieldsModel> getUserAdditionalFieldsFromCloudConnector(JobDetailModel jobDetails,
			Connection sqlUtilConn) throws SQLException {
		List<AdUserAdditionFieldsModel> additionalFields = new ArrayList<>();
		List<Object[]> returnResult = getCloudjobConfigData(jobDetails, 4, sqlUtilConn);
		for (int index = 0; index < returnResult.size(); index++) {
			Object[] row = returnResult.get(index);
			if (NumberUtils.toInt((String) row[2]) == 1) {
				AdUserAdditionFieldsModel ldapAddAttributeModel = new AdUserAdditionFieldsModel();
				ldapAddAttributeModel.setAdditionalFieldId(NumberUtils.toInt((String) row[1]));
				ldapAddAttributeModel.setMappedAttribute((String) returnResult.get(index + 1)[1]);
				additionalFields.add(ldapAddAttributeModel);
			}
		}
		return additionalFields;
	}

	/**
	 * The scheduler id is set first, and then credentials, job parameters and secondary servers
	 * are read in that order from groups 1, 2 and 7.
	 */
	public AdServerConfigurationModel getServerConfigurationFromCloudConnector(JobDetailModel jobDetails,
			Connection sqlUtilConn) throws SQLException {
		AdServerConfigurationModel adServerConfigurationModel = new AdServerConfigurationModel();
		adServerConfigurationModel.setSchedularId(jobDetails.getSchedularId());
		setServerCredentialFromCloudConnector(adServerConfigurationModel, jobDetails, sqlUtilConn);
		setJobConfigurationFromCloudConnector(adServerConfigurationModel, jobDetails, sqlUtilConn);
		setSecondaryServerDetailsFromCloudConnector(adServerConfigurationModel, jobDetails, sqlUtilConn);
		return adServerConfigurationModel;
	}

	/**
	 * Group 1 rows are matched by exact, case-sensitive key. Unknown keys are only logged, and a
	 * repeated key overwrites the earlier value.
	 */
	private void setServerCredentialFromCloudConnector(AdServerConfigurationModel serverConfig, JobDetailModel jobDetails,
			Connection sqlUtilConn) throws SQLException {
		List<Object[]> returnResult = getCloudjobConfigData(jobDetails, 1, sqlUtilConn);
		ServerCredential serverCred = new ServerCredential();
		for (Object[] row : returnResult) {
			switch ((String) row[0]) {
				case "username" -> serverCred.setAdUserName((String) row[1]);
				case "password" -> serverCred.setAdPassword((String) row[1]);
				case "DomainName" -> serverCred.setAdDomainName((String) row[1]);
				default -> LOGGER.warn("default case of getting details");
			}
		}
		serverConfig.setServerCredential(serverCred);
	}

	/**
	 * Group 2 is read in triples: a starter row with FirstColumn 1 carries the parameter id, and
	 * the row two places later carries its value, skipping the middle row. For example, rows [7 |
	 * x | "abc"] apply parameter 7 with "abc".
	 */
	private void setJobConfigurationFromCloudConnector(AdServerConfigurationModel serverConfig,
			JobDetailModel jobDetails, Connection sqlUtilConn) throws SQLException {
		List<Object[]> returnResult = getCloudjobConfigData(jobDetails, 2, sqlUtilConn);
		for (int index = 0; index < returnResult.size(); index++) {
			Object[] row = returnResult.get(index);
			if (NumberUtils.toInt((String) row[2]) == 1) {
				int jobParamId = NumberUtils.toInt((String) row[1]);
				row = returnResult.get(index + 2);
				String jobParanValue = (String) row[1];
				jobConfigurationDao.setServerConfigJobParams(null, serverConfig,
						jobDetails.getSchedularId(), jobParamId, jobParanValue, Boolean.TRUE);
			}
		}
	}

	/**
	 * Group 5 uses the value column as the setting name and FirstColumn as the setting value. The
	 * map is static, so entries persist across jobs and later puts overwrite earlier ones.
	 */
	private void setConfigSettingsFromCloudConnector(JobDetailModel jobDetails, Connection sqlUtilConn)
			throws SQLException {
		List<Object[]> returnResult = getCloudjobConfigData(jobDetails, 5, sqlUtilConn);
		for (Object[] row : returnResult) {
			CloudConnectorUserImportUtil.cloudConnectorConfigSettingMap.put((String) row[1],
					(String) row[2]);
		}
	}

	/**
	 * Each group 7 value holds entries separated by ";", each with four comma-separated fields,
	 * such as "A,B,<base64>,D;E,F,<base64>,H". The third field is Base64-decoded, and the four are
	 * passed to the ServerCredential constructor in that order. Blank values are skipped, and
	 * credentials are appended to the list the model already holds.
	 */
	public void setSecondaryServerDetailsFromCloudConnector(AdServerConfigurationModel serverConfig,
			JobDetailModel jobDetails, Connection sqlUtilConn) throws SQLException {
		List<Object[]> returnResult = getCloudjobConfigData(jobDetails, 7, sqlUtilConn);
		returnResult.forEach(row -> {
			if (row != null && !((String) row[1]).isBlank()) {
				String[] secServerArr = ((String) row[1]).split(";");
				Arrays.stream(secServerArr).forEach(secServer -> {
					String[] secServerDetails = secServer.split(",");
					serverConfig.getSecondaryServerCredential().add(new ServerCredential(secServerDetails[0],
							secServerDetails[1], Base64.decode(secServerDetails[2]), secServerDetails[3]));
				});
			}
		});
	}

	/**
	 * Group 3 is read in triples. The starter row gives the LDAP attribute. If the next row's key
	 * is ADDisplayAttribute, its value becomes the display attribute with mandatory flag 2;
	 * otherwise it becomes the column name. The third row's value is the conversion type, which
	 * defaults to 0 if it is not numeric. Every entry is marked for collection with 1.
	 */
	public List<LdapAttributeListingModel> getAdAttributeFromCloudConnector(
			JobDetailModel jobDetails, Connection sqlUtilConn) throws SQLException {
		List<LdapAttributeListingModel> attributeMapping = new ArrayList<>(5);
		List<Object[]> returnResult = getCloudjobConfigData(jobDetails, 3, sqlUtilConn);
		for (int index = 0; index < returnResult.size(); index++) {
			Object[] row = returnResult.get(index);
			if (NumberUtils.toInt((String) row[2]) == 1) {
				LdapAttributeListingModel ldapAttributeListingModel = new LdapAttributeListingModel();
				ldapAttributeListingModel.setAdLdapAttribute((String) row[1]);
				if ("ADDisplayAttribute".equals(returnResult.get(index + 1)[0])) {
					ldapAttributeListingModel.setAdDisplayAttribute((String) returnResult.get(index + 1)[1]);
					ldapAttributeListingModel.setIsMandatory(2);
				} else {
					ldapAttributeListingModel.setLdapColumnName((String) returnResult.get(index + 1)[1]);
				}
				ldapAttributeListingModel.setConversionType(
						NumberUtils.toInt((String) returnResult.get(index + 2)[1], 0));
				ldapAttributeListingModel.setIsConsiderForCollection(1);
				attributeMapping.add(ldapAttributeListingModel);
			}
		}
		return attributeMapping;
	}

	public String importUsersFromCloudConnector(LdapTemplate ldapTemplate, AdServerConfigurationModel ldapConfig,
			JobDetailModel jobDetails, List<LdapAttributeListingModel> adLdapAttributes,
			List<AdUserAdditionFieldsModel> addAttrUser, Map<String, Integer> adLdapAttributesMap,
			Connection sqlUtilConn) {
		try {
			LOGGER.info("AD IMPORT : Started importing Ad users for DomainId {}", ldapConfig.getSchedularId());
			// This is an empty string unless import type is 1, in which case it is the stored
			// WhenChanged maximum passed to the filter builder.
			String maxWhenChanged = getWhenChangedFromCloudJobConfig(ldapConfig, jobDetails, sqlUtilConn);

			// The scope defaults to 2 when the setting is missing or not a number.
			int scopeLevelUserImport = NumberUtils
					.toInt(CloudConnectorUserImportUtil.cloudConnectorConfigSettingMap.get("LDAP_SCOPE_LEVEL_USERIMPORT"),
							2);

			String ldapSearchFilter = ldapUserImportService.buildLdapFilter(ldapConfig, adLdapAttributes,
					maxWhenChanged);
			logTraceLog(String.format("LDAP User Search filter is %s", ldapSearchFilter));

			// Spring configuration.SearchControls
			SearchControls searchControls = ldapUserImportService.getUserImportSearchControls(scopeLevelUserImport,
					ldapConfig, adLdapAttributes, addAttrUser, adLdapAttributesMap);

			// Create a Set of Unique Organisation Unit.
			Set<String> organizationalUnits = new HashSet<>(ldapConfig.getOrganizationalUnit());
			// Create Active Directory Context
			LdapContextSource contextSource = ldapTemplateService.buildLdapContextSource(ldapConfig,
					ldapConfig.getServerCredential(), Boolean.TRUE, null, null, Boolean.TRUE);

			for (String organizationalUnit : organizationalUnits) {
				logTraceLog(String.format("User importing started for %s  OU ", organizationalUnit));

				// Switch to the secondary servers when the primary server is down
				if (ldapConfig.getSecondaryServerCredential() != null
						&& !ldapConfig.getSecondaryServerCredential().isEmpty()
						&& ldapTemplateService.checkIfADServerDown(contextSource,
								ldapConfig.getAdServerOperatingSystem())) {

					// Every secondary server is rebuilt in turn, stopping at the first one that is up;
					// if all are down, the last one in the list is kept.
					for (ServerCredential secondaryServer : ldapConfig.getSecondaryServerCredential()) {
						contextSource = ldapTemplateService.buildLdapContextSource(ldapConfig, secondaryServer,
								Boolean.TRUE, null, null, Boolean.TRUE);
						if (!ldapTemplateService.checkIfADServerDown(contextSource,
								ldapConfig.getAdServerOperatingSystem())) {
							break;
						}
					}
				}

				// Each OU starts from a fresh copy of the filter, so memberOf clauses do not pile
				// up across iterations.
				String tempLdapFilter = ldapSearchFilter;
				// Import type 2 treats each OU entry as a group. The filter's last ")" is dropped
				// and a memberOf clause is appended inside it. For example,
				// "(&(objectClass=user))" with "cn=G,dc=x" becomes
				// "(&(objectClass=user)(&(memberOf=cn=G,dc=x)))". This requires the filter to end
				// with ")".
				if (ldapConfig.getUserImportType() == 2) {
					// If it's option 1 do not manipulate
					if (!ldapConfig.getOuGuids().equals("1")) {
						tempLdapFilter = tempLdapFilter.substring(0, tempLdapFilter.length() - 1);
						tempLdapFilter = tempLdapFilter + "(&(memberOf=" + organizationalUnit + ")))";
					}
					LOGGER.debug("Search filter for importing users using group {}", tempLdapFilter);
				} else {
					// Otherwise the OU becomes the search base: the shared config's OU list is
					// narrowed to this one, and afterPropertiesSet reinitializes the context
					// source after setBase.
					ldapConfig.getOrganizationalUnit().clear();
					ldapConfig.getOrganizationalUnit().add(organizationalUnit);
					contextSource.setBase(LdapUserImportService.getOrganisationUnit(organizationalUnit));
					contextSource.afterPropertiesSet();
				}
				// The name is empty because the base is already set on the context source.
				LdapName baseName = new LdapName("");
				int sappUserSyncType = 1;

				// An OU marker row is written before searching, as "SAPP_OU_NAME:<ou>:<host>",
				// with the host taken from the primary server credential.
				List<Object> paramValues = new ArrayList<>();
				paramValues.add("" + sappUserSyncType);
				paramValues.add(ldapConfig.getSchedularId() + "");
				paramValues.add(SAPP_OU_NAME + ":" + organizationalUnit + ":"
						+ ldapConfig.getServerCredential().getAdHostName());
				userImportDao.executeInsertUpdateSqlQuery(CLOUD_OUTPUTDATA_INSERT_QUERY, paramValues, false,
						sqlUtilConn);

				// Results are requested in pages of 1000 entries.
				PagedResultsDirContextProcessor processor = new PagedResultsDirContextProcessor(1000);

				LdapSearch ldapSearch = new LdapSearch(baseName, tempLdapFilter, searchControls, adLdapAttributes, null,
						true, sqlUtilConn);
				ldapSearch.setProcessor(processor);
				ldapSearch.setLdapConfig(ldapConfig);
				ldapSearch.setAdLdapAttributesMap(adLdapAttributesMap);
				ldapSearch.setAddAttrUser(addAttrUser);
				ldapSearch.setUserImportService(ldapUserImportService);
				ldapSearch.setUserImportDao(userImportDao);

				// The DAO, import service, config and attribute maps must be set before this call,
				// because the search uses them as it processes the results.
				long userCount = ldapSearch.doWithSingleContext(contextSource, organizationalUnit);

				logTraceLog(String.format("User importing completed for %s  OU and total users are %s  ",
						organizationalUnit, userCount));

			}
			// This is reached only after every OU. An exception in any OU skips the remaining ones
			// and returns "FAILURE".
			return "SUCCESS";

		} catch (Exception e) {
			LOGGER.error(
					"Exception Occurred in CloudConnectorLdapService method : importUsersFromCloudConnector : {}",
					e.getMessage(), e);
			return "FAILURE";
		}
	}

	private String getWhenChangedFromCloudJobConfig(AdServerConfigurationModel ldapConfig, JobDetailModel jobDetails,
			Connection sqlUtilConn) throws SQLException {
		if (ldapConfig.getImportType() == 1) {

			// Import type 1 takes the largest WhenChanged value stored in group 6 for this
			// scheduler and job.
			String query = "select MAX(Value) as outputValue FROM cloud_jobconfiguration "
					+ "WHERE GroupID = ? AND SchedulerID = ? AND JobID = ? AND key = 'WhenChanged'";
			List<Object> paramValues = new ArrayList<>();
			paramValues.add(6);
			paramValues.add(jobDetails.getSchedularId());
			paramValues.add(jobDetails.getJobId());

			return userImportDao.getUniqueValueFromSQLQuery(query, paramValues, sqlUtilConn);

		} else {
			return "";
		}
	}

	/**
	 * @Description : AD User import processing
	 */
	@SuppressWarnings("squid:S3776")
	public String processCCUsersIntoDatabase(List<String> organizationalUnitList, AdServerConfigurationModel ldapConfig,
			String tenantName) {
		// The result stays "FAILURE" unless every step below completes.
		String userImportResult = "FAILURE";
		List<Object> queryParamValues = new ArrayList<>(5);

		// The tenant connection is opened here and closed automatically when the block ends.
		try (Connection conn = new JdbCConnection().getConnection(tenantName)) {

			// DBCall To get Ldap Attributes for Task
			List<LdapAttributeListingModel> adLdapAttributes = userImportDao
					.getAdLdapAttibutes(ldapConfig, tenantName);

			// getting additional attributes as per domain type
			List<AdUserAdditionFieldsModel> addAttrUser = userImportDao.getUserAdditionalFields(
					ldapConfig.getAdProtocolType(), ldapConfig.getAdServerOperatingSystem(), tenantName);

			Map<String, Integer> adLdapAttributesMap = userImportDao.getDefaultLdapAttributeStatusMap();
			// Setting the values in the default attribute list.
			LdapUserImportService.buildUserAttributes(adLdapAttributesMap, adLdapAttributes, addAttrUser);

			// This is read before any user is imported and is used later to decide deletions.
			String maxWhenChanged = ldapUserImportService.getWhenChanged(queryParamValues, ldapConfig.getSchedularId(),
					conn);

			long ldapUserTotalCount = 0;
			for (String organizationalUnit : organizationalUnitList) {
				// Users are collected per OU and imported as one batch for that OU.
				List<AdUserDetails> adUserDetailsList = new ArrayList<>();

				List<Map<String, String>> userAttributeValuePair = getUserdetailsFromCloudOutputDataForJob(
						ldapConfig.getSchedularId(), organizationalUnit, tenantName);

				// A user whose attribute mapping throws NamingException is logged at trace level,
				// skipped and left out of the count.
				userAttributeValuePair.stream().forEach(adUserAttrValuePair -> {
					try {
						// Set the user details
						Map<String, Object> adLdapUserAttributeValues = ldapUserImportService
								.mapAdLdapUserAttributeValues(tenantName, adLdapAttributes, adUserAttrValuePair,
										Boolean.FALSE);
						AdUserDetails ldapUserModel = ldapUserImportService.getAdUserDetails(ldapConfig,
								adLdapUserAttributeValues);

						// Processing of aditional attributes
						ldapUserImportService.processAdditionalAttributes(addAttrUser, adUserAttrValuePair,
								ldapUserModel);

						// Saving the final settings to the user details bean
						adUserDetailsList.add(ldapUserModel);
					} catch (NamingException nme) {
						LOGGER.trace("Exception occurred in CloudConnectorLdapService(processCCUsersIntoDatabase) "
								+ "on mapping ldap attribute value {}", nme.getMessage());
					}

				});

				// if user list is not empty then importUser else ignore
				if (!adUserDetailsList.isEmpty()) {
					userImportDao.importAdUsers(adUserDetailsList, ldapConfig.getSchedularId(), ldapConfig, tenantName,
							adLdapAttributesMap);
				}

				// The total counts only users that were mapped successfully.
				ldapUserTotalCount += adUserDetailsList.size();
			}
			// Update All the users permission.
			int roleId = (ldapConfig.getUserAccessType() == 0) ? 5
					: ldapConfig.getUserAccessType();
			userImportDao.updateUserRoles(ldapConfig.getSchedularId(), conn, roleId);
			if (roleId != 5) {
				userImportDao.updateUserRoles(ldapConfig.getSchedularId(), conn, 5);
			}

			// The deletion pass and the notification are skipped when no user was mapped across
			// all OUs.
			if (ldapUserTotalCount != 0) {
				userImportDao.updateDeletedUsersFromADinDb(ldapConfig.getSchedularId(), ldapConfig.getImportType(),
						maxWhenChanged, conn);
				userImportDao.sendUserImportNotification(ldapConfig, tenantName);
			}

			// update login status for pre sync use if pre sync option is turned on
			userImportDao.updateUserPresyncStatus(ldapConfig.getSchedularId(), tenantName);

			// Clear entries for current user import which are used for sync
			clearUserAndJobEntriesFromCloudOutputData(ldapConfig.getSchedularId());

			LOGGER.info("Status After AD IMPORT :: Domain Id {}, Total No of users {}", ldapConfig.getSchedularId(),
					ldapUserTotalCount);
			userImportResult = "SUCCESS";
		} catch (Exception exp) {
			LOGGER.error("Exception occurred in CloudConnectorLdapService(processCCUsersIntoDatabase) {}",
					exp.getMessage(), exp);
		}
		return userImportResult;
	}

	/**
	 * Description : Remove user data from cloud connector after usage and done with
	 * sync.
	 * 
	 * @param uniqueId
	 * @throws SQLException
	 */
	public void clearUserAndJobEntriesFromCloudOutputData(int uniqueId) throws SQLException {
		// Uses the "ims" database and deletes every Type 1 row for this UniqueID, both user rows
		// and marker rows.
		try (Connection conn = new JdbCConnection().getConnection("ims");
				PreparedStatement pstmt = conn
						.prepareStatement("Delete from cloud_outputdata where Type = 1 and UniqueID = ?")) {
			pstmt.setInt(1, uniqueId);
			pstmt.execute();
		}
	}

	/**
	 * Description : Update job status in cloud connector database while running job
	 * 
	 * @param jobDetails
	 * @param jobStatus
	 * @param sqlUtilCon
	 * @param tenantName
	 * @param sslStatus
	 * @param sapServerIP
	 * @param sapPort
	 * @throws SQLException
	 */
	private void updateCloudJobDetailsStatus(JobDetailModel jobDetails, int jobStatus, Connection sqlUtilCon,
			String tenantName, boolean sslStatus, String sapServerIP, int sapPort) throws SQLException {

		// Status 3 means started, 1 means completed and -1 means failed; any other code gets an
		// empty description.
		String tempStr = "update cloud_jobdetails set Status = ?, Description = ? where JobID = ? and SchedulerID = ?";
		List<Object> paramValue = new ArrayList<>();

		String jobStatusDescription = switch (jobStatus) {

			case 1 -> "Job completed successfully.";
			case 3 -> "Job processing started.";
			case -1 -> "Job failed.";
			default -> "";

		};

		// Every parameter is passed as a string, including the numeric ones.
		paramValue.add("" + jobStatus);
		paramValue.add(jobStatusDescription);
		paramValue.add("" + jobDetails.getJobId() + "");
		paramValue.add(jobDetails.getSchedularId() + "");
		userImportDao.executeInsertUpdateSqlQuery(tempStr, paramValue, false, sqlUtilCon);

		// Only -1 calls the remote job service, and an exception from that call reaches the
		// caller.
		if (jobStatus == -1) {
			// Update Job failed in MiviVik
			updateJobFailedStatusInSapphire(sapServerIP, sapPort, tenantName, jobDetails, sslStatus);
		}

	}

	/**
	 * Description : Get the user data from cloud connector for particular scheduler
	 * id and organizational unit and return it as a list
	 * 
	 * @param schedularId
	 * @param organizationalUnit
	 * @param tenantName
	 * @return
	 * @throws SQLException
	 */
	private List<Map<String, String>> getUserdetailsFromCloudOutputDataForJob(int schedularId,
			String organizationalUnit, String tenantName) throws SQLException {
		List<Map<String, String>> userDetailsList = new ArrayList<>(5);

		// Rows come from the "ims" database, filtered by scheduler id and by AliasName equal to
		// the tenant name.
		try (Connection conn = new JdbCConnection().getConnection("ims");
				PreparedStatement pstmt = conn.prepareStatement("select GenericData from cloud_outputdata "
						+ "where UniqueID = ? and AliasName = ? and GenericData like ?")) {

			pstmt.setInt(1, schedularId);

			pstmt.setString(2, tenantName);
			// The LIKE pattern selects rows for one OU by prefix; for example, OU "ou=Sales" gives
			// "OUName####ou=Sales$$$$%".
			pstmt.setString(3, "OUName" + "####" + organizationalUnit + "$$$$" + "%");

			try (ResultSet res = pstmt.executeQuery()) {
				while (res.next()) {
					String genericData = res.getString("GenericData");
					// Blank rows and marker rows are skipped, so only user records are parsed.
					if (genericData != null && !genericData.trim().isEmpty()
							&& !genericData.startsWith(SAPP_USERSYNC)
							&& !genericData.startsWith(SAPP_OU_NAME)) {
						userDetailsList.add(getUserDetailsMapFromGenericData(genericData));
					}
				}
			}
		}
		return userDetailsList;
	}

	/**
	 * Description : Read genericData and convert and return map with attribute and
	 * value pair
	 * 
	 * @param genericData
	 * @return
	 */
	private Map<String, String> getUserDetailsMapFromGenericData(String genericData) {
		// GenericData is "k1####v1$$$$k2####v2". For example, "OUName####ou=Sales$$$$cn####Ann"
		// gives {OUName=ou=Sales, cn=Ann}. A repeated key keeps its last value.
		Map<String, String> adUserAttributes = new HashMap<>(10);
		Arrays.stream(genericData.replace("$$$$", DOLLAR_SAPP).split(DOLLAR_SAPP)).forEach(attr -> {
			// The limit of -1 keeps a trailing empty value, so "mail####" yields mail="" instead
			// of a one-element array.
			String[] attributeValuePair = attr.replace("####", HASH_SAPP).split(HASH_SAPP, -1);
			adUserAttributes.put(attributeValuePair[0], attributeValuePair[1]);
		});
		return adUserAttributes;
	}

	/**
	 * Returns one Object[] per row in the order key, value, FirstColumn, and callers cast each
	 * column to String.
	 */
	private List<Object[]> getCloudjobConfigData(JobDetailModel jobDetails, int jobConfigGroupId,
			Connection sqlUtilCon) throws SQLException {
		List<Object> paramValues = new ArrayList<>();
		List<String> columnNames = new ArrayList<>();

		paramValues.add(jobConfigGroupId);
		paramValues.add(jobDetails.getSchedularId());
		paramValues.add(jobDetails.getJobId());

		columnNames.add(KEY);
		columnNames.add(VALUE);
		columnNames.add(FIRST_COLUMN);

		return userImportDao.getListFromSQLQuery(CLOUD_JOBCONFIG_QUERY, columnNames, paramValues, sqlUtilCon);
	}

	private void updateJobFailedStatusInSapphire(String sapServerIP, int sapPort, String tenantName,
			JobDetailModel jobDetails, boolean sslStatus) {
		// The client is created on first use and then reused for every later failure call.
		if (restTemplate == null) {
			restTemplate = CloudConnectorUserImportUtil.restTemplateInstance();
		}
		// The JSON body is {"JobIDs": <jobId>, "status": -1}.
		ObjectNode jsonNodes = JsonNodeFactory.instance.objectNode();
		jsonNodes.put("JobIDs", jobDetails.getJobId());
		jsonNodes.put("status", -1);

		HttpEntity<ObjectNode> httpEn = new HttpEntity<>(jsonNodes,
				(MultiValueMap<String, String>) CloudConnectorUserImportUtil.createHeaders("serviceuser",
						"PASSWORD_PLACEHOLDER"));

		String jobDataUrl = ((sslStatus ? HTTPS_PREFIX : HTTP_PREFIX) + sapServerIP + ":" + sapPort
				+ "/MiviVik/rest/job/updatejobstatus?tenantDB=" + tenantName);

		// The Boolean response is not read, and HTTP or connection errors propagate to
		// updateCloudJobDetailsStatus.
		restTemplate.postForObject(jobDataUrl, httpEn, Boolean.class);
	}

}
