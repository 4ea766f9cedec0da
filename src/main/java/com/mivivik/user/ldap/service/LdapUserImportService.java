/*
 * Imports user accounts from an LDAP or Active Directory server into the database for one domain.
 * importUsersFromAD loads the configured attribute mappings and the stored maximum whenChanged,
 * then builds one search filter and one SearchControls object. For each configured OU it picks a
 * reachable server, falling back to secondaries, and runs a paged LdapSearch that is handed this
 * service, the DAO and the shared attribute lists. After all OUs it updates roles, deleted users
 * and presync status, then maps roles. The remaining public methods turn each LDAP entry into a
 * value map and an AdUserDetails, and build filters, attribute lists and DN strings.
 */
package com.mivivik.user.ldap.service;

import com.pririnia.security.encryption.EncryptionUtil;
import com.mivivik.user.dao.LdapUserImportDao;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.AdUserAdditionFieldsModel;
import com.mivivik.user.model.AdUserDetails;
import com.mivivik.user.model.LdapAttributeListingModel;
import com.mivivik.user.model.OuTreeModel;
import com.mivivik.user.model.ServerCredential;
import com.mivivik.user.mysql.JdbCConnection;
import com.mivivik.user.util.SapphireUserImportUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.LdapName;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ldap.control.PagedResultsDirContextProcessor;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.core.support.LdapContextSource;
import org.springframework.stereotype.Service;

@Service
public class LdapUserImportService {

	private final LdapUserImportDao userImportDao;

	private final LdapTemplateService ldapTemplateService;

	private final LdapOuService ldapOuService;

	public LdapUserImportService(LdapUserImportDao userImportDao, LdapTemplateService ldapTemplateService,
			LdapOuService ldapOuService) {
		this.userImportDao = userImportDao;
		this.ldapTemplateService = ldapTemplateService;
		this.ldapOuService = ldapOuService;
	}

	private final Logger logger = LoggerFactory.getLogger("com.mivivik.user");
	/**
	 * Key looked up in the map given to getAdUserDetails; a non-empty value there marks the
	 * profile photo as imported through the cloud connector.
	 */
	private static final String jpegPhotoFileSize = "jpegPhotoFileSize";

