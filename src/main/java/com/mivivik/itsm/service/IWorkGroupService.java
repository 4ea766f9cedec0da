/*
 * Declares the service contract for workgroups: lookups by id, name, type or workgroup id, a
 * duplicate-name check, a paged and sorted listing per project, and selection of a default
 * workgroup for a ticket. Every method declares DomainException and ValidationException.
 */
package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;

import java.util.List;

public interface IWorkGroupService {
	public SdWorkgroupMasterDTO getWorkgroupById(Integer workGroupId, Integer projectId) throws DomainException, ValidationException;

	public SdWorkgroupMasterDTO getWorkgroupByName(String name, Integer projectId) throws DomainException, ValidationException;

	/**
	 * Takes the TicketDTO, two boolean flags and an SdServiceReqMaster entity named
	 * oldserviceReqMasterVal, and returns one SdWorkgroupMasterDTO.
	 */
	public SdWorkgroupMasterDTO getDefaultWorkGroup(TicketDTO sdRequestTransactionDTO, boolean isnewTicket, boolean isWolkFlow, SdServiceReqMaster oldserviceReqMasterVal)
			throws DomainException, ValidationException;

	public Integer checkDuplicateWorkgroupName(String workGroupName, Integer projectId) throws DomainException, ValidationException;

	public List<SdWorkgroupMasterDTO> getSdWorkgroupMasterByProjectId(Integer projectId, Integer pageNumber, Integer pageSize, String sortField, String sortOrder)
			throws DomainException, ValidationException;

	/**
	 * type is a primitive int, and the result is the SdWorkgroupdetails entity rather than a DTO.
	 */
	public SdWorkgroupdetails getWorkGroupValueByType(int type, Integer projectId) throws DomainException, ValidationException;

	public SdWorkgroupmaster getSdWorkgroupMasterByWorkgroupID(Integer workgroupId) throws DomainException, ValidationException;
}
