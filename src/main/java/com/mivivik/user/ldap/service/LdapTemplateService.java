/*
 * Builds Spring LDAP context sources and templates from a server configuration, choosing URL
 * scheme, bind name, search base and password handling by two things: whether the caller is a user
 * import and whether it runs through the cloud connector. getLdapTemplate builds a source for the
 * primary server and, when a probe of it ends in a communication failure, tries the secondary
 * credentials in order. checkIfADServerDown is that probe: a one-entry paged search whose failure
 * type decides the answer. getLdapTemplateBasedJobProcessor picks the decryption inputs for the
 * two paths before delegating to getLdapTemplate.
 */
package com.mivivik.user.ldap.service;

import com.pririnia.base64util.Base64;
import com.pririnia.security.encryption.EncryptionUtil;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.ServerCredential;
import com.mivivik.user.util.SapphireUserImportUtil;

import java.util.HashMap;
import java.util.Map;

import javax.naming.directory.SearchControls;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ldap.core.AttributesMapper;
import org.springframework.ldap.CommunicationException;
import org.springframework.ldap.control.PagedResultsDirContextProcessor;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.core.support.LdapContextSource;
import org.springframework.ldap.core.support.SingleContextSource;
import org.springframework.stereotype.Service;

@Service
public class LdapTemplateService {

    private final Logger log = LoggerFactory.getLogger("com.mivivik.user");
    private final String className = getClass().getName();

    public LdapContextSource buildLdapContextSource(final AdServerConfigurationModel ldapConfig, final ServerCredential serverCredential,
            final boolean isFromUserImport, final String aesPath, final String tenantName, final boolean isFromCloudConnector) {
        // Only adds timing around construction; the returned source is already initialised by
        // afterPropertiesSet.
        this.log.trace("{} Executing 'buildLdapContextSource' method", this.className);
        final long startTime = System.currentTimeMillis();
        final LdapContextSource contextSource = initializeContextSource(ldapConfig, serverCredential, isFromUserImport, aesPath,
                tenantName, isFromCloudConnector);
        final long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        this.log.trace("{} Time taken while executing 'buildLdapContextSource' method is {} milliseconds", this.className,
                timeTaken);

        return contextSource;
    }

    private LdapContextSource initializeContextSource(final AdServerConfigurationModel ldapConfig,
            final ServerCredential serverCredential, final boolean isFromUserImport,
            final String aesPath, final String tenantName, final boolean isFromCloudConnector) {
        final String server = serverCredential.getAdHostName();
        final int port = ldapConfig.getPortNumber();
        final String organizationalUnit = getOrganizationalUnit(ldapConfig);
        String domainUserName = serverCredential.getAdUserName();
        String adPassword = serverCredential.getAdPassword();
        final int sslEnabled = ldapConfig.getIsSSLEnabled();

        this.log.debug("{} Getting LDAP Context source for the host: {}, on port: {}, for the organizational unit: {}",
                this.className,
                server, port, organizationalUnit);

        final LdapContextSource contextSource = new LdapContextSource();
        contextSource.setUrl(getUrl(sslEnabled, server, port));
        String userDn = domainUserName;
        String base = organizationalUnit;
        // For user import the bind name stays the plain user name unless the server OS value is 2
        // and the OU contains DC=, in which case it becomes user@domain.
        if (isFromUserImport) {
            userDn = getUserDnForUserImport(domainUserName, organizationalUnit, ldapConfig);
        }

        // base and credentials are only set for user import or a configured domain; otherwise the bind is anonymous
        if (isFromUserImport || isLdapDomainConfigured(ldapConfig)) {
            // Outside user import the bind name is user@domain with the domain from LdapOuService
            // mode 1, and the base comes from mode 2. For user import the OU is cut down to its DC
            // part instead.
            if (!isFromUserImport) {
                userDn = getUserDnForNonUserImport(domainUserName, ldapConfig);
                base = LdapOuService.getDomainName(ldapConfig.getAdDomainFullName(), 2);
            } else {
                base = refineBaseForUserImport(base);
            }

            // Removes a single leading comma so the base starts with an RDN; only one comma is
            // dropped.
            if (base.startsWith(",")) {
                base = base.substring(1);
            }
            contextSource.setBase(LdapUserImportService.getOrganisationUnit(base));
            // The bind name is sent lower-cased.
            contextSource.setUserDn(userDn.toLowerCase());
            // The stored password is decoded only when a bind name and base are set; an anonymous
            // source never uses it.
            adPassword = getDecryptedPassword(isFromCloudConnector, aesPath, tenantName, adPassword);
            contextSource.setPassword(adPassword);
        }

        // Referrals returned by the server are not followed.
        contextSource.setReferral("ignore");
        setEnvironmentProperties(sslEnabled, contextSource);
        // Finalises the source from the values set above, so it must come after every setter.
        contextSource.afterPropertiesSet();
        return contextSource;
    }

