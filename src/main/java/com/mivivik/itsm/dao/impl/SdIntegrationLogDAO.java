/*
 * Gives SdIntegrationLog entities a Spring repository that defines no queries of its own and only
 * inherits the generic Hibernate base operations.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdIntegrationLogDAO;
import com.mivivik.itsm.model.SdIntegrationLog;

import org.springframework.stereotype.Repository;

@Repository
public class SdIntegrationLogDAO extends GenericHibernateRepository<SdIntegrationLog, Integer>implements ISdIntegrationLogDAO{

}
