/*
 * Declares the service contract for subcategories. It covers save, two duplicate checks, lookups
 * by id, category, project, workgroup or id list, a paged and sorted listing, and a lookup and
 * delete of service-parameter details for a subcategory. Six of the reads return
 * SdSubCategoryMasterDTO lists. The others return a SubCategoryMinDTO, the SdSubcategorymaster
 * entity, or SdServiceParametersDetailsDTO rows.
 */
package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdServiceParametersDetailsDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.model.SdSubcategorymaster;

import java.util.List;

public interface ISubCategoryService {
	public void saveSdSubcategory(SdSubCategoryMasterDTO sdSubCategoryMasterDTO) throws DomainException, ValidationException;

	/**
	 * Takes no subcategory id, unlike checkDuplicateSubcategorys below.
	 */
	public Integer checkDuplicateSubcategory(String subCatName, Integer categoryId, Integer projectId) throws DomainException, ValidationException;

	public SubCategoryMinDTO getMinSubcategoryById(Integer subCategory, Integer projectId) throws DomainException, ValidationException;

	/**
	 * Declares no checked exceptions, as does getSdSubcategoryBySubCategoryIdAndProjectId.
	 */
	public List<SdSubCategoryMasterDTO> getSdSubcategorymasterByCategoryIdAndProjectId(Integer categoryId, Integer projectId);

	/**
	 * The parameter is a primitive int named serviceParameterDetailsId, so a null Integer argument
	 * fails on unboxing before the call.
	 */
	public List<SdSubCategoryMasterDTO> getSubCategoryNameByWorkgroupId(int serviceParameterDetailsId) throws DomainException, ValidationException;

	public List<SdSubCategoryMasterDTO> getSubCategoryListBySubCategory(List<Integer> subCategoryIdList) throws DomainException, ValidationException;

	/**
	 * The parameter named categoryId is a list of Integers, not a single id.
	 */
	public List<SdSubCategoryMasterDTO> getSubCategoryNameBySubCategoryIds(List<Integer> categoryId, Integer projectId) throws DomainException, ValidationException;

	public List<SdSubCategoryMasterDTO> getSdSubCategoryMasterByProjectId(Integer projectId, Integer pageNumber, Integer pageSize, String sortField, String sortOrder)
			throws DomainException, ValidationException;

	public List<SdServiceParametersDetailsDTO> getSdServiceIdBySubCategory(Integer subCategoryId, Integer projectId) throws DomainException, ValidationException;

	public SdSubcategorymaster getSdSubcategoryBySubCategoryIdAndProjectId(Integer subCategoryId, Integer projectId);

	/**
	 * subCategoryId is a primitive int here while projectId is boxed, so only projectId may be
	 * passed as null.
	 */
	public void deleteSdServiceParameterDetailsForSubCategory(int subCategoryId, Integer projectId) throws DomainException, ValidationException;

	/**
	 * Same as checkDuplicateSubcategory but with subCategoryId as a fourth parameter.
	 */
	public Integer checkDuplicateSubcategorys(String subCatName, Integer categoryId, Integer projectId, Integer subCategoryId) throws DomainException, ValidationException;

	/**
	 * Argument order is projectId first and then the id list, the reverse of the name order in
	 * getSdSubcategoryBySubCategoryIdAndProjectId.
	 */
	public List<SdSubCategoryMasterDTO> getSdSubcategoryBysubCategoryIdsAndProjectId(Integer projectId, List<Integer> subCategoryid) throws DomainException, ValidationException;

}
