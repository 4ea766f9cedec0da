package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.model.SdDependentMaster;

import java.util.List;

/**
 * The Interface IDependentMasterServcie.
 */
public interface IDependentMasterServcie {
	/**
	 * Gets the dependent master for the given dependent id within the given project.
	 */
	public SdDependentMasterDTO getDependentMasterById(int dependentId, int ProjectId)throws DomainException,ValidationException;
	
	/**
	 * Gets the dependent master with the given name within the given project.
	 */
	public SdDependentMasterDTO getDependentMasterByName(String name, int projectId)throws DomainException,ValidationException;
	
	/**
	 * Save or update the record in the table SdDependentField.
	 *
	 * @param sdDependentFieldDTO the sd dependent field DTO
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public void saveSdDependentField(SdDependentMasterDTO sdDependentFieldDTO) throws DomainException,ValidationException;
	
	/**
	 * Check duplicate derived field.
	 *
	 * @param sdDependentName the sd dependent name
	 * @param projectId the project id
	 * @param fieldType the field type
	 * @param workGroupId the work group id
	 * @return the integer
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public Integer checkDuplicateDerivedField(String sdDependentName, Integer projectId, byte fieldType,Integer workGroupId)throws DomainException,ValidationException;
	
	/**
	 * get All getDerivedFiledName(s) for a particular workgroup id.
	 *
	 * @param workgroupId the workgroup id
	 * @param projectId the project id
	 * @return the derived field name by workgroup id
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdDependentMasterDTO> getDerivedFieldNameByWorkgroupId(Integer workgroupId, Integer projectId)
			throws DomainException,ValidationException;

	/**
	 * method to get all Dependents for a particular list of Dependent Id(s).
	 *
	 * @param dependentsIds the dependents ids
	 * @return the dependent list by dependents name
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdDependentMasterDTO> getDependentListByDependentIds(List<Integer> dependentsIds)
			throws DomainException,ValidationException;

	/**
	 * method to get all SDDependent field for a particular project Id For the grid Count to be displayed.
	 *
	 * @param projectId the project id
	 * @return the derived field by project id
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdDependentMasterDTO> getDerivedFieldByProjectId(Integer projectId,Integer count, Integer offset)
			throws DomainException,ValidationException;

	/**
	 * This method returns all SDDependent Field info for a particular Id(s).
	 *
	 * @param derivedFieldIds the derived field ids
	 * @return the derived field name by derived field ids
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdDependentMasterDTO> getDerivedFieldNameByDerivedFieldIds(List<Integer> derivedFieldIds)
			throws DomainException,ValidationException;

	/**
	 * Gets the dependent masters.
	 *
	 * @param workgroupId the workgroup id
	 * @return the dependent masters
	 * @throws DomainException the domain exception
	 */
	public List<SdDependentMasterDTO> getDependentMasters(byte workgroupId) throws DomainException,ValidationException;
	
	/**
	 * Gets the derived fields of a type, sorted by the given field and order.
	 *
	 * @param fieldType the field type
	 * @param projectId the project id
	 * @param rowCount the row count
	 * @param sortField the sort field
	 * @param sortOrder the sort order
	 * @return the derived fields
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdDependentMasterDTO> getDerivedFieldsByType(
			byte fieldType, Integer projectId,
			Integer rowCount, String sortField, String sortOrder)throws DomainException,
			ValidationException;
	
	/**
	 * Gets the derived field by id.
	 *
	 * @param dependentId the dependent id
	 * @return the derived field by id
	 */
	public SdDependentMaster getDerivedFieldById(Integer dependentId);
}
