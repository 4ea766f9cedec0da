/*
 * Removes and lists the SdStateRoles rows of one state. Both methods filter on stateId with a
 * named parameter and pass the HQL to the inherited hibernateDaoOperations helpers.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdStateRolesDAO;
import com.mivivik.itsm.model.SdStateRoles;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdStateRolesDAO extends GenericHibernateRepository<SdStateRoles, Integer> implements ISdStateRolesDAO {

    @Override
    public Integer deleteSdStateRoles(Integer stateId) {
        // This is a bulk HQL delete, so the matching rows are removed directly in the database
        // without being loaded as entities.
        String query = "delete from SdStateRoles where stateId=:stateId";
        String[] paramName = {"stateId"};
        Object[] value = {stateId};

        return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramName, value);
    }

    @Override
    public List<SdStateRoles> getStateRoles(Integer stateId) {
        String query = " from SdStateRoles where stateId=:stateId";
        String[] paramName = {"stateId"};
        Object[] value = {stateId};
    
        return hibernateDaoOperations.findByNamedParam(query, paramName, value, SdStateRoles.class);

    }

}
