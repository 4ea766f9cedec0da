/*
 * Provides REST endpoints under /api/location/ to create, update and list service desk locations,
 * handing persistence to the injected ILocationService. A request first has its optional
 * int-log-id traced, then the tenant header is checked, then, for add and update, the location
 * name is required to be non-empty before the service is called. LocationException from that path
 * is logged under the handler's tag and rethrown as is, keeping its HTTP status and error code for
 * the response. The controller holds no per-request state.
 */
package com.mivivik.api;

import com.pririnia.interceptor.TenantContext;
import com.mivivik.errorcode.LocationErrorCode;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.LocationException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.service.ILocationService;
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

@RequestMapping(value = { "/api/location/" })
@RestController
public class LocationAPI extends RestAPI {

	// Each key is both the Swagger summary of one handler and the tag on its log lines, which
	// requires a compile-time constant.
	private static final String CREATE_LOCATION = "LocationAPI:CREATE_LOCATION";
	private static final String UPDATE_LOCATION = "LocationAPI:UPDATE_LOCATION";
	private static final String GET_LOCATIONS = "GET:GET_LOCATIONS";

	// Field-injected by Spring; every handler delegates its real work to this service.
	@Autowired
	private ILocationService locationService;

	// POST /add returns 201 with the DTO the service produces. Spring enforces the required body
	// and the key and token headers before this method runs, and their values are not used inside
	// it.
	@Operation(summary = CREATE_LOCATION)
	@ApiResponses(value = { @ApiResponse(responseCode = "201", description = "Location added", content = @Content(schema = @Schema(implementation = ServiceDeskLocationMasterDTO.class))),
			@ApiResponse(responseCode = "400", description = "Location properties validation failed"),
			@ApiResponse(responseCode = "401", description = "Unauthorized"),
			@ApiResponse(responseCode = "403", description = "Forbidden"),
			@ApiResponse(responseCode = "404", description = "Not Found"),
			@ApiResponse(responseCode = "409", description = "Location already exists"),
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class)))})
	@RequestMapping(value = "/add", consumes = {"application/json"}, produces = "application/json", method = {
			RequestMethod.POST })
	public ResponseEntity<ServiceDeskLocationMasterDTO> addLocation(
			@Parameter(description = "Location details to add", required = true) @RequestBody(required = true) ServiceDeskLocationMasterDTO locationDetails,
			@Parameter(name = "int-log-id", description = " Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId,
			@Parameter(name = "key", required = true) @RequestHeader(value = "key") String key, @Parameter(name = "token", required = true) @RequestHeader(value = "token") String token,
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String tenantName) throws DomainException, ValidationException {

		// Tracing depends only on int-log-id being present; a missing id changes nothing else.
		if (logId != null) {
			log.logDebug(CREATE_LOCATION, "Location add API called logId ", logId, new Date());
		}
		// Here the tenant check runs before the try, so its LocationException skips the error log
		// in the catch; the other two handlers check inside their try and log it.
		validateTenantHeader(tenantName);
		ServiceDeskLocationMasterDTO locationMaster = null;
		try {
			// Null and "" are refused with LOCATION_NAME_REQUIRED; a name of only spaces is not
			// caught here.
			if (Validate.isNull(locationDetails.getLocationName()) || locationDetails.getLocationName().isEmpty()) {
				throw new LocationException(HttpStatus.BAD_REQUEST, LocationErrorCode.LOCATION_NAME_REQUIRED, "Location name cannot be null or empty");
			}
			locationMaster = locationService.addLocation(locationDetails);
		} catch (LocationException locationexception) {
			// Only LocationException is logged here, and the same instance is rethrown; other
			// exceptions propagate without logging.
			log.logError(CREATE_LOCATION, "Error while adding location ", locationexception.getMessage(), locationexception);
			throw locationexception;
		}
		return new ResponseEntity<>(locationMaster, HttpStatus.CREATED);
	}

	// POST /update responds 204 with an empty body; a null or empty name results in 400 through
	// LocationException.
	@Operation(summary = UPDATE_LOCATION)
	@ApiResponses(value = { @ApiResponse(responseCode = "204", description = "Location updated"),
			@ApiResponse(responseCode = "400", description = "Location properties validation failed"),
			@ApiResponse(responseCode = "401", description = "Unauthorized"),
			@ApiResponse(responseCode = "404", description = "Not Found"),
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
	@RequestMapping(value = "/update", consumes = "application/json", method = RequestMethod.POST)
	public ResponseEntity<Void> updateLocation(
			@Parameter(description = "location details to update", required = true) @RequestBody(required = true) ServiceDeskLocationMasterDTO locationDetail,
			@Parameter(name = "int-log-id", description = "Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId,
			@Parameter(name = "key", required = true, description = "Authentication key") @RequestHeader(value = "key") String key,
			@Parameter(name = "token", required = true, description = "Authentication token") @RequestHeader(value = "token") String token,
			@Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String tenantName) {

		// Tenant and name checks are both inside this try, so either failure is logged before it
		// leaves the method.
		try {
			if (logId != null) {
				log.logDebug(UPDATE_LOCATION, "Location update API CALLED logId ", logId, new Date());
			}
			validateTenantHeader(tenantName);

			if (Validate.isNull(locationDetail.getLocationName()) || locationDetail.getLocationName().isEmpty()) {
				throw new LocationException(HttpStatus.BAD_REQUEST, LocationErrorCode.LOCATION_NAME_REQUIRED, "Location name cannot be null or empty");
			}
			// Success is shown only by this call returning without throwing; no result comes back
			// from it.
			locationService.updateLocation(locationDetail);
		} catch (LocationException locationException) {
			log.logError(UPDATE_LOCATION, "Error while updating location ", locationException.getMessage(), locationException);
			throw locationException;
		}
		return new ResponseEntity<>(HttpStatus.NO_CONTENT);
	}

	// GET /get answers 200 with every location that getAllLocation returns, with no filtering or
	// paging.
	@Operation(summary = GET_LOCATIONS)
	@ApiResponses(value = { @ApiResponse(responseCode = "200", description = "Success", content = @Content(schema = @Schema(implementation = ServiceDeskLocationMasterDTO.class))),
			@ApiResponse(responseCode = "401", description = "Unauthorized"),
			@ApiResponse(responseCode = "403", description = "Forbidden"),
			@ApiResponse(responseCode = "404", description = "Not Found"),
			@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
	@RequestMapping(value = "/get", consumes = { "*/*" }  ,produces = "application/json", method = { RequestMethod.GET })
	public @ResponseBody ResponseEntity<List<ServiceDeskLocationMasterDTO>> getLocations(@Parameter(name = "int-log-id", description = " Unique id for each request , used for tracking, ", required = false) @RequestHeader(value = "int-log-id", required = false) String logId,
			HttpServletResponse response, @Parameter(name = "key", required = true) @RequestHeader(value = "key") String key, @Parameter(name = "token", required = true) @RequestHeader(value = "token") String token, @Parameter(name = "tenantName", required = false, description = "Name of the tenant, it is required only in Enterprise plus edition") @RequestHeader(name = "tenantName", required = false) String tenantName) {

		List<ServiceDeskLocationMasterDTO> locationMaster = null;
		try {
			if (logId != null) {
				log.logDebug(GET_LOCATIONS, "Get location API CALLED logId ", logId, new Date());
			}
			validateTenantHeader(tenantName);
			// The service's list is passed straight into the response body.
			locationMaster = locationService.getAllLocation();
		} catch (LocationException locationException) {
			log.logError(GET_LOCATIONS, "Error while fetching location details", locationException.getMessage(), locationException);
			throw locationException;
		}

		return new ResponseEntity<>(locationMaster, HttpStatus.OK);
	}
	
	// Enforced only when TenantContext.isServer is true, in which case a null tenantName produces
	// 400 with TENANT_NAME_HEADER; an empty header value passes. Since updateLocation and
	// getLocations declare no throws clause yet let LocationException out, it must be unchecked.
	private void validateTenantHeader(String tenantName) {
		if (TenantContext.isServer && tenantName == null) {
			throw new LocationException(HttpStatus.BAD_REQUEST, LocationErrorCode.TENANT_NAME_HEADER);
		}
	}
	
}
