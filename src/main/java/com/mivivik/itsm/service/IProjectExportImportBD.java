package com.mivivik.itsm.service;

import com.mivivik.itsm.dto.projectcopy.ProjectCopyRequestDTO;

/**
 * The Interface IProjectExportImportBD.
 */
public interface IProjectExportImportBD {

  /**
   * Exports a project.
   *
   * @param copyRequestDTO the copy request
   */
  public void exportProject(ProjectCopyRequestDTO copyRequestDTO);
  
  /**
   * Imports a project. It takes no arguments, so its input must come from state held outside this
   * call.
   */
  public void importProject();
}
