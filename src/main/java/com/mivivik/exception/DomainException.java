package com.mivivik.exception;

/**
 * Checked failure of a service-desk operation, tagged with an {@link ErrorCode}. The message may
 * be a format string whose arguments are applied with {@link String#format}.
 */
public class DomainException extends Exception {

	private static final long serialVersionUID = 1L;

	public enum ErrorCode {
		INVALID_INPUT, NO_SUCH_ENTITY, VALIDATION, ENTITY_DELETED, DUPLICATE_ENTITY, UNAUTHORIZED,
		AUTOMATION_SERVER_DOWN, NO_SUCH_ASSET, NO_SUCH_TICKET, NO_RESULT_FOUND, SYS_ERROR
	}

	private final ErrorCode errorCode;

	/**
	 * The message is the code's name.
	 */
	public DomainException(ErrorCode errorCode) {
		super(errorCode.name());
		this.errorCode = errorCode;
	}

	/**
	 * A call with only a code and a message binds here, not to the varargs form, so its message is
	 * never formatted.
	 */
	public DomainException(ErrorCode errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public DomainException(ErrorCode errorCode, String message, Object... args) {
		// Without arguments the message is used raw, so a literal % needs no escaping; with
		// arguments, a stray % can make format throw.
		super(args == null || args.length == 0 ? message : String.format(message, args));
		this.errorCode = errorCode;
	}

	public DomainException(String message) {
		this(ErrorCode.SYS_ERROR, message);
	}

	public DomainException(String code, String message) {
		// code must be an exact ErrorCode name; any other string throws IllegalArgumentException.
		this(ErrorCode.valueOf(code), message);
	}

	public ErrorCode getErrorCodeEnum() {
		return errorCode;
	}

	public String toFormattedString() {
		return errorCode + ": " + getMessage();
	}
}
