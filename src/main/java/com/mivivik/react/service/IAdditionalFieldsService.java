/*
 * Declares two lookups that take the same additional-params request body: one returns form field
 * definitions and the other returns field values, and both may throw domain or validation
 * exceptions.
 */
package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.react.dto.AdditionalParamsRequestBodyDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.FormFieldsDTO;

import java.util.List;

public interface IAdditionalFieldsService {

	List<FormFieldsDTO> getAdditionalParams(AdditionalParamsRequestBodyDTO additionalParamsRequestBodyDTO)
			throws DomainException, ValidationException;

	List<FieldValuesDTO> getAdditionalFieldValues(AdditionalParamsRequestBodyDTO requestBody)
			throws DomainException, ValidationException;

}