	/**
	 * Every exception is caught and logged, so callers only ever see "SUCCESS" or "FAILURE". An
	 * early return skips the searches and all post-processing and still reports "SUCCESS".
	 */
	public String importUsersFromAD(AdServerConfigurationModel ldapConfig, String schema) {

		long startTime = System.currentTimeMillis();

		// Filled by getWhenChanged with the domain id as its only bound parameter; a fresh list
		// per import keeps that query at one placeholder value.
		List<Object> queryParamValues = new ArrayList<>(5);
		try {
			logger.info("AD IMPORT : Started importing Ad users for DomainId {}", ldapConfig.getSchedularId());

			List<LdapAttributeListingModel> adLdapAttributes = userImportDao.getAdLdapAttibutes(ldapConfig, schema);
			logTraceLog("Configured LDAP attributes are " + adLdapAttributes);

			int domainId = ldapConfig.getSchedularId();
			// The stored maximum serves three purposes: the early-exit test, the lower bound in
			// the search filter, and the input to the deleted-user update in post-processing.
			String maxWhenChanged = getMaxWhenChanged(queryParamValues, domainId, schema);

			if (ldapConfig.getImportType() == 1) {
				logTraceLog("Maximum when changed value is " + maxWhenChanged);

				// When no changes are identified from last attempt , import process needs to be
				// aborted

				if (maxWhenChanged == null || maxWhenChanged.trim().isEmpty()) {
					return "SUCCESS";
				}
			}

			// A missing or non-numeric setting gives 2 (subtree). A schema with no entry in
			// configSettingMap makes get(schema) null, and the import ends as "FAILURE".
			int scopeLevelUserImport = NumberUtils
					.toInt(SapphireUserImportUtil.configSettingMap.get(schema).get("LDAP_SCOPE_LEVEL_USERIMPORT"), 2); // 1-One Level, 2-All Level
			logTraceLog("Scope level configured for user import is " + scopeLevelUserImport);

			String ldapSearchFilter = buildLdapFilter(ldapConfig, adLdapAttributes, maxWhenChanged);
			logTraceLog("LDAP User Search filter is " + ldapSearchFilter);

			List<AdUserAdditionFieldsModel> addAttrUser = userImportDao.getUserAdditionalFields(
					ldapConfig.getAdProtocolType(), ldapConfig.getAdServerOperatingSystem(), schema);

			// The map is filled as a side effect of getUserImportSearchControls (through
			// buildUserAttributes) and is then shared with every LdapSearch.
			Map<String, Integer> adLdapAttributesMap = userImportDao.getDefaultLdapAttributeStatusMap();
			// Must run before the loop: with image import enabled it also appends a jpegPhoto
			// entry to adLdapAttributes, which each LdapSearch receives.
			SearchControls searchControls = getUserImportSearchControls(scopeLevelUserImport, ldapConfig,
					adLdapAttributes, addAttrUser, adLdapAttributesMap);

			// A copy is needed because the loop below clears and refills ldapConfig's own OU list;
			// iterating that list directly would modify it mid-loop. The set also drops duplicate
			// OUs, and its iteration order is not fixed.
			Set<String> organizationalUnits = new HashSet<>(ldapConfig.getOrganizationalUnit());
			long ldapUserTotalCount = 0;
			logTraceLog("Users importing Organization units are " + organizationalUnits);
			// Built once from the primary credential and reused for every OU. Once the loop
			// switches to a secondary, later OUs test that secondary's context instead of the
			// primary's.
			LdapContextSource contextSource = ldapTemplateService
					.buildLdapContextSource(ldapConfig, ldapConfig.getServerCredential(), Boolean.TRUE,
							SapphireUserImportUtil.getAesPath(schema), schema, Boolean.FALSE);
			for (String organizationalUnit : organizationalUnits) {
				logTraceLog(String.format("User importing started for %s  OU ", organizationalUnit));
				// When the primary is down, the loop builds a context for each secondary in turn
				// and stops at the first one that is up. The check repeats for every OU.
				if (ldapConfig.getSecondaryServerCredential() != null
						&& !ldapConfig.getSecondaryServerCredential().isEmpty()) {
					if (ldapTemplateService.checkIfADServerDown(contextSource,
							ldapConfig.getAdServerOperatingSystem())) {
						// If every secondary is down, contextSource is left at the last
						// secondary's context and the search still runs against it.
						for (ServerCredential secondaryServer : ldapConfig.getSecondaryServerCredential()) {
							contextSource = ldapTemplateService.buildLdapContextSource(ldapConfig, secondaryServer,
									Boolean.TRUE, SapphireUserImportUtil.getAesPath(schema), schema, Boolean.FALSE);
							if (!ldapTemplateService.checkIfADServerDown(contextSource,
									ldapConfig.getAdServerOperatingSystem())) {
								break;
							}
						}
					}
				}

				String tempLdapFilter = ldapSearchFilter;
				if (ldapConfig.getUserImportType() == 2) {
					if (!ldapConfig.getOuGuids().equals("1")) {
						// Drops the filter's final ")" and nests a memberOf clause inside the
						// outer AND. For example, "(&(objectClass=user)(objectCategory=person))"
						// becomes
						// "(&(objectClass=user)(objectCategory=person)(&(memberOf=CN=G,OU=x)))".
						// When getOuGuids() is "1", the filter is used as is.
						tempLdapFilter = tempLdapFilter.substring(0, tempLdapFilter.length() - 1) + "(&(memberOf="
								+ getOrganisationUnit(organizationalUnit) + ")))";
					}
					logger.debug("Search filter for importing users using group {}", tempLdapFilter);
				} else {
					// Narrows the caller's config to this single OU, because getAdUserDetails
					// reads its first entry for server type 1. After the loop the list holds only
					// the last OU processed.
					ldapConfig.getOrganizationalUnit().clear();
					ldapConfig.getOrganizationalUnit().add(organizationalUnit);
					contextSource.setBase(getOrganisationUnit(organizationalUnit));
					// Re-initialises the context source so the new base takes effect for the
					// search.
					contextSource.afterPropertiesSet();
				}
				// An empty relative name makes the search start at the context source's base.
				LdapName baseName = new LdapName("");

				// Page size 1000 is passed to the paged-results control.
				PagedResultsDirContextProcessor processor = new PagedResultsDirContextProcessor(1000);
				LdapSearch ldapSearch = new LdapSearch(baseName, tempLdapFilter, searchControls, adLdapAttributes,
						schema, false, null);

				ldapSearch.setProcessor(processor);
				ldapSearch.setLdapConfig(ldapConfig);
				ldapSearch.setAdLdapAttributesMap(adLdapAttributesMap);
				ldapSearch.setAddAttrUser(addAttrUser);
				ldapSearch.setDomainId(domainId);
				ldapSearch.setUserImportService(this);
				ldapSearch.setUserImportDao(userImportDao);

				long userCount = ldapSearch.doWithSingleContext(contextSource,
						getOrganisationUnit(organizationalUnit));
				logTraceLog(String.format("User importing completed for %s  OU and total users are %s  ",
						organizationalUnit, userCount));
				ldapUserTotalCount += userCount;

			}

			// Runs even when no users were found; inside it, the deleted-user update and the
			// notification are skipped for a zero count.
			updateUsersTablesPostProcess(ldapConfig, schema, ldapUserTotalCount, domainId, maxWhenChanged);

			logger.info("Status After AD IMPORT :: Domain Id {}, Total No of users {}", ldapConfig.getSchedularId(),
					ldapUserTotalCount);
			// Role mapping runs only after the user tables have been updated in post-processing.
			SdRoleManager sdRoleManager = SdRoleManager.getInstance();
			sdRoleManager.mapRolesToUsers(domainId, schema);

			long endTime = System.currentTimeMillis();

			long timeTaken = endTime - startTime;
			logger.trace("Time taken while executing 'importUsersFromAD' method is {} milliseconds", timeTaken);
			return "SUCCESS";
		} catch (final Exception e) {
			logger.error("Exception Occurred in LdapUserImportService method : importUsersFromAD : {}", e.getMessage(),
					e);
			return "FAILURE";
		}
	}

