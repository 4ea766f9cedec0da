package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdCategoryDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.model.SdCategorymaster;

import java.util.List;

/**
 * The Interface ICategoryService.
 */
public interface ICategoryService {
	
	/**
	 * get Category by Category Id.
	 * @param categoryId
	 *            the category id
	 * @param projectId
	 *            the project id
	 * @return the cate by id
	 * @throws DomainException
	 *             the domain exception
	 * @throws ValidationException
	 *             the validation exception
	 */
	public SdCategoryMasterDTO getCategoryById(Integer categoryId, Integer projectId) throws DomainException,ValidationException;
	
	/**
	 * get Category by Category Name.
	 * @param categoryName
	 *            the category name
	 * @param projectId
	 *            the project id
	 * @return the category by name
	 * @throws DomainException
	 *             the domain exception
	 * @throws ValidationException
	 *             the validation exception
	 */
	public SdCategoryMasterDTO getCategoryByName(String categoryName, Integer projectId)
			throws DomainException,ValidationException;
	
	/**
	 * Gets the short category by id.
	 *
	 * @param categoryId
	 *            the category id
	 * @param projectId
	 *            the project id
	 * @return the short category by id
	 * @throws DomainException
	 *             the domain exception
	 * @throws ValidationException
	 *             the validation exception
	 */
	public CategoryMinDTO getMinCategoryById(Integer categoryId, Integer projectId) throws DomainException,ValidationException;
	
	/**
	 * get All Categories by Project Id.
	 *
	 * @param projectId
	 *            the project id
	 * @return the sd category by project id
	 * @throws DomainException
	 *             the domain exception
	 * @throws ValidationException
	 *             the validation exception
	 */
	public List<SdCategoryMasterDTO> getSdCategoryByProjectId(int projectId) throws DomainException,ValidationException;
	
	/**
	 * get All Categories by Project Id for grid.
	 * @param projectId
	 *            the project id
	 * @param rowStart
	 *            the row start
	 * @param rowCount
	 *            the row count
	 * @return the sd category by project id
	 * @throws DomainException
	 *             the domain exception
	 * @throws ValidationException
	 *             the validation exception
	 */
	public List<SdCategoryMasterDTO> getSdCategoryByProjectId(Integer projectId, Integer rowStart, Integer rowCount)
			throws DomainException,ValidationException;
	
	/**
	 * get All Categories by Workgroup Id.
	 *
	 * @param workgroupId
	 *            the workgroup id
	 * @return the category name by workgroup id
	 * @throws DomainException
	 *             the domain exception
	 * @throws ValidationException
	 *             the validation exception
	 */
	public List<SdCategoryMasterDTO> getCategoryNameByWorkgroupId(int workgroupId)
			throws DomainException,ValidationException;
	
	
	/**
	 * get All Categories by categoryIds.
	 *
	 * @param catIds the cat ids
	 * @return the category list by category
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdCategoryMasterDTO> getCategoryListByCategory(List<Integer> catIds)throws DomainException,ValidationException;
	
	/**
	 * Gets the short category by project id and service.
	 *
	 * @param projectId
	 *            the project id
	 * @param serviceName
	 *            the service name
	 * @return the short category by project id and service
	 * @throws DomainException
	 *             the domain exception
	 * @throws ValidationException
	 *             the validation exception
	 */
	public List<CategoryMinDTO> getSdCategorymasterByProjectIdAndService(
			Integer projectId, String serviceName) throws DomainException,
			ValidationException;
	/**
	 * Gets the category master entity whose name matches the given parent category within the
	 * project. Unlike the lookups above, this returns the persistence model rather than a DTO.
	 */
	public SdCategorymaster getCategoryListByName(String parentCateogry , Integer projectId)
			throws DomainException,ValidationException;
	
	/**
	 * method to get all Categories for a particular project id.
	 *
	 * @param projectId the project id
	 * @return the category by project id
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdCategoryMasterDTO> getCategoryByProjectId(Integer projectId)
			throws DomainException,ValidationException;
	
	/**
	 * method to get short category by project id.
	 * @param projectId
	 *            the project id
	 * @return the sd categorymaster by project id and service
	 * @throws DomainException
	 *             the domain exception
	 * @throws ValidationException
	 *             the validation exception
	 */
	public List<CategoryMinDTO> getSdCategorymasterByProjectIdAndService(
			Integer projectId) throws DomainException,
			ValidationException;
	
	/**
	 * method to Provide Order by and Order type for Sorting.
	 *
	 * @param projectId the project id
	 * @param rowStart the row start
	 * @param rowCount the row count
	 * @param orderBy the order by
	 * @param orderType the order type
	 * @return the sorted category by project id
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdCategoryDTO> getSortedCategoryByProjectId(
			Integer projectId, Integer rowStart, Integer rowCount,
			String orderBy, String orderType) throws DomainException,
			ValidationException;

}
