/*
 * Manages users across two linked rows: a UserDetails login row and a UserMgmtMaster profile row
 * found by its user id. Name lookups go through getUserDetailsByName, which skips deleted rows,
 * and findUserDetails turns a miss into a 404 UserException; add, update, delete and the
 * security-question flows all start there. Unlock and reset first pass checkSecurityAnswer, which
 * builds the login module's credentials model, then branch on its domain id. toDTO loads the
 * profile row and, when details are asked for, also the department, location, manager and
 * additional fields.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.dao.IUserquestiondetailsRepositry;
import com.mivivik.errorcode.UserErrorCode;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.UserException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.User;
import com.mivivik.ims.dto.UserSecurity;
import com.mivivik.ims.model.Userquestiondetails;
import com.mivivik.itsm.dao.IUserDetailsDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.dto.user.UserAdditionalFieldValuesDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.dto.user.UserDetailsDTO;
import com.mivivik.itsm.model.UserAdditionalfieldvalues;
import com.mivivik.itsm.service.IDepartmentMasterService;
import com.mivivik.itsm.service.ILocationService;
import com.mivivik.itsm.service.IUserProjectService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.user.util.SapphireUserImportUtil;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.pririnia.license.License;
import com.pririnia.login.model.UserCredentialsModel;
import com.pririnia.security.encryption.EncryptionUtil;
import com.pririnia.tkd.dao.UserManagementDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Users (userdetails + usermgmt_master). Status 0 is an active user and 2 a deleted one. Unlock and
 * password reset check the user's security answer, then go through the login module's
 * UserManagementDAO as the login page does: directly for local users, over LDAP for directory
 * (domain) users. Adding a user counts against the licensed users (License, field 8; -2 =
 * unlimited).
 */
@Service
public class UserService implements IUserService {

	private static final Logger logger = LoggerFactory.getLogger(UserService.class);

	/**
	 * Lookups here exclude only status 2, so any status other than 2 still counts as an existing
	 * user.
	 */
	private static final int ACTIVE = 0;
	private static final int DELETED = 2;
	/**
	 * The LDAP calls return a message rather than a flag; success is a match with these texts
	 * after trimming, ignoring case.
	 */
	private static final String AD_UNLOCKED = "Account is Unlocked successfully.";
	private static final String AD_PASSWORD_RESET = "Password is reset successfully.";

	@Autowired
	private IUserDetailsDAO userDetailsDAO;

	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDAO;

	@Autowired
	private IDepartmentMasterService departmentService;

	@Autowired
	private ILocationService locationService;

	/**
	 * Injected as a lazy proxy; the real bean is looked up on first use in getUser(userId,
	 * projectId).
	 */
	@Lazy
	@Autowired
	private IUserProjectService userProjectService;

	@Autowired
	private IUserquestiondetailsRepositry userquestiondetailsRepositry;

	@Autowired
	private UserManagementDAO userManagementDAO;

	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	private IHibernateRepositoryOperations hibernateDaoOperations;

	@Override
	@Transactional(readOnly = true)
	public User getUserDetails(String userName) {
		UserDetails ud = findUserDetails(userName);
		return new User(ud, userMgmtMasterDAO.getUserMgmtMasterByUserDetailsId(ud.getUserId()));
	}

