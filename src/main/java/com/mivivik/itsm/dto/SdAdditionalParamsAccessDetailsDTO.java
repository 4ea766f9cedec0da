/*
 * Carries one access rule for an additional field: an id, the field id, an integer access category
 * with its FieldAccessCategory enum, an access id and an access permission. Instances come from
 * three places: the entity-pair constructor, which takes the field id from the SdAdditionalparams
 * and the rest from the access-details entity; the five-value constructor; or Builder. Only the
 * five-value constructor derives the enum from the integer category, while the builder and the
 * setters store each of the two independently. equals and hashCode read the same six values plus
 * BaseDTO's own result.
 */
package com.mivivik.itsm.dto;

import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdAdditionalParamsAccessDetails;
import com.mivivik.itsm.model.enummodel.FieldAccessCategory;

import java.util.Objects;

public class SdAdditionalParamsAccessDetailsDTO extends BaseDTO {
	
	private static final long serialVersionUID = 8244912370978174697L;
	private Integer fieldid;
	private Integer fieldAcessCategory;
	private Integer acessId;
	private Integer acessPermission;
	/**
	 * Derived from fieldAcessCategory only in the five-value constructor; elsewhere it holds
	 * whatever was set, so it can be null while the integer is not.
	 */
	private FieldAccessCategory fieldAccessCategory;
	
	/**
	 * Copies the builder's values as they stand, including id into BaseDTO's field; nothing is
	 * looked up, so a category given only as an integer leaves the enum null.
	 */
	private SdAdditionalParamsAccessDetailsDTO(Builder builder) {
		this.id = builder.id;
		this.fieldid = builder.fieldid;
		this.fieldAcessCategory = builder.fieldAcessCategory;
		this.acessId = builder.acessId;
		this.acessPermission = builder.acessPermission;
		this.fieldAccessCategory = builder.fieldAccessCategory;
	}
	
	public SdAdditionalParamsAccessDetailsDTO() {
		super();
	}
	
	/**
	 * id, category, access id and permission come from sd, but the field id comes from
	 * additionalparams; a null for either argument throws NullPointerException.
	 */
	public SdAdditionalParamsAccessDetailsDTO(SdAdditionalParamsAccessDetails sd,SdAdditionalparams additionalparams) {
		this(sd.getId(), additionalparams.getFieldid(), sd.getFieldAcessCategory(), sd.getAcessId(), sd.getAcessPermission());
	}
	
	public SdAdditionalParamsAccessDetailsDTO(Integer id,Integer fieldId,Integer fieldAcessCategory,Integer acessId,Integer acessPermission) {
		super();
		this.id = id;
		this.fieldid = fieldId;
		this.fieldAcessCategory = fieldAcessCategory;
		this.acessId = acessId;
		this.acessPermission = acessPermission;
		// Reads the integer just stored; what comes back for null or an unmatched number is
		// decided by getFieldAccessCategoryEnum.
		this.fieldAccessCategory = FieldAccessCategory.getFieldAccessCategoryEnum(this.fieldAcessCategory);
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getFieldid() {
		return fieldid;
	}

	public void setFieldid(Integer fieldid) {
		this.fieldid = fieldid;
	}


	public Integer getFieldAcessCategory() {
		return fieldAcessCategory;
	}

	/**
	 * Stores only the integer, and fieldAccessCategory keeps its previous value, so call
	 * setFieldAccessCategory too if both must match.
	 */
	public void setFieldAcessCategory(Integer fieldAcessCategory) {
		this.fieldAcessCategory = fieldAcessCategory;
	}

	public Integer getAcessId() {
		return acessId;
	}

	public void setAcessId(Integer acessId) {
		this.acessId = acessId;
	}

	public Integer getAcessPermission() {
		return acessPermission;
	}

	public void setAcessPermission(Integer acessPermission) {
		this.acessPermission = acessPermission;
	}
	public FieldAccessCategory getFieldAccessCategory() {
		return fieldAccessCategory;
	}

	public void setFieldAccessCategory(
			FieldAccessCategory fieldAccessCategory) {
		this.fieldAccessCategory = fieldAccessCategory;
	}

	@Override
	public int hashCode() {
		// Mixes BaseDTO's hash with the same six values equals compares, so equal instances hash
		// alike whenever BaseDTO's own pair agrees.
		return Objects.hash(super.hashCode(),id, fieldid, fieldAcessCategory, acessId,
				acessPermission, fieldAccessCategory);
	}

	@Override
	public boolean equals(Object object) {
		// instanceof makes null or a foreign type return false; otherwise BaseDTO's equals must
		// pass before the six fields are compared with null-safe Objects.equals.
		return (object instanceof SdAdditionalParamsAccessDetailsDTO ? 
		       super.equals(object) && 
		       Objects.equals(this.id, ((SdAdditionalParamsAccessDetailsDTO)object).id) &&
		       Objects.equals(this.fieldid, ((SdAdditionalParamsAccessDetailsDTO)object).fieldid) && 
		       Objects.equals(this.fieldAcessCategory, ((SdAdditionalParamsAccessDetailsDTO)object).fieldAcessCategory) &&
		       Objects.equals(this.acessId, ((SdAdditionalParamsAccessDetailsDTO)object).acessId) &&
		       Objects.equals(this.acessPermission, ((SdAdditionalParamsAccessDetailsDTO)object).acessPermission) && 
		       Objects.equals(this.fieldAccessCategory, ((SdAdditionalParamsAccessDetailsDTO)object).fieldAccessCategory)
		       : false);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
						  .add("super", super.toString())
						  .add("serialVersionUID", SdAdditionalParamsAccessDetailsDTO.serialVersionUID)
						  .add("id", this.id)
						  .add("fieldid", this.fieldid)
						  .add("fieldAcessCategory", this.fieldAcessCategory)
						  .add("acessId", this.acessId)
						  .add("acessPermission", this.acessPermission)
						  .add("fieldAccessCategory", this.fieldAccessCategory)
						  .toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Reachable only through builder() because its constructor is private; each with-method
	 * overwrites one value and returns the same builder, and unset values stay null.
	 */
	public static final class Builder {
		private Integer id;
		private Integer fieldid;
		private Integer fieldAcessCategory;
		private Integer acessId;
		private Integer acessPermission;
		private FieldAccessCategory fieldAccessCategory;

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

		public Builder withFieldAcessCategory(Integer fieldAcessCategory) {
			this.fieldAcessCategory = fieldAcessCategory;
			return this;
		}

		public Builder withAcessId(Integer acessId) {
			this.acessId = acessId;
			return this;
		}

		public Builder withAcessPermission(Integer acessPermission) {
			this.acessPermission = acessPermission;
			return this;
		}

		public Builder withFieldAccessCategory(
				FieldAccessCategory fieldAccessCategory) {
			this.fieldAccessCategory = fieldAccessCategory;
			return this;
		}

		/**
		 * Each call makes a new DTO from the builder's current values, so one builder can produce
		 * several instances.
		 */
		public SdAdditionalParamsAccessDetailsDTO build() {
			return new SdAdditionalParamsAccessDetailsDTO(this);
		}
	}
	
	
	
	
	
	
}
