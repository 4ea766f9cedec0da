/*
 * Declares three ticket-listing filter operations that all take the same React request body. They
 * fetch a filter profile DTO, list project filter values as field value DTOs, and set the default
 * filter profile, which returns a string.
 */
package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.react.dto.DefaultFilterProfileDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;

import java.util.List;

/**
 * Each of the three methods declares both DomainException and ValidationException, so any caller
 * must handle or propagate both.
 */
public interface ITicketListingService {

	/**
	 * @param reactRequestBodyDTO 
	 * @throws DomainException
	 * @throws ValidationException
	 */
	DefaultFilterProfileDTO getFilterProfiles(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<FieldValuesDTO> getProjectFilters(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	String setDefaultFilterProfile(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

}
