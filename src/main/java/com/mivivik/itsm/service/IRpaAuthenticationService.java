package com.mivivik.itsm.service;

import com.mivivik.itsm.dto.RpaAuthenticationDTO;

/**
 * Reads a tenant's RPA registration (tenant id, keys, RPA URL).
 */
public interface IRpaAuthenticationService {

	/** The registration of the schema (tenant), or null when it is not registered. */
	RpaAuthenticationDTO getRpaAuthentication(String schemaName);
}
