package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.react.dto.ReactRequestBodyDTO;

import java.util.Map;

/**
 * Ticket updates triggered by macros: approvals, SLA violation reason, owner, service and
 * enclosure text.
 */
public interface IMacroOperationsService {

	/**
	 * @param requestBodyDTO
	 * @return Map<String, Object>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	Map<String, Object> updateMultiApprovalStatus(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException;

	/**
	 * @param requestBodyDTO
	 * @return String
	 * @throws DomainException
	 * @throws ValidationException
	 */
	String updateMultiApprovalManager(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @return String
	 * @throws DomainException
	 * @throws ValidationException
	 */
	String updateSlaViolationReason(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @return String
	 * @throws DomainException
	 * @throws ValidationException
	 */
	String updateOwner(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;
	
	/**
	 * @param reactRequestBodyDTO
	 * @return Map<String, Object>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	Map<String, Object> replaceEnclosureMacros(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	String updateService(ReactRequestBodyDTO reactRequestBodyDTO) throws DomainException, ValidationException;

}
