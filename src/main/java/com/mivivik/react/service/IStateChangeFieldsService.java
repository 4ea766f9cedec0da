package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.dto.UserFilterRequestBodyDTO;

import java.util.List;
import java.util.Map;

/**
 * Data for changing a ticket's state: the fields to fill in and the users who can be picked.
 */
public interface IStateChangeFieldsService {

	/**
	 * @param reactRequestBodyDTO
	 * @return List<Map<String, Object>>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<Map<String, Object>> getStateChangeFields(ReactRequestBodyDTO reactRequestBodyDTO)
	throws DomainException, ValidationException;
	
	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<Map<String, Object>> getUsersListForStateChange(UserFilterRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * @param reactRequestBodyDTO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<Map<String, Object>> getNearbyTechnicians(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

}
