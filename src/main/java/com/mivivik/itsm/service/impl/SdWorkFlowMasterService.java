/*
 * Stores and reads workflow state movements, each a master row keyed by a pair of states (pState,
 * aState) with detail rows of category id/value pairs and optional setting-history records.
 * checkIsDuplicateWorkflow is the write entry point: it looks up the movement id for the state
 * pair and either inserts a new master with its details or rewrites the details of the existing
 * one. Update and delete write one parent history row, then child history rows that link to the
 * parent's saved serial number. getUpdateChildHistoryList and getDeleteChildHistoryList build
 * those child rows by turning stored id strings into comma-joined display names. Most read methods
 * reject a required id of 0 and then return the DAO result.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.DomainException.ErrorCode;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dao.ISdWorkFlowDetailDAO;
import com.mivivik.itsm.dao.ISdWorkFlowMasterDAO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.SdWorkFlowBuilderDTO;
import com.mivivik.itsm.dto.SdWorkFlowDetailDTO;
import com.mivivik.itsm.dto.SdWorkFlowMasterDTO;
import com.mivivik.itsm.dto.SdWorkflowFilterDTO;
import com.mivivik.itsm.dto.SdWorkflowStatesDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.ProjectRolesMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.model.SdWorkFlowDetail;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.itsm.service.ISdWorkFlowMasterService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no per-call state: each method works only on its arguments and the injected DAOs.
 */
@Service
public class SdWorkFlowMasterService implements ISdWorkFlowMasterService {

	/**
	 * Used only on the insert path, to load the project entity that the new master references.
	 */
	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;
	
	@Autowired
	private ISdWorkFlowMasterDAO sdWorkFlowMasterDAO;
	
	@Autowired
	private ISdWorkFlowDetailDAO sdWorkFlowDetailDAO;
	
	/**
	 * Resolves the module entity for every history row written here, parent or child.
	 */
	@Autowired
	private ISdSettingsModulesDAO sdSettingsModulesDAO;
	
	/**
	 * Receives both parent and child history rows; a child links to its parent through the
	 * parent's slNo.
	 */
	@Autowired
	private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;
	
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	
	/**
	 * Upsert keyed by the state pair. A lookup result of 0 is taken to mean no movement exists
	 * yet, so a new master is inserted. Any other id is copied onto the DTO, so the update path
	 * works on that existing movement. The update path only clears the old details when the
	 * project name is not "0".
	 */
	@Override
	@Transactional
	public void checkIsDuplicateWorkflow(SdWorkFlowMasterDTO workflowMasterDto)throws DomainException,
	ValidationException {
		
		Integer isDuplicateWorkflow = getStateMovementId(workflowMasterDto.getpState(),workflowMasterDto.getaState());
		
		if(isDuplicateWorkflow==0){
			this.saveSdWorkFlowMasterService(workflowMasterDto);
		}else{
			workflowMasterDto.setStateMovementID(isDuplicateWorkflow);
			this.updateSdWorkFlowMasterService(workflowMasterDto);
		}
	}
	
	/**
	 * Only the two state ids are passed to the DAO, not the project id.
	 */
	@Override
	@Transactional
	public Integer getStateMovementId(Integer pstate, Integer astate)throws DomainException,
	ValidationException {
		return sdWorkFlowMasterDAO.checkIsDuplicateWorkflow(pstate,astate);
	}
	
	
	
