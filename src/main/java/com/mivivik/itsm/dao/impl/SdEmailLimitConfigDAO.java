/*
 * Returns the email-limit configuration rows of one project through an HQL lookup on projectId,
 * using the inherited hibernateDaoOperations.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdEmailLimitConfigDAO;
import com.mivivik.itsm.model.SdEmailLimitConfig;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdEmailLimitConfigDAO extends GenericHibernateRepository<SdEmailLimitConfig, Integer> implements ISdEmailLimitConfigDAO {

    @Override
    public List<SdEmailLimitConfig> getSdEmailLimitConfiglimitByProjectId(Integer projectId) {
        List<SdEmailLimitConfig> sdEmailLimitConfig;
        String query = " from SdEmailLimitConfig where projectId = :projectId ";

        String[] paramNames = new String[] {"projectId"};
        Object[] values = new Object[] {projectId};
        // Every matching row is returned as a list rather than a single config, so callers choose
        // which entry applies when a project has several.
        sdEmailLimitConfig = hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdEmailLimitConfig.class);
        return sdEmailLimitConfig;
    }
    
}
