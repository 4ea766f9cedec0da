/*
 * Defines SdDependentMaster access on the generic repository, centred on derived fields. It offers
 * lookups by project, module, workgroup, type and id lists, and per-field updates. Three tiered
 * queries return DerivedFieldMinDTO lists, and each level takes the category and subcategory plus
 * the derived-field ids chosen at every earlier level.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.model.SdDependentMaster;

import java.util.List;

public interface ISdDependentMasterDAO extends IGenericHibernateRepository<SdDependentMaster, Integer> {

	List<SdDependentMaster> getSdDependentMasterByProjectId(Integer projectId);

	/**
	 * Subcategory ids arrive as a String here, whereas the id-list lookups below take
	 * List<Integer>.
	 */
	List<DerivedFieldMinDTO> getDerivedField1BySubcategory(int categoryId, String subcategoryIds);

	List<DerivedFieldMinDTO> getDerivedField2BySubcategory(int categoryId, String subcategory_Id,
			String derivedfield1_ID);

	List<DerivedFieldMinDTO> getDerivedField3BySubcategory(int categoryId, String subcategory_Id,
			String derivedfield1_ID, String derivedfield2_ID);
	public Integer checkDuplicateDerivedField(String derivedFieldName,Integer projectId,byte derivedFieldType,Integer dependentId);
	public SdDependentMaster getByName(String name,int projectId);
	List<SdDependentMaster> getDependentMastersForModuleId(Integer moduleId);
	List<SdDependentMaster> getDerivedFieldNameByWorkgroupId(Integer workgroupId,Integer typeId);
	List<SdDependentMaster> getDependentListByDependentIds(List<Integer> DependentIDs);

	List<SdDependentMaster> getDerivedFieldByProjectId(Integer projectId,Integer subcategoryId,
			Integer derivedType);
	List<SdDependentMaster> getDerivedFieldNameByDerivedFieldIds(List<Integer> derivedFieldIds);
	 /**
	  * The derived type is a byte here and in getDerivedFieldsByType, but an Integer in
	  * getDerivedFieldByProjectId.
	  */
	 public List<SdDependentMaster> getDependentMasters(byte derivedType);
	 /**
	  * Takes a page size and sort property and order but no start index, unlike the other paged
	  * lookups here.
	  */
	 List<SdDependentMaster> getDerivedFieldsByType(byte type,Integer projectId,Integer maxRecords,String propertyName,String order);
	 SdDependentMaster getDerivedFieldById(Integer derivedFieldId);
	 void saveDerivedFieldStatus(int derivedFieldId, int i);
	 /**
	  * Both name updaters return the SdDependentMaster entity rather than void.
	  */
	 SdDependentMaster updateDerivedFieldShortName(Integer derivedFieldId, String shortName);
	 SdDependentMaster updateDerivedFieldName(Integer derivedFieldId, String derivedFieldName);
	 SdDependentMaster saveDependentMaster(
			 SdDependentMasterDTO dto);
}
