/*
 * Defines SdIntegrationLog access, adding nothing beyond the inherited generic repository
 * operations.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdIntegrationLog;

public interface ISdIntegrationLogDAO extends IGenericHibernateRepository<SdIntegrationLog, Integer> {

	
   
}
