/*
 * Imports the templates, integration configs, RPA processes and RPA events of one copied project
 * into the target project held by ProjectExportRequestDTO, recording results in
 * ProjectCopyImportResponce. importRpaEvent relies on the process map that importRpaProcess leaves
 * in the request, so the two run in that order.
 */
package com.mivivik.itsm.modulecopy.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyImportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;

public interface ImportTemplateAndRpaService {

	void importTemplateAndIntegrationConfig(ProjectExportRequestDTO req, ProjectCopyExportResponce request,
			ProjectCopyImportResponce pResponce) throws DomainException, ValidationException;

	void importRpaProcess(ProjectExportRequestDTO req, ProjectCopyExportResponce request,
			ProjectCopyImportResponce pResponce) throws DomainException, ValidationException;

	void importRpaEvent(ProjectExportRequestDTO req) throws DomainException, ValidationException;

}