	/**
	 * attr is either a JNDI Attributes entry or a plain map. In the Attributes branch a missing
	 * attribute yields "" and only the first value is read; in the map branch a missing key yields
	 * null. Every value is cast to String.
	 */
	@SuppressWarnings("unchecked")
	public void processAdditionalAttributes(List<AdUserAdditionFieldsModel> addAttrUser, Object attr,
			AdUserDetails ldapUserModel) throws NamingException {
		// process additional attributes
		Map<Integer, String> userAttrAddi = new HashMap<>(5);
		for (AdUserAdditionFieldsModel addFieldId : addAttrUser) {
			String addFieldValue = "";
			if (attr instanceof Attributes) {
				Attributes attributes = (Attributes) attr;
				Attribute addUserField = attributes.get(addFieldId.getMappedAttribute());
				if (addUserField != null)
					addFieldValue = (String) addUserField.get();
			} else
				addFieldValue = (String) ((Map<String, Object>) attr).get(addFieldId.getMappedAttribute());
			// Keyed by additional-field id; a later field with the same id overwrites the earlier
			// value.
			userAttrAddi.put(addFieldId.getAdditionalFieldId(), addFieldValue);
		}
		// The model's additional attributes are set only when addAttrUser is non-empty; otherwise
		// they are left untouched.
		if (!userAttrAddi.isEmpty()) {
			ldapUserModel.setUserAdditionalAttributes(userAttrAddi);
		}
	}

