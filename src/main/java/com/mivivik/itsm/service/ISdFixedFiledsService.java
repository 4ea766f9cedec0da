package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.itsm.mindto.FixedFiledsMinDTO;

import java.util.List;

/**
 * The Interface ISdFixedFiledsService.
 */
public interface ISdFixedFiledsService {

	/**
	 * Ge fixed filed min dt os.
	 *
	 * @param projectId the project id
	 * @return the list
	 * @throws DomainException the domain exception
	 */
	public List<FixedFiledsMinDTO> geFixedFiledsMinDTOs(Integer projectId) throws DomainException;
}
