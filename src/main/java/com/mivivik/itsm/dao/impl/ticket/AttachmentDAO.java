/*
 * Fetches a ticket's attachment records through HQL by following each record's link to the
 * ticket's problemId. The second method adds a stateId filter, with names and values passed in
 * matching order.
 */
package com.mivivik.itsm.dao.impl.ticket;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ticket.IAttachmentDAO;
import com.mivivik.itsm.model.SdAttachmentdetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AttachmentDAO extends GenericHibernateRepository<SdAttachmentdetails, Integer> implements IAttachmentDAO {

	@Override
	public List<SdAttachmentdetails> getAttachmentsOnProblemId(Integer problemId) {
		String query = " from SdAttachmentdetails where sdServicereqmaster.problemId = :problemId ";

		String[] paramNames = { "problemId" };
		Object[] values = { problemId };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	@Override
	public List<SdAttachmentdetails> getAttachmentsOnProblemIdAndStateId(Integer problemId, Integer stateId) {
		String query = " from SdAttachmentdetails where sdServicereqmaster.problemId = :problemId and stateId=:stateId";

		String[] paramNames = { "problemId", "stateId" };
		Object[] values = { problemId, stateId };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

}
