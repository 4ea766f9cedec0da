/*
 * Reads, adds and removes SdServiceDetails rows keyed by serviceId, each method running one HQL
 * query or entity operation through the inherited hibernateDaoOperations. Lookups run in read-only
 * transactions and writes in read-write ones, and deleteSdServiceDetails reuses the serviceId
 * lookup so that it deletes loaded entities.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdServiceDetailsDAO;
import com.mivivik.itsm.model.SdServiceDetails;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdServiceDetailsDAO extends GenericHibernateRepository<SdServiceDetails, Integer> implements ISdServiceDetailsDAO {

    @Override
    @Transactional(readOnly = true)
    public List<SdServiceDetails> getSdServiceDetailsByServiceId(Integer serviceId) {
        String query = " from SdServiceDetails where serviceId = :serviceId ";
        String paramNames[] = {"serviceId"};
        Object values[] = {serviceId};

        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdServiceDetails.class);
    }

    @Override
    @Transactional(readOnly = true)
    public List<Integer> getParentServices(Integer serviceId) {
        // Selects only the paramValue column of rows with parmId 2, so the result is a list of
        // values rather than entities, and it is empty when the service has no such row.
        String query = "SELECT paramValue from SdServiceDetails where serviceId = :serviceId and parmId = 2";
        String paramNames[] = {"serviceId"};
        Object values[] = {serviceId};

        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, Integer.class);
    }

    @Override
    @Transactional
    public void saveIsParentOrChild(int serviceId, int paramId, int paramValue) {
        // A new entity is built on every call, with no lookup of an existing row for the same
        // serviceId and paramId.
        SdServiceDetails sdServiceDetails = new SdServiceDetails();
        sdServiceDetails.setServiceId(serviceId);
        sdServiceDetails.setParmId(paramId);
        sdServiceDetails.setParamValue(paramValue);
        hibernateDaoOperations.saveOrUpdate(sdServiceDetails);
    }

    @Override
    @Transactional
    public void deleteSdServiceDetails(int serviceId) {
        // Deletes every row whose serviceId matches, and nothing happens when no row has
        // that serviceId.
        List<SdServiceDetails> sdServiceDetailsList = getSdServiceDetailsByServiceId(serviceId);

        // Rows are removed one at a time through the session rather than by a single bulk
        // statement.
        for (SdServiceDetails sdServiceDetails : sdServiceDetailsList) {
            hibernateDaoOperations.delete(sdServiceDetails);
        }
    }
}
