/*
 * POST search endpoint under /api/kb/ that takes a KnowledgebaseSearchDTO body. It requires the
 * body to be non-null and delegates to KBSearchService. The resulting KnowledgebaseListDTO is
 * returned with status 200. The int-log-id header appears only in the debug log line, and the key
 * and token headers are bound but not read here. Any exception from the search is logged under the
 * endpoint's tag and then rethrown, so callers see the original failure.
 */
package com.mivivik.itsm.api;

import com.mivivik.api.RestAPI;
import com.mivivik.api.RestError;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.integration.TicketResponce;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseListDTO;
import com.mivivik.itsm.dto.knowledgebase.KnowledgebaseSearchDTO;
import com.mivivik.itsm.service.kb.KBSearchService;
import com.mivivik.util.Validate;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;

import java.util.Date;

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
@RequestMapping(value = "/api/kb/")
public class KnowledgeBaseAPI extends RestAPI{
	@Autowired
	private KBSearchService kbSearchService;
	/**
	 * Tag reused as the OpenAPI summary and as the prefix for this endpoint's log lines.
	 */
	private static final String KB_API_SEARCH = "TicketAPI:searchKb";
	@Operation(summary = KB_API_SEARCH , description = "Kb Ticket , Return KB List Of ticket according to search criteria ")
	@ApiResponses({
		@ApiResponse(responseCode = "200", description = "Success", content = { @Content(schema = @Schema(implementation = TicketResponce.class))}),
		@ApiResponse(responseCode = "401", description = "Unauthorized" ),
		@ApiResponse(responseCode = "403", description = "Forbidden"),
		@ApiResponse(responseCode = "404", description = "Not Found"),
		@ApiResponse(responseCode = "500", description = "Failure", content = @Content(schema = @Schema(implementation = RestError.class))) })
	@RequestMapping(value = "/search", consumes = { MediaType.APPLICATION_JSON_VALUE }, produces = {
			MediaType.APPLICATION_JSON_VALUE }, method = RequestMethod.POST)
	@ResponseBody 
	public ResponseEntity<KnowledgebaseListDTO>  	search(
			@Parameter(name = "search", description = "Refer KnowledgebaseSearchDTO " +
					" , Recive KnowledgebaseSearchDTO object", required = true) @RequestBody(required = true) KnowledgebaseSearchDTO search,
			@Parameter(name = "int-log-id",  description = "Unique id for each request " +
			", used for tracking, ", required = false) @RequestHeader(value = "int-log-id") String logId,
			HttpServletResponse response,
			@Parameter(name = "key" ,required = true) 
			@RequestHeader(value = "key") String key,
			@Parameter(name = "token", required = true)
			@RequestHeader(value = "token") String token)
			throws DomainException, ValidationException {
	log.logDebug(KB_API_SEARCH, " KB Searching API CALLED log id  {} @ {}" , logId,new Date());
					// Only a missing body is checked here; the search criteria inside it are
					// passed on unchecked.
					Validate.notNull(search, "KB search Request cant't Be empty");
					KnowledgebaseListDTO	 ret = null;
					try {
						ret	= kbSearchService.search(search);
					} 
					catch (Exception e) 
					{

						// The exception object is logged whole, so the log line carries its
						// details before it propagates.
						log.logError(KB_API_SEARCH, "Error Searching KB Error {}", e);
						// Catching Exception and rethrowing compiles because Java's precise
						// rethrow limits e to what the try body can throw, DomainException,
						// ValidationException or unchecked types, which the method declares.
						throw e;
					}
					// A null search result still produces 200, with an empty body.
					return new ResponseEntity<KnowledgebaseListDTO>(ret, HttpStatus.OK);
				}
}
