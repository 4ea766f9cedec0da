/*
 * Keeps SD project role rows in line with a domain's users through one eagerly created shared
 * instance. mapRolesToUsers opens a tenant connection and first runs unAllocateSDLicense, which
 * deletes role rows of non-active users as the tenant's AD_PROJECTROLE_REMOVAL setting selects. It
 * then loads role and project pairs of active projects through getRoles and inserts each role for
 * active domain users who hold no role in that project yet. Both settings come from
 * SapphireUserImportUtil.configSettingMap for the tenant, and errors inside the connection block
 * are logged, not thrown.
 */
package com.mivivik.user.ldap.service;

import com.mivivik.user.mysql.JdbCConnection;
import com.mivivik.user.util.SapphireUserImportUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Role Manager for SD to assign roles.
 */
public final class SdRoleManager {
	
	 private final Logger logger=LoggerFactory.getLogger("com.mivivik.user");
	 /**
	  * Values of AD_PROJECTROLE_REMOVAL; the user status each one selects is set in
	  * unAllocateSDLicense.
	  */
	 private static final int RETAIN_ROLES_FOR_ALL_USERS = 0;
	 private static final int REMOVE_INACTIVE_USER_ROLES = 1;
	 private static final int REMOVE_DELETED_USER_ROLES = 2;
	 private static final int REMOVE_ALL_USER_ROLES = 3;
	 private static final SdRoleManager instance = new SdRoleManager();
	 
	public static SdRoleManager getInstance() {
		return instance;
	}
	
	private SdRoleManager() {}
	
	/**
	 * Mapping roles to all domain users.
	 * @param domainId domain id
	 * @param tenantName tenant name
	 */
	public void mapRolesToUsers(int domainId,String tenantName){
		// MODULES_Enabled defaults to 3 when missing or not numeric. A tenant absent from
		// configSettingMap makes get(tenantName) return null, and this throws before the try
		// block, so that exception reaches the caller.
		int moduleEnabled= NumberUtils.toInt(SapphireUserImportUtil.configSettingMap.get(tenantName).get("MODULES_Enabled"), 3);
		if(moduleEnabled == 2){
			// Skip the ITOM setup
			logger.info("SD project Roles mapping not applicable for ITOM hence skipping the roles mapping to users");
			return ;
		}
		Instant start =Instant.now();
		try(Connection connection=new JdbCConnection().getConnection(tenantName)) {
			unAllocateSDLicense(connection,domainId,tenantName);
			logger.debug("SD default project Roles mapping is Started");
			List<Role> roles=getRoles(connection);
			// NOT EXISTS is checked per project, not per role: if two roles share project 7, the
			// first insert gives each active user a role in project 7 and the second role then
			// adds nobody. The role id is an int, so concatenating it adds only digits to the SQL.
			for(Role role:roles){
				String query="INSERT INTO sd_project_roles_details (ProjectRoleID, UserID) SELECT\n " +
					role.roleId() + // role id
					",ud.UserID  FROM userdetails ud\n" +
					" WHERE ud.DomainID = ? and ud.UserStatus = 0\n"+
					" AND NOT EXISTS (\n"+
					"    SELECT  distinct ud.UserID\n"+
					"    FROM sd_project_roles_details sdrd inner join sd_project_roles spd on spd.ProjectRoleid = sdrd.ProjectRoleID\n"+
					"    WHERE sdrd.UserID = ud.UserID AND spd.ProjectId = ?\n"+
					")\n";
				try(PreparedStatement pst=connection.prepareStatement(query)){
					pst.setInt(1, domainId);
					pst.setInt(2, role.projectId());
					int count=pst.executeUpdate();
					logger.info("for Domain Id {} , {} users mapped to SD roles and Project Id {} ",domainId,count ,role.projectId());
				}
			}
		}catch (Exception e) {
			logger.error("Exception caught while mapping SD roles to Users, domainId {}", domainId, e);
		}
		Instant endTime =Instant.now();
		Duration elapsedTime = Duration.between(start, endTime);
		// toSeconds truncates, so a run shorter than one second logs 0.
		logger.debug("SD default project Roles mapping is completed and time taken is {} seconds",elapsedTime.toSeconds());
	}
	

	/**
	 * Returns distinct pairs of role id, parameter 2 of sd_project_details read as an int, and
	 * project id for projects with status 0; an empty list makes the caller insert nothing.
	 */
	private List<Role> getRoles(Connection connection)throws SQLException {
		List<Role> roles= new ArrayList<>(5);
		String sql="select distinct spd.parametervalue as sdRole, spm.projectId as projectId from sd_project_details spd\n"+
			"    inner join sd_project_master spm on spd.ProjectID = spm.ProjectID where spd.parameterid = 2 and spm.Status = 0\n";
		try(PreparedStatement pst=connection.prepareStatement(sql);
		ResultSet	rs=pst.executeQuery()){
			while (rs.next()) {
				roles.add(new Role(rs.getInt("sdRole"),rs.getInt("projectId")));
			}
		}
		return roles;
	}

	private record Role(int roleId,int projectId) {
	}

	/**
	 * Unallocate SD Roles for the inactive and deleted or Purged users,
	 * 0 - Disables the Roles removal
	 * 1 - removes inactive users roles
	 * 2 - removes deleted users roles
	 * 3 - removes the roles of all users that are not active
	 * @param connection  database connection
	 * @param domainId domain id
	 * @param tenantName tenant name
	 */
	private void unAllocateSDLicense(Connection connection,int domainId,String tenantName) {
		logger.debug("SD  project roles un-allocation is started");
		// Defaults to 0, retaining all roles, when the setting is missing or not numeric.
		int roleRemoval= NumberUtils.toInt(SapphireUserImportUtil.configSettingMap.get(tenantName).get("AD_PROJECTROLE_REMOVAL"),0);
		logger.debug("AD_PROJECTROLE_REMOVAL setting value is {} ",roleRemoval);
		if(roleRemoval==RETAIN_ROLES_FOR_ALL_USERS){
			logger.debug("Project Role removal is disabled hence no roles will be unallocated");
			return;
		}
		String whereCondition;
		if(roleRemoval==REMOVE_INACTIVE_USER_ROLES){
			whereCondition=" AND um.domainid = ? AND  um.Userstatus = 1";
		}else if(roleRemoval==REMOVE_DELETED_USER_ROLES){
			whereCondition=" AND um.domainid = ? AND  um.Userstatus = 2";
		}else if(roleRemoval==REMOVE_ALL_USER_ROLES){
			whereCondition=" AND um.domainid = ? AND  um.Userstatus <> 0";
		}else{
			logger.warn("AD_PROJECTROLE_REMOVAL setting value is invalid: {}",roleRemoval);
			return;
		}
		// Deletes only rows of projects with status 0 and users of the given domain; the single
		// placeholder lives in whereCondition, so every branch must keep exactly one '?'.
		String query = "Delete sprd from sd_project_roles_details sprd inner join sd_project_roles spr\n"+
			" on spr.ProjectRoleid = sprd.ProjectRoleid inner join sd_project_master spm on spm.projectid=spr.projectid\n"+
			" inner join userdetails um on um.userID = sprd.userId where spm.status = 0\n" +
			whereCondition;
		try(PreparedStatement pst=connection.prepareStatement(query)) {
			pst.setInt(1, domainId);
			pst.executeUpdate();
			logger.info("");
		}catch (SQLException se) {
			logger.error("while removing SD project user roles {} ",se.getMessage(),se);
		}
		logger.debug("SD project roles un-allocation is completed");
	}
}
