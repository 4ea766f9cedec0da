package com.pririnia.login.model;

import lombok.Data;

/**
 * Data of the login page: header/footer texts, captcha, password reset and unlock options, OTP
 * mode and the page to show.
 */
@Data
public class LoginModel {
	private String mivivikLoginHeader;
	private String mivivikLoginFooter;
	private int blockCopyrightMessage;
	private boolean loginCaptcha;
	private String passwordResetEnableType;
	private String unlockAdAccountType;
	private int loginPageDesign;
	private int otpMode;
	/**
	 * getPreLoginInfo sets this to "redirect:" plus a provider URL, or to "ssoLogout"; otherwise
	 * it stays null.
	 */
	private String loginPage;
	private String passwordResetDisaplyText;
	private String unlockConfigText;
	private int passwordResetEnable;
	private int unlockAdAccount;
	private boolean syncOtpToken;
	private String syncOtpTokenText;
}
