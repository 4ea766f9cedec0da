/*
 * Stores one parameterType/parameterValue pair of sd_notification_details as a JPA entity pointing
 * to its owning SdNotificationMaster through NotificationID.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A condition of a mail notification rule (table sd_notification_details).
 */
@Entity
@Table(name = "sd_notification_details")
@Getter
@Setter
@NoArgsConstructor
public class SdNotificationDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer detailsId;
	/**
	 * This side owns the NotificationID column, so setting this field is what writes the link; the
	 * master is fetched lazily on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "NotificationID")
	private SdNotificationMaster sdNotificationMaster;
	/**
	 * A primitive int, so an unset instance stores 0.
	 */
	private int parameterType;
	private String parameterValue;

	public SdNotificationDetails(SdNotificationMaster sdNotificationMaster, int parameterType, String parameterValue) {
		this.sdNotificationMaster = sdNotificationMaster;
		this.parameterType = parameterType;
		this.parameterValue = parameterValue;
	}
}
