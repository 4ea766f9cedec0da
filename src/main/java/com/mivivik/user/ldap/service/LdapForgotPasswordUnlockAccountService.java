/*
 * Performs Active Directory account maintenance over LDAP: resetting or changing a user's
 * password, replacing user attributes, clearing an account lockout, and reading the domain
 * password policy. Each write method gets an LdapTemplate from LdapTemplateService and re-bases
 * that template's context source on a parent DN through configureLdapContext. It then modifies the
 * user entry by a name relative to that base. Password writes can first pass through
 * validatePasswordAgainstADPasswordPolicy, and its non-SUCCESS message is returned in place of
 * writing. Failures are turned into user-facing strings rather than thrown, so callers inspect the
 * returned text.
 */
package com.mivivik.user.ldap.service;

import com.mivivik.user.model.ActiveDirectoryPasswordPolicy;
import com.mivivik.user.model.AdServerConfigurationModel;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.BasicControl;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.ldap.core.AttributesMapper;
import org.springframework.ldap.CommunicationException;
import org.springframework.ldap.InvalidAttributeIdentifierException;
import org.springframework.ldap.InvalidAttributeValueException;
import org.springframework.ldap.NamingException;
import org.springframework.ldap.core.DirContextOperations;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.core.support.LdapContextSource;
import org.springframework.ldap.filter.AndFilter;
import org.springframework.ldap.filter.EqualsFilter;
import org.springframework.ldap.support.LdapUtils;
import org.springframework.stereotype.Service;

@Service
public class LdapForgotPasswordUnlockAccountService {
    private static final Log LOGGER = LogFactory.getLog("com.mivivik.user");
    private static final String UNICODE_PASSWORD_ATTRIBUTE = "unicodePwd";
    private static final String PASSWORD_RESET_SUCCESS = "Password is reset successfully.";
    private static final String ERROR_WHILE_PROCESSING = "Error while processing";
    /**
     * Marker returned by the policy validation when every check passes; callers compare it
     * case-insensitively.
     */
    private static final String SUCCESS = "SUCCESS";
    /**
     * Used both to parse the string returned by parseLdapDate and to format the next allowed reset
     * time, so that string must match this pattern or parsing throws ParseException.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Applied with object scope against the user's own DN, so it only confirms that the base entry
     * is a person-type user.
     */
    private static final String SEARCH_FILTER = "(&(objectClass=user)(objectCategory=person))";
    private final LdapTemplateService ldapTemplateService;
    /**
     * Joins the four policy values in getLdapServerPasswordPolicy.
     */
    private static final String SEPARATOR = "SAPP";
    private final LdapUserImportService ldapUserImportService;

    public LdapForgotPasswordUnlockAccountService(LdapTemplateService ldapTemplateService, LdapUserImportService ldapUserImportService) {
        this.ldapTemplateService = ldapTemplateService;
        this.ldapUserImportService = ldapUserImportService;
    }

