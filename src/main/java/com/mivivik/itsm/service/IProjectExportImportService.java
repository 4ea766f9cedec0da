package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyRequestDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectsCopyImportResponce;

/**
 * The Interface IProjectExportImportService.
 */
public interface IProjectExportImportService {

  /**
   * Exports a project.
   *
   * @param copyRequestDTO the copy request
   * @return the export response
   * @throws DomainException
   * @throws ValidationException
   */
  public ProjectCopyExportResponce exportProject(ProjectCopyRequestDTO copyRequestDTO)
      throws DomainException, ValidationException;

  /**
   * Imports a project.
   *
   * @param exportResponce the export response
   * @return the import response
   * @throws DomainException
   * @throws ValidationException
   */
  public ProjectsCopyImportResponce importProject(ProjectCopyExportResponce exportResponce)
      throws DomainException, ValidationException;
  
  
  /**
   * Exports a project for a tenant.
   *
   * @param tenantId the tenant id
   * @param exportResponce the export response
   * @throws DomainException
   * @throws ValidationException
   */
  public void exportProject(Integer tenantId,ProjectCopyExportResponce exportResponce)
	      throws DomainException, ValidationException;
}
