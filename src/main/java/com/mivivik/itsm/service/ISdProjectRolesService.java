package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdProjectRolesDTO;

import java.util.List;

/**
 * The Interface ISdProjectRolesService.
 */
public interface ISdProjectRolesService {

  /**
   * Saves the given project role.
   */
  void saveSdProjectRole(SdProjectRolesDTO sdProjectRolesDTO)
      throws DomainException, ValidationException;

  /**
   * Check is duplicate role.
   *
   * @param roleName the role name
   * @param projectId the project id
   * @return the integer
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  public Integer checkIsDuplicateRole(String roleName, Integer projectId)
      throws DomainException, ValidationException;

  /**
   * Gets the project roles.
   *
   * @param projectId the project id
   * @return the project roles
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  public List<SdProjectRolesDTO> getProjectRoles(Integer projectId) throws DomainException, ValidationException;
  
  /**
   * Gets the roles the given user holds within the given project.
   */
  public List<SdProjectRolesDTO> getProjectRolesForUser(Integer userId, Integer projectId) throws DomainException, ValidationException;

  /**
   * Gets the role name for the given role id. Unlike getRoleNameByRoleId, this takes a boxed id
   * and declares no checked exceptions.
   */
  public String getRoleNameForID(Integer roleID);

  /**
   * Gets all Role Name(s) for a particular project id.
   *
   * @param projectId the project id
   * @param count the count
   * @param offset the offset
   * @param orderBy the order by
   * @param orderType the order type
   * @return the project roles
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  public List<SdProjectRolesDTO> getProjectRoles(Integer projectId, Integer count, Integer offset, String orderBy, String orderType) throws DomainException, ValidationException;
  
  /**
   * Gets the default role id.
   *
   * @param projectId the project id
   * @return the default role id
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  public Integer getDefaultRoleId(int projectId) throws DomainException, ValidationException;
  
  /**
   * Gets the role name by role id.
   *
   * @param roleId the role id
   * @return the role name by role id
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  public String getRoleNameByRoleId(int roleId) throws DomainException, ValidationException;
  
  /**
   * Gets roles for the given role id. The method name mentions role names, but the only argument
   * is a single role id.
   */
  List<SdProjectRolesDTO> getRolesByRolesNames(Integer roleId);

  /**
   * Get all Role(s) name for a particular Workgroup ID.
   *
   * @param workgroupId
   *            the Id of the Workgroup
   * @return the role name by wrokgroup id
   * @throws DomainException
   *             the domain exception
   * @throws ValidationException
   *             the validation exception
   */
  List<SdProjectRolesDTO> getRolesNameByWorkgroupId(int workgroupId) throws DomainException,
      ValidationException;
  
 /**
   * Method to get all Role(s) name for a particular list of Role(s) Id.
   *
   * @param roleIds the role ids
   * @return the role name by role ids
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  List<SdProjectRolesDTO> getRoleListByRole(List<Integer> roleIds) throws DomainException,
      ValidationException;
  
 /**
  * Method to get List of Role(s) for a particular list of Role(s) Id.
  *
  * @param roleIds the role ids
  * @param projectId the project id
  * @return the roles name by role ids
  * @throws DomainException the domain exception
  * @throws ValidationException the validation exception
  */
 List<SdProjectRolesDTO> getRolesNameByRoleIds(List<Integer> roleIds, Integer projectId)
      throws DomainException, ValidationException; 
  
}
