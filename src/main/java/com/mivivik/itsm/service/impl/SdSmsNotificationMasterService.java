/*
 * Reads and replaces the SMS notification rule set up for a state. The lookup methods reject a
 * zero id and hand the call to the master or details DAO unchanged. Saving first asks the master
 * DAO for an existing rule id for the state and deletes its detail rows before its master row.
 * Unless the action is 2, it then saves a new master row, one detail row per detail DTO, and an
 * optional history entry whose child entries point at that entry's number. Each public method is
 * transactional, so the deletes and inserts of one save run in one Spring transaction.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dao.ISdSmsNotificationDetailsDAO;
import com.mivivik.itsm.dao.ISdSmsNotificationMasterDAO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.SdSmsNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdSmsNotificationMasterDTO;
import com.mivivik.itsm.model.SdSmsNotificationDetails;
import com.mivivik.itsm.model.SdSmsNotificationMaster;
import com.mivivik.itsm.service.ISdSmsNotificationMasterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation class for Service SdSmsNotificationMaster.
 */
@Service
public class SdSmsNotificationMasterService implements ISdSmsNotificationMasterService {

	@Autowired
	private ISdSmsNotificationMasterDAO	sdSmsNotificationMasterDAO;

	@Autowired
	private ISdSmsNotificationDetailsDAO	sdSmsNotificationDetailsDAO;

	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;

    @Autowired
    private ISdSettingsModulesDAO sdSettingsModulesDAO;
    
    @Autowired
    private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;
	

	/**
	 * This method will return whether SMS Rule is configured or not
	 */
	@Override
	@Transactional
	public Integer getIsSMSRuleConfiguredForState(Integer stateId) throws DomainException,ValidationException {
		// Comparing the Integer with 0 unboxes it, so a null stateId throws NullPointerException
		// before this check can raise DomainException.
		if(stateId == 0){
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " stateId is mandatory");
		}
		// The DAO's result is returned unchanged.
		return sdSmsNotificationMasterDAO.getIsSMSRuleConfiguredForState(stateId);
	}
	
	/**
	 * This method will return List of SdSmsNotificationMasterDTO
	 */
	@Override
	@Transactional
	public List<SdSmsNotificationMasterDTO> getSdSmsNotificationMasterDto(Integer stateId) throws DomainException,ValidationException {
		// Same zero check as the rule lookup; the list comes straight from the master DAO for the
		// state.
		if(stateId == 0){
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " stateId is mandatory");
		}
		return sdSmsNotificationMasterDAO.getSdSmsNotificationMasterDto(stateId);
	}

	/**
	 * This method will return SdSmsNotificationDetails
	 */
	@Override
	@Transactional
	public SdSmsNotificationDetailsDTO getSdSmsNotificationDetailsDto(Integer smsNotificationId) throws DomainException,ValidationException {
		// A zero notification id is rejected before the details DAO is queried.
		if(smsNotificationId == 0){
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " smsNotificationId is mandatory");
		}
		return sdSmsNotificationDetailsDAO.getSdSmsNotificationDetailsDto(smsNotificationId);
	}

	/**
	 * This method will save SdSmsNotificationMaster with its details and history
	 */
	@Override
	@Transactional
	public void saveSdSmsNotificationMasterService(SdSmsNotificationMasterDTO smsDto) throws DomainException, ValidationException {

		//code to delete existing SMS notification related settings data from master table	and details table.
		int isUpdate = checkIsUpdate(smsDto.getForState());
		// checkIsUpdate yields the id of the state's existing rule, and the same value keys both
		// deletes; a non-zero value means a rule exists. Details are removed before the master
		// because each detail row holds a reference to its master.
		if(isUpdate != 0 ){
			sdSmsNotificationDetailsDAO.deleteDetailsData( isUpdate);	
			sdSmsNotificationMasterDAO.deleteMasterDataForState(isUpdate);
		}
		
		// With action 2 the method stops after the delete, so that action only removes the state's
		// rule. Any other action saves a fresh rule in place of the old one.
		if(smsDto.getAction() != 2 ){
			SdSmsNotificationMaster master = new SdSmsNotificationMaster( 
					projectMasterDAO.get(smsDto.getProjectId()),
					smsDto.getForState(),
					smsDto.getTemplateId(),
					(byte)0);
			// The id that master reports after this save is what links the detail rows and the
			// history entry below.
			sdSmsNotificationMasterDAO.save(master);


			if(smsDto.getSdSmsNotificationDetailses() != null){
				for (SdSmsNotificationDetailsDTO dto : smsDto.getSdSmsNotificationDetailses()) {
					// Each detail is tied to the master reloaded by its new id through the DAO
					// rather than to the local object.
					SdSmsNotificationDetails sdSmsNotificationDetails = new SdSmsNotificationDetails(sdSmsNotificationMasterDAO.get(master.getSmsNotificationId()), dto.getParameterType(), dto.getParameterValue());					
					sdSmsNotificationDetailsDAO.save(sdSmsNotificationDetails);
				}
			}
			if(smsDto.getSdSettingoperationHistoryDTO() != null ){
				final SdSettingoperationHistoryDTO historyDto = smsDto.getSdSettingoperationHistoryDTO();
				// The parent history entry records the new master's id as its second argument.
				SdSettingoperationHistory history = new SdSettingoperationHistory(sdSettingsModulesDAO.get(historyDto.getModuleId()),master.getSmsNotificationId(),historyDto.getProjectId(),historyDto.getActivityTime(),historyDto.getActionPerformedBy(),historyDto.getIpAddress(),historyDto.getNatureOfChange(),historyDto.getParameter(),historyDto.getOldValue(),historyDto.getNewValue());
				sdSettingoperationHistoryDAO.save(history);
				Integer id = history.getSlNo();
				
				// Child entries are written only when the parent got a positive number. Each child
				// passes 0 where the parent passed the master id and carries the parent's number,
				// e.g. a parent saved as 57 gives every child 57.
				if(smsDto.getSdSettingoperationHistoryDTOList() != null && id > 0){
					final List<SdSettingoperationHistoryDTO> childHistoryList = smsDto.getSdSettingoperationHistoryDTOList();
					for (final SdSettingoperationHistoryDTO childHistoryDto : childHistoryList) {
						SdSettingoperationHistory childHistory = new SdSettingoperationHistory(sdSettingsModulesDAO.get(childHistoryDto.getModuleId()),0,childHistoryDto.getProjectId(),childHistoryDto.getActivityTime(),childHistoryDto.getActionPerformedBy(),childHistoryDto.getIpAddress(),childHistoryDto.getNatureOfChange(),childHistoryDto.getParameter(),childHistoryDto.getOldValue(),childHistoryDto.getNewValue(),id,0);
						sdSettingoperationHistoryDAO.save(childHistory);
					}
				}
			}			
		}		
	}

	/**
	 * Returns the DAO value as is; the save method reads zero as "no existing rule".
	 */
	private Integer checkIsUpdate(Integer stateId) {		
		return sdSmsNotificationMasterDAO.checkIsUpdate(stateId);
	}
	
	/**
	 * This method will return Templates SMSNotificationTemplateName
	 */
	@Override
	@Transactional
	public String getSMSNotificationTemplateName(Integer smsNotificationId) throws DomainException ,ValidationException {
		// A zero notification id is rejected; otherwise the master DAO supplies the template name.
		if(smsNotificationId == 0){
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " smsNotificationId is mandatory");
		}
		return sdSmsNotificationMasterDAO.getSMSNotificationTemplateName(smsNotificationId);
	}
}