	/**
	 * Reads the map built by mapAdLdapUserAttributeValues, whose keys are display names such as
	 * "Logon Name" for mandatory-type-2 attributes. Null or absent values are skipped, so the
	 * model keeps its defaults for those fields.
	 */
	public AdUserDetails getAdUserDetails(AdServerConfigurationModel ldapConfig,
			Map<String, Object> adLdapUserAttributeValues) {
		AdUserDetails ldapUserModel = new AdUserDetails();

		setUserProps("Logon Name", adLdapUserAttributeValues, ldapUserModel::setUserName);
		setUserProps("whenChanged Time", adLdapUserAttributeValues, ldapUserModel::setWhenChanged);
		// A non-numeric value becomes 0, which skips the never-expires check below.
		setUserProps("User Control", adLdapUserAttributeValues,
				attribute -> ldapUserModel.setUserAccountControl(NumberUtils.toInt((String) attribute)));

		if (ldapUserModel.getUserAccountControl() != 0) {
			// Reads the 0x10000 flag from the hex form of userAccountControl: the fifth hex digit
			// from the right must be odd. For example, 66048 is "10200" and sets
			// never-expires to 1, while 512 is "200", which is too short and leaves it 0.
			String passwordExpire = Integer.toString(ldapUserModel.getUserAccountControl(), 16);
			ldapUserModel.setPasswordNeverExpires(0);
			int passwordExpireLength = passwordExpire.length();
			if ((passwordExpireLength >= 5)
					&& ("13579bdf".contains(String.valueOf(passwordExpire.charAt(passwordExpireLength - 5))))) {
				ldapUserModel.setPasswordNeverExpires(1);
			}
		}

		setUserProps("Cell_No", adLdapUserAttributeValues, ldapUserModel::setCellNo);
		setUserProps("GUID", adLdapUserAttributeValues, ldapUserModel::setGuid);
		setUserProps("Fullname", adLdapUserAttributeValues, ldapUserModel::setFullName);
		setUserProps("Wing", adLdapUserAttributeValues, ldapUserModel::setWing);
		setUserProps("EmailAddress", adLdapUserAttributeValues, ldapUserModel::setEmailAddress);
		setUserProps("City", adLdapUserAttributeValues, ldapUserModel::setCity);
		setUserProps("EmployeeID", adLdapUserAttributeValues, ldapUserModel::setEmployeeId);
		setUserProps("TelephoneNumber", adLdapUserAttributeValues, ldapUserModel::setTelephoneNumber);

		if (adLdapUserAttributeValues.get("BaseDN") != null) {
			ldapUserModel.setBaseDn((String) adLdapUserAttributeValues.get("BaseDN"));
			// The OU name is everything after the first comma: "CN=Ann,OU=Sales,DC=x" gives
			// "OU=Sales,DC=x". A DN with no comma gives indexOf -1 + 1 = 0, so the whole DN is
			// used.
			ldapUserModel.setOuName(ldapUserModel.getBaseDn().trim()
					.substring(ldapUserModel.getBaseDn().trim().indexOf(',') + 1));
		} else if (ldapConfig.getAdServerOperatingSystem() == 1) {

			// Builds a uid DN from the first configured OU, which the import loop has narrowed to
			// the OU being searched. Accounts on this server type are always marked
			// never-expiring.
			String baseDn = "uid=" + ldapUserModel.getUserName() + "," + ldapConfig.getOrganizationalUnit().getFirst();
			ldapUserModel.setBaseDn(baseDn);
			ldapUserModel.setOuName(ldapConfig.getOrganizationalUnit().getFirst());
			ldapUserModel.setPasswordNeverExpires(1);
		}

		setUserProps("AccountExpireDate", adLdapUserAttributeValues, ldapUserModel::setAccountExpireDate);
		setUserProps("IsAccountLocked", adLdapUserAttributeValues, ldapUserModel::setIsAccountLocked);
		setUserProps("BadLoginCount", adLdapUserAttributeValues,
				attr -> ldapUserModel.setBadLoginCount(NumberUtils.toInt((String) attr)));
		setUserProps("DepartmentID", adLdapUserAttributeValues, ldapUserModel::setDepartmentName);
		setUserProps("LocationID", adLdapUserAttributeValues, ldapUserModel::setLocationName);
		setUserProps("UserPrincipalName", adLdapUserAttributeValues, ldapUserModel::setUserPrincipalName);
		setUserProps("PasswordLastSet", adLdapUserAttributeValues, ldapUserModel::setPasswordLastSetTime);
		if (adLdapUserAttributeValues.containsKey(jpegPhotoFileSize)
				&& !((String) adLdapUserAttributeValues.get(jpegPhotoFileSize)).isEmpty()) {
			ldapUserModel.setUserProfilePhotoImportedUsingCloudConnector(Boolean.TRUE);

		}

		return ldapUserModel;
	}

	/**
	 * The unchecked cast is not checked at this point; a wrong value type fails inside the setter.
	 * Null values never reach the setter.
	 */
	public static <T> void setUserProps(String attrName, Map<String, Object> adUserAttrs, Consumer<T> setter) {
		if (adUserAttrs.get(attrName) != null) {
			setter.accept((T) adUserAttrs.get(attrName));
		}
	}

