/*
 * Imports directory user records into the relational user tables of one schema and runs the
 * follow-up steps of a sync: marking unseen users deleted, queuing status-change emails, saving
 * profile photos and granting roles. importAdUsers normalises each incoming user in place, then
 * sorts it into one of three paths: new user (insert), already imported (merge with stored values,
 * then update), or conflict (same user name with a different GUID, written only to
 * conflictuserdetails). Most writes are JDBC batches flushed at 25 rows, except the userdetails
 * insert, which runs at once because its generated UserID is needed by later rows. Static
 * per-schema caches hold location, department and language data. loadLocationCache,
 * loadDepartmentCache and loadI18nData must run for a schema before importAdUsers, because the
 * lookups read those maps without null checks.
 */
package com.mivivik.user.dao;

import com.pririnia.security.encryption.EncryptionUtil;
import com.mivivik.user.ldap.service.LdapOuService;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.AdUserAdditionFieldsModel;
import com.mivivik.user.model.AdUserDetails;
import com.mivivik.user.model.LdapAttributeListingModel;
import com.mivivik.user.model.UserAuditlogConfigDetail;
import com.mivivik.user.model.UserNotificationModel;
import com.mivivik.user.mysql.JdbCConnection;
import com.mivivik.user.util.SapphireUserImportUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Statement;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class LdapUserImportDao {
	
	/**
	 * The logger is looked up by a fixed package-level name rather than by this class, so its
	 * output goes wherever that logger category is configured.
	 */
	private static final Logger LOG = LoggerFactory.getLogger("com.mivivik.user");
	/**
	 * Placeholder written for a missing account-expiry date, account-locked value or
	 * password-last-set time in processUserFields. Stored rows never hold null for these three
	 * fields.
	 */
	public static final String EMPTY_DATE = "0000-00-00 00:00:00";
    private static final int BATCH_COUNT = 25;
    /**
     * Values written to the UserStatus column: 0 active, 1 disabled, 2 deleted, 3 over the licence
     * limit (getUserStatus uses the literal 3). MERGED_USER_STATUS is written into DeletionAllowed
     * instead, by updateUserDeleationStatus.
     */
    private static final int ACTIVE_USER_STATUS = 0;
    private static final int MERGED_USER_STATUS = 103;
    private static final int UNLICENSED_USER_STATUS = 3;
    private static final int DISABLED_USER_STATUS = 1;
    private static final int DELETED_USER_STATUS = 2;
    /**
     * Domain name given to every user of protocol type 4 when neither the server configuration nor
     * the user record supplies one.
     */
    private static final String ONELOGIN_DEFAULT_DOMAIN_NAME = "ONELOGIN";
    /**
     * Cell-number formats that are kept; any other value is cleared to an empty string. The four
     * alternatives are: an optional +country prefix (1 to 3 digits) followed by 3-3-4 digits,
     * where the first group may be parenthesised and groups may be split by '-', ' ' or '.'; three
     * groups of three digits; three digits followed by three pairs; or exactly twelve digits. For
     * example "(555) 123-4567" matches the first form, while "12345" matches none.
     */
    private static final String MOBILENUMBER_REGEX = "^(\\+\\d{1,3}( )?)?((\\(\\d{3}\\))|\\d{3})[- .]?\\d{3}[- .]?\\d{4}$|^(\\+\\d{1,3}( )?)?(\\d{3}[ ]?){2}\\d{3}$|^(\\+\\d{1,3}( )?)?(\\d{3}[ ]?)(\\d{2}[ ]?){2}\\d{2}$|^\\d{12}$";
    public static final String USER_STATUS_PROPERTY = "userstatus";
    /**
     * Column label of configsettings values, shared by getSettingKeys and
     * sendUserImportNotification.
     */
    public static final String LDAP_SETTING_VALUE = "SettingValue";
    /**
     * Token whose presence in the notification template turns on the OU column. insertStatusMail
     * also strips it from the subject.
     */
    public static final String LDAP_ORGANIZATION_UNIT = "$$OU$$";
    public static final String DOMAINNAME = "domainname";
    /**
     * Per-schema caches shared by every instance and thread. The outer maps are concurrent, but
     * the inner maps are plain HashMaps that the import updates in place.
     */
    private static final Map<String, Set<I18nRecord>> I18N_LANGUAGE = new ConcurrentHashMap<>(1);
    private static final Map<String, Map<String, Integer>> LOCATION_CACHE = new ConcurrentHashMap<>(1);
    private static final Map<String, Map<String, Integer>> DEPARTMENT_CACHE = new ConcurrentHashMap<>(1);


    /**
     * Imports one batch of directory users for a domain and returns "SUCCESS" or "FAILURE". An
     * error for a single user is logged, and any userdetails row already inserted for that user is
     * deleted, but the loop goes on and the result stays "SUCCESS". Only failures outside the
     * per-user block yield "FAILURE": the connection, statement preparation, the final flushes or
     * a missing setting map for the schema. adLdapAttributes maps attribute labels to flags; a 0
     * means the stored database value wins over the incoming one.
     */
    public String  importAdUsers(final List<AdUserDetails> activeDirectoryUsers,int domainId,AdServerConfigurationModel ldapConfig,String schema,Map<String, Integer> adLdapAttributes) {

		Instant start = Instant.now();
		String result="SUCCESS";

		

		// Shared scratch list for single-value queries. It is cleared before each reuse and also
		// handed to deleteNewlyAddedUser.
		List<Object> queryParamValues = new ArrayList<>(5);
		int noOfUsersImported = 0;
		int noOfUsersUpdated = 0;
		int noOfConflictUsers = 0;		
		List<UserAuditlogConfigDetail> userAuditConfigList = new ArrayList<>();		
		
		// One connection serves the whole run, and all eight statements are prepared once and
		// closed together when the try block ends. Rows still queued in a batch therefore have to
		// be executed before the block exits, which the calls after the loop do.
		try (Connection conn = new JdbCConnection().getConnection(schema);
				PreparedStatement updateConflictUser = conn.prepareStatement("update conflictuserdetails set UserStatus = ?, domainname = ?, DomainID = ?, FullName = ?, EmailAddress = ?, Cell_No = ?, Wing = ?, EmployeeID = ?, City = ?, TelephoneNumber = ?, userprincipalname = ?, whenChanged = ?, OUName = ?, Server = ?, BaseDN = ?, LocationID = ?, DepartmentID = ?, AccountExpireDate = ?, IsAccountLocked = ?, BadLoginCount = ?, DeletionAllowed=?, AD_Password_Reset_Time = ?, AD_Password_Never_Expires = ?  where UserName = ? AND DomainID = ? AND Guid = ?");
				PreparedStatement insertConflictUser = conn.prepareStatement("INSERT INTO conflictuserdetails (UserName,Password,domainname,DomainID,UserStatus,Guid,FullName,EmailAddress,Cell_No,Wing,EmployeeID,City,TelephoneNumber,userprincipalname,whenChanged, OUName, Server, BaseDN, LocationID, DepartmentID, DeletionAllowed, AccountExpireDate, IsAccountLocked, BadLoginCount, AD_Password_Reset_Time,AD_Password_Never_Expires) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				PreparedStatement insertUserDetails = conn.prepareStatement("insert into userdetails(UserName,Password,SystemID,DomainID,domainname,UserStatus, Guid,UserPreSyncStatus, whenChanged, OUName, Server, DeletionAllowed,AD_Password_Reset_Time,AD_Password_Never_Expires) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)", Statement.RETURN_GENERATED_KEYS);
				PreparedStatement insertUserManagement = conn.prepareStatement("insert into usermgmt_master (UserID, FullName, EmailAddress, Cell_No, AccessID, EmployeeID, Wing, TelephoneNumber, City, userprincipalname, BaseDN, AccountExpireDate, IsAccountLocked, BadLoginCount, DepartmentID, LocationID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
				PreparedStatement updateUserManagement = conn.prepareStatement("update usermgmt_master set  FullName = ?, EmailAddress = ?, Cell_No = ?, AccessID = ?, EmployeeID = ?, Wing= ?, TelephoneNumber = ?, City = ?, userprincipalname = ?, BaseDN = ?, AccountExpireDate = ?, IsAccountLocked = ?, BadLoginCount = ?, DepartmentID = ?, LocationID = ? where UserID = ?");
				PreparedStatement updateUserDetails = conn.prepareStatement("update userdetails set DomainID = ?, domainname = ?,Guid = ?,whenChanged = ?,OUName = ?, Server = ?, DeletionAllowed = ?, UserStatus = ?, AD_Password_Reset_Time = ?, AD_Password_Never_Expires = ? where UserID = ?");
				PreparedStatement insertServiceRequest = conn.prepareStatement("insert into servicereqmaster_lookup (UserName, ColLookup, PreferredContactMethod, Language) values (?, ?, ?, ?)");
				PreparedStatement updateServiceRequest = conn.prepareStatement("update servicereqmaster_lookup set Language = ? where UserName = ?")) {
			
			
						
			// Seeds the licence counter passed to getUserStatus with the active-user count less a
			// fixed constant. An empty result or a non-numeric value becomes 0. The counter then
			// grows by one for each user inserted in this run.
			String strQuery = "select count(userId)-8 as outputValue from userdetails where UserStatus="+ACTIVE_USER_STATUS;
			int totalUsersImported = NumberUtils.toInt(getUniqueValueFromSQLQuery(strQuery, queryParamValues, conn), 0);			
			// Reads RESTRICT_LOCATION_AND_DEPARTMENT_INFO_FROM_ADSYNC from the shared per-schema
			// settings map. A missing key parses to 0, while a missing schema entry throws and
			// ends the run with "FAILURE".
			int restrictLocationDepartment = NumberUtils.toInt(SapphireUserImportUtil.configSettingMap.get(schema).get("RESTRICT_LOCATION_AND_DEPARTMENT_INFO_FROM_ADSYNC"), 0);
			logTraceLog("update location and department restriction setting values is " +restrictLocationDepartment);
			// One pending-row counter per batched statement. Each is reset to 0 by processBatch
			// once it reaches 25. updatedUserBatchCount covers both updateUserDetails and
			// updateUserManagement, because rows are always added to those two in pairs.
			int updatedConflictUserBatchCount = 0;
			int insertedConflictUserBatchCount = 0;
			int updatedUserBatchCount = 0;
			int insertUserManagementBatchCount = 0;
			int serviceRequestBatchCount = 0;
			int serviceRequestBatchCountForUpdate = 0;
			int userAccessType = ldapConfig.getUserAccessType();

			
			for (AdUserDetails adUser : activeDirectoryUsers) {
				boolean isNewUser = true;
				boolean isConflictedUser = false;
				// Reset for every user, because the API-user and existing-user paths replace it
				// with the stored access type of the matched row.
				userAccessType = ldapConfig.getUserAccessType();
				try {
					int udDeletionAllowed = 1;

					// Computed before processUserFields because it decides both the user status
					// and whether location and department are resolved or left at their default.
					final int isUserDisabled = getUserDisabledStatus(ldapConfig , adUser);

					// Rewrites adUser in place: defaults for null fields, domain name, status, a
					// possibly domain-prefixed user name, and location and department ids.
					// Everything below, including the password hash and the database lookups, uses
					// the rewritten user name.
					processUserFields(adUser, ldapConfig, totalUsersImported, conn, isUserDisabled,restrictLocationDepartment,schema);

					// The initial password hash is derived from the final user name with
					// surrounding and inner spaces removed.
					final String udUserPassword = EncryptionUtil.getHashedPassword(adUser.getUserName().trim()  //NOSONAR
							.replace(" ", ""));
					Map<Integer, String> userAdditionalFiledIdValues = adUser.getUserAdditionalAttributes();
					AdUserDetails userDetailsDataFromDb = null;
					// A user with a matching DomainID 0 row and the same email is treated as
					// already imported: isNewUser becomes false and the access type comes from
					// that row. userDetailsDataFromDb stays null, so the merge, audit comparison
					// and conflict checks below are skipped and the row is updated with the
					// incoming values.
					boolean isApiUserImported = isApiUserImported(ldapConfig, conn, adUser);
					if (isApiUserImported) {
						isNewUser = false;
						userAccessType = adUser.getUserAccessType();
					} else {
						// Finds a user previously imported from any directory (DomainID not 0)
						// with the same user name. The join means a userdetails row without a
						// usermgmt_master row is not found.
						strQuery = "select ud.userId,ud.userName, ud.DomainID, ud.domainname, ud.Guid, ud.whenChanged, ud.OUName, ud.Server, ud.UserStatus,um.FullName,um.EmailAddress,um.Cell_No,um.AccessID,um.EmployeeID,um.Wing, um.TelephoneNumber,um.City,um.userprincipalname,um.BaseDN,um.AccountExpireDate,um.IsAccountLocked,um.BadLoginCount,um.DepartmentID,um.LocationID,ud.ad_password_reset_time,ud.ad_password_never_expires from userdetails ud inner join usermgmt_master um on ud.userid = um.userid and ud.username = ? and ud.DomainID <> 0";						
						List<Object> queryParams = new ArrayList<>();
						queryParams.add(adUser.getUserName());
						userDetailsDataFromDb = getAdUserDetailsFromQuery(strQuery, 0, queryParams, conn);
					}
					if (userDetailsDataFromDb != null) {
						adUser.setUserId(userDetailsDataFromDb.getUserId());
						userAccessType = userDetailsDataFromDb.getUserAccessType();
						String tempDbUserGuid = userDetailsDataFromDb.getGuid();
						// A user name and GUID pair listed as merged is skipped entirely. Its
						// photo bytes are cleared so the later photo pass ignores it unless the
						// cloud-connector flag is set. Its DeletionAllowed is set to 103, which
						// keeps it out of the DeletionAllowed = 0 filter in
						// updateDeletedUsersFromADinDb.
						strQuery = "select UserName as outputValue from conflictusermergedetails where UserName = ? AND Guid = ?";
						queryParamValues.clear();
						queryParamValues.add(adUser.getUserName());
						queryParamValues.add(adUser.getGuid());
						String strQueryResult = getUniqueValueFromSQLQuery(strQuery, queryParamValues, conn);
						if (strQueryResult != null && !strQueryResult.isEmpty()) {
							adUser.setUserProfilePhotoByteArr(null);
							queryParamValues.clear();
							updateUserDeleationStatus(conn, adUser.getUserName(), adUser.getDomainName());
							LOG.info("{} user is merged so updating the user details skipped ", adUser.getUserName());
							continue;
						}
						// Same user name but a different directory object. The main tables keep
						// the original user, and this one is written only to conflictuserdetails:
						// updated if a row for this name and GUID already exists, inserted
						// otherwise.
						if (!adUser.getGuid().equals(tempDbUserGuid)) {
							isConflictedUser = true;
							noOfConflictUsers++;
							strQuery = "select userName,DomainID,  domainname,  Guid,  whenChanged,  OUName,  Server,  UserStatus, FullName, EmailAddress, Cell_No, EmployeeID, Wing,  TelephoneNumber, City, userprincipalname, BaseDN, AccountExpireDate, IsAccountLocked, BadLoginCount, DepartmentID, LocationID,ad_password_reset_time,ad_password_never_expires from conflictuserdetails where UserName = ? AND Guid = ?";
							List<Object> queryParams = new ArrayList<>();
							queryParams.add(adUser.getUserName());
							queryParams.add(adUser.getGuid());
							// Passing 1 tells getAdUserDetailsFromQuery that this query has no
							// userId or accessId columns.
							AdUserDetails conflictedUserDetailDb = getAdUserDetailsFromQuery(strQuery, 1, queryParams, conn);
							if (conflictedUserDetailDb != null) {
								updatedConflictUserBatchCount++;
								LOG.info("{} user is conflicted and updating user details conflictuserdetails table ", adUser.getUserName());
								mergeAdUserDetailsWithDbUser(adLdapAttributes, adUser, conflictedUserDetailDb);
								updateConflictUserDetails(domainId, ldapConfig, updateConflictUser, adUser, udDeletionAllowed);
							} else {
								insertedConflictUserBatchCount++;
								LOG.info("{} user is conflicted and inserting user details conflictuserdetails table ", adUser.getUserName());
								insertNewConflictUser(domainId, ldapConfig, insertConflictUser, adUser, udDeletionAllowed, udUserPassword);
								UserAuditlogConfigDetail userAuditConfig = new UserAuditlogConfigDetail(adUser.getUserId(), "",
										"", "", "", InetAddress.getLocalHost().getHostAddress(), 4, adUser.getFullName(), 0,
										"AD User Import");
								userAuditConfigList.add(userAuditConfig);
							}

						}
						// Both matched and conflicted users leave the new-user path, so only the
						// isConflictedUser flag separates them below.
						isNewUser = false;

					}
					if (!isConflictedUser) {

						if (isNewUser) {							
							noOfUsersImported+=1;
							logTraceLog(String.format("%s user is a new user and inserting  the user details into user tables",adUser.getUserName()));
							// insertNewUser executes immediately and sets adUser's UserID from the
							// generated key. The batched usermgmt_master row added next depends on
							// that id.
							insertNewUser(domainId, ldapConfig, insertUserDetails, adUser, udUserPassword, conn);                           
							insertNewUserMgmtMaster(adUser, insertUserManagement, userAccessType);
							insertUserManagementBatchCount++;
                            insertServiceReqMaster(adUser, insertServiceRequest, ldapConfig, schema);
							serviceRequestBatchCount++;
							// Counts the new user at once, so later users in this same run are
							// checked against a licence total that includes it.
							totalUsersImported+=1;
							UserAuditlogConfigDetail userAuditConfig = new UserAuditlogConfigDetail(adUser.getUserId(), "",
									"", "", "", InetAddress.getLocalHost().getHostAddress(), 1, adUser.getFullName(), 0,
									"AD User Import");
							userAuditConfigList.add(userAuditConfig);
						} else {
							noOfUsersUpdated+=1;							
							logTraceLog(String.format("%s user is already imported  and updating user details ",adUser.getUserName()));
							// Fields flagged 0 in adLdapAttributes are overwritten with stored
							// values before the update, so the stored value is written back
							// unchanged. The flag is checked before the audit comparison, so it
							// compares the merged record against the stored one.
							mergeAdUserDetailsWithDbUser(adLdapAttributes, adUser, userDetailsDataFromDb);

							if (userDetailsDataFromDb != null) {
								UserAuditLogDao.userAuditLogCheck(userDetailsDataFromDb, userAccessType, adUser,
										userAuditConfigList, conn);
							}
							updateUserDetails(domainId, ldapConfig, updateUserManagement, updateUserDetails, userAccessType, adUser,
									udDeletionAllowed);
							updatedUserBatchCount++;
							updateServiceReqMaster(adUser, updateServiceRequest, ldapConfig, schema);
							serviceRequestBatchCountForUpdate++;
						}
						// Runs for both new and updated users after the main-table writes, because
						// the field rows are keyed by adUser's UserID.
						importAdditionalFieldValues(conn, adUser, userAdditionalFiledIdValues, userAuditConfigList,
								isConflictedUser, isNewUser);
					}

					// processBatch executes a statement's batch only when its counter is exactly
					// 25 and returns the counter to store back. The counters grow by one per user,
					// so they always reach 25 exactly.
					insertUserManagementBatchCount = processBatch(insertUserManagement, insertUserManagementBatchCount);
					serviceRequestBatchCount = processBatch(insertServiceRequest, serviceRequestBatchCount);
					// Audit entries are written in groups of about 100, and the remainder is
					// written after the loop.
					if (userAuditConfigList.size() >= 100) {
						UserAuditLogDao.insertAuditLog(userAuditConfigList, conn); //NOSONAR
						userAuditConfigList.clear(); 
					}
					// The paired user updates are flushed together so that the userdetails and
					// usermgmt_master changes for the same 25 users run one after the other.
					if (updatedUserBatchCount == 25) {
						updateUserDetails.executeBatch();
						updateUserDetails.clearBatch();
						updateUserManagement.executeBatch();
						updateUserManagement.clearBatch();
						updatedUserBatchCount = 0;
					}
					
					serviceRequestBatchCountForUpdate = processBatch(updateServiceRequest, serviceRequestBatchCountForUpdate);
					updatedConflictUserBatchCount = processBatch(updateConflictUser, updatedConflictUserBatchCount);
					insertedConflictUserBatchCount = processBatch(insertConflictUser, insertedConflictUserBatchCount);




				} catch (Exception userImportExp) {

					LOG.error("Exception Occurred while importing user {} , User import skipped for user = {} , guid = {}",
							adUser.getUserName(), adUser.getUserName(), adUser.getGuid(), userImportExp);
					// For a new user whose userdetails row was already inserted, that row is
					// deleted and the imported count is reduced by one. Conflicted and updated
					// users are left as they are.
					noOfUsersImported = deleteNewlyAddedUser(queryParamValues, noOfUsersImported, conn, adUser,
							isNewUser, isConflictedUser);
				}
			}
			if (!userAuditConfigList.isEmpty()) {
				UserAuditLogDao.insertAuditLog(userAuditConfigList, conn);
			}                      
			// Executes whatever is still queued after the loop. The statements are closed when the
			// try block ends, so any rows not executed here are dropped.
			executeBatchIfNeeded(updateUserDetails, updatedUserBatchCount);         
			executeBatchIfNeeded(updateConflictUser, updatedConflictUserBatchCount); 
			executeBatchIfNeeded(insertConflictUser, insertedConflictUserBatchCount);
			executeBatchIfNeeded(updateUserManagement, updatedUserBatchCount); 
			executeBatchIfNeeded(insertUserManagement, insertUserManagementBatchCount); 
			executeBatchIfNeeded(insertServiceRequest, serviceRequestBatchCount);
			executeBatchIfNeeded(updateServiceRequest,serviceRequestBatchCountForUpdate); 

			
			// The photo pass runs only after all batches have executed, because it looks users up
			// by user name and domain in the tables just written. Protocol type 4 never runs it.
			if (ldapConfig.getIsImageImportEnabled() ==1 && ldapConfig.getAdProtocolType() != 4) {
				saveAdUsersProfilePhoto(activeDirectoryUsers, domainId, schema);
			}			
			
			
			Instant end = Instant.now();
			LOG.info("AD IMPORT : Number of Users imported = {}, updated = {}, Conflicted users = {},Time taken  = {} seconds",noOfUsersImported,noOfUsersUpdated,noOfConflictUsers,Duration.between(start, end).getSeconds());
				
		} catch (Exception e) {
			result="FAILURE";
			LOG.error("Exception Occurred in LdapUserImportDao method : importAdUsers :: {}", e.getMessage(), e);
		} 

		return result;
	}
	
	/**
	 * Returns 0 after executing and clearing a full batch of exactly 25 rows; any other count
	 * comes back unchanged. For example, 25 runs the batch and returns 0, while 24 returns 24 and
	 * leaves the rows queued.
	 */
	private int processBatch(PreparedStatement statement, int batchSize) throws SQLException {
		if(batchSize == 25){
			statement.executeBatch();
			statement.clearBatch();
			return 0;
		}
		return batchSize;
	}
	
	/**
	 * Executes without clearing, so it is meant only for the final flush before the statements
	 * close.
	 */
	private void executeBatchIfNeeded(PreparedStatement statement, int batchCount) throws SQLException{
	    if(batchCount>0) {
			statement.executeBatch(); 
		}
	}
	private int deleteNewlyAddedUser(List<Object> queryParamValues, int noOfUsersImported, Connection conn,
			AdUserDetails adUser, boolean isNewUser, boolean isConflictedUser) throws SQLException {
		// A non-zero id on a new user means insertNewUser either inserted the row or found an
		// existing one through setUserId. An id of 0 means nothing was written and there is
		// nothing to remove.
		if (!isConflictedUser && isNewUser && adUser.getUserId() != 0) {
			String strQuery = "delete from userdetails where userid=?";
			queryParamValues.clear();
			queryParamValues.add(String.valueOf(adUser.getUserId()));
			executeInsertUpdateSqlQuery(strQuery, queryParamValues, Boolean.FALSE, conn);
			noOfUsersImported -= 1; 
		}
		return noOfUsersImported;
	}

	private static void updateConflictUserDetails(int domainId, AdServerConfigurationModel ldapConfig,
			PreparedStatement updateConflictUser, AdUserDetails adUser, int udDeletionAllowed) throws SQLException { //NOSONAR
		updateConflictUser.setInt(1, adUser.getUserStatus());
		updateConflictUser.setString(2, adUser.getDomainName());
		updateConflictUser.setInt(3, domainId);
		updateConflictUser.setString(4, adUser.getFullName());
		updateConflictUser.setString(5, adUser.getEmailAddress());
		updateConflictUser.setString(6, adUser.getCellNo());
		updateConflictUser.setString(7, adUser.getWing());
		updateConflictUser.setString(8, adUser.getEmployeeId());
		updateConflictUser.setString(9, adUser.getCity());
		updateConflictUser.setString(10, adUser.getTelephoneNumber().toString());
		updateConflictUser.setString(11, adUser.getUserPrincipalName());
		updateConflictUser.setString(12, adUser.getWhenChanged());
		updateConflictUser.setString(13, adUser.getOuName());
		updateConflictUser.setString(14, ldapConfig.getServerCredential().getAdHostName());
		updateConflictUser.setString(15, adUser.getBaseDn());
		updateConflictUser.setInt(16, adUser.getLocationId());
		updateConflictUser.setInt(17, adUser.getDepartmentId());
		updateConflictUser.setString(18, adUser.getAccountExpireDate());
		updateConflictUser.setString(19, adUser.getIsAccountLocked());
		updateConflictUser.setInt(20, adUser.getBadLoginCount());
		updateConflictUser.setInt(21, udDeletionAllowed);
		updateConflictUser.setString(22, adUser.getPasswordLastSetTime());
		updateConflictUser.setInt(23, adUser.getPasswordNeverExpires());
		updateConflictUser.setString(24, adUser.getUserName());
		updateConflictUser.setInt(25, domainId);
		updateConflictUser.setString(26, adUser.getGuid());
		updateConflictUser.addBatch();
	}

	private static void insertNewConflictUser(int domainId, AdServerConfigurationModel ldapConfig,
			PreparedStatement insertConflictUser, AdUserDetails adUser, int udDeletionAllowed, String udUserPassword)
			throws SQLException { //NOSONAR
		insertConflictUser.setString(1, adUser.getUserName());
		insertConflictUser.setString(2, udUserPassword);
		insertConflictUser.setString(3, adUser.getDomainName());
		insertConflictUser.setInt(4, domainId);
		insertConflictUser.setInt(5, adUser.getUserStatus());
		insertConflictUser.setString(6, adUser.getGuid());
		insertConflictUser.setString(7, adUser.getFullName());
		insertConflictUser.setString(8, adUser.getEmailAddress());
		insertConflictUser.setString(9, adUser.getCellNo());
		insertConflictUser.setString(10, adUser.getWing());
		insertConflictUser.setString(11, adUser.getEmployeeId());
		insertConflictUser.setString(12, adUser.getCity());
		insertConflictUser.setString(13, adUser.getTelephoneNumber().toString());
		insertConflictUser.setString(14, adUser.getUserPrincipalName());
		insertConflictUser.setString(15, adUser.getWhenChanged());
		insertConflictUser.setString(16, adUser.getOuName());
		insertConflictUser.setString(17, ldapConfig.getServerCredential().getAdHostName());
		insertConflictUser.setString(18, adUser.getBaseDn());
		insertConflictUser.setInt(19, adUser.getLocationId());
		insertConflictUser.setInt(20, adUser.getDepartmentId());
		insertConflictUser.setInt(21, udDeletionAllowed);
		insertConflictUser.setString(22, adUser.getAccountExpireDate());
		insertConflictUser.setString(23, adUser.getIsAccountLocked());
		insertConflictUser.setInt(24, adUser.getBadLoginCount());
		insertConflictUser.setString(25, adUser.getPasswordLastSetTime());
		insertConflictUser.setInt(26, adUser.getPasswordNeverExpires());
		insertConflictUser.addBatch();
	}

	/**
	 * Inserts the userdetails row at once instead of batching it, so the generated UserID is
	 * available to the batched usermgmt_master insert. A SQLIntegrityConstraintViolationException,
	 * which a duplicate key raises, is absorbed by looking up the existing id. Any other
	 * SQLException goes to the per-user handler in importAdUsers.
	 */
	private static void insertNewUser(int domainId, AdServerConfigurationModel ldapConfig,
			PreparedStatement insertUserDetails, AdUserDetails adUser, String udUserPassword, Connection connection) throws SQLException { //NOSONAR
		
		try {
		insertUserDetails.setString(1, adUser.getUserName());
		insertUserDetails.setString(2, udUserPassword);
		insertUserDetails.setString(3, "ALL"); 
		insertUserDetails.setInt(4, domainId);
		insertUserDetails.setString(5, adUser.getDomainName());
		insertUserDetails.setInt(6, adUser.getUserStatus());
		insertUserDetails.setString(7, adUser.getGuid()); 
		// UserPreSyncStatus -1 marks the row as newly added. constructAlertUserQuery case 3 and
		// insertLdapUserNotify select new users by this value until updateUserPresyncStatus
		// overwrites it.
		insertUserDetails.setInt(8, -1);
		insertUserDetails.setString(9, adUser.getWhenChanged());
		insertUserDetails.setString(10, adUser.getOuName());
		insertUserDetails.setString(11, ldapConfig.getServerCredential().getAdHostName());
		// DeletionAllowed 1 marks the row as seen in this sync, so updateDeletedUsersFromADinDb,
		// which acts only on rows with DeletionAllowed = 0, leaves it alone.
		insertUserDetails.setInt(12,1);
		insertUserDetails.setString(13, adUser.getPasswordLastSetTime());
		insertUserDetails.setInt(14, adUser.getPasswordNeverExpires());
		insertUserDetails.executeUpdate();
		try (ResultSet res = insertUserDetails.getGeneratedKeys()) {
			res.next();
			adUser.setUserId(res.getInt(1));			
		}
		}catch( SQLIntegrityConstraintViolationException se) {
			setUserId(adUser, connection, domainId);
			LOG.debug("While inserting user into userdetails exception got {}",se.getMessage());
		}

	}

	/**
	 * Looks the id up by user name, GUID and domain. If no row matches, adUser keeps whatever id
	 * it already had.
	 */
	private static void setUserId(AdUserDetails adUser, Connection conn, int domainId) throws SQLException {
		String query = "select UserId from userdetails where UserName= ? and guid=? and DomainId =?";
		try (PreparedStatement ps = conn.prepareStatement(query)) {
			ps.setString(1, adUser.getUserName());
			ps.setString(2, adUser.getGuid());
			ps.setInt(3, domainId);
			try (ResultSet rs = ps.executeQuery();){
				if (rs.next()) {
					adUser.setUserId(rs.getInt(1));
				}
			}
		}
	}

	/**
	 * The row is batched, so it is written only at a flush. adUser must already carry the UserID
	 * from insertNewUser, and AccessID for a new user is the configuration's access type.
	 */
	private static void insertNewUserMgmtMaster(AdUserDetails adUser, PreparedStatement insertUserManagement,
			int userAccessType) throws SQLException { //NOSONAR
		insertUserManagement.setInt(1, adUser.getUserId());
		insertUserManagement.setString(2, adUser.getFullName());
		insertUserManagement.setString(3, adUser.getEmailAddress());
		insertUserManagement.setString(4, adUser.getCellNo());
		insertUserManagement.setInt(5, userAccessType);
		insertUserManagement.setString(6, adUser.getEmployeeId());
		insertUserManagement.setString(7, adUser.getWing());
		insertUserManagement.setString(8, adUser.getTelephoneNumber().toString());
		insertUserManagement.setString(9, adUser.getCity());
		insertUserManagement.setString(10, adUser.getUserPrincipalName());
		insertUserManagement.setString(11, adUser.getBaseDn());
		insertUserManagement.setString(12, adUser.getAccountExpireDate());
		insertUserManagement.setString(13, adUser.getIsAccountLocked());
		insertUserManagement.setInt(14, adUser.getBadLoginCount());
		insertUserManagement.setInt(15, adUser.getDepartmentId());
		insertUserManagement.setInt(16, adUser.getLocationId());
		insertUserManagement.addBatch();
	}

	/**
	 * Adds one row to each of the two batched statements. The caller counts them as a single pair,
	 * so both must always be added together.
	 */
	private static void updateUserDetails(int domainId, AdServerConfigurationModel ldapConfig,
			PreparedStatement updateUserManagement, PreparedStatement updateUserDetails, int userAccessType,
			AdUserDetails adUser, int udDeletionAllowed) throws SQLException {  //NOSONAR
		updateUserDetails.setInt(1, domainId);
		updateUserDetails.setString(2, adUser.getDomainName());
		updateUserDetails.setString(3, adUser.getGuid());
		updateUserDetails.setString(4, adUser.getWhenChanged());
		updateUserDetails.setString(5, adUser.getOuName());
		updateUserDetails.setString(6, ldapConfig.getServerCredential().getAdHostName());
		updateUserDetails.setInt(7, udDeletionAllowed);
		updateUserDetails.setInt(8, adUser.getUserStatus());
		updateUserDetails.setString(9, adUser.getPasswordLastSetTime());
		updateUserDetails.setInt(10, adUser.getPasswordNeverExpires());
		updateUserDetails.setInt(11, adUser.getUserId());
		updateUserDetails.addBatch();

		updateUserManagement.setString(1, adUser.getFullName());
		updateUserManagement.setString(2, adUser.getEmailAddress());
		updateUserManagement.setString(3, adUser.getCellNo());
		updateUserManagement.setInt(4, userAccessType);
		updateUserManagement.setString(5, adUser.getEmployeeId());
		updateUserManagement.setString(6, adUser.getWing());
		updateUserManagement.setString(7, adUser.getTelephoneNumber().toString());
		updateUserManagement.setString(8, adUser.getCity());
		updateUserManagement.setString(9, adUser.getUserPrincipalName());
		updateUserManagement.setString(10, adUser.getBaseDn());
		updateUserManagement.setString(11, adUser.getAccountExpireDate());
		updateUserManagement.setString(12, adUser.getIsAccountLocked());
		updateUserManagement.setInt(13, adUser.getBadLoginCount());
		updateUserManagement.setInt(14, adUser.getDepartmentId());
		updateUserManagement.setInt(15, adUser.getLocationId());
		updateUserManagement.setInt(16, adUser.getUserId());
		updateUserManagement.addBatch();
	}

	/**
	 * Only import-job runs with protocol type 3 or 5 check for a user created outside a directory
	 * (DomainID 0) with the same name. When such a row exists, adUser's UserID and access type are
	 * set from it even if the emails differ and false is returned.
	 */
	private static boolean isApiUserImported(AdServerConfigurationModel ldapConfig, Connection conn,
			AdUserDetails adUser) throws SQLException {//NOSONAR
		boolean isApiUserImported = false;
		if (ldapConfig.getIsUserImportJob()
				&& (ldapConfig.getAdProtocolType() == 3 || ldapConfig.getAdProtocolType() == 5)) {
			String strQuery1 = "select ud.UserID as userId, um.EmailAddress as emailAddress, um.AccessID as accessId  from userdetails ud, usermgmt_master um where ud.UserID = um.UserID AND ud.UserName = ? AND ud.DomainID = 0";
			try (PreparedStatement pst = conn.prepareStatement(strQuery1)) {
				pst.setString(1, adUser.getUserName());
				try (ResultSet res = pst.executeQuery();) {
					if (res.next()) {
						adUser.setUserId(res.getInt("userId"));
						adUser.setUserAccessType(res.getInt("accessId"));
						String tempDBUserEmail = res.getString("emailAddress");
						if (tempDBUserEmail.equals(adUser.getEmailAddress())) {
							isApiUserImported = Boolean.TRUE;
						}
					}
				}
			}
		}
		return isApiUserImported;
	}

	/**
	 * Run after an import, this marks as deleted every row of the domain in both tables whose
	 * DeletionAllowed is still 0, meaning the import did not set it to 1 or 103. It then resets
	 * DeletionAllowed to 0 for the whole domain, ready for the next sync. Audit entries for the
	 * deleted users are inserted before the userdetails update.
	 */
	public void updateDeletedUsersFromADinDb(int domainId, int syncType, String whenChanged,Connection conn) throws SQLException {

		String[] toUpdateTables = { "userdetails", "conflictuserdetails" };
		String updateUserStatusQuery = "update MACRO_TABLE_NAME set UserStatus = ? where DomainID = ? and DeletionAllowed = 0";
		String resetDeletionAllowedQuery = "update MACRO_TABLE_NAME set DeletionAllowed = 0 where DomainID = ?";
		// Sync type 1 limits deletion to rows whose whenChanged is at or after the given value.
		// Any other type affects the whole domain.
		if (syncType == 1) {
			updateUserStatusQuery += " AND whenChanged >= ?";
		}

		int noOfUsersDeleted=0;
		for (String toUpdateTable : toUpdateTables) {
			if ("userdetails".equalsIgnoreCase(toUpdateTable)) {
				UserAuditLogDao.insertAuditLogForDeletedUsers(domainId, false, "",conn,syncType,whenChanged,false);
			}
			try (
					PreparedStatement pst1 = conn.prepareStatement(updateUserStatusQuery.replace("MACRO_TABLE_NAME", toUpdateTable));
					PreparedStatement pst2 = conn.prepareStatement(resetDeletionAllowedQuery.replace("MACRO_TABLE_NAME", toUpdateTable))) {
				pst1.setInt(1, DELETED_USER_STATUS);
				pst1.setInt(2, domainId);
				if (syncType == 1) {
					pst1.setString(3, whenChanged);
				}
				// Only the userdetails row count is reported. Rows changed in conflictuserdetails
				// are not added to it.
				int rowsCount = pst1.executeUpdate();
				if ("userdetails".equalsIgnoreCase(toUpdateTable)) {
					noOfUsersDeleted=rowsCount;
				}
				pst2.setInt(1, domainId);
				pst2.executeUpdate();
			}
		}
		LOG.info("AD IMPORT : Total Number of Users moved into deleted state = {}",noOfUsersDeleted);
	}	

	/**
	 * Returns the mandatory attributes (IsMandatory = 2) followed by the attributes mapped in the
	 * chosen configuration. The mapped query excludes IsMandatory 2 so that no attribute appears
	 * twice. On a SQLException the whole result becomes null, including the mandatory entries, so
	 * callers must handle null.
	 */
	public List<LdapAttributeListingModel> getAdLdapAttibutes(AdServerConfigurationModel serverConfig,String schema) {
		
		List<LdapAttributeListingModel> adLdapAttributes = new ArrayList<>(getAdMandatoryAttributes(serverConfig.getAdProtocolType(),serverConfig.getAdServerOperatingSystem(),schema)); //NOSONAR
		try (Connection conn = new JdbCConnection().getConnection(schema);) {			

			// A non-zero default-mapping flag selects configuration master 1. Otherwise the
			// server's own mapping id is used.
			int ldapConfigMasterId = 1;
			if(serverConfig.getDefaultMapping()==0) {
				ldapConfigMasterId=serverConfig.getLdapConfigMasterId();
			}
			// Translates the configured protocol into the ProtocolType value stored with each
			// attribute row (see getProtocolType).
			int sappAdProtocolType = getProtocolType(serverConfig.getAdProtocolType(), serverConfig.getAdServerOperatingSystem());

			String query="select attr.ADDisplayAttribute as adDisplayAttribute, attr.ADLdapAttribute as ldapAttribute, colum.LDAPColumnName as ldapColumnName, attr.ConversionType as conversionType, config.mappingattributeid as mappingAttribute, attr.IsConsiderForCollection as isConsiderForCollection, attr.IsMandatory as isMandarory from ldapattributelisting attr , ldapcolumndetails colum, ldapconfiguration config  where (attr.Attributeid = config.AdAttributeID) and ( colum.Columnid = config.Columnid) and config.LdapConfigMasterID = ? and attr.ProtocolType = ? and attr.IsMandatory != 2";
			
			try(PreparedStatement pstmt = conn.prepareStatement(query)){
				pstmt.setInt(1, ldapConfigMasterId);
				pstmt.setInt(2, sappAdProtocolType);
				try(ResultSet rs=pstmt.executeQuery()){
					while(rs.next()) {
						String adDisplayAttribute = rs.getString("adDisplayAttribute");
						String ldapAttribute = rs.getString("ldapAttribute");
						String ldapColumnName = rs.getString("ldapColumnName");
						int conversionType = rs.getInt("conversionType");
						int mappingAttribute = rs.getInt("mappingAttribute");
						int isConsiderForCollection = rs.getInt("isConsiderForCollection");
						int isMandarory = rs.getInt("isMandarory");
		
						LdapAttributeListingModel ldapAttributeModel = new LdapAttributeListingModel(adDisplayAttribute,
								ldapAttribute, ldapColumnName, conversionType, mappingAttribute, isConsiderForCollection,
								isMandarory);
		
						adLdapAttributes.add(ldapAttributeModel);
					}
				}
			}
		} catch (SQLException exp) {
			adLdapAttributes =null;
			LOG.error("Exception Occurred in LdapUserImportDao method : getAdLdapAttibutes : {}", exp.getMessage(), exp);
		}
		return adLdapAttributes;
	}
	
	
	/**
	 * Loads the additional fields marked for import for the translated protocol type. For each
	 * field whose mapped id is not "userdefined", the id is parsed as a number (a non-numeric
	 * value becomes 0) and the display attribute is looked up. On a SQLException the fields read
	 * so far are returned.
	 */
	public List<AdUserAdditionFieldsModel> getUserAdditionalFields(int adProtocolType, int osType,String schema) {
		List<AdUserAdditionFieldsModel> additionalFields = new ArrayList<>();
		int sappAdProtocolType = getProtocolType(adProtocolType, osType);
		try(Connection conn = new JdbCConnection().getConnection(schema);){
			String query=" select udf.AdditionalFieldID as adFieldId,udfm.MappedAttribute as mappedAttribute, udfm.MappedAttributeID as mappedAttributeId from user_additionalfields udf inner join user_additionalfields_mapping udfm on udf.additionalfieldid = udfm.additionalfieldid where udf.IsFieldToImport = 1 and udfm.protocol_type = ?";
			
			try(PreparedStatement pstmt=conn.prepareStatement(query)){				
				pstmt.setInt(1, sappAdProtocolType);
				try(ResultSet rs =pstmt.executeQuery()){
					while (rs.next()) {
						AdUserAdditionFieldsModel additionalField = new AdUserAdditionFieldsModel();
						additionalField.setAdditionalFieldId(rs.getInt("adFieldId"));
						additionalField.setMappedAttribute(rs.getString("mappedAttribute"));
						additionalField.setMappedAttributeId(rs.getString("mappedAttributeId"));
						additionalFields.add(additionalField);
						// Reassigning query does not affect the outer statement, which was already
						// prepared from the first value.
						if (!"userdefined".equalsIgnoreCase(additionalField.getMappedAttributeId())) {
							query="SELECT ADDisplayAttribute FROM ldapattributelisting WHERE AttributeID = ?";
							try(PreparedStatement childPstmt =conn.prepareStatement(query) ){
								childPstmt.setInt(1, NumberUtils.toInt(additionalField.getMappedAttributeId()));
								try(ResultSet innRs = childPstmt.executeQuery()){
									if (innRs.next()) {
										additionalField.setAdDisplayAttribute(innRs.getString("ADDisplayAttribute"));
									}
								}
								
							}
							
						}
					}
				}			
						
			}	
			LOG.trace("Total no. of user additional fields: {}", additionalFields.size());
		} catch (SQLException exp) {
			LOG.error("Exception Occurred in LdapUserImportService method : getUserAdditionalFields :: {}", exp.getMessage(), exp);
		}
		return additionalFields;
	}

	/**
	 * Fetches the mandatory AD attributes (IsMandatory = 2) that are always imported for the given protocol type.
	 * @param ldapConfigProtocolType
	 * @param osType
	 * @param schema
	 * @return
	 */
	private List<LdapAttributeListingModel> getAdMandatoryAttributes(Integer ldapConfigProtocolType, Integer osType,String schema) {
		List<LdapAttributeListingModel> mandatoryFields = new ArrayList<>();
		// Opens its own connection, separate from the one used by getAdLdapAttibutes. On a
		// SQLException the rows read so far are returned.
		try(Connection conn = new JdbCConnection().getConnection(schema);){
			int adProtocolType = getProtocolType(ldapConfigProtocolType, osType);
			String query="select ADDisplayAttribute, ADLdapAttribute, IsConsiderForCollection from LDAPAttributeListing where IsMandatory = 2 and ProtocolType=?";
			
			try(PreparedStatement pstmt=conn.prepareStatement(query)){
				pstmt.setInt(1, adProtocolType);
				try(ResultSet rs=pstmt.executeQuery()){
					while(rs.next()) {
						mandatoryFields.add(new LdapAttributeListingModel(rs.getString("ADDisplayAttribute"), rs.getString("ADLdapAttribute"), rs.getInt("IsConsiderForCollection"), 2));
					}
				}				
			}
			LOG.trace(" Total no. of mandatory attributes {}" ,mandatoryFields.size());
		} catch (SQLException exp) {
			LOG.error("Exception Occurred in LdapUserImportService method : getAdMandatoryAttributes :: ",exp);
		}
		return mandatoryFields;
	}
	
	/**
	 * The query must alias the wanted column as outputValue. Only the first row is read. The
	 * method returns "" when there are no rows and null when the column value is SQL NULL.
	 */
	public String getUniqueValueFromSQLQuery(String query, List<Object> paramValues,Connection conn) throws SQLException{
		String outputValue = "";
		try(PreparedStatement pstmt = conn.prepareStatement(query)){
			setParameters(paramValues, pstmt);
			try(ResultSet rs =pstmt.executeQuery()){
				if(rs.next()) {
					outputValue = rs.getString("outputValue");
				}
			}			
		} 
		return outputValue;
	}
	
	/**
	 * Maps the configured protocol and OS type to the ProtocolType column value: protocol 2 with
	 * OS 1 gives 2, protocol 2 with any other OS gives 1, then 3 gives 4, 4 gives 5 and 5 gives 6.
	 * Any other protocol, including 1, gives 1. Both arguments are unboxed, so neither may be
	 * null.
	 */
	private int getProtocolType(Integer ldapConfigProtocolType, Integer osType) {
		int adProtocolType = 1;
		if (ldapConfigProtocolType == 2) {
			if (osType == 1) {
				LOG.debug("Protocol Type is Open-ldap");
				adProtocolType = 2;
			}else {
				LOG.debug("Protocol Type is AD");
			}
		} else if (ldapConfigProtocolType == 3) {
			LOG.debug("Protocol Type is Azure");
			adProtocolType = 4;
		} else if (ldapConfigProtocolType == 4) {
			LOG.debug("Protocol Type is One Login");
			adProtocolType = 5;
		} else if (ldapConfigProtocolType == 5) {
			LOG.debug("Protocol Type is Google Workspace");
			adProtocolType = 6;
		}
		return adProtocolType;
	}

	/**
	 * Binds values in list order starting at position 1. Integer values use setInt; every other
	 * type is sent as its toString text, so elements must be non-null. A null or empty list binds
	 * nothing.
	 */
	private void setParameters(List<Object> paramValues, PreparedStatement pstmt) throws SQLException{
		if(paramValues!=null && !paramValues.isEmpty()){
			int paramPos=1;
			for(Object paramValue : paramValues) {
				if (paramValue instanceof Integer val) {
					pstmt.setInt(paramPos, val);
				}else{
					pstmt.setString(paramPos, paramValue.toString());
				}
				paramPos++;
			}			

		}
	}
	
	/**
	 * Returns the affected row count, or the first generated key when returnGenKey is true and a
	 * key comes back. For example, inserting one location returns its new LocationID, say 17,
	 * rather than 1. If no key is produced the row count is returned instead.
	 */
	public int executeInsertUpdateSqlQuery(String query, List<Object> paramValues,boolean returnGenKey,Connection conn) throws SQLException {
		int status = 0;
		try(PreparedStatement pstmt=conn.prepareStatement(query, Statement.RETURN_GENERATED_KEYS)) { 
			setParameters(paramValues, pstmt);
			status = pstmt.executeUpdate();
			if(returnGenKey){
				try(ResultSet rs =pstmt.getGeneratedKeys()){
					if(rs.next()){
						status = rs.getInt(1);
					}
				}				
			}
		}		
		
		return status;
	}
	
	
	public void sendUserImportNotification(AdServerConfigurationModel serverConfigModel,String schema){

		// Runs only when both a notify-detail id and a notify-profile id are configured and the
		// run is not an import job. All errors are logged and never thrown to the caller.
		if(serverConfigModel.getNotifyDetailsId()!=0 && serverConfigModel.getUserNotifyProfileId()!=0) {
			if(!serverConfigModel.getIsUserImportJob()) {
				UserNotificationModel userNotifyModel=new UserNotificationModel();
				try (Connection conn = new JdbCConnection().getConnection(schema);){
					// LDAP_USER_STATUS_NOTIFICATION_ENABLED selects which status groups are
					// mailed, and LDAP_USER_STATUS_MAIL_NUMBER caps how often a user with an
					// unchanged status is repeated. A missing setting leaves its default in the
					// model.
					try(PreparedStatement pstmt= conn.prepareStatement("select SettingValue, SettingKEY from configsettings where SettingKEY in ('LDAP_USER_STATUS_NOTIFICATION_ENABLED', 'LDAP_USER_STATUS_MAIL_NUMBER')");
							PreparedStatement pstmt1= conn.prepareStatement("select EmailSubjectTag,EmailContent from NotificationConfig where NotificationCategoryID = 7 and isActive = 1 and SiteID = 1")){
						try(ResultSet res= pstmt.executeQuery();){
							while(res.next()) {
								String settingKEY = res.getString("SettingKEY");
								if(settingKEY.equals("LDAP_USER_STATUS_NOTIFICATION_ENABLED")) {
									userNotifyModel.setEnabledNotificationStatus(res.getInt(LDAP_SETTING_VALUE));
								}else if(settingKEY.equals("LDAP_USER_STATUS_MAIL_NUMBER")) {
									userNotifyModel.setEmailLimit(res.getInt(LDAP_SETTING_VALUE));
								}
							}							
						}

						// Takes the subject tag and template of the first active category-7
						// notification for site 1. If none exists, both stay unset.
						try(ResultSet res1=pstmt1.executeQuery()) {
							if(res1.next()) {
								userNotifyModel.setEmailContent(res1.getString("EmailContent"));
								userNotifyModel.setEmailSubjectTag(res1.getString("EmailSubjectTag"));
							}
						}						
					}				

					insertLdapUserNotify(serverConfigModel, userNotifyModel, conn);

				} catch (Exception exp) {
					LOG.error("Exception Occurred in LdapUserImportService(sendUserImportNotification) {}",exp.getMessage(),exp);
				} 

			}
		}
	}


	/**
	 * The enabled status selects the mail groups: 1 deleted, 2 disabled, 3 new, 4 deleted and
	 * disabled, 5 all three. Each group gets its own HTML body, and a mail is queued only for a
	 * group that received at least one user. Notified counters are updated for every user read,
	 * whether or not the user was mailed.
	 */
	private void insertLdapUserNotify(AdServerConfigurationModel serverConfigModel,UserNotificationModel userNotifyModel,Connection conn) throws SQLException {
		List<Map<String, String>> alertUser = new ArrayList<>(5);
		StringBuilder deletedUserNotify=new StringBuilder();
		StringBuilder disabledUserNotify=new StringBuilder();
		StringBuilder newUserNotify=new StringBuilder();
		Set<String> receipientEmailList;
		Map<String, Integer> notifiedCountUpdate= HashMap.newHashMap(5);
				
		getUserDetailsForNotification(serverConfigModel, userNotifyModel, conn, alertUser);

		// The header of a body is written only when its group is enabled. The per-user checks
		// below use the same status tests, so no rows are ever appended to a body without its
		// header.
		if(userNotifyModel.getEnabledNotificationStatus()==1 || userNotifyModel.getEnabledNotificationStatus()==4 || userNotifyModel.getEnabledNotificationStatus()==5) {
			setNotificationMailBody(2, deletedUserNotify);
		}
		if(userNotifyModel.getEnabledNotificationStatus()==2 || userNotifyModel.getEnabledNotificationStatus()==4 || userNotifyModel.getEnabledNotificationStatus()==5) {
			setNotificationMailBody(1, disabledUserNotify);
		}
		if(userNotifyModel.getEnabledNotificationStatus()==3 || userNotifyModel.getEnabledNotificationStatus()==5){
			setNotificationMailBody(0,newUserNotify);
		}
		AtomicInteger deletedUserCount = new AtomicInteger();
		AtomicInteger disabledUserCount = new AtomicInteger();
		AtomicInteger newUserCount = new AtomicInteger();

		alertUser.forEach(userdetailsMap -> {
			String userName1 = userdetailsMap.get("username");
			String ouName1 = userdetailsMap.get("ouname");
			int userStatus1 = NumberUtils.toInt(userdetailsMap.get("userstatus"));
			int userPreSyncStatus1 = NumberUtils.toInt(userdetailsMap.get("userpresyncstatus"));
			int notifiedAlertCount1 = NumberUtils.toInt(userdetailsMap.get("notifiedalertcount"));
			String domainName1 = userdetailsMap.get(DOMAINNAME);
            // For protocol types 1 and 2 the shown domain is derived from the user's OU name by
            // LdapOuService instead of the stored domain name.
            if(serverConfigModel.getAdProtocolType()==1 || serverConfigModel.getAdProtocolType()==2) {
				domainName1 = LdapOuService.getDomainName(ouName1, 1);
			}

			// A user is included when its status differs from the snapshot taken by
			// updateUserPresyncStatus, or while its notified count is still below the limit.
			if(userStatus1!=userPreSyncStatus1 || notifiedAlertCount1<userNotifyModel.getEmailLimit()) {                

				if(userStatus1 == DELETED_USER_STATUS) {
					if(userNotifyModel.getEnabledNotificationStatus() == 1 || userNotifyModel.getEnabledNotificationStatus() == 4
							|| userNotifyModel.getEnabledNotificationStatus() == 5) {
						setUserDetailsIntoMailBody(deletedUserNotify, userName1, ouName1, userNotifyModel.getEmailContent(),domainName1);
						deletedUserCount.getAndIncrement();
					}
				} else if(userStatus1 == DISABLED_USER_STATUS) {
					if(userNotifyModel.getEnabledNotificationStatus()==2 || userNotifyModel.getEnabledNotificationStatus()==4 ||
							userNotifyModel.getEnabledNotificationStatus()==5) {
						setUserDetailsIntoMailBody(disabledUserNotify, userName1, ouName1, userNotifyModel.getEmailContent(),domainName1);
						disabledUserCount.getAndIncrement();
					}
				} else {
					// Only users still marked -1 by insertNewUser count as new.
					if(userPreSyncStatus1 == -1 && (userNotifyModel.getEnabledNotificationStatus() == 3 
							|| userNotifyModel.getEnabledNotificationStatus() == 5)) {
						setUserDetailsIntoMailBody(newUserNotify, userName1, ouName1, userNotifyModel.getEmailContent(),domainName1);
						newUserCount.getAndIncrement();
					}
				}


			}

			// The counter cycles between 1 and the limit. With a limit of 3 and an unchanged
			// status, stored counts 0, 1 and 2 are mailed and become 1, 2 and 3. At 3 the user is
			// skipped and the count is reset to 1, so such a user is mailed twice out of every
			// three runs after the first cycle.
			if(notifiedAlertCount1 == userNotifyModel.getEmailLimit()) {
				notifiedCountUpdate.put(userName1,1);
			} else {
				notifiedAlertCount1+=1;
				notifiedCountUpdate.put(userName1,notifiedAlertCount1);
			}

		});

		// The scheduler id is bound as DomainID here, as it is in getUserDetailsForNotification
		// and updateUserDeletionStatus.
		updateUserNotifiedCount(serverConfigModel.getSchedularId(), notifiedCountUpdate,conn);
		receipientEmailList=getRecipientsEmailAddress(serverConfigModel, conn);
		// All mails in this run share one comma-separated recipient string, which insertStatusMail
		// stores in a single detail row.
		String receipientEmails = String.join(",", receipientEmailList);
		
		if(deletedUserCount.get()>0) {
			insertStatusMail(deletedUserNotify, userNotifyModel.getEmailSubjectTag(),receipientEmails, conn);
		}	
		if(disabledUserCount.get()>0) {
			insertStatusMail(disabledUserNotify, userNotifyModel.getEmailSubjectTag(), receipientEmails, conn);
		}	
		if(newUserCount.get()>0) {
			insertStatusMail(newUserNotify, userNotifyModel.getEmailSubjectTag(), receipientEmails, conn);
		}
	}


	private void getUserDetailsForNotification(AdServerConfigurationModel serverConfigModel,
			UserNotificationModel userNotifyModel, Connection conn, List<Map<String, String>> alertUser)
					throws SQLException {		


		// The status filter in the WHERE clause is built from class constants, and the only bound
		// parameter is the domain id.
		StringBuilder alertUserQuery = constructAlertUserQuery(userNotifyModel);
		try (PreparedStatement pstmt = conn.prepareStatement(alertUserQuery.toString())) {
			pstmt.setInt(1, serverConfigModel.getSchedularId()); 

			try (ResultSet res = pstmt.executeQuery();) {
				while (res.next()) {
					// Values are kept as strings and parsed back with NumberUtils.toInt, so a null
					// status or count is treated as 0.
					Map<String, String> userDetails =HashMap.newHashMap(5);
					userDetails.put("username", res.getString("UserName"));
					userDetails.put("ouname", res.getString("OUName"));
					userDetails.put("userstatus", res.getString("UserStatus"));
					userDetails.put("userpresyncstatus", res.getString("UserPreSyncStatus"));
					userDetails.put("notifiedalertcount", res.getString("NotifiedAlertCount"));
					userDetails.put(DOMAINNAME, res.getString(DOMAINNAME));
					alertUser.add(userDetails);
				}
			}			
		}


	}


	private StringBuilder constructAlertUserQuery(UserNotificationModel userNotifyModel) {
		StringBuilder alertUserQuery = new StringBuilder("select UserName,OUName,UserStatus,UserPreSyncStatus,NotifiedAlertCount,domainname from userdetails where DomainID = ?");
		// The default branch, used for 1 and for any unknown setting, selects deleted users. For
		// an unknown setting no mail body is started, so such users only get their counters
		// updated.
		switch (userNotifyModel.getEnabledNotificationStatus()) {
		case 2:
			alertUserQuery.append(" and UserStatus = "+DISABLED_USER_STATUS);
			break;
		case 3:
			alertUserQuery.append(" and UserStatus = "+ACTIVE_USER_STATUS+" and UserPreSyncStatus = -1");
			break;
		case 4:
			alertUserQuery.append(" and UserStatus in ("+DELETED_USER_STATUS+","+DISABLED_USER_STATUS+")");
			break;
		case 5:
			alertUserQuery.append(" and UserStatus in ("+DELETED_USER_STATUS+","+DISABLED_USER_STATUS+","+ACTIVE_USER_STATUS+")");
			break;
		default:
			alertUserQuery.append(" and UserStatus = "+DELETED_USER_STATUS);
			break;
		}
		return alertUserQuery;
	}

	/**
	 * Writes the shared HTML header, the group's sentence and the column headings. The tags left
	 * open here are closed by insertStatusMail. Statuses other than 0, 1 and 2 throw
	 * IllegalStateException, but callers pass only those three.
	 */
	private void setNotificationMailBody(int enailAlertUserStatus, StringBuilder emailBody) {
		emailBody.append("<html>\n    <body>\n"
				+ "        <table  width='100%' class='sample'>\n"
				+ "            <tr><td>Dear All,</td></tr>\n"
				+ "            <tr><td><br />\n"
				+ "            <tr><td> <br />\n");

		switch (enailAlertUserStatus) {
		case ACTIVE_USER_STATUS:
			emailBody.append("This notification is to inform you on the addition of the following users from the AD.");
			break;
		case DISABLED_USER_STATUS:
			emailBody.append("This notification is to inform you on the disabling of the following users from the AD.");
			break;
		case DELETED_USER_STATUS:
			emailBody.append("This notification is to inform you on the deletion of the following users from the AD.");
			break;
		default:
			throw new IllegalStateException("Unexpected value: " + enailAlertUserStatus);
		}

		emailBody.append("<br /><br /></td></tr>\n" + "<table  width='100%' class='sample', border='1'>\n"
				+ "    <tr><td width='25%'><b> User Name </b></td>\n" + "        <td width='25%'><b> OU </b></td>\n"
				+ "        <td width='25%'><b> Domain </b></td>\n" + "    </tr>\n");
	}

	private void setUserDetailsIntoMailBody(StringBuilder emailBody,String userName,String ouName,String emailContent,String domainName) {
		// The OU column is filled only when the template contains the OU token. OU names of 64 or
		// more characters are cut to their first 63 before escaping; a 70-character name keeps 63
		// characters followed by a line break. An empty OU becomes a bare line break.
		if(emailContent.contains(LDAP_ORGANIZATION_UNIT)) {
			if(ouName.isEmpty()) {
				ouName=("<br />");
			}else if(ouName.length()>=64) {
				ouName = StringEscapeUtils.escapeHtml(ouName.substring(0,63)) + "<br />";
			}else {
				ouName = StringEscapeUtils.escapeHtml(ouName);
			}
		}
		emailBody.append("<tr><td width='25%'>");
		emailBody.append(StringEscapeUtils.escapeHtml(userName));
		emailBody.append("</td><td width='25%'>");
		if (emailContent.contains(LDAP_ORGANIZATION_UNIT)) {
			emailBody.append(ouName);
		} else {
			emailBody.append("--");
		}
		emailBody.append("</td><td width='25%'>");
		// The user name is always HTML-escaped, and the domain is escaped when shown. The other
		// two columns show "--" when the template lacks their token.
		if (emailContent.contains("$$Domain$$")) {
			emailBody.append(StringEscapeUtils.escapeHtml(domainName));
		} else {
			emailBody.append("--");
		}
		emailBody.append("</td></tr>");

	}

	/**
	 * Collects addresses from the notify row's user list and access-group list. The set removes
	 * addresses that appear in both. If no notify row exists, both lists stay "0", which the
	 * helpers treat as empty.
	 */
	private Set<String> getRecipientsEmailAddress(AdServerConfigurationModel serverConfigData, Connection conn) throws SQLException {

		Set<String> recipientEmails = new HashSet<>();
		String userIds="0";
		String accessIds="0";
		try(PreparedStatement pstmt = conn.prepareStatement("SELECT AccessIDs, UserIDs from notify_detail where NotifyID = ?");){
			pstmt.setInt(1, serverConfigData.getNotifyDetailsId());
			try( ResultSet res=pstmt.executeQuery();){
				if(res.next()) {
					userIds = res.getString("UserIDs");
					accessIds = res.getString("AccessIDs");
				}
			}
			
		}
		getUserEmailIds(userIds, conn, recipientEmails);

		getAccessEmailIds(accessIds, conn, recipientEmails);


		return recipientEmails;
	}

	/**
	 * Closes the HTML left open by setNotificationMailBody, so it must be called exactly once per
	 * body. The master row gets the subject and body, and its generated id links one detail row
	 * holding all recipients. If no key is returned, the detail row is written with id 0.
	 */
	private void insertStatusMail(StringBuilder emailNotifyBody, String emailSubject, String recipients, Connection conn) throws SQLException {		
		emailNotifyBody.append("</table></td></tr>");
		int emailNotificationID;
		String modifiedEmailSubject = emailSubject;
		// The subject has the user-name, OU and domain tokens removed, because one mail lists many
		// users. A null or empty tag falls back to a fixed subject.
		if(emailSubject!=null && !emailSubject.isEmpty()) {
			modifiedEmailSubject=emailSubject.replace("$$UserName$$", "").replace(LDAP_ORGANIZATION_UNIT, "").replace("$$Domain$$", "");
		}else {
			modifiedEmailSubject = "User status Information";
		}

		try(PreparedStatement master = conn.prepareStatement(
				"insert into Generic_EmailNotifications_Master (Subject, Body, MessageCreatedTime, SentStatus, Retries, MessageScheduledTime, ModuleID, ModuleReferenceID) Values (?,?,NOW(),0,0,NOW(),8,0)", Statement.RETURN_GENERATED_KEYS);
				PreparedStatement details = conn.prepareStatement("insert into Generic_EmailNotifications_Details (EmailNotificationID, SendTo, Status) Values (?,?,0)");){
			master.setString(1, modifiedEmailSubject);
			master.setString(2, emailNotifyBody.toString());
			master.executeUpdate();
			try(ResultSet res= master.getGeneratedKeys();){
				if(res.next()) {
					emailNotificationID=res.getInt(1);
				}else {
					emailNotificationID=0;
				}
			}		

			details.setInt(1, emailNotificationID);
			details.setString(2, recipients);
			details.executeUpdate();
		}	

	}	





	/**
	 * Copies each user's current status into UserPreSyncStatus for the domain. The next
	 * notification pass then compares against this snapshot, and the -1 new-user marker is
	 * overwritten.
	 */
	public void updateUserPresyncStatus(int domainId,String schema) throws SQLException {
		try (Connection conn = new JdbCConnection().getConnection(schema);
				PreparedStatement pstmt = conn.prepareStatement("Update UserDetails set UserPreSyncStatus = UserStatus where domainID = ?");
				){
				pstmt.setInt(1, domainId);			
				pstmt.executeUpdate();			
			}
		
	}

	/**
	 * Returns only the listed keys that exist in configsettings. Absent keys are missing from the
	 * map rather than present with a null value.
	 */
	public Map<String,String> getSettingKeys(Connection conn) throws SQLException {
		Map<String,String> configSettingKeys = HashMap.newHashMap(10);

		String query="select SettingValue, SettingKEY from configsettings where SettingKEY in\n"
				+" ('RESTRICT_LOCATION_AND_DEPARTMENT_INFO_FROM_ADSYNC', 'ATTACHMENTSPATH', 'GSS_AUTHENTICATION',\n"
						+" 'LDAP_OU_LISTING', 'LDAP_CUSTOM_FILTER', 'LDAP_SCOPE_LEVEL_USERIMPORT','MODULES_Enabled',\n"
						+" 'PASSWORDVAULT_INTEGRATION','AD_PROJECTROLE_REMOVAL')\n";

		try(PreparedStatement pstmt=conn.prepareStatement(query); ResultSet res = pstmt.executeQuery()){
			while(res.next()){
				configSettingKeys.put(res.getString("SettingKEY"),res.getString(LDAP_SETTING_VALUE));
			}
		}		

		return configSettingKeys;

	}
	
	/**
	 * Writes the per-user counters in batches of 20 and executes any remainder at the end.
	 */
	private void updateUserNotifiedCount(int domainId, Map<String, Integer> paramObject,Connection conn) throws SQLException {		
		try (PreparedStatement pstmt = conn.prepareStatement("Update UserDetails set NotifiedAlertCount = ? where domainID = ? and UserName = ?")){			
			int batchCount=0;			
			for (Map.Entry<String, Integer> entry : paramObject.entrySet()) {
				pstmt.setInt(1, entry.getValue());
				pstmt.setInt(2, domainId);
				pstmt.setString(3, entry.getKey());				
				pstmt.addBatch();				
				batchCount++;
				if(batchCount == 20) {
					pstmt.executeBatch();
					pstmt.clearBatch();
					batchCount=0;
				}
			}
			if(batchCount>0) {
				pstmt.executeBatch();
			}
		} 
		
	}	

	/**
	 * Takes the user's language, or "en_gb" when none is set, and keeps it only if it matches a
	 * cached language code or name, ignoring case. Otherwise it falls back to the configuration's
	 * language, and then to "en_gb". For example, a user value missing from i18n_language_master,
	 * with a configuration language of "de_de", yields "de_de".
	 */
	private String getLanguage(AdUserDetails adUser, AdServerConfigurationModel ldapConfig, String schema) {
		String language = adUser.getLanguageCode()!=null?(String) adUser.getLanguageCode():"en_gb";
		language = getLanguageCode(language,schema);
		if(language.trim().isEmpty()) {
			language=ldapConfig.getLanguageCode()!=null && !ldapConfig.getLanguageCode().trim().isEmpty()?ldapConfig.getLanguageCode():"en_gb";
		}
		return language;
	}

	/**
	 * Queues the new user's service-request preferences: a fixed lookup column list, contact
	 * method 1 and the resolved language.
	 */
	private void insertServiceReqMaster(AdUserDetails adUser, PreparedStatement insertServiceRequest,
			AdServerConfigurationModel ldapConfig, String schema) throws SQLException {  //NOSONAR
			String language = getLanguage(adUser, ldapConfig, schema);
		insertServiceRequest.setString(1, adUser.getUserName());
		insertServiceRequest.setString(2, "ProblemId,Title,Owner,CurrentStatus,CreationTime,SubmittedBy");
		insertServiceRequest.setInt(3, 1);
		insertServiceRequest.setString(4, language); 
		insertServiceRequest.addBatch();						
	}

	/**
	 * For existing users only the language is refreshed, matched by user name.
	 */
	private void updateServiceReqMaster(AdUserDetails adUser, PreparedStatement updateServiceRequest,
			AdServerConfigurationModel ldapConfig, String schema) throws SQLException {   //NOSONAR
			String language = getLanguage(adUser, ldapConfig, schema);
		updateServiceRequest.setString(1, language); 
		updateServiceRequest.setString(2, adUser.getUserName());
		updateServiceRequest.addBatch();		
	}
	
	/**
	 * Upserts each additional field value immediately, one statement per field, writing null
	 * values as "". An audit entry is recorded before each write. Any exception is logged and
	 * swallowed so that the user's main import still counts as successful.
	 */
	private void importAdditionalFieldValues(Connection conn, AdUserDetails adUser,	Map<Integer, String> userAdditionalFieldIdValues, List<UserAuditlogConfigDetail> userAuditConfigList, boolean isConflictedUser,boolean isNewUser) {		
		try {	
			logTraceLog(String.format("importing/updating user additional Fields for user %s  ",adUser.getUserName()));
			String strQuery = "insert into user_additionalFieldValues(userID, additionalFieldID, additionalFieldValue) values(?, ?, ?)  ON DUPLICATE KEY UPDATE additionalFieldValue = ?";
			if (userAdditionalFieldIdValues != null && !userAdditionalFieldIdValues.isEmpty()) {				
				for (var entry : userAdditionalFieldIdValues.entrySet()) {
					String addV = entry.getValue()!=null?entry.getValue():"";					
					UserAuditLogDao.insertAdditinalFieldToLog(adUser.getUserId(), entry.getKey(), addV,adUser.getFullName(), conn, userAuditConfigList, isConflictedUser,isNewUser);
					try (PreparedStatement pstmt = conn.prepareStatement(strQuery)) {

						pstmt.setInt(1, adUser.getUserId());
						pstmt.setInt(2, entry.getKey());
						pstmt.setString(3, addV);
						pstmt.setString(4, addV);
						pstmt.executeUpdate();						
					}
				}				
			}

		} catch (Exception uadd) {			
			LOG.error("while updating additional values  exception causht  {}",uadd.getMessage(),uadd);
		}
	}

	/**
	 * Returns 1 when the location name is empty, or when the user is disabled and the restriction
	 * setting is 1. Otherwise it returns the cached id, or inserts a new location, caches its
	 * generated id and returns that. Names match exactly and are case-sensitive. The schema's
	 * cache must have been loaded, because the map is used without a null check.
	 */
	private int determineLocationId(final int isUserDisabled, AdUserDetails adUser,int restrictLocationDepartment,Connection conn,String schema) throws SQLException {
        String locationName = adUser.getLocationName();
        int locationId = 1;
        if(locationName!=null && !locationName.isEmpty()) {
			if (isUserDisabled == 1 && restrictLocationDepartment == 1) {
				LOG.trace("AD IMPORT : fetched default locationId for user {}", adUser.getUserName());
			} else {
				Map<String, Integer> locationMap = LOCATION_CACHE.get(schema);
				if (locationMap.containsKey(locationName)) {
					locationId = locationMap.get(locationName);
				} else {
					String strQuery = "insert into servicedesklocationmaster(LocationName) values(?)";
					List<Object> queryParamValues = new ArrayList<>(2);
					queryParamValues.add(locationName);
					locationId = executeInsertUpdateSqlQuery(strQuery, queryParamValues, true, conn);
					locationMap.put(locationName, locationId);
				}
				LOG.trace("AD IMPORT : fetched locationId for the location {} for user {}", locationName, adUser.getUserName());
			}
		}
        return locationId;
    }

	/**
	 * Works the same way as determineLocationId, using the department master table and
	 * DEPARTMENT_CACHE.
	 */
	private int determineDepartmentId(final int isUserDisabled, AdUserDetails adUser,int restrictLocationDepartment, Connection conn, String schema) throws SQLException {
		int departmentId = 1;
		String departmentName = adUser.getDepartmentName();
		if(departmentName!=null && !departmentName.isEmpty()) {
			if (isUserDisabled == 1 && restrictLocationDepartment == 1) {
				LOG.trace("AD IMPORT : fetched default departmentId for user {}", adUser.getUserName());
			} else {
				Map<String, Integer> departmentMap = DEPARTMENT_CACHE.get(schema);
				if (departmentMap.containsKey(departmentName)) {
					departmentId = departmentMap.get(departmentName);
				} else {
					String strQuery = "insert into departmentmaster(DepartmentName) values(?)";
					List<Object> queryParamValues = new ArrayList<>(2);
					queryParamValues.add(departmentName);
					departmentId = executeInsertUpdateSqlQuery(strQuery, queryParamValues, true, conn);
					departmentMap.put(departmentName, departmentId);
				}
				LOG.trace("AD IMPORT : fetched departmentId for the department {} for user {}", departmentName, adUser.getUserName());
			}
		}
        return departmentId;
    }

	private void generateUserName(AdUserDetails adUser, String udUserPrincipalName,AdServerConfigurationModel ldapConfig, Connection conn, String udEmail,String udDomainName) throws SQLException {
		String userName = adUser.getUserName();
		if (userName == null || userName.isEmpty()) {
			userName = generateInitialUserName(adUser, ldapConfig, udUserPrincipalName);
		}
		UserDbDetails userDetails = queryUserDetailsFromDb(conn, userName, adUser);
		LOG.debug("Checking if Username is already exists for username {}", userName);
		if (userDetails != null && udDomainName != null && !udDomainName.trim().isEmpty() && !shouldIgnoreDomainSuffix(ldapConfig, userDetails, udEmail, conn, userName, adUser)) {
			logTraceLog("AD IMPORT : Ad user " + userName + " is a multi domain User");
			userName =  udDomainName + "\\" + userName;
			LOG.debug("User is a multidomain User, updating username as {} ", userName);
		}

		adUser.setUserName(userName);
	}

	/**
	 * The plain name is kept when the user is not treated as multi-domain, or when it is
	 * multi-domain but the stored clash row has status 2 (deleted).
	 */
	private boolean shouldIgnoreDomainSuffix(AdServerConfigurationModel ldapConfig, UserDbDetails userDetails,String udEmail, Connection conn, String userName, AdUserDetails adUser) throws SQLException {
		boolean isMultiDomainUser = checkIfUserIsMultiDomain(ldapConfig, userDetails, udEmail, conn, userName, adUser);
		if (isMultiDomainUser && userDetails.userStatus == DELETED_USER_STATUS) {
			return true;
		}
		return !isMultiDomainUser;
	}

	/**
	 * The chosen value must contain "@", because substring(0, -1) throws otherwise.
	 */
	private String generateInitialUserName(AdUserDetails adUser, AdServerConfigurationModel ldapConfig, String udUserPrincipalName) {
		String tempUserName = ldapConfig.getAdProtocolType() == 5 ? adUser.getEmailAddress() : udUserPrincipalName;
		return tempUserName.substring(0, tempUserName.indexOf("@"));
	}

	/**
	 * Returns only the first row for the name whose GUID differs from the incoming one, or null
	 * when there is none.
	 */
	private UserDbDetails queryUserDetailsFromDb(Connection conn, String userName, AdUserDetails adUser) throws SQLException {
		String strQuery = "select ud.UserName, ud.DomainID, um.EmailAddress, ud.userstatus from userdetails ud, usermgmt_master um where ud.UserID = um.UserID AND ud.UserName = ? AND ud.Guid <> ? ";
		try (PreparedStatement pst = conn.prepareStatement( strQuery);) {
			pst.setString(1, userName);
			pst.setString(2, adUser.getGuid());
			try (ResultSet res = pst.executeQuery();) {
				return res.next()
						? new UserDbDetails(res.getString("UserName"), res.getString("EmailAddress"),
								res.getInt("DomainID"), res.getInt("userstatus"))
						: null;
			}

		}
	}

	/**
	 * A clash is not treated as multi-domain in two cases. The first is an import-job run of
	 * protocol type 3 or 5 where the clashing row has DomainID 0 and the same email, which is the
	 * API-user case. The second is when a conflict row already exists for this name and GUID, so
	 * the user keeps its plain name and is again detected as a conflict.
	 */
	private boolean checkIfUserIsMultiDomain(AdServerConfigurationModel ldapConfig, UserDbDetails userDbDetails,
			String udEmail, Connection conn, String userName, AdUserDetails adUser) throws SQLException {
		boolean isMultiDomainUser = true;
		if (ldapConfig.getIsUserImportJob()
				&& (ldapConfig.getAdProtocolType() == 3 || ldapConfig.getAdProtocolType() == 5)
				&& userDbDetails.domainId == 0 && userDbDetails.emailAddress.equals(udEmail)) {
			isMultiDomainUser = false;
		}
		String strQuery = "select UserName, Guid from conflictuserdetails where UserName = ? AND Guid = ?";
		try (PreparedStatement pst = conn.prepareStatement( strQuery) ){
			pst.setString(1, userName);
			pst.setString(2, adUser.getGuid());
			try(ResultSet res = pst.executeQuery();){
				if (res.next()) {
					isMultiDomainUser = Boolean.FALSE;
				}
			}
			
		}
		return isMultiDomainUser;
	}

	/**
	 * Uses the first non-empty source in this order: the server configuration, the user record,
	 * then the protocol-specific derivation.
	 */
	private String determineDomainName(AdServerConfigurationModel ldapConfig, AdUserDetails adUser, String udUserPrincipalName) {
		String udDomainName = Optional.ofNullable(ldapConfig.getServerCredential().getAdDomainName()).orElse("");
		if (udDomainName.isEmpty()) {
			udDomainName = Optional.ofNullable(adUser.getDomainName()).orElse("");
			if (udDomainName.isEmpty()) {
				udDomainName = getDomainNameBasedOnProtocol(ldapConfig, adUser, udUserPrincipalName, udDomainName);
			}
		}
		return udDomainName;
	}

	/**
	 * Protocol 3 derives the domain from the user principal name, protocol 4 uses the fixed
	 * default, and protocol 5 uses the email. Blank sources and other protocols keep the value
	 * passed in, which is empty when called from determineDomainName.
	 */
	private String getDomainNameBasedOnProtocol(AdServerConfigurationModel ldapConfig, AdUserDetails adUser, String udUserPrincipalName, String udDomainName) {
		switch (ldapConfig.getAdProtocolType()) {
			case 3:
				udDomainName = udUserPrincipalName.isBlank() ? udDomainName : parseDomainName(udUserPrincipalName);
				break;
			case 4:
				udDomainName = ONELOGIN_DEFAULT_DOMAIN_NAME;
				break;
			case 5:
				udDomainName = adUser.getEmailAddress().isBlank() ? udDomainName: parseDomainName(adUser.getEmailAddress());
				break;
			default:
				logTraceLog( " default case protocol type not found ");
				break;
		}
		return udDomainName;
	}

	private String parseDomainName(String inputString) {
		return inputString.substring(inputString.indexOf("@") + 1).replace(".", " ").split(" ")[0].toUpperCase();
	}

	/**
	 * Returns 1 for disabled and 0 otherwise, with each protocol using its own source field.
	 * Unknown protocol types are always treated as enabled.
	 */
	private int getUserDisabledStatus(AdServerConfigurationModel ldapConfig , AdUserDetails adUserDetails ) {
		int isUserDisabled;
		switch (ldapConfig.getAdProtocolType()) {
		case 2:
			// Only the lowest hex digit of the account-control value is compared with "2". For
			// example, 0x202 ends in "2" and counts as disabled, while 0x200 ends in "0" and does
			// not.
			isUserDisabled = getUserDisabledStatusFromLdap(adUserDetails.getUserAccountControl()).equals("2") ? 1 : 0;
			break;
		case 3:
			isUserDisabled = adUserDetails.isAzureAccountEnabled() ? 0 : 1;
			break;
		case 4:
			// For protocol type 4 the incoming status field is inverted: 0 from the source means
			// disabled.
			isUserDisabled = adUserDetails.getUserStatus() == 0 ? 1 : 0;
			break;
		case 5:
			isUserDisabled = adUserDetails.isAccountSuspended() ? 1 : 0;
			break;
		default:
			isUserDisabled = 0;
			break;
		}
		if(isUserDisabled == 1) {
			LOG.info("{} user is disabled",adUserDetails.getUserName());
		}

		return isUserDisabled;
	}

	/**
	 * Uses its own connection. Users without photo bytes are skipped unless their photo came
	 * through the cloud connector. Only an IOException from writing the file is handled per user;
	 * any other exception ends the whole pass.
	 */
	private void saveAdUsersProfilePhoto(List<AdUserDetails> adUsers, int domainId, String schema) {
	    try (Connection conn = new JdbCConnection().getConnection(schema);) {
	        for (AdUserDetails adUser : adUsers) {
				if(adUser.getUserProfilePhotoByteArr() == null && !adUser.isUserProfilePhotoImportedUsingCloudConnector())
					continue;
				String query = "select um.profilepicture as outputValue from usermgmt_master um inner join userdetails ud on ud.userid = um.userid where ud.username=? and ud.domainId=?";
				List<Object> queryParamValues = new ArrayList<>(3);
				queryParamValues.add(adUser.getUserName());
				queryParamValues.add(domainId);
				String fileNameInDb = getUniqueValueFromSQLQuery(query, queryParamValues,conn);
				// A stored picture name that does not contain "<username>_SAPP_" is kept and the
				// import photo is not applied. Only an empty entry or a name produced by this
				// import is overwritten.
				if(fileNameInDb != null && !fileNameInDb.isEmpty() && !fileNameInDb.toLowerCase().contains((adUser.getUserName() + "_SAPP_").toLowerCase()))
					continue;
				String fileName = adUser.getUserName().replace("\\", "_") + "_SAPP_" + domainId + ".jpg";
	            try {
	            	saveUserProfileImageInFile(fileName, adUser.getUserProfilePhotoByteArr(), schema, Boolean.FALSE, adUser.isUserProfilePhotoImportedUsingCloudConnector());
	            } catch (IOException ioe) {
	            	LOG.error("Unable to save profile photo for user {}", adUser.getUserName(), ioe);
	            	continue;
	            }
	             // The picture column is updated by the UserID set during the import.
	             try(PreparedStatement pst = conn.prepareStatement("update usermgmt_master set ProfilePicture=? where UserID=?");){
					pst.setString(1, fileName);
					pst.setInt(2, adUser.getUserId());
					pst.executeUpdate();			
				}

	           
	        }
	    } catch (Exception e) {
	        LOG.error("Exception Occurred in LdapUserImportDao method : saveAdUsersProfilePhoto :: ",e);
	    }
	}

	private String determineAttachmentLocation(String schema, boolean isFromCloudConnector){
		String attachmentsFolderPath = isFromCloudConnector ? "" : SapphireUserImportUtil.configSettingMap.get(schema).get("ATTACHMENTSPATH");
		File attachmentsPath = new File(attachmentsFolderPath);
		File filePath = new File(".");
		// Strips the last five characters of the working directory's absolute path. For a working
		// directory "/opt/app/bin", the path "/opt/app/bin/." becomes "/opt/app/".
		String attachmentLocation = filePath.getAbsolutePath().substring(0, filePath.getAbsolutePath().length() - 5);
		// For cloud-connector photos the console-management directory name in the path is swapped
		// for the web-management one.
		if (isFromCloudConnector) attachmentLocation = attachmentLocation.replace("ConsoleManagement", "WebManagement");
		// An existing configured attachments folder is used when available. Otherwise a fixed
		// upload folder under the derived base is used. In server mode both get a per-schema
		// subfolder. For cloud-connector photos the configured path is "", which never exists, so
		// the fallback always applies.
		if (attachmentsPath.exists()) {
			attachmentLocation = attachmentsFolderPath+File.separator+(SapphireUserImportUtil.isServer? schema+File.separator : "");
		} else {
			attachmentLocation += "SapphireUploadFiles"+File.separator+(SapphireUserImportUtil.isServer? schema+File.separator : "");
		}
		return attachmentLocation;
	}

	/**
	 * Holds the first clashing row found by queryUserDetailsFromDb for the multi-domain checks.
	 */
	private static class UserDbDetails {
		String username;
		String emailAddress;
		Integer domainId;
		Integer userStatus;

		UserDbDetails(String username, String emailAddress, Integer domainId, Integer userStatus) {
			this.username = username;
			this.emailAddress = emailAddress;
			this.domainId = domainId;
			this.userStatus = userStatus;
		}
	}
	
	/**
	 * Despite its name, logs at debug level, and only when debug is enabled.
	 */
	private void logTraceLog(String message) {
		if (LOG.isDebugEnabled()) {
			LOG.debug(message);
		}
	}

	/**
	 * Every listed attribute is flagged 0, which makes mergeAdUserDetailsWithDbUser keep the
	 * stored value for each of them. "OU Name" is not in this map, so the incoming OU is always
	 * kept.
	 */
	public Map<String, Integer> getDefaultLdapAttributeStatusMap() {
		Map<String, Integer> adLdapAttributesMap = HashMap.newHashMap(20);
		adLdapAttributesMap.put("Logon Name", 0);
		adLdapAttributesMap.put("whenChanged Time", 0);
		adLdapAttributesMap.put("User Control", 0);
		adLdapAttributesMap.put("Cell_No", 0);
		adLdapAttributesMap.put("GUID", 0);
		adLdapAttributesMap.put("Fullname", 0);
		adLdapAttributesMap.put("Wing", 0);
		adLdapAttributesMap.put("EmailAddress", 0);
		adLdapAttributesMap.put("City", 0);
		adLdapAttributesMap.put("EmployeeID", 0);
		adLdapAttributesMap.put("TelephoneNumber", 0);
		adLdapAttributesMap.put("BaseDN", 0);
		adLdapAttributesMap.put("AccountExpireDate", 0);
		adLdapAttributesMap.put("IsAccountLocked", 0);
		adLdapAttributesMap.put("BadLoginCount", 0);
		adLdapAttributesMap.put("DepartmentID", 0);
		adLdapAttributesMap.put("LocationID", 0);
		adLdapAttributesMap.put("UserPrincipalName", 0);
		adLdapAttributesMap.put("PasswordLastSet", 0);
		return adLdapAttributesMap;
	}
	
	/**
	 * Returns the first row as a user record, or null when there are no rows. The query must
	 * provide every column read below.
	 */
	private AdUserDetails getAdUserDetailsFromQuery(String query, int isFromConflictedUsers,List<Object> paramValues,Connection conn) throws SQLException {
		AdUserDetails adUserDetails = null;
		try( PreparedStatement pstmt= conn.prepareStatement(query)){
			if(paramValues!=null && !paramValues.isEmpty()){			
				int paramPos=1;
				for(Object paramValue : paramValues) {
					if (paramValue instanceof Integer intParam) {
						pstmt.setInt(paramPos, intParam);
					} else {
						pstmt.setString(paramPos, paramValue.toString());
					}
					paramPos++;
				}			

			}
			try(ResultSet res = pstmt.executeQuery();){
				if (res.next()) {
					adUserDetails = new AdUserDetails();
					// Only the main-table query selects userId and accessId, so they are read only
					// when the flag is 0.
					if (isFromConflictedUsers == 0) {
						adUserDetails.setUserId(res.getInt("userId"));
						adUserDetails.setUserAccessType(res.getInt("accessId"));
					}
					adUserDetails.setUserName(res.getString("userName"));
					adUserDetails.setUserStatus(res.getInt("UserStatus"));
					adUserDetails.setDomainName(res.getString(DOMAINNAME)); 
					adUserDetails.setWhenChanged(res.getString("whenChanged"));
					adUserDetails.setFullName(res.getString("FullName"));
					adUserDetails.setEmailAddress(res.getString("EmailAddress"));
					adUserDetails.setCellNo(res.getString("Cell_No"));
					adUserDetails.setEmployeeId(res.getString("EmployeeID"));
					adUserDetails.setWing(res.getString("Wing"));
					adUserDetails.setTelephoneNumber(res.getString("TelephoneNumber"));
					adUserDetails.setCity(res.getString("City"));
					adUserDetails.setUserPrincipalName(res.getString("userprincipalname"));
					adUserDetails.setBaseDn(res.getString("BaseDN"));
					adUserDetails.setAccountExpireDate(res.getString("AccountExpireDate"));
					adUserDetails.setIsAccountLocked(res.getString("IsAccountLocked"));
					adUserDetails.setBadLoginCount(res.getInt("BadLoginCount"));
					adUserDetails.setDepartmentId(res.getInt("DepartmentID"));
					adUserDetails.setLocationId(res.getInt("LocationID"));
					adUserDetails.setGuid(res.getString("Guid"));
					adUserDetails.setOuName(res.getString("OUName"));
					adUserDetails.setPasswordLastSetTime(res.getString("ad_password_reset_time"));
					adUserDetails.setPasswordNeverExpires(res.getInt("ad_password_never_expires"));
				}
			}		
			
		}
		return adUserDetails;
	}
	
	/**
	 * Returns 1 for a disabled user. An enabled user gets 3 when a licence limit is set (not -2)
	 * and is already reached, and 0 otherwise. With a limit of 100, a count of 100 gives 3 and a
	 * count of 99 gives 0.
	 */
	private int getUserStatus(AdServerConfigurationModel ldapConfig, int totalUsersImported, int isUserDisabled) {
		int udUserStatus = DISABLED_USER_STATUS;
		if(isUserDisabled == 0){
			udUserStatus = (ldapConfig.getTotalUserLicense() != -2 && ldapConfig.getTotalUserLicense() <= (totalUsersImported)) ? 3 : 0;
		} 
		return udUserStatus;
	}
	

	/**
	 * Normalises adUser in place before any database write.
	 */
	private void processUserFields(AdUserDetails adUser, AdServerConfigurationModel ldapConfig, int totalUsersImported, Connection conn, int isUserDisabled, int restrictLocationDepartment,String schema) throws SQLException {
		String udUserPrincipalName = adUser.getUserPrincipalName()==null?"":adUser.getUserPrincipalName();
		adUser.setUserPrincipalName(udUserPrincipalName);
		// The domain is resolved before generateUserName, which needs it for the prefix.
		final String udDomainName = determineDomainName(ldapConfig, adUser, udUserPrincipalName);		
		int udUserStatus = getUserStatus(ldapConfig, totalUsersImported, isUserDisabled);
		adUser.setUserStatus(udUserStatus);
		adUser.setDomainName(udDomainName);
		String udTelephoneNumber = adUser.getTelephoneNumber()==null?"":(String) adUser.getTelephoneNumber();
		String udCellNo = adUser.getCellNo()==null?"":adUser.getCellNo();
		String udEmail = adUser.getEmailAddress()==null?"":adUser.getEmailAddress();
		adUser.setEmailAddress(udEmail);
		adUser.setTelephoneNumber(udTelephoneNumber);					
		String udEmployeeId = adUser.getEmployeeId()==null?"":adUser.getEmployeeId();
        adUser.setEmployeeId(udEmployeeId);
		String udWing = adUser.getWing()==null?"":adUser.getWing();
		String udCity = adUser.getCity()==null?"":adUser.getCity();
		// The pattern is anchored per alternative, so find() accepts only a whole-string match of
		// one format.
		Pattern p = Pattern.compile(MOBILENUMBER_REGEX);               
		if (!p.matcher(udCellNo).find())
			udCellNo="";
		adUser.setWing(udWing);
		adUser.setCity(udCity);
		adUser.setCellNo(udCellNo);
		// Protocols 3, 4 and 5 need the date separators stripped, so whenChanged is normalised
		// before the user is stored.
		processWhenChanged(adUser,ldapConfig);			                      
		// Missing expiry and locked values both fall back to EMPTY_DATE, so IsAccountLocked may
		// also hold that placeholder.
		String accountExpireDate = adUser.getAccountExpireDate() == null ? EMPTY_DATE : adUser.getAccountExpireDate();
		String isAccountLocked = adUser.getIsAccountLocked() == null ? EMPTY_DATE : adUser.getIsAccountLocked();
		adUser.setIsAccountLocked(isAccountLocked);
        adUser.setAccountExpireDate(accountExpireDate);
		// Runs after the email, UPN and domain defaults above are in place, because it reads all
		// three.
		generateUserName(adUser, udUserPrincipalName,ldapConfig,conn,udEmail,udDomainName);
		// For protocol type 4 the full name is built from first and last name. When the full name
		// is null it falls back to the generated user name, which may carry the domain prefix.
		String udFullName = ldapConfig.getAdProtocolType() == 4 ? adUser.getFirstName() + " " + adUser.getLastName() : adUser.getFullName();
		if (udFullName == null) {
			udFullName = adUser.getUserName();
		}
		adUser.setFullName(udFullName);
        String ouName = adUser.getOuName()==null?"":adUser.getOuName();
		String udBaseDn = adUser.getBaseDn()==null?"":adUser.getBaseDn();
        adUser.setBaseDn(udBaseDn);
		adUser.setOuName(ouName);	
		// A disabled user under the restriction setting gets id 1 for both department and
		// location.
		int departmentId = determineDepartmentId(isUserDisabled, adUser, restrictLocationDepartment,conn,schema);
		int locationId = determineLocationId(isUserDisabled, adUser, restrictLocationDepartment,conn,schema);
		adUser.setLocationId(locationId);
		adUser.setDepartmentId(departmentId);
		String passwordLastSetDate = adUser.getPasswordLastSetTime() == null ? EMPTY_DATE : adUser.getPasswordLastSetTime();
		adUser.setPasswordLastSetTime(passwordLastSetDate);
		
	}

	/**
	 * For protocol types 3, 4 and 5, a blank whenChanged falls back to the creation time, and '-',
	 * ':' and 'T' are removed. A value shaped YYYY-MM-DDThh:mm:ss becomes YYYYMMDDhhmmss. Other
	 * protocols pass the value through unchanged.
	 */
	private static void processWhenChanged(AdUserDetails adUser, AdServerConfigurationModel ldapConfig) {
		String udWhenChanged = adUser.getWhenChanged();
		if (ldapConfig.getAdProtocolType()==3 || ldapConfig.getAdProtocolType()==4 || ldapConfig.getAdProtocolType() == 5) {
			udWhenChanged = (udWhenChanged!=null && !udWhenChanged.isBlank())?udWhenChanged: adUser.getUserCreatedDateTime();
			udWhenChanged = udWhenChanged.replace("-", "").replace(":", "").replace("T", "");
		}
		adUser.setWhenChanged(udWhenChanged);
	}
	
	/**
	 * For each attribute whose flag in adLdapAttributes is 0, the stored value replaces the
	 * incoming one. Attributes that are missing from the map or flagged non-zero keep the incoming
	 * value. A null stored record leaves adUser unchanged.
	 */
	private void mergeAdUserDetailsWithDbUser(Map<String, Integer> adLdapAttributes, AdUserDetails adUser, AdUserDetails dbUser) {
	    if(dbUser==null) {
			return;
		}


	    setUserValue("Fullname", adLdapAttributes, adUser::setFullName, dbUser.getFullName());
	    setUserValue("EmailAddress", adLdapAttributes, adUser::setEmailAddress, dbUser.getEmailAddress());
	    setUserValue("Cell_No", adLdapAttributes, adUser::setCellNo, dbUser.getCellNo());
	    setUserValue("Wing", adLdapAttributes, adUser::setWing, dbUser.getWing());
	    setUserValue("EmployeeID", adLdapAttributes, adUser::setEmployeeId, dbUser.getEmployeeId());
	    setUserValue("City", adLdapAttributes, adUser::setCity, dbUser.getCity());
	    setUserValue("TelephoneNumber", adLdapAttributes, adUser::setTelephoneNumber, (String) dbUser.getTelephoneNumber());
	    setUserValue("UserPrincipalName", adLdapAttributes, adUser::setUserPrincipalName, dbUser.getUserPrincipalName());
	    setUserValue("whenChanged Time", adLdapAttributes, adUser::setWhenChanged, dbUser.getWhenChanged());
		setUserValue("OU Name", adLdapAttributes, adUser::setOuName, dbUser.getOuName());
		setUserValue("BaseDN", adLdapAttributes, adUser::setBaseDn, dbUser.getBaseDn());
		// Location and department are int fields, so they are copied directly rather than through
		// the string setter helper.
		if (adLdapAttributes.containsKey("LocationID") && adLdapAttributes.get("LocationID") == 0) {
			adUser.setLocationId(dbUser.getLocationId());
		}
		if (adLdapAttributes.containsKey("DepartmentID") && adLdapAttributes.get("DepartmentID") == 0) {
			adUser.setDepartmentId(dbUser.getDepartmentId());
		}
	    setUserValue("AccountExpireDate", adLdapAttributes, adUser::setAccountExpireDate, dbUser.getAccountExpireDate());
	    setUserValue("IsAccountLocked", adLdapAttributes, adUser::setIsAccountLocked, dbUser.getIsAccountLocked());

	}

	/**
	 * The map value is unboxed for the comparison, which is safe here because containsKey is
	 * checked first.
	 */
	private static void setUserValue(String attrName, Map<String, Integer> adUserAttrs, Consumer<String> setter, String value) {
		if (adUserAttrs.containsKey(attrName) && adUserAttrs.get(attrName) == 0) {
			setter.accept(value);
		}
	}
	
	/**
	 * When isProfilePhotoimported is true, nothing is written and 0 is returned. Otherwise the
	 * bytes are decoded, re-encoded as JPEG at the resolved location, and the file's length is
	 * returned.
	 */
	public long saveUserProfileImageInFile(String fileName, byte[] userProfilePhotoByteArr,String schema,boolean isFromCloudConnector, boolean isProfilePhotoimported) throws IOException{
		if(!isProfilePhotoimported) {
			String attachmentLocation = determineAttachmentLocation(schema,isFromCloudConnector);
			File profileImageFile = new File(attachmentLocation+fileName);
			BufferedImage profileImage;
			try(ByteArrayInputStream bis = new ByteArrayInputStream(userProfilePhotoByteArr);) {
				profileImage = ImageIO.read(bis);
				// ImageIO.read returns null for bytes it cannot decode, which is turned into an
				// IOException so that the caller skips the database update.
				if (profileImage == null) {
					throw new IOException("Unreadable profile image for " + fileName);
				}
				ImageIO.write(profileImage, "jpg", profileImageFile);
			}
			return profileImageFile.length();
		}
		return 0L;
	}
	
	
	/**
	 * Before a sync, resets DeletionAllowed to 0 for every row in the domain except those already
	 * at 1. The scheduler id is bound as DomainID.
	 */
	public void updateUserDeletionStatus(Connection conn, AdServerConfigurationModel adServerData) throws SQLException {
		String strQuery = " update userdetails set DeletionAllowed = 0 where DeletionAllowed != 1 and DomainID = ?";
		// The "?" in the query text is swapped for "%s" only to format the log message. The
		// statement below still binds the parameter.
		logTraceLog(String.format(("updating user deletion status before syncing the users :: " + strQuery).replace("?", "%s"),adServerData.getSchedularId()));			
		try(PreparedStatement pstmt=conn.prepareStatement(strQuery)){
			pstmt.setInt(1, adServerData.getSchedularId());
			pstmt.executeUpdate();
		}
	
	}
	
	/**
	 * Each row becomes an array of string values in the order of columnNames, so every name must
	 * be a column label in the query.
	 */
	public List<Object[]> getListFromSQLQuery(String strQuery, List<String> columnNames, List<Object> paramValues,Connection conn) throws SQLException{
		List<Object[]> resultList= new ArrayList<>();
		try(PreparedStatement pstmt=conn.prepareStatement(strQuery)){		
			setParameters(paramValues, pstmt);		
			try(ResultSet res=pstmt.executeQuery()){			
				while(res.next()) {
					Object[] rows=new Object[columnNames.size()];
					int index=0;
					for(String column : columnNames) {
						rows[index++]=res.getString(column);
					}
					resultList.add(rows);		
				}		

			}
		}	
		
		return resultList;
	}
	
	/**
	 * An account-control value of 0 yields "0". Otherwise the result is the last hex digit, for
	 * example "2" for 0x202.
	 */
	private String getUserDisabledStatusFromLdap(int userAccountControl) {
		if (userAccountControl != 0) {
			String userAccountDisabled = Integer.toString(userAccountControl, 16);
			return String.valueOf(userAccountDisabled.charAt(userAccountDisabled.length() - 1));
		} else {
			return "0";
		}
	}
	
	/**
	 * Adds the role to every user of the domain who lacks it. Running it again inserts nothing
	 * new.
	 */
	public void updateUserRoles(int domainId, Connection connection, int roleId) throws SQLException {
		
		// The role id is an int concatenated into the SELECT list as a numeric literal, and it is
		// also bound as the second parameter.
		String query = "INSERT INTO groupdetail (GroupId, UserID) SELECT\n" + roleId
				+ " , ud.UserID FROM userdetails ud WHERE ud.DomainID = ?\n"+ "  AND NOT EXISTS (SELECT  distinct ud.UserID\n"
				+ "    FROM groupdetail  gd  WHERE gd.UserID = ud.UserID and gd.GroupID = ? );\n";
		try (PreparedStatement pst = connection.prepareStatement(query);) {
			pst.setInt(1, domainId);
			pst.setInt(2, roleId);
			pst.executeUpdate();
		}
	}

	/**
	 * Replaces the schema's whole department map; when names repeat, the last row read wins.
	 */
	public void loadDepartmentCache(String schema, Connection connection) throws SQLException {
		Map<String, Integer> departmemtMap = new HashMap<>();

		try (PreparedStatement pst = connection.prepareStatement("select DepartmentName, DepartmentID  from departmentmaster");
				ResultSet rs = pst.executeQuery()) {
			while (rs.next()) {
				departmemtMap.put(rs.getString(1), rs.getInt(2));
			}
		}
		DEPARTMENT_CACHE.put(schema, departmemtMap);
	}

	/**
	 * After removal, an import for this schema needs loadDepartmentCache again, because
	 * determineDepartmentId reads the map without a null check.
	 */
	public void clearDeparmentCache(String schema) {
		DEPARTMENT_CACHE.remove(schema);
	}

	/**
	 * Replaces the schema's whole location map; when names repeat, the last row read wins.
	 */
	public void loadLocationCache(String schema, Connection connection) throws SQLException {
		Map<String, Integer> locationMap = new HashMap<>();
		try (PreparedStatement pst = connection.prepareStatement("select LocationName, LocationID  from servicedesklocationmaster");
				ResultSet rs = pst.executeQuery()) {
			while (rs.next()) {
				locationMap.put(rs.getString(1), rs.getInt(2));
			}			
		}
		LOCATION_CACHE.put(schema, locationMap);
	}

	/**
	 * After removal, an import for this schema needs loadLocationCache again, because
	 * determineLocationId reads the map without a null check.
	 */
	public void clearLocationCache(String schema) {
		LOCATION_CACHE.remove(schema);
	}

	/**
	 * Loads only when the schema has no entry or an empty one. If the query fails, the error is
	 * logged and nothing is cached.
	 */
	public void loadI18nData(Connection conn, String schema) {
		Set<I18nRecord> i18nRecords = I18N_LANGUAGE.get(schema);
		if (i18nRecords == null || i18nRecords.isEmpty()) {
			i18nRecords = new HashSet<>(6);
			try (PreparedStatement pst = conn
					.prepareStatement("Select LanguageCode,LanguageName from i18n_language_master");
					ResultSet rs = pst.executeQuery();) {
				while (rs.next()) {
					i18nRecords.add(new I18nRecord(rs.getString("LanguageCode"), rs.getString("LanguageName")));
				}
				I18N_LANGUAGE.put(schema, i18nRecords);
			} catch (SQLException se) {
				LOG.error(se.getMessage(), se);
			}
		}
	}

	/**
	 * getLanguageCode iterates the schema's set without a null check, so loadI18nData must run
	 * again before the next import for this schema.
	 */
	public void unloadI18nData(String schema) {
		I18N_LANGUAGE.remove(schema);
	}

	private record I18nRecord(String languageCode, String languageName) {
	}

	/**
	 * Returns the input exactly as given when it matches a code or name, ignoring case, and ""
	 * otherwise. getLanguage treats "" as no match.
	 */
	private String getLanguageCode(String language, String schema) {
		String tempL = "";
		Set<I18nRecord> records = I18N_LANGUAGE.get(schema);
		for (var i18nRecord : records) {
			if (i18nRecord.languageCode().equalsIgnoreCase(language)
					|| i18nRecord.languageName().equalsIgnoreCase(language)) {
				tempL = language;
				break;
			}
		}
		return tempL;
	}

	/**
	 * An empty list or "0" means no users. Otherwise each comma-separated entry must be an
	 * integer, and a NumberFormatException is not caught by the SQLException handler. Only users
	 * with status 0 and a non-empty email are returned.
	 */
	private void getUserEmailIds(String userIds, Connection connection, Set<String> emails) {
		if (!userIds.isEmpty() && !userIds.equals("0")) {
			int[] intArray = Arrays.stream(userIds.split(",")).mapToInt(Integer::parseInt).toArray();
			String placeholders = String.join(",", Collections.nCopies(intArray.length, "?"));
			String query = "select um.EmailAddress from usermgmt_master um inner join userdetails ud on ud.UserID = um.UserID where ud.UserID in ("
					+ placeholders + ") and EmailAddress != '' and ud.UserStatus = 0";

			try (PreparedStatement pst = connection.prepareStatement(query);) {
				for (int i = 0; i < intArray.length; i++) {
					pst.setInt(i + 1, intArray[i]);
				}
				try (ResultSet rs = pst.executeQuery();) {
					while (rs.next()) {
						emails.add(rs.getString(1));
					}
				}
			} catch (SQLException se) {
				LOG.error(se.getMessage(), se);
			}

		}
	}

	private void getAccessEmailIds(String accessIds, Connection connection, Set<String> emails) {
		if (!accessIds.isEmpty() && !accessIds.equals("0")) {
			int[] intArray = Arrays.stream(accessIds.split(",")).mapToInt(Integer::parseInt).toArray();
			String placeholders = String.join(",", Collections.nCopies(intArray.length, "?"));
			// Finds active users with an email whose group membership matches one of the given
			// group ids, binding one placeholder per id.
			String query = "select um.EmailAddress from usermgmt_master um inner join groupdetail gd inner join userdetails ud on ud.UserID = um.UserID and gd.GroupID = um.GroupID on gd.userId = um.userId where gd.GroupID in ("
					+ placeholders + ") and  um.EmailAddress != '' and ud.UserStatus = 0";
			try (PreparedStatement pst = connection.prepareStatement(query)) {
				for (int i = 0; i < intArray.length; i++) {
					pst.setInt(i + 1, intArray[i]);
				}

				try (ResultSet rs = pst.executeQuery();) {
					while (rs.next()) {
						emails.add(rs.getString(1));
					}
				}
			} catch (SQLException se) {
				LOG.error(se.getMessage(), se);
			}
		}
	}

	/**
	 * Writes 103 into DeletionAllowed for the user name and domain, which keeps the row out of the
	 * DeletionAllowed = 0 filter of the deletion pass. Errors are logged, not thrown.
	 */
	private void updateUserDeleationStatus(Connection conn, String userName, String domainName) {
		String query = "Update userdetails set DeletionAllowed = ? where UserName = ? and DomainName = ?";
		try (PreparedStatement pst = conn.prepareStatement(query)) {
			pst.setInt(1, MERGED_USER_STATUS);
			pst.setString(2, userName);
			pst.setString(3, domainName);
			pst.executeUpdate();
		} catch (SQLException e) {
			LOG.error("Exception Occurred in LdapUserImportService method : updateUserDeleationStatus :: ", e);
		}
	}

	

}
