/*
 * Looks up the RPA authentication row for a schema name through the DAO in a read-only transaction
 * and wraps it in a DTO.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.itsm.dao.IRpaAuthenticationDAO;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.model.RpaAuthentication;
import com.mivivik.itsm.service.IRpaAuthenticationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reads a tenant's RPA registration from the rpa authentication table.
 */
@Service
public class RpaAuthenticationService implements IRpaAuthenticationService {

	@Autowired
	private IRpaAuthenticationDAO rpaAuthenticationDAO;

	@Override
	@Transactional(readOnly = true)
	public RpaAuthenticationDTO getRpaAuthentication(String schemaName) {
		RpaAuthentication auth = rpaAuthenticationDAO.getRpaAuthentication(schemaName);
		// A missing row gives null rather than an empty DTO, so callers must check for null.
		return auth == null ? null : new RpaAuthenticationDTO(auth);
	}
}
