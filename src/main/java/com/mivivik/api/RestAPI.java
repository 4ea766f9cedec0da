/*
 * Abstract base for Spring MVC controllers that turns exceptions escaping their handler methods
 * into JSON error responses carrying a RestError body. Each handler builds fresh headers with a
 * JSON content type, fills a RestError either from the exception's own status, message and error
 * code or from fixed values, and pairs it with an HTTP status. Spring picks the handler whose
 * declared exception type is nearest to the thrown one, so the RuntimeException, Exception and
 * Throwable handlers only receive what no narrower handler matches. The shared log field is
 * written by the user, location, department, null-pointer, no-handler and runtime handlers.
 */
package com.mivivik.api;

import com.mivivik.exception.DepartmentException;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.LocationException;
import com.mivivik.exception.UserException;
import com.mivivik.exception.ValidationException;
import com.mivivik.util.logging.ImsServiceLogger;

import jakarta.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.servlet.NoHandlerFoundException;

public abstract class RestAPI {

  @SuppressWarnings("unused")
  private static final String PLEASE_CONTACT_SAPPHIRE_SUPPORT = "Please Contact Northwind Support";
  /**
   * One logger instance is shared by every subclass instance; the domain, validation, Exception
   * and Throwable handlers never write to it.
   */
  protected ImsServiceLogger log = ImsServiceLogger.SERVICE_LOGGER;
  
  protected static final String TOKEN = "token";
  protected static final String KEY = "key";
  /**
   * Header name under which setIntigrationLog writes the log id.
   */
  protected static final String LOG_ID = "int-log-id";
  protected static final String TENANT_NAME = "tenantName";
  protected static final String TENANT_VALUE = "Name of the tenant, it is required only in Enterprise plus edition";
  protected static final String KEY_TEXT = "Authentication key";
  protected static final String CONTACT_URL ="https://api.northwind.example";

