/*
 * Stores pre/post action settings for a project: a master record, its category detail rows,
 * optional text content and setting-history rows. saveSdPrePostAction validates the DTO and saves
 * the master. It then writes the new id back into the DTO and saves detail rows and at most one
 * history row, all keyed to that id. updateSdPrePostAction updates the master and replaces all
 * detail rows. It then saves whatever child history rows the caller built beforehand with
 * getUpdatedChildHistoryDetails, which compares an old and a new DTO field by field. The read
 * methods reject a zero id and delegate to the DAO, and every public method runs inside a Spring
 * transaction.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdPrePostActionsContentDAO;
import com.mivivik.itsm.dao.ISdPrePostActionsDAO;
import com.mivivik.itsm.dao.ISdPrePostActionsDetailsDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dto.SdPrePostActionsContentDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDetailsDTO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrePostActionsContent;
import com.mivivik.itsm.model.SdPrePostActionsDetails;
import com.mivivik.itsm.service.ISdPrePostActionsService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdPrePostActionsService implements ISdPrePostActionsService {

	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;
	
	@Autowired
	private ISdPrePostActionsDAO sdPrePostActionsDAO;
	
	@Autowired
	private ISdPrePostActionsDetailsDAO sdPrePostActionsDetailsDAO;
	
	@Autowired
	private ISdSettingsModulesDAO sdSettingsModulesDAO;
	
	@Autowired
	private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;
	
	@Autowired
	private ISdPrePostActionsContentDAO prePostActionContentDao;
	
	private static final long	serialVersionUID	= 1L;
	private static final Log	logger				= LogFactory.getLog("ITSM.log");

	@Override
	@Transactional
	public Integer saveSdPrePostAction(SdPrePostActionsDTO prepostActionDto)
			throws DomainException, ValidationException {

		// Validation runs before any lookup or save, so a DTO that fails it leaves nothing
		// written.
		prepostActionDto.validate();
		// The project is loaded by the DTO's project id and cast to SdProjectMaster; the remaining
		// fields are copied straight from the DTO.
		SdPrePostActions prepostAction = new SdPrePostActions((SdProjectMaster) projectMasterDAO.get(prepostActionDto.getProjectId()), prepostActionDto.getName(), prepostActionDto.getDescription(),prepostActionDto.getClassName(),prepostActionDto.getPrePostAction(),prepostActionDto.getPropertyFileName(),prepostActionDto.getLaunchingOrder());
		sdPrePostActionsDAO.save(prepostAction);
		// Reads the id right after save, so it relies on save having assigned it; the caller's DTO
		// then carries the new id.
		prepostActionDto.setPrePostActionId(prepostAction.getId());

		if (prepostActionDto.getSdPrePostActionsDetailses() != null) {
			for (SdPrePostActionsDetailsDTO prepostDetailsDto : prepostActionDto.getSdPrePostActionsDetailses()) {
				// Each detail row points at the master reloaded by its new id and takes its
				// category id and value from the detail DTO.
				SdPrePostActionsDetails prepostActionDetails = new SdPrePostActionsDetails((SdPrePostActions) sdPrePostActionsDAO.get(prepostAction.getId()), prepostDetailsDto.getCategoryId(), prepostDetailsDto.getCategoryValue());
				sdPrePostActionsDetailsDAO.save(prepostActionDetails);
			}
		}
		
		if (prepostActionDto.getSdSettingoperationHistoryDTO() != null) {
			SdSettingoperationHistoryDTO historyDto = prepostActionDto.getSdSettingoperationHistoryDTO();
			// Only one history row is written on create; its record id is the new master id and
			// its module is loaded by the DTO's module id.
			SdSettingoperationHistory history = new SdSettingoperationHistory((SdSettingsModules)sdSettingsModulesDAO.get(historyDto.getModuleId()), prepostAction.getId(), historyDto.getProjectId(), historyDto.getActivityTime(), historyDto.getActionPerformedBy(), historyDto.getIpAddress(), historyDto.getNatureOfChange(), historyDto.getParameter(), historyDto.getOldValue(), historyDto.getNewValue());
			sdSettingoperationHistoryDAO.save(history);
		}
		Integer masterId = prepostAction.getId();
		return masterId;
	}
	
	@Override
	@Transactional
	public Integer getLaunchingOrder(Integer projectId)
			throws DomainException, ValidationException {

		
		// Only zero is rejected. A null Integer fails with NullPointerException when unboxed for
		// this comparison, and negative ids reach the DAO unchanged.
		if (projectId == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " Project Id is mandatory");
		}		
		return sdPrePostActionsDAO.getLaunchingOrder(projectId);
	}
	
	@Override
	@Transactional
	public List<SdPrePostActionsDTO> getPrePostActionListByState(Integer stateId,Integer pageNo, Integer pageSize) throws DomainException, ValidationException {

		// All three arguments are unboxed and checked for zero in order, so the first zero found
		// decides which message is thrown.
		if (stateId == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " stateId is mandatory");
		}
		
		if (pageNo == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " pageNo is mandatory");
		}
		
		if (pageSize == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " pageSize is mandatory");
		}
				return sdPrePostActionsDAO.getPrePostActionListByState(stateId,pageNo,pageSize);
	}
	
	@Override
	@Transactional
	public Long getPrePostActionListByStateCount(Integer stateId) throws DomainException, ValidationException {
		// Same zero check as the paged list, so the count and the pages accept the same state ids.
		if (stateId == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " stateId is mandatory");
		}
		
		return sdPrePostActionsDAO.getPrePostActionListByStateCount(stateId);
	}
	
	@Override
	@Transactional
	public SdPrePostActionsDTO getPrePostActionDetails(Integer prePostActionId)
			throws DomainException, ValidationException {
		
		// A null id throws NullPointerException on unboxing before the DAO is reached.
		if (prePostActionId == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " prePostActionId is mandatory");
		}
		
		return sdPrePostActionsDAO.getPrePostActionDetails(prePostActionId);
	}
	
	@Override
	@Transactional
	public void updateSdPrePostAction(SdPrePostActionsDTO prepostActionDto)
			throws DomainException, ValidationException {
		sdPrePostActionsDAO.updateSdPrePostAction(prepostActionDto);
		
		// Existing detail rows are deleted before the DTO's rows are inserted, so the DTO's list
		// replaces the stored set. If that list is null, the action is left with no detail rows.
		sdPrePostActionsDetailsDAO.deleteSdPrePostActionDetails(prepostActionDto.getPrePostActionId());
		
//		  to update details starts
		if (prepostActionDto.getSdPrePostActionsDetailses() != null) {
			for (SdPrePostActionsDetailsDTO prepostDetailsDto : prepostActionDto.getSdPrePostActionsDetailses()) {
				// The master is loaded by getPrePostActionId, the same id used for the delete
				// above.
				SdPrePostActionsDetails prepostActionDetails = new SdPrePostActionsDetails((SdPrePostActions) sdPrePostActionsDAO.get(prepostActionDto.getPrePostActionId()), prepostDetailsDto.getCategoryId(), prepostDetailsDto.getCategoryValue());
				sdPrePostActionsDetailsDAO.save(prepostActionDetails);
			}
		}
//		  to update details ends
		
		
//		  to update history starts
		if (prepostActionDto.getSdSettingOperationChildHistoryList() != null) {

			List<SdSettingoperationHistoryDTO> childHistoryList = prepostActionDto.getSdSettingOperationChildHistoryList();
			// to convert DTO to Model ChildHistoryList starts
			for (SdSettingoperationHistoryDTO childHistoryDto : childHistoryList) {
				// Each child history row takes its record id from getId() and its module from the
				// row's own module id, and is saved as given; no comparison happens here.
				SdSettingoperationHistory childHistory = new SdSettingoperationHistory((SdSettingsModules) sdSettingsModulesDAO.get(childHistoryDto.getModuleId()), prepostActionDto.getId(), childHistoryDto.getProjectId(), childHistoryDto.getActivityTime(), childHistoryDto.getActionPerformedBy(), childHistoryDto.getIpAddress(), childHistoryDto.getNatureOfChange(), childHistoryDto.getParameter(), childHistoryDto.getOldValue(), childHistoryDto.getNewValue());
				sdSettingoperationHistoryDAO.save(childHistory);
			}
			// to update history ends
		}
		
	}

	@Override
	@Transactional
	public List<SdSettingoperationHistoryDTO> getUpdatedChildHistoryDetails(SdPrePostActionsDTO newSdPrePostActionsDTO, SdPrePostActionsDTO oldSdPrePostActionsDTO, String ipAddress, Integer loggedUserId, Integer projectId) throws DomainException, ValidationException {
		// Returns an empty list when no compared field differs, and at most six rows, one per
		// field.
		List<SdSettingoperationHistoryDTO> childHistoryList = new ArrayList<SdSettingoperationHistoryDTO>();
		
		newSdPrePostActionsDTO.getId();
		// Nulls become "" and zeros become "0" before comparing. A null name and an empty one
		// therefore count as equal, and so do an unset launch order and zero.
		String oldName = "";
		String oldDescription = "";
		String oldLaunchingOrder = "0";
		String oldActionType = "0";
		String oldClassName = "";
		String oldPropertyFileName = "";
		String newName = "";
		String newDescription = "";
		String newLaunchingOrder = "0";
		String newActionType = "0";
		String newClassName = "";
		String newPropertyFileName = "";
		
		if (oldSdPrePostActionsDTO.getName() != null) {
			oldName = oldSdPrePostActionsDTO.getName();
		}
		if (oldSdPrePostActionsDTO.getDescription() != null) {
			oldDescription = oldSdPrePostActionsDTO.getDescription();
		}
		// The number is turned into a string so it can be compared and stored like the text
		// fields. For example, an old order of 3 and a new order of 0 give "3" against "0", which
		// yields a "Launch Order" row with old "3" and new "0".
		if (oldSdPrePostActionsDTO.getLaunchingOrder() != 0) {
			oldLaunchingOrder = ""+oldSdPrePostActionsDTO.getLaunchingOrder();
		}
		if (oldSdPrePostActionsDTO.getPrePostAction() != 0) {
			oldActionType = ""+oldSdPrePostActionsDTO.getPrePostAction();
		}
		if (oldSdPrePostActionsDTO.getClassName() != null) {
			oldClassName = oldSdPrePostActionsDTO.getClassName();
		}
		if (oldSdPrePostActionsDTO.getPropertyFileName() != null) {
			oldPropertyFileName = oldSdPrePostActionsDTO.getPropertyFileName();
		}
		
		if (newSdPrePostActionsDTO.getName() != null) {
			newName = newSdPrePostActionsDTO.getName();
		}
		if (newSdPrePostActionsDTO.getDescription() != null) {
			newDescription = newSdPrePostActionsDTO.getDescription();
		}
		if (newSdPrePostActionsDTO.getLaunchingOrder() != 0) {
			newLaunchingOrder = ""+newSdPrePostActionsDTO.getLaunchingOrder();
		}
		if (newSdPrePostActionsDTO.getPrePostAction() != 0) {
			newActionType = ""+newSdPrePostActionsDTO.getPrePostAction();
		}
		if (newSdPrePostActionsDTO.getClassName() != null) {
			newClassName = newSdPrePostActionsDTO.getClassName();
		}
		if (newSdPrePostActionsDTO.getPropertyFileName() != null) {
			newPropertyFileName = newSdPrePostActionsDTO.getPropertyFileName();
		}
		
		// module 29 is the pre/post action history module, nature of change 2 marks an update
		if (!(oldName.equalsIgnoreCase(newName))) {

			// Each row gets its own new Date(), so rows from one call can differ slightly in
			// activity time.
			childHistoryList.add(new SdSettingoperationHistoryDTO(29,
					projectId, new Date(), loggedUserId, ipAddress,
					2, "Name", oldName, newName));
		}
		if (!(oldDescription.equalsIgnoreCase(newDescription))) {
			
			childHistoryList.add(new SdSettingoperationHistoryDTO(29,
					projectId, new Date(), loggedUserId, ipAddress,
					2, "Description", oldDescription, newDescription));
		}
		
		if (!(oldLaunchingOrder.equalsIgnoreCase(newLaunchingOrder))) {

			childHistoryList.add(new SdSettingoperationHistoryDTO(29,
					projectId, new Date(), loggedUserId, ipAddress,
					2, "Launch Order", oldLaunchingOrder, newLaunchingOrder));
		}
		
		if (!(oldActionType.equalsIgnoreCase(newActionType))) {

			childHistoryList.add(new SdSettingoperationHistoryDTO(29,
					projectId, new Date(), loggedUserId, ipAddress,
					2, "Action Type", oldActionType, newActionType));
		}
		
		if (!(oldClassName.equalsIgnoreCase(newClassName))) {

			childHistoryList.add(new SdSettingoperationHistoryDTO(29,
					projectId, new Date(), loggedUserId, ipAddress,
					2, "Class Name", oldClassName, newClassName));
		}
		
		if (!(oldPropertyFileName.equalsIgnoreCase(newPropertyFileName))) {

			childHistoryList.add(new SdSettingoperationHistoryDTO(29,
					projectId, new Date(), loggedUserId, ipAddress,
					2, "Property File Name", oldPropertyFileName, newPropertyFileName));
		}
		
		
		
		// The caller passes this list back through the DTO's child history list for
		// updateSdPrePostAction to save.
		return childHistoryList;
		
	}
	
	
	
	
	@Override
	@Transactional
	public void saveSdPrePostActionsContent(SdPrePostActionsContentDTO prepostActionsContentDto, SdPrePostActionsDTO prePostActionsDto) {
		// The content row is tied to the action loaded by the action DTO's id; the content DTO
		// supplies only the text.
		SdPrePostActionsContent prePostActionsContent = 
				new SdPrePostActionsContent((SdPrePostActions)sdPrePostActionsDAO.get(prePostActionsDto.getPrePostActionId()), prepostActionsContentDto.getContent());
		prePostActionContentDao.save(prePostActionsContent);
	}

}