	/**
	 * Insert path, reached only through checkIsDuplicateWorkflow. Validation runs before anything
	 * is written, so a ValidationException thrown there leaves this method without having saved a
	 * row.
	 */
	private void saveSdWorkFlowMasterService(SdWorkFlowMasterDTO workflowMasterDto)throws DomainException,
	ValidationException{
		
		workflowMasterDto.validate();
		
		SdWorkFlowMaster workflowmasterDto = new SdWorkFlowMaster(workflowMasterDto.getpState(),
				workflowMasterDto.getaState(),projectMasterDAO.get(workflowMasterDto.getProjectId()),workflowMasterDto.getScriptName(),
				workflowMasterDto.getScriptProperties(),workflowMasterDto.getColor());
		
		sdWorkFlowMasterDAO.save(workflowmasterDto);
		
		// The id is read from the entity after the save and copied to the DTO, so the caller sees
		// the new movement id once checkIsDuplicateWorkflow returns; the detail and history rows
		// below also depend on it.
		workflowMasterDto.setStateMovementID(workflowmasterDto.getStateMovementID());
		
		if(workflowMasterDto.getSdWorkFlowDetails() !=null){
			for(SdWorkFlowDetailDTO workflowDetailsDto:workflowMasterDto.getSdWorkFlowDetails()){
				// Each detail reloads the master by the new id rather than reusing the entity in
				// hand; each detail row carries one category id and its value.
				SdWorkFlowDetail workflowDetail = new SdWorkFlowDetail(sdWorkFlowMasterDAO.get(workflowmasterDto.getStateMovementID()),
						workflowDetailsDto.getWorkflowCategoryId(),workflowDetailsDto.getWorkflowCategoryValue());
				sdWorkFlowDetailDAO.save(workflowDetail);
			}
		}
		// At most one history row is written on insert, using the nature of change supplied in the
		// DTO; no child history rows are written on this path.
		if(workflowMasterDto.getSdSettingOperationHistoryDeails()!=null){
			SdSettingoperationHistoryDTO historyDto = workflowMasterDto.getSdSettingOperationHistoryDeails();
			
			SdSettingoperationHistory history = new SdSettingoperationHistory(sdSettingsModulesDAO.get(historyDto.getModuleId()),
					workflowmasterDto.getStateMovementID(),
					historyDto.getProjectId(),
					historyDto.getActivityTime(),
					historyDto.getActionPerformedBy(),
					historyDto.getIpAddress(),
					historyDto.getNatureOfChange(),
					historyDto.getParameter(),
					historyDto.getOldValue(),
					historyDto.getNewValue());
			sdSettingoperationHistoryDAO.save(history);
		}
	}
	
	/**
	 * Rewrites the details of a movement whose id is already set on the DTO. A project name equal
	 * to "0", in any letter case, skips the delete, so the new details are added beside the old
	 * rows instead of replacing them.
	 */
	@Override
	@Transactional
	public void updateSdWorkFlowMasterService(SdWorkFlowMasterDTO workflowMasterDto)throws DomainException,
	ValidationException{
		if(!workflowMasterDto.getProjectName().equalsIgnoreCase("0")){
			sdWorkFlowDetailDAO.deleteWorkflowDetail(workflowMasterDto.getStateMovementID());
		}
		if(workflowMasterDto.getSdWorkFlowDetails()!=null){
			for(SdWorkFlowDetailDTO workflowDetailsDto:workflowMasterDto.getSdWorkFlowDetails()){
				SdWorkFlowDetail workflowDetail = new SdWorkFlowDetail(sdWorkFlowMasterDAO.get(workflowMasterDto.getStateMovementID()),
						workflowDetailsDto.getWorkflowCategoryId(),workflowDetailsDto.getWorkflowCategoryValue());
				sdWorkFlowDetailDAO.save(workflowDetail);
			}
		}
		
		// The parent history row always gets nature of change 2 here, whatever the DTO holds.
		if(workflowMasterDto.getSdSettingOperationHistoryDeails()!= null){
			SdSettingoperationHistoryDTO historyDto = workflowMasterDto.getSdSettingOperationHistoryDeails();
			SdSettingoperationHistory history = new SdSettingoperationHistory(sdSettingsModulesDAO.get(historyDto.getModuleId()),
					workflowMasterDto.getStateMovementID(),
					historyDto.getProjectId(),
					historyDto.getActivityTime(),
					historyDto.getActionPerformedBy(),
					historyDto.getIpAddress(),
					2,
					historyDto.getParameter(),
					historyDto.getOldValue(),
					historyDto.getNewValue());
			sdSettingoperationHistoryDAO.save(history);
			
			// The parent's slNo is read after the save. Child rows are written only when it is
			// above 0, and each child passes 0 as the movement id and the parent slNo as its link.
			// For example, a parent saved with slNo 57 and two changed fields yields two child
			// rows, both linked to 57.
			Integer id = history.getSlNo();
			
			if(workflowMasterDto.getSdSettingOperationChildHistoryList() != null
					&& id > 0){
				List<SdSettingoperationHistoryDTO> childHistoryList = workflowMasterDto.getSdSettingOperationChildHistoryList();
				for(SdSettingoperationHistoryDTO childHistoryDto : childHistoryList){
					SdSettingoperationHistory childHistory = new SdSettingoperationHistory(sdSettingsModulesDAO.get(childHistoryDto.getModuleId()),
							0,
							childHistoryDto.getProjectId(),
							childHistoryDto.getActivityTime(),
							childHistoryDto.getActionPerformedBy(),
							childHistoryDto.getIpAddress(),
							childHistoryDto.getNatureOfChange(),
							childHistoryDto.getParameter(),
							childHistoryDto.getOldValue(),
							childHistoryDto.getNewValue(),
							id, 0);
					sdSettingoperationHistoryDAO.save(childHistory);
				}
			}
		}
	}
	
