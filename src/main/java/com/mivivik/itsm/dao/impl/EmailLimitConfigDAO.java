/*
 * Loads the whole EmailLimitConfig table and returns it either as entities or as DTOs. The DTO
 * method is built on the entity query, so both return the same rows.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IEmailLimitConfigDAO;
import com.mivivik.itsm.dto.EmailLimitConfigDTO;
import com.mivivik.itsm.model.EmailLimitConfig;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;

@Repository
public class EmailLimitConfigDAO extends GenericHibernateRepository<EmailLimitConfig, Integer> implements IEmailLimitConfigDAO {

	@Override
	public List<EmailLimitConfig> getEmailLimitConfig() {
		String query = " from EmailLimitConfig";
		// No filter is applied, so both parameter arrays are empty and every EmailLimitConfig row
		// is returned.
		String[] paramNames = new String[]{};
		Object[] values = new Object[]{};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, EmailLimitConfig.class);
	}

	@Override
	public List<EmailLimitConfigDTO> getEmailLimitConfigDTOList() {
		List<EmailLimitConfig> emailLimitConfigList = getEmailLimitConfig();
		// Each entity is converted with EmailLimitConfigDTO.fromModel and collected in query
		// order, giving one DTO for each row.
		return emailLimitConfigList.stream().map(EmailLimitConfigDTO::fromModel).collect(Collectors.toList());
	}

}
