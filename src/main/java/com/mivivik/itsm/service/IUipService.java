/*
 * Declares the service contract for UIP master records. It covers lookups by id or name, paged
 * listings, detail lookups, deletion of details and master, a duplicate-name check, and lookups by
 * type. It also has SdPrioritymetricsDTO queries by type, urgency, impact or service.
 * getSdUipMasterByProjectId is overloaded: one form takes a uipTypeId and returns DTOs, the other
 * adds sort field and order and returns UipRecordDTO rows.
 */
package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdPrioritymetricsDTO;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.UipRecordDTO;
import com.mivivik.itsm.model.SdUipDetails;
import com.mivivik.itsm.model.SdUipMaster;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public interface IUipService {
	public SdUipMasterDTO getUIPById(Integer id, Integer projectId) throws DomainException, ValidationException;

	/**
	 * The third parameter uname is a primitive int, so a null Integer fails on unboxing.
	 */
	public SdUipMasterDTO getUIPByName(String uipName,Integer projectId,int uname) throws DomainException, ValidationException;

	/**
	 * Four-argument overload whose first parameter is named managerId.
	 */
	public List<SdUipMasterDTO> getSdUipMasterByProjectId(Integer managerId, Integer pageNumber, Integer pageSize,Integer uipTypeId) throws DomainException, ValidationException;

	public List<SdUipDetails> getUipDetailsBySdUipMaster(Integer uipId);

	/**
	 * deleteSdUIPDetails and deleteSdUIPMaster both take a uipId and declare no checked
	 * exceptions.
	 */
	public void deleteSdUIPDetails(Integer uipId);

	public void deleteSdUIPMaster(Integer uipId);

	public Integer checkDuplicateUIPName(String uipName, Integer projectId, Integer uipid,Integer typeId) throws DomainException, ValidationException;

	public List<SdUipMasterDTO> getUIPbyServiceId(int typeId, int uipTypeId, Integer proId) throws DomainException, ValidationException;
	
	public SdUipMaster getSdUipMasterByIdandType(int typeId, Integer projectId);
	
	public List<SdPrioritymetricsDTO> getSdPriorityMetricsForUrgencyAndImpact(Integer typeId, Integer urgencyId, Integer impactId) throws DomainException, ValidationException;
								
	public List<SdPrioritymetricsDTO> getSdPrioritymetricsByServiceId(Integer serviceId) throws DomainException, ValidationException;

	public List<SdPrioritymetricsDTO> getSdPrioritymetricsByUrgencyImpact(Integer urgencyId, Integer impactId) throws DomainException,ValidationException;	
	
	@Transactional(readOnly = true)
	public List<UipRecordDTO> getSdUipMasterByProjectId(Integer typeId, Integer pageNumber, Integer pageSize, Integer models, String sortField, String sortOrder)throws DomainException, ValidationException;
}
