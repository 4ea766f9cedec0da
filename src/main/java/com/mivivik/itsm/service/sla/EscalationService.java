/*
 * Declares the lookup of escalation entries for one SLA in a project, with failures raised as
 * domain or validation exceptions.
 */
package com.mivivik.itsm.service.sla;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.EscalationLookupDTO;

import java.util.List;

public interface EscalationService {

	public List<EscalationLookupDTO> getEscalations(Integer projectId, Integer slaid)
			throws DomainException, ValidationException;

}
