/*
 * Looks up service-desk categories and returns them as DTOs, entities or minimal id-and-name
 * pairs. The boolean read from cache.metadata decides where the by-id, by-name, minimal and
 * unpaged whole-project lookups read from. When it is false they query the category DAO. When it
 * is true they load the project's metadata through the project master service and read the
 * categories held in that ProjectDTO. Every other method always queries the DAO, and every method
 * runs in a read-only transaction.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdCategorymasterDAO;
import com.mivivik.itsm.dto.SdCategoryDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.service.ICategoryService;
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
public class CategoryService implements ICategoryService {

	/**
	 * When false, the DAO is the source; when true, the project metadata is the source and
	 * projectId becomes mandatory, because a null project fails validation.
	 */
	@Value("${cache.metadata}")
    private boolean cache;
	
	@Autowired
	private ISdProjectMasterService projectMasterService;
	
	@Autowired
	private ISdCategorymasterDAO categorymasterDAO;
	
	@Override
	@Transactional(readOnly = true)
	public SdCategoryMasterDTO getCategoryById(Integer categoryId, Integer projectId) throws DomainException, ValidationException {
		// On the DAO path only categoryId goes to the query, so projectId has no effect on which
		// row is found.
		if (!cache) {
			SdCategorymaster category = categorymasterDAO.get(categoryId);
			if(category != null){
				return new SdCategoryMasterDTO(category);
			} else {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"No Catagory Exist for id " + categoryId);
			}
		}
		// A project missing from the metadata is rejected by Validate.notNull, with projectId
		// filled into the %s of the message.
		ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
		Validate.notNull(project, "Invalid Project Id %s ",projectId);
		return project.getCategoryById(categoryId);
	}

	@Override
	@Transactional(readOnly = true)
	public SdCategoryMasterDTO getCategoryByName(String categoryName, Integer projectId) throws DomainException, ValidationException {
		if (!cache) {
			// Unlike the lookup by id, the DAO lookup by name passes projectId, so the same name
			// can resolve differently per project.
			SdCategorymaster category = categorymasterDAO.getCategoryByName(categoryName,projectId);
			if(category != null){
				return new SdCategoryMasterDTO(category);
			} else {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"No Catagory Exist for name  " + categoryName);
			}
		}
		ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
		Validate.notNull(project, "Invalid Project Id %s ",projectId);
		return project.getCategoryByName(categoryName);	
	}

	@Override
	@Transactional(readOnly = true)
	public CategoryMinDTO getMinCategoryById(Integer categoryId, Integer projectId) throws DomainException, ValidationException {
		if (!cache) {
			SdCategorymaster category = categorymasterDAO.get(categoryId);
			SdCategoryMasterDTO dto;
			if(category != null){
				// The full DTO is built first and then reduced, so only its id and name reach the
				// caller.
				dto = new SdCategoryMasterDTO(category);
				return new CategoryMinDTO(dto.getCategoryId(), dto.getCategoryName());
			} else {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"No Category Exist for id " + categoryId);
			}
		}
		ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
		// Here the project id is concatenated into the message instead of being passed as a format
		// argument.
		Validate.notNull(project, "Invalid Project Id " + projectId);
		SdCategoryMasterDTO dto = project.getCategoryById(categoryId);
		return new CategoryMinDTO(dto.getCategoryId(), dto.getCategoryName());	
	}

	/**
	 * This paged overload ignores the cache flag and always queries the DAO with pageNo and
	 * pageSize unchanged.
	 */
	@SuppressWarnings("null")
	@Override
	@Transactional(readOnly = true)
	public List<SdCategoryMasterDTO>getSdCategoryByProjectId(Integer projectId, Integer pageNo, Integer pageSize ) throws DomainException, ValidationException {
			List<SdCategorymaster> category = categorymasterDAO.getSdCategoryMasterByProjectId(projectId, pageNo, pageSize);
			// Only a null DAO result counts as an invalid project; an empty page comes back as an
			// empty list.
			if(category  != null){
				List<SdCategoryMasterDTO> sdCategoryMasterDTOS = new ArrayList<>();
				for (SdCategorymaster sdCategorymaster : category) {
					sdCategoryMasterDTOS.add(new SdCategoryMasterDTO(sdCategorymaster));
				}
				return sdCategoryMasterDTOS;
			} 
			else {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"Project id is not valid " + projectId);
			}
	}
	
	/**
	 * Unpaged overload taking a primitive int, so a null project id cannot reach it.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<SdCategoryMasterDTO>getSdCategoryByProjectId(int projectId ) throws DomainException, ValidationException {
		if (!cache) {
		// DAO path: each entity is wrapped in a new DTO, and a null result is reported as an
		// invalid project.
		List<SdCategorymaster> category = categorymasterDAO.getSdCategorymasterByProjectId(projectId);
		if(category  != null){
			List<SdCategoryMasterDTO> sdCategorymaster = new ArrayList<>();
			for (SdCategorymaster categorymaster : category) {
				sdCategorymaster.add(new SdCategoryMasterDTO(categorymaster));
			}
			return sdCategorymaster;
		} 
		else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"Project id is not valid " + projectId);
		}
	  }
		
		ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
		Validate.notNull(project, "Invalid Project Id %s ",projectId);
		// Cache path: the list stored on the ProjectDTO is returned, and a null list is reported
		// as a deactivated project rather than an invalid one.
		List<SdCategoryMasterDTO> sdCategoryMasterDTOS =project.getSdCategoryMasters();
		if(sdCategoryMasterDTOS != null) {
			return sdCategoryMasterDTOS;
		} else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"Project id is Deactivated " + projectId);
		
		}
	}

	@Override
	@Transactional(readOnly = true)
	public List<SdCategoryMasterDTO>getCategoryNameByWorkgroupId(int workGroupID) throws DomainException, ValidationException {
		List<SdCategorymaster> category = categorymasterDAO.getCategoryNameByWorkgroupId(workGroupID);
		if(category  != null){
			List<SdCategoryMasterDTO> SdCategoryMasterDTOList = new ArrayList<>();
			for (SdCategorymaster sdCategory : category) {
				SdCategoryMasterDTOList.add(new SdCategoryMasterDTO(sdCategory));
			}
			return SdCategoryMasterDTOList;
		} 
		else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"workGroup id is not valid " + workGroupID);
		}
		
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<SdCategoryMasterDTO>getCategoryListByCategory(List<Integer> categoryIDs) throws DomainException, ValidationException {
		List<SdCategorymaster> category = categorymasterDAO.getCategoryListByCategory(categoryIDs);
		if(category  != null){
			List<SdCategoryMasterDTO> SdCategoryMasterDTOList = new ArrayList<>();
			for (SdCategorymaster sdCategory : category) {
				SdCategoryMasterDTOList.add(new SdCategoryMasterDTO(sdCategory));
			}
			return SdCategoryMasterDTOList;
		} 
		else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"category id is not valid " + categoryIDs);
		}
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<CategoryMinDTO> getSdCategorymasterByProjectIdAndService(Integer projectId, String serviceIds) throws DomainException, ValidationException {
		List<CategoryMinDTO> category = categorymasterDAO.getSdCategorymasterByProjectIdAndService(projectId,serviceIds);
		if(CollectionUtil.isNotEmpty(category)){
			return category;
		} 
		else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"service id is not valid " + serviceIds);
		}
	}
	
	@Override
	@Transactional(readOnly = true)
	public SdCategorymaster getCategoryListByName(String categoryName, Integer id) throws DomainException, ValidationException {
		SdCategorymaster category = categorymasterDAO.getCategoryByName(categoryName, id);
		if(category  != null){
			return category;
		} 
		else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"category Name is not valid " + categoryName);
		}
	}

	@Override
	@Transactional(readOnly = true)
	public List<SdCategoryMasterDTO> getCategoryByProjectId(Integer projectId ) throws DomainException, ValidationException {
			List<SdCategorymaster> category = categorymasterDAO.getCategoryByProjectId(projectId);
			if(CollectionUtil.isNotEmpty(category)){
				List<SdCategoryMasterDTO> SdCategoryMasterDTOList = new ArrayList<>();
				for (SdCategorymaster sdCategory : category) {
					SdCategoryMasterDTOList.add(new SdCategoryMasterDTO(sdCategory));
				}
				return SdCategoryMasterDTOList;
			}
			return null;
		}
	
	@Override
	@Transactional(readOnly = true)
	public List<CategoryMinDTO> getSdCategorymasterByProjectIdAndService( Integer projectId) throws DomainException, ValidationException {
		List<CategoryMinDTO> category = categorymasterDAO.getSdCategorymasterByProjectIdAndService( projectId);
		if(CollectionUtil.isNotEmpty(category)){
			return category;
		} 
		else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY);
		}
	}

	@SuppressWarnings("null")
	@Override
	@Transactional(readOnly = true)
	public List<SdCategoryDTO> getSortedCategoryByProjectId(Integer projectId, Integer pageNo, Integer pageSize, String sortColumn, String sortDir ) throws DomainException, ValidationException {
		List<SdCategoryDTO> sdCategoryDTOList =categorymasterDAO.getSortedCategoryRecordsByProject(projectId,pageNo, pageSize, sortColumn, sortDir);
		if(sdCategoryDTOList != null){
			return sdCategoryDTOList;
		}
		else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,"Project id is not valid " + projectId);
		}
	}
}
