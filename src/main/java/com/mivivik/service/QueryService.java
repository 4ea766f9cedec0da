package com.mivivik.service;

import com.mivivik.dto.Query;
import com.mivivik.dto.QueryResponseDTO;
import com.mivivik.exception.DomainException;

/**
 * The Interface QueryService.
 */

public interface QueryService {

	/**
	 * Query.
	 *
	 * @param query the query
	 * @return the query response DTO
	 * @throws DomainException the domain exception
	 */
	QueryResponseDTO query(Query query) throws DomainException;
	
	
	/**
	 * Query unique result.
	 *
	 * @param query the query
	 * @return the query response DTO
	 * @throws DomainException the domain exception
	 */
	QueryResponseDTO queryUniqueResult(Query query) throws DomainException;
	
	
	/**
	 * Query create update.
	 *
	 * @param query the query
	 * @return the query response DTO
	 * @throws DomainException the domain exception
	 */
	QueryResponseDTO queryCreateUpdate(Query query) throws DomainException;
}
