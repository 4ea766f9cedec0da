/*
 * Adds to the generic repository two lookups of UserMgmtDetails: one by a single access id, one by
 * a set of them.
 */
package com.mivivik.dao;

import com.mivivik.ims.model.UserMgmtDetails;

import java.util.List;
import java.util.Set;

/**
 * Access roles (usermgmt_details) by access id.
 */
public interface IUserMgmtDetailsRepository extends IGenericHibernateRepository<UserMgmtDetails, Integer> {

	UserMgmtDetails findByAccessId(Integer accessId);

	List<UserMgmtDetails> findByAccessIds(Set<Integer> accessIds);
}
