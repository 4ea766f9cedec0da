/*
 * Declares a Spring repository for DashboardsMetadataMapping with Integer keys that adds no
 * queries and relies entirely on the inherited generic repository.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.DashboardsMetadataMapping;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardMetadataMappingDAO;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardMetadataMappingDAO extends GenericHibernateRepository<DashboardsMetadataMapping, Integer> implements IDashboardMetadataMappingDAO {

}
