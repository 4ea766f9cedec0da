package com.mivivik.itsm.service.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.HqlParmsDTO;
import com.mivivik.itsm.dto.TicketMinDTO;
import com.mivivik.itsm.dto.TicketSearchDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;

import java.util.List;

public interface CustomSort {

	/**
	 * Sorts already loaded tickets in the given order ("asc" or "desc") by the named field.
	 */
	public List<TicketMinDTO> sort(List<TicketMinDTO> tickets, String sortOrder, String sortField)
			throws DomainException, ValidationException;

	/**
	 * Adds sort clauses to the HQL being built and returns it with its parameters.
	 */
	public HqlParmsDTO sort(StringBuilder hql, List<String> hqlCondition, List<Object> hqlParms, ProjectDTO project,
			TicketSearchDTO search) throws DomainException, ValidationException;

}
