/*
 * Maps one recipient row per escalation: the SLA and level that raised it, the ticket, the mail
 * address or phone number to reach, the channel, the SLA name, the request id and the message
 * text. Rows are built with the eleven-argument constructor, and the id stays null until insert.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A recipient collected for one SLA escalation mail (table escalation_userids).
 */
@Entity
@Table(name = "escalation_userids")
@Getter
@Setter
@NoArgsConstructor
public class EscalationUserids extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer slaid;
	private Integer escLevel;
	private String emailId;
	private String cellNo;
	private Integer problemId;
	private String escalationParams;
	private String channelType;
	private String slaName;
	private String requestId;
	/**
	 * Boxed like slaid, escLevel and problemId, so it may hold null.
	 */
	private Integer type;
	private String message;

	/**
	 * Assigns the arguments in the same order as the fields are declared, and sets every field
	 * except the generated id.
	 */
	public EscalationUserids(Integer slaid, Integer escLevel, String emailId, String cellNo, Integer problemId, String escalationParams, String channelType, String slaName, String requestId, Integer type, String message) {
		this.slaid = slaid;
		this.escLevel = escLevel;
		this.emailId = emailId;
		this.cellNo = cellNo;
		this.problemId = problemId;
		this.escalationParams = escalationParams;
		this.channelType = channelType;
		this.slaName = slaName;
		this.requestId = requestId;
		this.type = type;
		this.message = message;
	}
}
