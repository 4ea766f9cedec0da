/*
 * Maps the asset_requestnumberformat table to a JPA entity with a database-generated key. A row
 * holds a prefix, a digit count, start and increment values, a realignment timestamp, module and
 * item type ids and a prefix increment. Annotations on getters give property access. Every column
 * is declared non-null.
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

@Entity
@Table(name = "asset_requestnumberformat")
public class AssetRequestNumberFormat extends BaseModel {

	private static final long serialVersionUID = -7970036927426237459L;
	private Integer requestFormatId;
	private String prefix;
	private int noOfDigits;
	private String startFrom;
	private String autoIncrement;
	private Date realignedAt;
	private int moduleid;
	private int itemTypeId;
	private int prefixIncrement;

    /**
     * A new instance from this constructor has 0 in every int and null in realignedAt and every
     * String, so those null fields must be set before persisting into the NOT NULL columns.
     */
    public AssetRequestNumberFormat() {
    }

    /**
     * The key is left out and filled in by the database on insert.
     */
    public AssetRequestNumberFormat(String prefix, int noOfDigits, String startFrom, String autoIncrement, Date realignedAt, int moduleid, int itemTypeId, int prefixIncrement) {
       this.prefix = prefix;
       this.noOfDigits = noOfDigits;
       this.startFrom = startFrom;
       this.autoIncrement = autoIncrement;
       this.realignedAt = realignedAt;
       this.moduleid = moduleid;
       this.itemTypeId = itemTypeId;
       this.prefixIncrement = prefixIncrement;
    }

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "RequestFormatID", unique = true, nullable = false)
	public Integer getRequestFormatId() {
		return requestFormatId;
	}

	public void setRequestFormatId(Integer requestFormatId) {
		this.requestFormatId = requestFormatId;
	}

	/**
	 * The prefix may be up to 2048 characters and must not be null.
	 */
	@Column(name = "Prefix", nullable = false, length = 2048)
	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	@Column(name = "NoOfDigits", nullable = false)
	public int getNoOfDigits() {
		return noOfDigits;
	}

	public void setNoOfDigits(int noOfDigits) {
		this.noOfDigits = noOfDigits;
	}

	/**
	 * StartFrom and AutoIncrement are stored as strings, so any arithmetic on them needs parsing
	 * by the caller, which must cope with non-numeric text.
	 */
	@Column(name = "StartFrom", nullable = false)
	public String getStartFrom() {
		return startFrom;
	}

	public void setStartFrom(String startFrom) {
		this.startFrom = startFrom;
	}

	@Column(name = "AutoIncrement", nullable = false)
	public String getAutoIncrement() {
		return autoIncrement;
	}

	public void setAutoIncrement(String autoIncrement) {
		this.autoIncrement = autoIncrement;
	}

        /**
         * TIMESTAMP keeps both the date and the time of day of realignedAt, not just the date.
         */
        @Temporal(TemporalType.TIMESTAMP)
	@Column(name = "RealignedAt", nullable = false, length = 19)
	public Date getRealignedAt() {
		return realignedAt;
	}

	public void setRealignedAt(Date realignedAt) {
		this.realignedAt = realignedAt;
	}

	/**
	 * These ints are primitive, so an unset module, item type or prefix increment is written as 0
	 * rather than failing the NOT NULL check.
	 */
	@Column(name = "Moduleid", nullable = false)
	public int getModuleid() {
		return moduleid;
	}

	public void setModuleid(int moduleid) {
		this.moduleid = moduleid;
	}

	@Column(name = "ItemTypeID", nullable = false)
	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	@Column(name = "Prefixincrement", nullable = false)
	public int getPrefixIncrement() {
		return prefixIncrement;
	}

	public void setPrefixIncrement(int prefixIncrement) {
		this.prefixIncrement = prefixIncrement;
	}

}
