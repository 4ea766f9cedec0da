/*
 * Declares a validation pass that returns a String-keyed map and a breach update that takes such a
 * map. Both may throw domain, validation or date parse exceptions.
 */
package com.mivivik.itsm.sla.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.text.ParseException;
import java.util.Map;

public interface SLAValidationService {
	public Map<String, Object> validateSLA() throws DomainException, ValidationException, ParseException;
	
	public void updateSlaEscalationBreach(Map<String, Object> clientAggregestorMap)
			throws DomainException, ValidationException, ParseException;
}
