/*
 * Serves the e-mail forgot-password and unlock flow. validateEmailAddress checks that an address
 * names a single user before findUserByEmail loads that user. A mailed link is found by its guid
 * only while open, then either closed or has its failure count raised. Every query runs on the
 * repository's current Hibernate session.
 */
package com.pririnia.login.dao;

import com.mivivik.dao.GenericHibernateRepository;
import com.pririnia.itsm.mailrouting.model.UserDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Users and mailed links of the e-mail based forgot-password / unlock-account flow (tables
 * usermgmt_master, userdetails and forgotpassword_unlockaccount_links).
 */
@Repository
public class EmailBasedForgotPasswordUnlockAccountDAO extends GenericHibernateRepository<UserDetails, Integer> {

	/** "success" when exactly one user has the address, else the message to show. */
	public String validateEmailAddress(String emailAddress) {
		// Blank or null input is rejected here, before any query runs.
		if (emailAddress == null || emailAddress.trim().isEmpty()) {
			return "Please provide the email address";
		}
		long count = currentSession()
				.createQuery("SELECT count(um) FROM UserMgmtMaster um WHERE um.emailAddress = :email", Long.class)
				.setParameter("email", emailAddress.trim()).uniqueResult();
		if (count == 0) {
			return "Invalid email address";
		}
		// Example: two users with the address give count 2 and the 'more than one user' message;
		// only a count of 1 gives success.
		return count == 1 ? "success" : "Email address is mapped to more than one user";
	}

	public UserDetails findUserByEmail(String emailAddress) {
		List<UserDetails> rows = currentSession()
				.createQuery("SELECT um.userDetails FROM UserMgmtMaster um WHERE um.emailAddress = :email", UserDetails.class)
				.setParameter("email", emailAddress.trim()).setMaxResults(1).getResultList();
		// Returns the first match when several users share the address and null when none does;
		// validateEmailAddress is what reports the shared-address case.
		return rows.isEmpty() ? null : rows.getFirst();
	}

	/** The open link (LinkStatus 0) of this guid as {UserID, RequestType, UserName}, or null. */
	public Object[] findOpenLink(String guid) {
		// Only links with LinkStatus 0 match, so a guid already closed by closeLink (status 1)
		// yields null.
		List<Object[]> rows = currentSession().createNativeQuery(
				"SELECT l.UserID, l.RequestType, ud.UserName FROM forgotpassword_unlockaccount_links l "
						+ "INNER JOIN userdetails ud ON ud.UserID = l.UserID WHERE l.Guid = :guid AND l.LinkStatus = 0",
				Object[].class).setParameter("guid", guid).getResultList();
		return rows.isEmpty() ? null : rows.getFirst();
	}

	public void closeLink(String guid) {
		// Marks the link used; a guid with no row updates nothing.
		currentSession().createNativeMutationQuery("UPDATE forgotpassword_unlockaccount_links SET LinkStatus = 1 WHERE Guid = :guid")
				.setParameter("guid", guid).executeUpdate();
	}

	public void incrementFailedCount(String guid) {
		// The count is raised in SQL, so it is not read first; a guid with no row updates nothing.
		currentSession().createNativeMutationQuery(
				"UPDATE forgotpassword_unlockaccount_links SET FailedCount = FailedCount + 1 WHERE Guid = :guid")
				.setParameter("guid", guid).executeUpdate();
	}
}
