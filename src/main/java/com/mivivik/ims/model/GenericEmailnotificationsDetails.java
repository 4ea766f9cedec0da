/*
 * Maps one recipient row of a queued notification mail, with its address, user name, manager
 * address, full name and status byte. The row points back to its master notification through the
 * EmailNotificationID column.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.ConstraintMode;
import jakarta.persistence.ForeignKey;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * One recipient of a generic e-mail notification (table generic_emailnotifications_details).
 */
@Entity
@Table(name = "generic_emailnotifications_details")
@Getter
@Setter
public class GenericEmailnotificationsDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DetailsID")
	private Integer detailsId;
	/**
	 * Many recipient rows share one master, which is loaded lazily. The mapping asks for no
	 * foreign-key constraint on EmailNotificationID, so schema generation creates none.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "EmailNotificationID", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private GenericEmailnotificationsMaster genericEmailnotificationsMaster;
	private String sendTo;
	/**
	 * This is a primitive byte, so a new object starts at 0 until it is set.
	 */
	private byte status;
	private String userName;
	@Column(name = "ManagerEmailID")
	private String managerEmailId;
	private String fullName;
}
