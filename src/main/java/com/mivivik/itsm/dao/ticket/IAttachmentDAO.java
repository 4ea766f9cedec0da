/*
 * Repository contract for SdAttachmentdetails records keyed by Integer. It adds attachment lookups
 * by problem id, either alone or narrowed further by a state id.
 */
package com.mivivik.itsm.dao.ticket;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdAttachmentdetails;

import java.util.List;

public interface IAttachmentDAO extends IGenericHibernateRepository<SdAttachmentdetails, Integer> {

	
	public List<SdAttachmentdetails> getAttachmentsOnProblemId(Integer problemId);

	public List<SdAttachmentdetails> getAttachmentsOnProblemIdAndStateId(Integer problemId, Integer stateId);
	

	
	
}
