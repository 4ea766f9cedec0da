/*
 * Exposes REST endpoints under /api/department/ to add, update and list departments, delegating
 * all storage work to the injected IDepartmentMasterService. Each handler follows the same path:
 * optionally log the int-log-id, check the tenant header, validate the department name where a
 * body is sent, then call the service. DepartmentException raised on that path is logged with the
 * handler's tag and rethrown unchanged, so its status and error code reach the caller. No state is
 * kept between requests beyond the injected service.
 */
package com.mivivik.api;

import com.pririnia.interceptor.TenantContext;
import com.mivivik.errorcode.DepartmentErrorCode;
import com.mivivik.exception.DepartmentException;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.itsm.service.IDepartmentMasterService;
import com.mivivik.util.Validate;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;

import java.util.Date;
import java.util.List;

import jakarta.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping(value = { "/api/department/" })
@RestController
public class DepartmentAPI extends RestAPI {

	// These keys serve both as the Swagger operation summaries and as the tag passed to every log
	// call, so they must stay compile-time constants for the annotations to accept them.
	private static final String CREATE_DEPARTMENT="DepartmentAPI:CREATE_DEPARTMENT";
	private static final String UPDATE_DEPARTMENT="DepartmentAPI:UPDATE_DEPARTMENT";
	private static final String GET_DEPARTMENT="GET:GET_DEPARTMENT";
	// Field-injected by Spring; the handlers only check headers and the name before handing the
	// DTO to this service.
	@Autowired
	private IDepartmentMasterService departmentService;

