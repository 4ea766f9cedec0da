/*
 * Exposes user-management operations as a JSON REST API under /api/user/: search, read, add,
 * update and delete users, plus unlocking accounts, resetting passwords and updating security
 * details. Every handler calls validateTenantHeader, then hands its body or path value to
 * IUserService, or to IUserSearchService for search, and wraps the result or a bare status in a
 * ResponseEntity. An optional int-log-id header only adds a debug log line tagged with the
 * endpoint's constant, and handlers differ in whether that line is written before or after the
 * tenant check. The unlock and forgot-password handlers also build a client address description
 * with getClientIp and pass it to the service.
 */
package com.mivivik.api;

import com.pririnia.interceptor.TenantContext;
import com.mivivik.errorcode.UserErrorCode;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.UserException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.User;
import com.mivivik.ims.dto.UserSecurity;
import com.mivivik.itsm.dto.user.UserListDTO;
import com.mivivik.itsm.dto.user.UserSearchDTO;
import com.mivivik.itsm.service.IUserSearchService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.util.Validate;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every mapping below is relative to this base path, so for example the search endpoint answers
 * POST /api/user/find.
 */
@RestController
@RequestMapping(value = "/api/user/")

public class UserAPI extends RestAPI {

    /**
     * These strings serve as the OpenAPI operation summaries and, for handlers that log, as the
     * tag passed as the first argument to the inherited log calls; USER_API_GET appears only as a
     * summary because getUser writes no log line.
     */
    private static final String USER_API_SEARCH = "USERAPI:searchUser";
    private static final String USER_API_ADD = "USERAPI:add";
    private static final String USER_API_UPDATE = "USERAPI:update";
    private static final String USER_API_DELETE = "USERAPI:delete";
    private static final String USER_API_GET = "USERAPI:get";
    private static final String USER_API_FORGOT_PASSWORD = "USERAPI:resetPassword";
    private static final String USER_API_UNLOCK_ACCOUNT = "USERAPI:unlockAccount";
    private static final String USER_API_SECURITY_DETAILS = "USERAPI:securityDetails";

    /**
     * Injected by Spring; used only by search, kept apart from userService, which serves every
     * other endpoint.
     */
    @Autowired
    private IUserSearchService userSearchService;
    
    /**
     * Target of every non-search endpoint; the handlers pass request data straight through and add
     * no business rules of their own.
     */
    @Autowired
	private IUserService userService;

