/*
 * Declares repository operations for SdProjectRolesDetails keyed by Integer, whose methods pair
 * role ids with user ids. They read a user's role ids in a project, save a role and user pair,
 * list entries per project, and delete by role or by role and user.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdProjectRolesDetails;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface ISdProjectRolesDetailsDAO extends IGenericHibernateRepository<SdProjectRolesDetails, Integer>  {
	public List<Integer> getProjectRoleIdForUser(Integer projectId, Integer userId);
	/**
	 * Both ids are primitive int, so a null role or user cannot be passed.
	 */
	public void saveSdprojectRoleDetails(int roleId, int userId) ;
	public List<SdProjectRolesDetails> getAllSdProjectRolesofUser(int projectId) ;
	public void deleteRolesDetails(int roleId) ;
	public List<SdProjectRolesDetails> getAllUsersBasedonRole(int projectId);
	public void deleteSdProjectRoleDetails(Integer roleId, Integer userId);
}
