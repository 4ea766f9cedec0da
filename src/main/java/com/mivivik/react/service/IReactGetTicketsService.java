/*
 * Declares retrieval of a list of minimal ticket detail responses for one React request body.
 * Problems are reported as domain or validation exceptions, not as an empty or null list.
 */
package com.mivivik.react.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.react.dto.MinTicketDetailsResponse;
import com.mivivik.react.dto.ReactRequestBodyDTO;

import java.util.List;

public interface IReactGetTicketsService {

	/**
	 * @param reactRequestBodyDTO
	 * @return List<MinTicketDetailsResponse>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<MinTicketDetailsResponse> getTicketDetails(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

}
