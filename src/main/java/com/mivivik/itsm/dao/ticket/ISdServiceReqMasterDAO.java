/*
 * Repository contract for SdServiceReqMaster tickets keyed by Integer, with lookups by problem id,
 * by request id with project, and by project with user. It also has writes for the
 * additional-parameter rows tied to a ticket. Search comes in two forms that take the same HQL
 * parameter DTO and search DTO: one yields entities, the other raw Object[] rows.
 */
package com.mivivik.itsm.dao.ticket;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.HqlParmsDTO;
import com.mivivik.itsm.dto.TicketSearchDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;

import java.util.List;

public interface ISdServiceReqMasterDAO extends IGenericHibernateRepository<SdServiceReqMaster, Integer> {

	List<Integer> getTicketId(Integer projectId, Integer userId);

	SdServiceReqMaster geTicketByRequestID(String requestId, Integer projectId);


	public List<SdServiceReqMaster> getChildTickect(Integer problemId);

	public List<SdServicereqAdditionalparams> getAdditionalparamsByProblemId(Integer problemId);

	public void deleteGridDataForTicket(Integer problemId, Integer fieldId);

	public Integer getDelegatedUserId(Integer problemId, Integer projectId, Integer stateId);

	public void batchSaveAdditionalParms(List<SdServicereqAdditionalparams> additionalParms);

	public List<SdServiceReqMaster> getLinkedTickect(Integer problemId);

	public List<SdServiceReqMaster> search(HqlParmsDTO hql, TicketSearchDTO searchDTO);

	public List<Object[]> searchSql(HqlParmsDTO parms, TicketSearchDTO searchDTO);

	public SdServiceReqMaster getTicketDetailsByProblemId(Integer problemId);

	List<SdServiceReqMaster> getTickets(int firstResult, int maxResults);
	
	/**
	 * Returns an untyped array, so callers read the title and description by position rather than
	 * by field name.
	 */
	Object[] getTitleAndDescriptionForProblemId(Integer problemId);

}
