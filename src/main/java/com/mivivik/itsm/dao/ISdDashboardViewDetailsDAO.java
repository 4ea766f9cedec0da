/*
 * Defines SdDashboardViewDetails access on the generic repository, adding one list lookup by
 * dashboard viewer id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdDashboardViewDetails;

import java.util.List;

public interface ISdDashboardViewDetailsDAO extends IGenericHibernateRepository<SdDashboardViewDetails, Integer> {

    List<SdDashboardViewDetails> getSdDashboardViewerBySdDashboardViewerId(Integer DashboardViewerId);
}
