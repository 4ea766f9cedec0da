package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdServicerequestMultiapproval;

import java.util.List;

/**
 * The Interface ISdServicerequestMultiapprovalDAO.
 */
public interface ISdServicerequestMultiapprovalDAO extends IGenericHibernateRepository<SdServicerequestMultiapproval, Integer> {

	/**
	 * Gets the sd servicerequest multiapproval.
	 *
	 * @return the sd servicerequest multiapproval
	 */
	public List<SdServicerequestMultiapproval> getSdServicerequestMultiapproval();
	
	/**
	 * Gets the multi approval state ids for manual state movemet.
	 *
	 * @param ticket the ticket
	 * @return the multi approval state ids for manual state movemet
	 */
	public List<String> getMultiApprovalStateIdsForManualStateMovemet(TicketDTO ticket);
	
	/**
	 * Gets the multi approval problem ids for owner.
	 *
	 * @param ownerId the owner id
	 * @param problemIds the problem ids
	 * @return the multi approval problem ids for owner
	 */
	public List<Object> getMultiApprovalProblemIdsForOwner(int ownerId, String problemIds);
	
	/**
	 * Gets the multi aproval.
	 *
	 * @param problemIds the problem ids
	 * @return the multi aproval
	 */
	public List<Object> getMultiApproval(int problemIds);
	
	/**
	 * Gets the multi approval with problem and state id.
	 *
	 * @param stateId the state id
	 * @param problemId the problem id
	 * @return the multi approval with problem and state id
	 */
	public List<SdServicerequestMultiapproval> getMultiApprovalWithProblemAndStateId(int stateId, int problemId);
	
	/**
	 * Gets the multi approval with problem and state id and owner.
	 *
	 * @param stateId the state id
	 * @param problemId the problem id
	 * @param assetId the asset id
	 * @return the multi approval with problem and state id and owner
	 */
	public List<SdServicerequestMultiapproval> getMultiApprovalWithProblemAndStateIdAndOwner(int stateId, int problemId, int assetId);
	
	/**
	 * Gets the multi approval woth problem ids.
	 *
	 * @param remaingticketids the remaingticketids
	 * @return the multi approval woth problem ids
	 */
	public List<SdServicerequestMultiapproval> getMultiApprovalWothProblemIds(List<Integer> remaingticketids);
	/**
	 * DeleteMultiApprovalWithProblemIdStateId
	 * @param problemId
	 * @param stateId
	 */
	public void deleteMultiApprovalWithProblemIdStateId(Integer problemId, Integer stateId);
}
