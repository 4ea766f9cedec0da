package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.User;
import com.mivivik.ims.dto.UserSecurity;
import com.mivivik.itsm.dto.user.UserAdditionalFieldValuesDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.dto.user.UserDetailsDTO;

import java.util.List;

/**
 * Users (tables userdetails and usermgmt_master): look-ups for the ticket, asset and React
 * services, and the account operations of the user REST API. Look-ups answer null for an unknown
 * user; the API operations throw UserException with an HTTP status.
 */
public interface IUserService {

	User getUserDetails(String userName);

	/**
	 * Adds the user and returns the User the service gives back.
	 */
	User addUser(User user) throws DomainException, ValidationException;

	void updateUser(User user) throws DomainException, ValidationException;

	/**
	 * The user to delete is identified by user name.
	 */
	void deleteUser(String userName);

	/**
	 * clientIp is the caller's address and is passed along with the unlock.
	 */
	void unlockUserAccount(UserSecurity userSecurity, String clientIp);

	/**
	 * The password reset also receives the caller's address.
	 */
	void resetUserPassword(UserSecurity userSecurity, String clientIp);

	void updateQuestionDetails(UserSecurity userSecurity);

	/** The user with department, location, manager and additional fields. */
	UserDetailsDTO getUser(Integer userId) throws DomainException, ValidationException;

	/**
	 * Same as getUser(Integer), but the user is found by name.
	 */
	UserDetailsDTO getUser(String userName) throws DomainException, ValidationException;

	/** With details false only the user's own columns are filled. */
	UserDTO getUser(Integer userId, boolean details) throws DomainException, ValidationException;

	/**
	 * Same as getUser(Integer, boolean), but the user is found by name.
	 */
	UserDTO getUser(String userName, boolean details) throws DomainException, ValidationException;

	/** The user with the roles held in the project. */
	UserDetailsDTO getUser(Integer userId, Integer projectId) throws DomainException, ValidationException;

	/**
	 * Minimal user data by name; getUserMindetails does the same by id.
	 */
	UserDTO getUserMinDTO(String userName) throws DomainException, ValidationException;

	UserDTO getUserMindetails(Integer userId) throws DomainException, ValidationException;

	UserDTO getUserByEmailId(String emailAddress) throws DomainException, ValidationException;

	UserDTO getUserByMobileNo(String cellNo) throws DomainException, ValidationException;

	/**
	 * managerId is a primitive int, so it can never be null.
	 */
	UserDTO getManager(int managerId) throws DomainException, ValidationException;

	void setUserAdditionalField(UserDTO user) throws DomainException, ValidationException;

	List<UserAdditionalFieldValuesDTO> getUserAdditionalFieldValues(Integer userId)
			throws DomainException, ValidationException;
}
