/*
 * Returns the SdServicereqHistorystatements rows of one project through an HQL named-parameter
 * query on the inherited hibernateDaoOperations, and the result is empty when the project has
 * none.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdServicereqHistorystatementsDAO;
import com.mivivik.itsm.model.SdServicereqHistorystatements;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdServicereqHistorystatementsDAO extends GenericHibernateRepository<SdServicereqHistorystatements, Integer> implements ISdServicereqHistorystatementsDAO {

    @Override
    public List<SdServicereqHistorystatements> getSdServicereqHistorystatementsByProjectId(Integer projectId) {
        // The filter goes through the projectId of the linked sdProjectMaster association, not a
        // plain column.
        String query = " from SdServicereqHistorystatements where sdProjectMaster.projectId = :projectId ";
        String paramNames[] = {"projectId"};
        Object values[] = {projectId};

        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdServicereqHistorystatements.class);
    }

}
