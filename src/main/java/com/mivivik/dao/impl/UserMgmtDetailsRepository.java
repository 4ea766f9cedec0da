/*
 * Loads access-role rows by primary key, one at a time or for a set of keys, through the generic
 * repository's get methods.
 */
package com.mivivik.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dao.IUserMgmtDetailsRepository;
import com.mivivik.ims.model.UserMgmtDetails;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

/**
 * Repository of the access roles.
 */
@Repository
public class UserMgmtDetailsRepository extends GenericHibernateRepository<UserMgmtDetails, Integer>
		implements IUserMgmtDetailsRepository {

	@Override
	public UserMgmtDetails findByAccessId(Integer accessId) {
		return get(accessId);
	}

	@Override
	public List<UserMgmtDetails> findByAccessIds(Set<Integer> accessIds) {
		// The string names the entity property that is matched against the set, so it must be
		// changed if that property is renamed.
		return get(accessIds, "accessId");
	}
}
