/*
 * Describes a fixed form field together with its permission settings: the FixedField value and
 * numeric field id, display name, mandatory and visibility flags, role access, and template id and
 * name. The conversion constructor reads these from an SdFixedfiledsPermissionsDTO and takes the
 * template values from its FixedField. The Builder also fills the inherited id, name, updated and
 * history fields. setFieldId re-derives fixedField from the id, but the template strings are never
 * refreshed after construction.
 */
package com.mivivik.itsm.mindto;

import com.mivivik.dto.BaseMinDTO;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.model.enummodel.FixedField;

import lombok.Getter;
import lombok.Setter;

public class FixedFiledsMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = -3674127778851681581L;
	
    /**
     * Only a getter comes from Lombok; the explicit setFieldId below also updates fixedField.
     */
    @Getter
    private int fieldId;
    
    /**
     * The Lombok setter leaves fieldId and the template strings unchanged, so they can drift from
     * the new value.
     */
    @Setter
    @Getter
    private FixedField fixedField;
    
    @Setter
    @Getter
    private String displayName;
    
    /**
     * These int flags are copied as given; no value range is checked here.
     */
    @Setter
    @Getter
    private int isMandatory;
    
    @Setter
    @Getter
    private int isVisible;
    
    @Setter
    @Getter
    private String templateForName;
    
    @Setter
    @Getter
    private String templateForId;
    
    @Setter
    @Getter
    private int accessToRole;
    
	/**
	 * Copies each Builder value as is. A fieldId given without withFixedField leaves fixedField
	 * null, because no lookup happens on this path.
	 */
	private FixedFiledsMinDTO(Builder builder) {
		this.id = builder.id;
		this.name = builder.name;
		this.updated = builder.updated;
		this.history = builder.history;
		this.fieldId = builder.fieldId;
		this.fixedField = builder.fixedField;
		this.displayName = builder.displayName;
		this.isMandatory = builder.isMandatory;
		this.isVisible = builder.isVisible;
		this.templateForName = builder.templateForName;
		this.templateForId = builder.templateForId;
		this.accessToRole = builder.accessToRole;
	}

	public FixedFiledsMinDTO() {
		super();
	}

	public FixedFiledsMinDTO(Integer id, String name) {
		super(id, name);

	}
	
	/**
	 * fieldId and fixedField are both copied from the source;
	 * getFixedField must not return null, or the template lookups throw.
	 */
	public FixedFiledsMinDTO(SdFixedfiledsPermissionsDTO f) {
		// The base id and name take the field id and display name, so the base name matches
		// displayName.
		super(f.getFieldId(), f.getDisplayName());
		this.fieldId = f.getFieldId();
		this.displayName = f.getDisplayName();
		this.fixedField = f.getFixedField();
		this.isMandatory = f.getIsMandatory();
		this.isVisible = f.getIsVisible();
		this.templateForId = f.getFixedField().getTemplateForId();
		this.templateForName = f.getFixedField().getTemplateForName();
		this.accessToRole = f.getAccessToRole();
	}

	/**
	 * Changing the id re-derives fixedField, but templateForId and templateForName keep the values
	 * from construction.
	 */
	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
		this.fixedField = FixedField.getFixedField(fieldId);
	}
	
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer id;
		private String name;
		private boolean updated;
		private Object history;
		private int fieldId;
		private FixedField fixedField;
		private String displayName;
		private int isMandatory;
		private int isVisible;
		private String templateForName;
		private String templateForId;
		private int accessToRole;

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withFieldId(int fieldId) {
			this.fieldId = fieldId;
			return this;
		}

		public Builder withFixedField(FixedField fixedField) {
			this.fixedField = fixedField;
			return this;
		}

		public Builder withDisplayName(String displayName) {
			this.displayName = displayName;
			return this;
		}

		public Builder withIsMandatory(int isMandatory) {
			this.isMandatory = isMandatory;
			return this;
		}

		public Builder withIsVisible(int isVisible) {
			this.isVisible = isVisible;
			return this;
		}

		public Builder withTemplateForName(String templateForName) {
			this.templateForName = templateForName;
			return this;
		}

		public Builder withTemplateForId(String templateForId) {
			this.templateForId = templateForId;
			return this;
		}

		public Builder withAccessToRole(int accessToRole) {
			this.accessToRole = accessToRole;
			return this;
		}
		/**
		 * Every field not set on the Builder keeps its Java default: null for objects, 0 for ints
		 * and false for updated.
		 */
		public FixedFiledsMinDTO build() {
			return new FixedFiledsMinDTO(this);
		}
	}

}
