/*
 * Maps dependent-master (derived field) entities from ISdDependentMasterDAO into
 * SdDependentMasterDTO objects, and saves a new one along with its on-action and setting-history
 * rows. The two single-item getters take one of two paths depending on the cache.metadata flag:
 * the DAO directly, or project metadata loaded through ISdProjectMasterService. The list getters
 * differ in how they treat a missing result: some throw NO_SUCH_ENTITY and others return null. The
 * save method writes the field first, because every child row it then creates uses the field's id.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdDependentMasterDAO;
import com.mivivik.itsm.dao.ISdOnactionDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.dto.SdOnactionDTO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdOnaction;
import com.mivivik.itsm.service.IDependentMasterServcie;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DependentMasterServcie implements IDependentMasterServcie {

	/**
	 * Selects the lookup path in getDependentMasterById and getDependentMasterByName: false reads
	 * entities through the DAO, true reads DTOs from the project metadata.
	 */
	@Value("${cache.metadata}")
	private boolean cache;

	@Autowired
	private ISdProjectMasterService projectMasterService;

	@Autowired
	private ISdDependentMasterDAO sdDependentMasterDAO ;
	
	@Autowired
	private ISdOnactionDAO sdOnactionDAO;
	@Autowired
	private ISdSettingsModulesDAO sdSettingsModulesDAO;
	@Autowired
	private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;

 
	public DependentMasterServcie() {
		super();
	}

	
	@Override
	@Transactional(readOnly=true)
	public Integer checkDuplicateDerivedField(String derivedFieldName, Integer projectId, byte derivedFieldType ,Integer derivedFieldId)
			throws DomainException, ValidationException {
		// Passes all four arguments to the DAO unchanged, so the DAO query alone decides what the
		// returned Integer means.
		return sdDependentMasterDAO.checkDuplicateDerivedField(derivedFieldName, projectId, derivedFieldType,derivedFieldId);
	}


	@Override
	@Transactional(readOnly=true)
	public SdDependentMasterDTO getDependentMasterById(int dependentMasterId, int projectId)
			throws DomainException, ValidationException {
		
		// On the uncached path the entity is fetched by id alone, and projectId is not used.
		if(!cache) {
			SdDependentMaster m =  (SdDependentMaster) sdDependentMasterDAO.get(dependentMasterId);
			if(m!=null) {
				return new SdDependentMasterDTO(m);
			}
			// A missing row is reported as NO_SUCH_ENTITY with the id in the message, not returned
			// as null.
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "Dependent Master Not exist "+dependentMasterId);
		}
		// On the cached path only a null project is rejected here; how an unknown id inside a
		// valid project is handled is up to ProjectDTO.getDependentMasterById.
		ProjectDTO project  = projectMasterService.getProjectMetaData(projectId);
		Validate.notNull(project, "Invalid Project Id %s ",projectId);
		return project.getDependentMasterById(dependentMasterId);
	}


	@Override
	@Transactional(readOnly=true)
	public SdDependentMasterDTO getDependentMasterByName(String dependentMasterName, int projectId)
			throws DomainException, ValidationException {
		
		if(!cache) {
			// Unlike the id lookup, this DAO lookup is scoped to projectId, so the same name may
			// resolve differently in different projects.
			SdDependentMaster m = sdDependentMasterDAO.getByName(dependentMasterName, projectId);
			if(m!=null) {
				return new SdDependentMasterDTO(m);
			}
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "Dependent Master Not exist "+dependentMasterName);
		}
		
		ProjectDTO project =projectMasterService.getProjectMetaData(projectId);
		Validate.notNull(project, "Invalid Project Id %s",projectId);
		
		return project.getDependentMasterByName(dependentMasterName);
	}

	@Override
	@Transactional
	public void saveSdDependentField(SdDependentMasterDTO dependentDto) throws ValidationException, DomainException {
		
		// Validation runs before any write, so an invalid DTO throws before anything is saved.
		dependentDto.validate();
		// The new entity takes the module id, field name and shortname from the DTO, with a fixed
		// 0 as its third constructor argument.
		SdDependentMaster dependentField = new SdDependentMaster(dependentDto.getModuleId(),dependentDto.getDependentFieldName(),0,dependentDto.getShortname());
		
		sdDependentMasterDAO.save(dependentField);
		
		// The id read from the entity after save is copied back to the caller's DTO and is used
		// below as the link for every on-action and history row.
		dependentDto.setDependentFieldId(dependentField.getDependentFieldId());
		
		if(dependentDto.getOnactionList()!=null) {
		
			// Each on-action DTO becomes one SdOnaction row tied to the newly saved field; only
			// its module id and loadOn value are taken from the DTO.
			for(SdOnactionDTO onactionDto : dependentDto.getOnactionList()) {
				SdOnaction onaction = new SdOnaction(onactionDto.getModuleId(), onactionDto.getLoadOn(), dependentField.getDependentFieldId());
				sdOnactionDAO.save(onaction);
			}
		}
		
		if(dependentDto.getSdSettingoperationHistoryDTO()!=null) {
			SdSettingoperationHistoryDTO historyDto = dependentDto.getSdSettingoperationHistoryDTO();

			// The settings module is loaded by the DTO's module id and cast to SdSettingsModules;
			// the history row records the new field's id together with the project, actor, IP,
			// change nature and old/new values from the DTO.
			SdSettingoperationHistory history = new SdSettingoperationHistory((SdSettingsModules) sdSettingsModulesDAO.get(historyDto.getModuleId()),
					dependentField.getDependentFieldId(), historyDto.getProjectId(), historyDto.getActivityTime(),
					historyDto.getActionPerformedBy(), historyDto.getIpAddress(), historyDto.getNatureOfChange(),
					historyDto.getParameter(), historyDto.getOldValue(), historyDto.getNewValue());
			sdSettingoperationHistoryDAO.save(history);
		}
		
		// The history list is handled in the same way as the single history DTO, and both can be
		// present; for example, one single DTO plus a list of three gives four history rows, all
		// saved in this one transaction.
		if(dependentDto.getSdSettingoperationHistoryDTOList()!=null) {
			List<SdSettingoperationHistoryDTO> childHistoryList= dependentDto.getSdSettingoperationHistoryDTOList();
			for(SdSettingoperationHistoryDTO historyDto : childHistoryList) {
				SdSettingoperationHistory childHistory = new SdSettingoperationHistory((SdSettingsModules) sdSettingsModulesDAO.get(historyDto.getModuleId()),
						dependentField.getDependentFieldId(), historyDto.getProjectId(), historyDto.getActivityTime(),
						historyDto.getActionPerformedBy(), historyDto.getIpAddress(), historyDto.getNatureOfChange(),
						historyDto.getParameter(), historyDto.getOldValue(), historyDto.getNewValue());
				sdSettingoperationHistoryDAO.save(childHistory);
			}
		}
			
	}

	
	@Override
	@Transactional(readOnly=true)
	public List<SdDependentMasterDTO> getDerivedFieldNameByWorkgroupId(Integer workGroupID, Integer workgroupType)
			throws DomainException, ValidationException {
		List<SdDependentMaster> derivedField = sdDependentMasterDAO
				.getDerivedFieldNameByWorkgroupId(workGroupID,workgroupType);
		// Only a null DAO result counts as an invalid workgroup; an empty list comes back as an
		// empty DTO list.
		if (derivedField != null) {
			List<SdDependentMasterDTO> SdDependentMasterDTOList = new ArrayList<SdDependentMasterDTO>();
			for (SdDependentMaster derived_Field : derivedField) {
				SdDependentMasterDTOList.add(new SdDependentMasterDTO(derived_Field));
			}
			return SdDependentMasterDTOList;
		}
		throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"workGroup id is not valid " + workGroupID);
	}

	
	@Override
	@Transactional(readOnly=true)
	public List<SdDependentMasterDTO> getDependentListByDependentIds(List<Integer> dependentList)
			throws DomainException, ValidationException {
		List<SdDependentMaster> derivedFieldList=sdDependentMasterDAO.getDependentListByDependentIds(dependentList);

		// A null DAO result is passed through as null instead of raising an exception, unlike the
		// workgroup and project lookups.
		if(derivedFieldList!=null) {
			List<SdDependentMasterDTO> SdDependentMasterDTOList = new ArrayList<SdDependentMasterDTO>();
			for (SdDependentMaster derived_Field : derivedFieldList) {
				SdDependentMasterDTOList.add(new SdDependentMasterDTO(derived_Field));
			}
			return SdDependentMasterDTOList;
		}
		return null;
	}

	
	@Override
	@Transactional(readOnly=true)
	public List<SdDependentMasterDTO> getDerivedFieldByProjectId(Integer projectId, Integer module1, Integer module2)
			throws DomainException, ValidationException {
		List<SdDependentMaster> derivedFieldList=sdDependentMasterDAO.getDerivedFieldByProjectId(projectId,module1,module2);
		
		// Same mapping as the workgroup lookup; a null DAO result is reported against projectId,
		// while an empty list is returned empty.
		if (derivedFieldList!=null){
			List<SdDependentMasterDTO> SdDependentMasterDTOList = new ArrayList<SdDependentMasterDTO>();
			for (SdDependentMaster derived_Field : derivedFieldList) {
				SdDependentMasterDTOList.add(new SdDependentMasterDTO(derived_Field));
			}
			return SdDependentMasterDTOList;
		}
		throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"project id is not valid " + projectId);
	}
	
	@Override
	@Transactional(readOnly=true)
	public List<SdDependentMasterDTO> getDerivedFieldNameByDerivedFieldIds(List<Integer> derivedFieldIdList)
			throws DomainException, ValidationException {
		List<SdDependentMaster> derivedField = sdDependentMasterDAO.getDerivedFieldNameByDerivedFieldIds(derivedFieldIdList);
		// The test here is CollectionUtil.isNotEmpty rather than a null check, so an empty result
		// also throws NO_SUCH_ENTITY, with the requested id list in the message.
		if (CollectionUtil.isNotEmpty(derivedField)) {
			List<SdDependentMasterDTO> sdSubCategoryMasterDTOList = new ArrayList<SdDependentMasterDTO>();
			for (SdDependentMaster derivedFld : derivedField) {
				sdSubCategoryMasterDTOList.add(new SdDependentMasterDTO(derivedFld));
			}
			return sdSubCategoryMasterDTOList;
		}
		throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"derivedFieldIdList id's is not valid " + derivedFieldIdList);
	}

	@Override
	@Transactional(readOnly = true)
	public List<SdDependentMasterDTO> getDependentMasters(byte moduleId) throws DomainException, ValidationException {
		List<SdDependentMaster> derivedField = sdDependentMasterDAO.getDependentMasters(moduleId);

		// An empty result gives null here instead of an empty list or an exception.
		if (CollectionUtil.isNotEmpty(derivedField)) {
			List<SdDependentMasterDTO> sdSubCategoryMasterDTOList = new ArrayList<SdDependentMasterDTO>();
			for (SdDependentMaster derivedFld : derivedField) {
				sdSubCategoryMasterDTOList.add(new SdDependentMasterDTO(derivedFld));
			}
			return sdSubCategoryMasterDTOList;
		}
		return null;
	}
	@Override
	@Transactional(readOnly=true)
	public List<SdDependentMasterDTO> getDerivedFieldsByType(byte derivedFieldType, Integer pageNo, Integer pageSize,
			String columnSort, String sortDir) throws DomainException, ValidationException {
		// The paging and sort arguments go to the DAO unchanged; the DTO list is presized to the
		// page returned.
		List<SdDependentMaster> derivedFieldsRecords = sdDependentMasterDAO.getDerivedFieldsByType(derivedFieldType, pageNo, pageSize, columnSort, sortDir);
		if(CollectionUtil.isNotEmpty(derivedFieldsRecords)) 
		{
			List<SdDependentMasterDTO> derivedFieldsRecordsList = new ArrayList<>(derivedFieldsRecords.size());
			for (SdDependentMaster derivedField : derivedFieldsRecords) 
			{
				derivedFieldsRecordsList.add(new SdDependentMasterDTO(derivedField));
			}
			return derivedFieldsRecordsList;
		}
		return null;

	}
	@Override
	@Transactional(readOnly = true)
	public SdDependentMaster getDerivedFieldById(Integer derivedFieldId) {
		// Returns the entity itself, not a DTO, straight from the DAO.
		return sdDependentMasterDAO.getDerivedFieldById(derivedFieldId);
	}
}
