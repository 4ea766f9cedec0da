package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;

/**
 * The Interface IGenericProcedureCallService.
 */
public interface IGenericProcedureCallService {

  /**
   * Imports the reports.
   *
   * @param exportRequest the export request
   * @return the result of the import
   */
  boolean importReports(ProjectExportRequestDTO exportRequest)
      throws DomainException, ValidationException;

  /**
   * Imports the custom inbuilt widgets.
   *
   * @param exportRequest the export request
   * @return the result of the import
   */
  boolean importCustomInbuiltWidgets(ProjectExportRequestDTO exportRequest) throws DomainException, ValidationException;
}