  /**
   * The HTTP status is whatever the exception's getStatus returns, passed through
   * HttpStatus.valueOf. For example, 404 becomes NOT_FOUND, and a code outside the enum throws
   * IllegalArgumentException. A null message falls back to the support text, which then fills both
   * the status and message slots of the body.
   */
  @ExceptionHandler(value = { UserException.class })
  protected ResponseEntity<RestError> userException(UserException userException) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    int code = userException.getStatus();
    String message = userException.getMessage();
    if (message == null) {
      message = PLEASE_CONTACT_SAPPHIRE_SUPPORT;
    }
    log.logDebug("USERAPI", "User Error {}" + userException.getMessage(), userException);
    // This is the only domain-specific handler that puts the contact URL into the body.
    return new ResponseEntity<RestError>(new RestError(message, code, message, null, CONTACT_URL, null, userException.getErrorCode()),
        (MultiValueMap<String, String>) headers, HttpStatus.valueOf(code));
  }

  /**
   * Same flow as the user handler, except the body carries no contact URL.
   */
  @ExceptionHandler(value = { LocationException.class })
  protected ResponseEntity<RestError> locationException(LocationException locationException) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    int code = locationException.getStatus();
    String message = locationException.getMessage();
    if (message == null) {
      message = PLEASE_CONTACT_SAPPHIRE_SUPPORT;
    }
    log.logDebug("LocationAPI", "Location Error {} " + locationException.getMessage(), locationException);
    return new ResponseEntity<RestError>(
        new RestError(message, code, message, null, null, null, locationException.getErrorCode()),
        (MultiValueMap<String, String>) headers, HttpStatus.valueOf(code));
  }

  /**
   * Same flow as the location handler, applied to department errors.
   */
  @ExceptionHandler(value = { DepartmentException.class })
  protected ResponseEntity<RestError> departmentException(DepartmentException departmentException) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    int code = departmentException.getStatus();
    String message = departmentException.getMessage();
    if (message == null) {
      message = PLEASE_CONTACT_SAPPHIRE_SUPPORT;
    }
    log.logDebug("DepartmentAPI", "Department Error {} " + departmentException.getMessage(), departmentException);
    return new ResponseEntity<RestError>(
        new RestError(message, code, message, null, null, null, departmentException.getErrorCode()),
        (MultiValueMap<String, String>) headers, HttpStatus.valueOf(code));
  }

  /**
   * Preferred over the RuntimeException handler for null pointers because it is the closer match.
   * It returns a fixed 500, logs at error level and uses the six-argument RestError form, which
   * takes the exception itself instead of an error code.
   */
  @ExceptionHandler(value = { NullPointerException.class })
  protected ResponseEntity<RestError> nullPointerException(NullPointerException ex) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    int code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
    String message = "Please Contact Northwind Support";
    log.logError("NULLPOINTERERROR,", "Null Pointer Error in API Call  Error {}", ex);
    return new ResponseEntity<RestError>(
        new RestError("Runtime Exception", code, message, null, CONTACT_URL, ex),
        (MultiValueMap<String, String>) headers, HttpStatus.INTERNAL_SERVER_ERROR);
  }

  /**
   * The body code 1000 is separate from the HTTP status, which is the value passed to
   * ResponseEntity below.
   */
  @ResponseStatus(value = HttpStatus.NOT_FOUND)
  @ExceptionHandler(value = { NoHandlerFoundException.class })
  protected ResponseEntity<RestError> noHandlerFoundException(
      NoHandlerFoundException ex) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    int code = 1000;
    String message = "Please Contact Northwind Support";
    log.logError("NOHANDLERFOUNDERROR,", "No Handler Found Error in API Call  Error {}", ex);
    return new ResponseEntity<RestError>(
        new RestError("NOT_FOUND", code, message, null, null, ex),
        (MultiValueMap<String, String>) headers, HttpStatus.INTERNAL_SERVER_ERROR);
  }

  /**
   * Catches every runtime exception not claimed by a narrower handler. The exception is logged at
   * error level and placed in the body, while the message shown is the fixed support text.
   */
  @ExceptionHandler(value = { RuntimeException.class })
  protected ResponseEntity<RestError> runtimeException(RuntimeException ex) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    int code = 1000;
    String message = "Please Contact Northwind Support";
    log.logError("RUNTIMEERROR,", "Runtime Error in API Call  Error {}", ex);
    return new ResponseEntity<RestError>(
        new RestError("Runtime Exception", code, message, null, null, ex),
        (MultiValueMap<String, String>) headers, HttpStatus.INTERNAL_SERVER_ERROR);
  }

  /**
   * The RestError is built entirely from the exception, the status is always 500 and nothing is
   * logged.
   */
  @ExceptionHandler(DomainException.class)
  protected ResponseEntity<RestError> domainExceptionHandler(DomainException ex) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    return new ResponseEntity<RestError>(new RestError(ex), (MultiValueMap<String, String>) headers,
        HttpStatus.INTERNAL_SERVER_ERROR);
  }

  /**
   * Same shape as the domain handler: the body comes from the exception and the status is fixed at
   * 500.
   */
  @ExceptionHandler(ValidationException.class)
  protected ResponseEntity<RestError> validationExceptionHandler(ValidationException ex) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    return new ResponseEntity<RestError>(new RestError(ex), (MultiValueMap<String, String>) headers,
        HttpStatus.INTERNAL_SERVER_ERROR);
  }

  /**
   * Checked exceptions with no closer match end up here. The builder sets code 500, status
   * "Internal Server Error" from the reason phrase, and attaches the exception.
   */
  @ExceptionHandler(Exception.class)
  protected ResponseEntity<RestError> validationExceptionHandler(Exception ex) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    return new ResponseEntity<RestError>(new RestError.Builder().setCode(HttpStatus.INTERNAL_SERVER_ERROR.value())
        .setStatus(HttpStatus.INTERNAL_SERVER_ERROR.getReasonPhrase()).setThrowable(ex).build(),
        (MultiValueMap<String, String>) headers, HttpStatus.INTERNAL_SERVER_ERROR);
  }

  /**
   * Registered for Throwable and builds the same builder-based 500 body as the Exception handler.
   */
  @ExceptionHandler(Throwable.class)
  protected ResponseEntity<RestError> validationExceptionTh(Exception ex) {
    HttpHeaders headers = new HttpHeaders();
    headers.setContentType(MediaType.APPLICATION_JSON);
    return new ResponseEntity<RestError>(new RestError.Builder().setCode(HttpStatus.INTERNAL_SERVER_ERROR.value())
        .setStatus(HttpStatus.INTERNAL_SERVER_ERROR.getReasonPhrase()).setThrowable(ex).build(),
        (MultiValueMap<String, String>) headers, HttpStatus.INTERNAL_SERVER_ERROR);
  }

  /**
   * Uses setHeader, so any value already set under the log-id header on this response is replaced
   * rather than added to.
   */
  protected void setIntigrationLog(String logId, HttpServletResponse response) {
    response.setHeader(LOG_ID, logId);

  }

}
