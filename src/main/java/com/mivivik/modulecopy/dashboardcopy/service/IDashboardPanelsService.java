/*
 * Contract that fills panel data into a dashboard export request, taking an Integer list named
 * forOverWritePanelNames, and returns the request DTO.
 */
package com.mivivik.modulecopy.dashboardcopy.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardExportRequestDTO;

import java.util.List;

public interface IDashboardPanelsService {


	public DashboardExportRequestDTO getPanelsData(DashboardExportRequestDTO dashboardExportRequestDTO, List<Integer> forOverWritePanelNames)
            throws DomainException, ValidationException;
}
