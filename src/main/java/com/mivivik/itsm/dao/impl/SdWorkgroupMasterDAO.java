/*
 * Reads and writes work groups and their detail rows through Hibernate, using HQL, native SQL and
 * one paged query. A work group is listed only while its workGroupStatus is 0. deleteWorkgroup
 * sets the status to 2, so most finders skip deleted groups; the project-list lookup, the lookup
 * by id and the native getWorkGroup apply no status filter. Detail rows point to their master
 * through sdWorkgroupmaster and carry a workGroupType and a string workGroupValue, which
 * getUserWorkGroups and getWorkGroupParameterMatched match users or values against. All queries go
 * through the inherited hibernateDaoOperations, except the paged finder, which uses
 * genericHibernateDaoOperations.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dto.DataSource;
import com.mivivik.itsm.dao.ISdWorkgroupMasterDAO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.mindto.WorkGroupMinDTO;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.util.CollectionUtil;
import com.mivivik.transform.AliasToBeanResultTransformer;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.MutationQuery;
import org.springframework.stereotype.Repository;

@Repository
public class SdWorkgroupMasterDAO  extends GenericHibernateRepository<SdWorkgroupmaster,Integer> implements ISdWorkgroupMasterDAO{
	
	@Override
	public List<SdWorkgroupmaster> getSdWorkgroupMasterByProjectId(Integer projectId) {
		// Returns only the project's status-0 groups, so groups soft-deleted by deleteWorkgroup
		// (status 2) drop out.
		String query = " from SdWorkgroupmaster where projectId = :projectId and workGroupStatus=0";
		String[] paramNames = {"projectId"};
		Object[] values = {projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdWorkgroupmaster.class);
	}

	@Override
	public void saveWorkgroupDetails(List<SdWorkgroupdetails> sdWorkgroupdetailses) {
		// Each detail is passed to save one at a time; an empty list skips the loop.
		if(CollectionUtil.isNotEmpty(sdWorkgroupdetailses)){
			for(SdWorkgroupdetails s:sdWorkgroupdetailses){
				hibernateDaoOperations.save(s);	
			}
		}
		
		
	}

	@Override
	public List<WorkGroupMinDTO> getWorkGroup(DataSource datasource) {
		// This native query applies no status filter, so retired work groups come back too. The
		// aliases id and name must match WorkGroupMinDTO properties for the transformer to fill them.
		return hibernateDaoOperations.getSessionFactory().getCurrentSession()
				.createNativeQuery("SELECT WorkGroupID AS id, WorkGroupName AS name FROM sd_workgroupmaster WHERE ProjectId= :projectId")
				.setParameter("projectId", datasource.getProjectid())
				.setTupleTransformer(new AliasToBeanResultTransformer<>(WorkGroupMinDTO.class))
				.list();
	}

	@Override
	public SdWorkgroupmaster getWorkgroupMasterByName(String workGroupName, Integer projectId) {
		// Expects at most one active group with this name in the project;
		// checkDuplicateWorkgroupName runs the same match but returns a list.
		String query = " from SdWorkgroupmaster where projectId = :projectId and workGroupName = :workGroupName and workGroupStatus = 0";
		String[] paramNames = {"projectId", "workGroupName"};
		Object[] values = {projectId, workGroupName};
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdWorkgroupmaster.class);
	}

	@Override
	public List<SdWorkgroupmaster> getSdWorkgroupMasterByProjectIds(List<Integer> projectIds) {
		// Unlike the single-project finder, this has no workGroupStatus filter, so groups deleted
		// by deleteWorkgroup come back too. The whole list is bound as one collection parameter,
		// which expands the in clause.
		String query = " from SdWorkgroupmaster where projectId in (:projectId) ";
		String[] paramNames = {"projectId"};
		Object[] values = {projectIds};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdWorkgroupmaster.class);	
	}

	@Override
	public List<Object[]> getUserWorkGroups(String projectRoleIds, Integer userId,Integer projectId) {
		// Unions two ways a user can reach an active group of the project. Type 6 details hold a
		// project role id, and the user must be listed for that role in sd_project_roles_details;
		// type 7 details hold the user id itself. UNION removes duplicate rows, so a group reached
		// through several roles or through both branches comes back once. The second branch still
		// inner-joins sd_project_roles on project, so it yields rows only when the project has at
		// least one role. Each Object[] holds the id, then the name.
		String query = "SELECT wm.WorkGroupID, wm.WorkGroupName " +
				"FROM sd_workgroupmaster wm, sd_workgroupdetails wd, sd_project_roles rm, sd_project_roles_details rd " +
				"where wm.ProjectID = :projectId and wm.ProjectID = rm.ProjectID and wm.workGroupStatus = 0 and wm.WorkGroupID = wd.WorkGroupID " +
				"and ((wd.WorkGroupType = 6 and (wd.WorkGroupValue = rm.ProjectRoleID and rm.ProjectRoleID = rd.ProjectRoleID " +
				"and rd.UserID = :userId ))) "+
				"union "+
				"(SELECT wm.WorkGroupID, wm.WorkGroupName " +
				"FROM sd_workgroupmaster wm, sd_workgroupdetails wd, sd_project_roles rm " +
				"where wm.ProjectID = :projectId and wm.ProjectID = rm.ProjectID and wm.workGroupStatus = 0 and wm.WorkGroupID = wd.WorkGroupID " +
				"and wd.WorkGroupType = 7 and wd.WorkGroupValue = :userId )";
		String[] paramNames = { "projectId", "userId" };
		Object[] values = { projectId, userId };
		return hibernateDaoOperations.findByNamedParamSql(query, paramNames, values, Object[].class);
	}

	@Override
	public List<SdWorkgroupmaster> listOfWorkgroup(int projectId) {
		// Types 6 and 7, the role and user types matched in getUserWorkGroups, are not in this
		// list.
		List<Integer> types = Arrays.asList(1,2,3,4,5,8,9,10);
		// A group with several matching detail rows would otherwise repeat once per row; the group
		// by collapses it to a single entity.
		String query = "SELECT wm from SdWorkgroupmaster wm,SdWorkgroupdetails wd where wm.workGroupStatus=0 and"
				+ " wm.projectId=:projectId and wm.workGroupId=wd.sdWorkgroupmaster.workGroupId and wd.workGroupType in (:workGroupType)"
				+ " group by wm.workGroupId";
		String[] paramNames = { "projectId", "workGroupType" };
		Object[] values = { projectId, types };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values,SdWorkgroupmaster.class);
	}

	@Override
	public Integer getWorkGroupParameterMatched(int key, int workgroupType, int workgroupValue) {
		// Returns 1 when the group has no restriction of this type or when one of its values of
		// this type matches, else 0. Example for group 5, type 3, value 12: no type-3 rows gives
		// 1; rows with values "4" and "12" give 1; only "4" gives 0.
		int isParameter = 0;
		String workGroupVal ="";
		String query = "from SdWorkgroupdetails where sdWorkgroupmaster.workGroupId = :workGroupId and workGroupType = :workGroupType";
		String[] paramNames = {"workGroupId", "workGroupType"};
		Object[] values = {key, workgroupType};
		// This first probe only checks whether any detail of this type exists; a null result means
		// the type is unrestricted.
		SdWorkgroupdetails wd = (SdWorkgroupdetails) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
		if(wd == null) {
			isParameter = 1;
		}else {
			query = "from SdWorkgroupdetails where sdWorkgroupmaster.workGroupId = :workGroupId and workGroupType = :workGroupType and workGroupValue = :workGroupValue";
			String[] paramNamesTemp = {"workGroupId", "workGroupType", "workGroupValue"};
			// workGroupValue is compared as a string, so the int is turned into its decimal text;
			// a stored "012" would not equal 12.
			Object[] valuesTemp = {key, workgroupType,Integer.toString(workgroupValue)};
			List<SdWorkgroupdetails> listOfSdWorkgroupdetails = hibernateDaoOperations.findByNamedParam(query, paramNamesTemp, valuesTemp, SdWorkgroupdetails.class);
			if(!listOfSdWorkgroupdetails.isEmpty()) {
				isParameter =1;
			}else {
				isParameter = 0;
			}
			}
		return isParameter;
	}

	@Override
	public List<SdWorkgroupmaster> getSdWorkgroupMasterByProjectId(Integer projectId, Integer pageNo,
			Integer pageSize,String sortColumn, String sortDirection) {
		String query = " from SdWorkgroupmaster where workGroupStatus = 0 and projectId = :projectId ";
		String[] paramNames = { "projectId"};
		Object[] values = { projectId };
		// Only plain property names are put into the order by clause
		if (sortColumn != null && !sortColumn.isEmpty() && sortColumn.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			// Any direction other than desc, ignoring case, falls back to asc. For example,
			// sortColumn workGroupName with sortDirection DESC appends order by workGroupName
			// desc. A column that fails the pattern adds no order by at all, which leaves row
			// order to the database.
			String direction = "asc";
			if (sortDirection != null && sortDirection.equalsIgnoreCase("desc")) {
				direction = "desc";
			}
			query += " order by " + sortColumn + " " + direction;
		}
		return genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, values,pageNo,pageSize, SdDTOEnum.SD_WORKGROUP_MASTER);
	}

	@Override
	public SdWorkgroupdetails getWorkGroupValueByType(int workGroupType,Integer workGroupID) {
		
		// Expects at most one detail of the given type for the group.
		String query = "from SdWorkgroupdetails where workGroupType = :workGroupType and sdWorkgroupmaster.workGroupId = :workGroupID ";
		String[] paramNames = {"workGroupType","workGroupID"};
		Object[] values = {workGroupType,workGroupID};
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdWorkgroupdetails.class);
	}

	@Override
	public SdWorkgroupmaster getSdWorkgroupMasterByWorkgroupID(Integer workGroupID) {
		// There is no status filter here, so a deleted group is still found by its id.
		String query = " from SdWorkgroupmaster where workGroupId = :workGroupID ";
		String[] paramNames = { "workGroupID" };
		Object[] values = { workGroupID };
		return (SdWorkgroupmaster) hibernateDaoOperations
				.findByNamedParamUniqueResult(query, paramNames, values, SdWorkgroupmaster.class);
	}

	@Override
	public void deleteWorkgroup(Integer workgroupId) {
		Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();
		MutationQuery sqlQuery = null;
		// This is a soft delete: the master row stays, now with status 2, and its detail rows are
		// left as they are. Because this is native SQL, an instance of this group already loaded
		// in the session keeps its old status.
		String Query = "update sd_workgroupmaster set workGroupStatus=2 where WorkgroupID=:workgroupId";
		sqlQuery = session.createNativeMutationQuery(Query);
		sqlQuery.setParameter("workgroupId", workgroupId);
		sqlQuery.executeUpdate();

	}

	@Override
	public List<SdWorkgroupmaster> checkDuplicateWorkgroupName(String workgroupName, Integer projectId) {
		// An empty list means the name is free among the project's active groups; a deleted group
		// does not block reuse of its name.
		String query = "FROM SdWorkgroupmaster WHERE workGroupStatus=0 AND workGroupName=:workgroupName and projectId = :projectId";
		String[] paramNames = { "workgroupName","projectId" };
		Object[] values = { workgroupName,projectId };
		List list = hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdWorkgroupmaster.class);
		return list;
	}

	@Override
	public SdWorkgroupmaster updateWorkgroupName(SdWorkgroupMasterDTO workgroupMasterDTO, Integer projectId) {
		// Loads the group by the DTO's id and copies only the name from the DTO.
		SdWorkgroupmaster workgroup = hibernateDaoOperations.get(SdWorkgroupmaster.class, workgroupMasterDTO.getWorkGroupId());
		workgroup.setWorkGroupName(workgroupMasterDTO.getWorkGroupName());
		hibernateDaoOperations.saveOrUpdate(workgroup);
		return workgroup;
	}

	@Override
	public SdWorkgroupmaster saveWorkgroup(SdWorkgroupMasterDTO workgroupMasterDTO, Integer projectId) {
		// Builds a new instance with only name, description and project set; the caller gets back
		// the same instance that was handed to saveOrUpdate.
		SdWorkgroupmaster workgroupmaster = new SdWorkgroupmaster();
		workgroupmaster.setWorkGroupName(workgroupMasterDTO.getWorkGroupName());
		workgroupmaster.setWorkGroupDescription(workgroupMasterDTO.getWorkGroupDescription());
		workgroupmaster.setProjectId(projectId);
		hibernateDaoOperations.saveOrUpdate(workgroupmaster);
		return workgroupmaster;
	}

	@Override
	public SdWorkgroupmaster saveWorkgroupDescription(Integer workgroupId, String workgroupDesc) {
		// Loads the group by id and changes only its description.
		SdWorkgroupmaster workgroupmaster = hibernateDaoOperations.get(SdWorkgroupmaster.class, workgroupId);
		workgroupmaster.setWorkGroupDescription(workgroupDesc);
		hibernateDaoOperations.saveOrUpdate(workgroupmaster);
		return workgroupmaster;
	}
	
	@Override
	public void saveSdWorkgroupdetails(SdWorkgroupdetails workgroupdetails) {
		hibernateDaoOperations.saveOrUpdate(workgroupdetails);
	}

	@Override
	public void deleteworkgroupdetails(Integer workgroupId, int workGroupType) {
		// Bulk HQL delete of every detail of one type for the group, run directly in the database
		// rather than through loaded entities.
		String query = "delete from SdWorkgroupdetails where workGroupType = :workGroupType and sdWorkgroupmaster.workGroupId = :workgroupId";
		String[] paramNames = {"workGroupType","workgroupId"};
		Object[] values = {workGroupType,workgroupId};
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query,paramNames,values);	
	}

	

}
