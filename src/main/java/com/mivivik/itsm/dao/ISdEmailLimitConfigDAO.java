/*
 * Defines SdEmailLimitConfig access on the generic repository, adding one list lookup by project
 * id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdEmailLimitConfig;

import java.util.List;

public interface ISdEmailLimitConfigDAO extends IGenericHibernateRepository<SdEmailLimitConfig, Integer> {

    List<SdEmailLimitConfig> getSdEmailLimitConfiglimitByProjectId(Integer projectId);
}