	/**
	 * Only attributes marked for collection are read. A value missing from the entry is still
	 * stored, with a null value. Keys are the display name for mandatory type 2 and the DB column
	 * name otherwise; for the cloud connector the raw LDAP attribute name is used and no
	 * conversion is applied.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> mapAdLdapUserAttributeValues(String schema,
			List<LdapAttributeListingModel> adLdapAttributes, Object attr, boolean isFromCloudConnector)
			throws NamingException {

		// Initialize a map to hold attribute names and values
		Map<String, Object> adLdapUserAttributeValues = new HashMap<>();

		// Iterate over the LDAP attributes that need to be collected
		for (LdapAttributeListingModel ldapAttributeList : adLdapAttributes) {
			if (ldapAttributeList.getIsConsiderForCollection() == 1) {
				Object attributeValue = null;
				String attributeKey = (ldapAttributeList.getIsMandatory() == 2)
						? ldapAttributeList.getAdDisplayAttribute()
						: ldapAttributeList.getLdapColumnName();
				if (attr instanceof Attributes) {
					Attributes attributes = (Attributes) attr;
					// Get the corresponding attribute from the LDAP entry
					Attribute adAttribute = attributes.get(ldapAttributeList.getAdLdapAttribute());
					if (adAttribute != null) {
						attributeValue = adAttribute.get();
					}
				} else {
					// Get the attribute value from the map for json import
					attributeValue = ((Map<String, Object>) attr).get(ldapAttributeList.getAdLdapAttribute());
				}

				// A binary GUID becomes a hex string, so later code sees text rather than bytes.
				if (ldapAttributeList.getIsMandatory() == 2
						&& ldapAttributeList.getAdDisplayAttribute().equals("GUID")) {
					if (attributeValue != null && attributeValue instanceof byte[]) {
						byte[] imageAttribute = (byte[]) attributeValue;
						attributeValue = getUserGuidFromByteArray(imageAttribute);
					}
				}
				if (!isFromCloudConnector) {
					// If the conversion type is AES,
					if (ldapAttributeList.getConversionType() == 1) {
						// encrypt the value
						if (attributeValue != null) {
							// AES-encrypts with the key at the schema's AES path; null stays null,
							// and the value must be a String.
							attributeValue = EncryptionUtil .encrypt(SapphireUserImportUtil.getAesPath(schema),
									(String) attributeValue);
						}
					} else if (ldapAttributeList.getConversionType() == 2) {
						// Convert the LDAP timestamp to a date string
						attributeValue = parseLdapDate((String) attributeValue);
					}
				}
				// Add the attribute value to the map, using the key defined above
				adLdapUserAttributeValues.put(
						isFromCloudConnector ? ldapAttributeList.getAdLdapAttribute() : attributeKey, attributeValue);
			}
		}

		return adLdapUserAttributeValues;
	}

	/**
	 * Each byte becomes two lowercase hex digits in array order; for example, {0x0a, (byte) 0xff}
	 * gives "0aff". A 16-byte GUID gives 32 characters, with no dashes and no reordering.
	 */
	private String getUserGuidFromByteArray(byte[] bytes) {
		StringBuilder guid = new StringBuilder();

		for (byte b : bytes) {
			guid.append(String.format("%02x", b));
		}
		return guid.toString();
	}

	/**
	 * Converts a Windows FILETIME count (100-nanosecond ticks since 1601) to local time text.
	 * Input is forced to exactly 18 digits: longer strings are cut, and shorter ones are
	 * right-padded with '0', which multiplies the value. A non-digit character throws
	 * NumberFormatException.
	 */
	public String parseLdapDate(String ldapDate) {

		if (ldapDate == null) {
			return "0000-00-00 00:00:00";
		}

		char ldapDateArr[] = ldapDate.toCharArray();
		char ldapDateCharArr[] = new char[18];
		for (int i = 0; i < ldapDateCharArr.length; i++) {
			if (i < ldapDateArr.length) {
				ldapDateCharArr[i] = ldapDateArr[i];
			} else {
				ldapDateCharArr[i] = '0';
			}
		}
		long ldapDateTime = Long.parseLong(new String(ldapDateCharArr));
		// Dividing by 10,000,000 ticks per second gives seconds. For example, 133000000000000000
		// gives 13300000000, and subtracting 11644473600 leaves 1655526400 Unix seconds.
		long ldapTimeInNanoSec = ldapDateTime / 10000000;
		// Seconds between the FILETIME epoch and the Unix epoch.
		long utcTimeStandardInterval = 11644473600L;
		long timeStamp = ldapTimeInNanoSec - utcTimeStandardInterval;
		Date date = new Date(timeStamp * 1000);
		// No time zone is set, so the text is in the JVM's default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);

	}

