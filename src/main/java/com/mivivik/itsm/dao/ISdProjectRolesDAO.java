/*
 * Declares repository operations for SdProjectRoles keyed by Integer. It looks up roles by
 * project, user, workgroup, name and id lists, and creates or renames roles from
 * SdProjectRolesDTO. It also updates descriptions and inheritance, deletes roles, and gets or sets
 * the default role per project. Several reads return ProjectRolesMinDTO projections instead of
 * entities, and SdProjectRolesAccess entries are also saved in bulk through this interface.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;

import java.util.List;

public interface ISdProjectRolesDAO extends IGenericHibernateRepository<SdProjectRoles, Integer> {

	/**
	 * Overloaded: this form takes one id, while the five-argument form further down also takes a
	 * role id, a privilege id, a column name and a sort-direction string.
	 */
	public List<SdProjectRoles> getSdServiceByProjectId(Integer id);
	public void saveSdProjectRolesAccess(List<SdProjectRolesAccess> sdProjectRolesAccess);
	public List<ProjectRolesMinDTO> getSdProjectRolesMinDataByProject(Integer projectId);
	public List<ProjectRolesMinDTO> getSdProjectRolesMinDataByProjectAndRoleName(Integer projectId, String roleName);
	public List<ProjectRolesMinDTO> getSdProjectRolesByWorkflow(String workFlowName);
	public Integer checkIsDuplicateRole(String roleName, Integer projectId); 
	/**
	 * Maps a role id to a String, as getRoleNameByRoleId does, except that this one takes Integer
	 * and that one takes a primitive int.
	 */
	public String getRoleNameForID(Integer Id);
	public List<SdProjectRoles> getProjectRoleIdsForUserIdProjectIds(List<Integer> projectIdList, Integer userId);
	public List<Integer> getProjectUserIdsForRoleIdProjectId(Integer roleId, Integer projectId);
	public List<SdProjectRoles> getSdServiceByProjectId(Integer projectId, Integer roleId, Integer privilegeId, String columnName, String orderByAsc);
	/**
	 * Takes a primitive int project id but returns Integer, so the argument can never be null
	 * while the return type allows it.
	 */
	public Integer getDefaultRoleId(int projectId) ;
	public String getRoleNameByRoleId(int roleId) ;
	public SdProjectRoles getServiceByProjectIdAndRolesId(Integer projectId,Integer roleId);
	public SdProjectRoles saveRolesDescription(Integer roleId,String description);
	public SdProjectRoles updateRolesName(SdProjectRolesDTO roles, Integer roleId);
	public SdProjectRoles saveRoles(SdProjectRolesDTO roles, Integer projectId);
	public void deleteRoles(int serviceId);
	public void deleteDefaultRoles(int serviceId);
	/**
	 * Takes both ids as primitive int, like getDefaultRoleId, so neither can be passed as null.
	 */
	public void setDefaultRoleId(int roleId, int projectId) ;
	public List<SdProjectRoles> getCopyFromByRoleName(String roleName, Integer projectId);
	public SdProjectRoles saveRolesInheritFrom(Integer roleId,String parentrolename);
	public List<Integer> getDefaultRoleList(Integer projectId) ;
	public List<Integer> getSdProjectRoleIdByUserId(Integer userId);
	public SdProjectRoles getProjectRoleDetailsByRoleId(Integer roleId) ;
	/**
	 * Returns a list of String values, whereas the multi-project variant
	 * getProjectRoleIdsForUserIdProjectIds returns SdProjectRoles entities.
	 */
	public List<String> getProjectRoleIdsForUserIdProjectId(Integer userId, Integer projectId) ;
	public List<SdProjectRoles> getRolesNameByWorkgroupId(Integer workgroupId);
	public List<SdProjectRoles> getRolesByRolesNames(Integer projectId);
	public List<SdProjectRoles> getRoleListByRole(List<Integer> roleIds);
	public List<SdProjectRoles> getRolesNameByRoleIds(List<Integer> roleIds, Integer projectId);

	
}
