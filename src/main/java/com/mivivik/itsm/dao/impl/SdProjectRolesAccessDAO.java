/*
 * Reads and changes the access values attached to project roles; each row pairs a project role id
 * with an access value. Lookups go through hibernateDaoOperations with HQL. The delete and insert
 * run directly on the current session as bulk HQL and native SQL, without loading entities.
 * Because both work by role id, a role's values can be cleared and then written again.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdProjectRolesAccessDAO;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.query.MutationQuery;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdProjectRolesAccessDAO extends GenericHibernateRepository<SdProjectRolesAccess, Integer> implements ISdProjectRolesAccessDAO {

    @Override
    public List<SdProjectRolesAccess> getSdProjectRolesAccess(Integer id) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    
    @Override
    public List<SdProjectRolesAccess> getProjectRoleAccess(List<Integer> projectRoleIds, Integer accessValue) {
        // A row must match one of the listed role ids and equal the given access value.
        String query="FROM SdProjectRolesAccess where sdProjectRoles.projectRoleId in (:projectRoleIds) and accessValue = :accessValue";
        String[] params={"projectRoleIds","accessValue"};
        Object[] values=new Object[]{projectRoleIds,accessValue};
        return hibernateDaoOperations.findByNamedParam(query, params, values, SdProjectRolesAccess.class);
    }

    @Transactional
    @Override
    public List<SdProjectRolesAccess> getRoleAccessByRoleId(Integer roleId) {
        // Returns every access row of the role, whatever its access value.
        String query="FROM SdProjectRolesAccess sdc where sdc.sdProjectRoles.projectRoleId=:roleId";
        String[] params = {"roleId"};
        Object[] values =  new Object[]{roleId};
        return hibernateDaoOperations.findByNamedParam(query, params, values, SdProjectRolesAccess.class);
    }

    @Transactional
    @Override
    public void deleteAccessbyRoleId(Integer roleId) {
        // A bulk HQL delete removes the rows in the database without loading them, so entity
        // instances already held in the session are not updated.
        String hql = "delete from SdProjectRolesAccess sdc where sdc.sdProjectRoles.projectRoleId=:roleId";
        Query query = hibernateDaoOperations.getSessionFactory().getCurrentSession().createQuery(hql);
        query.setParameter("roleId", roleId);
        query.executeUpdate();
    }

    @Transactional
    @Override
    public void saveAccessvalues(Integer accessValue, Integer roleId) {
        Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();
        // The native insert writes only the role id and access value columns, so no entity object
        // is created for the new row.
        String sql="insert into sd_project_roles_access(ProjectRoleID, AccessValue) values (:roleId,:accessValue)";
        MutationQuery query=  session.createNativeMutationQuery(sql);
        query.setParameter("roleId", roleId);
        query.setParameter("accessValue",accessValue);
        query.executeUpdate();
        
    }
    
}
