/*
 * Maintains notification rules for workflow states: it reads rule flags, master records, details
 * and template names through DAOs, and writes rules, routing rules and change history.
 * saveSdNotificationRule can delete a state's existing rule first. It then saves two master
 * records with flags 0 and 1, attaches each detail row to one of them by parameter type, and
 * records a parent history row with child rows that point to it. saveSdNotificationRuleRouting
 * copies a state's mail routing configuration into a master with flag 5, creating or updating it
 * and replacing its detail rows of types 11 and 12. In both methods, master rows are saved before
 * the detail rows that reference them, and every public method runs in a transaction.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdNotificationDetailsDAO;
import com.mivivik.itsm.dao.ISdNotificationMasterDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dto.SdMailRoutingConfigurationMasterDTO;
import com.mivivik.itsm.dto.SdNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdNotificationMasterDTO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.model.SdNotificationDetails;
import com.mivivik.itsm.model.SdNotificationMaster;
import com.mivivik.itsm.service.ISdNotificationMasterService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdNotificationMasterService implements ISdNotificationMasterService {

	@Autowired
	private ISdNotificationMasterDAO sdNotificationMasterDAO;
	@Autowired
	private ISdNotificationDetailsDAO sdNotificationDetailsDAO;
	/**
	 * Resolves the project entity that each new or rebuilt master record is tied to.
	 */
	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;
	/**
	 * Resolves the module that each history row references.
	 */
	@Autowired
	private ISdSettingsModulesDAO sdSettingsModulesDAO;
	@Autowired
	private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;

	@Override
	@Transactional
	public Integer getIsRuleConfiguredForState(Integer stateId) throws DomainException, ValidationException {
		// A zero id is rejected; a null id throws NullPointerException when it is unboxed for this
		// comparison.
		if (stateId == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " stateId is mandatory");
		}
		return sdNotificationMasterDAO.getIsRuleConfiguredForState(stateId);
	}

	@Override
	@Transactional
	public SdNotificationMasterDTO getSdNotificationMasterDto(Integer stateId) throws DomainException, ValidationException {
		if (stateId == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " stateId is mandatory");
		}
		return sdNotificationMasterDAO.getSdNotificationMasterDto(stateId);
	}

	@Override
	@Transactional
	public List<SdNotificationDetailsDTO> getSdNotificationDetailsDTO(Integer notificationId1, Integer notificationId2) throws DomainException, ValidationException {
		// Both ids go to the DAO as given, with no validation here.
		return sdNotificationDetailsDAO.getSdNotificationDetailsDTO(notificationId1, notificationId2);
	}

	@Override
	@Transactional
	public void saveSdNotificationRule(SdNotificationMasterDTO sdNotificationMasterDto) throws DomainException, ValidationException {

		// Actions 2 and 3 first remove the state's existing detail rows and then its master rows
		// for the project. Nothing is written afterwards for action 3, so 3 only deletes, while 2
		// replaces the rule. Any other action inserts without deleting first.
		if (sdNotificationMasterDto.getAction() == 2 || sdNotificationMasterDto.getAction() == 3 ) {
			sdNotificationDetailsDAO.deleteSdNotificationDetails(sdNotificationMasterDto.getForState());
			sdNotificationMasterDAO.deleteSdNotificationMaster(sdNotificationMasterDto.getForState(), sdNotificationMasterDto.getProjectId());
		}
		if(sdNotificationMasterDto.getAction() != 3){
		// The first master holds templateId with flag 0; the second holds infoTemplateId with flag
		// 1, both for the same project and state.
		SdNotificationMaster sdNotificationMaster = new SdNotificationMaster(projectMasterDAO.get(sdNotificationMasterDto.getProjectId()), sdNotificationMasterDto.getForState(),
				sdNotificationMasterDto.getTemplateId(), (byte) 0);
		sdNotificationMasterDAO.save(sdNotificationMaster);
		
		SdNotificationMaster sdNotificationMaster2 = new SdNotificationMaster(projectMasterDAO.get(sdNotificationMasterDto.getProjectId()), sdNotificationMasterDto.getForState(),
				sdNotificationMasterDto.getInfoTemplateId(), (byte) 1);
		sdNotificationMasterDAO.save(sdNotificationMaster2);
		if (sdNotificationMasterDto.getSdNotificationDetails() != null) {
			for (SdNotificationDetailsDTO detail : sdNotificationMasterDto.getSdNotificationDetails()) {
				// Details of parameter type 6 attach to the flag-0 master and every other type
				// attaches to the flag-1 master, so details typed [6, 4, 6] give two rows under
				// the first and one under the second. Each master is fetched again by the
				// notification id read after its save, so that save must leave the id set.
				if(detail.getParameterType()==6) {
					SdNotificationDetails sdNotificationDetails = new SdNotificationDetails(sdNotificationMasterDAO.get(sdNotificationMaster.getNotificationId()), 6,
							detail.getParameterValue());
					sdNotificationDetailsDAO.save(sdNotificationDetails);
				}
				else {
					SdNotificationDetails sdNotificationDetails = new SdNotificationDetails(sdNotificationMasterDAO.get(sdNotificationMaster2.getNotificationId()), detail.getParameterType(),
							detail.getParameterValue());
					sdNotificationDetailsDAO.save(sdNotificationDetails);
				}
			}
		}
		}
		// History is written for any action whenever a history DTO is supplied, including a pure
		// delete with action 3.
		if (sdNotificationMasterDto.getHistoryDTO() != null) {

			SdSettingoperationHistoryDTO historyDto = sdNotificationMasterDto.getHistoryDTO();
			// The parent row takes the state id and a fixed 2 in the position where child rows
			// carry their own nature of change.
			SdSettingoperationHistory history = new SdSettingoperationHistory(sdSettingsModulesDAO.get(historyDto.getModuleId()), sdNotificationMasterDto.getForState(), historyDto.getProjectId(),
					historyDto.getActivityTime(), historyDto.getActionPerformedBy(), historyDto.getIpAddress(), 2,
					historyDto.getParameter(), historyDto.getOldValue(), historyDto.getNewValue());
			sdSettingoperationHistoryDAO.save(history);
			// The parent's serial number is read after its save and links the children. Children
			// are written only when a list is given and this number is positive.
			Integer id = history.getSlNo();
			if (sdNotificationMasterDto.getSdSettingoperationHistoryDTOList() != null && id > 0) {
				List<SdSettingoperationHistoryDTO> childHistoryList = sdNotificationMasterDto.getSdSettingoperationHistoryDTOList();
				for (SdSettingoperationHistoryDTO childHistoryDto : childHistoryList) {
					// Child rows pass 0 in the state position and the parent serial number as the
					// back reference.
					SdSettingoperationHistory childHistory = new SdSettingoperationHistory(sdSettingsModulesDAO.get(childHistoryDto.getModuleId()), 0, childHistoryDto.getProjectId(),
							childHistoryDto.getActivityTime(), childHistoryDto.getActionPerformedBy(), childHistoryDto.getIpAddress(), childHistoryDto.getNatureOfChange(),
							childHistoryDto.getParameter(), childHistoryDto.getOldValue(), childHistoryDto.getNewValue(), id, 0);
					sdSettingoperationHistoryDAO.save(childHistory);
				}
			}
		}

	}

	@Override
	@Transactional
	public void saveSdNotificationRuleRouting(SdNotificationMasterDTO sdNotificationMasterDto) throws DomainException, ValidationException {
		// Both state and project must be non-zero; as with the other checks here, a null value
		// fails on unboxing.
		if (sdNotificationMasterDto.getForState() == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " stateId is mandatory");
		}
		if (sdNotificationMasterDto.getProjectId() == 0) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " projectId is mandatory");
		}

		// With no routing configuration for the state and project, the method returns without
		// changes.
		SdMailRoutingConfigurationMasterDTO smrcmdto = sdNotificationMasterDAO.getSdMailRoutingConfigurationMasterDTO(sdNotificationMasterDto.getForState(), sdNotificationMasterDto.getProjectId());
		if (smrcmdto != null) {
			// Looks for an existing master with flag 5 for this state and project; if one is found
			// it is updated, otherwise a new one is created.
			SdNotificationMasterDTO sdnmdto = sdNotificationMasterDAO.getSdNotificationMasterDto(sdNotificationMasterDto.getForState(), projectMasterDAO.get(sdNotificationMasterDto.getProjectId()), (byte) 5);
			if (sdnmdto != null) {
				// Rule type 1 drops the details of types 11 and 12 and only moves the routing
				// template id onto the master. Rule types other than 1 and 3 change nothing.
				if (smrcmdto.getRuleType() == 1) {
					sdNotificationDetailsDAO.deleteSdNotificationDetails(sdnmdto.getNotificationId(), "11,12");
					sdnmdto.setTemplateId(smrcmdto.getTemplateId());
					SdNotificationMaster sdNotificationMaster = sdnmdto.getSdNotificationMaster(projectMasterDAO.get(sdNotificationMasterDto.getProjectId()), sdnmdto);
					sdNotificationMasterDAO.saveSdNotificationMaster(sdNotificationMaster);
				} else if (smrcmdto.getRuleType() == 3) {
					// Rule type 3 replaces the type 11 and 12 details with the configuration's
					// class file and property file, then updates the template id.
					sdNotificationDetailsDAO.deleteSdNotificationDetails(sdnmdto.getNotificationId(), "11,12");
					List<SdNotificationDetails> sdNotificationDetailsList = new ArrayList<SdNotificationDetails>();
					SdNotificationMaster sdNotificationMaster = sdnmdto.getSdNotificationMaster(projectMasterDAO.get(sdNotificationMasterDto.getProjectId()), sdnmdto);
					SdNotificationDetails sdNotificationDetails = new SdNotificationDetails();
					// Both new detail rows reference the master built before the template id is
					// set; the master is rebuilt after the change and saved last.
					sdNotificationDetails.setSdNotificationMaster(sdNotificationMaster);
					sdNotificationDetails.setParameterType(11);
					sdNotificationDetails.setParameterValue(smrcmdto.getClassFile());
					sdNotificationDetailsList.add(sdNotificationDetails);
					sdNotificationDetails = new SdNotificationDetails();
					sdNotificationDetails.setSdNotificationMaster(sdNotificationMaster);
					sdNotificationDetails.setParameterType(12);
					sdNotificationDetails.setParameterValue(smrcmdto.getPropertyFile());
					sdNotificationDetailsList.add(sdNotificationDetails);
					sdNotificationMasterDAO.saveSdNotificationDetailses(sdNotificationDetailsList);
					sdnmdto.setTemplateId(smrcmdto.getTemplateId());
					SdNotificationMaster sdNotificationMasterModel = sdnmdto.getSdNotificationMaster(projectMasterDAO.get(sdNotificationMasterDto.getProjectId()), sdnmdto);
					sdNotificationMasterDAO.saveSdNotificationMaster(sdNotificationMasterModel);
				}
			} else {
				if (smrcmdto.getRuleType() == 1) {
					SdNotificationMaster sdNotificationMaster = new SdNotificationMaster(projectMasterDAO.get(sdNotificationMasterDto.getProjectId()), sdNotificationMasterDto.getForState(),
							smrcmdto.getTemplateId(), (byte) 5);
					sdNotificationMasterDAO.saveSdNotificationMaster(sdNotificationMaster);
				} else if (smrcmdto.getRuleType() == 3) {
					List<SdNotificationDetails> sdNotificationDetailsList = new ArrayList<SdNotificationDetails>();
					SdNotificationMaster sdNotificationMaster = new SdNotificationMaster(projectMasterDAO.get(sdNotificationMasterDto.getProjectId()), sdNotificationMasterDto.getForState(),
							smrcmdto.getTemplateId(), (byte) 5);
					// The new master is saved before the two detail rows that reference it.
					sdNotificationMasterDAO.saveSdNotificationMaster(sdNotificationMaster);
					SdNotificationDetails sdNotificationDetails = new SdNotificationDetails();
					sdNotificationDetails.setSdNotificationMaster(sdNotificationMaster);
					sdNotificationDetails.setParameterType(11);
					sdNotificationDetails.setParameterValue(smrcmdto.getClassFile());
					sdNotificationDetailsList.add(sdNotificationDetails);
					sdNotificationDetails = new SdNotificationDetails();
					sdNotificationDetails.setSdNotificationMaster(sdNotificationMaster);
					sdNotificationDetails.setParameterType(12);
					sdNotificationDetails.setParameterValue(smrcmdto.getPropertyFile());
					sdNotificationDetailsList.add(sdNotificationDetails);
					sdNotificationMasterDAO.saveSdNotificationDetailses(sdNotificationDetailsList);
				}
			}
		}
	}

	@Override
	@Transactional
	public String getNotificationTemplateName(Integer templateId) throws DomainException, ValidationException {
		// Passes the id to the DAO as given.
		return sdNotificationMasterDAO.getNotificationTemplateName(templateId);
	}

}
