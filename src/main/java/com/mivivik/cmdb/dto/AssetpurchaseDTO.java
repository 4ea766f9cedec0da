/*
 * Carries one asset purchase record: vendor, order, invoice and goods-receipt details, with every
 * date held as a string. It also holds the composite key in an AssetpurchaseIdDTO and the owning
 * asset's id. Instances come either from the entity constructor, which flattens the linked asset
 * master to its id, or from the fluent Builder, whose build call hands the whole builder to the
 * private constructor. getId reads detailsId from the nested key, so that key must be present
 * before the BaseDTO id is used.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.cmdb.model.Assetpurchase;
import com.mivivik.dto.BaseDTO;

/**
 * NON_NULL drops null properties from the serialized JSON, so a null assetId or any builder field
 * left unset simply does not appear.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetpurchaseDTO extends BaseDTO {

	private static final long serialVersionUID = 5783700327441088577L;
	/**
	 * Holds the composite key of detailsId and siteId; getId dereferences it, so it must be
	 * non-null whenever the id is read.
	 */
	private AssetpurchaseIdDTO assetpurchaseIdDTO;
	private Integer assetId;
	private String vendor;
	private String purchaseDate;
	private String ponumber;
	private String invoiceNumber;
	private String invoiceDate;
	private String grnnumber;
	private String grndate;

	/**
	 * Reachable only through Builder.build. It is the only constructor here that copies the
	 * updated flag inherited from BaseDTO.
	 */
	private AssetpurchaseDTO(Builder builder) {
		this.updated = builder.updated;
		this.assetpurchaseIdDTO = builder.assetpurchaseIdDTO;
		this.assetId = builder.assetId;
		this.vendor = builder.vendor;
		this.purchaseDate = builder.purchaseDate;
		this.ponumber = builder.ponumber;
		this.invoiceNumber = builder.invoiceNumber;
		this.invoiceDate = builder.invoiceDate;
		this.grnnumber = builder.grnnumber;
		this.grndate = builder.grndate;
	}

	public AssetpurchaseDTO() {

	}

	/**
	 * Requires assetpurchase and its getId() to be non-null, because the key DTO is built from
	 * them first.
	 */
	public AssetpurchaseDTO(Assetpurchase assetpurchase) {
		this.assetpurchaseIdDTO = new AssetpurchaseIdDTO(assetpurchase);
		// A purchase with no linked asset master yields a null assetId instead of failing, and
		// NON_NULL then omits that key from the JSON.
		this.assetId = assetpurchase.getAssetmaster() != null ? assetpurchase.getAssetmaster().getAssetId() : null;
		this.vendor = assetpurchase.getVendor();
		this.purchaseDate = assetpurchase.getPurchaseDate();
		this.ponumber = assetpurchase.getPonumber();
		this.invoiceNumber = assetpurchase.getInvoiceNumber();
		this.invoiceDate = assetpurchase.getInvoiceDate();
		this.grnnumber = assetpurchase.getGrnnumber();
		this.grndate = assetpurchase.getGrndate();
	}

	/**
	 * @return the assetpurchaseIdDTO
	 */
	public AssetpurchaseIdDTO getAssetpurchaseIdDTO() {
		return assetpurchaseIdDTO;
	}

	/**
	 * @param assetpurchaseIdDTO
	 *            the assetpurchaseIdDTO to set
	 */
	public void setAssetpurchaseIdDTO(AssetpurchaseIdDTO assetpurchaseIdDTO) {
		this.assetpurchaseIdDTO = assetpurchaseIdDTO;
	}

	/**
	 * @return the assetId
	 */
	public Integer getAssetId() {
		return assetId;
	}

	/**
	 * @param assetId
	 *            the assetId to set
	 */
	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	/**
	 * @return the vendor
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * @param vendor
	 *            the vendor to set
	 */
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	 * @return the purchaseDate
	 */
	public String getPurchaseDate() {
		return purchaseDate;
	}

	/**
	 * @param purchaseDate
	 *            the purchaseDate to set
	 */
	public void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	/**
	 * @return the ponumber
	 */
	public String getPonumber() {
		return ponumber;
	}

	/**
	 * @param ponumber
	 *            the ponumber to set
	 */
	public void setPonumber(String ponumber) {
		this.ponumber = ponumber;
	}

	/**
	 * @return the invoiceNumber
	 */
	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	/**
	 * @param invoiceNumber
	 *            the invoiceNumber to set
	 */
	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	/**
	 * @return the invoiceDate
	 */
	public String getInvoiceDate() {
		return invoiceDate;
	}

	/**
	 * @param invoiceDate
	 *            the invoiceDate to set
	 */
	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	/**
	 * @return the grnnumber
	 */
	public String getGrnnumber() {
		return grnnumber;
	}

	/**
	 * @param grnnumber
	 *            the grnnumber to set
	 */
	public void setGrnnumber(String grnnumber) {
		this.grnnumber = grnnumber;
	}

	/**
	 * @return the grndate
	 */
	public String getGrndate() {
		return grndate;
	}

	/**
	 * @param grndate
	 *            the grndate to set
	 */
	public void setGrndate(String grndate) {
		this.grndate = grndate;
	}

	/**
	 * Hidden from JSON because the key is already serialized through assetpurchaseIdDTO. It throws
	 * NullPointerException when that key is null, as after the no-arg constructor.
	 */
	@JsonIgnore
	@Override
	public Integer getId() {
		return assetpurchaseIdDTO.getDetailsId();
	}

	/**
	 * Also kept out of JSON; this class reads identity from assetpurchaseIdDTO rather than from
	 * its own field.
	 */
	@JsonIgnore
	@Override
	public void setId(Integer id) {

	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each with-method stores one value and returns this for chaining. Fields left unset stay
	 * null, or false for updated, in the built DTO.
	 */
	public static final class Builder {
		private boolean updated;
		private AssetpurchaseIdDTO assetpurchaseIdDTO;
		private Integer assetId;
		private String vendor;
		private String purchaseDate;
		private String ponumber;
		private String invoiceNumber;
		private String invoiceDate;
		private String grnnumber;
		private String grndate;

		private Builder() {

		}

		/**
		 * Within this class, this is the only path that sets the inherited updated flag.
		 */
		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withAssetpurchaseIdDTO(AssetpurchaseIdDTO assetpurchaseIdDTO) {
			this.assetpurchaseIdDTO = assetpurchaseIdDTO;
			return this;
		}

		public Builder withAssetId(Integer assetId) {
			this.assetId = assetId;
			return this;
		}

		public Builder withVendor(String vendor) {
			this.vendor = vendor;
			return this;
		}

		public Builder withPurchaseDate(String purchaseDate) {
			this.purchaseDate = purchaseDate;
			return this;
		}

		public Builder withPonumber(String ponumber) {
			this.ponumber = ponumber;
			return this;
		}

		public Builder withInvoiceNumber(String invoiceNumber) {
			this.invoiceNumber = invoiceNumber;
			return this;
		}

		public Builder withInvoiceDate(String invoiceDate) {
			this.invoiceDate = invoiceDate;
			return this;
		}

		public Builder withGrnnumber(String grnnumber) {
			this.grnnumber = grnnumber;
			return this;
		}

		public Builder withGrndate(String grndate) {
			this.grndate = grndate;
			return this;
		}

		/**
		 * Each call creates a new DTO from the builder's current values, so later with-calls do
		 * not change DTOs already built. The same AssetpurchaseIdDTO object is shared by
		 * reference, however.
		 */
		public AssetpurchaseDTO build() {
			return new AssetpurchaseDTO(this);
		}
	}

}