	/**
	 * Same detail rewrite as the update path, but it always runs, whatever the project name. It
	 * clears rows through deleteWorkflowRoleDetails instead of deleteWorkflowDetail, and writes
	 * only the parent history row with nature 2, never child rows.
	 */
	@Override
	@Transactional
	public void editSdWorkFlowMasterService(SdWorkFlowMasterDTO workflowMasterDto)throws DomainException,
	ValidationException{
		
		sdWorkFlowDetailDAO.deleteWorkflowRoleDetails(workflowMasterDto.getStateMovementID());
		if(workflowMasterDto.getSdWorkFlowDetails()!=null){
			for(SdWorkFlowDetailDTO workflowDetailsDto:workflowMasterDto.getSdWorkFlowDetails()){
				SdWorkFlowDetail workflowDetail = new SdWorkFlowDetail(sdWorkFlowMasterDAO.get(workflowMasterDto.getStateMovementID()),
						workflowDetailsDto.getWorkflowCategoryId(),workflowDetailsDto.getWorkflowCategoryValue());
				sdWorkFlowDetailDAO.save(workflowDetail);
			}
		}
		
		if(workflowMasterDto.getSdSettingOperationHistoryDeails()!= null){
			SdSettingoperationHistoryDTO historyDto = workflowMasterDto.getSdSettingOperationHistoryDeails();
			SdSettingoperationHistory history = new SdSettingoperationHistory(sdSettingsModulesDAO.get(historyDto.getModuleId()),
					workflowMasterDto.getStateMovementID(),
					historyDto.getProjectId(),
					historyDto.getActivityTime(),
					historyDto.getActionPerformedBy(),
					historyDto.getIpAddress(),
					2,
					historyDto.getParameter(),
					historyDto.getOldValue(),
					historyDto.getNewValue());
			sdSettingoperationHistoryDAO.save(history);
		}
	}
	
	/**
	 * Rejects a movement id of 0 before deleting anything. The master is deleted before its
	 * details, both by the same id. History is then written with the DTO's own nature of change,
	 * and child rows follow the same slNo-above-0 rule as the update path.
	 */
	@Override
	@Transactional
	public void deleteSdWorkFlowMasterService(SdWorkFlowMasterDTO workflowMasterDto)throws DomainException,
	ValidationException{
		if(workflowMasterDto.getStateMovementID()==0){
			throw new DomainException(ErrorCode.INVALID_INPUT," StateMovementID is mandatory");
		
		}
		
		sdWorkFlowMasterDAO.deleteSdWorkFlowMasterService(workflowMasterDto.getStateMovementID());
		sdWorkFlowDetailDAO.deleteWorkflowDetail(workflowMasterDto.getStateMovementID());
		
		if(workflowMasterDto.getSdSettingOperationHistoryDeails() !=null){
			SdSettingoperationHistoryDTO historyDto = workflowMasterDto.getSdSettingOperationHistoryDeails();
			SdSettingoperationHistory history = new SdSettingoperationHistory(sdSettingsModulesDAO.get(historyDto.getModuleId()),
					workflowMasterDto.getStateMovementID(),
					historyDto.getProjectId(),
					historyDto.getActivityTime(),
					historyDto.getActionPerformedBy(),
					historyDto.getIpAddress(),
					historyDto.getNatureOfChange(),
					historyDto.getParameter(),
					historyDto.getOldValue(),
					historyDto.getNewValue());
			sdSettingoperationHistoryDAO.save(history);
			
			Integer id = history.getSlNo();
			
			if(workflowMasterDto.getSdSettingOperationChildHistoryList() != null
					&& id > 0){
				List<SdSettingoperationHistoryDTO> childHistoryList = workflowMasterDto.getSdSettingOperationChildHistoryList();
				for(SdSettingoperationHistoryDTO childHistoryDto : childHistoryList){
					SdSettingoperationHistory childHistory = new SdSettingoperationHistory(sdSettingsModulesDAO.get(childHistoryDto.getModuleId()),
							0,
							childHistoryDto.getProjectId(),
							childHistoryDto.getActivityTime(),
							childHistoryDto.getActionPerformedBy(),
							childHistoryDto.getIpAddress(),
							childHistoryDto.getNatureOfChange(),
							childHistoryDto.getParameter(),
							childHistoryDto.getOldValue(),
							childHistoryDto.getNewValue(),
							id, 0);
					sdSettingoperationHistoryDAO.save(childHistory);
				}
			}
		}
	}

