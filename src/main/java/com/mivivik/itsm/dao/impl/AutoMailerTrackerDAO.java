/*
 * Reads auto-mailer tracker rows for one project, using the Hibernate operations inherited from
 * GenericHibernateRepository and binding the project id as a named parameter.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IAutoMailerTrackerDAO;
import com.mivivik.itsm.model.AutoMailerTracker;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AutoMailerTrackerDAO extends GenericHibernateRepository<AutoMailerTracker, Integer> implements IAutoMailerTrackerDAO {

	@Override
	public List<AutoMailerTracker> getAutoMailerTrackers(Integer projectId) {
		// The filter compares the projectId property directly with the argument, so every tracker
		// row stored for that project comes back in one list.
		String query = " from AutoMailerTracker where projectId  = :projectId";
		String[] paramNames = new String[]{"projectId"};
		Object[] values = new Object[]{projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, AutoMailerTracker.class);
	}

}
