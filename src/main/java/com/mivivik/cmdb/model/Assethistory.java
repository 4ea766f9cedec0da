/*
 * Maps one row of the assethistory table, which records a single change to an asset. Each row
 * holds the asset and item type, the old and new value both as numbers and as text, the change
 * type, the time of the change and who made it. Rows are keyed by the two-part AssethistoryId of
 * history id and site id. The mapping annotations sit on the getters, so the persistence provider
 * reads and writes state through the getter and setter pairs rather than the fields directly.
 */
package com.mivivik.cmdb.model;

import com.mivivik.cmdb.dto.AssethistoryDTO;
import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

@Entity
@Table(name = "assethistory")
public class Assethistory extends BaseModel {

	private static final long serialVersionUID = -1720319038711971504L;
	/**
	 * Composite key. The first two constructors set it, while the no-arg and Assetmaster/DTO
	 * constructors leave it null until setId is called.
	 */
	private AssethistoryId id;
	private int assetId;
	private int itemTypeId;
	private int assetDetailsId;
	private int oldValueId;
	private int newValueId;
	/**
	 * Text forms of the changed value, kept alongside the numeric oldValueId and newValueId. The
	 * column mapping makes them required and limits them to 2048 characters.
	 */
	private String oldValue;
	private String newValue;
	private String changeType;
	private Date timePeriod;
	private String actionPerformedBy;
	private String fieldDisplayName;
	private int childOf;

	public Assethistory() {
	}

	/**
	 * Stores every argument as given, with no validation or defensive copying, so the caller's
	 * Date object is shared with this entity.
	 */
	public Assethistory(AssethistoryId id, int assetId, int itemTypeId, int assetDetailsId, int oldValueId, int newValueId, String oldValue, String newValue,
			String changeType, Date timePeriod, String actionPerformedBy, String fieldDisplayName, int childOf) {
		this.id = id;
		this.assetId = assetId;
		this.itemTypeId = itemTypeId;
		this.assetDetailsId = assetDetailsId;
		this.oldValueId = oldValueId;
		this.newValueId = newValueId;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.changeType = changeType;
		this.timePeriod = timePeriod;
		this.actionPerformedBy = actionPerformedBy;
		this.fieldDisplayName = fieldDisplayName;
		this.childOf = childOf;
	}
	
	/**
	 * Same as the constructor above, except the key is built from assetHistoryId and siteID, so
	 * passing 12 and 3 yields AssethistoryId(12, 3).
	 */
	public Assethistory(int assetHistoryId, int siteID, int assetId, int itemTypeId, int assetDetailsId, int oldValueId, int newValueId, String oldValue, String newValue,
			String changeType, Date timePeriod, String actionPerformedBy, String fieldDisplayName, int childOf) {
		id = new AssethistoryId(assetHistoryId, siteID);
		this.assetId = assetId;
		this.itemTypeId = itemTypeId;
		this.assetDetailsId = assetDetailsId;
		this.oldValueId = oldValueId;
		this.newValueId = newValueId;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.changeType = changeType;
		this.timePeriod = timePeriod;
		this.actionPerformedBy = actionPerformedBy;
		this.fieldDisplayName = fieldDisplayName;
		this.childOf = childOf;
	}
	
	/**
	 * Takes assetId and itemTypeId from the Assetmaster and every other value from the DTO. The
	 * key is not assigned here, so id stays null until setId is called.
	 */
	public Assethistory(Assetmaster am, AssethistoryDTO ahDTO) {
		assetId = am.getAssetId();
		itemTypeId = am.getItemTypeId();
		assetDetailsId = ahDTO.getAssetDetailsId();
		oldValueId = ahDTO.getOldValueId();
		newValueId = ahDTO.getNewValueId();
		oldValue = ahDTO.getOldValue();
		newValue = ahDTO.getNewValue();
		changeType = ahDTO.getChangeType();
		timePeriod = ahDTO.getTimePeriod();
		actionPerformedBy = ahDTO.getActionPerformedBy();
		fieldDisplayName = ahDTO.getFieldDisplayName();
		childOf = ahDTO.getChildOf();
	}

	/**
	 * Placing the embedded key on this getter makes access property-based for the whole entity.
	 * The overrides bind the key's assetHistoryId and siteId properties to the AssetHistoryID and
	 * SiteID columns, both NOT NULL.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "assetHistoryId", column = @Column(name = "AssetHistoryID", nullable = false)),
			@AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)) })
	public AssethistoryId getId() {
		return this.id;
	}

	public void setId(AssethistoryId id) {
		this.id = id;
	}

	@Column(name = "AssetID", nullable = false)
	public int getAssetId() {
		return this.assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	@Column(name = "ItemTypeID", nullable = false)
	public int getItemTypeId() {
		return this.itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	@Column(name = "AssetDetailsID", nullable = false)
	public int getAssetDetailsId() {
		return this.assetDetailsId;
	}

	public void setAssetDetailsId(int assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	@Column(name = "OldValueID", nullable = false)
	public int getOldValueId() {
		return this.oldValueId;
	}

	public void setOldValueId(int oldValueId) {
		this.oldValueId = oldValueId;
	}

	@Column(name = "NewValueID", nullable = false)
	public int getNewValueId() {
		return this.newValueId;
	}

	public void setNewValueId(int newValueId) {
		this.newValueId = newValueId;
	}

	/**
	 * Capped at 2048 characters like OldValue, while ChangeType, ActionPerformedBy and
	 * FieldDisplayName below are capped at 512.
	 */
	@Column(name = "OldValue", nullable = false, length = 2048)
	public String getOldValue() {
		return this.oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	@Column(name = "NewValue", nullable = false, length = 2048)
	public String getNewValue() {
		return this.newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	@Column(name = "ChangeType", nullable = false, length = 512)
	public String getChangeType() {
		return this.changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	/**
	 * Persisted as a full date-and-time timestamp. The getter hands back the held Date itself, so
	 * a caller that mutates it changes this entity.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "TimePeriod", nullable = false, length = 19)
	public Date getTimePeriod() {
		return this.timePeriod;
	}

	public void setTimePeriod(Date timePeriod) {
		this.timePeriod = timePeriod;
	}

	@Column(name = "ActionPerformedBy", nullable = false, length = 512)
	public String getActionPerformedBy() {
		return this.actionPerformedBy;
	}

	public void setActionPerformedBy(String actionPerformedBy) {
		this.actionPerformedBy = actionPerformedBy;
	}

	@Column(name = "FieldDisplayName", nullable = false, length = 512)
	public String getFieldDisplayName() {
		return this.fieldDisplayName;
	}

	public void setFieldDisplayName(String fieldDisplayName) {
		this.fieldDisplayName = fieldDisplayName;
	}

	@Column(name = "ChildOf", nullable = false)
	public int getChildOf() {
		return this.childOf;
	}

	public void setChildOf(int childOf) {
		this.childOf = childOf;
	}
}