    //**************************************FOGOT PASSWORD THROUGH AD**********************************************//
    public String resetAdUserPasswordUsingLDAP(AdServerConfigurationModel configData, String userBaseDn, boolean validationRequired, boolean isCCProcessing, String customerName,
                                               String newPassword, String ldapPasswordObjectIdentifiers, String passwordPolicyErrorMessage) {
        // Stays at the error text when validation is skipped, which is why the check below also
        // tests validationRequired.
        String statusResult = ERROR_WHILE_PROCESSING;

        try {
            LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(isCCProcessing, configData, customerName, Boolean.TRUE);
            if (validationRequired) {
                statusResult = validatePasswordAgainstADPasswordPolicy(ldapTemplate, userBaseDn, newPassword);
            }
            if (validationRequired && !SUCCESS.equalsIgnoreCase(statusResult)) {
                return statusResult;
            }
            // LdapName indexes RDNs from the right, so for "CN=Ann,OU=Staff,DC=ex,DC=com" (size 4)
            // getPrefix(3) is "OU=Staff,DC=ex,DC=com" and getSuffix(3) is "CN=Ann".
            LdapName userCN = LdapUtils.newLdapName(userBaseDn);
            // The parent DN of the user entry, whatever kind of container it is, becomes the base.
            userBaseDn = userCN.getPrefix(userCN.size() - 1).toString();
            // Must run before lookupContext, because the lookup below uses only the leaf RDN and
            // resolves it against the base set here.
            configureLdapContext(ldapTemplate, userBaseDn);

            DirContextOperations userContext = ldapTemplate.lookupContext(userCN.getSuffix(userCN.size() - 1));
            // Sent as the value of a critical control whose OID comes from the caller. It is
            // attached only when validation is required.
            byte[] value = {0x30, 0x03, 0x02, 0x01, 0x01};
            Control[] controls = {new BasicControl(ldapPasswordObjectIdentifiers, true, value)};
            // A raw JNDI context is used here because request controls must be set on the context
            // itself; the finally block closes it even if the modify fails.
            InitialLdapContext readWriteContext = (InitialLdapContext) ldapTemplate.getContextSource().getReadWriteContext();
            try {
                if (validationRequired) {
                    readWriteContext.setRequestControls(controls);
                }
                byte[] newUnicodePassword = getPasswordByteArray(newPassword); // Get the new password as unicode password
                // A single REPLACE of unicodePwd, so the old password is not needed on this path.
                ModificationItem[] mods = {new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(UNICODE_PASSWORD_ATTRIBUTE, newUnicodePassword))};
                // Double quotes inside the DN are backslash-escaped before the name is passed to
                // JNDI.
                readWriteContext.modifyAttributes(userContext.getDn().toString().replace("\"", "\\\""), mods);
            } finally {
                LdapUtils.closeContext(readWriteContext);
            }

            return PASSWORD_RESET_SUCCESS;

        } catch (Exception ex) {
            // Any failure, including a policy rejection from the server, is mapped to a message
            // instead of being thrown.
            return setPasswordPolicyErrorMsg(ex, passwordPolicyErrorMessage);
        }
    }

    //**************************************Change my Password Functionality**********************************************//
    public String changePasswordADUser(AdServerConfigurationModel configData, String userBaseDn, boolean isCCProcessing, String customerName,
                                       String oldPassword, String newPassword, String passwordPolicyErrorMessage) {
        try {
            LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(isCCProcessing, configData, customerName, Boolean.TRUE);

            // Unlike the reset path, validation here is unconditional.
            String statusResult = validatePasswordAgainstADPasswordPolicy(ldapTemplate, userBaseDn, newPassword);
            if (!SUCCESS.equalsIgnoreCase(statusResult)) {
                return statusResult;
            }
            AndFilter andFilter = new AndFilter();
            andFilter.and(new EqualsFilter("objectClass", "user"));
            // Matches the entry whose distinguishedName equals the given DN. Constructing LdapName
            // also rejects a malformed DN, and that rejection is caught below.
            andFilter.and(new EqualsFilter("distinguishedname", String.valueOf(new LdapName(userBaseDn))));
            // Splits at the first "DC=", case-insensitively: "CN=Ann,OU=Staff,DC=ex,DC=com" gives
            // "CN=Ann,OU=Staff" (the comma is dropped by the minus one) and "DC=ex,DC=com". A DN
            // without "DC=" makes indexOf return -1, substring throws, and the catch below handles
            // it.
            String tuserBaseDn = userBaseDn.substring(0, userBaseDn.toUpperCase().indexOf("DC=") - 1);
            String adBaseDn = userBaseDn.substring(userBaseDn.toUpperCase().indexOf("DC="));

            // The callback runs once per matching entry and ignores the returned attributes. It
            // uses them only as a trigger to issue the modify.
            ldapTemplate.search("", andFilter.encode(), (AttributesMapper<Object>) attributes -> {
                Attribute passwordAttribute = new BasicAttribute(UNICODE_PASSWORD_ATTRIBUTE, getPasswordByteArray(newPassword));
                Attribute oldAt = new BasicAttribute(UNICODE_PASSWORD_ATTRIBUTE, getPasswordByteArray(oldPassword));
                // Removing the old value and adding the new one in one request makes this a user
                // password change that requires the current password, as opposed to an
                // administrative replace.
                ModificationItem attributeToRemoveOldPassword = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, oldAt);
                ModificationItem passwordChangeModificationItem = new ModificationItem(DirContext.ADD_ATTRIBUTE, passwordAttribute);
                // Re-bases on the domain part so that the relative name built from tuserBaseDn
                // resolves to the user entry.
                configureLdapContext(ldapTemplate, adBaseDn);
                ldapTemplate.modifyAttributes(new LdapName(tuserBaseDn), new ModificationItem[]{attributeToRemoveOldPassword, passwordChangeModificationItem});
                return null;
            });

            return PASSWORD_RESET_SUCCESS;
        } catch (Exception ex) {
            return setPasswordPolicyErrorMsg(ex, passwordPolicyErrorMessage);
        }
    }

    //******************************************In order to update the attributes of the user in AD as needed******************************************//
    public String updateADAttributes(AdServerConfigurationModel configData, String userBaseDn, boolean isCCProcessing, String customerName, Map<String, String> windowsAttributes, Map<String, String> unixAttributes) {
        // Remembers the last attribute attempted, so an invalid-identifier failure can name it.
        String attributeName = "";
        Map<String, String> attributes = new HashMap<>();
        try {
            LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(isCCProcessing, configData, customerName, true);
            // Every "uid=" in the DN is rewritten to "cn=" before it is parsed, so uid-style DNs
            // are addressed as cn names.
            if (userBaseDn.contains("uid")) {
                userBaseDn = userBaseDn.replace("uid=", "cn=");
            }
            LdapName userCN = LdapUtils.newLdapName(userBaseDn);
            userBaseDn = userCN.getPrefix(userCN.size() - 1).toString();
            // Windows attributes take precedence, and unix attributes are used only when the
            // Windows map is empty. If both are empty nothing is written but success is still
            // returned.
            if (windowsAttributes.size() != 0) {
                attributes.putAll(windowsAttributes);
            } else if (unixAttributes.size() != 0) {
                attributes.putAll(unixAttributes);
            }

            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                // Entries with an empty key or value are skipped rather than sent as blank
                // replacements.
                if (entry.getKey().isEmpty() || entry.getValue().isEmpty()) {
                    continue;
                }
                attributeName = entry.getKey();
                Attribute attribute = new BasicAttribute(entry.getKey(), entry.getValue());
                ModificationItem modificationAttr = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attribute);

                // Each attribute is sent as its own modify request, so a failure part-way leaves
                // earlier attributes already changed.
                configureLdapContext(ldapTemplate, userBaseDn);
                ldapTemplate.modifyAttributes(userCN.getSuffix(userCN.size() - 1), new ModificationItem[]{modificationAttr});
            }
            return "Attributes updated successfully.";
        } catch (Exception ex) {
            if (ex instanceof InvalidAttributeIdentifierException) {
                return attributeName + " failed to update.";
            } else {
                LOGGER.error("Exception caught while updating attributes in LdapForgotPasswordUnlockAccountService updateADAttributes method " + ex.getMessage(), ex);
            }
            return ERROR_WHILE_PROCESSING;
        }
    }

    //******************************************In order to unlock the account of the user in AD as needed******************************************//
    public String unlockLdapUserAccount(AdServerConfigurationModel configData, String userBaseDn, boolean isCCProcessing, String customerName) {
        try {
            LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(isCCProcessing, configData, customerName, true);
            // Writing "0" to lockoutTime is what clears the lockout; the entry is addressed by its
            // leaf RDN under its parent, as in the other methods.
            Attribute lockoutTimeAttribute = new BasicAttribute("lockoutTime", "0");
            ModificationItem lockoutTimeModification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, lockoutTimeAttribute);
            LdapName userCN = LdapUtils.newLdapName(userBaseDn);
            userBaseDn = userCN.getPrefix(userCN.size() - 1).toString();

            configureLdapContext(ldapTemplate, userBaseDn);
            ldapTemplate.modifyAttributes(userCN.getSuffix(userCN.size() - 1), new ModificationItem[]{lockoutTimeModification});

            return "Account is Unlocked successfully.";

        } catch (Exception ex) {
            String statusResult = "Unlocking the account Failed; Error Description: ";
            // CommunicationException is tested before NamingException because the Spring
            // communication exception is a subclass of it and would otherwise get the bind-failure
            // text.
            if (ex instanceof CommunicationException) {
                statusResult += " The connection to the LDAP server failed.";
            } else if (ex instanceof NamingException) {
                statusResult += " Bind to LDAP server failed(Unknown Username/Bad Password)";
            } else {
                // Plain assignment, so for other exceptions the "Error Description" prefix is
                // dropped.
                statusResult = " Unlocking the account failed.";
            }
            LOGGER.error("Exception caught while unlocking account in LdapForgotPasswordUnlockAccountService unlockLdapUserAccount method " + ex.getMessage(), ex);
            return statusResult;
        }
    }

    //**************************************To fetch the password policy from the AD server**********************************************//
    public ActiveDirectoryPasswordPolicy getLdapServerPasswordPolicyFromAD(LdapTemplate ldapTemplate) {
        // Reads the policy from the domain object, searching the whole subtree under whatever base
        // the context source currently has.
        String ldapFilter = "(&(objectClass=domainDNS))";
        String[] passwordPolicyADAttributes = {"pwdProperties", "minpwdlength", "maxPwdAge", "minPwdAge"};

        SearchControls searchControl = createSearchControls(SearchControls.SUBTREE_SCOPE, passwordPolicyADAttributes);

        List<ActiveDirectoryPasswordPolicy> policies = ldapTemplate.search("", ldapFilter, searchControl, this::extractPasswordPolicy);

        // Only the first domain entry is used; null when none is found.
        return policies.isEmpty() ? null : policies.get(0);
    }

    private String validatePasswordAgainstADPasswordPolicy(LdapTemplate ldapTemplate, String ouName, String newPassword) throws ParseException {
        ActiveDirectoryPasswordPolicy passwordPolicy = getLdapServerPasswordPolicyFromAD(ldapTemplate);

        // ouName is the full user DN here: configureLdapContext makes it the base, and the
        // object-scope search then reads that entry itself.
        Map<String, Object> userAdAttributes = getUserAttributesFromActiveDirectory(ldapTemplate, ouName, new String[]{"pwdLastSet", "displayName"});

        // A missing displayName or pwdLastSet yields null and throws here, and the public caller
        // turns that into an error string.
        String userDisplayName = userAdAttributes.get("displayName").toString();
        String passLastResetDate = ldapUserImportService.parseLdapDate(userAdAttributes.get("pwdLastSet").toString());

        Date nextPassResetDate = calculateNextPasswordResetDate(passLastResetDate, passwordPolicy.getMinPasswordAge());

        // Checks run in a fixed order and the first failure's message is returned: reset too soon,
        // then too short, then display-name overlap, then complexity.
        if (isPasswordResetTooSoon(new Date(), nextPassResetDate, passwordPolicy.getMinPasswordAge())) {
            return getResetTooSoonMessage(passLastResetDate, nextPassResetDate, passwordPolicy.getMinPasswordAge());
        }

        if (isPasswordTooShort(newPassword, passwordPolicy.getMinPasswordLength())) {
            return "Password must contain at least " + passwordPolicy.getMinPasswordLength() + " characters";
        }

        // The name and complexity checks apply only when pwdProperties is exactly 1; any other
        // value, including other bit combinations, skips both.
        if (passwordPolicy.getPasswordProperties() == 1 && validatePasswordAgainstDisplayName(newPassword, userDisplayName)) {
            return "Password should not contain the part of user display name";
        }

        if (passwordPolicy.getPasswordProperties() == 1 && !isPasswordComplexEnough(newPassword)) {
            return "Password complexity does not meet active directory password policy. Password should be combination of digits, alphabets, and special characters";
        }

        return SUCCESS;
    }

    private boolean validatePasswordAgainstDisplayName(String newPassword, String userDisplayName) {
        // Tokens come from splitting on single spaces, and one-character tokens are ignored. For
        // "Ann Lee", a password "myLee#77" matches "lee" case-insensitively and is rejected.
        String[] splitDisplayNames = userDisplayName.split(" ");
        for (String name : splitDisplayNames) {
            if (name.length() > 1 && newPassword.toLowerCase().contains(name.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private Date calculateNextPasswordResetDate(String passLastResetDate, Long minPassAge) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        // Dividing by 10000 and taking the absolute value turns the policy value into
        // milliseconds, the same scale getAdPasswordAgeInDays starts from. For example
        // -864000000000 becomes 86400000, so one day is added to the last reset time.
        return new Date(sdf.parse(passLastResetDate).getTime() + Math.abs(minPassAge / 10000L));
    }

    private boolean isPasswordResetTooSoon(Date currentDate, Date nextPassResetDate, Long minPassAge) {
        // A minimum age that rounds down to zero days disables the check, so a twelve-hour minimum
        // never blocks a reset.
        return getAdPasswordAgeInDays(String.valueOf(minPassAge)) != 0L && currentDate.before(nextPassResetDate);
    }

    private String getResetTooSoonMessage(String passLastResetDate, Date nextPassResetDate, Long minPassAge) {
        // For a one-day minimum age the message reports a 24 hrs cycle.
        long hoursCycle = 24 * getAdPasswordAgeInDays(String.valueOf(minPassAge));
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        return "You have already reset your password once in a " + hoursCycle + " hrs Cycle on \"" + passLastResetDate + "\". As per policy, you are allowed to reset your " +
                "password only once in " + hoursCycle + " hrs. You can reset your password after \"" + sdf.format(nextPassResetDate) + "\"" + " or reach out to IT for a password reset.";
    }

    private boolean isPasswordTooShort(String newPassword, int minLength) {
        return newPassword.length() < minLength;
    }

    private boolean isPasswordComplexEnough(String newPassword) {
        int complexityCount = 0;
        // Four character classes are tested, and any three are enough: "abcDEF12" has upper, lower
        // and digit and passes, while "abcdef12" has two and fails.
        complexityCount += Pattern.compile(".*[A-Z].*").matcher(newPassword).matches() ? 1 : 0;
        complexityCount += Pattern.compile(".*[a-z].*").matcher(newPassword).matches() ? 1 : 0;
        complexityCount += Pattern.compile(".*\\d.*").matcher(newPassword).matches() ? 1 : 0;
        complexityCount += Pattern.compile(".*[`~!@#$%^&*()\\-_=+\\\\|\\[{\\]};:'\",<.>/?].*").matcher(newPassword).matches() ? 1 : 0;
        return complexityCount >= 3;
    }

    private SearchControls createSearchControls(int scope, String[] toFetchAttributes) {
        SearchControls searchControls = new SearchControls();
        searchControls.setSearchScope(scope);
        searchControls.setReturningAttributes(toFetchAttributes);
        return searchControls;
    }

    private void configureLdapContext(LdapTemplate ldapTemplate, String ouName) {
        LdapContextSource ldapContextSource = (LdapContextSource) ldapTemplate.getContextSource();
        // Mutates the template's shared context source and re-initialises it, so every later
        // operation on this template uses this base until it is set again.
        ldapContextSource.setBase(ouName);
        ldapContextSource.afterPropertiesSet();
    }

    private Map<String, Object> getUserAttributesFromActiveDirectory(LdapTemplate ldapTemplate, String ouName, String[] toFetchAttributes) {
        SearchControls searchControls = createSearchControls(SearchControls.OBJECT_SCOPE, toFetchAttributes);
        configureLdapContext(ldapTemplate, ouName);
        List<Map<String, Object>> attributeList = ldapTemplate.search("", SEARCH_FILTER, searchControls, (AttributesMapper<Map<String, Object>>) attributes -> mapAttributes(attributes, toFetchAttributes));
        // Throws if the search returns nothing, and the public caller catches this.
        return attributeList.get(0);
    }

    private Map<String, Object> mapAttributes(Attributes attributes, String[] toFetchAttributes) throws javax.naming.NamingException {
        Map<String, Object> userAttributes = new HashMap<>(toFetchAttributes.length);
        for (String attr : toFetchAttributes) {
            Attribute attribute = attributes.get(attr);
            // Absent attributes map to null rather than being left out, so every requested key is
            // present.
            Object attributeValue = attribute != null ? attribute.get() : null;
            userAttributes.put(attr, attributeValue);
        }
        return userAttributes;
    }

    private ActiveDirectoryPasswordPolicy extractPasswordPolicy(Attributes attributes) throws javax.naming.NamingException {
        ActiveDirectoryPasswordPolicy policy = new ActiveDirectoryPasswordPolicy();
        // A missing policy attribute makes the parse helpers below dereference null and throw.
        policy.setMaxPasswordAge(parseLongAttribute(attributes.get("maxPwdAge")));
        policy.setMinPasswordAge(parseLongAttribute(attributes.get("minPwdAge")));
        policy.setMinPasswordLength(parseIntAttribute(attributes.get("minpwdlength")));
        policy.setPasswordProperties(parseIntAttribute(attributes.get("pwdProperties")));
        return policy;
    }

    private long parseLongAttribute(Attribute attribute) throws javax.naming.NamingException {
        return Long.parseLong(attribute.get().toString());
    }

    private int parseIntAttribute(Attribute attribute) throws javax.naming.NamingException {
        return Integer.parseInt(attribute.get().toString());
    }

    public long getAdPasswordAgeInDays(String pwdAge) {
        if (pwdAge != null && !pwdAge.isEmpty()) {
            // Converts 100-nanosecond units to whole days: -8640000000000 / 10000 / 1000 / 60 / 60
            // / 24 gives -10, reported as 10. Remainders are truncated.
            return Math.abs(Long.parseLong(pwdAge) / 10000L / 1000L / 60L / 60L / 24L);
        }
        return 0L;
    }

    private static byte[] getPasswordByteArray(String password) {
        // The password is wrapped in double quotes and encoded UTF-16LE, the form Active Directory
        // expects for unicodePwd. For example, "ab" becomes four characters and eight bytes.
        String quotedPassword = "\"" + password + "\"";
        return quotedPassword.getBytes(StandardCharsets.UTF_16LE);
    }

    private String setPasswordPolicyErrorMsg(Exception exception, String errorMessage) {
        // Both the JNDI and the Spring variants are accepted. Only a message containing
        // WILL_NOT_PERFORM maps to the caller's policy message, and anything else falls through to
        // the generic error.
        if (exception instanceof OperationNotSupportedException || exception instanceof org.springframework.ldap.OperationNotSupportedException) {
            if (exception.getMessage().contains("WILL_NOT_PERFORM")) {
                LOGGER.error("Exception:: Password did not meet password policy configuration in LDAP " + exception.getMessage(), exception);
                return errorMessage;
            }
        } else if (exception instanceof InvalidAttributeValueException) {
            if (Objects.requireNonNull(exception.getMessage()).contains("CONSTRAINT_ATT_TYPE")) {
                LOGGER.error("Exception:: Password did not meet password policy configuration in LDAP " + exception.getMessage(), exception);
                return errorMessage;
            }
        } else if (exception instanceof CommunicationException) {
            LOGGER.error("Communication exception caught while resetting password " + exception.getMessage(), exception);
            return "Failed to reset the password; Error Description:  The SSL connection to the LDAP server failed.";
        } else if (exception instanceof NamingException) {
            LOGGER.error("Naming exception caught while resetting password  " + exception.getMessage(), exception);
            return "Failed to reset the password; Error Description:  Bind to LDAP server failed(Unknown Username/Bad Password)";
        }
        LOGGER.error("Exception caught while resetting password in LdapForgotPasswordUnlockAccountService changePasswordADUser method " + exception.getMessage(), exception);
        return ERROR_WHILE_PROCESSING;
    }

    public String getLdapServerPasswordPolicy(AdServerConfigurationModel configData) {
        LdapTemplate ldapTemplate = ldapTemplateService.getLdapTemplateBasedJobProcessor(true, configData, null, true);
        ActiveDirectoryPasswordPolicy passPolicy = getLdapServerPasswordPolicyFromAD(ldapTemplate);
        if (passPolicy != null) {
            // Joins minimum length, properties, minimum age and maximum age in that order, for
            // example 8SAPP1SAPP-864000000000SAPP…, with zeros for all four when no policy entry
            // exists.
            return passPolicy.getMinPasswordLength() + SEPARATOR + passPolicy.getPasswordProperties() + SEPARATOR + passPolicy.getMinPasswordAge() + SEPARATOR + passPolicy.getMaxPasswordAge();
        }
        return "0SAPP0SAPP0SAPP0";
    }
}
