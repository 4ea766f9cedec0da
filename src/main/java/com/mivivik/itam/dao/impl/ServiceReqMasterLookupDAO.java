/*
 * Reads a user's preference row by user name or user id. It changes one preference column at a
 * time with a bulk HQL update, which acts on the database directly and not on entities already
 * loaded in the session.
 */
package com.mivivik.itam.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.ims.model.ServiceReqMasterLookup;
import com.mivivik.itam.dao.IServiceReqMasterLookupDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Reads and updates the per-user lookup row, found through its user.
 */
@Repository
public class ServiceReqMasterLookupDAO extends GenericHibernateRepository<ServiceReqMasterLookup, Integer>
		implements IServiceReqMasterLookupDAO {

	/**
	 * Shared where clause for the updates: it resolves the user name to user ids in a subquery
	 * rather than through a path join on userDetails.userName.
	 */
	private static final String BY_USER_NAME = " where userDetails.userId in (select u.userId from UserDetails u where u.userName = :userName)";

	@Override
	public ServiceReqMasterLookup get(String userName) {
		String query = " from ServiceReqMasterLookup where userDetails.userName = :userName ";
		String[] paramNames = { "userName" };
		Object[] values = { userName };
		// Expects at most one preference row for a user name.
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, ServiceReqMasterLookup.class);
	}

	@Override
	public List<ServiceReqMasterLookup> getAllServiceMasterLookup(Integer userId) {
		// Returns a list, so every row linked to the user id comes back, and an unknown id gives
		// an empty list.
		String query = " from ServiceReqMasterLookup where userDetails.userId = :userId ";
		String[] paramNames = { "userId" };
		Object[] values = { userId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	@Override
	public void updateDefaultProject(String userName, Integer projectId) {
		update("defaultProject", userName, projectId);
	}

	@Override
	public void updateMobileProjectLanding(String userName, Integer mobileProjectLanding) {
		update("mobileProjectLanding", userName, mobileProjectLanding);
	}

	@Override
	public void updateMobileTheme(String userName, String mobileTheme) {
		update("mobileTheme", userName, mobileTheme);
	}

	/**
	 * property is concatenated into the HQL while value and userName are bound, so property must
	 * be an entity property name; the three calls here pass fixed names. For example,
	 * update("mobileTheme", name, "dark") runs "update ServiceReqMasterLookup set mobileTheme =
	 * :value where userDetails.userId in (...)". When no user matches, no row changes.
	 */
	private void update(String property, String userName, Object value) {
		String query = "update ServiceReqMasterLookup set " + property + " = :value" + BY_USER_NAME;
		String[] paramNames = { "value", "userName" };
		Object[] values = { value, userName };
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}
}
