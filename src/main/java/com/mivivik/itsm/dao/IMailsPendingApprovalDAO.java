/*
 * Extends the generic Hibernate repository for MailsPendingApproval; fetches by service desk id
 * and updates status for a desk, approver and level, returning an int.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.MailsPendingApproval;

public interface IMailsPendingApprovalDAO extends IGenericHibernateRepository<MailsPendingApproval, Integer> {
        MailsPendingApproval getMailsPendingApprovalForServiceDeskId(int serviceDeskId);

        int updateMailsPendingApproval(int status, int serviceDeskId, int approverId, int level);
}