	// POST /add returns 201 with whatever the service returns for the new department. The body and
	// the key and token headers are required, so Spring rejects a request missing any of them
	// before this method runs; the key and token values are not read here.
	@Operation(summary = CREATE_DEPARTMENT)
	@ApiResponses(value = { @ApiResponse(responseCode = "201", description = "Department added", content = @Content(schema = @Schema(implementation = DepartmentMasterDTO.class))),
			@ApiResponse(responseCode = "401", description = "Unauthorized"),
			@ApiResponse(responseCode = "403", description = "Forbidden"),
			@ApiResponse(responseCode = "404", description = "Not Found"),
			@ApiResponse(responseCode = "409", description = "Department already exists"),
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
	@RequestMapping(value = "/add", consumes = { "application/json" }, produces = "application/json", method = {
			RequestMethod.POST })
	public ResponseEntity<DepartmentMasterDTO> addDepartment(
			@Parameter(description = "Department details to add", required = true) @RequestBody(required = true) DepartmentMasterDTO departmentDetails,
			@Parameter(name = "int-log-id", description = " Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId,
			@Parameter(name = "key", required = true) @RequestHeader(value = "key") String key, @Parameter(name = "token", required = true) @RequestHeader(value = "token") String token,
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String teantName) throws DomainException, ValidationException {

		// The debug trace is written only when the caller sends int-log-id; without it the request
		// runs the same way, just untraced.
		if (logId != null) {
			log.logDebug(CREATE_DEPARTMENT, "Department add API called logId ", logId, new Date());
		}
		// This tenant check sits before the try, so a failure here leaves the method without the
		// error log line the catch writes; the update and get handlers run the same check inside
		// their try and do log it.
		validateTenantHeader(teantName);
		DepartmentMasterDTO departmentMaster = null;

		try {
			// Only null or an empty string is rejected; a whitespace-only name such as "  " passes
			// this check and reaches the service.
			if (Validate.isNull(departmentDetails.getDepartmentName()) || departmentDetails.getDepartmentName().isEmpty()) {
				throw new DepartmentException(HttpStatus.BAD_REQUEST, DepartmentErrorCode.DEPARTMENT_NAME_REQUIRED, "Department name cannot be null or empty");
			}

			departmentMaster = departmentService.addDepartment(departmentDetails);
		} catch (DepartmentException departmentException) {
			// Only DepartmentException is caught, and it is rethrown as the same object; any other
			// exception from the service passes through without this log line.
			log.logError(CREATE_DEPARTMENT, "Error while adding department ", departmentException.getMessage(), departmentException);
			throw departmentException;
		}

		return new ResponseEntity<>(departmentMaster, HttpStatus.CREATED);
	}

	// POST /update answers 204 with no body on success, and 400 through DepartmentException when
	// the name is null or empty.
	@Operation(summary = UPDATE_DEPARTMENT)
	@ApiResponses(value = { @ApiResponse(responseCode = "204", description = "Department updated"),
			@ApiResponse(responseCode = "400", description = "Department properties validation failed"),
			@ApiResponse(responseCode = "401", description = "Unauthorized"),
			@ApiResponse(responseCode = "404", description = "Not Found"),
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
	@RequestMapping(value = "/update", consumes = "application/json", method = RequestMethod.POST)
	public ResponseEntity<Void> updateLocation(
			@Parameter(description = "Department details to update", required = true) @RequestBody(required = true) DepartmentMasterDTO departmentDetail,
			@Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId,
			@Parameter(name = "key", required = true, description = "Authentication key") @RequestHeader(value = "key") String key,
			@Parameter(name = "token", required = true, description = "Authentication token") @RequestHeader(value = "token") String token,
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String tenantName)
			throws DomainException, ValidationException {
		// The whole body, including the tenant check, is inside the try, so tenant and name
		// failures are both logged before being rethrown.
		try {
			if (logId != null)
				log.logDebug(UPDATE_DEPARTMENT, "Department update API called logId ", logId, new Date());
			validateTenantHeader(tenantName);

			if (Validate.isNull(departmentDetail.getDepartmentName()) || departmentDetail.getDepartmentName().isEmpty()) {
				throw new DepartmentException(HttpStatus.BAD_REQUEST, DepartmentErrorCode.DEPARTMENT_NAME_REQUIRED, "Department name cannot be null or empty");
			}
			// The service call returns nothing this handler uses; reaching the next statement is
			// what signals success.
			departmentService.updateDepartment(departmentDetail);
		} catch (DepartmentException departmentException) {
			log.logError(UPDATE_DEPARTMENT, "Error while updating location ", departmentException.getMessage(), departmentException);
			throw departmentException;
		}
		return new ResponseEntity<>(HttpStatus.NO_CONTENT);
	}

	// GET /get returns the full list from getAllDepartments with status 200; there are no filter
	// or paging parameters.
	@Operation(summary = GET_DEPARTMENT)
	@ApiResponses(value = { @ApiResponse(responseCode = "200", description = "Success", content = @Content(schema = @Schema(implementation = DepartmentMasterDTO.class))),
			@ApiResponse(responseCode = "401", description = "Unauthorized"),
			@ApiResponse(responseCode = "403", description = "Forbidden"),
			@ApiResponse(responseCode = "404", description = "Not Found"),
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
	@RequestMapping(value = "/get", consumes = { "*/*" }, produces = "application/json", method = { RequestMethod.GET})
	public @ResponseBody ResponseEntity<List<DepartmentMasterDTO>> getDepartments(@Parameter(name = "int-log-id", description = " Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId,
			HttpServletResponse response, @Parameter(name = "key", required = true) @RequestHeader(value = "key") String key, @Parameter(name = "token", required = true) @RequestHeader(value = "token") String token,
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String tenantName) {

		List<DepartmentMasterDTO> departmentMaster = null;

		try {
			if (logId != null) {
				log.logDebug(GET_DEPARTMENT, "Get department API CALLED logId ", logId, new Date());
			}
			validateTenantHeader(tenantName);
			// The list is sent back exactly as the service returns it.
			departmentMaster = departmentService.getAllDepartments();
		} catch (DepartmentException departmentException) {
			log.logError(GET_DEPARTMENT, "Error while fetching department details", departmentException.getMessage(), departmentException);
			throw departmentException;
		}

		return new ResponseEntity<>(departmentMaster, HttpStatus.OK);
	}

	// The header is required only when TenantContext.isServer is true; then a missing tenantName
	// yields 400 with TENANT_NAME_HEADER, while an empty string still counts as present. Because
	// neither this method nor getDepartments declares DepartmentException, it has to be an
	// unchecked exception.
	private void validateTenantHeader(String tenantName) {
		if (TenantContext.isServer && tenantName == null) {
			throw new DepartmentException(HttpStatus.BAD_REQUEST, DepartmentErrorCode.TENANT_NAME_HEADER);
		}
	}

}
