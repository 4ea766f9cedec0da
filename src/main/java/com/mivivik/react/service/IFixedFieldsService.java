package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.react.dto.CustomScriptDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.FixedFieldsResponseDTO;
import com.mivivik.react.dto.FormFieldsDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;

import java.util.List;
import java.util.Map;

/**
 * Resolves fixed ticket fields, their dependent values and validation, scoped by the project and
 * user in the request body.
 */
public interface IFixedFieldsService {

	/**
	 * Returns only the fixed fields the caller may access, not every configured field.
	 */
	List<FixedFieldsResponseDTO> getAccessibleFixedFields(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param requestBodyDTO
	 * @return FormFieldsDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	FormFieldsDTO getCategory(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param requestBodyDTO
	 * @return FormFieldsDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	FormFieldsDTO getSubCategoryForSelectedCategory(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param requestBodyDTO
	 * @return FormFieldsDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	FormFieldsDTO getDerivedField(ReactRequestBodyDTO requestBodyDTO, Integer fixedFieldId)
			throws DomainException, ValidationException;

	/**
	 * @param requestBodyDTO
	 * @return List<FormFieldsDTO>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<FormFieldsDTO> getUIPForService(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param requestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	TicketDTO validateAndGetTicketDTO(ReactRequestBodyDTO requestBodyDTO, ProjectDTO projectDTO)
			throws DomainException, ValidationException;

	/**
	 * @param requestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	FormFieldsDTO getImpactedCI(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param args
	 * @return List<FieldValuesDTO>
	 */
	List<FieldValuesDTO> getWorkGroupValues(Object... args);

	/**
	 * @param requestBodyDTO
	 * @return List<Map<String, Object>>
	 * @throws ValidationException 
	 * @throws DomainException 
	 */
	List<Map<String, Object>> getMultiApprovalData(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException;

	/**
	 * The result is an untyped array, so callers must know the position and type of each element.
	 */
	Object[] getFieldMetadata(List<SdFixedfiledsPermissionsDTO> sdFixedfiledsPermissionsDTOs,
			List<Integer> additionalFieldsViewValues, Integer ticketId);

	/**
	 * Looks up the custom validation script attached to one field of the given project.
	 */
	CustomScriptDTO getValidationScriptForField(ProjectDTO projectDTO, Integer fieldId);

}
