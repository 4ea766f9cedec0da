/*
 * Changes the state category of a state with one bulk HQL update through the inherited helper.
 * Rows are matched through the sdStatesmaster association and not by their own key.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdStatecategoryDetailsDAO;
import com.mivivik.itsm.model.SdStatecategoryDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdStatecategoryDetailsDAO extends GenericHibernateRepository<SdStatecategoryDetails, Integer> implements ISdStatecategoryDetailsDAO {

    @Override
    public List<SdStatecategoryDetails> getSdStatecategoryDetails(Integer id) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Integer updateStateCategory(Integer stateId, Integer stateCategoryId) {
        // Every details row of the given state gets the new category, so a state with several rows
        // has all of them changed at once.
        String query = "Update SdStatecategoryDetails set stateCategoryId=:stateCategoryId where sdStatesmaster.stateId=:stateId";
        String[] paramNames = {"stateCategoryId", "stateId"};
        Object[] values = {stateCategoryId, stateId};

        return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);

    }

}
