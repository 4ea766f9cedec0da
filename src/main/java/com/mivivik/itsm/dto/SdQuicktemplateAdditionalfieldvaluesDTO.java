/*
 * Carries one additional-field value attached to a quick call template, including a string value
 * id, a macro id and an HTML type. Instances come from an all-arguments constructor, from an
 * entity, or from the nested Builder. The list method converts entities one by one through the
 * entity constructor. Unlike the field and grid value DTOs, getId and setId here stand for fieldId
 * rather than quickFieldId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SdQuicktemplateAdditionalfieldvaluesDTO extends BaseDTO {

	private static final long serialVersionUID = -945964659612832772L;

	private Integer quickFieldId;
	private Integer quicktemplateId;
	private int projectId;
	private int fieldId;
	private String fieldName;
	private String fieldValueId;
	private String fieldValue;
	private int fieldMacroId;
	private int fieldHtmlType;

	public SdQuicktemplateAdditionalfieldvaluesDTO() {
	}

	public SdQuicktemplateAdditionalfieldvaluesDTO(Integer quickFieldId, Integer quicktemplateId, int projectId,
			int fieldId, String fieldName, String fieldValueId, String fieldValue, int fieldMacroId,
			int fieldHtmlType) {
		this.quickFieldId = quickFieldId;
		this.quicktemplateId = quicktemplateId;
		this.projectId = projectId;
		this.fieldId = fieldId;
		this.fieldName = fieldName;
		this.fieldValueId = fieldValueId;
		this.fieldValue = fieldValue;
		this.fieldMacroId = fieldMacroId;
		this.fieldHtmlType = fieldHtmlType;
	}

	/**
	 * The entity must have its linked template set, because the template id is read through that
	 * link.
	 */
	public SdQuicktemplateAdditionalfieldvaluesDTO(SdQuicktemplateAdditionalfieldvalues sqtaf) {
		this.quickFieldId = sqtaf.getQuickFieldId();
		// If getSdQuickcalltemplates() returns null, this line throws NullPointerException before
		// any later field is copied.
		this.quicktemplateId = sqtaf.getSdQuickcalltemplates().getQuickCallTemplateId();
		this.projectId = sqtaf.getProjectId();
		this.fieldId = sqtaf.getFieldId();
		this.fieldName = sqtaf.getFieldName();
		this.fieldValueId = sqtaf.getFieldValueId();
		this.fieldValue = sqtaf.getFieldValue();
		this.fieldMacroId = sqtaf.getFieldMacroId();
		this.fieldHtmlType = sqtaf.getFieldHtmlType();
	}

	/**
	 * Uses no state of this instance, so it can be called on any instance, for example a bare new
	 * DTO. It returns null, not an empty list, when isNotEmpty rejects the input, so callers must
	 * check for null.
	 */
	@JsonIgnore
	public List<SdQuicktemplateAdditionalfieldvaluesDTO> getSdQuicktemplateAdditionalfieldvaluesDTOList(
			List<SdQuicktemplateAdditionalfieldvalues> sqtafvList) {
		if (CollectionUtil.isNotEmpty(sqtafvList)) {
			// Returns a new list on every call, in the input's iteration order. For example, two
			// entities give a list of two DTOs.
			List<SdQuicktemplateAdditionalfieldvaluesDTO> sqtafvListt = new ArrayList<>();
			for (SdQuicktemplateAdditionalfieldvalues sqtafv : sqtafvList) {
				sqtafvListt.add(new SdQuicktemplateAdditionalfieldvaluesDTO(sqtafv));
			}
			return sqtafvListt;
		} else {
			return null;
		}
	}

	/**
	 * Reachable only through Builder.build. It copies every builder field as is, with no defaults
	 * applied.
	 */
	private SdQuicktemplateAdditionalfieldvaluesDTO(Builder builder) {
		quickFieldId = builder.quickFieldId;
		quicktemplateId = builder.quicktemplateId;
		projectId = builder.projectId;
		fieldId = builder.fieldId;
		fieldName = builder.fieldName;
		fieldValueId = builder.fieldValueId;
		fieldValue = builder.fieldValue;
		fieldMacroId = builder.fieldMacroId;
		fieldHtmlType = builder.fieldHtmlType;
	}

	public Integer getQuickFieldId() {
		return quickFieldId;
	}

	public void setQuickFieldId(Integer quickFieldId) {
		this.quickFieldId = quickFieldId;
	}

	public Integer getQuicktemplateId() {
		return quicktemplateId;
	}

	public void setQuicktemplateId(Integer quicktemplateId) {
		this.quicktemplateId = quicktemplateId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldValueId() {
		return fieldValueId;
	}

	public void setFieldValueId(String fieldValueId) {
		this.fieldValueId = fieldValueId;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public int getFieldMacroId() {
		return fieldMacroId;
	}

	public void setFieldMacroId(int fieldMacroId) {
		this.fieldMacroId = fieldMacroId;
	}

	public int getFieldHtmlType() {
		return fieldHtmlType;
	}

	public void setFieldHtmlType(int fieldHtmlType) {
		this.fieldHtmlType = fieldHtmlType;
	}

	/**
	 * Aliases fieldId, not quickFieldId. setId(null) throws NullPointerException because the
	 * Integer is unboxed into the int parameter of setFieldId.
	 */
	public Integer getId() {
		return this.getFieldId();
	}

	public void setId(Integer id) {
		this.setFieldId(id);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects values in mutable fields that start at Java defaults, null for Integer and String
	 * and 0 for int, so any field never set reaches the DTO with that default. Each with-method
	 * returns the same builder for chaining. build can be called repeatedly, and each call makes a
	 * new DTO from the builder's current values. For example, builder().withFieldId(5).build()
	 * gives fieldId 5, projectId 0 and a null quickFieldId.
	 */
	public static final class Builder {
		private Integer quickFieldId;
		private Integer quicktemplateId;
		private int projectId;
		private int fieldId;
		private String fieldName;
		private String fieldValueId;
		private String fieldValue;
		private int fieldMacroId;
		private int fieldHtmlType;

		public Builder withQuickFieldId(Integer quickFieldId) {
			this.quickFieldId = quickFieldId;
			return this;
		}

		public Builder withQuicktemplateId(Integer quicktemplateId) {
			this.quicktemplateId = quicktemplateId;
			return this;
		}

		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withFieldId(int fieldId) {
			this.fieldId = fieldId;
			return this;
		}

		public Builder withFieldName(String fieldName) {
			this.fieldName = fieldName;
			return this;
		}

		public Builder withFieldValueId(String fieldValueId) {
			this.fieldValueId = fieldValueId;
			return this;
		}

		public Builder withFieldValue(String fieldValue) {
			this.fieldValue = fieldValue;
			return this;
		}

		public Builder withFieldMacroId(int fieldMacroId) {
			this.fieldMacroId = fieldMacroId;
			return this;
		}

		public Builder withFieldHtmlType(int fieldHtmlType) {
			this.fieldHtmlType = fieldHtmlType;
			return this;
		}

		public SdQuicktemplateAdditionalfieldvaluesDTO build() {
			return new SdQuicktemplateAdditionalfieldvaluesDTO(this);
		}
	}

}
