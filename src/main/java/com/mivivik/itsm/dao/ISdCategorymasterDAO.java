/*
 * Defines the persistence contract for SdCategorymaster on top of the generic repository typed
 * with that entity and Integer. It adds project-scoped lookups, projections to CategoryMinDTO or
 * SdCategoryDTO, and single-field updates for name, description, short name and status. Save and
 * update take an SdCategoryMasterDTO with a project id or a modification id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdCategoryDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.model.SdCategorymaster;

import java.util.List;

public interface ISdCategorymasterDAO extends IGenericHibernateRepository<SdCategorymaster, Integer> {
	 public List <SdCategorymaster> getSdCategorymasterByProjectId(Integer projectId);


	List<CategoryMinDTO> getSdCategorymasterByProjectIdAndService(Integer projectId,String service);
	List<CategoryMinDTO> getCategoryListBySubcategory(List<Integer> SubCategoryIDs);
	public SdCategorymaster getCategoryByName(String name,Integer projectId);
	/**
	 * This is not an overload of getSdCategorymasterByProjectId. The name differs in the case of
	 * the M, and it also takes category and subcategory ids.
	 */
	List<SdCategorymaster>getSdCategoryMasterByProjectId(Integer projectId,Integer c_Id,Integer sc_Id);
	public SdCategorymaster getServiceByProjectIdAndCategoryId(Integer projectId, Integer categoryId);
	
	public int saveSdCategoryName(SdCategoryMasterDTO sdCategoryMasterDto,int projectId);
	
	public void updateSdCategoryName(SdCategoryMasterDTO sdCategoryMasterDto,int modificationId);
	
	public void saveCategoryDescription(Integer sdCategoryId,String sdCategoryDesc);

	public void saveShortName(Integer sdCategoryId, String shortName);

	public void saveSdCategoryStatus(int categoryId, int activeStatus);
	
	public Integer checkDuplicateCategoryName(String categoryName,Integer projectId,Integer serviceId);
	public List<SdCategorymaster> getCategoryNameByWorkgroupId(Integer workgroupId);


	public List<SdCategorymaster> getCategoryListByCategory(List<Integer> CategoryIDs);
	List<SdCategorymaster>getCategoryByProjectId(Integer projectId);

	/**
	 * Overloads the two-argument method of the same name with a project-only form, and both return
	 * CategoryMinDTO lists.
	 */
	public List<CategoryMinDTO> getSdCategorymasterByProjectIdAndService(Integer projectId);
	/**
	 * Takes a start index and page size for paging, and a property name and order string for
	 * sorting.
	 */
	public List<SdCategoryDTO> getSortedCategoryRecordsByProject(Integer projectId,Integer startIndex,Integer maxRecords,
			String propertyName, String order);

}
