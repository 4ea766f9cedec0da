/*
 * Carries the settings for generating request numbers: a prefix, a digit count, a start value, an
 * auto-increment value, a realignment date, module and item type ids, and a prefix increment. It
 * is built either from explicit values without an id or by copying an AssetRequestNumberFormat
 * entity. requestFormatId serves as the BaseDTO id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetRequestNumberFormat;
import com.mivivik.dto.BaseDTO;

import java.util.Date;

public class AssetRequestNumberFormatDTO extends BaseDTO {

	private static final long	serialVersionUID	= -4932116908535504120L;

	private Integer				requestFormatId;

	private String				prefix;

	private int					noOfDigits;

	/**
	 * startFrom and autoIncrement are Strings, not numbers; this class stores them as given and
	 * never parses them.
	 */
	private String				startFrom;

	private String				autoIncrement;

	/**
	 * The getter and setter pass the Date reference through unchanged, so changing the returned
	 * Date changes this DTO's value too.
	 */
	private Date				realignedAt;

	private int					moduleid;

	private int					itemTypeId;

	private int					prefixIncrement;

	public AssetRequestNumberFormatDTO() {
	}

	/**
	 * Assigns every field but requestFormatId, which stays null until setId or setRequestFormatId
	 * is called.
	 */
	public AssetRequestNumberFormatDTO( String prefix, int noOfDigits, String startFrom, String autoIncrement, Date realignedAt, int moduleid, int itemTypeId, int prefixIncrement ) {

		this.prefix = prefix;
		this.noOfDigits = noOfDigits;
		this.startFrom = startFrom;
		this.autoIncrement = autoIncrement;
		this.realignedAt = realignedAt;
		this.moduleid = moduleid;
		this.itemTypeId = itemTypeId;
		this.prefixIncrement = prefixIncrement;
	}

	/**
	 * Copies all nine fields from the entity by getter; master must not be null.
	 */
	public AssetRequestNumberFormatDTO( AssetRequestNumberFormat master ) {

		this.requestFormatId = master.getRequestFormatId();
		this.prefix = master.getPrefix();
		this.noOfDigits = master.getNoOfDigits();
		this.startFrom = master.getStartFrom();
		this.autoIncrement = master.getAutoIncrement();
		this.realignedAt = master.getRealignedAt();
		this.moduleid = master.getModuleid();
		this.itemTypeId = master.getItemTypeId();
		this.prefixIncrement = master.getPrefixIncrement();
	}

	public Integer getRequestFormatId() {
		return this.requestFormatId;
	}

	public void setRequestFormatId( Integer requestFormatId ) {
		this.requestFormatId = requestFormatId;
	}

	public String getPrefix() {
		return this.prefix;
	}

	public void setPrefix( String prefix ) {
		this.prefix = prefix;
	}

	public int getNoOfDigits() {
		return this.noOfDigits;
	}

	public void setNoOfDigits( int noOfDigits ) {
		this.noOfDigits = noOfDigits;
	}

	public String getStartFrom() {
		return this.startFrom;
	}

	public void setStartFrom( String startFrom ) {
		this.startFrom = startFrom;
	}

	public String getAutoIncrement() {
		return this.autoIncrement;
	}

	public void setAutoIncrement( String autoIncrement ) {
		this.autoIncrement = autoIncrement;
	}

	public Date getRealignedAt() {
		return this.realignedAt;
	}

	public void setRealignedAt( Date realignedAt ) {
		this.realignedAt = realignedAt;
	}

	public int getModuleid() {
		return this.moduleid;
	}

	public void setModuleid( int moduleid ) {
		this.moduleid = moduleid;
	}

	public int getItemTypeId() {
		return this.itemTypeId;
	}

	public void setItemTypeId( int itemTypeId ) {
		this.itemTypeId = itemTypeId;
	}

	public int getPrefixIncrement() {
		return this.prefixIncrement;
	}

	public void setPrefixIncrement( int prefixIncrement ) {
		this.prefixIncrement = prefixIncrement;
	}

	/**
	 * The id accessors delegate to requestFormatId, so both names refer to one field.
	 */
	@Override
	public Integer getId() { return getRequestFormatId(); }

	@Override
	public void setId( Integer id ) { setRequestFormatId(id); }

	@Override
	public String toString() {
		// Concatenates field names and values; a null prefix or date prints as null rather than
		// failing.
		return "AssetRequestNumberFormatDTO{" +
				"requestFormatId=" + requestFormatId +
				", prefix=" + prefix +
				", noOfDigits=" + noOfDigits +
				", startFrom=" + startFrom +
				", autoIncrement=" + autoIncrement +
				", realignedAt=" + realignedAt +
				", moduleid=" + moduleid +
				", itemTypeId=" + itemTypeId +
				"}";
	}
}
