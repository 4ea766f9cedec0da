package com.mivivik.itsm.service;

import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;

/**
 * The Interface IMacroService.
 */
public interface IMacroService {

  /**
   * Gets the macro master by id.
   *
   * @param macroId the macro id
   * @return the macro master
   */
  public MacromasterDTO geMacromasterDTOById(Integer macroId);

  /**
   * Gets the macro master by id from the cache.
   *
   * @param macroId the macro id
   * @return the macro master
   */
  MacromasterDTO geMacromasterDTOByIdFromCache(Integer macroId);

  /**
   * Exports the asset creation macro image.
   *
   * @param exportRequestDTO the export request
   */
  public void exportAssetCreationMacroImage(ProjectExportRequestDTO exportRequestDTO);

  /**
   * Replaces the macro attachment files for the export request under the given tenant and returns
   * the updated export request.
   */
  public ProjectExportRequestDTO replaceAndUpdateMacroAttchmentFiles(ProjectExportRequestDTO exportRequestDTO, TenantDTO tenant);
}