    /**
     * Treats null, empty, the literal NULL and the SAPP_IMS_NODATA marker all as no configured
     * domain.
     */
    private boolean isLdapDomainConfigured(AdServerConfigurationModel ldapConfig) {
        String adDomainFullName = ldapConfig.getAdDomainFullName();
        return adDomainFullName != null && !adDomainFullName.isEmpty() && !"NULL".equals(adDomainFullName) &&
                !"SAPP_IMS_NODATA".equals(adDomainFullName);
    }

    /**
     * Keeps only the DC part when DC= appears after the start. Example:
     * "OU=Sales,DC=corp,DC=example" finds DC= at index 9 and becomes "DC=corp,DC=example". A base
     * starting with DC=, or without it, is returned unchanged, and the search is case-insensitive
     * because it runs on an upper-cased copy.
     */
    private String refineBaseForUserImport(String base) {
        final int index = base.trim().toUpperCase().indexOf("DC=");
        return index > 0 ? base.substring(index) : base;
    }

    private String getDecryptedPassword(boolean isFromCloudConnector, String aesPath,
                                        String tenantName, String adPassword) {
        // Outside the cloud connector the password is decrypted with the key at aesPath, which is
        // resolved from the tenant name when the caller passes none. Cloud connector passwords
        // arrive Base64-encoded and are only decoded.
        if (!isFromCloudConnector) {
            if(aesPath == null || aesPath.isEmpty())
                aesPath = SapphireUserImportUtil.getAesPath(tenantName);

            adPassword = EncryptionUtil.decrypt(aesPath, adPassword);
        } else {
            adPassword = Base64.decode(adPassword);
        }

        return adPassword;
    }

    public LdapTemplate getLdapTemplate(final AdServerConfigurationModel ldapConfig, final boolean isUserImport,
                                        final String aesPath, final String tenantName, final Boolean isFromCloudConnector) {
        this.log.trace("{} Executing 'getLdapTemplate' method", this.className);
        final long startTime = System.currentTimeMillis();
        this.log.debug("{} Getting LDAP Template for the host: {}", this.className, ldapConfig.getServerCredential().getAdHostName());
        LdapContextSource contextSource = buildLdapContextSource(ldapConfig, ldapConfig.getServerCredential(), isUserImport, aesPath, tenantName, isFromCloudConnector);

        // Secondaries are tried only when the primary probe reports a communication failure. Each
        // candidate is probed in turn, and the loop stops at the first one that answers. If all
        // are down, the last secondary's source is kept, not the primary's.
        if (ldapConfig.getSecondaryServerCredential() != null && !ldapConfig.getSecondaryServerCredential().isEmpty()
                && this.checkIfADServerDown(contextSource, ldapConfig.getAdServerOperatingSystem())) {
            for (ServerCredential secondaryCredential : ldapConfig.getSecondaryServerCredential()) {
                contextSource = buildLdapContextSource(ldapConfig, secondaryCredential, isUserImport, aesPath, tenantName, isFromCloudConnector);
                if (!this.checkIfADServerDown(contextSource, ldapConfig.getAdServerOperatingSystem()))
                    break;
            }
        }

        final LdapTemplate ldapTemplate = new LdapTemplate(contextSource);
        // These flags make searches skip partial results, missing names and size-limit overruns
        // instead of throwing.
        ldapTemplate.setIgnorePartialResultException(true);
        ldapTemplate.setIgnoreNameNotFoundException(true);
        ldapTemplate.setIgnoreSizeLimitExceededException(true);

        try {
            // A validation failure is only logged, and the template is still returned.
            ldapTemplate.afterPropertiesSet();
        } catch (Exception ex) {
            log.error("Exception occurred in LdapTemplateService method : getLdapTemplate :{} ", ex.getMessage(), ex);
        }
        final long endTime = System.currentTimeMillis();
        final long timeTaken = endTime - startTime;
        log.trace("{} Time taken while executing 'getLdapTemplate' method is {} milliseconds", this.className,
                timeTaken);

        return ldapTemplate;
    }

