/*
 * Maps each entry of a paged directory search into user details and then handles each page in one
 * of two ways. Outside the cloud connector, the page is handed to a database import on a small
 * virtual-thread pool. On the cloud connector path, each user is written straight to the cloud
 * output table while it is being mapped. The constructor fixes the search itself, and the setters
 * supply the configuration, paging processor, attribute map and collaborators, so all of them must
 * be called before the search runs. doWithSingleContext is the entry point: it runs this object as
 * the callback on one bound connection.
 */
package com.mivivik.user.ldap.service;

import com.mivivik.user.dao.LdapUserImportDao;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.AdUserAdditionFieldsModel;
import com.mivivik.user.model.AdUserDetails;
import com.mivivik.user.model.LdapAttributeListingModel;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ldap.core.AttributesMapper;
import org.springframework.ldap.NameNotFoundException;
import org.springframework.ldap.control.PagedResultsDirContextProcessor;
import org.springframework.ldap.core.LdapOperations;
import org.springframework.ldap.core.support.LdapContextSource;
import org.springframework.ldap.core.support.LdapOperationsCallback;
import org.springframework.ldap.core.support.SingleContextSource;

/**
 * Runs one paged LDAP search on a single bound context, so every page request reuses the
 * connection that holds the paging cookie. The total returned is the number of entries mapped,
 * once every page's database import has succeeded.
 */
public class LdapSearch implements LdapOperationsCallback<Long> {
    private final Logger logger = LoggerFactory.getLogger("com.mivivik.user");
    private static final String jpegPhotoFileSize = "jpegPhotoFileSize";
    private final LdapName baseName;
    private final String ldapSearchFilter;
    private final SearchControls searchControls;
    private final List<LdapAttributeListingModel> adLdapAttributes;
    private final String schema;
    /**
     * Chooses the output path: true writes rows through sqlUtilConn while mapping, false queues
     * page imports through userImportDao.
     */
    boolean isFromCloudConnector;
    Connection sqlUtilConn;
    AdServerConfigurationModel ldapConfig;
    List<AdUserAdditionFieldsModel> addAttrUser;
    /**
     * Carries the paging cookie between search calls, and its hasMore decides whether another page
     * is requested, so the same instance must serve the whole loop.
     */
    PagedResultsDirContextProcessor processor;
    int domainId;
    Map<String, Integer> adLdapAttributesMap;
    private LdapUserImportDao userImportDao;
    private LdapUserImportService userImportService;


    public LdapSearch(final LdapName baseName, final String ldapSearchFilter, final SearchControls searchControls,
                      final List<LdapAttributeListingModel> adLdapAttributes, final String schema, boolean isFromCloudConnector,
                      Connection sqlUtilConn) {
        this.baseName = baseName;
        this.ldapSearchFilter = ldapSearchFilter;
        this.searchControls = searchControls;
        this.adLdapAttributes = adLdapAttributes;
        this.schema = schema;
        this.isFromCloudConnector = isFromCloudConnector;
        this.sqlUtilConn = sqlUtilConn;
    }

    public void setLdapConfig(AdServerConfigurationModel ldapConfig) {
        this.ldapConfig = ldapConfig;
    }

    public void setAddAttrUser(List<AdUserAdditionFieldsModel> addAttrUser) {
        this.addAttrUser = addAttrUser;
    }

