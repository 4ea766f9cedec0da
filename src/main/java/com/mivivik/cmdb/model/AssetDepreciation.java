/*
 * JPA entity for table assetdepreciation, keyed by assetItemTypeId, with site, field-id,
 * useful-life, schedule, flag and effective-date columns. The annotations sit on the getters, so
 * the provider uses property access through each getter and setter pair. The key is not generated:
 * callers must set assetItemTypeId before persisting, and two objects with the same id map to the
 * same row. The primitive int and byte columns and the schedule string are declared not null. The
 * Integer and Double columns are nullable and stay null when unset.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetdepreciation")
public class AssetDepreciation  extends BaseModel {

	private static final long serialVersionUID = -4154645441033383589L;
	private int assetItemTypeId;
	private int siteId;
	private int costFieldId;
	private int purchaseFieldId;
	private int salvageFieldId;
	private Integer isEnabled;
	private Integer individualStatus;
	private int depreciationtypeId;
	private int assetUsefulMonths;
	private Double assetDeclinePercent;
	private int assetUsefulYear;
	private Integer schedulerConfig;
	private Integer autoUpdateCurrentCost;
	private String assetScheduleMonthYear;
	private byte issaveddata;
	private String effectiveDate;
	private int effectiveFlag;

	/**
	 * JPA needs this constructor to build instances when loading rows; every field starts at 0 or
	 * null.
	 */
	public AssetDepreciation() {
	}

	/**
	 * Sets only the columns declared not null. isEnabled, individualStatus, assetDeclinePercent,
	 * schedulerConfig, autoUpdateCurrentCost and effectiveDate stay null, which their nullable
	 * columns allow.
	 */
	public AssetDepreciation(int assetItemTypeId, int siteId, int costFieldId,
			int purchaseFieldId, int salvageFieldId, int depreciationtypeId,
			int assetUsefulMonths, int assetUsefulYear,
			String assetScheduleMonthYear, byte issaveddata, int effectiveFlag) {
		this.assetItemTypeId = assetItemTypeId;
		this.siteId = siteId;
		this.costFieldId = costFieldId;
		this.purchaseFieldId = purchaseFieldId;
		this.salvageFieldId = salvageFieldId;
		this.depreciationtypeId = depreciationtypeId;
		this.assetUsefulMonths = assetUsefulMonths;
		this.assetUsefulYear = assetUsefulYear;
		this.assetScheduleMonthYear = assetScheduleMonthYear;
		this.issaveddata = issaveddata;
		this.effectiveFlag = effectiveFlag;
	}

	/**
	 * Sets every column, including the six nullable ones that the shorter constructor leaves out.
	 * A null passed for assetScheduleMonthYear still conflicts with its not-null column.
	 */
	public AssetDepreciation(int assetItemTypeId, int siteId, int costFieldId,
			int purchaseFieldId, int salvageFieldId, Integer isEnabled,
			Integer individualStatus, int depreciationtypeId,
			int assetUsefulMonths, Double assetDeclinePercent,
			int assetUsefulYear, Integer schedulerConfig,
			Integer autoUpdateCurrentCost, String assetScheduleMonthYear,
			byte issaveddata, String effectiveDate, int effectiveFlag) {
		this.assetItemTypeId = assetItemTypeId;
		this.siteId = siteId;
		this.costFieldId = costFieldId;
		this.purchaseFieldId = purchaseFieldId;
		this.salvageFieldId = salvageFieldId;
		this.isEnabled = isEnabled;
		this.individualStatus = individualStatus;
		this.depreciationtypeId = depreciationtypeId;
		this.assetUsefulMonths = assetUsefulMonths;
		this.assetDeclinePercent = assetDeclinePercent;
		this.assetUsefulYear = assetUsefulYear;
		this.schedulerConfig = schedulerConfig;
		this.autoUpdateCurrentCost = autoUpdateCurrentCost;
		this.assetScheduleMonthYear = assetScheduleMonthYear;
		this.issaveddata = issaveddata;
		this.effectiveDate = effectiveDate;
		this.effectiveFlag = effectiveFlag;
	}

	@Id
	@Column(name = "AssetItemTypeID", unique = true, nullable = false)
	public int getAssetItemTypeId() {
		return this.assetItemTypeId;
	}

	public void setAssetItemTypeId(int assetItemTypeId) {
		this.assetItemTypeId = assetItemTypeId;
	}

	@Column(name = "siteID", nullable = false)
	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * The cost, purchase and salvage columns hold plain int ids with no relationship mapping, so
	 * nothing in this entity checks that they refer to existing rows.
	 */
	@Column(name = "CostFieldID", nullable = false)
	public int getCostFieldId() {
		return this.costFieldId;
	}

	public void setCostFieldId(int costFieldId) {
		this.costFieldId = costFieldId;
	}

	@Column(name = "purchaseFieldID", nullable = false)
	public int getPurchaseFieldId() {
		return this.purchaseFieldId;
	}

	public void setPurchaseFieldId(int purchaseFieldId) {
		this.purchaseFieldId = purchaseFieldId;
	}

	@Column(name = "salvageFieldID", nullable = false)
	public int getSalvageFieldId() {
		return this.salvageFieldId;
	}

	public void setSalvageFieldId(int salvageFieldId) {
		this.salvageFieldId = salvageFieldId;
	}

	@Column(name = "IsEnabled")
	public Integer getIsEnabled() {
		return this.isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	@Column(name = "individualStatus")
	public Integer getIndividualStatus() {
		return this.individualStatus;
	}

	public void setIndividualStatus(Integer individualStatus) {
		this.individualStatus = individualStatus;
	}

	@Column(name = "depreciationtypeID", nullable = false)
	public int getDepreciationtypeId() {
		return this.depreciationtypeId;
	}

	public void setDepreciationtypeId(int depreciationtypeId) {
		this.depreciationtypeId = depreciationtypeId;
	}

	/**
	 * Useful life is stored as months and as years in separate columns, and nothing here derives
	 * one from the other or checks that they agree.
	 */
	@Column(name = "assetUsefulMonths", nullable = false)
	public int getAssetUsefulMonths() {
		return this.assetUsefulMonths;
	}

	public void setAssetUsefulMonths(int assetUsefulMonths) {
		this.assetUsefulMonths = assetUsefulMonths;
	}

	/**
	 * A nullable Double, so an absent value reads as null rather than 0.0, and callers that unbox
	 * it must handle null.
	 */
	@Column(name = "assetDeclinePercent")
	public Double getAssetDeclinePercent() {
		return this.assetDeclinePercent;
	}

	public void setAssetDeclinePercent(Double assetDeclinePercent) {
		this.assetDeclinePercent = assetDeclinePercent;
	}

	@Column(name = "assetUsefulYear", nullable = false)
	public int getAssetUsefulYear() {
		return this.assetUsefulYear;
	}

	public void setAssetUsefulYear(int assetUsefulYear) {
		this.assetUsefulYear = assetUsefulYear;
	}

	@Column(name = "schedulerConfig")
	public Integer getSchedulerConfig() {
		return this.schedulerConfig;
	}

	public void setSchedulerConfig(Integer schedulerConfig) {
		this.schedulerConfig = schedulerConfig;
	}

	@Column(name = "autoUpdateCurrentCost")
	public Integer getAutoUpdateCurrentCost() {
		return this.autoUpdateCurrentCost;
	}

	public void setAutoUpdateCurrentCost(Integer autoUpdateCurrentCost) {
		this.autoUpdateCurrentCost = autoUpdateCurrentCost;
	}

	/**
	 * Stored as text of at most 20 characters in a not-null column; no format is parsed or checked
	 * here.
	 */
	@Column(name = "assetScheduleMonthYear", nullable = false, length = 20)
	public String getAssetScheduleMonthYear() {
		return this.assetScheduleMonthYear;
	}

	public void setAssetScheduleMonthYear(String assetScheduleMonthYear) {
		this.assetScheduleMonthYear = assetScheduleMonthYear;
	}

	/**
	 * Stored as a single byte in a not-null column, and it defaults to 0 when not set.
	 */
	@Column(name = "issaveddata", nullable = false)
	public byte getIssaveddata() {
		return this.issaveddata;
	}

	public void setIssaveddata(byte issaveddata) {
		this.issaveddata = issaveddata;
	}

	/**
	 * Kept as a string of up to 100 characters rather than a date type, so this class does no date
	 * parsing or validation.
	 */
	@Column(name = "EffectiveDate", length = 100)
	public String getEffectiveDate() {
		return this.effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	@Column(name = "EffectiveFlag", nullable = false)
	public int getEffectiveFlag() {
		return this.effectiveFlag;
	}

	public void setEffectiveFlag(int effectiveFlag) {
		this.effectiveFlag = effectiveFlag;
	}

}
