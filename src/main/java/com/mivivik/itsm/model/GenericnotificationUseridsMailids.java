/*
 * Maps one recipient of a generic notification. It records how to reach the recipient by mail
 * address or phone number, the site and system concerned, the message, the channel and alert type,
 * a time stamp and a pre-notification level. The eleven-argument constructor fills every field
 * except the generated id, which the database assigns on insert.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A recipient collected for one generic notification (table genericnotification_userids_mailids).
 */
@Entity
@Table(name = "genericnotification_userids_mailids")
@Getter
@Setter
@NoArgsConstructor
public class GenericnotificationUseridsMailids extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String emailId;
	private String cellNo;
	private Integer siteId;
	private Integer systemId;
	private Integer notifyDetailsId;
	/**
	 * Mapped as a large object, so the message is not limited by an ordinary string column length.
	 */
	@Lob
	private String notifyMessage;
	/**
	 * Primitive, so unlike the boxed alertType and type it can never be null and defaults to 0 on
	 * an empty instance.
	 */
	private int channelType;
	private Integer alertType;
	/**
	 * Stored as a timestamp with both date and time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date timePeriod;
	private Integer type;
	/**
	 * A boxed byte, so it may be null, and any value it holds lies between -128 and 127.
	 */
	private Byte preNotificationLevel;

	/**
	 * Arguments map one to one onto the fields in declaration order.
	 */
	public GenericnotificationUseridsMailids(String emailId, String cellNo, Integer siteId, Integer systemId, Integer notifyDetailsId, String notifyMessage, int channelType, Integer alertType, Date timePeriod, Integer type, Byte preNotificationLevel) {
		this.emailId = emailId;
		this.cellNo = cellNo;
		this.siteId = siteId;
		this.systemId = systemId;
		this.notifyDetailsId = notifyDetailsId;
		this.notifyMessage = notifyMessage;
		this.channelType = channelType;
		this.alertType = alertType;
		this.timePeriod = timePeriod;
		this.type = type;
		this.preNotificationLevel = preNotificationLevel;
	}
}
