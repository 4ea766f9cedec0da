/*
 * Unchecked exception for department API errors; it pairs a DepartmentErrorCode with the HTTP
 * status code, stored as an int.
 */
package com.mivivik.exception;

import com.mivivik.errorcode.DepartmentErrorCode;

import org.springframework.http.HttpStatus;

/**
 * Unchecked failure of the department API, carrying the HTTP status to answer with.
 */
public class DepartmentException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int status;
	private final DepartmentErrorCode errorCode;

	public DepartmentException(HttpStatus status, DepartmentErrorCode errorCode) {
		// Without a message, getMessage returns null.
		this(status, errorCode, null);
	}

	public DepartmentException(HttpStatus status, DepartmentErrorCode errorCode, String message) {
		super(message);
		// Stores the numeric status code, for example 404 for HttpStatus.NOT_FOUND.
		this.status = status.value();
		this.errorCode = errorCode;
	}

	public int getStatus() {
		return status;
	}

	public DepartmentErrorCode getErrorCode() {
		return errorCode;
	}
}
