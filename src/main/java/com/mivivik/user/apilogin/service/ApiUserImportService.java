package com.mivivik.user.apilogin.service;

import com.mivivik.user.apilogin.api.ApiHelper;
import com.mivivik.user.dao.LdapUserImportDao;
import com.mivivik.user.ldap.service.LdapUserImportService;
import com.mivivik.user.model.AdGroupDetails;
import com.mivivik.user.model.AdGroupList;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.AdUserAdditionFieldsModel;
import com.mivivik.user.model.AdUserDetails;
import com.mivivik.user.model.AdUserList;
import com.mivivik.user.model.ApiAuthToken;
import com.mivivik.user.model.GsuiteMember;
import com.mivivik.user.model.GsuiteMemberList;
import com.mivivik.user.model.LdapAttributeListingModel;
import com.mivivik.user.mysql.JdbCConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ApiUserImportService {

    private final Logger logger = LoggerFactory.getLogger("com.mivivik.user");

    private final String className = this.getClass().getName();

    private final ApiHelper apiHelper;

    private final LdapUserImportDao userImportDao;

    private static final String DEFAULT_DATETIME_STR = "0000-00-00 00:00:00";

    public static final String GROUP_ID = "group_id";

    public ApiUserImportService(ApiHelper apiHelper, LdapUserImportDao userImportDao) {
        this.apiHelper = apiHelper;
        this.userImportDao = userImportDao;
    }

    /**
     * Imports users from the configured API directory, one OU or group at a time, into the
     * domain's user table. It returns "SUCCESS" or "FAILURE", or the failure message from the
     * config validation. Any exception is caught and turned into "FAILURE", so callers never see
     * it thrown.
     */
    public String importUsersFromAD(AdServerConfigurationModel serverConfig, String schema) {
        logger.trace("{} Executing 'importUsersFromAD' method", className);
        long startTime = System.currentTimeMillis();
        String result = "SUCCESS";
        try {
            logger.info("AD IMPORT : Started importing Ad users for DomainId {}", serverConfig.getSchedularId());
            String failureMessage = validateConfig(serverConfig);
            if (failureMessage != null) {
                return failureMessage;
            }
            // Use try-with-resources for JDBC connection
            try (Connection conn = new JdbCConnection().getConnection(schema)) {
                int totalUsersImported = 0;
                List<Object> queryParamValues = new ArrayList<>(5);
                String maxWhenChanged = null;
                int domainId = serverConfig.getSchedularId();

                // For delta import, fetch the latest whenChanged value stored for this domain
                if (serverConfig.getImportType() == 1) {
                    String strQuery = "select max(whenChanged) as outputValue FROM userdetails where DomainID = ?";
                    queryParamValues.add(domainId);
                    String queryResult = userImportDao.getUniqueValueFromSQLQuery(strQuery, queryParamValues, conn);
                    if (queryResult != null && !queryResult.trim().isEmpty()) {
                        maxWhenChanged = queryResult;
                    }
                }

                AdUserList azureUserList;
                ApiAuthToken authToken = new ApiAuthToken();

                // Get Active Directory attributes configured for a domain
                logger.debug("{} Getting AD-LDAP Attributes", className);
                logger.trace("{} Getting AD-LDAP Attributes", className);
                List<LdapAttributeListingModel> adLdapAttributes = userImportDao.getAdLdapAttibutes(serverConfig, schema);
                logTraceLog("Configured attributes  is " + adLdapAttributes);

                // Get User Additional Fields configured for a domain
                logger.debug("{} Getting User Additional Fields ", className);
                logger.trace("{} Getting User Additional Fields ", className);
                List<AdUserAdditionFieldsModel> addAttrUser = userImportDao.getUserAdditionalFields(serverConfig.getAdProtocolType(), serverConfig.getAdServerOperatingSystem(), schema);
                logTraceLog("Configured Additional Attributes " + addAttrUser);

                Map<String, Integer> adLdapAttributesMap = userImportDao.getDefaultLdapAttributeStatusMap();

                List<String> attrList = LdapUserImportService.buildUserAttributes(adLdapAttributesMap, adLdapAttributes, addAttrUser);

                String groupId;
                // OU GUIDs are comma separated. The value "1" means all users rather than a single
                // group, and fetchUsersFromAPI and the validators branch on that value.
                for (String ou : serverConfig.getOuGuids().split(",")) {
                    groupId = ou;

                    String lastModifiedDate = maxWhenChanged != null ? maxWhenChanged : "";

                    logger.trace("{} Validating token expiration, setting new token if expired. ", className);
                    // The token is checked once per OU, and again before each photo and each next
                    // page. A long import can therefore outlive a token. Any refreshed token is
                    // also pushed into serverConfig, because apiHelper reads it from there.
                    authToken = validateAndSetIfApiAuthTokenExpired(serverConfig, authToken, conn);

                    serverConfig.setAccessToken(authToken.getAccess_token());

                    Set<String> gsuiteMemberUserEmails = new HashSet<>(5);
                    azureUserList = fetchUsersFromAPI(serverConfig, attrList, groupId, lastModifiedDate, gsuiteMemberUserEmails);
                    // A null list returns at once, which stops any remaining OUs and skips the
                    // role and deletion steps below. With no watermark and an import type other
                    // than 2 (full), a null list is treated as success, meaning nothing to import.
                    // In every other case it is a failure.
                    if (azureUserList == null) {
                        if (serverConfig.getImportType() != 2 && (lastModifiedDate == null || lastModifiedDate.isEmpty())) {
                            return "SUCCESS";
                        } else {
                            logger.info("{} AD IMPORT : Unable to import users, Failed to fetch users from API", className);
                            return "FAILURE";
                        }
                    }

                    // This is the numeric watermark used by validateWhenChanged. It is 0 for
                    // non-delta imports or when there is no watermark, so no user is dropped for
                    // being older.
                    double numLastModifiedDate = getTempLastModifiedDate(serverConfig, lastModifiedDate);
                    String userNextLink;

                    // Each pass handles one page. The page is replaced only when the next link is
                    // non-empty, and the loop stops when getNextLink returns null or an empty link.
                    do {

                        List<AdUserDetails> adUsersList = prepareUsersForImport(serverConfig, azureUserList, adLdapAttributes, addAttrUser, attrList, groupId, gsuiteMemberUserEmails, numLastModifiedDate);

                        //Verifying the users for Profile Photo
                        List<AdUserDetails> adUsersToImport = new ArrayList<>(adUsersList);
                        for (AdUserDetails userDetails : adUsersToImport) {
                            // Photos are fetched only for protocol types 3 and 5, one API call per
                            // user, each preceded by a token check.
                            if (serverConfig.getIsImageImportEnabled() == 1) {
                                if ((serverConfig.getAdProtocolType() == 3) || (serverConfig.getAdProtocolType() == 5)) {
                                    logTraceLog(String.format("getting the %s image", userDetails.getEmailAddress()));
                                    authToken = validateAndSetIfApiAuthTokenExpired(serverConfig, authToken, conn);
                                    serverConfig.setAccessToken(authToken.getAccess_token());
                                    byte[] userPhotoByteArray = apiHelper.getUserPhoto(serverConfig, userDetails.getGuid());
                                    userDetails.setUserProfilePhotoByteArr(userPhotoByteArray);
                                }
                            }
                            // The importer expects these fields to be non-null. Missing values are
                            // filled with the zero datetime string.
                            if (userDetails.getAccountExpireDate() == null) {
                                userDetails.setAccountExpireDate(DEFAULT_DATETIME_STR);
                            }
                            if (userDetails.getIsAccountLocked() == null) {
                                userDetails.setIsAccountLocked(DEFAULT_DATETIME_STR);
                            }
                        }
                        // This counts prepared users, not rows the DAO reports as written.
                        totalUsersImported += adUsersToImport.size();

                        logger.debug("{} Importing AD Users into MiviVik Database", className);
                        // The result is overwritten on every page, so only the last page's DAO
                        // result reaches the success check below.
                        result = userImportDao.importAdUsers(adUsersToImport, domainId, serverConfig, schema, adLdapAttributesMap);

                        userNextLink = azureUserList.getNextLink(serverConfig.getAdProtocolType());
                        if (userNextLink != null && !userNextLink.isEmpty()) {
                            logTraceLog("getting the users from Next Link");
                            logger.trace("{} Getting the users from Next Link. ", className);
                            authToken = validateAndSetIfApiAuthTokenExpired(serverConfig, authToken, conn);
                            serverConfig.setAccessToken(authToken.getAccess_token());
                            azureUserList = apiHelper.getUsersFromNextLink(serverConfig, userNextLink);
                        }
                    }
                    while (userNextLink != null && !userNextLink.isEmpty());
                }

                // A user access type of 0 means the default role 5. When a different role is
                // configured, role 5 is applied as well, after the configured role.
                int roleId = serverConfig.getUserAccessType() == 0 ? 5 : serverConfig.getUserAccessType();
                userImportDao.updateUserRoles(domainId, conn, roleId);

                if (roleId != 5) {
                    userImportDao.updateUserRoles(domainId, conn, 5);
                }
                // Deleted-user cleanup and the notification run only when at least one user was
                // prepared and the last import call returned "SUCCESS". This avoids marking every
                // user deleted after an empty or failed fetch.
                if (totalUsersImported > 0 && "SUCCESS".equals(result)) {
                    userImportDao.updateDeletedUsersFromADinDb(domainId, serverConfig.getImportType(), maxWhenChanged, conn);
                    userImportDao.sendUserImportNotification(serverConfig, schema);
                }
                // The presync status is updated whether or not any users were imported.
                userImportDao.updateUserPresyncStatus(serverConfig.getSchedularId(), schema);
                logger.info("Status After AD IMPORT :: Domain {}, Total No of users {}", serverConfig.getSchedularId(), totalUsersImported);
            }
        } catch (Exception e) {
            result = "FAILURE";
            logger.error("Exception occurred while importing azure ad users : {}", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long timeTaken = endTime - startTime;
        logger.trace("{} Time taken while executing 'importUsersFromAD' method is {} milliseconds", className, timeTaken);
        return result;
    }

    /**
     * This method is used to prepare User List for Import based on Azure AD Settings and Attributes
     *
     * @param serverConfig         Server Configuration Details
     * @param azureUserList        User List from Azure AD
     * @param adLdapAttributes     List of Ad Ldap Attributes
     * @param addAttrUser          List of Additional user Attributes
     * @param attrList             User Attribute List
     * @param groupId              Group ID
     * @param gsuiteMemberUserEmails Emails of the Gsuite group members
     * @param numLastModifiedDate  Numeric Last Modified Date
     * @return List of user details
     */
    private List<AdUserDetails> prepareUsersForImport(AdServerConfigurationModel serverConfig, AdUserList azureUserList, List<LdapAttributeListingModel> adLdapAttributes,
                                                      List<AdUserAdditionFieldsModel> addAttrUser, List<String> attrList, String groupId, Set<String> gsuiteMemberUserEmails,
                                                      double numLastModifiedDate) {
        // Builds one import batch from a single page of API users. A user is dropped from the
        // batch when any validator below returns true. The order matters: the OneLogin group check
        // runs before attributes are mapped, and the whenChanged and Google Workspace checks run
        // after, because they read fields set by the mapping.
        List<AdUserDetails> adUsersList = new ArrayList<>(200);
        azureUserList.getUsers().forEach(userListMap -> {

            // If group id is other than 1 and domain is Azure-AD, fetch the user details based on user Id.
            validateAzureUserId(serverConfig, attrList, groupId, userListMap);

            Map<String, Object> adLdapUserAttributeValues = new HashMap<>(20);
            populateLdapAttributeValues(adLdapAttributes, userListMap, adLdapUserAttributeValues);

            AdUserDetails apiUser = new AdUserDetails();

            // Validate user (group) for oneLogin
            if (validateOneLoginUserGroup(serverConfig, groupId, userListMap, apiUser)) return;

            LdapUserImportService.setUserProps("Logon Name", adLdapUserAttributeValues, apiUser::setUserName);
            LdapUserImportService.setUserProps("whenChanged Time", adLdapUserAttributeValues, apiUser::setWhenChanged);

            //if domain is azure then checking weather user enable or disable and setting value.
            checkAzureUserAccountEnabled(serverConfig, adLdapUserAttributeValues, apiUser);

            LdapUserImportService.setUserProps("Cell_No", adLdapUserAttributeValues, attribute -> apiUser.setCellNo(attribute.toString()));
            LdapUserImportService.setUserProps("GUID", adLdapUserAttributeValues, attribute -> apiUser.setGuid(attribute.toString()));
            LdapUserImportService.setUserProps("Fullname", adLdapUserAttributeValues, apiUser::setFullName);
            LdapUserImportService.setUserProps("Wing", adLdapUserAttributeValues, apiUser::setWing);
            LdapUserImportService.setUserProps("EmailAddress", adLdapUserAttributeValues, apiUser::setEmailAddress);
            LdapUserImportService.setUserProps("City", adLdapUserAttributeValues, apiUser::setCity);
            LdapUserImportService.setUserProps("EmployeeID", adLdapUserAttributeValues, attribute -> apiUser.setEmployeeId(attribute.toString()));
            LdapUserImportService.setUserProps("TelephoneNumber", adLdapUserAttributeValues, attribute -> apiUser.setTelephoneNumber(attribute.toString()));
            LdapUserImportService.setUserProps("AccountExpireDate", adLdapUserAttributeValues, apiUser::setAccountExpireDate);
            LdapUserImportService.setUserProps("IsAccountLocked", adLdapUserAttributeValues, attribute -> apiUser.setIsAccountLocked(attribute.toString()));
            LdapUserImportService.setUserProps("BadLoginCount", adLdapUserAttributeValues, attribute -> apiUser.setBadLoginCount(NumberUtils.toInt(attribute.toString())));
            LdapUserImportService.setUserProps("DepartmentID", adLdapUserAttributeValues, apiUser::setDepartmentName);
            LdapUserImportService.setUserProps("LocationID", adLdapUserAttributeValues, apiUser::setLocationName);
            LdapUserImportService.setUserProps("UserPrincipalName", adLdapUserAttributeValues, apiUser::setUserPrincipalName);
            LdapUserImportService.setUserProps("User Creation Time", adLdapUserAttributeValues, apiUser::setUserCreatedDateTime);
            LdapUserImportService.setUserProps("First Name", adLdapUserAttributeValues, apiUser::setFirstName);
            LdapUserImportService.setUserProps("Last Name", adLdapUserAttributeValues, apiUser::setLastName);
            LdapUserImportService.setUserProps("BaseDN", adLdapUserAttributeValues, apiUser::setBaseDn);
            LdapUserImportService.setUserProps("User Status", adLdapUserAttributeValues, attribute -> apiUser.setUserStatus(NumberUtils.toInt(attribute.toString())));
            LdapUserImportService.setUserProps("Language Code", adLdapUserAttributeValues, apiUser::setLanguageCode);
            LdapUserImportService.setUserProps("Domain Name", adLdapUserAttributeValues, apiUser::setDomainName);

            if (validateWhenChanged(serverConfig, groupId, numLastModifiedDate, apiUser)) return;
            if (googleWorkspaceUserValidate(serverConfig, groupId, gsuiteMemberUserEmails, userListMap, apiUser)) return;

            if (serverConfig.getAdProtocolType() == 5 || serverConfig.getAdProtocolType() == 3) {
                apiUser.setUserName(null);
            }

            getUserAddtionalFields(addAttrUser, userListMap, apiUser);

            adUsersList.add(apiUser);
        });
        return adUsersList;
    }

    /**
     * This turns the stored watermark into a number for comparison. A trailing Z and surrounding
     * spaces are removed before parsing. For example, "20240101120000Z" becomes 20240101120000.0.
     * The value is non-zero only for delta imports with a non-empty watermark. A non-numeric
     * watermark throws NumberFormatException, and the outer catch reports that as "FAILURE".
     */
    private static double getTempLastModifiedDate(AdServerConfigurationModel serverConfig, String lastModifiedDate) {
        double tempLastModifiedDate = 0;
        if (serverConfig.getImportType() == 1) {
            if (!lastModifiedDate.isEmpty()) {
                tempLastModifiedDate = Double.parseDouble(lastModifiedDate.replace("Z", "").trim());
            }
        }
        return tempLastModifiedDate;
    }

    /**
     * This method is used to fetch the either all users or users from ouGuid.
     *
     * @param serverConfig          Ad Server Config Details
     * @param attrList              User Attribute List
     * @param groupId               Ou Guid based on the sync
     * @param lastModifiedDate      Latest Modified Date
     * @param gsuiteMemberUserEmails Gsuite Member List
     * @return AD User list depends on the sync
     */
    private AdUserList fetchUsersFromAPI(AdServerConfigurationModel serverConfig, List<String> attrList, String groupId, String lastModifiedDate, Set<String> gsuiteMemberUserEmails) {
        AdUserList azureUserList;
        // Group "1" fetches every user, filtered by the modified date in delta mode. Any other
        // value fetches users by group.
        if ("1".equals(groupId)) {
            azureUserList = fetchUserList(serverConfig, attrList, lastModifiedDate);
        } else {
            azureUserList = fetchAdUserListByGroup(serverConfig, attrList, groupId, gsuiteMemberUserEmails);
        }
        return azureUserList;
    }

    /**
     * This  method is used to fetch the all users from Api
     *
     * @param serverConfig          Ad Server Config Details
     * @param attrList              User Attribute List
     * @param lastModifiedDate      Latest User Modified Date
     * @return Ad User list
     */
    private AdUserList fetchUserList(AdServerConfigurationModel serverConfig, List<String> attrList, String lastModifiedDate) {
        AdUserList azureUserList;
        // Import type 2 is a full import and ignores the watermark, as does a delta run with none yet.
        if (serverConfig.getImportType() == 2 || lastModifiedDate.isEmpty()) {
            azureUserList = apiHelper.getAdUserList(serverConfig, attrList);
        } else {
            // The stored watermark is compact digits. It is reformatted to the dashed ISO form the
            // API filter expects, except for protocol type 5.
            String tempLastModifiedDate = getLastModifiedDate(serverConfig, lastModifiedDate);
            logTraceLog("Last modified Date is " + tempLastModifiedDate);
            azureUserList = apiHelper.getUserListUpdatedAfter(serverConfig, attrList, tempLastModifiedDate);
        }
        return azureUserList;
    }

    /**
     * This method is used for updating value of account enabled param
     * based upon validation.
     *
     * @param serverConfig            Ad Server Configuration
     * @param adLdapUserAttributeValues Ldap Attribute Values
     * @param apiUser                  User Information
     */
    private static void checkAzureUserAccountEnabled(AdServerConfigurationModel serverConfig, Map<String, Object> adLdapUserAttributeValues, AdUserDetails apiUser) {
        // Only protocol type 3 carries the "Account Enabled" attribute. The value must already be
        // a Boolean, or the cast throws.
        if (serverConfig.getAdProtocolType() == 3) {
            LdapUserImportService.setUserProps("Account Enabled", adLdapUserAttributeValues, attribute -> apiUser.setAzureAccountEnabled((Boolean) attribute));
        }
    }

    /**
     * This method is used for  Validating user based on group id while import user.
     *
     * @param serverConfig   Ad Server Configuration
     * @param groupId        Group Id
     * @param userListMap    User List
     * @param apiUser        User Details
     * @return Boolean result on the basis of valid User and a group id
     */

    private static boolean validateOneLoginUserGroup(AdServerConfigurationModel serverConfig, String groupId, Map<String, Object> userListMap, AdUserDetails apiUser) {
        // The check applies only to protocol type 4 with a real group id. A length above 1
        // excludes the all-users marker "1". The user is skipped when its group_id is absent or
        // does not match the selected group exactly.
        if ((groupId.trim().length() > 1) && (serverConfig.getAdProtocolType() == 4)) {
            if (userListMap.containsKey(GROUP_ID) && userListMap.get(GROUP_ID) != null) {
                apiUser.setGroupId("" + userListMap.get(GROUP_ID));
            }
            return !groupId.trim().equals(apiUser.getGroupId());
        }
        return false;
    }

    /**
     * This  method is used to load Ldap Attribute list from Config attribute value in DB
     *
     * @param adLdapAttributes          Ldap Attribute List
     * @param userListMap               User List
     * @param adLdapUserAttributeValues Ldap User Attribute
     */
    private void populateLdapAttributeValues(List<LdapAttributeListingModel> adLdapAttributes, Map<String, Object> userListMap, Map<String, Object> adLdapUserAttributeValues) {
        // Only attributes flagged for collection are copied. The map key is the display attribute
        // when isMandatory is 2, and the column name otherwise. An attribute missing from the
        // response is stored as null rather than left out.
        for (LdapAttributeListingModel ldapAttributeList : adLdapAttributes) {
            if (ldapAttributeList.getIsConsiderForCollection() == 1) {
                Object attributeValue = userListMap.getOrDefault(ldapAttributeList.getAdLdapAttribute(), null);
                adLdapUserAttributeValues.put(ldapAttributeList.getIsMandatory() == 2 ? ldapAttributeList.getAdDisplayAttribute() : ldapAttributeList.getLdapColumnName(), attributeValue);
            }
        }
    }

    /**
     * This  method is used for validating AzureId and user
     *
     * @param serverConfig   Ad Server Configuration
     * @param attrList       User Attribute List
     * @param groupId        Group Id
     * @param userListMap    User List
     */
    private void validateAzureUserId(AdServerConfigurationModel serverConfig, List<String> attrList, String groupId, Map<String, Object> userListMap) {
        // For protocol type 3 with a specific group, group listings carry only partial user data.
        // The full user is fetched by id, falling back to userPrincipalName. The entry is cleared
        // first, so if the lookup returns null the user continues with an empty attribute map.
        if ((serverConfig.getAdProtocolType() == 3) && (!"1".equals(groupId.trim()))) {
            String userGuid = (String) userListMap.get("id");
            if (userGuid == null || userGuid.trim().isEmpty()) {
                userGuid = (String) userListMap.get("userPrincipalName");
            }
            userListMap.clear();
            Map<String, Object> tempAdpiUserMap = apiHelper.getAdUser(serverConfig, userGuid, attrList);
            if (tempAdpiUserMap != null) {
                userListMap.putAll(tempAdpiUserMap);
            }
        }
    }

    /**
     * This method is used to fetch user based on group Id
     *
     * @param serverConfig         Ad Server Configuration
     * @param attrList             User Attribute List
     * @param groupId              Group Id
     * @param gsuiteMemberUserEmails Gsuite Member Details
     * @return Ad User List based on group id
     */
    private AdUserList fetchAdUserListByGroup(AdServerConfigurationModel serverConfig, List<String> attrList, String groupId, Set<String> gsuiteMemberUserEmails) {
        // An empty group id, or a protocol other than 3, 4 or 5, yields null. The caller then ends
        // the import as described above.
        if (groupId.isEmpty()) {
            logger.info("AD IMPORT : Empty group id , unable to import users");
            return null;
        } else {
            if (serverConfig.getAdProtocolType() == 3) {
                logTraceLog("Users are importing from Azure AD");
                return apiHelper.getAdUserListFromGroup(serverConfig, groupId, attrList);
            } else if (serverConfig.getAdProtocolType() == 4) {
                logTraceLog("Users are importing from One Login");
                // OneLogin returns every user here. Group filtering happens later, per user, in
                // validateOneLoginUserGroup.
                return apiHelper.getAdUserList(serverConfig, attrList);
            } else if (serverConfig.getAdProtocolType() == 5) {
                logTraceLog("Users are importing from Google Workspace");
                // Google Workspace member pages are followed until the page token is null or
                // empty. Member emails are collected into the caller's set, and every user is
                // fetched. Users outside the set are dropped later in googleWorkspaceUserValidate.
                List<GsuiteMember> allGsuiteMembers = new ArrayList<>(5);
                GsuiteMemberList memberList = apiHelper.getGsuiteMemberListFromGroup(serverConfig, groupId, null);
                if (memberList != null && memberList.getMembers() != null) {
                    allGsuiteMembers.addAll(memberList.getMembers());
                    while (memberList.getNextPageToken() != null && !memberList.getNextPageToken().isEmpty()) {
                        memberList = apiHelper.getGsuiteMemberListFromGroup(serverConfig, groupId, memberList.getNextPageToken());
                        allGsuiteMembers.addAll(memberList.getMembers());
                    }
                }
                for (GsuiteMember member : allGsuiteMembers) {
                    gsuiteMemberUserEmails.add(member.getEmail());
                }
                return apiHelper.getAdUserList(serverConfig, attrList);
            }
        }
        return null;
    }

    /**
     * This method is used to getting value of additional attributes configured for domain.
     *
     * @param addAttrUser     Additional attribute details (List)
     * @param userListMap     List of attributes
     * @param apiUser         User attributes values
     */
    private void getUserAddtionalFields(List<AdUserAdditionFieldsModel> addAttrUser, Map<String, Object> userListMap, AdUserDetails apiUser) {
        // Keys are additional field ids. Values are never null, because getMappedValueFromResponse
        // defaults to "". When no additional fields are configured, the user's additional
        // attributes are left unset.
        Map<Integer, String> userAttrAddi = new HashMap<>(5);
        for (AdUserAdditionFieldsModel addFieldId : addAttrUser) {
            userAttrAddi.put(addFieldId.getAdditionalFieldId(), getMappedValueFromResponse(addFieldId.getMappedAttribute(), userListMap).toString());
        }
        if (!userAttrAddi.isEmpty()) {
            apiUser.setUserAdditionalAttributes(userAttrAddi);
        }
    }

    /**
     * This method is used for validating a Google Workspace user against the members of the group.
     *
     * @param serverConfig   Ad Server Configuration
     * @param groupId        Ou Guid value
     * @param gsuiteMemberUserEmails Gsuite Member details List
     * @param userListMap    User attribute List
     * @param apiUser        User details
     * @return true if the user should be skipped
     */
    private static boolean googleWorkspaceUserValidate(AdServerConfigurationModel serverConfig, String groupId, Set<String> gsuiteMemberUserEmails, Map<String, Object> userListMap, AdUserDetails apiUser) {
        // Only protocol type 5 is checked. For a specific group, a user whose email is not among
        // the members is skipped. A matched email is removed from the set, so a later user with
        // the same email is skipped.
        if (serverConfig.getAdProtocolType() == 5) {
            if (!"1".equals(groupId.trim())) {
                if (!gsuiteMemberUserEmails.contains(apiUser.getEmailAddress())) {
                    return true;
                } else {
                    gsuiteMemberUserEmails.remove(apiUser.getEmailAddress());
                }
            }
            // The suspended flag is copied whenever present, including for the all-users case. It
            // must already be a Boolean.
            if (userListMap.get("suspended") != null) {
                apiUser.setAccountSuspended((Boolean) userListMap.get("suspended"));
            }
        }
        return false;
    }

    /**
     * This  method is used  for validating user importedWhen changes on existing user
     *
     * @param serverConfig         Ad Server Configuration
     * @param groupId              Ou Guid value
     * @param numLastModifiedDate  Numeric last modified Date value
     * @param apiUser              User Data
     * @return true if the user was not changed after the last modified date
     */
    private boolean validateWhenChanged(AdServerConfigurationModel serverConfig, String groupId, double numLastModifiedDate, AdUserDetails apiUser) {
        // The compared timestamp is whenChanged, falling back to the creation time, and then to
        // "0". Dashes, colons and the T are removed so it compares as a number. For example,
        // "2024-01-01T12:00:00Z" becomes 20240101120000.
        String udWhenChanged = apiUser.getUserCreatedDateTime();

        logTraceLog("validating user when changed value " + apiUser);

        if (apiUser.getWhenChanged() != null && !apiUser.getWhenChanged().isBlank()) {
            udWhenChanged = apiUser.getWhenChanged();
        }

        if (udWhenChanged == null) {
            udWhenChanged = "0";
        }

        udWhenChanged = udWhenChanged.replace("-", "").replace(":", "").replace("T", "");

        // Users are always kept when the import is not a delta import. They are also kept when the
        // group is "1" on a protocol other than 4 or 5, because that path was already filtered by
        // the API query.
        if ("1".equals(groupId.trim()) && serverConfig.getAdProtocolType() != 5 && serverConfig.getAdProtocolType() != 4 ||
                serverConfig.getImportType() != 1) {
            return false;
        }

        double numberAzAdUserLastModifiedData = Double.parseDouble(udWhenChanged.replace("Z", "").trim());

        // The comparison is strict, so a user changed exactly at the watermark is still imported.
        return numberAzAdUserLastModifiedData < numLastModifiedDate;
    }

    /**
     * This method is used to retrieve last modified date which includes in delta sync.
     *
     * @param serverConfig           Ad Server Configuration
     * @param lastModifiedDate       Last modified Date
     * @return last modified date in the format of yyyy-mm-ddThh:mm:ss
     */
    private static String getLastModifiedDate(AdServerConfigurationModel serverConfig, String lastModifiedDate) {
        // The input must be compact digits of at least 12 characters. For example,
        // "20240101120000" becomes "2024-01-01T12:00:00". Shorter input throws
        // StringIndexOutOfBoundsException.
        String tempLastModifiedDate;
        if (serverConfig.getAdProtocolType() != 5) {
            final String FORMATTED_TEMP_LAST_MODIFIED_DATE = "%s-%s-%sT%s:%s:%s";
            tempLastModifiedDate = String.format(FORMATTED_TEMP_LAST_MODIFIED_DATE,
                    lastModifiedDate.substring(0, 4),
                    lastModifiedDate.substring(4, 6),
                    lastModifiedDate.substring(6, 8),
                    lastModifiedDate.substring(8, 10),
                    lastModifiedDate.substring(10, 12),
                    lastModifiedDate.substring(12));
        } else {
            tempLastModifiedDate = lastModifiedDate;
        }
        return tempLastModifiedDate;
    }

    /**
     * This  method is used to validating the Server Configuration.
     *
     * @param serverConfig   Ad Server Configuration
     * @return Failure message from the validations
     */
    private String validateConfig(AdServerConfigurationModel serverConfig) {
        // A null return means the configuration is usable. Protocol types other than 3, 4 and 5
        // are not checked.
        if (serverConfig.getAdProtocolType() == 3 || serverConfig.getAdProtocolType() == 4) {
            return validateAzureOneLoginConfig(serverConfig); // Validate Azure AD/One login configurations
        } else if (serverConfig.getAdProtocolType() == 5) {
            return validateGoogleWorkspaceConfig(serverConfig); // Validate Google Workspace configurations
        }
        return null;

    }

    /**
     * This method is used to validate google workspace service configuration.
     *
     * @param serverConfig   Ad Server Configuration
     * @return Failure according to the google API Service Configuration.
     */
    private String validateGoogleWorkspaceConfig(AdServerConfigurationModel serverConfig) {
        if (serverConfig.getGsuiteEmail() == null || serverConfig.getGsuiteEmail().trim().isEmpty()) {
            logger.error("AD IMPORT : Invalid Google Workspace Email , Please provide the Gsuite Email in the Ldap rule configuration");
            return "FAILURE";
        }
        if (serverConfig.getGsuiteCustomerId() == null || serverConfig.getGsuiteCustomerId().trim().isEmpty()) {
            logger.error("AD IMPORT : Invalid Google Workspace Customer Id , Please provide the Gsuite Customer Id in the Ldap rule configuration");
            return "FAILURE";
        }
        if (serverConfig.getGsuiteServiceEmail() == null || serverConfig.getGsuiteServiceEmail().trim().isEmpty()) {
            logger.error("AD IMPORT : Invalid Google Workspace Service Email , Please provide the Gsuite Service Email in the Ldap rule configuration");
            return "FAILURE";
        }
        if (serverConfig.getGsuitePrivateKeyId() == null || serverConfig.getGsuitePrivateKeyId().trim().isEmpty()) {
            logger.error("AD IMPORT : Invalid Google Workspace Private Key Id, Please provide the Gsuite Private Key Id in the Ldap rule configuration");
            return "FAILURE";
        }
        if (serverConfig.getGsuitePrivateKey() == null || serverConfig.getGsuitePrivateKey().trim().isEmpty()) {
            logger.error("AD IMPORT : Invalid Google Workspace Private Key , Please provide the Gsuite Private Key in the Ldap rule configuration");
            return "FAILURE";
        }
        return null;
    }

    /**
     * This method is used to validate Azure and One Login
     *
     * @param serverConfig   Ad Server Configuration
     * @return Failure according to the api service config
     */
    private String validateAzureOneLoginConfig(AdServerConfigurationModel serverConfig) {
        if (serverConfig.getAdAppId() == null || serverConfig.getAdAppId().trim().isEmpty()) {
            logger.error("AD IMPORT : Invalid App Id , Please provide the App Id in the Ldap rule configuration");
            return "FAILURE";
        }
        if (serverConfig.getAdClientSecretKey() == null || serverConfig.getAdClientSecretKey().trim().isEmpty()) {
            logger.error("AD IMPORT : Invalid Secret key , Please provide the Secret key in the Ldap rule configuration");
            return "FAILURE";
        }
        // The directory id is required only for protocol type 3. Type 4 needs only the app id and
        // the secret.
        if (serverConfig.getAdProtocolType() == 3 && (serverConfig.getAdDirectoryId() == null || serverConfig.getAdDirectoryId().trim().isEmpty())) {
            logger.error("AD IMPORT : Invalid Directory Id , Please provide the Directory Id in the Ldap rule configuration");
            return "FAILURE";
        }
        return null;
    }

    /**
     * If the token has expired, a new one is requested and stored in ldapconfigmaster on the
     * caller's connection, so later runs reuse it. Otherwise the token already held in
     * serverConfig is wrapped and returned. A null token argument is replaced with a new one.
     */
    private ApiAuthToken validateAndSetIfApiAuthTokenExpired(AdServerConfigurationModel serverConfig, ApiAuthToken authToken, Connection conn) throws SQLException {
        logger.trace("{} Executing 'validateAndSetIfApiAuthTokenExpired' method", className);
        long startTime = System.currentTimeMillis();
        if (authToken == null) {
            authToken = new ApiAuthToken();
        }
        if (apiHelper.isBearerTokenExpired(serverConfig)) {
            // Get bearer auth token from api
            authToken = apiHelper.getBearerAuthToken(serverConfig);
            // Update the access token in the database
            String updateTokenQuery = "update ldapconfigmaster set access_token = ? where LdapConfigMasterID = ?";
            try (PreparedStatement pst = conn.prepareStatement(updateTokenQuery)) {
                pst.setString(1, authToken.getAccess_token());
                pst.setInt(2, serverConfig.getLdapConfigMasterId());
                pst.executeUpdate();
            }
        } else {
            authToken.setAccess_token(serverConfig.getAccessToken());
        }
        long endTime = System.currentTimeMillis();
        long timeTaken = endTime - startTime;
        logger.trace("{} Time taken while executing 'validateAndSetIfApiAuthTokenExpired' method is {} milliseconds", className, timeTaken);
        return authToken;
    }

    /**
     * This method is used to getting Bearer  Auth Token based on Server Configuration
     *
     * @param serverConfig   Ad Server Configuration
     * @return  Bearer Auth Token Details
     */
    public ApiAuthToken getBearerToken(AdServerConfigurationModel serverConfig) {
        return apiHelper.getBearerAuthToken(serverConfig);
    }

    /**
     * This method is used to checking weather Bearer Auth Token is Expired or not
     *
     * @param serverConfig   Ad Server Configuration
     * @return Boolean result of Is Token expired or not
     */
    public boolean isBearerTokenExpired(AdServerConfigurationModel serverConfig) {
        return apiHelper.isBearerTokenExpired(serverConfig);
    }

    /**
     * This method is used to getting list all groups (ou) from api
     *
     * @param serverConfig   Ad Server Configuration
     * @return Ad Group List based on group id
     */
    public AdGroupList getGroupList(AdServerConfigurationModel serverConfig) {
        return apiHelper.getAdGroupList(serverConfig);
    }

    /**
     * This method is used to getting list all groups (ou) for next link from api
     *
     * @param serverConfig           Ad Server Configuration
     * @param nextLink               Group List Next link
     * @return Ad Group List  for next link
     */
    public AdGroupList getGroupsFromNextLink(AdServerConfigurationModel serverConfig, String nextLink) {
        return apiHelper.getGroupsFromNextLink(serverConfig, nextLink);
    }

    /**
     * This method is used to getting Api Group details by group name
     *
     * @param serverConfig  Ad Server Configuration
     * @param groupName     Api  Group Name
     * @return Group details for Api based on Group Name
     */
    public AdGroupDetails getApiGroupByName(AdServerConfigurationModel serverConfig, String groupName) {
        logger.trace("{} Executing 'getApiGroupByName' method", className);
        long startTime = System.currentTimeMillis();
        AdGroupDetails azureAdGroup = null;
        long endTime;
        long timeTaken;
        // Protocols other than 3 have no lookup by name. All groups are paged in and matched by
        // exact, case-sensitive display name, and the first match is returned, or null if there is
        // none.
        if (serverConfig.getAdProtocolType() != 3) {
            List<AdGroupDetails> oneloginGroupListResponse = getAllApiAdGroups(serverConfig);

            for (AdGroupDetails adGroup : oneloginGroupListResponse) {
                if (adGroup.getDisplayName().equals(groupName)) {
                    azureAdGroup = adGroup;
                    break;
                }
            }
        } else {
            azureAdGroup = apiHelper.getAdGroupByName(serverConfig, groupName);
        }
        endTime = System.currentTimeMillis();
        timeTaken = endTime - startTime;
        logger.trace("{} Time taken while executing 'getApiGroupByName' method is {} milliseconds", className, timeTaken);

        return azureAdGroup;
    }

    /**
     * This method is used to getting all api groups list based on server configuration
     *
     * @param serverConfig  Ad Server Configuration
     * @return list of Ad Group details for all api
     */
    public List<AdGroupDetails> getAllApiAdGroups(AdServerConfigurationModel serverConfig) {
        logger.trace("{} Executing 'getAllApiAdGroups' method", className);
        long startTime = System.currentTimeMillis();
        AdGroupList groupList = getGroupList(serverConfig);
        // Group pages are followed until the next link is null.
        List<AdGroupDetails> azureGroups = new LinkedList<>(groupList.getGroups());
        while (groupList.getNextLink() != null) {
            groupList = getGroupsFromNextLink(serverConfig, groupList.getNextLink());
            azureGroups.addAll(groupList.getGroups());
        }
        long endTime = System.currentTimeMillis();
        long timeTaken = endTime - startTime;
        logger.trace("{} Time taken while executing 'getAllApiAdGroups' method is {} milliseconds", className, timeTaken);
        return azureGroups;
    }

    /**
     * This method is used to update password on api server for a user
     *
     * @param serverConfig            Ad Server Configuration
     * @param azureUser               Ad User details
     * @param newPasswordEncrypted    New update password
     * @param aesPath                 Aes Path
     * @return Success or Failure message
     */
    public String resetApiUserPassword(AdServerConfigurationModel serverConfig, AdUserDetails azureUser, String newPasswordEncrypted, String aesPath) {
        return apiHelper.resetApiUserPassword(serverConfig, azureUser, newPasswordEncrypted, aesPath);
    }

    /**
     * This method is used to get the mapped attribute value from the user configuration attributes
     *
     * @param mappedAttribute    User mapped attribute
     * @param attributeJson      Configured attributes
     * @return Value of the mapped attribute from the configured attribute object.
     */
    private Object getMappedValueFromResponse(String mappedAttribute, Map<String, Object> attributeJson) {
        // The mapped attribute is a dotted path, such as "a.b.c", into nested maps. At a list, the
        // first element is taken. The last scalar value reached is returned, with null becoming
        // "". A missing top-level key ends the walk, and a missing nested key is skipped.
        // Exceptions are logged and the value found so far is returned.
        Object mappedValue = "";
        logger.trace("{} Executing 'getMappedValueFromResponse' method", className);
        long startTime = System.currentTimeMillis();
        try {
            if (attributeJson != null) {
                String[] jsonFields = mappedAttribute.replace('.', ' ').split(" ");
                Map attributeMap = null;
                for (String jsonAttribute : jsonFields) {
                    if (attributeMap == null) {
                        if (attributeJson.containsKey(jsonAttribute)) {
                            if (attributeJson.get(jsonAttribute) instanceof List<?>) {
                                attributeMap = (Map) ((List) attributeJson.get(jsonAttribute)).get(0);
                            } else if (attributeJson.get(jsonAttribute) instanceof Map<?, ?>) {
                                attributeMap = (Map<?, ?>) attributeJson.get(jsonAttribute);
                            } else {
                                mappedValue = attributeJson.get(jsonAttribute) == null ? "" : attributeJson.get(jsonAttribute);
                            }
                        } else {
                            break;
                        }
                    } else {
                        if (attributeMap.containsKey(jsonAttribute)) {
                            if (attributeMap.get(jsonAttribute) instanceof List<?>) {
                                attributeMap = (Map) ((List) attributeMap.get(jsonAttribute)).get(0);
                            } else if (attributeMap.get(jsonAttribute) instanceof Map<?, ?>) {
                                attributeMap = (Map<?, ?>) attributeMap.get(jsonAttribute);
                            } else {
                                mappedValue = attributeMap.get(jsonAttribute) == null ? "" : attributeMap.get(jsonAttribute);
                            }
                        }
                    }
                }
            }
        } catch (Exception exp) {
            logger.error("Exception in ApiUserImportService(getMappedValueFromResponse) : {}", exp.getMessage(), exp);
        }
        long endTime = System.currentTimeMillis();
        long timeTaken = endTime - startTime;
        logger.trace("{} Time taken while executing 'getMappedValueFromResponse' method is {} milliseconds", className, timeTaken);
        return mappedValue;
    }

    /**
     * This method is used to log messages at debug level
     *
     * @param message    Message need logged
     */

    private void logTraceLog(String message) {
        // Despite its name, this logs at debug level, and only when debug is enabled.
        if ( logger.isDebugEnabled()) {
            logger.debug(message);
        }
    }
}
