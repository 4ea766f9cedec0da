/*
 * Looks up SdServiceParametersMaster rows through the inherited hibernateDaoOperations. Only the
 * lookup by parameterName is implemented, and the list lookup by id throws
 * UnsupportedOperationException on every call.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdServiceParametersMasterDAO;
import com.mivivik.itsm.model.SdServiceParametersMaster;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdServiceParametersMasterDAO extends GenericHibernateRepository<SdServiceParametersMaster, Integer> implements ISdServiceParametersMasterDAO {

    @Override
    public List<SdServiceParametersMaster> getSdServiceParametersMaster(Integer id) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public SdServiceParametersMaster getSdServiceParametersMasters(String parameterName) {
        // Expects at most one master row per parameterName, since the result is read as a single
        // unique result rather than a list.
        String query = " from SdServiceParametersMaster where parameterName = :parameterName";
        String paramNames[] = {"parameterName"};
        Object values[] = {parameterName};

        return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdServiceParametersMaster.class);
    }

}