	/**
	 * Flattens every OU tree returned by ldapOuService into a single list of base DNs, with each
	 * parent before its children. Any exception is logged without its cause, and whatever was
	 * collected so far is returned.
	 */
	public List<String> getAllOrganizationalUnit(LdapTemplate ldapTemplate, Map<String, String> configSettingMap) {

		logger.trace("Executing 'getAllOrganizationalUnit' method");

		long startTime = System.currentTimeMillis();
		// Initialize an empty List of OrganizationUnitName
		List<String> allOrganizationUnitNames = new ArrayList<>();
		try {
			// Set default LDAP OU type
			int searchType = 2;
			int ouListType = NumberUtils.toInt(configSettingMap.get("LDAP_OU_LISTING"), 1);

			// Retrieve list of OuTreeModel objects using LdapService and other parameters
			List<OuTreeModel> ouTreeList = ldapOuService.getLdapSearchResult(ldapTemplate, searchType, ouListType,
					configSettingMap.get("LDAP_CUSTOM_FILTER"));

			// Loop through each OuTreeModel object
			ouTreeList.forEach(ouModel -> {
				// Add the base of the current OuTreeModel to the List of OrganizationUnitName
				// and recursively add the base of child OuTreeModel objects
				allOrganizationUnitNames.addAll(getALLOuFromTreeStructure(ouModel));
			});
			logger.trace("No. of Organizational Units retrieved: {}", allOrganizationUnitNames.size());

			long endTime = System.currentTimeMillis();

			long timeTaken = endTime - startTime;
			logger.trace("Time taken while executing 'getAllOrganizationalUnit' method is {} milliseconds", timeTaken);
		} catch (Exception e) {
			logger.error("Exception Occurred in LdapUserImportService method : getAllOrganizationalUnit : ");
		}
		return allOrganizationUnitNames;
	}

	/**
	 * Fills adLdapAttributesMap for every mapping, collected or not, keyed the same way as in
	 * mapAdLdapUserAttributeValues. It returns the LDAP names of the collected mappings followed
	 * by every additional field's mapped attribute; duplicates are kept.
	 */
	public static List<String> buildUserAttributes(Map<String, Integer> adLdapAttributesMap,
			List<LdapAttributeListingModel> adLdapAttributes, List<AdUserAdditionFieldsModel> addAttrUser) {
		List<String> attrList = new ArrayList<>();
		adLdapAttributes.forEach(attrName -> {
			if (attrName.getIsConsiderForCollection() == 1) {
				attrList.add(attrName.getAdLdapAttribute());
			}
			adLdapAttributesMap.put(
					(attrName.getIsMandatory() == 2) ? attrName.getAdDisplayAttribute() : attrName.getLdapColumnName(),
					attrName.getIsConsiderForCollection());
		});

		for (AdUserAdditionFieldsModel userAddModel : addAttrUser) {
			attrList.add(userAddModel.getMappedAttribute());
		}
		return attrList;
	}

	/**
	 * Pre-order recursion: the node's base comes first, then each child's subtree in list order.
	 * getChildren() must not be null.
	 */
	private List<String> getALLOuFromTreeStructure(OuTreeModel ouModel) {
		logger.trace("Executing 'getALLOuFromTreeStructure' method");// before retrieving all Organization unit from
																		// tree structure

		long startTime = System.currentTimeMillis();
		List<String> allOrganizationUnitNames = new ArrayList<>(5);
		// Add the base of the current OuTreeModel to allOrganizationUnitNames
		allOrganizationUnitNames.add(ouModel.getBase());
		if (!ouModel.getChildren().isEmpty()) {
			ouModel.getChildren().forEach(model -> {
				allOrganizationUnitNames.addAll(getALLOuFromTreeStructure(model));
			});
		}
		long endTime = System.currentTimeMillis();

		long timeTaken = endTime - startTime;
		logger.trace("Time taken while executing 'getALLOuFromTreeStructure' method is {} milliseconds", timeTaken);
		return allOrganizationUnitNames;

	}

