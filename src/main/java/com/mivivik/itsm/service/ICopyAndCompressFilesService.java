package com.mivivik.itsm.service;

import com.mivivik.itsm.dto.CreateDirectoriesDTO;

/**
 * The interface Copy and compress files service.
 */
public interface ICopyAndCompressFilesService {

  /**
   * Create module copy directories.
   *
   * @param directoriesDTO the directories dto
   * @param moduleName the module name
   */
  public void createModuleCopyDirectories(CreateDirectoriesDTO directoriesDTO,String moduleName);
  
  /**
   * Gets the path of the destination directory that module copies are written to.
   */
  public String getDestinationDirectoryPath();
  
}
