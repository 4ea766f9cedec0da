/*
 * Carries one control-flow setting of an additional field: an id, the field id, a control-flow
 * category number with its AdditionalParamsControlFlowCategory enum, and a category value. It is
 * built from an entity pair (field id from SdAdditionalparams, the rest from
 * SdAdditionalParamsDetails), from four plain values, or through Builder. Only the four-value
 * constructor derives the enum from the number. getSdAdditionalParamsDetails turns the DTO back
 * into an entity for a given SdAdditionalparams, and equals and hashCode cover the five values
 * plus BaseDTO's own result.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdAdditionalParamsDetails;
import com.mivivik.itsm.model.enummodel.AdditionalParamsControlFlowCategory;

import java.util.Objects;

public class SdAdditionalParamsDetailsDTO extends BaseDTO  {


	private static final long serialVersionUID = -5171781012797454021L;
	private Integer fieldid;
	private Integer controlFlowCategoryid;
	private Integer controlFlowCategoryValue;
	/**
	 * Filled from controlFlowCategoryid only by the four-value constructor; the builder and the
	 * setters leave the two unlinked.
	 */
	private AdditionalParamsControlFlowCategory controlFlowCategory;

	/**
	 * Copies builder values without any lookup, so an instance built with only
	 * withControlFlowCategoryid has a null controlFlowCategory.
	 */
	private SdAdditionalParamsDetailsDTO(Builder builder) {
		this.id = builder.id;
		this.fieldid = builder.fieldid;
		this.controlFlowCategoryid = builder.controlFlowCategoryid;
		this.controlFlowCategoryValue = builder.controlFlowCategoryValue;
		this.controlFlowCategory = builder.controlFlowCategory;
	}
	
	public SdAdditionalParamsDetailsDTO() {
		super();
	}
	
	/**
	 * sd supplies id, category id and value, while additionalparams supplies the field id; a null
	 * for either argument throws NullPointerException.
	 */
	public SdAdditionalParamsDetailsDTO(SdAdditionalParamsDetails sd,SdAdditionalparams additionalparams) {
		this(sd.getId(), additionalparams.getFieldid(), sd.getControlFlowCategoryid(), sd.getControlFlowCategoryValue());
	}
	
	public SdAdditionalParamsDetailsDTO(Integer id,Integer fieldId,Integer controlFlowCategoryid,Integer controlFlowCategoryValue) {
		super();
		this.id = id;
		this.fieldid = fieldId;
		this.controlFlowCategoryid = controlFlowCategoryid;
		this.controlFlowCategoryValue = controlFlowCategoryValue;
		// Runs after controlFlowCategoryid is assigned; what comes back for null or a number with
		// no matching constant is decided by the enum's lookup method.
		this.controlFlowCategory = AdditionalParamsControlFlowCategory.getSdAdditionalParamsControlFlowCategoryEnum(this.controlFlowCategoryid);
	}
	
	@JsonIgnore
	public SdAdditionalParamsDetails getSdAdditionalParamsDetails(SdAdditionalparams additionalparams,Integer controlFlowCategoryValue) {
		return new SdAdditionalParamsDetails(additionalparams, controlFlowCategoryid, controlFlowCategoryValue);
	}

	public Integer getFieldid() {
		return fieldid;
	}

	public void setFieldid(Integer fieldid) {
		this.fieldid = fieldid;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getControlFlowCategoryid() {
		return controlFlowCategoryid;
	}

	/**
	 * Does not refresh controlFlowCategory; set the enum separately to keep both in step.
	 */
	public void setControlFlowCategoryid(Integer controlFlowCategoryid) {
		this.controlFlowCategoryid = controlFlowCategoryid;
	}

	public Integer getControlFlowCategoryValue() {
		return controlFlowCategoryValue;
	}

	public void setControlFlowCategoryValue(Integer controlFlowCategoryValue) {
		this.controlFlowCategoryValue = controlFlowCategoryValue;
	}

	public AdditionalParamsControlFlowCategory getControlFlowCategory() {
		return controlFlowCategory;
	}

	public void setControlFlowCategory(
			AdditionalParamsControlFlowCategory controlFlowCategory) {
		this.controlFlowCategory = controlFlowCategory;
	}

	@Override
	public int hashCode() {
		// Uses the same five values as equals plus BaseDTO's hash, so equal objects hash alike as
		// long as BaseDTO's pair agrees.
		return Objects.hash(super.hashCode(), id, fieldid, controlFlowCategoryid, controlFlowCategoryValue, controlFlowCategory);
	}

	@Override
	public boolean equals(Object object) {
		// Null or an object of another type yields false through instanceof; after that, BaseDTO's
		// equals and null-safe comparisons of all five fields must hold.
		return (object instanceof SdAdditionalParamsDetailsDTO ? 
		       super.equals(object) && 
		       Objects.equals(this.id, ((SdAdditionalParamsDetailsDTO)object).id) &&
		       Objects.equals(this.fieldid, ((SdAdditionalParamsDetailsDTO)object).fieldid) && 
		       Objects.equals(this.controlFlowCategoryid, ((SdAdditionalParamsDetailsDTO)object).controlFlowCategoryid) &&
		       Objects.equals(this.controlFlowCategoryValue, ((SdAdditionalParamsDetailsDTO)object).controlFlowCategoryValue) &&
		       Objects.equals(this.controlFlowCategory, ((SdAdditionalParamsDetailsDTO)object).controlFlowCategory) : false);
	}
	
	


	 public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
						  .add("super", super.toString())
						  .add("serialVersionUID", SdAdditionalParamsDetailsDTO.serialVersionUID)
						  .add("id", this.id)
						  .add("fieldid", this.fieldid)
						  .add("controlFlowCategoryid", this.controlFlowCategoryid)
						  .add("controlFlowCategoryValue", this.controlFlowCategoryValue)
						  .add("controlFlowCategory", this.controlFlowCategory)
						  .toString();
	}


	/**
	 * The constructor is private, so instances come only from builder(); values left unset stay
	 * null, and build() may be called more than once for separate DTOs.
	 */
	public static final class Builder {
		private Integer id;
		private Integer fieldid;
		private Integer controlFlowCategoryid;
		private Integer controlFlowCategoryValue;
		private AdditionalParamsControlFlowCategory controlFlowCategory;

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withFieldid(Integer fieldid) {
			this.fieldid = fieldid;
			return this;
		}

		public Builder withControlFlowCategoryid(
				Integer controlFlowCategoryid) {
			this.controlFlowCategoryid = controlFlowCategoryid;
			return this;
		}

		public Builder withControlFlowCategoryValue(
				Integer controlFlowCategoryValue) {
			this.controlFlowCategoryValue = controlFlowCategoryValue;
			return this;
		}

		public Builder withControlFlowCategory(
				AdditionalParamsControlFlowCategory controlFlowCategory) {
			this.controlFlowCategory = controlFlowCategory;
			return this;
		}

		public SdAdditionalParamsDetailsDTO build() {
			return new SdAdditionalParamsDetailsDTO(this);
		}
	}
	
	
	
}