	/**
	 * Each project-scoped read rejects project id 0 with INVALID_INPUT and otherwise returns the
	 * DAO result unchanged.
	 */
	@Override
	@Transactional
	public List<SdWorkflowStatesDTO> getLeftStatesForWorkflow(Integer projectId)throws DomainException {
		if(projectId==0){
			throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is manditory");	
		}
		return sdWorkFlowMasterDAO.getLeftStateForWorkFlow(projectId);
	}

	@Override
	@Transactional
	public List<SdWorkFlowBuilderDTO> getWorkFlowBuilderNodes(
			Integer projectId)throws DomainException {
		if(projectId==0){
			throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is manditory");	
		}
		return sdWorkFlowMasterDAO.getSdWorkFlowBuilderNodes(projectId);
	}

	@Override
	@Transactional
	public List<SdWorkFlowBuilderDTO> getWorkFlowBuilderEdges(
			Integer projectId)throws DomainException {
		
		if(projectId==0){
			throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is manditory");	
		}
		return sdWorkFlowMasterDAO.getSdWorkFlowBuilderEdges(projectId);
	}
	
	/**
	 * Only subcatList, d3List and roleList must be non-null; serviceList, d1List and d2List go to
	 * the DAO as given, null included.
	 */
	@Override
	@Transactional
	public List<SdWorkflowStatesDTO> getLeftStatesForWorkflowByServiceParams(List<Integer> serviceList, List<Integer> subcatList, List<Integer> d1List, List<Integer> d2List, List<Integer> d3List, List<Integer> roleList, Integer projectId)throws DomainException {
		if(projectId==0){
			throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is manditory");	
		}
		if(subcatList==null||d3List==null||roleList==null){
			throw new DomainException(ErrorCode.INVALID_INPUT," Service Parameters(subcatlist,d3list,rolelist) list is manditory");	
	}
		return sdWorkFlowMasterDAO.getLeftStateForWorkFlowByServiceParams(serviceList,subcatList,d1List,d2List,d3List,roleList,projectId);
	}
	
	/**
	 * Same project and list checks as getLeftStatesForWorkflowByServiceParams, before the node
	 * query.
	 */
	@Override
	@Transactional
	public List<SdWorkFlowBuilderDTO> getWorkFlowBuilderNodesByServiceParams(List<Integer> serviceList, List<Integer> subcatList, List<Integer> d1List, List<Integer> d2List, List<Integer> d3List, List<Integer> roleList, Integer projectId)throws DomainException {
		if(projectId==0){
			throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is manditory");	
		}
		if(subcatList==null||d3List==null||roleList==null){
			throw new DomainException(ErrorCode.INVALID_INPUT," Service Parameters(subcatlist,d3list,rolelist) list is manditory");	
	}
		return sdWorkFlowMasterDAO.getWorkFlowBuilderNodesByServiceParams(serviceList,subcatList,d1List,d2List,d3List,roleList,projectId);
	}
	
