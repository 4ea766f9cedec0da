/*
 * Sends one-time passwords by mail and checks them in memory. sendOtp makes a fresh random Base32
 * secret, turns it into a code with TotpManager, mails it and only then records the secret and
 * send time under the lower-cased user name. validateOtp takes that record, rejects it after the
 * configured life time, and otherwise recomputes the code for every 30-second step from sending up
 * to now. A record is dropped on success or expiry, and a later send replaces it. Mail and the
 * user's address come from the Spring mail sender and the current Hibernate session, so callers
 * run inside the transactions these methods open.
 */
package com.pririnia.login.service;

import com.mivivik.ConfigSettingKeys;
import com.mivivik.service.IConfigSettingService;
import com.pririnia.login.exception.OtpException;
import com.pririnia.login.exception.OtpException.OtpErrorCode;
import com.pririnia.topt.service.TotpManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.codec.binary.Base32;
import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.security.web.util.matcher.IpAddressMatcher;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * One-time passwords for sign-in, password reset and unlock: a TOTP code (TotpManager) of a
 * fresh secret per request, sent by mail (ONE_TIME_PASSWORD_MODE 2; 3 = mail and SMS), valid for
 * ONE_TIME_PASSWORD_MAX_LIFE_TIME minutes. No SMS gateway is part of the program, so SMS-only
 * sending fails with SMS_NOT_CONFIGURED.
 */
@Service
public class OTPService {

	private static final Logger LOGGER = LoggerFactory.getLogger(OTPService.class);
	/**
	 * Same 30-second step as TotpManager.getCode, so stepping by it in validateOtp visits each
	 * code the secret could have produced.
	 */
	private static final long STEP_MILLIS = 30000;

	/**
	 * Only the secret is kept, not the code; the code is derived again from the secret and a time
	 * when checking.
	 */
	private record SentOtp(String secret, long sentAt) {
	}

	/**
	 * One entry per lower-cased user name, held in this instance's memory only, so codes sent
	 * before a restart can no longer be checked.
	 */
	private final Map<String, SentOtp> sentOtps = new ConcurrentHashMap<>();
	private final SecureRandom random = new SecureRandom();

	@Autowired
	private IConfigSettingService configSettingService;
	@Autowired
	private TotpManager totpManager;
	@Autowired
	private SessionFactory sessionFactory;
	@Autowired
	private ObjectProvider<JavaMailSender> mailSender;
	/**
	 * Falls back to spring.mail.username and then to empty; empty leaves the From header to the
	 * sender's defaults.
	 */
	@Value("${otp.mail.from:${spring.mail.username:}}")
	private String mailFrom;

	/** Whether the second factor applies to this user: the user's own flag (web or mobile). */
	public boolean isTFAEnabledForUser(boolean userTfaStatus, boolean isRequestFromMobileApp) {
		// The mobile flag does not change the result; the user's own flag decides for both web and
		// mobile requests.
		return userTfaStatus;
	}

	/** The subnets (CIDR, comma-separated setting TWO_FACTOR_AUTHENTICATION_WHITELISTED_SUBNETS) that skip OTP. */
	public List<String> getWhiteListedSubnets() {
		List<String> subnets = new ArrayList<>();
		String value = configSettingService.findBySettingKey("TWO_FACTOR_AUTHENTICATION_WHITELISTED_SUBNETS");
		if (value != null) {
			for (String subnet : value.split(",")) {
				if (!subnet.trim().isEmpty()) {
					subnets.add(subnet.trim());
				}
			}
		}
		return subnets;
	}

	public boolean validateSubnetMask(String ipAddress, List<String> subnets) {
		for (String subnet : subnets) {
			try {
				if (new IpAddressMatcher(subnet).matches(ipAddress)) {
					return true;
				}
			} catch (IllegalArgumentException e) {
				LOGGER.warn("Invalid white-listed subnet {}", subnet);
			}
		}
		return false;
	}

	/** Makes a new code for the user and sends it; an earlier code of the user stops being valid. */
	@Transactional(readOnly = true)
	public void sendOtp(int userId, String userName, String requestFeature, String message) throws OtpException {
		// Twenty random bytes are 160 bits, which Base32 encodes to 32 characters with no padding.
		String secret = new Base32().encodeToString(randomBytes());
		long now = System.currentTimeMillis();
		String code = totpManager.getCode(secret, now);
		// A missing or non-numeric setting falls back to 1 minute; validateOtp reads it the same
		// way.
		int lifeTime = NumberUtils.toInt(configSettingService.findBySettingKey(ConfigSettingKeys.ONE_TIME_PASSWORD_MAX_LIFE_TIME.name()), 1);
		String text = "Your one time password for " + requestFeature + " is " + code + ". It is valid for " + lifeTime
				+ " minute(s)." + (message == null || message.isEmpty() ? "" : " " + message);
		// A missing or non-numeric mode counts as 1 (SMS only) and fails here before any mail; any
		// other value mails the code.
		int otpMode = NumberUtils.toInt(configSettingService.findBySettingKey("ONE_TIME_PASSWORD_MODE"), 1);
		if (otpMode == 1) {
			throw new OtpException(OtpErrorCode.SMS_NOT_CONFIGURED, "SMS gateway is not configured");
		}
		sendMail(getEmailAddress(userId), "One Time Password", text);
		// Stored only after the mail went out, so a failed send leaves the user's earlier code in
		// place.
		sentOtps.put(userName.toLowerCase(), new SentOtp(secret, now));
	}

