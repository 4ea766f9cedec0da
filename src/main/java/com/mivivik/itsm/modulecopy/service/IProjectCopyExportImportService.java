/*
 * Declares the two copy round trips: exportProject produces a ProjectCopyExportResponce that
 * importProject takes back as its input, and exportWidgets produces a DashboardCopyExportResponce
 * that importWidgets consumes. Each call may fail with DomainException or ValidationException.
 */
package com.mivivik.itsm.modulecopy.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.DashboardCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyRequestDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectsCopyImportResponce;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyRequestDTO;

public interface IProjectCopyExportImportService {

	ProjectCopyExportResponce exportProject(ProjectCopyRequestDTO request) throws DomainException, ValidationException;

	ProjectsCopyImportResponce importProject(ProjectCopyExportResponce dto)  throws DomainException, ValidationException ;

	DashboardCopyExportResponce exportWidgets(DashboardCopyRequestDTO request) throws DomainException, ValidationException;

	/**
	 * Returns the status text of the dashboard import, not a response object.
	 */
	String importWidgets(DashboardCopyExportResponce request) throws DomainException, ValidationException ;

}
