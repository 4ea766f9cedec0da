/*
 * Lists the reminders set up for one project through an HQL query on the inherited
 * hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdRemindersDAO;
import com.mivivik.itsm.model.SdReminders;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdRemindersDAO extends GenericHibernateRepository<SdReminders, Integer> implements ISdRemindersDAO {

    @Override
    public List<SdReminders> getSdRemindersByprojectId(Integer projectId) {
        // Only an exact projectId match counts, and every matching SdReminders row is returned in
        // no defined order.
        String hqlQuery = " from SdReminders where projectId = :projectId ";
        String[] paramNames = {"projectId"};
        Object[] paramValues = {projectId};
        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdReminders.class);
    }

}
