/*
 * Defines SdDashboardViewer access on the generic repository, adding one list lookup by project
 * id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdDashboardViewer;

import java.util.List;

public interface ISdDashboardViewerDAO extends IGenericHibernateRepository<SdDashboardViewer, Integer> {

    List<SdDashboardViewer> getSdDashboardViewerByProjectId(Integer projectId);
}
