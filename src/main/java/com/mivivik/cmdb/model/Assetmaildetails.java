/*
 * JPA entity mapping one row of the assetmaildetails table: an asset id, an action code, the old
 * and new status, a mail status, who acted and when.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import java.util.Date;

/**
 * Mail queue row for an asset action (actionType: 1 create, 2 history, 4 filter change, 21 PAV status, ...).
 */
@Entity
@Table(name = "assetmaildetails")
public class Assetmaildetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Integer id;

	/**
	 * Plain int column; no JPA relation to an asset entity is mapped.
	 */
	@Column(name = "AssetID")
	private int assetId;

	@Column(name = "ActionType")
	private int actionType;

	/**
	 * Status values are kept as text, and either may be null since they are Strings.
	 */
	@Column(name = "OldStatus")
	private String oldStatus;

	@Column(name = "NewStatus")
	private String newStatus;

	/**
	 * Primitive int, so a row built without it is saved with 0.
	 */
	@Column(name = "MailStatus")
	private int mailStatus;

	@Column(name = "ActionPerformedBy")
	private int actionPerformedBy;

	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Column(name = "TimePeriod")
	@Temporal(TemporalType.TIMESTAMP)
	private Date timePeriod;

	public Assetmaildetails() {
	}

	/**
	 * Takes every column but the generated id; the Date reference is stored as given, so later
	 * changes to that same object also change this entity's value.
	 */
	public Assetmaildetails(int assetId, int actionType, String oldStatus, String newStatus, int mailStatus, int actionPerformedBy, Date timePeriod) {
		this.assetId = assetId;
		this.actionType = actionType;
		this.oldStatus = oldStatus;
		this.newStatus = newStatus;
		this.mailStatus = mailStatus;
		this.actionPerformedBy = actionPerformedBy;
		this.timePeriod = timePeriod;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public int getAssetId() {
		return assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public String getOldStatus() {
		return oldStatus;
	}

	public void setOldStatus(String oldStatus) {
		this.oldStatus = oldStatus;
	}

	public String getNewStatus() {
		return newStatus;
	}

	public void setNewStatus(String newStatus) {
		this.newStatus = newStatus;
	}

	public int getMailStatus() {
		return mailStatus;
	}

	public void setMailStatus(int mailStatus) {
		this.mailStatus = mailStatus;
	}

	public int getActionPerformedBy() {
		return actionPerformedBy;
	}

	public void setActionPerformedBy(int actionPerformedBy) {
		this.actionPerformedBy = actionPerformedBy;
	}

	public Date getTimePeriod() {
		return timePeriod;
	}

	/**
	 * Stores the reference without copying it.
	 */
	public void setTimePeriod(Date timePeriod) {
		this.timePeriod = timePeriod;
	}
}
