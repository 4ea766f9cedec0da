package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.DashboardsMetadataMapping;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * 
 * @Purpose: interface for DashboardsMetadataMapping
 *
 */
public interface IDashboardMetadataMappingDAO extends IGenericHibernateRepository<DashboardsMetadataMapping, Integer> {

}
