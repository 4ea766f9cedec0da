/*
 * Sends one HTML mail. It first reads the project's SMTP settings over a tenant database
 * connection, then builds a fresh JavaMailSenderImpl from those settings, and finally fills and
 * sends a multipart message. The connection is closed before any mail work begins.
 */
package com.mivivik.email.sender;

import com.mivivik.email.dto.Email;
import com.pririnia.security.encryption.EncryptionUtil;

import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.sql.Connection;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.FileSystemResource;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

import EldaTia.connection;
import sapphire.reports.Sapphire;

/**
 * Sends a mail over SMTP to the server the project's mail settings name (sd_configsettings
 * SMTP_ADDRESS, SMTP_PORT, FROM_ADDRESS, FROM_SMTP_NAME, SMTP_AUTH_ENABLE with FROM_ADDRESS /
 * encrypted SMTP_PASSWORD, TLS_AUTH_ENABLE, SSL_AUTH_ENABLE). Project 0 means the default
 * project 1. A failure is thrown to the caller.
 */
public class EmailSender {
	private static final Log logger = LogFactory.getLog("com.mivivik.core");

	public static void sendEmail(Email email, String tenant) throws Exception {
		// Any project id of 0 or below falls back to project 1.
		int projectId = email.getProjectId() > 0 ? email.getProjectId() : 1;
		Map<String, String> smtp;
		// try-with-resources closes the connection as soon as the settings map has been read.
		try (Connection conn = new connection().getConnection(tenant)) {
			smtp = Sapphire.getSmtpDetails(conn, projectId, tenant);
		}
		JavaMailSenderImpl sender = new JavaMailSenderImpl();
		sender.setHost(smtp.getOrDefault("SMTP_ADDRESS", "localhost"));
		// A missing port reads as 25, and surrounding blanks are trimmed; a non-numeric value
		// throws NumberFormatException to the caller.
		sender.setPort(Integer.parseInt(smtp.getOrDefault("SMTP_PORT", "25").trim()));
		Properties props = sender.getJavaMailProperties();
		// Only the string "1" turns authentication on. The from address is then also used as the
		// login, and the stored password is decrypted with the tenant's key path.
		if ("1".equals(smtp.get("SMTP_AUTH_ENABLE"))) {
			props.put("mail.smtp.auth", "true");
			sender.setUsername(smtp.get("FROM_ADDRESS"));
			sender.setPassword(EncryptionUtil.decrypt(Sapphire.getAesPath(tenant), smtp.get("SMTP_PASSWORD")));
		}
		// Both flags are always written, and each is true only when its setting is exactly "1".
		props.put("mail.smtp.starttls.enable", String.valueOf("1".equals(smtp.get("TLS_AUTH_ENABLE"))));
		props.put("mail.smtp.ssl.enable", String.valueOf("1".equals(smtp.get("SSL_AUTH_ENABLE"))));

		MimeMessage message = sender.createMimeMessage();
		// Passing true makes the message multipart, which the inline logo needs.
		MimeMessageHelper helper = new MimeMessageHelper(message, true, "UTF-8");
		String name = smtp.get("FROM_SMTP_NAME");
		if (name == null || name.isEmpty())
			helper.setFrom(smtp.get("FROM_ADDRESS"));
		else
			helper.setFrom(smtp.get("FROM_ADDRESS"), name);
		helper.setTo(email.getToRecipients());
		if (email.getCcRecipients() != null)
			helper.setCc(email.getCcRecipients());
		helper.setSubject(email.getSubject());
		helper.setText(email.getBody(), true);
		// The logo is attached only when the path names an existing regular file; otherwise the
		// mail is sent without it.
		if (email.getLogoPath() != null && new File(email.getLogoPath()).isFile())
			helper.addInline("customer_logo.gif", new FileSystemResource(email.getLogoPath()));
		sender.send(message);
		logger.info("EmailSender :: " + email.getModule() + " mail sent to " + String.join(",", email.getToRecipients()));
	}
}
