/*
 * Records one mail sent by the service desk per row. No field has @Column, so the configured
 * naming strategy names every column. Rows are built with the generated setters, since no
 * constructor takes values.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A mail sent by the service desk (table servicedesk_emails_sent).
 */
@Entity
@Table(name = "servicedesk_emails_sent")
@Getter
@Setter
public class ServicedeskEmailsSent extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this key on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer problemId;
	private String forState;
	/**
	 * TIMESTAMP keeps both the date and the time of day of the send.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date sentTime;
	private String emailAddress;
	private Integer templateId;
	private String subject;
	private Integer moduleId;
}
