/*
 * Carries one depreciation configuration for an asset item type, built field by field, copied from
 * an AssetDepreciation model, or filled through the setters. Primitive fields read as 0 until
 * assigned. The wrapper fields (isEnabled, individualStatus, assetDeclinePercent, schedulerConfig,
 * autoUpdateCurrentCost) and the strings stay null until assigned, so callers must check for null
 * before unboxing them. The inherited id has no storage of its own: getId and setId go through
 * assetItemTypeId, so changing either one changes both.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetDepreciation;
import com.mivivik.dto.BaseDTO;

public class AssetDepreciationDTO extends BaseDTO {

    private static final long serialVersionUID = -8770131162940263772L;
    private int assetItemTypeId;
    private int siteId;
    private int costFieldId;
    private int purchaseFieldId;
    private int salvageFieldId;
    /**
     * Declared as a wrapper type rather than an int, so an unset value can be told apart from 0;
     * the short constructor leaves it null.
     */
    private Integer isEnabled;
    private Integer individualStatus;
    private int depreciationtypeId;
    /**
     * Months and years are held in separate fields, and nothing in this class keeps them
     * consistent: 24 months alongside 3 years is accepted as given.
     */
    private int assetUsefulMonths;
    /**
     * May be null; unboxing a null Double throws a NullPointerException, so compare with null
     * first.
     */
    private Double assetDeclinePercent;
    private int assetUsefulYear;
    private Integer schedulerConfig;
    private Integer autoUpdateCurrentCost;
    private String assetScheduleMonthYear;
    /**
     * A byte, so only values from -128 to 127 fit; the short constructor and the full constructor
     * both require it.
     */
    private byte issaveddata;
    /**
     * Kept as text; this class neither parses nor checks any date format.
     */
    private String effectiveDate;
    private int effectiveFlag;

    public AssetDepreciationDTO() {
    }

    /**
     * Sets only the primitive fields and the schedule string. isEnabled, individualStatus,
     * assetDeclinePercent, schedulerConfig, autoUpdateCurrentCost and effectiveDate stay null.
     */
    public AssetDepreciationDTO(int assetItemTypeId, int siteId, int costFieldId, int purchaseFieldId, int salvageFieldId,
                                int depreciationtypeId, int assetUsefulMonths, int assetUsefulYear,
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
     * Assigns every field in declaration order, nulls included, without any validation.
     */
    public AssetDepreciationDTO(int assetItemTypeId, int siteId, int costFieldId, int purchaseFieldId,
                                int salvageFieldId, Integer isEnabled, Integer individualStatus, int depreciationtypeId,
                                int assetUsefulMonths, Double assetDeclinePercent, int assetUsefulYear,
                                Integer schedulerConfig, Integer autoUpdateCurrentCost, String assetScheduleMonthYear,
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

    /**
     * Copies each field from the model through its getter, so a null model throws a
     * NullPointerException on the first call. After the copy, assigning new values to this DTO
     * does not change the model. A field added to both classes must also be copied here, or it
     * stays at its default.
     */
    public AssetDepreciationDTO(AssetDepreciation depreciation) {
        assetItemTypeId = depreciation.getAssetItemTypeId();
        siteId = depreciation.getSiteId();
        costFieldId = depreciation.getCostFieldId();
        purchaseFieldId = depreciation.getPurchaseFieldId();
        salvageFieldId = depreciation.getSalvageFieldId();
        isEnabled = depreciation.getIsEnabled();
        individualStatus = depreciation.getIndividualStatus();
        depreciationtypeId = depreciation.getDepreciationtypeId();
        assetUsefulMonths = depreciation.getAssetUsefulMonths();
        assetDeclinePercent = depreciation.getAssetDeclinePercent();
        assetUsefulYear = depreciation.getAssetUsefulYear();
        schedulerConfig = depreciation.getSchedulerConfig();
        autoUpdateCurrentCost = depreciation.getAutoUpdateCurrentCost();
        assetScheduleMonthYear = depreciation.getAssetScheduleMonthYear();
        issaveddata = depreciation.getIssaveddata();
        effectiveDate = depreciation.getEffectiveDate();
        effectiveFlag = depreciation.getEffectiveFlag();
    }

    public int getAssetItemTypeId() {
        return assetItemTypeId;
    }

    public void setAssetItemTypeId(int assetItemTypeId) {
        this.assetItemTypeId = assetItemTypeId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getCostFieldId() {
        return costFieldId;
    }

    public void setCostFieldId(int costFieldId) {
        this.costFieldId = costFieldId;
    }

    public int getPurchaseFieldId() {
        return purchaseFieldId;
    }

    public void setPurchaseFieldId(int purchaseFieldId) {
        this.purchaseFieldId = purchaseFieldId;
    }

    public int getSalvageFieldId() {
        return salvageFieldId;
    }

    public void setSalvageFieldId(int salvageFieldId) {
        this.salvageFieldId = salvageFieldId;
    }

    public Integer getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Integer getIndividualStatus() {
        return individualStatus;
    }

    public void setIndividualStatus(Integer individualStatus) {
        this.individualStatus = individualStatus;
    }

    public int getDepreciationtypeId() {
        return depreciationtypeId;
    }

    public void setDepreciationtypeId(int depreciationtypeId) {
        this.depreciationtypeId = depreciationtypeId;
    }

    public int getAssetUsefulMonths() {
        return assetUsefulMonths;
    }

    public void setAssetUsefulMonths(int assetUsefulMonths) {
        this.assetUsefulMonths = assetUsefulMonths;
    }

    public Double getAssetDeclinePercent() {
        return assetDeclinePercent;
    }

    public void setAssetDeclinePercent(Double assetDeclinePercent) {
        this.assetDeclinePercent = assetDeclinePercent;
    }

    public int getAssetUsefulYear() {
        return assetUsefulYear;
    }

    public void setAssetUsefulYear(int assetUsefulYear) {
        this.assetUsefulYear = assetUsefulYear;
    }

    public Integer getSchedulerConfig() {
        return schedulerConfig;
    }

    public void setSchedulerConfig(Integer schedulerConfig) {
        this.schedulerConfig = schedulerConfig;
    }

    public Integer getAutoUpdateCurrentCost() {
        return autoUpdateCurrentCost;
    }

    public void setAutoUpdateCurrentCost(Integer autoUpdateCurrentCost) {
        this.autoUpdateCurrentCost = autoUpdateCurrentCost;
    }

    public String getAssetScheduleMonthYear() {
        return assetScheduleMonthYear;
    }

    public void setAssetScheduleMonthYear(String assetScheduleMonthYear) {
        this.assetScheduleMonthYear = assetScheduleMonthYear;
    }

    public byte getIssaveddata() {
        return issaveddata;
    }

    public void setIssaveddata(byte issaveddata) {
        this.issaveddata = issaveddata;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public int getEffectiveFlag() {
        return effectiveFlag;
    }

    public void setEffectiveFlag(int effectiveFlag) {
        this.effectiveFlag = effectiveFlag;
    }

    // The asset item type id serves as this DTO's id
    @Override
    public Integer getId() {
        return getAssetItemTypeId();
    }

    /**
     * Forwards to setAssetItemTypeId(int), so the Integer is unboxed. For example, setId(42) makes
     * getId() and getAssetItemTypeId() both return 42, while setId(null) throws a
     * NullPointerException.
     */
    @Override
    public void setId(Integer id) {
        setAssetItemTypeId(id);
    }

    /**
     * Lists every field declared in this class and nothing inherited from BaseDTO; null wrappers
     * and null strings print as "null".
     */
    @Override
    public String toString() {
        return "AssetDepreciationDTO [assetItemTypeId=" + assetItemTypeId + ", siteId=" + siteId + ", costFieldId="
                + costFieldId + ", purchaseFieldId=" + purchaseFieldId + ", salvageFieldId=" + salvageFieldId
                + ", isEnabled=" + isEnabled + ", individualStatus=" + individualStatus + ", depreciationtypeId="
                + depreciationtypeId + ", assetUsefulMonths=" + assetUsefulMonths + ", assetDeclinePercent="
                + assetDeclinePercent + ", assetUsefulYear=" + assetUsefulYear + ", schedulerConfig=" + schedulerConfig
                + ", autoUpdateCurrentCost=" + autoUpdateCurrentCost + ", assetScheduleMonthYear="
                + assetScheduleMonthYear + ", issaveddata=" + issaveddata + ", effectiveDate=" + effectiveDate
                + ", effectiveFlag=" + effectiveFlag + "]";
    }
}
