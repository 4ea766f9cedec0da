/*
 * Reads and writes project roles through HQL and native SQL, each method building a query string
 * with named parameters and passing them as parallel name and value arrays to the inherited
 * hibernateDaoOperations or genericHibernateDaoOperations helpers. Roles belong to a project
 * through sdProjectMaster and reach users through SdProjectRolesDetails rows, which several
 * lookups join. A project's default role is kept as a text role id in SdProjectDetails rows with
 * parameter 2: setDefaultRoleId inserts such a row, deleteDefaultRoles removes them, and
 * getDefaultRoleId and getRoleNameByRoleId read the first one back. The save and update methods
 * load or build an entity, change its fields, then call saveOrUpdate and return that same
 * instance.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesDetails;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdProjectRolesDAO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.query.MutationQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdProjectRolesDAO extends GenericHibernateRepository<SdProjectRoles, Integer> implements ISdProjectRolesDAO {

	@Override
	public List<SdProjectRoles> getSdServiceByProjectId(final Integer projectId) {
		 // Unpaged and unsorted list of every role of the project; the overload further down adds
		 // paging and sorting to the same query.
		 String query = " from SdProjectRoles where sdProjectMaster.projectId = :projectId ";
		 String[] paramNames = {"projectId"};
		 Object[] values = {projectId};
		 return hibernateDaoOperations.findByNamedParam(query, paramNames,values, SdProjectRoles.class);
		}
	       
	@Override
	public List<Integer> getSdProjectRoleIdByUserId(final Integer userId) {
		
		// Joins details to roles on projectRoleId; distinct keeps one id per role even when the
		// user has several detail rows for the same role.
		String query = " Select distinct sd.projectRoleId from SdProjectRoles sd,SdProjectRolesDetails sdpr where sdpr.userId=:userId and sdpr.sdProjectRoles.projectRoleId = sd.projectRoleId";
		 String[] paramNames = {"userId"};
		 Object[] values = {userId};
		 return hibernateDaoOperations.findByNamedParam(query, paramNames,values, Integer.class);
	}
	@Override
	public void saveSdProjectRolesAccess(List<SdProjectRolesAccess> roleACess){
		// A null or empty list is skipped; otherwise each access row is saved one at a time, in
		// list order.
		if(CollectionUtil.isNotEmpty(roleACess)){
			for(SdProjectRolesAccess sd:roleACess){
				hibernateDaoOperations.save(sd);
			}
		}
		
	}
	
	@SuppressWarnings("unchecked")
    @Override	
	public List<ProjectRolesMinDTO> getSdProjectRolesMinDataByProject(Integer projectId){
		// Returns a projection rather than entities: the AS aliases label the two selected values
		// that come back as ProjectRolesMinDTO items.
		String query = "Select projectRoleId AS id,roleDisplayName AS name from SdProjectRoles where sdProjectMaster.projectId = :projectId ";
    	String[] paramNames = {"projectId"};
    	Object[] values = {projectId};
    	
    	return genericHibernateDaoOperations.findByNamedParam(query, paramNames, values, SdDTOEnum.PROJECT_ROLE_MIN_DTO);
	}
    @SuppressWarnings("unchecked")
    @Override	
	public List<ProjectRolesMinDTO> getSdProjectRolesMinDataByProjectAndRoleName(Integer projectId,String roleName){
		// Matches on roleName rather than on the display name, and orders the result by display
		// name.
		String query = "Select projectRoleId AS id,roleDisplayName AS name from SdProjectRoles where sdProjectMaster.projectId =:projectId and roleName=:roleName order by roleDisplayName";
    	String[] paramNames = {"projectId","roleName"};
    	Object[] values = {projectId,roleName};
    	
    	return genericHibernateDaoOperations.findByNamedParam(query, paramNames, values, SdDTOEnum.PROJECT_ROLE_MIN_DTO);
	}
    
	@SuppressWarnings("unchecked")
	@Override
	public List<ProjectRolesMinDTO> getSdProjectRolesByWorkflow(String stateMovementId) {
		
		// First step: reads workflowCategoryValue, treated as role ids, from the workflow detail
		// rows with workflowCategoryId 3 under the given state movement.
		String roleQuery ="Select sd.workflowCategoryValue from SdWorkFlowDetail sd where  sd.workflowCategoryId=3 and sd.sdWorkFlowMaster.stateMovementID=:stateMovementId";

		String paramNames ="stateMovementId";
		// The id arrives as text and is parsed here, so a null or non-numeric value throws
		// NumberFormatException before any query runs.
		Object values = Integer.parseInt(stateMovementId);
		List<Integer>roleList = hibernateDaoOperations.findByNamedParam(roleQuery, paramNames, values, Integer.class);
		
		// Second step: fetches id and display name of each role whose id the first step returned.
		String query = "Select projectRoleId AS projectRoleId,roleDisplayName AS roleDisplayName from SdProjectRoles where projectRoleId IN(:roleList)";
    	String[] paramnameArray = {"roleList"};
    	Object[] valueArray = {roleList};
		return genericHibernateDaoOperations.findByNamedParam(query, paramnameArray, valueArray, SdDTOEnum.PROJECT_ROLE_MIN_DTO);
	}
	
	@Override
	@Transactional(readOnly = true)
	public Integer checkIsDuplicateRole(String roleDisplayName, Integer projectId) {
		// Returns 1 when the project already has a role with exactly this display name and 0
		// otherwise; for example, an existing "Agent" role in project 5 makes ("Agent", 5) return
		// 1.
		Integer isDuplicate = 0;
		String query = "SELECT roleDisplayName FROM SdProjectRoles WHERE  sdProjectMaster.projectId=:projectId and roleDisplayName=:roleDisplayName";
		String[] paramNames = {"projectId","roleDisplayName"};
		 Object[] values = {projectId,roleDisplayName};		
		List<String> roleList = hibernateDaoOperations.findByNamedParam(query, paramNames,values, String.class);
		if(roleList!=null && roleList.size()>0){
			isDuplicate = 1;
		}
		return isDuplicate;
	}
	
	@Override
	@Transactional(readOnly = true)
	public String getRoleNameForID(Integer roleId) {

		// Starts as an empty string so callers get "" rather than null when no role has this id.
		String sbName = "";
		String query = "select roleDisplayName FROM SdProjectRoles WHERE projectRoleId=:roleId";
		String[] paramNames = { "roleId" };
		Object[] values = { roleId };
		String subCatName = (String) hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames,
				values, String.class);
		if (subCatName != null) {
			sbName = subCatName;
		}
		return sbName;

	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public List<SdProjectRoles> getProjectRoleIdsForUserIdProjectIds(final List<Integer> projectIds, final Integer userId) {
		// Capacity 1 is only the starting size; the list grows as matching roles are added.
		List<SdProjectRoles> rolesList = new ArrayList<SdProjectRoles>(1);
		// Loads all roles of the listed projects whose project status is 0, then filters them by
		// user in memory below rather than in the query.
		final String query = "FROM SdProjectRoles WHERE sdProjectMaster.projectId in (:projectIds) and sdProjectMaster.status = 0";
		final String[] paramNames = {"projectIds"};
		final Object[] values = {projectIds};
		final List<SdProjectRoles> roles = hibernateDaoOperations.findByNamedParam(query, paramNames,values, SdProjectRoles.class);
		
		if(CollectionUtil.isNotEmpty(roles)) {
			for(SdProjectRoles role : roles) {
				Set<SdProjectRolesDetails> details = role.getSdProjectRolesDetailses();
				if(CollectionUtil.isNotEmpty(details)) {
					for(SdProjectRolesDetails detail : details) {
						// userId.intValue() throws NullPointerException on a null userId once any
						// role has details; break stops at the first matching detail, so each role
						// is added at most once and in query order.
						if(detail.getUserId() == userId.intValue()) {
							rolesList.add(role);
							break;
						}
					}
				}
			}
		}
		return rolesList;
	}
	
	@Override
	public List<SdProjectRoles> getSdServiceByProjectId(final Integer projectId,final Integer pageNo,final Integer pageSize, 
			final String columnSort, final String sortDir) {
		 String query = " from SdProjectRoles where sdProjectMaster.projectId = :projectId ";
		 String[] paramNames = {"projectId"};
		 Object[] values = {projectId};
		 // sort column and direction are spliced into the query, so only plain property paths and asc/desc are accepted
		 if (columnSort != null && columnSort.matches("[A-Za-z_][A-Za-z0-9_.]*")
				 && sortDir != null && sortDir.matches("(?i)(asc|desc)?")) {
			 // For example columnSort "roleDisplayName" with sortDir "desc" appends " order by
			 // roleDisplayName desc"; an empty sortDir also passes and leaves the default
			 // direction, while a null or any other text skips ordering entirely.
			 query += " order by " + columnSort + " " + sortDir;
		 }
		 return genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames,values,pageNo,pageSize,SdDTOEnum.SD_PROJECT_ROLES);
	}
	
	@Override
	public SdProjectRoles getProjectRoleDetailsByRoleId(Integer roleId) {
		String sbName = "";
		String query = " FROM SdProjectRoles WHERE projectRoleId=:roleId";
		String[] paramNames = { "roleId" };
		Object[] values = { roleId };
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames,values, SdProjectRoles.class);		
	}
	
	@Override
	public List<String> getProjectRoleIdsForUserIdProjectId( final Integer projectId,final Integer userId) {
		// Returns the display names of the user's roles within the project, found through their
		// detail rows; with no distinct, a name repeats once per matching detail row.
		final String query = "select sr.roleDisplayName FROM SdProjectRoles sr, SdProjectRolesDetails sd WHERE sr.sdProjectMaster.projectId =:projectId and sr.projectRoleId = sd.sdProjectRoles.projectRoleId and sd.userId = :userId";
		final String[] paramNames = {"projectId","userId"};
		final Object[] values = {projectId,userId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames,values, String.class);
	}
	
	@Override
	public List<Integer> getProjectUserIdsForRoleIdProjectId( final Integer projectId,final Integer roleId) {
		// Returns the ids of users holding the role, and only when the role belongs to the
		// project; a user with several detail rows for the role appears several times.
		final String query = "select sd.userId FROM SdProjectRoles sr, SdProjectRolesDetails sd WHERE sr.sdProjectMaster.projectId =:projectId and sr.projectRoleId = sd.sdProjectRoles.projectRoleId and sd.sdProjectRoles.projectRoleId = :roleId";
		final String[] paramNames = {"projectId","roleId"};
		final Object[] values = {projectId,roleId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames,values, Integer.class);
	}
	
	@Override
	public Integer getDefaultRoleId(int projectId) {
		
		// Stays 0 when the project has no parameter-2 detail row.
		Integer defaultServiceID = 0;
        
		String query ="SELECT sd.parameterValue FROM SdProjectDetails sd WHERE sd.sdProjectParametersMaster.parameterId = 2 AND sd.sdProjectMaster.projectId = :projectId";
		
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		
		@SuppressWarnings("unchecked")
		final List<String> serviceList = hibernateDaoOperations.findByNamedParam(query, paramNames,values, String.class);
		if(serviceList!=null && serviceList.size()>0){
			// Only the first row is used, and its text must be numeric or Integer.parseInt throws
			// NumberFormatException; a stored "14" yields 14.
			defaultServiceID = Integer.parseInt(serviceList.get(0));
		}
		return defaultServiceID;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@Transactional(readOnly = true)
	public SdProjectRoles getServiceByProjectIdAndRolesId(final Integer rolesId,
			final Integer projectId) {

		final String query = " from SdProjectRoles where sdProjectMaster.projectId = :projectId and projectRoleId =:rolesId";
		final String[] paramNames = { "projectId", "rolesId" };
		final Object[] values = { projectId, rolesId };
		final List<SdProjectRoles> services = hibernateDaoOperations.findByNamedParam(query,
				paramNames, values, SdProjectRoles.class);
		// Returns the first match or null when there is none, so a role id that belongs to another
		// project gives null.
		return services != null && !services.isEmpty() ? services.get(0) : null;
	}

	@Override
	@Transactional
	public SdProjectRoles saveRolesDescription(final Integer rolesId, final String rolesDescription) {
		// The id must name an existing role; only the description changes before the entity is
		// saved.
		final SdProjectRoles projectRoles = hibernateDaoOperations.get(SdProjectRoles.class, rolesId);
		projectRoles.setRoleDescription(rolesDescription);
		hibernateDaoOperations.saveOrUpdate(projectRoles);
		return projectRoles;
	}

	@Override
	@Transactional
	public SdProjectRoles updateRolesName(final SdProjectRolesDTO projectRolesDTO, final Integer projectId) {
		// projectId is not used here: the role is found by the DTO's projectRoleId alone and only
		// its display name changes.
		final SdProjectRoles projectRoles = hibernateDaoOperations.get(SdProjectRoles.class, projectRolesDTO.getProjectRoleId());
		projectRoles.setRoleDisplayName(projectRolesDTO.getRoleDisplayName());
		hibernateDaoOperations.saveOrUpdate(projectRoles);
		return projectRoles;
	}
	
	@Override
	@Transactional
	public SdProjectRoles saveRoles(final SdProjectRolesDTO projectRolesDTO, final Integer projectId) {
		final SdProjectRoles projectRoles = new SdProjectRoles();
		projectRoles.setRoleDisplayName(projectRolesDTO.getRoleDisplayName());
		projectRoles.setRoleDescription(projectRolesDTO.getRoleDescription());
		projectRoles.setRoleName(projectRolesDTO.getRoleName());
		// Links the new role to the project loaded by id; display name, description and roleName
		// were copied from the DTO just above, before the save.
		final SdProjectMaster sdProjectMaster = hibernateDaoOperations.get(SdProjectMaster.class, projectId);
		projectRoles.setSdProjectMaster(sdProjectMaster);
		hibernateDaoOperations.saveOrUpdate(projectRoles);
		return projectRoles;
	}
	
	@Override
	@Transactional
	public void deleteRoles(final int rolesId) {
		// Loads the entity by id and deletes it through the session rather than with a bulk query.
		final SdProjectRoles projectRoles = hibernateDaoOperations.get(SdProjectRoles.class, rolesId);
		hibernateDaoOperations.delete(projectRoles);
	}

	@Override
	@Transactional
	public List<SdProjectRoles> getCopyFromByRoleName(String roleName, Integer projectId) {
		// Matches roleName, the field saveRolesInheritFrom sets, not the display name that
		// checkIsDuplicateRole compares.
		final String query = "FROM SdProjectRoles sdc where sdc.sdProjectMaster.projectId = :projectId AND  sdc.roleName=:roleName";
		final String params[] = { "projectId", "roleName" };
		final Object values[] = { projectId, roleName };
		return hibernateDaoOperations.findByNamedParam(query, params, values, SdProjectRoles.class);
	}
	
	@Override
	@Transactional
	public SdProjectRoles saveRolesInheritFrom(final Integer rolesId, final String rolesName) {
		// Overwrites roleName only; the display name and description stay as they were.
		final SdProjectRoles projectRoles = hibernateDaoOperations.get(SdProjectRoles.class, rolesId);
		projectRoles.setRoleName(rolesName);
		hibernateDaoOperations.saveOrUpdate(projectRoles);
		return projectRoles;
	}

	@Override
	public String getRoleNameByRoleId(int projectId) {
		
		String defaultrolesName = "";
		// Native SQL on table names: casts each parameter-2 detail value to a number and joins it
		// to a role id, giving the display name of the role getDefaultRoleId points to; the
		// argument is a project id.
		String query = "select sr.roleDisplayName from Sd_Project_Roles sr, Sd_Project_Details sd where cast(sd.parameterValue as unsigned) = sr.projectRoleId and sr.projectId = :projectId and sd.parameterId = 2";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		
		@SuppressWarnings("unchecked")
		final List<String> rolesName = hibernateDaoOperations.findByNamedParamSql(query, paramNames,values, String.class);
		if(rolesName!=null && rolesName.size()>0){
			// Only the first row is used; an empty string comes back when the project has no such
			// row.
			defaultrolesName = rolesName.get(0);
		}
		return defaultrolesName;
	}

	@Override
	@Transactional
	public void deleteDefaultRoles(final int projectId) {
		
		// Removes every parameter-2 detail row of the project; projectId, a primitive int, is
		// appended to the query text instead of being bound as a parameter.
		String query = " delete  SdProjectDetails where sdProjectParametersMaster.parameterId = 2 AND sdProjectMaster.projectId = "+projectId;
		hibernateDaoOperations.deleteUpdate(query);
	}

	@Override
	@Transactional
	public void setDefaultRoleId(final int projectId, final int rolesId) {
		// getCurrentSession uses the session of the transaction opened by @Transactional; the
		// insert adds a row without removing existing ones, which stay unless deleteDefaultRoles
		// runs first, and getDefaultRoleId reads only the first.
		final Session session=hibernateDaoOperations.getSessionFactory().getCurrentSession();
		final String sql="insert into sd_project_details(ProjectID, ParameterID, ParameterValue) values (:projectId,2,:rolesId)";
		final MutationQuery query=session.createNativeMutationQuery(sql);
		query.setParameter("projectId",projectId);
		query.setParameter("rolesId",rolesId);
		query.executeUpdate();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@Transactional
	public List getDefaultRoleList(Integer projectId) {
		// Returns ids of the project's roles except those whose roleName is 'Submitter'; rows with
		// a null roleName drop out too, since != against null is not true in SQL.
		final String query = "SELECT sdc.projectRoleId FROM SdProjectRoles sdc where sdc.sdProjectMaster.projectId = :projectId AND  sdc.roleName != 'Submitter'";
		final String params[] = { "projectId" };
		final Object values[] = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, params, values, Integer.class);
	}
	
	@Override
	public List<SdProjectRoles> getRolesNameByWorkgroupId(Integer workGroupID) {
		// Native SQL: sp.* selects only role columns so each row maps to SdProjectRoles; workgroup
		// detail rows with workGroupType 6 carry a role id in workGroupValue.
		String query=" SELECT sp.* FROM Sd_Workgroupdetails sw,sd_project_roles sp where sp.projectRoleId= sw.workGroupValue and sw.workGroupType=6 and sw.workGroupId=:workGroupID";
		Map<String, Object> paramMap = new HashMap<String, Object>(); 
		paramMap.put("workGroupID", workGroupID);	
		return hibernateDaoOperations.sqlQuery(query, paramMap, SdProjectRoles.class);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<SdProjectRoles> getRolesByRolesNames(Integer projectId) {
		// Two fixed role names are compared against roleName, and the result is sorted by display
		// name.
		final String query="FROM SdProjectRoles WHERE roleName IN ('Technician', 'Approval Manager') AND sdProjectMaster.projectId = :projectId ORDER BY roleDisplayName";
    	final String[] params = { "projectId" };
        final Object[] values = { projectId };        
        return (List<SdProjectRoles>)hibernateDaoOperations.findByNamedParam(query, params, values, SdProjectRoles.class);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<SdProjectRoles> getRoleListByRole(List<Integer> roleIdList) {

		final String query = "from SdProjectRoles where projectRoleId in(:roleIdList)";
		final String[] paramNames = { "roleIdList" };
		final Object[] values = { roleIdList };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdProjectRoles.class);
	}

	@Override
	public List<SdProjectRoles> getRolesNameByRoleIds(List<Integer> rolesIdList, Integer projectId) {
		// Unlike getRoleListByRole, this also restricts to the project, so ids belonging to other
		// projects' roles are dropped.
		final String query = "from SdProjectRoles where sdProjectMaster.projectId = :projectId and projectRoleId in(:rolesIdList)";
		final String[] paramNames = { "projectId", "rolesIdList" };
		final Object[] values = { projectId, rolesIdList };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdProjectRoles.class);
	}
}
