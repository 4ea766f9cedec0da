package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.react.dto.FormFieldsDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;

import java.util.List;
import java.util.Map;

/**
 * Operations behind the edit-request screen: enclosure fields, SLA information and the
 * add-enclosure page.
 */
public interface IEditRequestFieldService {
	
	/**
	 * @param requestBodyDTO
	 * @return List<FormFieldsDTO>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<FormFieldsDTO> getEditEnclosureFields(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException;
	
	/**
	 * @param requestBodyDTO
	 * @return List<Map<String, Object>>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<Map<String, Object>> getSlaInfo(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException;
	
	/**
	 * Unlike getSlaInfo, which returns a list of rows, this returns a single map for the request.
	 */
	Map<String, Object> getSlaData(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException;
	
	/**
	 * @param requestBodyDTO
	 * @return List<Map<String, Object>>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<Map<String, Object>> getEnclosureData(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param requestBodyDTO
	 * @return List<FormFieldsDTO>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<FormFieldsDTO> getAddEnclosurePageData(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException;

}