    /**
     * Returns true only for a CommunicationException, meaning the host could not be reached.
     * Success and every other failure, such as a bind or search error, count as up. The search
     * runs relative to the context base on one read-only context with all ignore flags set.
     */
    public boolean checkIfADServerDown(final LdapContextSource ldapTemplate, final int adOperatingSystem) {
        this.log.trace("{} Executing 'checkIfADServerDown' method", this.className);
        final long startTime = System.currentTimeMillis();
        try {
            this.log.debug("{} Checking if AD Server is Down ", this.className);
            final SearchControls searchControls = new SearchControls();
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            final String toReturnAttribute;
            final String ldapQueryFilter;

            // OS value 1 is probed with a uid filter; any other value uses a person-category
            // filter returning samaccountname.
            if (adOperatingSystem == 1) {
                toReturnAttribute = "uid";
                ldapQueryFilter = "(&(uid=*))";
            } else {
                toReturnAttribute = "samaccountname";
                ldapQueryFilter = "(&(objectClass=top)(objectCategory=person))";
            }

            searchControls.setReturningAttributes(new String[] {toReturnAttribute});
            // Page size 1 limits the probe to a single entry per request.
            final PagedResultsDirContextProcessor processor = new PagedResultsDirContextProcessor(1);

            SingleContextSource.doWithSingleContext(ldapTemplate, operations -> {
                log.debug("checking LDAP secondary start");
                operations.search("", ldapQueryFilter, searchControls,
                        (AttributesMapper<String>) attr -> {
                            // The mapped value is discarded; reaching the mapper only shows that
                            // an entry came back.
                            attr.get(toReturnAttribute);
                            log.debug("checking LDAP secondary done");
                            return "";
                        }, processor);
                return "";
            }, true, true, true);

            final long endTime = System.currentTimeMillis();
            final long timeTaken = endTime - startTime;
            log.trace("{} Time taken while executing 'checkIfADServerDown' method is {} milliseconds", this.className,
                    timeTaken);
        } catch (final CommunicationException ce) {
            return true;
        } catch (final Exception e) {
            return false;
        }

        return false;
    }

    private String getOrganizationalUnit(final AdServerConfigurationModel ldapConfig) {
        if (ldapConfig.getOrganizationalUnit() != null && !ldapConfig.getOrganizationalUnit().isEmpty()) {
            return ldapConfig.getOrganizationalUnit().getFirst();
        } else {
            return "";
        }
    }

    private String getUserDnForUserImport(final String domainUserName, final String organizationalUnit,
            final AdServerConfigurationModel ldapConfig) {
        final int dcIndex = organizationalUnit.toUpperCase().indexOf("DC=");
        if (ldapConfig.getAdServerOperatingSystem() == 2 && dcIndex >= 0) {
            return domainUserName + "@" + organizationalUnit.substring(dcIndex).replaceAll("(?i)DC=", "")
                    .replace(",", ".");
        } else
            return domainUserName;
    }

    private String getUrl(final int sslEnabled, final String server, final int port) {
        // Only 0 selects plain ldap; any other SSL value selects ldaps.
        if (sslEnabled == 0) {
            return "ldap://" + server + ":" + port;
        } else {
            return "ldaps://" + server + ":" + port;
        }
    }

    private String getUserDnForNonUserImport(final String domainUserName, final AdServerConfigurationModel ldapConfig) {
        // The domain part uses LdapOuService mode 1, while the base built in
        // initializeContextSource uses mode 2.
        final String tempBaseName = LdapOuService.getDomainName(ldapConfig.getAdDomainFullName(), 1);
        return domainUserName + "@" + tempBaseName;
    }

    private void setEnvironmentProperties(final int sslEnabled, final LdapContextSource contextSource) {
        // objectGUID is returned as raw bytes rather than a string, and the custom socket factory
        // class is named only when the SSL flag is exactly 1. The read timeout of 1,200,000 ms
        // lets one read wait up to 20 minutes.
        final Map<String, Object> baseEnvironmentProperties = new HashMap<>();
        baseEnvironmentProperties.put("java.naming.ldap.attributes.binary", "objectGUID");
        if(sslEnabled == 1) {
            baseEnvironmentProperties.put("java.naming.ldap.factory.socket",
                    "com.mivivik.user.ldap.service.CustomSSLSocketFactory");
        }
        baseEnvironmentProperties.put("com.sun.jndi.ldap.read.timeout", Integer.toString(1200000));
        contextSource.setBaseEnvironmentProperties(baseEnvironmentProperties);
    }

    public LdapTemplate getLdapTemplateBasedJobProcessor(boolean isProcessingThroughCC, AdServerConfigurationModel serverConfigData,
                                                         String schema, boolean isUserImport) {
        // The cloud connector path passes no key path or tenant because its passwords are
        // Base64-decoded. Otherwise the schema serves as the tenant and selects the key path.
        if(isProcessingThroughCC) {
            return getLdapTemplate(serverConfigData, isUserImport, null, null, true);
        } else {
            String aesPath = SapphireUserImportUtil.getAesPath(schema);
            return getLdapTemplate(serverConfigData, isUserImport, aesPath, schema, false);
        }
    }
}
