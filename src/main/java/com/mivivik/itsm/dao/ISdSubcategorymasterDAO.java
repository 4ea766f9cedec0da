package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.dto.DataSource;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.model.SdSubcategorymaster;

import java.util.List;

/**
 * The Interface ISdSubcategorymasterDAO.
 */
public interface ISdSubcategorymasterDAO extends IGenericHibernateRepository<SdSubcategorymaster, Integer> {

	/**
	 * Gets the sd subcategorymaster by project id.
	 *
	 * @param sdServiceCatalogueMasteridsdServiceCatalogueMaster
	 *            the sd service catalogue mastersd service catalogue master
	 * @return the sd subcategorymaster by project id
	 */
	List<SdSubcategorymaster> getSdSubcategorymasterByProjectId(Integer sdServiceCatalogueMasteridsdServiceCatalogueMaster);

	/**
	 * Lookups here take a DataSource argument rather than a project id.
	 */
	List<SubCategoryMinDTO> getSubCategory(DataSource dataSource);

	List<CategoryMinDTO> getSdSubcategoryMinDataBasedOnService(DataSource dataSource);

	/**
	 * The first argument is a String despite its id-like name; the check is scoped by scopeId and
	 * serCatId.
	 */
	Integer checkDuplicateSubcategory(String sdCategoryMasteridsdSubCategoryMaster, Integer scopeId, Integer serCatId);
	
	List<SdSubcategorymaster> getSdSubcategorymasterByCategoryIdAndProjectId(Integer categoryId, Integer project);
	
	List<SdSubcategorymaster> getSubCategoryNameByWorkgroupId(Integer workgroupId);
	
	List<SdSubcategorymaster> getSubCategoryListBySubCategory(List<Integer> subCategoryIds);
	
	List<SdSubcategorymaster> getSubCategoryNameBySubCategoryIds(List<Integer> subCategoryIdsLL,Integer projectId);
	/**
	 * Paged and sorted listing for one scope, following the pageStart, pageSize, sortColumn,
	 * sortOrder pattern of the other DAOs.
	 */
	List<SdSubcategorymaster> getSdSubCategoryMasterByProjectId(Integer scopeId,Integer pageStart, Integer pageSize, String sortColumn, String sortOrder);
	SdSubcategorymaster getSdSubcategorymasterBySubCategoryIdAndProjectId(Integer scopeId,Integer idsdSubCategoryMaster);
	/**
	 * The update methods from here on take scopeId as their first argument and no separate row id;
	 * the name, short name and description updates return the subcategory entity.
	 */
	SdSubcategorymaster updateSubCategoryShortName(Integer scopeId,String subjectShort);
	void updateSubCategoryDescription(Integer scopeId,String newDescription);
	void saveSubCategoryStatus(int scopeId,int status);
	SdSubcategorymaster updateSubCategoryName(Integer scopeId,String newSubcategoryname);
	/**
	 * Moves the subcategory to the category id given as newcatId.
	 */
	void updateCategoryID(int scopeId,int newcatId);
	SdSubcategorymaster getSdSubcategoryBySubCategoryIdAndProjectId(Integer scopeId, Integer subcatId);
	/**
	 * defaultcatId is passed with the DTO and project id when a subcategory name is saved.
	 */
	public SdSubcategorymaster saveSubCategoryName(SdSubCategoryMasterDTO subCategory, int projectId,int defaultcatId);
	/**
	 * Check duplicate subcategorys.
	 *
	 * @param subCategoryName the sub category name
	 * @param subcatNameParamId the subcat name param id
	 * @param projectId the project id
	 * @param categoryId the category id
	 * @return the integer
	 */
	Integer checkDuplicateSubcategorys(String subCategoryName, Integer subcatNameParamId, Integer projectId, Integer categoryId);
	/**
	 * Argument order is project first, then the id list, the reverse of
	 * getSubCategoryNameBySubCategoryIds.
	 */
	List<SdSubcategorymaster> getSdSubcategoryBysubCategoryIdsAndProjectId(Integer project,List<Integer> subCategoryIds);
	
}
