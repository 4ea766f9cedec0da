/*
 * Finds user-management records in three ways: a searchable, paged list limited to given user ids,
 * a single lookup by the linked user id, and a paged run of a criteria query that the caller
 * builds. Both list methods page by PAGE_SIZE, so each page holds up to 100 rows.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;

import jakarta.persistence.criteria.CriteriaQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for UserMgmtMaster related functions.
 */
@Repository
public class UserMgmtMasterDAO extends GenericHibernateRepository<UserMgmtMaster, Integer>
		implements IUserMgmtMasterDAO {

	/** Rows per page of the user lists of the mobile app. */
	private static final int PAGE_SIZE = 100;

	@Override
	public List<UserMgmtMaster> getUserByIds(List<Integer> userIds, String searchString, int pageNo, int filter) {
		// A null or empty id list returns an empty list without querying, so an empty collection
		// is never bound to the in clause.
		if (userIds == null || userIds.isEmpty()) {
			return new ArrayList<>();
		}
		// Only users whose userStatus is 0 are listed. A null searchString becomes "%%" and
		// matches every full name.
		String query = " from UserMgmtMaster where userDetails.userStatus = 0 and userDetails.userId in (:userIds) and fullName like :searchString ";
		// Filter 1 adds the availability condition; any other value lists available and
		// unavailable users alike.
		if (filter == 1) {
			query += " and userDetails.isAvailable = 1 ";
		}
		query += " order by fullName ";
		String[] paramNames = new String[] { "userIds", "searchString" };
		Object[] values = new Object[] { userIds, "%" + (searchString == null ? "" : searchString) + "%" };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, pageNo, PAGE_SIZE,
				UserMgmtMaster.class);
	}

	@Override
	public UserMgmtMaster getUserMgmtMasterByUserDetailsId(Integer userId) {
		String query = " from UserMgmtMaster where userDetails.userId = :userId ";
		String[] paramNames = new String[] { "userId" };
		Object[] values = new Object[] { userId };
		return this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,
				UserMgmtMaster.class);
	}

	/**
	 * The caller supplies the whole query, and this method only adds paging by pageNo and
	 * PAGE_SIZE.
	 */
	@Override
	public List<UserMgmtMaster> getUsersByCriteria(CriteriaQuery<UserMgmtMaster> criteriaQuery, int pageNo) {
		return this.hibernateDaoOperations.findByCriteria(criteriaQuery, pageNo, PAGE_SIZE);
	}
}
