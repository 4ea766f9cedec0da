/*
 * Queries Groupdetail membership rows with HQL. It can return the rows of one user, or the ids of
 * all users who share any group with a given set of users. Both queries go through
 * findByNamedParam with parallel arrays of parameter names and values.
 */
package com.mivivik.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dao.IGroupDetailsRepository;
import com.mivivik.ims.model.Groupdetail;
import com.mivivik.ims.model.GroupdetailId;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

/**
 * HQL lookups on Groupdetail, the user-to-group memberships.
 */
@Repository
public class GroupDetailsRepository extends GenericHibernateRepository<Groupdetail, GroupdetailId>
		implements IGroupDetailsRepository {

	@Override
	public List<Groupdetail> getGroupDetailsOnUserId(Integer userId) {
		String query = " from Groupdetail where id.userId = :userId ";
		String[] paramNames = { "userId" };
		Object[] values = { userId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, Groupdetail.class);
	}

	@Override
	public Set<Integer> getGroupUserIds(List<Integer> userIds) {
		Set<Integer> ret = new HashSet<>();
		// A null or empty list returns an empty set without running the query, so no empty
		// collection is bound to the IN clause.
		if (userIds == null || userIds.isEmpty()) {
			return ret;
		}
		// The subquery collects every group of the given users, and the outer query returns all
		// members of those groups, the given users included. For example, if user 7 is in group 3
		// with users 8 and 9, the result is {7, 8, 9}.
		String query = "select distinct g.id.userId from Groupdetail g where g.id.groupId in (select m.id.groupId from Groupdetail m where m.id.userId in (:userIds))";
		String[] paramNames = { "userIds" };
		Object[] values = { userIds };
		// Adding to a HashSet also drops any repeated ids.
		ret.addAll(hibernateDaoOperations.findByNamedParam(query, paramNames, values, Integer.class));
		return ret;
	}
}
