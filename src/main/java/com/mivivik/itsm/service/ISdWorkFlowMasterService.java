/*
 * Declares the service contract for workflow master records. It covers duplicate check, edit,
 * update and delete of an SdWorkFlowMasterDTO, lookups of left states, builder nodes and builder
 * edges, and builders of SdSettingoperationHistoryDTO lists. Left states, nodes and edges each
 * come in two forms: one keyed by workflow id alone, and one that also takes six id lists for
 * project, category, subcategory, service, urgency and impact. Every method declares
 * DomainException, and eleven of the twenty also declare ValidationException, so callers must
 * handle both checked types.
 */
package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.SdWorkFlowBuilderDTO;
import com.mivivik.itsm.dto.SdWorkFlowMasterDTO;
import com.mivivik.itsm.dto.SdWorkflowFilterDTO;
import com.mivivik.itsm.dto.SdWorkflowStatesDTO;
import com.mivivik.itsm.model.SdWorkFlowMaster;

import java.util.List;

public interface ISdWorkFlowMasterService {

	public void checkIsDuplicateWorkflow(SdWorkFlowMasterDTO workFlowMasterDTO) throws DomainException, ValidationException;

	public void editSdWorkFlowMasterService(SdWorkFlowMasterDTO workFlowMasterDTO) throws DomainException, ValidationException;

	/**
	 * Takes two state ids in the order aState then pState and returns a single Integer; the same
	 * pair, in the same order, is also the first two arguments of updatWorkflowAstatePState.
	 */
	public Integer getStateMovementId(Integer aState, Integer pState) throws DomainException, ValidationException;

	public void deleteSdWorkFlowMasterService(SdWorkFlowMasterDTO workFlowMasterDTO) throws DomainException, ValidationException;

	public List<SdWorkflowStatesDTO> getLeftStatesForWorkflow(Integer workFlowId) throws DomainException;

	public List<SdWorkFlowBuilderDTO> getWorkFlowBuilderNodes(Integer workFlowId) throws DomainException;

	public List<SdWorkFlowBuilderDTO> getWorkFlowBuilderEdges(Integer workFlowId) throws DomainException;

	/**
	 * The six list parameters come before workFlowId in this fixed order; the two methods below
	 * share exactly this parameter list, so one set of lists can be passed to all three.
	 */
	public List<SdWorkflowStatesDTO> getLeftStatesForWorkflowByServiceParams(List<Integer> projectIdList, List<Integer> categoryIdList,
			List<Integer> subCategoryIdList, List<Integer> serviceIdList, List<Integer> urgencyIdList, List<Integer> impactIdList, Integer workFlowId) throws DomainException;

	public List<SdWorkFlowBuilderDTO> getWorkFlowBuilderNodesByServiceParams(List<Integer> projectIdList, List<Integer> categoryIdList,
			List<Integer> subCategoryIdList, List<Integer> serviceIdList, List<Integer> urgencyIdList, List<Integer> impactIdList, Integer workFlowId) throws DomainException;

	public List<SdWorkFlowBuilderDTO> getSdWorkFlowBuilderEdgesByServiceParams(List<Integer> projectIdList, List<Integer> categoryIdList,
			List<Integer> subCategoryIdList, List<Integer> serviceIdList, List<Integer> urgencyIdList, List<Integer> impactIdList, Integer workFlowId) throws DomainException;

	public void updateSdWorkFlowMasterService(SdWorkFlowMasterDTO workFlowMasterDTO) throws DomainException, ValidationException;

	/**
	 * All six arguments, workFlowId included, are Strings rather than Integers, unlike the other
	 * workflow lookups here.
	 */
	public SdWorkflowFilterDTO getAddWorkflowFieldsData(String serviceparameter, String urgency, String impact, String parentState, String childState, String workFlowId)
			throws DomainException, ValidationException;

	public String getSelectedFieldsInWorkflow(Integer workFlowId, Integer projectId) throws DomainException, ValidationException;

	/**
	 * Takes both an id and a DTO and returns a DTO; this signature does not fix whether the result
	 * is the same object that was passed in.
	 */
	public SdWorkFlowMasterDTO getWorkFlowMasterValues(Integer workFlowMasterId, SdWorkFlowMasterDTO workFlowMasterDTO) throws DomainException;

	/**
	 * Shares its exact parameter list with getDeleteChildHistoryList below; projectId is a
	 * primitive int, so passing a null Integer throws NullPointerException on unboxing before the
	 * call is made.
	 */
	public List<SdSettingoperationHistoryDTO> getUpdateChildHistoryList(SdWorkFlowMasterDTO workFlowMasterDTO, String operationDate, String workFlowName, String serviceParam, String urgency,
			String impact, String parentState, int projectId, String childState) throws DomainException, ValidationException;

	public List<SdSettingoperationHistoryDTO> getDeleteChildHistoryList(SdWorkFlowMasterDTO workFlowMasterDTO, String operationDate, String workFlowName, String serviceParam, String urgency,
			String impact, String parentState, int projectId, String childState) throws DomainException, ValidationException;

	public String getSubCategoryNameForID(Integer subCategoryID) throws DomainException;

	public List<SdWorkFlowMasterDTO> getSdWorkFlowMasterByProjectId(Integer projectId, Integer pageNumber, Integer pageSize) throws DomainException, ValidationException;

	/**
	 * Returns the SdWorkFlowMaster model entity rather than a DTO.
	 */
	public SdWorkFlowMaster getSdWorkflowMasterByWorkflowID(Integer workflowId) throws DomainException, ValidationException;

	/**
	 * Declares only DomainException, unlike getStateMovementId, which takes the same two state
	 * ids.
	 */
	public Integer updatWorkflowAstatePState(Integer aState, Integer pState, Integer workflowId, Integer projectId, Integer userId) throws DomainException;

}
