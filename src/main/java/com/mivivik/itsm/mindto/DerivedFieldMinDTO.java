/*
 * Represents a derived (dependent) field by id, name, DerivedFieldType and short name, on top of
 * the base id and name. Constructors disagree on which pair they fill. Some set only the base id
 * and name, some only the derived ones, and the SdDependentMasterDTO constructor sets both from
 * the same source values. The nested Builder copies just the derived id and name, so it neither
 * sets nor carries the base fields, the type or the short name.
 */
package com.mivivik.itsm.mindto;

import com.google.common.base.MoreObjects;
import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.model.enummodel.DerivedFieldType;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

public class DerivedFieldMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = 688688885021023035L;
	
	@Setter
	@Getter
	private Integer derivedFieldId;

	@Setter
	@Getter
	private String derivedFieldName;

	@Setter
	@Getter
	private DerivedFieldType type;
	
	@Setter
	@Getter
	private String shortName;

	public DerivedFieldMinDTO() {
		super();
	}

	public DerivedFieldMinDTO(Integer id, String name) {
		super(id, name);
	}

	/**
	 * Base id and name, and derivedFieldId and derivedFieldName, all come from the dependent field
	 * id and name, so both pairs match afterwards.
	 */
	public DerivedFieldMinDTO(SdDependentMasterDTO dependentMaster) {
		super(dependentMaster.getDependentFieldId(), dependentMaster.getDependentFieldName());

		this.derivedFieldId = dependentMaster.getDependentFieldId();
		this.derivedFieldName = dependentMaster.getDependentFieldName();
		this.type = dependentMaster.getType();
		this.id = dependentMaster.getDependentFieldId();
		this.name = dependentMaster.getDependentFieldName();
		this.shortName = dependentMaster.getShortname();
	}

	/**
	 * derivedFieldId and derivedFieldName stay null here; only the base id and name and the
	 * updated flag are set.
	 */
	public DerivedFieldMinDTO(Integer dependentFieldId, String dependentFieldName, boolean updated) {
		super(dependentFieldId, dependentFieldName);
		this.updated = updated;
	}
	
	public DerivedFieldMinDTO(Integer dependentFieldId, String dependentFieldName,String shortname, boolean updated) {
		super(dependentFieldId, dependentFieldName);
		this.shortName = shortname;
		this.updated = updated;
	}

	/**
	 * The base name stays null, and derivedFieldName is not set.
	 */
	public DerivedFieldMinDTO(int derivedField) {
		super(derivedField, null);
		this.derivedFieldId = derivedField;
	}

	/**
	 * No id of either kind is set.
	 */
	public DerivedFieldMinDTO(String derivedFieldName) {
		super();
		this.derivedFieldName = derivedFieldName;
		this.name = derivedFieldName;
	}

	@Override

	public int hashCode() {
		// shortName is left out of both the hash and equals.
		return Objects.hash(super.hashCode(), derivedFieldId, derivedFieldName, type);
	}

	@Override

	public boolean equals(Object object) {
		if (object instanceof DerivedFieldMinDTO) {
			if (!super.equals(object)) {
				return false;
			}
			DerivedFieldMinDTO that = (DerivedFieldMinDTO) object;
			return Objects.equals(derivedFieldId, that.derivedFieldId)
					&& Objects.equals(derivedFieldName, that.derivedFieldName) && Objects.equals(type, that.type);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString())
				.add("serialVersionUID", serialVersionUID).add("derivedFieldId", derivedFieldId)
				.add("derivedFieldName", derivedFieldName).add("type", type).toString();
	}

	/**
	 * Has no factory method and an implicit public constructor, so callers use new
	 * DerivedFieldMinDTO.Builder().
	 */
	public static final class Builder {
		private Integer derivedFieldId;
		private String derivedFieldName;

		public Builder withDerivedFieldId(final Integer derivedFieldId) {
			this.derivedFieldId = derivedFieldId;
			return this;
		}

		public Builder withDerivedFieldName(final String derivedFieldName) {
			this.derivedFieldName = derivedFieldName;
			return this;
		}

		/**
		 * Starts from the no-arg constructor, so the result's base id and name, type and shortName
		 * stay unset.
		 */
		public DerivedFieldMinDTO build() {
			DerivedFieldMinDTO result = new DerivedFieldMinDTO();

			result.derivedFieldId = this.derivedFieldId;
			result.derivedFieldName = this.derivedFieldName;

			return result;

		}

		/**
		 * Copies only the two derived fields from src. A mergeFrom followed by build therefore
		 * drops everything else src held.
		 */
		public Builder mergeFrom(final DerivedFieldMinDTO src) {

			this.derivedFieldId = src.derivedFieldId;
			this.derivedFieldName = src.derivedFieldName;

			return this;
		}

	}
}
