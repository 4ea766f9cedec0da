/*
 * Declares persistence operations for SdWorkFlowMaster, its SdWorkFlowDetail children and the DTO
 * views used to build and filter workflows. Three query families (left states, builder nodes and
 * builder edges) each come in two forms. One form takes a single Integer. The other takes six
 * Integer filter lists plus an excluded workflow id. Two overloads of
 * getSdWorkFlowMasterByProjectId differ only by arity. Save, update and delete methods sit beside
 * the queries.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdWorkFlowBuilderDTO;
import com.mivivik.itsm.dto.SdWorkFlowMasterDTO;
import com.mivivik.itsm.dto.SdWorkflowFilterDTO;
import com.mivivik.itsm.dto.SdWorkflowStatesDTO;
import com.mivivik.itsm.model.SdWorkFlowDetail;
import com.mivivik.itsm.model.SdWorkFlowMaster;

import java.util.List;
import java.util.Set;

public interface ISdWorkFlowMasterDAO 
		extends IGenericHibernateRepository<SdWorkFlowMaster, Integer> {
	
	/**
	 * One-argument overload. The three-argument version below adds a ticket type id and a
	 * sub-category id.
	 */
	List<SdWorkFlowMaster> getSdWorkFlowMasterByProjectId(Integer workFlowId);
	/**
	 * Because the argument is a Set, detail objects that are equal under their equals method reach
	 * this call only once.
	 */
	void batchSaveSdWorkFlowDetailWithoutFlush(
			Set<SdWorkFlowDetail> editedWorkFlowDetails);
	List<SdWorkflowStatesDTO> getLeftStateForWorkFlow(Integer excludeWorkflowId);
	List<SdWorkFlowBuilderDTO> getSdWorkFlowBuilderNodes(Integer projectId);
	List<SdWorkFlowBuilderDTO> getSdWorkFlowBuilderEdges(Integer projectId);
	/**
	 * This method and the two after it take the same six filter lists and excluded id in the same
	 * order, so one set of arguments can be passed to all three.
	 */
	List<SdWorkflowStatesDTO> getLeftStateForWorkFlowByServiceParams(
			List<Integer> serviceList, List<Integer> categoryList,
			List<Integer> subCategoryList, List<Integer> itemList,
			List<Integer> priorityList, List<Integer> groupIdList,
			Integer excludeWorkflowId);
	List<SdWorkFlowBuilderDTO> getWorkFlowBuilderNodesByServiceParams(
			List<Integer> serviceList, List<Integer> categoryList,
			List<Integer> subCategoryList, List<Integer> itemList,
			List<Integer> priorityList, List<Integer> groupIdList,
			Integer excludeWorkflowId);
	List<SdWorkFlowBuilderDTO> getSdWorkFlowBuilderEdgesByServiceParams(
			List<Integer> serviceList, List<Integer> categoryList,
			List<Integer> subCategoryList, List<Integer> itemList,
			List<Integer> priorityList, List<Integer> groupIdList,
			Integer excludeWorkflowId);
	Integer checkIsDuplicateWorkflow(Integer wfId,Integer projectId);
	void deleteSdWorkFlowMasterService(Integer workFlowId);
	/**
	 * Every input is a String, including values whose names suggest ids, so callers pass them as
	 * text.
	 */
	SdWorkflowFilterDTO getAddWorkflowFieldsData(String clientType,
			String spocType, String companyNames, String serviceIdServer,
			String serviceIdClient, String spocEmail);
	SdWorkFlowMasterDTO getWorkFlowMasterValues(Integer workFlowId,
			SdWorkFlowMasterDTO sdWorkFlowMasterDTO);
	String getSubCategoryNameForID(Integer subCategory);
	List<SdWorkFlowMaster> getSdWorkFlowMasterByProjectId(Integer projectId,
			Integer ticketTypeId, Integer subScatId);
	SdWorkFlowMaster getSdWorkflowMasterByWorkflowID(Integer workFlowId);
	void saveSdWorkflowdetails(SdWorkFlowDetail sdWorkFlowDetail);
	/**
	 * Parameters run workFlowId, fromStateId, projectId, pState, aState, while the method name
	 * puts aState before pState. Arguments must follow the parameter list, not the name.
	 */
	Integer updatWorkflowAstatePState(Integer workFlowId, Integer fromStateId,
			Integer projectId, Integer pState, Integer aState);
	/**
	 * Takes the DTO and a separate workflow id and returns the SdWorkFlowMaster entity type.
	 */
	SdWorkFlowMaster saveWorkflow(SdWorkFlowMasterDTO workFlowMasterDTO,
			Integer workFlowId);

}
