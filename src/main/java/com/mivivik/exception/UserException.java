/*
 * Unchecked exception for user API errors; it keeps a UserErrorCode together with the numeric HTTP
 * status.
 */
package com.mivivik.exception;

import com.mivivik.errorcode.UserErrorCode;

import org.springframework.http.HttpStatus;

/**
 * Unchecked failure of the user API, carrying the HTTP status to answer with.
 */
public class UserException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int status;
	private final UserErrorCode errorCode;

	public UserException(HttpStatus status, UserErrorCode errorCode) {
		// Without a message, getMessage returns null.
		this(status, errorCode, null);
	}

	public UserException(HttpStatus status, UserErrorCode errorCode, String message) {
		super(message);
		// Only the number is kept, for example 400 for HttpStatus.BAD_REQUEST.
		this.status = status.value();
		this.errorCode = errorCode;
	}

	public int getStatus() {
		return status;
	}

	public UserErrorCode getErrorCode() {
		return errorCode;
	}
}
