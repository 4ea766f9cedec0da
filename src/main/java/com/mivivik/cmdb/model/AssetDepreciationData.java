/*
 * JPA entity for the assetdepreciation_data table that holds one asset's depreciation figures for
 * one month. Each field maps to one column, and the database assigns the identity key on insert.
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
 * Depreciation figures of an asset for one month.
 */
@Entity
@Table(name = "assetdepreciation_data")
public class AssetDepreciationData extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the row is persisted, because with the IDENTITY strategy the database generates
	 * the value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Integer id;

	/**
	 * Plain int column rather than a relationship, so loading a row joins no asset entity, and an
	 * unset value reads as 0.
	 */
	@Column(name = "AssetID")
	private int assetid;

	/**
	 * Month and year are separate ints, and nothing here checks their range.
	 */
	@Column(name = "Month")
	private int month;

	@Column(name = "Year")
	private int year;

	@Column(name = "DepreciationType")
	private int depreciationType;

	/**
	 * The amount columns are held as strings, so any arithmetic must first parse them; this entity
	 * checks no number format.
	 */
	@Column(name = "Depreciation")
	private String depreciation;

	@Column(name = "AccumulatedDepreciation")
	private String accumulatedDepreciation;

	@Column(name = "BookValue")
	private String bookValue;

	/**
	 * TIMESTAMP temporal type keeps both the date and the time of day.
	 */
	@Column(name = "TimePeriode")
	@Temporal(TemporalType.TIMESTAMP)
	private Date timePeriode;

	/**
	 * JPA needs this no-argument constructor to create instances when reading rows.
	 */
	public AssetDepreciationData() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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
}
