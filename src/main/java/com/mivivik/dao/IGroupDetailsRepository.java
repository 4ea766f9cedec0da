package com.mivivik.dao;

import com.mivivik.ims.model.Groupdetail;

import java.util.List;
import java.util.Set;

/**
 * Lookups on the user-to-group (global role) memberships.
 */
public interface IGroupDetailsRepository {

	/**
	 * The group memberships of one user.
	 */
	List<Groupdetail> getGroupDetailsOnUserId(Integer userId);

	/**
	 * Ids of the users that share a group with any of the given users.
	 */
	Set<Integer> getGroupUserIds(List<Integer> userIds);
}