    /**
     * Runs a user search from a JSON criteria body and returns 200 with the UserListDTO the search
     * service builds; service failures are logged here and then rethrown unchanged, so their HTTP
     * mapping is decided outside this class.
     */
    @Operation(summary = USER_API_SEARCH, description = "Search Users , Return list of users according to search criteria ",//
			responses = { @ApiResponse(responseCode = "OK", description = "OK_MSG", content = @Content(schema = @Schema(implementation = UserListDTO.class))), //
					@ApiResponse(responseCode = "NOT_FOUND", description = "NOT_FOUND_MSG") })
    @ApiResponses(value = { //
			@ApiResponse(responseCode = "200", description = "Success", content = @Content(schema = @Schema(implementation = UserSearchDTO.class))), //
			@ApiResponse(responseCode = "401", description = "Unauthorized"), //
			@ApiResponse(responseCode = "403", description = "Forbidden"), //
			@ApiResponse(responseCode = "404", description = "Not Found"), //
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
    @RequestMapping(value = "/find", consumes = "application/json", produces = "application/json",method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<UserListDTO> search(@Parameter(name = "search", description = "Refer UserSearchDTO  , Recive UserSearchDTO object", required = true) @RequestBody(required = true) UserSearchDTO search,
	    @Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId,
	    final HttpServletResponse response,
		@Parameter(name = "key", required = true) @RequestHeader(value = "key") String key,
		@Parameter(name = "token", required = true) @RequestHeader(value = "token") String token,
		@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String teantName)
	    throws DomainException, ValidationException {

	// The debug line is written only when the caller supplies int-log-id, so untracked requests
	// leave no trace from this handler.
	if (logId != null) {
	    log.logDebug(USER_API_SEARCH, " User Searching API CALLED log id  {} @ {}", logId, new Date());
	}

	// search checks the tenant header after the debug log, so a request without tenantName is
	// rejected in server mode.
	validateTenantHeader(teantName);
	// The null check runs after the tenant check, so in server mode a request missing both
	// tenantName and a body fails on the tenant header first.
	Validate.notNull(search, "User search Request cant't Be empty");

	UserListDTO ret = null;
	// ret stays null only if the call throws, and both caught types are rethrown, so a normal
	// return always carries the service result.
	try {
	    ret = userSearchService.search(search);
	} catch (DomainException e) {
	    log.logError(USER_API_SEARCH, "Error Searching User Error {}", e);
	    throw e;
	} catch (ValidationException e) {
	    log.logError(USER_API_SEARCH, "Error Searching User  Error {}", e.toFormattedString());
	    throw e;
	}

	return new ResponseEntity<>(ret, HttpStatus.OK);
    }
    
    /**
     * Returns the details userService finds for a user name taken from the path; the {userName:.+}
     * pattern lets the whole segment, dots included, bind to userName, so "jane.doe" arrives
     * intact.
     */
    @Operation(summary = USER_API_GET, description = "Get User details")
	@ApiResponses(value = { //
			@ApiResponse(responseCode = "200", description = "Success"), //
			@ApiResponse(responseCode = "401", description = "Unauthorized"), //
			@ApiResponse(responseCode = "403", description = "Forbidden"), //
			@ApiResponse(responseCode = "404", description = "Not Found"), //
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
    	@GetMapping(value = "/get/{userName:.+}")
    public ResponseEntity<User> getUser( //
    		@Parameter(description = "userName to get an user", required = true) @PathVariable(required = true) String userName, //
			@Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId, //
			@Parameter(name = "key", required = true, description = "Authentication key") @RequestHeader("key") String key, //
			@Parameter(name = "token", required = true, description = "Authentication token") @RequestHeader("token") String token, //
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String teantName) {

    	// This handler has no int-log-id logging, so the tenant check is its first step.
    	validateTenantHeader(teantName);

		return new ResponseEntity<>(userService.getUserDetails(userName), HttpStatus.OK);
	}

    /**
     * Creates a user from the JSON body and answers 201 with the User returned by addUser, which
     * may differ from the submitted object.
     */
    @Operation(summary = USER_API_ADD, description = "Add an user")
	@ApiResponses(value = { //
			@ApiResponse(responseCode = "201", description = "User added", content = @Content(schema = @Schema(implementation = User.class))), //
			@ApiResponse(responseCode = "400", description = "User properties validation failed"), //
			@ApiResponse(responseCode = "401", description = "Unauthorized"), //
			@ApiResponse(responseCode = "403", description = "Forbidden"), //
			@ApiResponse(responseCode = "404", description = "Not Found"), //
			@ApiResponse(responseCode = "409", description = "User alreay exists"), //
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))), //
			@ApiResponse(responseCode = "507", description = "License exceeded maximum number of users") })
    @PostMapping(value = "/add", consumes = "application/json", produces = "application/json")
    public ResponseEntity<User> create( //
			@Parameter(description = "User details to add", required = true) @RequestBody(required = true) User user, //
			@Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId, //
			@Parameter(name = "key", required = true, description = "Authentication key") @RequestHeader("key") String key, //
			@Parameter(name = "token", required = true, description = "Authentication token") @RequestHeader("token") String token, //
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String teantName)
			throws DomainException, ValidationException {

	if (logId != null) {
	    log.logDebug(USER_API_ADD, " User Add API CALLED log id  {} @ {}", logId, new Date());
	}

	validateTenantHeader(teantName);

	// userTemp is returned even when the add step is skipped, so the response body is whatever
	// this variable holds at the end.
	User userTemp = null;
	try {
		// When Validate.isNull reports the body as null, addUser is not called and the handler
		// still returns 201 with a null body.
		if (!Validate.isNull(user)) {
			userTemp = userService.addUser(user);
		}
	} catch (UserException userE) {
	    log.logDebug(USER_API_ADD, "Error creating User Error " + userE.getMessage(), userE);
	    throw userE;
	}

	return new ResponseEntity<>(userTemp, HttpStatus.CREATED);
    }
	
    /**
     * Passes the submitted User to updateUser and answers 204 with no body; here the tenant check
     * runs before the debug log, the reverse of search.
     */
    @Operation(summary = USER_API_UPDATE, description = "Update an user")
	@ApiResponses(value = { //
			@ApiResponse(responseCode = "204", description = "User updated"), //
			@ApiResponse(responseCode = "400", description = "User properties validation failed"), //
			@ApiResponse(responseCode = "401", description = "Unauthorized"), //
			@ApiResponse(responseCode = "404", description = "Not Found"), //
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
    @PostMapping(value = "/update", consumes = "application/json")
    public ResponseEntity<Void> update( //
			@Parameter(description = "user properties to update", required = true) @RequestBody(required = true) User user,
			@Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId, //
			@Parameter(name = "key", required = true, description = "Authentication key") @RequestHeader("key") String key, //
			@Parameter(name = "token", required = true, description = "Authentication token") @RequestHeader("token") String token, //
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String teantName)
			throws DomainException, ValidationException {

		validateTenantHeader(teantName);

	if (logId != null) {
	    log.logDebug(USER_API_UPDATE, " User UPDATE API CALLED log id  {} @ {}", logId, new Date());
	}

		// The body goes to the service with no null or field check in this handler, so validation
		// rests with updateUser.
		userService.updateUser(user);

		return new ResponseEntity<>(HttpStatus.NO_CONTENT);
    }

    /**
     * Deletes the user named in the path through a POST mapping and answers 204; as with getUser,
     * the .+ pattern keeps dots in the name.
     */
    @Operation(summary = USER_API_DELETE, description = "Delete an user")
	@ApiResponses(value = { //
			@ApiResponse(responseCode = "204", description = "User deleted"), //
			@ApiResponse(responseCode = "401", description = "Unauthorized"), //
			@ApiResponse(responseCode = "403", description = "Forbidden"), //
			@ApiResponse(responseCode = "404", description = "Not Found"), //
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
    @PostMapping(value = "/delete/{userName:.+}")
    public ResponseEntity<Void> deleteUser( //
    		@Parameter(description = "userName to delete an user", required = true) @PathVariable(required = true) String userName, //
			@Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId, //
			@Parameter(name = "key", required = true, description = "Authentication key") @RequestHeader("key") String key, //
			@Parameter(name = "token", required = true, description = "Authentication token") @RequestHeader("token") String token, //
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String teantName) {

    	validateTenantHeader(teantName);
    	
	    if (logId != null) {
		    log.logDebug(USER_API_DELETE, " User DELETE API CALLED log id  {} @ {}", logId, new Date());
		}
    	
		// Any exception from deleteUser propagates, so the 204 is sent only after the delete call
		// returns normally.
		userService.deleteUser(userName);

    	return new ResponseEntity<>(HttpStatus.NO_CONTENT);
	}

    /**
     * Unlocks an account from the UserSecurity body; unlike the other handlers this one writes the
     * debug line before checking the tenant header, so a rejected request can still be logged.
     */
    @Operation(summary = USER_API_UNLOCK_ACCOUNT, description = "Unlock User Account")
	@ApiResponses(value = { //
			@ApiResponse(responseCode = "204", description = "User Accocunt unlocked"), //
			@ApiResponse(responseCode = "401", description = "Unauthorized"), //
			@ApiResponse(responseCode = "403", description = "Forbidden"), //
			@ApiResponse(responseCode = "404", description = "Not Found"), //
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
    @PostMapping(value = "/unlockAccount", consumes = "application/json")
    public ResponseEntity<Void> unlockAccount( //
			@Parameter(description = "User privarcy details to unlock account", required = true) @RequestBody(required = true) UserSecurity userSecurity,
			@Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId, //
			@Parameter(name = "key", required = true, description = "Authentication key") @RequestHeader("key") String key, //
			@Parameter(name = "token", required = true, description = "Authentication token") @RequestHeader("token") String token, //
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String teantName, //
			HttpServletRequest request) {

	if (logId != null) {
	    log.logDebug(USER_API_UNLOCK_ACCOUNT, " User unlockAccount API CALLED log id  {} @ {}", logId, new Date());
	}
	
	validateTenantHeader(teantName);
	
	String clientIP = getClientIp(request);

	userService.unlockUserAccount(userSecurity, clientIP);

	return new ResponseEntity<>(HttpStatus.NO_CONTENT);
    }

    /**
     * Resets a user's password from the UserSecurity body and the caller's address description,
     * answering 204 when resetUserPassword returns normally.
     */
    @Operation(summary = USER_API_FORGOT_PASSWORD, description = "User forgot/reset password")
	@ApiResponses(value = { //
			@ApiResponse(responseCode = "204", description = "User password updated"), //
			@ApiResponse(responseCode = "401", description = "Unauthorized"), //
			@ApiResponse(responseCode = "403", description = "Forbidden"), //
			@ApiResponse(responseCode = "404", description = "Not Found"), //
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
    @PostMapping(value = "/forgotPassword", consumes = "application/json")
    public ResponseEntity<Void> forgotPassword( //
			@Parameter(description = "User privarcy details to password reset", required = true) @RequestBody(required = true) UserSecurity userSecurity,
			@Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId, //
			@Parameter(name = "key", required = true, description = "Authentication key") @RequestHeader("key") String key, //
			@Parameter(name = "token", required = true, description = "Authentication token") @RequestHeader("token") String token, //
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String teantName, //
			HttpServletRequest request) {

	validateTenantHeader(teantName);

	if (logId != null) {
	    log.logDebug(USER_API_FORGOT_PASSWORD, " User forgotPassword API CALLED log id  {} @ {}", logId, new Date());
	}
	
	// Built the same way as in unlockAccount; a null request gives "--" instead of an address.
	String clientIP = getClientIp(request);

	userService.resetUserPassword(userSecurity, clientIP);

	return new ResponseEntity<>(HttpStatus.NO_CONTENT);
    }

    /**
     * Updates the user's security question details from the body and answers 204; nothing from the
     * HttpServletRequest reaches the service in this handler.
     */
    @Operation(summary = USER_API_SECURITY_DETAILS, description = "Update user privarcy details")
	@ApiResponses(value = { //
			@ApiResponse(responseCode = "204", description = "User privarcy details are updated"), //
			@ApiResponse(responseCode = "401", description = "Unauthorized"), //
			@ApiResponse(responseCode = "403", description = "Forbidden"), //
			@ApiResponse(responseCode = "404", description = "Not Found"), //
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
    @PostMapping(value = "/updatePrivacyDetails", consumes = "application/json")
    public ResponseEntity<Void> privarcy( //
			@Parameter(description = "User privarcy details to update", required = true) @RequestBody(required = true) UserSecurity userSecurity,
			@Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId, //
			@Parameter(name = "key", required = true, description = "Authentication key") @RequestHeader("key") String key, //
			@Parameter(name = "token", required = true, description = "Authentication token") @RequestHeader("token") String token, //
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String teantName, //
			HttpServletRequest request) {

		validateTenantHeader(teantName);

	if (logId != null) {
	    log.logDebug(USER_API_SECURITY_DETAILS, " User updatePrivacyDetails API CALLED log id  {} @ {}", logId, new Date());
	}

	userService.updateQuestionDetails(userSecurity);

	return new ResponseEntity<>(HttpStatus.NO_CONTENT);
    }
   
    /**
     * Enforces that in server mode, as reported by the static TenantContext.isServer flag, every
     * request names its tenant; outside server mode the header may be absent.
     */
    private void validateTenantHeader(String tenantName) {
		// Only an absent header counts as missing: an empty tenantName value is not null and
		// passes this check.
		if (TenantContext.isServer && tenantName == null) {
			// Thrown as a UserException carrying 400 and the TENANT_NAME_HEADER code, so handlers
			// that call this before any service work reject the request before touching user data.
			throw new UserException(HttpStatus.BAD_REQUEST, UserErrorCode.TENANT_NAME_HEADER);
		}
	}

	private String getClientIp(HttpServletRequest request) {

		String loggedip = null;
		// "--" is the fallback both for the whole result and for the host part when name
		// resolution fails.
		String loggedHost = "--";

		// A null request or an empty remote address ends early with plain "--", without the "ip
		// (host)" form.
		if (request == null) {
			return loggedHost;
		}

		try {
			loggedip = request.getRemoteAddr();
			if (loggedip == null || "".equals(loggedip)) {
				return loggedHost;
			}
			// A loopback caller is replaced by this machine's own address so the result names the
			// server host rather than 127.0.0.1.
			if (loggedip.equals("127.0.0.1")) {
				InetAddress ownIP = InetAddress.getLocalHost();
				loggedip = ownIP.getHostAddress();
			}

			// determine the host-name if possible
			InetAddress addr = InetAddress.getByName(loggedip);
			loggedHost = addr.getHostName();
			// Only the first label of a dotted name is kept, so "alpha.local" becomes "alpha"
			// before upper-casing to "ALPHA".
			if (loggedHost.contains(".")) {
				loggedHost = loggedHost.substring(0, loggedHost.indexOf("."));
			}
			loggedHost = loggedHost.toUpperCase();
		} catch (UnknownHostException e) {

			loggedHost = "--";
		}

		if (loggedip != null) {
			// The IP and host part are joined as "ip (host)", the form the unlock and
			// password-reset services receive.
			loggedip = loggedip + " (" + loggedHost + ")";
		} else {
			loggedip = "--";
		}

		return loggedip;
	}

}
