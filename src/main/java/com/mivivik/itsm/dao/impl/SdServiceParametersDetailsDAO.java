/*
 * Manages SdServiceParametersDetails rows, which link a serviceId to a parameter from
 * SdServiceParametersMaster together with a parameterValue. Lookups and single-entity writes go
 * through the inherited hibernateDaoOperations. The bulk deletes build HQL mutation queries on the
 * current session of the injected SessionFactory, so they need a transaction bound to that
 * session. The category filters use parameter id 1 and the sub-category filters use id 2.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdServiceParametersDetailsDAO;
import com.mivivik.itsm.model.SdServiceParametersDetails;
import com.mivivik.itsm.model.SdServiceParametersMaster;

import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.MutationQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdServiceParametersDetailsDAO extends GenericHibernateRepository<SdServiceParametersDetails, Integer> implements ISdServiceParametersDetailsDAO {
    /**
     * Used only by the delete methods, which need a Session to create MutationQuery objects.
     */
    private final SessionFactory sessionFactory;
    
    @Autowired
    public SdServiceParametersDetailsDAO(final SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public List<SdServiceParametersDetails> getSdServiceParametersDetailsByServiceId(Integer serviceId) {
        String query = " from SdServiceParametersDetails where serviceId = :serviceId ";
        String paramNames[] = {"serviceId"};
        Object values[] = {serviceId};

        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdServiceParametersDetails.class);
    }

    @Override
    public List<SdServiceParametersDetails> getSdServicePramatersDetailsByCategory(Integer serviceId, Integer categoryId) {
        // Matches rows whose parameter master has parameterId 1 and whose parameterValue equals
        // categoryId, and the serviceId filter narrows them to one service.
        String query = " from SdServiceParametersDetails where serviceId = :serviceId and sdServiceParametersMaster.parameterId = 1 and parameterValue = :categoryId";
        String paramNames[] = {"serviceId", "categoryId"};
        Object values[] = {serviceId, categoryId};

        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdServiceParametersDetails.class);
    }

    @Override
    public List<SdServiceParametersDetails> getSdServicePramatersDetailsBySubCategory(Integer serviceId, Integer subCategoryId) {
        // Same shape as the category lookup, but against parameterId 2.
        String query = " from SdServiceParametersDetails where serviceId = :serviceId and sdServiceParametersMaster.parameterId = 2 and parameterValue = :subCategoryId";
        String paramNames[] = {"serviceId", "subCategoryId"};
        Object values[] = {serviceId, subCategoryId};

        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdServiceParametersDetails.class);
    }

    @Override
    @Transactional(readOnly = true)
    public List<SdServiceParametersDetails> getSdServiceIdBySubCategory(Integer parameterId, Integer paramValue) {
        // Unlike the two lookups above, no serviceId is given, so it returns the rows of every
        // service that carries this parameter and value, and callers can read the serviceIds from
        // them.
        String query = " from SdServiceParametersDetails where sdServiceParametersMaster.parameterId = :parameterId and parameterValue = :paramValue";
        String paramNames[] = {"parameterId", "paramValue"};
        Object values[] = {parameterId, paramValue};

        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdServiceParametersDetails.class);
    }

    @Override
    @Transactional
    public void deleteSdServiceParameterDetailsForCategory(int categoryId) {
        Session session = sessionFactory.getCurrentSession();
        String Query = "delete from SdServiceParametersDetails where sdServiceParametersMaster.parameterId = 1 and parameterValue=:categoryId";
        MutationQuery query = session.createMutationQuery(Query);
        // parameterValue is compared with the string form of the id, so an id of 5 is bound as
        // "5".
        query.setParameter("categoryId", String.valueOf(categoryId));
        query.executeUpdate();
    }

    @Override
    @Transactional
    public void deleteSdServiceParameterDetailsForSubCategory(int projectId, List categoryId) {
        Session session = sessionFactory.getCurrentSession();
        String Query = "delete from SdServiceParametersDetails where sdServiceParametersMaster.parameterId = 2 and parameterValue in (:categoryId)";
        MutationQuery query = session.createMutationQuery(Query);
        // Each id in the list is bound in its string form, so every row whose parameterValue
        // matches one of them is removed. projectId is not used.
        query.setParameterList("categoryId", ((List<?>) categoryId).stream().map(String::valueOf).collect(Collectors.toList()));
        query.executeUpdate();
    }

    @Override
    @Transactional
    public void saveIsParentOrChild(int serviceId, int paramId, int paramValue) {
        // The master row keyed by paramId is loaded, and the new detail row is linked to it with
        // paramValue and serviceId and then saved, with no check for an existing row.
        SdServiceParametersMaster sdServiceParametersMaster = hibernateDaoOperations.get(SdServiceParametersMaster.class, paramId);
        SdServiceParametersDetails sdServiceParametersDetails = new SdServiceParametersDetails(sdServiceParametersMaster, paramValue, serviceId);
        hibernateDaoOperations.save(sdServiceParametersDetails);
    }

    @Override
    public void updateSdParameterService(int parameterID, int parameterValue, int serviceID) {
        // The lookup key is parameterValue, used here as the primary key of
        // SdServiceParametersDetails. The row moves to serviceID only when it exists and its
        // master's parameterId equals parameterID, and otherwise nothing changes. For example, the
        // arguments (2, 15, 7) reassign row 15 to service 7 only if row 15 belongs to parameter 2.
        SdServiceParametersDetails sdServiceParametersDetails = hibernateDaoOperations.get(SdServiceParametersDetails.class, parameterValue);
        
        if (sdServiceParametersDetails != null) {
            if (sdServiceParametersDetails.getSdServiceParametersMaster().getParameterId() == parameterID) {
                sdServiceParametersDetails.setServiceId(serviceID);
                hibernateDaoOperations.saveOrUpdate(sdServiceParametersDetails);
            }          
        }
    }

    @Override
    public void deleteSdServiceParameterDetailsForSubCategory(int projectId, Integer categoryId) {
        Session session = sessionFactory.getCurrentSession();
        String Query = "delete from SdServiceParametersDetails where sdServiceParametersMaster.parameterId = 2 and parameterValue=:categoryId";
        MutationQuery query = session.createMutationQuery(Query);
        // Single-id form of the sub-category delete, and projectId is not used here either.
        query.setParameter("categoryId", String.valueOf(categoryId));
        query.executeUpdate();
    }

    @Override
    public void saveSdServiceParameterDetails(SdServiceParametersDetails sdServiceParametersDetails) {
        // Writes the caller's entity as given, and no fields are set here.
        hibernateDaoOperations.saveOrUpdate(sdServiceParametersDetails);
    }
}
