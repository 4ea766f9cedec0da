/*
 * Declares operations on SdWorkFlowDetail rows that take Integer workflow, detail or state ids.
 * Four of the six methods return void, so callers of the delete methods and of getSdWorkFlowDetail
 * get no result back through these signatures.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdWorkFlowDetail;

import java.util.List;

public interface ISdWorkFlowDetailDAO 
		extends IGenericHibernateRepository<SdWorkFlowDetail, Integer> {
	
	void getSdWorkFlowDetail(Integer workFlowDetailId);
	void deleteWorkflowDetail(Integer workFlowID);
	void deleteWorkflowRoleDetails(Integer workFlowId);
	/**
	 * Returns a raw List, so the compiler does not check the element type and callers must cast
	 * each element themselves.
	 */
	List getSelectedFieldInWorkflow(Integer workFlowId, Integer fromStateId);
	/**
	 * Takes a list of state ids and one project id and returns Integer ids.
	 */
	List<Integer> getWorkFlowStates(List<Integer> stateList,
			Integer projectId);
	void deleteworkflowdetails(Integer workFlowId, Integer stateId);

}
