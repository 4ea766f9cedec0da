/*
 * Contract for taking a dashboard out as a DashboardCopyDTO and bringing one back in against a
 * project export request.
 */
package com.mivivik.modulecopy.dashboardcopy.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardImportRequestDTO;

public interface IDashboardExportImportService {

	public DashboardCopyDTO exportDashboard(DashboardCopyRequestDTO dashboardCopyModuleExportRequestDTO)throws DomainException, ValidationException;



    /**
     * Takes the import payload together with a project export request and reports its outcome as a
     * String.
     */
    String importDashboard(DashboardImportRequestDTO dashboardImportDTO, ProjectExportRequestDTO projectExportDTO) throws DomainException, ValidationException;
}
