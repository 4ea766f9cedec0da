package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.cache.ClientProjectCache;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;

import java.util.List;

/**
 * The Interface IClientProjectCacheService.
 */
public interface IClientProjectCacheService {

  /**
   * Gets the cache of a project.
   *
   * @param projectId the project id
   * @return the cache
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  ClientProjectCache getCache(Integer projectId) throws DomainException, ValidationException;

  /**
   * Gets the cached project.
   *
   * @param projectId the project id
   * @return the cached project
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  ProjectDTO getCacheProjectDTO(Integer projectId) throws DomainException, ValidationException;

  /**
   * Gets the cached project restricted to the given fields.
   *
   * @param projectId the project id
   * @param fieldNames the field names
   * @return the filtered project
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  ProjectDTO getCacheFilteredProjectDTO(Integer projectId, List<String> fieldNames)
      throws DomainException, ValidationException, IllegalAccessException;
}
