/*
 * Holds one row of an asset's depreciation schedule: the period as month and year plus a Date, the
 * depreciation type, and the depreciation, accumulated depreciation and book value amounts stored
 * as strings. Its id is the inherited id field and is not tied to assetid.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.dto.BaseDTO;

import java.util.Date;

public class AssetDepreciationDataDTO extends BaseDTO {

    private static final long serialVersionUID = 1745731377075416157L;
    private int assetid;
    /**
     * Month and year are plain ints with no range check, and nothing here keeps them in step with
     * timePeriode.
     */
    private int month;
    private int year;
    private int depreciationType;
    /**
     * The amounts are strings, so no number format or rounding is applied here; a caller that sums
     * or compares them must parse them first.
     */
    private String depreciation;
    private String accumulatedDepreciation;
    private String bookValue;
    /**
     * The constructor and setter store the Date reference and the getter returns it as is, so
     * changing that Date object elsewhere also changes this row.
     */
    private Date timePeriode;

    public AssetDepreciationDataDTO() {
    }

    public AssetDepreciationDataDTO(int assetid, int month, int year, int depreciationType, String depreciation,
            String accumulatedDepreciation, String bookValue, Date timePeriode) {
        this.assetid = assetid;
        this.month = month;
        this.year = year;
        this.depreciationType = depreciationType;
        this.depreciation = depreciation;
        this.accumulatedDepreciation = accumulatedDepreciation;
        this.bookValue = bookValue;
        this.timePeriode = timePeriode;
    }

    public int getAssetid() {
        return assetid;
    }

    public void setAssetid(int assetid) {
        this.assetid = assetid;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getDepreciationType() {
        return depreciationType;
    }

    public void setDepreciationType(int depreciationType) {
        this.depreciationType = depreciationType;
    }

    public String getDepreciation() {
        return depreciation;
    }

    public void setDepreciation(String depreciation) {
        this.depreciation = depreciation;
    }

    public String getAccumulatedDepreciation() {
        return accumulatedDepreciation;
    }

    public void setAccumulatedDepreciation(String accumulatedDepreciation) {
        this.accumulatedDepreciation = accumulatedDepreciation;
    }

    public String getBookValue() {
        return bookValue;
    }

    public void setBookValue(String bookValue) {
        this.bookValue = bookValue;
    }

    public Date getTimePeriode() {
        return timePeriode;
    }

    public void setTimePeriode(Date timePeriode) {
        this.timePeriode = timePeriode;
    }

    /**
     * Reads the inherited id field, which is separate from assetid; setting one leaves the other
     * unchanged.
     */
    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }
}
