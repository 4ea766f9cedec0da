package com.mivivik.email.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * One outgoing HTML mail for {@link com.mivivik.email.sender.EmailSender}: subject, body,
 * recipients, the project whose mail server settings apply, the sending module (for the log) and
 * the logo image the body shows as "cid:customer_logo.gif".
 */
@Getter
@Setter
public class Email {
	private String subject;
	private String body;
	private String[] toRecipients;
	private String[] ccRecipients;
	/**
	 * Zero or less falls back to project 1 in EmailSender.
	 */
	private int projectId;
	private String module;
	/**
	 * Attached only when the path names an existing file.
	 */
	private String logoPath;
}
