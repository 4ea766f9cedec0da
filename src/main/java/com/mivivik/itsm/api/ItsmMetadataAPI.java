/*
 * POST endpoint under /api/itsm/metadata/ that returns metadata rows for a JSON DataSource. The
 * body and its type must both be non-null before IMinMetaDataService is called. The service
 * result's data list is returned with status 200. The key, token and int-log-id headers are bound,
 * but only the log id is read, for the debug line. Service errors are logged with a form that
 * depends on their type and then rethrown unchanged.
 */
package com.mivivik.itsm.api;

import com.mivivik.api.RestAPI;
import com.mivivik.api.RestError;
import com.mivivik.dto.DataSource;
import com.mivivik.dto.MinMetaData;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.integration.TicketResponce;
import com.mivivik.itsm.service.IMinMetaDataService;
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
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/itsm/metadata/")
public class ItsmMetadataAPI  extends RestAPI{
	

	/**
	 * Serves both as the OpenAPI summary and as the tag on every log line of this endpoint.
	 */
	private static final String  ITSM_METADATA ="ITSM_METADAT:get";
	
	@Autowired
	private IMinMetaDataService  metaDataService ;
	
	@Operation(summary = ITSM_METADATA , description = "Get Metadata For ITSM")
	@ApiResponses({
		@ApiResponse(responseCode = "200", description = "Success", content = { @Content(schema = @Schema(implementation = TicketResponce.class))}),
		@ApiResponse(responseCode = "401", description = "Unauthorized" ),
		@ApiResponse(responseCode = "403", description = "Forbidden"),
		@ApiResponse(responseCode = "404", description = "Not Found"),
		@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
	@RequestMapping(value = "/get", consumes = { MediaType.APPLICATION_JSON_VALUE }, produces = {
			MediaType.APPLICATION_JSON_VALUE }, method = RequestMethod.POST)
	@ResponseBody 
	public ResponseEntity<List>  	getMetaData(
			@Parameter(name = "dataSource", description = " Refer DataSource" +
					"  , Recive DataSource object ", required = true) @RequestBody(required = true) DataSource dataSource,
			@Parameter(name = "int-log-id",  description = " Unique id for each request , used for tracking ", required = false) @RequestHeader(value = "int-log-id") String logId,
			HttpServletResponse response,
			@Parameter(name = "key", required = true)
			@RequestHeader(value = "key") String key,
			@Parameter(name = "token", required = true) 
			@RequestHeader(value = "token") String token) throws DomainException, ValidationException {
		// Logs the caller's tracking id with the current time so the request can be matched in the
		// logs.
		log.logDebug(ITSM_METADATA, " Metadata API CALLED log id  {} @ {}" , logId,new Date());
		Validate.notNull(dataSource, " DataSource Request cant't Be empty ");
		Validate.notNull(dataSource.getType(), " Event type  cant't Be empty ");
		// Stays null unless the service returns metadata.
		List ret = null;
		try {
			MinMetaData	m =	metaDataService.getMetaData(dataSource);
			// A null MinMetaData yields a null list, so the response is 200 with no body rather
			// than an error.
			ret =	m!=null ?m.getData():null;
		} catch (DomainException e) {
			// Domain errors are logged with the exception object itself, before rethrowing.
			log.logError(ITSM_METADATA, "Error Getting Metadata {}", e);
			throw e;
		}catch (ValidationException e) {
			// Validation errors are logged through their formatted string instead of the raw
			// exception, then rethrown as is.
			log.logError(ITSM_METADATA, "Error Getting Metadata {}", e.toFormattedString());
			throw e;
		}
		// Status is always 200 once no exception was thrown, whether the list is empty, filled or
		// null.
		return new ResponseEntity<List>(ret, HttpStatus.OK);
	}
	
	
}
