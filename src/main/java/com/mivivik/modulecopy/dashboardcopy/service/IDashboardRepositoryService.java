/*
 * Contract for reading and replacing dashboard repository rows during export.
 */
package com.mivivik.modulecopy.dashboardcopy.service;

import com.pririnia.dashboard.model.Dashboardrepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardrepositoryDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardExportRequestDTO;

import java.util.List;

public interface IDashboardRepositoryService {

	/**
	 * Declares only DomainException; it is the one method here that leaves out
	 * ValidationException.
	 */
	public List<Dashboardrepository> getDashboardRepositoryList(List<Dashboardrepository> dashboardrepositoryList,
			DashboardExportRequestDTO dashboardExportRequestDTO) throws DomainException;

	/**
	 * The caller passes in the DAO to use instead of the service having it injected.
	 */
	public DashboardExportRequestDTO replaceAndUpdateDashboardRepository(DashboardExportRequestDTO dto,
			IDashboardrepositoryDAO dashboardrepositoryDAObj) throws DomainException, ValidationException;
}
