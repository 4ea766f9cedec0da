/*
 * Reads integration configurations and saves integration log entries through two DAOs, each call
 * running in its own Spring transaction.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdIntegrationConfigDAO;
import com.mivivik.itsm.dao.ISdIntegrationLogDAO;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;
import com.mivivik.itsm.dto.integration.SdIntegrationLogDTO;
import com.mivivik.itsm.model.SdIntegrationConfig;
import com.mivivik.itsm.service.integration.IntegrationService;
import com.mivivik.util.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class IntegrationServiceImpl implements IntegrationService {

	@Autowired
	private ISdIntegrationConfigDAO integrationConfigDAO;
	
	@Autowired
	private ISdIntegrationLogDAO integrationLogDAO;
		
	@Override
	@Transactional(readOnly=true)
	public SdIntegrationConfigDTO getIntegrationConfig(Integer configId) throws DomainException, ValidationException{
		// The id is checked before the DAO lookup, so the DAO never receives a null id.
		Validate.notNull(configId, "Config id cant be null");
		SdIntegrationConfig config = integrationConfigDAO.get(configId);
		// An id with no stored configuration is rejected, and the id is put into the message.
		Validate.notNull(config, "Invalid Config id %s ",configId);
		return new SdIntegrationConfigDTO(config);		
	}

	@Override
	@Transactional
	public void saveIntegrationLog(SdIntegrationLogDTO log) throws DomainException, ValidationException {
		// A bare config holding only the id serves as the log's reference, so the config is not
		// loaded or checked here.
		SdIntegrationConfig config = new SdIntegrationConfig();	
		config.setId(log.getSdIntegrationConfigId());
		integrationLogDAO.save(log.getSdIntegrationLog(config));
	}

	
	
	
}