	/**
	 * Same project and list checks as getLeftStatesForWorkflowByServiceParams, before the edge
	 * query.
	 */
	@Override
	@Transactional
	public List<SdWorkFlowBuilderDTO> getSdWorkFlowBuilderEdgesByServiceParams(List<Integer> serviceList, List<Integer> subcatList, List<Integer> d1List, List<Integer> d2List, List<Integer> d3List, List<Integer> roleList, Integer projectId)throws DomainException {
		
		if(projectId==0){
			throw new DomainException(ErrorCode.INVALID_INPUT," Project Id is manditory");	
		}
		if(subcatList==null||d3List==null||roleList==null){
			throw new DomainException(ErrorCode.INVALID_INPUT," Service Parameters(subcatlist,d3list,rolelist) list is manditory");	
	}
		return sdWorkFlowMasterDAO.getSdWorkFlowBuilderEdgesByServiceParams(serviceList,subcatList,d1List,d2List,d3List,roleList,projectId);
	}

	/**
	 * All six arguments must be non-empty, checked in the order services, subcats, d1, d2, d3,
	 * roles, so the first empty one names the error. Callers in this class pass the comma-joined
	 * id strings produced by getSelectedFieldsInWorkflow.
	 */
	@Override
	@Transactional(readOnly = true)
	public SdWorkflowFilterDTO getAddWorkflowFieldsData(String services, String subcats, String d1, String d2, String d3,String roles)throws DomainException,
	ValidationException {
		if(services.isEmpty()){
			throw new DomainException(ErrorCode.INVALID_INPUT," services is mandatory");
		}
		if(subcats.isEmpty()){
			throw new DomainException(ErrorCode.INVALID_INPUT," subcats is mandatory");
		}
		if(d1.isEmpty()){
			throw new DomainException(ErrorCode.INVALID_INPUT," d1 is mandatory");
		}
		if(d2.isEmpty()){
			throw new DomainException(ErrorCode.INVALID_INPUT," d2 is mandatory");
		}
		if(d3.isEmpty()){
			throw new DomainException(ErrorCode.INVALID_INPUT," d3 is mandatory");
		}
		if(roles.isEmpty()){
			throw new DomainException(ErrorCode.INVALID_INPUT," roles is mandatory");
		}
		
		return sdWorkFlowMasterDAO.getAddWorkflowFieldsData(services,subcats,d1,d2,d3,roles);
	}
	
	/**
	 * Returns the stored values of one field kind for a movement as a comma-joined string; for
	 * example, a DAO list [3, 7] for type 1 gives "3,7". Type codes are 1 services, 2
	 * subcategories, 3 roles, 4 to 6 derived fields 1 to 3, and 7 the derived field check. A null
	 * list, or a type outside 1 to 7, leaves the default "0".
	 */
	@Override
	@Transactional(readOnly = true)
	public String getSelectedFieldsInWorkflow(Integer stateMovementId,Integer fieldType)throws DomainException,
	ValidationException {
		if(stateMovementId==0){
			throw new DomainException(ErrorCode.INVALID_INPUT," stateMovementId is mandatory");
		}
		String fieldValue  = "0";
		switch(fieldType){
		case 1:
			List serviceList = sdWorkFlowDetailDAO.getSelectedFieldInWorkflow(stateMovementId, 1);
			if(serviceList!=null){
				// An empty list joins to an empty string, not "0", and getAddWorkflowFieldsData
				// throws on an empty string.
				fieldValue = StringUtils.join(serviceList, ',');
			}
			break;
		case 2: 
			List subcatList = sdWorkFlowDetailDAO.getSelectedFieldInWorkflow(stateMovementId, 2);
			if(subcatList!= null){
				fieldValue = StringUtils.join(subcatList, ',');
			}
			break;
		case 3: List roleList = sdWorkFlowDetailDAO.getSelectedFieldInWorkflow(stateMovementId, 3);
			if(roleList!= null){
				fieldValue = StringUtils.join(roleList, ',');
			}
			break;
		case 4: List d1List = sdWorkFlowDetailDAO.getSelectedFieldInWorkflow(stateMovementId, 4);
			if(d1List!= null){
				fieldValue = StringUtils.join(d1List, ',');
			}
			break;
		case 5: 
			List d2List = sdWorkFlowDetailDAO.getSelectedFieldInWorkflow(stateMovementId, 5);
			if(d2List!= null){
				fieldValue = StringUtils.join(d2List, ',');
			}
			break;
		case 6:
			List d3List = sdWorkFlowDetailDAO.getSelectedFieldInWorkflow(stateMovementId, 6);
			if(d3List!= null){
				fieldValue = StringUtils.join(d3List, ',');
			}
			break;
		case 7: 
			List derivedfieldcheck = sdWorkFlowDetailDAO.getSelectedFieldInWorkflow(stateMovementId, 7);
			if(derivedfieldcheck!= null){
				fieldValue = StringUtils.join(derivedfieldcheck, ',');
			}
			 
			break;
		}
		return fieldValue;
	}

	
	/**
	 * Rejects id 0, then returns whatever the DAO returns for the caller's DTO, which replaces the
	 * passed reference.
	 */
	@Override
	@Transactional(readOnly= true)
	public SdWorkFlowMasterDTO getWorkFlowMasterValues(
			Integer stateMovementId, SdWorkFlowMasterDTO workflowMasterDto)
			throws DomainException {
		if(stateMovementId==0){
			throw new DomainException(ErrorCode.INVALID_INPUT," stateMovementId is mandatory");
		}
		workflowMasterDto = sdWorkFlowMasterDAO.getWorkFlowMasterValues(stateMovementId, workflowMasterDto);
		
		return workflowMasterDto;
	}

