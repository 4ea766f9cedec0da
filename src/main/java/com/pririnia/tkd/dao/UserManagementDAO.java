package com.pririnia.tkd.dao;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.user.ldap.service.LdapForgotPasswordUnlockAccountService;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.util.SapphireUserImportUtil;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.login.dao.LoginDAO;
import com.pririnia.login.model.UserCredentialsModel;
import com.pririnia.security.encryption.EncryptionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * Password reset and account unlock of a user: in the user tables (userdetails, usermgmt_master)
 * for local users, over LDAP for directory users of a local collector. Reset over a directory API
 * (protocols 3-5), the GSS command line and the cloud connector have no client in the program and
 * answer "Error while processing".
 */
@Repository
public class UserManagementDAO extends GenericHibernateRepository<UserDetails, Integer> {

	private static final Logger LOGGER = LoggerFactory.getLogger(UserManagementDAO.class);
	private static final String ERROR_WHILE_PROCESSING = "Error while processing";
	/** LDAP_SERVER_POLICY_HINTS_OID: the directory checks history and policy on an administrative reset. */
	private static final String POLICY_HINTS_OID = "1.2.840.113556.1.4.2239";

	@Autowired
	private LoginDAO loginDao;
	@Autowired
	@Lazy
	private LdapForgotPasswordUnlockAccountService ldapService;

	/** Fills user id, domain id and collector type of model.userName. */
	public void setUserCredentialsModelData(UserCredentialsModel model) {
		// LEFT JOIN keeps local users that have no directory row. Only the first row is used if a
		// user name repeats; with no row at all the model is left exactly as the caller passed it.
		List<Object[]> rows = currentSession().createNativeQuery("SELECT ud.UserID, ud.DomainID, lc.CollectorType FROM userdetails ud "
				+ "LEFT JOIN ldapconfigmaster lc ON lc.LdapConfigMasterID = ud.DomainID WHERE ud.UserName = :userName", Object[].class)
				.setParameter("userName", model.getUserName()).setMaxResults(1).getResultList();
		if (!rows.isEmpty()) {
			Object[] row = rows.getFirst();
			model.setUserID(((Number) row[0]).intValue());
			// A null DomainID (local user) or a missing collector type becomes 0.
			model.setDomainID(row[1] == null ? 0 : ((Number) row[1]).intValue());
			model.setCollectorType(row[2] == null ? 0 : ((Number) row[2]).intValue());
		}
	}

	/** Stores the new (hashed) password of a local user and clears his lock. */
	public boolean passwordResetNonADuser(UserCredentialsModel model) {
		// newPassword is written exactly as given, so it must already be in the stored (hashed)
		// form.
		int updated = currentSession().createNativeMutationQuery("UPDATE userdetails SET Password = :password WHERE UserID = :userId")
				.setParameter("password", model.getNewPassword()).setParameter("userId", model.getUserID()).executeUpdate();
		// The unlock runs only if the password row was updated. True needs both updates to hit a
		// row, so a user with no usermgmt_master row reports false although the password changed.
		return updated > 0 && unlockAccountNonADuser(model);
	}

	public boolean unlockAccountNonADuser(UserCredentialsModel model) {
		// Clears the lock flag and the failed-login count together; false when the user has no
		// usermgmt_master row.
		return currentSession().createNativeMutationQuery(
				"UPDATE usermgmt_master SET IsAccountLocked = 0, BadLoginCount = 0 WHERE UserID = :userId")
				.setParameter("userId", model.getUserID()).executeUpdate() > 0;
	}

	public void updatePasswordExpiryDetails(int userId) {
		// PasswordResetTime is always stamped; AD_Password_Reset_Time only for directory users
		// (DomainID not 0), while local users keep the old value.
		currentSession().createNativeMutationQuery("UPDATE userdetails SET PasswordResetTime = NOW(), "
				+ "AD_Password_Reset_Time = CASE WHEN DomainID = 0 THEN AD_Password_Reset_Time ELSE NOW() END WHERE UserID = :userId")
				.setParameter("userId", userId).executeUpdate();
	}

