package com.mivivik.itsm.service;

import com.mivivik.dto.DataSource;
import com.mivivik.dto.MinMetaData;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

/** The Interface IMinMetaDataService. */
public interface IMinMetaDataService {

	/**
	 * Gets the meta data.
	 *
	 * @param datasource the datasource
	 * @return the meta data
	 * @throws ValidationException the validation exception
	 * @throws DomainException     the domain exception
	 */
	public MinMetaData getMetaData(DataSource datasource) throws ValidationException, DomainException;

}
