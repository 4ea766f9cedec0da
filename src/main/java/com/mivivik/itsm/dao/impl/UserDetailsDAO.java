/*
 * Reads users whose details allow deletion, and sets one user's availability flag with a single
 * update statement.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IUserDetailsDAO;
import com.pririnia.itsm.mailrouting.model.UserDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for UserDetails related functions.
 */
@Repository
public class UserDetailsDAO extends GenericHibernateRepository<UserDetails, Integer> implements IUserDetailsDAO {

	/**
	 * Returns every matching row at once, with no paging or ordering.
	 */
	@Override
	public List<UserDetails> getUserDetailsByDeletionAllowed() {
		String query = " from UserDetails where deletionAllowed = 1 ";
		return this.hibernateDaoOperations.find(query, UserDetails.class);
	}

	/**
	 * An HQL update statement changes the row by query rather than by loading and saving a
	 * UserDetails. The Integer from bulkUpdateOrDeleteByParam is returned unchanged.
	 */
	@Override
	public Integer updateAvailability(byte isAvailable, Integer userId) {
		String query = "update UserDetails set isAvailable = :isAvailable where userId = :userId";
		String[] paramNames = new String[] { "isAvailable", "userId" };
		Object[] values = new Object[] { isAvailable, userId };
		return this.hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}
}
