/*
 * Declares the service contract for state category records of a project: a paged and sorted
 * listing, a duplicate-name check, a lookup by id and project, separate saves for name,
 * description and color, a name update and a delete. The four int-returning save and update calls
 * and the delete declare no checked exceptions.
 */
package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdStatecategoryMasterDTO;

import java.util.List;

public interface IStateCategoryService {
	public List<SdStatecategoryMasterDTO> getSdStateCategoryByProjectId(Integer projectId, Integer pageNumber, Integer pageSize,
			String sortField, String sortOrder) throws DomainException, ValidationException;

	public Integer checkDuplicateStateCategoryName(String stateCategoryName, Integer projectId, Integer stateCategoryId) throws DomainException, ValidationException;

	/**
	 * Each save or update call takes the whole DTO and returns an int.
	 */
	public int saveStateCategoryName(SdStatecategoryMasterDTO stateCategoryMasterDTO);

	public int updateStateCategoryName(SdStatecategoryMasterDTO stateCategoryMasterDTO);

	public int saveStateCategoryDescription(SdStatecategoryMasterDTO stateCategoryMasterDTO);

	public SdStatecategoryMasterDTO getStateCategoryById(Integer stateCategoryId, Integer projectId) throws DomainException, ValidationException;

	public int saveStateCategoryColor(SdStatecategoryMasterDTO stateCategoryMasterDTO); 

	public void deleteSdStatecategoryMaster(Integer stateCategoryId);
}
