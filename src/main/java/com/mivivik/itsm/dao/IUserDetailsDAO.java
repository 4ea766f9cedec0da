package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.pririnia.itsm.mailrouting.model.UserDetails;

import java.util.List;

/**
 * DAO for the login rows of users (user name, status, availability) keyed by the user id.
 */
public interface IUserDetailsDAO extends IGenericHibernateRepository<UserDetails, Integer> {

	/**
	 * Users that may be deleted, i.e. the ordinary users as opposed to built-in accounts.
	 */
	List<UserDetails> getUserDetailsByDeletionAllowed();

	/**
	 * Sets the availability flag of a user and returns the number of rows changed.
	 */
	Integer updateAvailability(byte isAvailable, Integer userId);
}
