/*
 * Unchecked exception for location API errors; it keeps a LocationErrorCode together with the
 * numeric HTTP status.
 */
package com.mivivik.exception;

import com.mivivik.errorcode.LocationErrorCode;

import org.springframework.http.HttpStatus;

/**
 * Unchecked failure of the location API, carrying the HTTP status to answer with.
 */
public class LocationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int status;
	private final LocationErrorCode errorCode;

	public LocationException(HttpStatus status, LocationErrorCode errorCode) {
		// Without a message, getMessage returns null.
		this(status, errorCode, null);
	}

	public LocationException(HttpStatus status, LocationErrorCode errorCode, String message) {
		super(message);
		// Only the number is kept, for example 409 for HttpStatus.CONFLICT.
		this.status = status.value();
		this.errorCode = errorCode;
	}

	public int getStatus() {
		return status;
	}

	public LocationErrorCode getErrorCode() {
		return errorCode;
	}
}
