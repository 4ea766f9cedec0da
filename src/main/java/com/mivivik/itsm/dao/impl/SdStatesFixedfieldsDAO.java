/*
 * Removes the fixed fields of a state with bulk HQL deletes through the inherited helper. The two
 * delete methods match on the state through the sdStatesmaster association but keep different
 * rows.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdStatesFixedfieldsDAO;
import com.mivivik.itsm.model.SdStatesFixedfields;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdStatesFixedfieldsDAO extends GenericHibernateRepository<SdStatesFixedfields, Integer> implements ISdStatesFixedfieldsDAO {

    @Override
    public List<SdStatesFixedfields> getSdStateFixedFields(Integer id) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Integer deleteStatesFixedfields(Integer stateId) {
        // Deletes all of the state's fixed fields except the one whose input is 'Resolution
        // Cause', which stays.
        String query = "delete from SdStatesFixedfields where sdStatesmaster.stateId=:stateId and input!='Resolution Cause'";
        String[] paramName = {"stateId"};
        Object[] value = {stateId};

        return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramName, value);
    }

    @Override
    public Integer deleteStateFixedFieldsByState(Integer stateId) {
        // Deletes only the fields of the state that have deletionAllowed 0; fields with any other
        // value are left in place.
        String query = "delete from SdStatesFixedfields where sdStatesmaster.stateId=:stateId and deletionAllowed=0";
        String[] paramName = {"stateId"};
        Object[] value = {stateId};

        return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramName, value);
    }

}
