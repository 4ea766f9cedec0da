/*
 * Declares a single user search operation.
 */
package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.user.UserListDTO;
import com.mivivik.itsm.dto.user.UserSearchDTO;

/**
 * Searches active users page by page.
 */
public interface IUserSearchService {

	/**
	 * Answers one page of matches as a UserListDTO for the given criteria.
	 */
	UserListDTO search(UserSearchDTO search) throws DomainException, ValidationException;
}