	/**
	 * Default result: "(&(objectClass=user)(objectCategory=person))". With custom filter
	 * "department=IT" the final ")" is replaced, giving
	 * "(&(objectClass=user)(objectCategory=person)(&(department=IT)))", so the custom filter is
	 * written without outer parentheses.
	 */
	public String buildLdapFilter(AdServerConfigurationModel ldapConfig,
			List<LdapAttributeListingModel> adLdapAttributes, String maxWhenChanged) {
		StringBuilder ldapFilter = new StringBuilder("(&(objectClass=user)(objectCategory=person))");
		if (ldapConfig.getLdapFilter() != null && !ldapConfig.getLdapFilter().trim().isEmpty()) {
			ldapFilter.deleteCharAt(ldapFilter.length() - 1);
			ldapFilter.append("(&(").append(ldapConfig.getLdapFilter()).append(")))");
		}
		if (ldapConfig.getAdServerOperatingSystem() == 1) {
			// For server type 1 the whole filter is replaced, and the custom filter is used as an
			// attribute name: "uid" gives "(&(uid=*))", and no filter gives "(&(cn=*))".
			ldapFilter = new StringBuilder("(&(");
			if ((ldapConfig.getLdapFilter() != null) && (!ldapConfig.getLdapFilter().trim().isEmpty()))
				ldapFilter.append(ldapConfig.getLdapFilter());
			else {
				ldapFilter.append("cn");
			}
			ldapFilter.append("=*))");
		}

		if (ldapConfig.getImportType() == 1) {
			// Adds a lower bound the same way; with value V on the default filter this gives
			// "(&(objectClass=user)(objectCategory=person)(&(whenChanged>=V)))", using the
			// attribute mapped to "whenChanged Time".
			ldapFilter.deleteCharAt(ldapFilter.length() - 1);
			String whenChangedAttr = getWhenChangedAdAttribute(adLdapAttributes);
			ldapFilter.append("(&(").append(whenChangedAttr).append(">=").append(maxWhenChanged).append(")))");
		}
		return ldapFilter.toString();
	}

	/**
	 * A scope of 1 gives one-level search, and any other value gives subtree.
	 */
	public SearchControls getUserImportSearchControls(int scopeLevelUserImport, AdServerConfigurationModel ldapConfig,
			List<LdapAttributeListingModel> adLdapAttributes, List<AdUserAdditionFieldsModel> addAttrUser,
			Map<String, Integer> adLdapAttributesMap) {
		// Create SearchControls object
		SearchControls searchControls = new SearchControls();

		// Set search scope level based on the configured scope level for user import
		if (scopeLevelUserImport == 1) {
			// one level
			searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
		} else {
			// All level
			searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
		}
		String[] attrArr = buildAttributeList(ldapConfig, adLdapAttributesMap, adLdapAttributes, addAttrUser);

		// Set the user attributes to be returned in search results
		searchControls.setReturningAttributes(attrArr);

		return searchControls;
	}

	/**
	 * Called after buildUserAttributes has filled the status map, so the jpegPhoto entry appended
	 * here is absent from that map. The entry is added to the caller's adLdapAttributes, which
	 * must be mutable; each call with the same list adds another entry.
	 */
	private String[] buildAttributeList(AdServerConfigurationModel ldapConfig,
			Map<String, Integer> adLdapAttributesMap, List<LdapAttributeListingModel> adLdapAttributes,
			List<AdUserAdditionFieldsModel> addAttrUser) {

		// Build the user attribute list using the method buildUserAttributes
		List<String> attrList = buildUserAttributes(adLdapAttributesMap, adLdapAttributes,
				addAttrUser);
		if (ldapConfig.getIsImageImportEnabled() == 1) {
			attrList.add("jpegPhoto");
			adLdapAttributes.add(new LdapAttributeListingModel("jpegPhoto", "jpegPhoto", 1, 2));
		}
		String[] attrArr = new String[attrList.size()];
		attrArr = attrList.toArray(attrArr);
		return attrArr;
	}

	/**
	 * Appends domainId to the caller's list, so reusing a list adds extra parameters. SQL MAX over
	 * no matching rows is NULL, and the DAO's handling of that is what importUsersFromAD tests.
	 */
	public String getWhenChanged(List<Object> queryParamValues, int domainId, Connection conn) throws SQLException {
		String query = "select MAX(whenChanged) as outputValue FROM userdetails where DomainID = ?";
		queryParamValues.add(domainId);
		return userImportDao.getUniqueValueFromSQLQuery(query, queryParamValues, conn);
	}

	/**
	 * Messages go out at debug level despite the method's name; callers build the string even when
	 * debug is off.
	 */
	private void logTraceLog(String message) {
		if (logger.isDebugEnabled())
			logger.debug(message);
	}

	/**
	 * The first mapping whose display attribute is "whenChanged Time" wins; the result is "" when
	 * none matches.
	 */
	private String getWhenChangedAdAttribute(List<LdapAttributeListingModel> ldapAttributeListingModelList) {
		for (LdapAttributeListingModel ldapAttributeListingModel : ldapAttributeListingModelList) {
			if (ldapAttributeListingModel.getAdDisplayAttribute() != null && ldapAttributeListingModel
					.getAdDisplayAttribute().equals("whenChanged Time")) {
				return ldapAttributeListingModel.getAdLdapAttribute();
			}
		}
		return "";
	}

