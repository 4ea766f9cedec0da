package com.pririnia.login.exception;

/**
 * A one-time password could not be sent or checked; the code tells why.
 */
public class OtpException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Callers turn these codes into messages through OTPService.getErrorMessage; a null code falls
	 * back to a generic message.
	 */
	public enum OtpErrorCode {
		MAIL_NOT_CONFIGURED, SMS_NOT_CONFIGURED, EMAIL_NOT_FOUND, MOBILE_NOT_FOUND, SEND_FAILED, OTP_EXPIRED, OTP_INVALID
	}

	private final OtpErrorCode otpErrorCode;

	public OtpException(OtpErrorCode otpErrorCode, String message) {
		super(message);
		this.otpErrorCode = otpErrorCode;
	}

	public OtpErrorCode getOtpErrorCode() {
		return otpErrorCode;
	}
}
