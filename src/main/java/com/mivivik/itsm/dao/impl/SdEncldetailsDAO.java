/*
 * Looks up enclosure detail rows either by enclosure id or as all enclosures of one service
 * request, found by its problemId, using HQL on the inherited hibernateDaoOperations; the list-all
 * method throws instead of querying.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdEncldetailsDAO;
import com.mivivik.itsm.model.SdEncldetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdEncldetailsDAO extends GenericHibernateRepository<SdEncldetails, Integer> implements ISdEncldetailsDAO {

    @Override
    public List<SdEncldetails> eclDetails() {
        // Every call throws, so enclosures can only be read through the id-based lookups below.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * @param enclosureId
     * @return SdEncldetails
     */
    @Override
    public SdEncldetails getEnclosure(Integer enclosureId) {
        String query = "FROM SdEncldetails where enclId = :enclosureId";
        String[] params = new String[]{"enclosureId"};
        Object[] values = new Object[]{enclosureId};
        SdEncldetails sdEncldetails = hibernateDaoOperations.findByNamedParamUniqueResult(query, params, values, SdEncldetails.class);
        return sdEncldetails;
    }
    
    /**
     * @param problemId
     * @return List<SdEncldetails>
     */
    @Override
    public List<SdEncldetails> getEnclosureForProblemId(Integer problemId) {
        // Follows each enclosure's sdServicereqmaster association to match problemId, and enclId
        // descending puts the highest id first.
        String query = "FROM SdEncldetails where sdServicereqmaster.problemId = :problemId order by enclId desc";
        String[] params = new String[]{"problemId"};
        Object[] values = new Object[]{problemId};
        List<SdEncldetails> enclosures = hibernateDaoOperations.findByNamedParam(query, params, values, SdEncldetails.class);
        return enclosures;
    }
    

}