	/**
	 * Opens a connection only for this query; try-with-resources closes it.
	 */
	private String getMaxWhenChanged(List<Object> queryParamValues, int domainId, String schema) throws SQLException {
		try (Connection conn = new JdbCConnection().getConnection(schema)) {
			return getWhenChanged(queryParamValues, domainId, conn);
		}
	}

	private void updateUsersTablesPostProcess(AdServerConfigurationModel ldapConfig, String schema,
			long ldapUserTotalCount, int domainId, String maxWhenChanged) throws SQLException {
		try (Connection conn = new JdbCConnection().getConnection(schema)) {
			// Access type 0 falls back to role 5. When another role is chosen, role 5 is applied
			// afterwards as well, so updateUserRoles always runs for role 5.
			int roleId = ldapConfig.getUserAccessType() == 0 ? 5 : ldapConfig.getUserAccessType();
			userImportDao.updateUserRoles(domainId, conn, roleId);
			if (roleId != 5)
				userImportDao.updateUserRoles(domainId, conn, 5);
			// Function call to update deleted users and sending notification mail
			if (ldapUserTotalCount != 0) {
				userImportDao.updateDeletedUsersFromADinDb(domainId, ldapConfig.getImportType(), maxWhenChanged, conn);
				userImportDao.sendUserImportNotification(ldapConfig, schema);
			}
			// Runs for every import that reaches post-processing, including those with zero users.
			userImportDao.updateUserPresyncStatus(ldapConfig.getSchedularId(), schema);
		}
	}

	/**
	 * Rewrites a DN so that a part without "=" following a CN or OU value (a comma that was not
	 * escaped inside the value) joins that value with an escaped comma; each CN and OU stays its
	 * own RDN. For example, "OU=Sales, East,OU=Corp,DC=x" gives "OU=Sales\,East,OU=Corp,DC=x". A DN
	 * with no "CN=" or "OU=" part (the prefix check is case-sensitive) is returned unchanged.
	 */
	public static String getOrganisationUnit(String dn) {
		// The lookbehind keeps already escaped commas ("\,") inside their part.
		String[] parts = dn.split("(?<!\\\\),"); // split by commas not preceded by backslash

		List<String[]> rdns = new ArrayList<>();
		List<String> otherParts = new ArrayList<>();

		boolean lastWasCnOrOu = false;

		for (String part : parts) {
			part = part.trim();
			if (part.startsWith("CN=") || part.startsWith("OU=")) {
				// Stores the two-letter type and the value after "=", so the prefix case is lost
				// and rebuilt below as upper case.
				rdns.add(new String[] { part.substring(0, 2), part.substring(3) });
				lastWasCnOrOu = true;
			} else if (!part.contains("=") && lastWasCnOrOu) {
				// Check if it's part of multi-word value
				String[] last = rdns.get(rdns.size() - 1);
				// Joined with a raw comma after the part was trimmed, so "CN=Doe, John" yields the
				// value "Doe,John". Parts without "=" that come before any CN or OU go to
				// otherParts instead.
				last[1] = last[1] + "," + part;
			} else {
				otherParts.add(part);
				lastWasCnOrOu = false;
			}
		}

		if (rdns.isEmpty()) {
			return dn;
		}

		StringBuilder result = new StringBuilder();
		for (String[] rdn : rdns) {
			String value = rdn[1];
			// CN values end with two backslashes before each comma ("Doe,John" becomes
			// "Doe\\,John"); the first replace doubles existing "\," and the second escapes the
			// rest. OU values get one backslash.
			if ("CN".equals(rdn[0])) {
				value = value.replaceAll("\\\\,", "\\\\\\\\,");
				value = value.replaceAll("(?<!\\\\),", "\\\\\\\\,");
			} else {
				value = value.replaceAll("(?<!\\\\),", "\\\\,");
			}
			if (result.length() > 0) {
				result.append(",");
			}
			result.append(rdn[0]).append("=").append(value);
		}

		// Non-CN/OU parts are appended after all RDNs, so "DC=x,OU=y" comes back as "OU=y,DC=x".
		for (String other : otherParts) {
			result.append(",").append(other);
		}

		return result.toString();
	}

}
