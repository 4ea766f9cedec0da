/*
 * Fetches the highest-id reminder log entry for a problem through the inherited
 * hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdRemindersLogDAO;
import com.mivivik.itsm.model.SdRemindersLog;

import org.springframework.stereotype.Repository;

@Repository
public class SdRemindersLogDAO extends GenericHibernateRepository<SdRemindersLog, Integer> implements ISdRemindersLogDAO {

    @Override
    public SdRemindersLog getSdRemindersLogForProblemId(Integer problemId) {
        String hqlQuery = " from SdRemindersLog where problemId = :problemId order by id desc";
        String[] paramNames = {"problemId"};
        Object[] paramValues = {problemId};
        // Sorting by id descending and asking for one result gives the highest-id entry; for
        // example, ids 5, 9 and 12 yield 12. The cast is needed because the helper's return type
        // is not SdRemindersLog.
        return (SdRemindersLog) hibernateDaoOperations.findByNamedParamMaxResult(hqlQuery, paramNames, paramValues, 1);
    }

}
