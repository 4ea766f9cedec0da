package com.pririnia.login.model;

import java.util.Map;

import lombok.Data;

/**
 * Data of the forgot-password / unlock-account page: which checks are on (secret PIN, secret
 * question, captcha, OTP), the OTP mode and limits, and the secret questions to choose from.
 */
@Data
public class ForgotPasswordModel {
	/**
	 * The int flags hold raw setting values, where 1 means on. LoginDAO.setPasswordModelData fills
	 * them and defaults missing settings to 0.
	 */
	private int passwordResetEnable;
	private int unlockAdAccount;
	private int secretPinEnabled;
	private int securityQuestionEnabled;
	private int captchaEnabled;
	private int emailBasedOperation;
	private int passwordResetTwoFactorAuth;
	private int unlockAccountTwoFactorAuth;
	private int otpMode;
	private int otpMaxLifeTime;
	private int otpMaxResendCount;
	private boolean fromMobileApp;
	private Map<Integer, String> secretQuestions;
}
