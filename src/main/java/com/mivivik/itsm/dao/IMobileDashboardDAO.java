/*
 * Extends the generic Hibernate repository for MobileDashboard, listing dashboards for a project
 * id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.MobileDashboard;

import java.util.List;

public interface IMobileDashboardDAO extends IGenericHibernateRepository<MobileDashboard,Integer> {

    List<MobileDashboard> getMobileDashboardByProjectId(Integer projectId);

}
