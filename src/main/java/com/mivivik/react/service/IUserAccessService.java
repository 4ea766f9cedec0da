package com.mivivik.react.service;

import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.dto.UserMinDTO;

import java.util.List;
import java.util.Map;

/**
 * Resolves a user's role and access values per project and feature.
 */
public interface IUserAccessService {

	/**
	 * @param projectId
	 * @param projectDTO
	 */
	Map<String, Integer> getAllUserAccessForProject(int projectId, ProjectDTO projectDTO);

	/**
	 * @param projectDTO
	 * @param userId 
	 */
	List<Integer> getProjectRoleIds(ProjectDTO projectDTO, Integer userId);

	/**
	 * @param projectDTO
	 * @param projectRoleId
	 * @param featureId
	 */
	Integer getAccessValue(ProjectDTO projectDTO, Integer projectRoleId, Integer featureId);
	
	/**
	 * @param roleId
	 */
	String getAccessTypes(Integer roleId);

	/**
	 * @param roles
	 * @param userId
	 */
	boolean isTechnician(List<SdProjectRoles> roles, Integer userId);

	/**
	 * @param reactRequestBodyDTO
	 * @return List<Map<String, Object>>
	 * @throws DomainException
	 * @throws ValidationException
	 */
	List<Map<String, Object>> getUserList(ReactRequestBodyDTO reactRequestBodyDTO)
			throws DomainException, ValidationException;

	/**
	 * Returns a reduced user view for the user identified in the request body.
	 */
	UserMinDTO getUserInfo(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException;

}