    public void setProcessor(PagedResultsDirContextProcessor processor) {
        this.processor = processor;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setAdLdapAttributesMap(Map<String, Integer> adLdapAttributesMap) {
        this.adLdapAttributesMap = adLdapAttributesMap;
    }

    public void setUserImportDao(LdapUserImportDao userImportDao) {
        this.userImportDao = userImportDao;
    }

    public void setUserImportService(LdapUserImportService userImportService) {
        this.userImportService = userImportService;
    }

    public Long doWithSingleContext(LdapContextSource contextSource, String organizationalUnit) {
        try {
            // The last flag is false, so NameNotFoundException is not ignored by the search and
            // reaches the catch below. A missing OU then yields zero users instead of failing the
            // whole import.
            return SingleContextSource.doWithSingleContext(contextSource, this, true, true, false);
        } catch (NameNotFoundException ne) {
            logger.warn("The configured {} OU is not available in the Active Directory/LDAP, so ignoring user import from this OU and proceeding", organizationalUnit);
            return 0L;
        }
    }

    @Override
    public Long doWithLdapOperations(final LdapOperations operations) {
        long userCount = 0;
        List<Future<String>> pageImports = new ArrayList<>();
        // At most five imports run at once. Leaving the try block closes the executor, which waits
        // for every submitted import to finish, so resultNow below only sees completed tasks.
        try (ExecutorService executor = Executors.newFixedThreadPool(5, Thread.ofVirtual().factory())) {
            do {
                final Instant startTime = Instant.now();
                // The mapper runs once per entry, and on the cloud path it also writes that user's
                // output row, so a page's side effects happen during this call.
                final List<AdUserDetails> oneResult = operations.search(baseName, ldapSearchFilter, searchControls,
                        (AttributesMapper<AdUserDetails>) attr -> {
                            Map<String, Object> adLdapUserAttributeValues = userImportService.mapAdLdapUserAttributeValues(schema, adLdapAttributes, attr, isFromCloudConnector);
                            AdUserDetails ldapUserModel = userImportService.getAdUserDetails(ldapConfig, adLdapUserAttributeValues);
                            processImage(ldapConfig, attr, ldapUserModel);
                            userImportService.processAdditionalAttributes(addAttrUser, attr, ldapUserModel);
                            processUserImportForCC(ldapUserModel, adLdapUserAttributeValues);

                            return ldapUserModel;
                        }, processor);

                // A null or empty page adds nothing to the count, and the loop still continues
                // while the processor reports more.
                if (oneResult != null && !oneResult.isEmpty()) {
                    userCount = userCount + oneResult.size();
                }
                final Instant endTime = Instant.now();
                logger.trace("getting the user from AD took {} seconds", Duration.between(startTime, endTime).getSeconds());
                // cloud connector results are already written to cloud_outputdata while mapping each entry

                if (!isFromCloudConnector && oneResult != null) {
                    // oneResult is a fresh list on each pass, so each submitted task holds its own
                    // page.
                    pageImports.add(executor.submit(() -> userImportDao.importAdUsers(oneResult, domainId, ldapConfig,
                            schema, adLdapAttributesMap)));
                }
            } while (processor.hasMore());

            executor.shutdown();
        }
        // Every page import has finished here. A failed page fails the search, so the caller
        // does not treat the import as complete.
        for (Future<String> pageImport : pageImports) {
            // resultNow throws IllegalStateException when the import task itself threw. An
            // exception inside a page import therefore fails the search, just as any returned
            // value other than SUCCESS does.
            if (!"SUCCESS".equals(pageImport.resultNow())) {
                throw new IllegalStateException("Importing a page of directory users failed");
            }
        }

        return userCount;
    }

    /**
     * Copies non-empty additional attributes into the value map under their mapped attribute
     * name, the key the server reads them by, then writes one cloud output row per user.
     */
    private void processUserImportForCC(AdUserDetails ldapUserModel, Map<String, Object> adLdapUserAttributeValues) {
        if (isFromCloudConnector) {
            if(ldapUserModel.getUserAdditionalAttributes() != null) {
                for (AdUserAdditionFieldsModel addField : addAttrUser) {
                    String value = ldapUserModel.getUserAdditionalAttributes().get(addField.getAdditionalFieldId());
                    if (value != null && !value.isEmpty()) {
                        adLdapUserAttributeValues.put(addField.getMappedAttribute(), value);
                    }
                }
            }
            insertAttributeDataInCLoudOutputData(ldapConfig, adLdapUserAttributeValues, sqlUtilConn);
        }
    }

    private void processImage(final AdServerConfigurationModel ldapConfig, final Attributes attr,
                              final AdUserDetails ldapUserModel) throws NamingException {
        // Photo bytes are copied into the model only when the image-import flag is 1; a missing
        // jpegPhoto attribute leaves the photo unset.
        if (ldapConfig.getIsImageImportEnabled() == 1) {
            // import images for the user
            final Attribute profilePictureAttr = attr.get("jpegPhoto");
            if (profilePictureAttr != null) {
                ldapUserModel.setUserProfilePhotoByteArr((byte[]) profilePictureAttr.get());
            }
        }
    }

    /**
     * Builds one cloud_outputdata row of type 1, keyed by scheduler id. GenericData holds the
     * first configured OU followed by every non-null attribute as key####value, joined by $$$$ in
     * the map's iteration order. Example: OU "OU=Sales,DC=corp,DC=example" with {cn=Ann,
     * title=Manager} gives
     * "OUName####OU=Sales,DC=corp,DC=example$$$$cn####Ann$$$$title####Manager".
     */
    private void insertAttributeDataInCLoudOutputData(AdServerConfigurationModel ldapConfig, Map<String, Object> adLdapUserAttributeValues, Connection sqlUtilConn) {
        try {
            String insertQuery = "Insert into cloud_outputdata (Type, UniqueID, GenericData) Values (?, ?, ?)";
            List<Object> paramValues = new ArrayList<>();

            paramValues.add("1");
            paramValues.add(ldapConfig.getSchedularId() + "");

            StringBuilder strBuild = new StringBuilder("OUName");
            // getFirst expects at least one configured OU, and only the first is written even when
            // several are configured.
            strBuild.append("####").append(ldapConfig.getOrganizationalUnit().getFirst());
            adLdapUserAttributeValues.keySet().forEach(ldapAttribute -> {
                if(adLdapUserAttributeValues.get(ldapAttribute) != null) {
                    // Photo bytes are not written inline. They go to a file named from the logon
                    // name with each backslash replaced, and only the saved size is appended,
                    // under jpegPhotoFileSize. Example: logon CORP\ann with scheduler 7 gives
                    // CORP_ann_SAPP_7.jpg.
                    if("jpegPhoto".equals(ldapAttribute)) {
                        try {
                            // The logon and change-time attribute names are found by display label
                            // among the attributes flagged 2, so their values are read from this
                            // same map.
                            String userNameAttribute = getAttributeName("Logon Name");
                            String whenChangedAttribute = getAttributeName("whenChanged Time");
                            String userName = (String) adLdapUserAttributeValues.get(userNameAttribute);
                            String whenChanged = (String) adLdapUserAttributeValues.get(whenChangedAttribute);
                            String fileName = userName.replace("\\", "_") + "_SAPP_" + ldapConfig.getSchedularId() + ".jpg";
                            long imageSize = this.userImportDao.saveUserProfileImageInFile(fileName, (byte[]) (adLdapUserAttributeValues.get("jpegPhoto")),
                                    null, Boolean.TRUE, Boolean.FALSE);
                            logger.debug("importing profile image username = {}, fileName = {} and image size = {}", userName, fileName, imageSize);
                            updateLdapUserImageInDB(userName, fileName, ldapConfig.getSchedularId(), whenChanged, sqlUtilConn);
                            strBuild.append("$$$$").append("jpegPhotoFileSize").append("####").append(imageSize);
                        } catch (SQLException | IOException exp1) {
                            logger.trace("Exception Occurred in LdapUserImportService while saving profile image  {}", exp1.getMessage(), exp1);
                        }
                    } else  {
                        strBuild.append("$$$$").append(ldapAttribute).append("####").append(adLdapUserAttributeValues.get(ldapAttribute));
                    }
                }
            });
            paramValues.add(strBuild.toString());
            userImportDao.executeInsertUpdateSqlQuery(insertQuery, paramValues, false, sqlUtilConn);
        } catch (SQLException exp) {
            logger.error("Exception Occurred in LdapUserImportService(insertAttributeDataInCLoudOutputData) {} ", exp.getMessage(), exp);
        }
    }

    /**
     * Returns the directory attribute name of the first attribute whose mandatory flag is 2 and
     * whose display label matches, or an empty string when none matches.
     */
    private String getAttributeName(String attributeName) {
        Optional<LdapAttributeListingModel> optional = adLdapAttributes.stream().filter(adLdapAttr ->
                adLdapAttr.getIsMandatory() == 2 && adLdapAttr.getAdDisplayAttribute().equals(attributeName)).findFirst();
        return optional.isPresent() ? optional.get().getAdLdapAttribute() : "";
    }

    /**
     * Records the image file once per scheduler id and user name. The insert runs only when the
     * lookup finds no stored image name, so a later import leaves an existing row, with its file
     * name and change time, as it is. New rows start with Flag 0.
     */
    private void updateLdapUserImageInDB(String userName, String fileName, final int schedularId, String whenChanged, Connection sqlUtilConn) throws SQLException {
        String query = "select userimage as outputValue from cloud_ldapuserimage where domainid=? and username=?";
        List<Object> paramValues = new ArrayList<>();
        paramValues.add(schedularId);
        paramValues.add(userName);

        String tempUserImage = userImportDao.getUniqueValueFromSQLQuery(query, paramValues, sqlUtilConn);
        if (tempUserImage == null || tempUserImage.isEmpty()) {
            query = "insert into cloud_LDAPUserImage (Domainid, UserImage, Flag, UserName, WhenChanged) values (?, ?, ?, ?, ?)";
            paramValues.clear();
            paramValues.add(schedularId + "");
            paramValues.add(fileName);
            paramValues.add("0");
            paramValues.add(userName);
            paramValues.add(whenChanged);
            userImportDao.executeInsertUpdateSqlQuery(query, paramValues, false, sqlUtilConn);
        }
    }
}