	@Transactional(readOnly = true)
	public void reSendOtp(Integer userId, String userName, String requestFeature, String message) throws OtpException {
		// A resend is a full new send: a new secret replaces the stored one, so the previous code
		// no longer passes.
		sendOtp(userId, userName, requestFeature, message);
	}

	/** Whether the code is the one last sent to the user, within its life time; a valid code is used up. */
	public boolean validateOtp(String userName, String otp) {
		SentOtp sent = userName == null ? null : sentOtps.get(userName.toLowerCase());
		if (sent == null || otp == null) {
			return false;
		}
		long now = System.currentTimeMillis();
		int lifeTime = NumberUtils.toInt(configSettingService.findBySettingKey(ConfigSettingKeys.ONE_TIME_PASSWORD_MAX_LIFE_TIME.name()), 1);
		// Example: life time 1 gives 60000 ms; a code sent at 45000 expires after 105000.
		if (now > sent.sentAt() + lifeTime * 60000L) {
			// The two-argument remove deletes only this exact record, so a newer code sent
			// meanwhile is kept.
			sentOtps.remove(userName.toLowerCase(), sent);
			return false;
		}
		// Example: sent at 45000 (step 1), now 100000 (step 3): t runs 45000, 75000, 105000,
		// checking steps 1, 2 and 3, then stops at step 4.
		for (long t = sent.sentAt(); t / STEP_MILLIS <= now / STEP_MILLIS; t += STEP_MILLIS) {
			if (totpManager.getCode(sent.secret(), t).equals(otp.trim())) {
				sentOtps.remove(userName.toLowerCase(), sent);
				return true;
			}
		}
		return false;
	}

	/** Tells the user by mail that the password was reset (TRUE) or the account unlocked (FALSE). */
	@Transactional(readOnly = true)
	public void changePasswordUnlockAccountNotity(int userId, Boolean isPasswordReset) {
		String text = Boolean.TRUE.equals(isPasswordReset) ? "Your password has been reset successfully."
				: "Your account has been unlocked successfully.";
		try {
			// A null flag counts as unlock; a send failure is only logged, so the reset or unlock
			// itself is not undone.
			sendMail(getEmailAddress(userId), Boolean.TRUE.equals(isPasswordReset) ? "Password Reset" : "Account Unlocked", text);
		} catch (OtpException e) {
			LOGGER.warn("Notification to user {} not sent: {}", userId, e.getMessage());
		}
	}

	/** The message shown for an OTP error code of a password reset (1), unlock (2) or login; "" if none. */
	public static String getErrorMessage(int processingID, String errorCode, String message) {
		String operation = processingID == 1 ? "password change" : processingID == 2 ? "unlock account" : "login";
		// valueOf throws IllegalArgumentException for a name that is not an OtpErrorCode constant.
		return switch (OtpErrorCode.valueOf(errorCode)) {
			case MAIL_NOT_CONFIGURED -> "Mail server is not configured, " + operation + " not allowed";
			case SMS_NOT_CONFIGURED -> "SMS server is not configured, " + operation + " not allowed";
			case EMAIL_NOT_FOUND -> "Email address is not configured, " + operation + " not allowed";
			case MOBILE_NOT_FOUND -> "Mobile number is not configured, " + operation + " not allowed";
			case SEND_FAILED -> "Failed to send one time password";
			case OTP_EXPIRED -> "One time password expired";
			case OTP_INVALID -> "Please provide valid one time password";
		};
	}

	private String getEmailAddress(int userId) throws OtpException {
		List<String> rows = sessionFactory.getCurrentSession()
				.createQuery("SELECT um.emailAddress FROM UserMgmtMaster um WHERE um.userDetails.userId = :userId", String.class)
				.setParameter("userId", userId).getResultList();
		// Only the first row counts; a missing, null or blank address gives EMAIL_NOT_FOUND.
		if (rows.isEmpty() || rows.getFirst() == null || rows.getFirst().trim().isEmpty()) {
			throw new OtpException(OtpErrorCode.EMAIL_NOT_FOUND, "No email address for user " + userId);
		}
		return rows.getFirst().trim();
	}

	private void sendMail(String to, String subject, String text) throws OtpException {
		// Returns null when no JavaMailSender bean exists, which is reported as
		// MAIL_NOT_CONFIGURED.
		JavaMailSender sender = mailSender.getIfAvailable();
		if (sender == null) {
			throw new OtpException(OtpErrorCode.MAIL_NOT_CONFIGURED, "Mail server is not configured");
		}
		SimpleMailMessage mail = new SimpleMailMessage();
		if (mailFrom != null && !mailFrom.isEmpty()) {
			mail.setFrom(mailFrom);
		}
		mail.setTo(to);
		mail.setSubject(subject);
		mail.setText(text);
		try {
			sender.send(mail);
		} catch (RuntimeException e) {
			// Spring's mail exceptions are unchecked; any of them becomes SEND_FAILED carrying its
			// message.
			throw new OtpException(OtpErrorCode.SEND_FAILED, e.getMessage());
		}
	}

	private byte[] randomBytes() {
		byte[] bytes = new byte[20];
		random.nextBytes(bytes);
		return bytes;
	}
}
