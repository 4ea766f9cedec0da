/*
 * The JSON error body of the REST API, as status text, numeric code, message, developer message,
 * info link and error code. Constructors that take an exception fix the status at 500 and fill the
 * rest from the exception, while the Builder takes the code and status from its caller.
 */
package com.mivivik.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import org.springframework.http.HttpStatus;

/**
 * The JSON body the REST API answers with when a request fails.
 */
public class RestError {

	private String status;
	private int code;
	private String message;
	private String developerMessage;
	private String moreInfoUrl;
	private Object errorCode;
	/**
	 * Jackson applies this ignore to the whole property, getter included, so the cause never
	 * reaches the JSON but stays reachable in Java through getThrowable.
	 */
	@JsonIgnore
	private Throwable throwable;

	public RestError(String status, int code, String message, String developerMessage, String moreInfoUrl,
			Throwable throwable) {
		this(status, code, message, developerMessage, moreInfoUrl, throwable, null);
	}

	public RestError(String status, int code, String message, String developerMessage, String moreInfoUrl,
			Throwable throwable, Object errorCode) {
		this.status = status;
		this.code = code;
		this.message = message;
		this.developerMessage = developerMessage;
		this.moreInfoUrl = moreInfoUrl;
		this.throwable = throwable;
		this.errorCode = errorCode;
	}

	/**
	 * Always 500 with "Internal Server Error", whatever the domain error is. The error code comes
	 * from getErrorCodeEnum, and toFormattedString becomes the developer message.
	 */
	public RestError(DomainException exception) {
		this(HttpStatus.INTERNAL_SERVER_ERROR.getReasonPhrase(), HttpStatus.INTERNAL_SERVER_ERROR.value(),
				exception.getMessage(), exception.toFormattedString(), null, exception,
				exception.getErrorCodeEnum());
	}

	/**
	 * Same 500 mapping as for a domain error, but the error code is always VALIDATION.
	 */
	public RestError(ValidationException exception) {
		this(HttpStatus.INTERNAL_SERVER_ERROR.getReasonPhrase(), HttpStatus.INTERNAL_SERVER_ERROR.value(),
				exception.getMessage(), exception.toFormattedString(), null, exception,
				DomainException.ErrorCode.VALIDATION);
	}

	public String getStatus() {
		return status;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getDeveloperMessage() {
		return developerMessage;
	}

	public String getMoreInfoUrl() {
		return moreInfoUrl;
	}

	public Object getErrorCode() {
		return errorCode;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	/**
	 * Builds an error from a code, a status text and the cause.
	 */
	public static class Builder {
		private int code;
		private String status;
		private Throwable throwable;

		public Builder setCode(int code) {
			this.code = code;
			return this;
		}

		public Builder setStatus(String status) {
			this.status = status;
			return this;
		}

		public Builder setThrowable(Throwable throwable) {
			this.throwable = throwable;
			return this;
		}

		/**
		 * With no cause the message repeats the status: setCode(404).setStatus("Not Found") gives
		 * the message "Not Found". With a cause, the message is the cause's message. Developer
		 * message, link and error code are always null, and a code that was never set stays 0.
		 */
		public RestError build() {
			return new RestError(status, code, throwable == null ? status : throwable.getMessage(), null, null,
					throwable);
		}
	}
}
