/*
 * Maps one queued notification mail: subject, body, and its created, scheduled and sent times. It
 * also holds a sent status, a retry count, the module and record ids it refers to, and the
 * recipient rows that point back to it.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * A generic e-mail notification waiting to be sent (table generic_emailnotifications_master).
 */
@Entity
@Table(name = "generic_emailnotifications_master")
@Getter
@Setter
public class GenericEmailnotificationsMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "EmailNotificationID")
	private Integer emailNotificationId;
	private String subject;
	/**
	 * Mapped as a large object, so the body is not held to the default string column length.
	 */
	@Lob
	private String body;
	@Temporal(TemporalType.TIMESTAMP)
	private Date messageCreatedTime;
	@Temporal(TemporalType.TIMESTAMP)
	private Date messageSentTime;
	/**
	 * sentStatus, retries and isPrenotificationlevel are primitive bytes, so a new object starts
	 * with 0 in each.
	 */
	private byte sentStatus;
	private byte retries;
	@Temporal(TemporalType.TIMESTAMP)
	private Date messageScheduledTime;
	@Column(name = "ModuleID")
	private int moduleId;
	@Column(name = "ModuleReferenceID")
	private int moduleReferenceId;
	private byte isPrenotificationlevel;
	private int htmlTemplateId;
	/**
	 * This is the inverse side: mappedBy makes the detail's genericEmailnotificationsMaster field
	 * own the link. Adding a detail to this set alone writes no EmailNotificationID, so set the
	 * master on the detail too. The set starts empty rather than null.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "genericEmailnotificationsMaster")
	private Set<GenericEmailnotificationsDetails> genericEmailnotificationsDetailses = new HashSet<>(0);
}