	@Override
	@Transactional
	public User addUser(User user) throws DomainException, ValidationException {
		if (user.getUserName() == null || user.getUserName().trim().isEmpty()) {
			throw new UserException(HttpStatus.BAD_REQUEST, UserErrorCode.USER_NAME_REQUIRED, "User name is required");
		}
		// Checked on the trimmed name. Deleted users are not found, so the name of a deleted user
		// can be added again.
		if (getUserDetailsByName(user.getUserName().trim()) != null) {
			throw new UserException(HttpStatus.CONFLICT, UserErrorCode.USER_EXISTS,
					"User " + user.getUserName() + " already exists");
		}
		// Field 8 of the license gives the licensed user count. A missing or non-numeric value
		// becomes 0, which rejects every add, and -2 skips the check.
		int licensedUsers = NumberUtils.toInt(License.getLicenseInfo(SapphireUserImportUtil.consolePath, 8), 0);
		Long activeUsers = hibernateDaoOperations.findByNamedParamUniqueResult(
				"select count(userId) from UserDetails where userStatus = :status and deletionAllowed = 0",
				new String[] { "status" }, new Object[] { ACTIVE }, Long.class);
		// Only active users with deletionAllowed 0 are counted. Example: 50 licensed and 50
		// counted gives 50 >= 50, so the add fails with 507.
		if (licensedUsers != -2 && activeUsers >= licensedUsers) {
			throw new UserException(HttpStatus.INSUFFICIENT_STORAGE, UserErrorCode.LICENSE_EXCEEDED,
					"License exceeded maximum number of users");
		}
		UserDetails ud = new UserDetails();
		ud.setUserName(user.getUserName().trim());
		// When no password is given, the hash of a random UUID is stored.
		ud.setPassword(EncryptionUtil.getHashedPassword(user.getPassword() != null ? user.getPassword() : UUID.randomUUID().toString()));
		ud.setUserStatus(ACTIVE);
		// The login row is saved first because the profile row refers to it.
		userDetailsDAO.save(ud);
		UserMgmtMaster um = new UserMgmtMaster();
		um.setUserDetails(ud);
		copy(user, um);
		userMgmtMasterDAO.save(um);
		return new User(ud, um);
	}

	@Override
	@Transactional
	public void updateUser(User user) throws DomainException, ValidationException {
		UserDetails ud = findUserDetails(user.getUserName());
		UserMgmtMaster um = userMgmtMasterDAO.getUserMgmtMasterByUserDetailsId(ud.getUserId());
		// Overwrites all six profile columns from the request, so a field missing from the request
		// is written as null or 0 rather than kept.
		copy(user, um);
		userMgmtMasterDAO.save(um);
	}

	@Override
	@Transactional
	public void deleteUser(String userName) {
		UserDetails ud = findUserDetails(userName);
		// Soft delete: the rows stay, and status 2 hides the user from the name, e-mail and mobile
		// lookups; getUser by id still loads the user.
		ud.setUserStatus(DELETED);
		userDetailsDAO.save(ud);
	}

	@Override
	@Transactional
	public void unlockUserAccount(UserSecurity userSecurity, String clientIp) {
		UserCredentialsModel model = checkSecurityAnswer(userSecurity, clientIp);
		boolean unlocked;
		// Domain id 0 marks a local user; any other value sends the unlock over LDAP as operation
		// type 4.
		if (model.getDomainID() == 0) {
			unlocked = userManagementDAO.unlockAccountNonADuser(model);
		} else {
			model.setLdapOperationType("4");
			unlocked = AD_UNLOCKED.equalsIgnoreCase(userManagementDAO.unlockADUserAccountUsingLdap(model).trim());
		}
		// Either a false flag or a non-matching LDAP message ends in a 500.
		if (!unlocked) {
			throw new UserException(HttpStatus.INTERNAL_SERVER_ERROR, UserErrorCode.UNLOCK_FAILED,
					"Account unlock failed for " + userSecurity.getUserName());
		}
	}

	@Override
	@Transactional
	public void resetUserPassword(UserSecurity userSecurity, String clientIp) {
		// Checked before the security answer, so a blank password fails with 400 without the
		// question row being read.
		if (userSecurity.getNewPassword() == null || userSecurity.getNewPassword().trim().isEmpty()) {
			throw new UserException(HttpStatus.BAD_REQUEST, UserErrorCode.INVALID_SECURITY_DETAILS, "New password is required");
		}
		UserCredentialsModel model = checkSecurityAnswer(userSecurity, clientIp);
		boolean reset;
		if (model.getDomainID() == 0) {
			// Local users get the hashed password, as in addUser; domain users get it encrypted
			// with the tenant's AES key path and sent over LDAP as operation type 1.
			model.setNewPassword(EncryptionUtil.getHashedPassword(userSecurity.getNewPassword()));
			reset = userManagementDAO.passwordResetNonADuser(model);
		} else {
			model.setLdapOperationType("1");
			model.setNewPassword(EncryptionUtil.encrypt(
					SapphireUserImportUtil.getAesPath(TenantContext.getCurrentTenant()), userSecurity.getNewPassword()));
			reset = AD_PASSWORD_RESET.equalsIgnoreCase(userManagementDAO.resetAdUserPasswordUsingLDAP(model, Boolean.TRUE).trim());
		}
		if (!reset) {
			throw new UserException(HttpStatus.INTERNAL_SERVER_ERROR, UserErrorCode.PASSWORD_RESET_FAILED,
					"Password reset failed for " + userSecurity.getUserName());
		}
	}

