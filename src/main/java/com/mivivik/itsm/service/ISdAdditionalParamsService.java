/*
 * Declares lookups of additional-parameter DTOs by project, by field id and by grid control id,
 * plus two setAttributeName variants; the lookups declare DomainException and ValidationException,
 * the setters declare none.
 */
package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;

import java.util.List;

public interface ISdAdditionalParamsService {

	public List<SdAdditionalparamsDTO> getAdditionalParmsByProjectId(Integer projectId) throws DomainException,ValidationException;
	
	public void setAttributeName(Integer projectId);
	
	public SdAdditionalparamsDTO getSdAdditionalparamsByFieldId(int fieldId,Integer projectId) throws DomainException,ValidationException;
	
	public List<SdAdditionalparamsDTO> getGridColumnsByGridControlId(int gridControlId,Integer projectId) throws DomainException,ValidationException;
	/**
	 * Overload of setAttributeName that takes no project id.
	 */
	public void setAttributeName();
}
