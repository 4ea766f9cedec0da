package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.user.UserDetailsDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;

import java.util.List;

/**
 * Project lookups made on behalf of a user.
 */
public interface IUserProjectService {
	/**
	 * Get all the projects for the user
	 * 
	 * @param userId
	 * @throws DomainException
	 * @throws ValidationException
	 */
	public List<ProjectMinDTO> getAllUsersProjects(Integer userId) throws DomainException, ValidationException;

	/**
	 * Get the user details for the given project
	 * 
	 * @param userId
	 * @param projectId
	 * @throws DomainException
	 * @throws ValidationException
	 */
	public UserDetailsDTO getUser(Integer userId, Integer projectId) throws DomainException, ValidationException;
}
