/*
 * Creates subcategory records and reads them back as DTOs, with every database access going
 * through the injected DAOs. saveSdSubcategory runs in one read-write transaction: it saves the
 * subcategory first, then uses its generated id to write any parameter detail rows, catalogue
 * detail rows and an optional settings history row. The lookups run in read-only transactions and
 * mostly convert SdSubcategorymaster entities into SdSubCategoryMasterDTO objects. They differ on
 * missing or empty results: some throw DomainException with NO_SUCH_ENTITY, some return null and
 * some return an empty list, so callers must check which one they use.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdSettingoperationHistory;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.DomainException.ErrorCode;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdCategorymasterDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdServiceParametersDetailsDAO;
import com.mivivik.itsm.dao.ISdServiceParametersMasterDAO;
import com.mivivik.itsm.dao.ISdServicecatalogueCategorydetailsDAO;
import com.mivivik.itsm.dao.ISdSettingoperationHistoryDAO;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.mivivik.itsm.dao.ISdSubcategorymasterDAO;
import com.mivivik.itsm.dto.SdServiceParametersDetailsDTO;
import com.mivivik.itsm.dto.SdServicecatalogueCategorydetailsDTO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdServiceParametersDetails;
import com.mivivik.itsm.model.SdServiceParametersMaster;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.service.ISubCategoryService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SubCategoryService implements ISubCategoryService {

	@Autowired
	private ISdCategorymasterDAO sdCategorymasterDAO;

	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;

	@Autowired
	private ISdSubcategorymasterDAO sdSubcategorymasterDAO;

	@Autowired
	private ISdServiceParametersMasterDAO sdServiceParametersMasterDAO;

	@Autowired
	private ISdServiceParametersDetailsDAO sdServiceParametersDetailsDAO;

	@Autowired
	private ISdServicecatalogueCategorydetailsDAO sdServicecatalogueCategorydetailsDAO;
	
	@Autowired
	private ISdSettingsModulesDAO sdSettingsModulesDAO;
	
	@Autowired
	private ISdSettingoperationHistoryDAO sdSettingoperationHistoryDAO;

	public SubCategoryService() {
	}

	@Override
	@Transactional
	public void saveSdSubcategory(SdSubCategoryMasterDTO subcategoryDto) throws ValidationException, DomainException {
		// Validation runs before any lookup or save, so if it throws, nothing has been written in
		// this transaction.
		subcategoryDto.validate();
		// Category and project are loaded by the ids in the DTO and handed to the entity
		// constructor. The zero count and the zero byte are fixed for every new subcategory and
		// are not taken from the DTO.
		SdSubcategorymaster subcategory = new SdSubcategorymaster((SdCategorymaster) this.sdCategorymasterDAO.get(subcategoryDto.getCategoryId()),
				(SdProjectMaster) this.projectMasterDAO.get(subcategoryDto.getProjectId()),
				subcategoryDto.getSubCategoryName(), subcategoryDto.getSubCategoryDescription(), Integer.valueOf(0),
				(byte)0, subcategoryDto.getShortname());
		
		this.sdSubcategorymasterDAO.save(subcategory);
		// The id exists only after save, and it is copied back so the caller gets it. Each child
		// row below stores this id, which is why the save must come first.
		subcategoryDto.setSubCategoryId(subcategory.getSubCategoryId());
		if (subcategoryDto.getParametersDetails() != null) {
			// Each parameter DTO becomes one detail row, linked to the parameter master loaded by
			// the DTO's value and to the new subcategory id. A null list is skipped; an empty one
			// writes nothing.
			for (SdServiceParametersDetailsDTO paramDto : subcategoryDto.getParametersDetails()) {
				SdServiceParametersDetails paramDetails = new SdServiceParametersDetails(
						(SdServiceParametersMaster) this.sdServiceParametersMasterDAO
								.get(Integer.valueOf(paramDto.getParametersMaster().getValue())),
						subcategory.getSubCategoryId().intValue(), paramDto.getServiceId());
				this.sdServiceParametersDetailsDAO.save(paramDetails);
			}
		}
		if (subcategoryDto.getServicecatalogueCategorydetails() != null) {
			for (SdServicecatalogueCategorydetailsDTO catalogueDto : subcategoryDto
					.getServicecatalogueCategorydetails()) {
				// Each catalogue entry keeps the service and category ids from its DTO, gets the
				// new subcategory id, and always stores the fixed strings "0" and "0" in its last
				// two fields.
				SdServicecatalogueCategorydetails catalogue = new SdServicecatalogueCategorydetails(
						catalogueDto.getServiceId(), catalogueDto.getCategoryId(),
						subcategory.getSubCategoryId().intValue(), "0", "0");

				this.sdServicecatalogueCategorydetailsDAO.save(catalogue);
			}
		}
		// A history row is written only when the DTO carries one. Its module is loaded by
		// moduleId, and the new subcategory id is recorded in place of any id from the history
		// DTO.
		if (subcategoryDto.getSdSettingoperationHistoryDTO() != null) {

			SdSettingoperationHistoryDTO historyDto = subcategoryDto.getSdSettingoperationHistoryDTO();

			SdSettingoperationHistory history = new SdSettingoperationHistory(
					(SdSettingsModules) this.sdSettingsModulesDAO.get(Integer.valueOf(historyDto.getModuleId())),
					subcategory.getSubCategoryId().intValue(), historyDto.getProjectId(), historyDto.getActivityTime(),
					historyDto.getActionPerformedBy(), historyDto.getIpAddress(), historyDto.getNatureOfChange(),
					historyDto.getParameter(), historyDto.getOldValue(), historyDto.getNewValue());

			this.sdSettingoperationHistoryDAO.save(history);
		}
	}

	@Override
	@Transactional(readOnly = true)
	public SubCategoryMinDTO getMinSubcategoryById(Integer subcategoryId, Integer projectId) throws DomainException, ValidationException {
		// The subcategory is fetched by primary key alone, and only its id and name are copied
		// into the minimal DTO.
		SdSubcategorymaster subcategory = (SdSubcategorymaster) sdSubcategorymasterDAO.get(subcategoryId);
		if(subcategory != null) {
			return new SubCategoryMinDTO(subcategory.getSubCategoryId(),subcategory.getSubCategoryName());
			
		}else {
			// An unknown id is reported as NO_SUCH_ENTITY rather than returned as null.
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "No Subcategory Exist for Id " + subcategoryId);
		}
	}
	@Override
	@Transactional(readOnly = true)
	public Integer checkDuplicateSubcategory(String subcategoryName,Integer categoryId, Integer projectId) throws DomainException, ValidationException {
		// The DAO result is returned unchanged, so what the Integer means is decided entirely by
		// the DAO query.
		return sdSubcategorymasterDAO.checkDuplicateSubcategory(subcategoryName, categoryId, projectId);
		
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<SdSubCategoryMasterDTO> getSdSubcategorymasterByCategoryIdAndProjectId(Integer projectId,
			Integer categoryId) {
		// ret stays null when CollectionUtil.isNotEmpty rejects the DAO result, so this method
		// gives callers null, not an empty list, when nothing matches.
		List<SdSubCategoryMasterDTO> ret = null;
		List<SdSubcategorymaster> masters = this.sdSubcategorymasterDAO
				.getSdSubcategorymasterByCategoryIdAndProjectId(projectId, categoryId);
		if (CollectionUtil.isNotEmpty(masters)) {
			ret = new ArrayList<SdSubCategoryMasterDTO>(masters.size());
			for (SdSubcategorymaster d : masters) {
				ret.add(new SdSubCategoryMasterDTO(d));
			}
		}
		return ret;
	}

	@Override
	@Transactional(readOnly = true)
	public List<SdSubCategoryMasterDTO> getSubCategoryNameByWorkgroupId(int workGroupID)
			throws DomainException, ValidationException {
		List<SdSubcategorymaster> subCategoryList = sdSubcategorymasterDAO.getSubCategoryNameByWorkgroupId(workGroupID);
		// Only a null DAO result raises NO_SUCH_ENTITY. An empty list is converted to an empty DTO
		// list and returned normally.
		if (subCategoryList != null) {
			List<SdSubCategoryMasterDTO> SdSubCategoryMasterDTOList = new ArrayList<>();
			for (SdSubcategorymaster sdSubCategory : subCategoryList) {
				SdSubCategoryMasterDTOList.add(new SdSubCategoryMasterDTO(sdSubCategory));
			}
			return SdSubCategoryMasterDTOList;
		} else {
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "workGroup id is not valid " + workGroupID);
		}

	}

	@Override
	@Transactional(readOnly = true)
	public List<SdSubCategoryMasterDTO> getSubCategoryListBySubCategory(List<Integer> subCategoryIDs)
			throws DomainException, ValidationException {
		List<SdSubcategorymaster> subCategoryList = sdSubcategorymasterDAO.getSubCategoryListBySubCategory(subCategoryIDs);
		// As in the workgroup lookup, only null raises NO_SUCH_ENTITY. The exception message
		// prints the whole id list through its toString.
		if (subCategoryList != null) {
			List<SdSubCategoryMasterDTO> SdSubCategoryMasterDTOList = new ArrayList<>();
			for (SdSubcategorymaster sdSubCategory : subCategoryList) {
				SdSubCategoryMasterDTOList.add(new SdSubCategoryMasterDTO(sdSubCategory));
			}
			return SdSubCategoryMasterDTOList;
		} else {
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "subCategory id is not valid " + subCategoryIDs);
		}

	}

	@Override
	@Transactional(readOnly = true)
	public List<SdSubCategoryMasterDTO> getSubCategoryNameBySubCategoryIds(List<Integer> subCategoryIdList,Integer projectId)
			throws DomainException, ValidationException {
		List<SdSubcategorymaster> subCategory = sdSubcategorymasterDAO.getSubCategoryNameBySubCategoryIds(subCategoryIdList ,projectId);
		// Unlike the two lookups above, an empty result also throws NO_SUCH_ENTITY here, not just
		// a null one.
		if (CollectionUtil.isNotEmpty(subCategory)) {
			List<SdSubCategoryMasterDTO> sdSubCategoryMasterDTOList = new ArrayList<>();
			for (SdSubcategorymaster subCat : subCategory) {
				sdSubCategoryMasterDTOList.add(new SdSubCategoryMasterDTO(subCat));
			}
			return sdSubCategoryMasterDTOList;
		} else {
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "subCategoryIdList id's is not valid " + subCategoryIdList);
		}

	}
	
	@Override
	@Transactional(readOnly = true)
	public List<SdSubCategoryMasterDTO> getSdSubCategoryMasterByProjectId(Integer projectId, Integer pageNo, Integer pageSize, String columnSort, String sortDir)
			throws DomainException, ValidationException {
		List<SdSubcategorymaster> subCategoryRecords = sdSubcategorymasterDAO.getSdSubCategoryMasterByProjectId(projectId, pageNo, pageSize, columnSort, sortDir);
		if (CollectionUtil.isNotEmpty(subCategoryRecords)) {
			List<SdSubCategoryMasterDTO> subCategoryRecordsList = new ArrayList<>(subCategoryRecords.size());
			for (SdSubcategorymaster subCategory : subCategoryRecords) {
				// This lookup uses the two-argument DTO constructor and passes the subcategory's
				// category entity alongside it. The other lookups pass only the subcategory.
				subCategoryRecordsList.add(new SdSubCategoryMasterDTO(subCategory.getSdCategorymaster(), subCategory));
			}
			return subCategoryRecordsList;
		} else {
			// A page with no rows raises the same "Project id is not valid" error as an unknown
			// project, because only the emptiness of the result is checked.
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Project id is not valid " + projectId);
		}
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<SdServiceParametersDetailsDTO> getSdServiceIdBySubCategory(Integer parameterId,Integer paramValue)
			throws DomainException, ValidationException {
		// The DAO selects parameter detail rows by parameter id and value, and each row is wrapped
		// in its own DTO.
		List<SdServiceParametersDetails> serviceRecords = sdServiceParametersDetailsDAO.getSdServiceIdBySubCategory(parameterId ,paramValue);
		if (CollectionUtil.isNotEmpty(serviceRecords)) {
			List<SdServiceParametersDetailsDTO> subCategoryRecordsList = new ArrayList<>(serviceRecords.size());
			for (SdServiceParametersDetails service : serviceRecords) {
				subCategoryRecordsList.add(new SdServiceParametersDetailsDTO(service));
			}
			return subCategoryRecordsList;
		} else {
			// No matches gives a new empty list, never an exception.
			return new ArrayList<>();
		}
	}
	
	@Override
	@Transactional(readOnly = true)
	public SdSubcategorymaster getSdSubcategoryBySubCategoryIdAndProjectId(Integer projectId, Integer subCategoryId) {
		// Returns the entity itself, not a DTO. Its arguments are passed in the same projectId,
		// subCategoryId order as the DAO method.
		return sdSubcategorymasterDAO.getSdSubcategoryBySubCategoryIdAndProjectId(projectId, subCategoryId);

	}
	/**
	 * This delete runs inside a read-write transaction, unlike the lookups.
	 */
	@Override
	@Transactional
	public void deleteSdServiceParameterDetailsForSubCategory(int projectId, Integer categoryId)
			throws DomainException, ValidationException {
		sdServiceParametersDetailsDAO.deleteSdServiceParameterDetailsForSubCategory(projectId ,categoryId);
		
	}
	
	@Override
	@Transactional(readOnly = true)
	public Integer checkDuplicateSubcategorys(String subcategoryName,Integer categoryId, Integer projectId ,Integer subCategoryId) throws DomainException, ValidationException {
		// Same as checkDuplicateSubcategory, but the current subcategory id is also passed to the
		// DAO query.
		return sdSubcategorymasterDAO.checkDuplicateSubcategorys(subcategoryName, categoryId, projectId ,subCategoryId);
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<SdSubCategoryMasterDTO> getSdSubcategoryBysubCategoryIdsAndProjectId(Integer projectId,
			List<Integer> subCategoryIdList) throws DomainException, ValidationException {
		List<SdSubcategorymaster> subCategory = sdSubcategorymasterDAO.getSdSubcategoryBysubCategoryIdsAndProjectId(projectId,subCategoryIdList);
		if (CollectionUtil.isNotEmpty(subCategory)) {
			// Each entity is mapped through the single-argument SdSubCategoryMasterDTO
			// constructor, keeping the DAO's order.
			List<SdSubCategoryMasterDTO> sdSubCategoryMasterDTOList = subCategory.stream()
					.map(SdSubCategoryMasterDTO::new).collect(Collectors.toList());
			return sdSubCategoryMasterDTOList;
		} else {
			// No matches returns null here, not an empty list or an exception.
			return null;
		}
	}
	
}
