/*
 * Manages the rows in sd_project_roles_details that link users to project roles: finding a user's
 * role ids in a project, inserting a link by native SQL, listing links by user or by role, and
 * deleting them. Reads go through the inherited hibernateDaoOperations helper with named
 * parameters, and SQL holds the native join used by getProjectRoleIdForUser.
 */
package com.mivivik.itsm.dao.impl;

import com.google.common.collect.ImmutableMap;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesDetails;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdProjectRolesDetailsDAO;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.query.MutationQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdProjectRolesDetailsDAO extends GenericHibernateRepository<SdProjectRolesDetails, Integer> implements
		ISdProjectRolesDetailsDAO {

	/**
	 * Native SQL on table and column names: joins details to roles so that only roles of the given
	 * project count for the user.
	 */
	private static final String SQL = "SELECT  "
			+ " pr.ProjectRoleID " 
			+ "FROM "
			+ " sd_project_roles_details prd, "
			+ " sd_project_roles pr " 
			+ "WHERE prd.ProjectRoleID = pr.ProjectRoleID AND pr.ProjectID=:projectId AND prd.UserID=:userId";
	
	@Override
	public List<Integer> getProjectRoleIdForUser(final Integer userId, final Integer projectId){
		// ImmutableMap.of throws NullPointerException on a null value, so both ids must be
		// non-null.
		final Map<String, Object> ma = ImmutableMap.of("userId", userId, "projectId", projectId);
		final List<Integer> lsts = hibernateDaoOperations.sqlQuery(SQL, ma, Integer.class);
		List<Integer> sts = null;
		// Returns null, not an empty list, when no rows match; otherwise a new list holding a copy
		// of the results.
		if(CollectionUtil.isNotEmpty(lsts)){
			sts = new ArrayList<Integer>(lsts.size());
			sts.addAll(lsts);
		}
		return sts;
	}
	@Override
	public void saveSdprojectRoleDetails(int userId,int roleId ){
		
		final Session session=hibernateDaoOperations.getSessionFactory().getCurrentSession();
		// Native insert of one link row, binding roleId to :role and userId to :userId, with no
		// check for an existing identical pair.
		final String sql="insert into sd_project_roles_details(ProjectRoleID, UserID) values (:role,:userId)";
		final MutationQuery query=session.createNativeMutationQuery(sql);
		query.setParameter("role",roleId); 
		query.setParameter("userId",userId); 
		query.executeUpdate();
		
		
	}
	@Override
	public List<SdProjectRolesDetails> getAllSdProjectRolesofUser(final int userId){
		      final String query = "From SdProjectRolesDetails where userId = :userId";
    	      final String[] params = {"userId"};
    	      final Object[] values = {userId};
		return hibernateDaoOperations.findByNamedParam(query, params, values, SdProjectRolesDetails.class);
		
	}
	@Override
	public List<SdProjectRolesDetails> getAllUsersBasedonRole(final int roleId){
		      final String query = "From SdProjectRolesDetails where sdProjectRoles.projectRoleId = :roleId";
    	      final String[] params = {"roleId"};
    	      final Object[] values = {roleId};
		return hibernateDaoOperations.findByNamedParam(query, params, values, SdProjectRolesDetails.class);
		
	}
	
	@Override
	public void deleteSdProjectRoleDetails(final Integer projectId, final Integer userId) {
		// Finds the ids of the user's detail rows for roles in this project, then loads and
		// deletes each one separately; no rows means nothing is deleted.
		final String query = "select sd.roleDetailsId FROM SdProjectRoles sr, SdProjectRolesDetails sd WHERE sr.sdProjectMaster.projectId =:projectId and sr.projectRoleId = sd.sdProjectRoles.projectRoleId and sd.userId = :userId";
		final String[] paramNames = {"projectId","userId"};
		final Object[] values = {projectId,userId};
		List<Integer> roleDetailsIdList = hibernateDaoOperations.findByNamedParam(query, paramNames,values, Integer.class);

		for (Integer roleDetailsId : roleDetailsIdList) {
			hibernateDaoOperations.delete(hibernateDaoOperations.get(SdProjectRolesDetails.class, roleDetailsId));
		}

	}
	
	@Override
	@Transactional
	public void deleteRolesDetails(final int rolesId) {
		// The argument is the detail row's own primary key; an id with no row is ignored.
		final SdProjectRolesDetails sdProjectRolesDetails = hibernateDaoOperations.get(SdProjectRolesDetails.class, rolesId);
		if (sdProjectRolesDetails != null) {
			hibernateDaoOperations.delete(sdProjectRolesDetails);
		}
	}
	
}