	public int getUserAdProtocolType(int domainId) {
		AdServerConfigurationModel config = new AdServerConfigurationModel();
		loginDao.setAdServerConfigData(config, domainId);
		return config.getAdProtocolType();
	}

	/** Resets the password (AES-encrypted in model.newPassword) of a directory user over LDAP. */
	public String resetAdUserPasswordUsingLDAP(UserCredentialsModel model, Boolean validationRequired) {
		// The tenant from the thread's context picks both the AES key file and the tenant the LDAP
		// service works in.
		String tenant = TenantContext.getCurrentTenant();
		String baseDn = getBaseDn(model.getUserID());
		AdServerConfigurationModel config = directoryConfig(model, baseDn);
		// Decryption throws IllegalStateException if the text was not encrypted with this tenant's
		// key.
		String newPassword = EncryptionUtil.decrypt(SapphireUserImportUtil.getAesPath(tenant), model.getNewPassword());
		// A null validationRequired counts as false.
		return ldapService.resetAdUserPasswordUsingLDAP(config, baseDn, Boolean.TRUE.equals(validationRequired),
				false, tenant, newPassword, POLICY_HINTS_OID, "Password does not meet the password policy requirements.");
	}

	public String unlockADUserAccountUsingLdap(UserCredentialsModel model) {
		String baseDn = getBaseDn(model.getUserID());
		return ldapService.unlockLdapUserAccount(directoryConfig(model, baseDn), baseDn, false, TenantContext.getCurrentTenant());
	}

	/**
	 * The connection data of the user's directory, with the container of his entry as the
	 * organizational unit the LDAP context binds and searches under (as the import sets it).
	 */
	private AdServerConfigurationModel directoryConfig(UserCredentialsModel model, String baseDn) {
		AdServerConfigurationModel config = new AdServerConfigurationModel();
		loginDao.setAdServerConfigData(config, model.getDomainID());
		// Drops the first RDN: for "CN=u1,OU=Staff,DC=ex,DC=com" the unit is
		// "OU=Staff,DC=ex,DC=com". With no comma, such as the empty base DN of an unknown user,
		// indexOf gives -1 and the whole string is kept.
		config.setOrganizationalUnit(new ArrayList<>(List.of(baseDn.substring(baseDn.indexOf(',') + 1))));
		return config;
	}

	/**
	 * Logs a warning and returns ERROR_WHILE_PROCESSING; nothing is changed.
	 */
	public String resetApiAdUserPassword(UserCredentialsModel model) {
		LOGGER.warn("Password reset through the directory API is not available (user {})", model.getUserName());
		return ERROR_WHILE_PROCESSING;
	}

	public String executeLDAPCommandLineCall(UserCredentialsModel model, int retry) {
		LOGGER.warn("GSS command line operation is not available (user {})", model.getUserName());
		return ERROR_WHILE_PROCESSING;
	}

	/**
	 * Retry, wait time and attributes play no part; the answer is always ERROR_WHILE_PROCESSING.
	 */
	public String executeCloudConnectorCall(UserCredentialsModel model, String customerAliasName, int retry, int waitTime,
			Map<String, String> attributes) {
		LOGGER.warn("Cloud connector operation {} is not available (user {})", model.getLdapOperationType(), model.getUserName());
		return ERROR_WHILE_PROCESSING;
	}

	private String getBaseDn(int userId) {
		List<String> rows = currentSession().createNativeQuery("SELECT BaseDN FROM usermgmt_master WHERE UserID = :userId", String.class)
				.setParameter("userId", userId).getResultList();
		// An unknown user id gives the empty string, never null.
		return rows.isEmpty() ? "" : rows.getFirst();
	}
}
