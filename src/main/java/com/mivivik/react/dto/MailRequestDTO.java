/*
 * A plain Lombok bean carrying a mobile-app mail: addresses, subject and body, the ticket and
 * project it belongs to, attached file names and the sender's position.
 */
package com.mivivik.react.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A mail sent from the mobile app on a ticket.
 */
@Getter
@Setter
public class MailRequestDTO {

	private String from;
	private String to;
	private String cc;
	private String external;
	private String externalCC;
	private String subject;
	private String defaultSubject;
	private String body;
	private Integer conversationId;
	private String fileNames;
	private Integer problemId;
	private String requestId;
	private Integer projectId;
	private String projectName;
	private Integer userId;
	private String userName;
	private String latitude;
	private String longitude;
}
