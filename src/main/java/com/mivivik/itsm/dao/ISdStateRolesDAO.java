package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdStateRoles;

import java.util.List;

/**
 * The Interface ISdStateRolesDAO.
 */
public interface ISdStateRolesDAO extends IGenericHibernateRepository<SdStateRoles, Integer> {
    
    /**
     * Delete sd state roles.
     *
     * @param stateId the state id
     * @return the integer
     */
    Integer deleteSdStateRoles(Integer stateId);
    
    /**
     * Gets the state roles.
     *
     * @param stateId the state id
     * @return the state roles
     */
    List<SdStateRoles> getStateRoles(Integer stateId);
}
