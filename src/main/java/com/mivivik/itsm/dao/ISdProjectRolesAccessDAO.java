/*
 * Declares repository operations for SdProjectRolesAccess keyed by Integer. It reads access
 * entries by project, by role, or by a list of role ids within a project. It deletes entries by
 * role id and saves using a source role id and a destination role id.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface ISdProjectRolesAccessDAO extends IGenericHibernateRepository<SdProjectRolesAccess, Integer> {

	public List<SdProjectRolesAccess> getSdProjectRolesAccess(Integer projectId) ;
	public List<SdProjectRolesAccess> getProjectRoleAccess(List<Integer> userProjectRolesList, Integer projectId) ;
	public List<SdProjectRolesAccess> getRoleAccessByRoleId(Integer roleId) ;
	public void deleteAccessbyRoleId(Integer roleId);
	public void saveAccessvalues(Integer sourceRoleId, Integer destinationRoleId);

}