	@Override
	@Transactional
	public void updateQuestionDetails(UserSecurity userSecurity) {
		UserDetails ud = findUserDetails(userSecurity.getUserName());
		Userquestiondetails q = userquestiondetailsRepositry.findByUserId(ud.getUserId());
		// Creates the question row on first use and updates it afterwards, one row per user id.
		if (q == null) {
			q = new Userquestiondetails();
			q.setUserId(ud.getUserId());
		}
		q.setQuestionId(userSecurity.getQuestionId());
		// stored as the login module stores and compares it (LoginService.validateSecretAnswer)
		q.setAnswer(userSecurity.getAnswer() == null ? null
				: EncryptionUtil.encrypt(SapphireUserImportUtil.getAesPath(TenantContext.getCurrentTenant()), userSecurity.getAnswer()));
		// A null answer is stored as null, after which checkSecurityAnswer rejects every unlock
		// and reset for this user.
		userquestiondetailsRepositry.save(q);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDetailsDTO getUser(Integer userId) throws DomainException, ValidationException {
		// Single-argument lookups load full details; the Min variants and getManager pass false.
		return getUser(userId, true);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDetailsDTO getUser(String userName) throws DomainException, ValidationException {
		return getUser(userName, true);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDetailsDTO getUser(Integer userId, boolean details) throws DomainException, ValidationException {
		// A null id gives null, as does an id with no row; this lookup does not filter out deleted
		// users.
		UserDetails ud = userId == null ? null : userDetailsDAO.get(userId);
		return toDTO(ud, details);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDetailsDTO getUser(String userName, boolean details) throws DomainException, ValidationException {
		return toDTO(getUserDetailsByName(userName), details);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDetailsDTO getUser(Integer userId, Integer projectId) throws DomainException, ValidationException {
		return userProjectService.getUser(userId, projectId);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDTO getUserMinDTO(String userName) throws DomainException, ValidationException {
		return getUser(userName, false);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDTO getUserMindetails(Integer userId) throws DomainException, ValidationException {
		return getUser(userId, false);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDTO getUserByEmailId(String emailAddress) throws DomainException, ValidationException {
		return toDTO(findMaster("emailAddress", emailAddress), true);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDTO getUserByMobileNo(String cellNo) throws DomainException, ValidationException {
		return toDTO(findMaster("cellNo", cellNo), true);
	}

	@Override
	@Transactional(readOnly = true)
	public UserDTO getManager(int managerId) throws DomainException, ValidationException {
		// Loads the manager without details, so toDTO follows the manager link only one level and
		// cannot walk a chain of managers.
		return getUser(managerId, false);
	}

	@Override
	@Transactional(readOnly = true)
	public void setUserAdditionalField(UserDTO user) throws DomainException, ValidationException {
		user.setAdditionalFields(getUserAdditionalFieldValues(user.getUserId()));
	}

	@Override
	@Transactional(readOnly = true)
	public List<UserAdditionalFieldValuesDTO> getUserAdditionalFieldValues(Integer userId)
			throws DomainException, ValidationException {
		// Gives an empty list when the user has no additional field values.
		List<UserAdditionalfieldvalues> values = hibernateDaoOperations.findByNamedParam(
				" from UserAdditionalfieldvalues where userId = :userId ", new String[] { "userId" },
				new Object[] { userId }, UserAdditionalfieldvalues.class);
		List<UserAdditionalFieldValuesDTO> ret = new ArrayList<>(values.size());
		for (UserAdditionalfieldvalues v : values) {
			ret.add(new UserAdditionalFieldValuesDTO(v));
		}
		return ret;
	}

	/** The active user of this name, or 404. */
	private UserDetails findUserDetails(String userName) {
		UserDetails ud = getUserDetailsByName(userName);
		if (ud == null) {
			throw new UserException(HttpStatus.NOT_FOUND, UserErrorCode.USER_NOT_FOUND, "No user " + userName);
		}
		return ud;
	}

	private UserDetails getUserDetailsByName(String userName) {
		// Returns the first row whose name matches and whose status is not 2.
		return (UserDetails) hibernateDaoOperations.findByNamedParamMaxResult(
				" from UserDetails where userName = :userName and userStatus <> :deleted ",
				new String[] { "userName", "deleted" }, new Object[] { userName, DELETED }, 1);
	}

	private UserDetails findMaster(String property, String value) {
		// The property name is joined into the query text; both callers pass a fixed name,
		// emailAddress or cellNo. Returns the login row of the first matching profile.
		UserMgmtMaster um = (UserMgmtMaster) hibernateDaoOperations.findByNamedParamMaxResult(
				" from UserMgmtMaster where " + property + " = :value and userDetails.userStatus <> :deleted ",
				new String[] { "value", "deleted" }, new Object[] { value, DELETED }, 1);
		return um == null ? null : um.getUserDetails();
	}

	private UserDetailsDTO toDTO(UserDetails ud, boolean details) throws DomainException, ValidationException {
		// Gives null for no user, and also for a user without a profile row.
		if (ud == null) {
			return null;
		}
		UserMgmtMaster um = userMgmtMasterDAO.getUserMgmtMasterByUserDetailsId(ud.getUserId());
		if (um == null) {
			return null;
		}
		UserDetailsDTO dto = new UserDetailsDTO(ud, um);
		if (details) {
			// An id of 0 means the value is not set, so that lookup is skipped and the DTO field
			// stays unset.
			if (um.getDepartmentId() != 0) {
				dto.setDepartment(departmentService.getDepartmentById(um.getDepartmentId()));
			}
			if (um.getLocationId() != 0) {
				dto.setLocation(locationService.getLocationById(um.getLocationId()));
			}
			if (um.getManagerId() != 0) {
				dto.setManager(getManager(um.getManagerId()));
			}
			setUserAdditionalField(dto);
		}
		return dto;
	}

	/** The columns an API user carries onto usermgmt_master. */
	private void copy(User user, UserMgmtMaster um) {
		um.setFullName(user.getFullName());
		um.setEmailAddress(user.getEmailAddress());
		um.setCellNo(user.getCellNo());
		um.setDepartmentId(user.getDepartmentId());
		um.setLocationId(user.getLocationId());
		um.setManagerId(user.getManagerId());
	}

	/**
	 * Loads the login module's credentials model of the user when the security question and answer
	 * match the stored ones; otherwise 400.
	 */
	private UserCredentialsModel checkSecurityAnswer(UserSecurity userSecurity, String clientIp) {
		UserDetails ud = findUserDetails(userSecurity.getUserName());
		Userquestiondetails q = userquestiondetailsRepositry.findByUserId(ud.getUserId());
		// Fails with 400 when no question row exists, when the question differs, when either
		// answer is null, or when the given answer differs from the stored text after being
		// encrypted with the tenant's AES key path, as updateQuestionDetails stores it.
		if (q == null || q.getQuestionId() != userSecurity.getQuestionId() || q.getAnswer() == null || userSecurity.getAnswer() == null
				|| !q.getAnswer().equals(EncryptionUtil.encrypt(SapphireUserImportUtil.getAesPath(TenantContext.getCurrentTenant()),
						userSecurity.getAnswer()))) {
			throw new UserException(HttpStatus.BAD_REQUEST, UserErrorCode.INVALID_SECURITY_DETAILS,
					"Security details do not match for " + userSecurity.getUserName());
		}
		// Only the IP and user names are set here; the model then goes through
		// setUserCredentialsModelData before it is returned to the unlock and reset paths.
		UserCredentialsModel model = new UserCredentialsModel();
		model.setUserLoogedInIP(clientIp);
		model.setUserName(ud.getUserName());
		model.setLoggedinUser(ud.getUserName());
		userManagementDAO.setUserCredentialsModelData(model);
		logger.debug("Security details checked for {} from {}", ud.getUserName(), clientIp);
		return model;
	}
}
