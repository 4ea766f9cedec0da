/*
 * Extends the generic Hibernate repository for EmailLimitConfig, offering the configuration both
 * as an entity list and as a list of EmailLimitConfigDTO.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.EmailLimitConfigDTO;
import com.mivivik.itsm.model.EmailLimitConfig;

import java.util.List;

public interface IEmailLimitConfigDAO extends IGenericHibernateRepository<EmailLimitConfig, Integer> {
    public List<EmailLimitConfig> getEmailLimitConfig();

    public List<EmailLimitConfigDTO> getEmailLimitConfigDTOList();
}