	/**
	 * Builds the child history for an update by comparing display names before and after the
	 * change. Old values come from the stored ids of the movement found by the state pair; new
	 * values come from the n-prefixed id strings. Both go through getAddWorkflowFieldsData and
	 * getFieldListValues, so the comparison is on names. Only fields whose joined names differ add
	 * an entry, with module id 10 and nature 2. For example, old services "Email" against new
	 * "Email,Phone" gives one "Services" entry, and the list is empty if nothing changed.
	 */
	@Override
	@Transactional(readOnly= true)
	public List<SdSettingoperationHistoryDTO> getUpdateChildHistoryList(
			SdWorkFlowMasterDTO workflowMasterDto, String nservices,
			String nsubcats, String nd1, String nd2, String nd3,
			String nroles, int loggedUserId, String ipAddress) throws DomainException,
			ValidationException {
		List<SdSettingoperationHistoryDTO> childHistoryList=new ArrayList<SdSettingoperationHistoryDTO>();
		int projectid=workflowMasterDto.getProjectId();
		Integer stateMovementId = getStateMovementId(workflowMasterDto.getpState(),workflowMasterDto.getaState());
		
		//old values
		String oServices = getSelectedFieldsInWorkflow(stateMovementId,1);
		String oSubcats = getSelectedFieldsInWorkflow(stateMovementId,2);
		String oRoles = getSelectedFieldsInWorkflow(stateMovementId,3);
		String oD1 = getSelectedFieldsInWorkflow(stateMovementId,4);
		String oD2 = getSelectedFieldsInWorkflow(stateMovementId,5);
		String oD3 = getSelectedFieldsInWorkflow(stateMovementId,6);
		// Each stored string must be non-empty to pass the checks in getAddWorkflowFieldsData.
		SdWorkflowFilterDTO osdWorkflowFilterDTO = getAddWorkflowFieldsData(oServices, oSubcats, oD1, oD2, oD3, oRoles);
		String oldServices = getFieldListValues(osdWorkflowFilterDTO, 1);
		String oldSubcats = getFieldListValues(osdWorkflowFilterDTO,2);
		String oldRoles = getFieldListValues(osdWorkflowFilterDTO, 3);
		String oldD1 = getFieldListValues(osdWorkflowFilterDTO, 4);
		String oldD2 = getFieldListValues(osdWorkflowFilterDTO, 5);
		String oldD3 = getFieldListValues(osdWorkflowFilterDTO, 6);
		
		//new values
		SdWorkflowFilterDTO nsdWorkflowFilterDTO = getAddWorkflowFieldsData(nservices, nsubcats, nd1, nd2, nd3, nroles);
		String newServices = getFieldListValues(nsdWorkflowFilterDTO, 1);
		String newSubCats = getFieldListValues(nsdWorkflowFilterDTO,2);
		String newRoles = getFieldListValues(nsdWorkflowFilterDTO, 3);
		String newD1 = getFieldListValues(nsdWorkflowFilterDTO, 4);
		String newD2 = getFieldListValues(nsdWorkflowFilterDTO, 5);
		String newD3 = getFieldListValues(nsdWorkflowFilterDTO, 6);
		
		// The comparison is on ordered joined strings, so the same names in a different order
		// count as a change.
		if(!oldServices.equals(newServices)){
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectid,new Date(),loggedUserId,ipAddress,2,"Services",oldServices,newServices));
		}
		if(!oldSubcats.equals(newSubCats)){
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectid,new Date(),loggedUserId,ipAddress,2,"Subcategory",oldSubcats,newSubCats));
		}
		if(!oldRoles.equals(newRoles)){
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectid,new Date(),loggedUserId,ipAddress,2,"Group",oldRoles,newRoles));
		}
		if(!oldD1.equals(newD1)){
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectid,new Date(),loggedUserId,ipAddress,2,"Derived Field1",oldD1,newD1));
		}
		if(!oldD2.equals(newD2)){
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectid,new Date(),loggedUserId,ipAddress,2,"Derived Field2",oldD2,newD2));
		}
		if(!oldD3.equals(newD3)){
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectid,new Date(),loggedUserId,ipAddress,2,"Derived Field3",oldD3,newD3));
		}
		return childHistoryList;
	}

	/**
	 * Builds delete history without reading stored state. The given id strings are resolved to
	 * names, and exactly six entries are returned, each with module id 10, nature 0, old value
	 * "--" and the names as new value. The order is services, sub category, derived fields 1 to 3,
	 * then group.
	 */
	@Override
	@Transactional(readOnly= true)
	public List<SdSettingoperationHistoryDTO> getDeleteChildHistoryList(
			SdWorkFlowMasterDTO workflowMasterDto, String services,
			String subcats, String d1, String d2, String d3, String roles,
			 int loggedUserId, String ipAddress) throws DomainException,
			ValidationException {
		List<SdSettingoperationHistoryDTO> childHistoryList=new ArrayList<SdSettingoperationHistoryDTO>();
		int projectId=workflowMasterDto.getProjectId();
		
		SdWorkflowFilterDTO sdWorkflowFilterDTO = getAddWorkflowFieldsData(services, subcats, d1, d2, d3, roles);
		String serviceValues = getFieldListValues(sdWorkflowFilterDTO, 1);
		String subCatsValues = getFieldListValues(sdWorkflowFilterDTO,2);
		String rolesValues = getFieldListValues(sdWorkflowFilterDTO, 3);
		
		String d1Values = getFieldListValues(sdWorkflowFilterDTO, 4);
		String d2Values = getFieldListValues(sdWorkflowFilterDTO, 5);
		String d3Values = getFieldListValues(sdWorkflowFilterDTO, 6);
		
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectId,new Date(),loggedUserId,ipAddress,0,"Services","--",serviceValues));
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectId,new Date(),loggedUserId,ipAddress,0,"Sub Category","--",subCatsValues));
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectId,new Date(),loggedUserId,ipAddress,0,"Derived Field1","--",d1Values));
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectId,new Date(),loggedUserId,ipAddress,0,"Derived Field2","--",d2Values));
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectId,new Date(),loggedUserId,ipAddress,0,"Derived Field3","--",d3Values));
		childHistoryList.add(new SdSettingoperationHistoryDTO(10,projectId,new Date(),loggedUserId,ipAddress,0,"Group","--",rolesValues));
		
		return childHistoryList;
	}

	/**
	 * Turns one list of a filter DTO into a comma-joined display string, with types 1 to 6
	 * matching getSelectedFieldsInWorkflow; any other type returns "". Type 2 flattens
	 * subcategories across all categories in order, so categories X{a,b} and Y{c} give "a,b,c".
	 */
	public String getFieldListValues(SdWorkflowFilterDTO sdWorkflowFilterDTO,Integer type)throws DomainException{
		String value = "";
		switch(type){		
		case 1: for(ServiceMinDTO dto : sdWorkflowFilterDTO.getServiceList()){
			// The empty-string check decides whether a comma is needed: the first name is taken as
			// is, and later ones get a leading comma.
			if(value.equals("")){
				value = dto.getServiceName();
			}else{
				value += "," + dto.getServiceName();
			}
		}
				break;
		case 2:for(CategoryMinDTO cat : sdWorkflowFilterDTO.getSubcatList()){
			for(SubCategoryMinDTO dto : cat.getSubcategoryList()){
				if(value.equals("")){
					value = dto.getSubcategoryName();
				}else{
					value += "," + dto.getSubcategoryName();
				}
			}
		}
				break;
		case 3: for(ProjectRolesMinDTO dto:sdWorkflowFilterDTO.getRoleList()){
			if(value.equals("")){
				value = dto.getRoleDisplayName();
			}else{
				value += "," + dto.getRoleDisplayName();
			}
		}
				break;
		case 4: for(DerivedFieldMinDTO dto:sdWorkflowFilterDTO.getD1List()){
			if(value.equals("")){
				value = dto.getDerivedFieldName();
			}else{
				value += "," + dto.getDerivedFieldName();
			}
		}
				break;
		case 5: for(DerivedFieldMinDTO dto:sdWorkflowFilterDTO.getD2List()){
			if(value.equals("")){
				value = dto.getDerivedFieldName();
			}else{
				value += "," + dto.getDerivedFieldName();
			}
		}
				break;
		case 6: for(DerivedFieldMinDTO dto:sdWorkflowFilterDTO.getD3List()){
			if(value.equals("")){
				value = dto.getDerivedFieldName();
			}else{
				value += "," + dto.getDerivedFieldName();
			}
		}
				break;
		}
		return value;
	}
	
	/**
	 * An id of 0 maps to "All" without a DAO call; any other id returns the DAO's name.
	 */
	@Override
	@Transactional(readOnly= true)
	public String getSubCategoryNameForID(Integer subCategoryId)throws DomainException{
		String sbCatName = "";
		if(subCategoryId==0){
			sbCatName = "All";
		}else{
			sbCatName= sdWorkFlowMasterDAO.getSubCategoryNameForID(subCategoryId);
		}
		return sbCatName;
	}
	
	/**
	 * Maps each record, with its own project, into a DTO in DAO order. A page with no records
	 * raises NO_SUCH_ENTITY naming the project id, so an empty page is reported the same way as an
	 * unknown project.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<SdWorkFlowMasterDTO> getSdWorkFlowMasterByProjectId(
			Integer projectId, Integer pageNo, Integer pageSize)
			throws DomainException, ValidationException {
		List<SdWorkFlowMaster> workflowRecords = 
				sdWorkFlowMasterDAO.getSdWorkFlowMasterByProjectId(projectId,pageNo,pageSize);
		if(CollectionUtil.isNotEmpty(workflowRecords)){
			List<SdWorkFlowMasterDTO> workflowRecordsList = new ArrayList<SdWorkFlowMasterDTO>(workflowRecords.size());
			for(SdWorkFlowMaster workflow : workflowRecords){
				workflowRecordsList.add(new SdWorkFlowMasterDTO(workflow,workflow.getSdProjectMaster()));
			}
			return workflowRecordsList;
		}else {
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY,"Project id is not valid "+projectId);
		}
	}	
	
	/**
	 * Returns the entity itself, not a DTO, with no check on the id.
	 */
	@Override
	@Transactional(readOnly = true)
	public SdWorkFlowMaster getSdWorkflowMasterByWorkflowID(
			Integer stateMovementId) throws DomainException, ValidationException {
		return sdWorkFlowMasterDAO.getSdWorkflowMasterByWorkflowID(stateMovementId);
	}

	/**
	 * Passes the new and old state pairs and the project id to the DAO, and returns its Integer
	 * result unchanged.
	 */
	@Override
	@Transactional(readOnly = true)
	public Integer updatWorkflowAstatePState(Integer newPstate, Integer newAstate, 
			Integer oldPstate, Integer oldAstate, Integer projectId)
			throws DomainException {
		return sdWorkFlowMasterDAO.updatWorkflowAstatePState(newPstate, newAstate, oldPstate, oldAstate, projectId);
	}
	
	
}
