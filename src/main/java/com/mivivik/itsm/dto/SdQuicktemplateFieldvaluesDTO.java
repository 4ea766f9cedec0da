/*
 * Carries one standard field value of a quick call template, with an int value id and a FixedField
 * resolved from the field id. Instances come from an all-arguments constructor, from an entity, or
 * from the Builder. Only the entity constructor looks up fixedField. The all-arguments constructor
 * leaves it null, and the Builder takes whatever it is given. The list method converts entities
 * through the entity constructor. getId and setId stand for quickFieldId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.enummodel.FixedField;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SdQuicktemplateFieldvaluesDTO extends BaseDTO {

	private static final long serialVersionUID = -5535153433521065783L;

	private Integer quickFieldId;
	private Integer quickTemplateId;
	private int projectId;
	private int fieldId;
	private String fieldName;
	private int fieldValueId;
	private String fieldValue;

	/**
	 * Never recomputed by setFieldId. Changing fieldId afterwards leaves the old FixedField in
	 * place.
	 */
	private FixedField fixedField;

	public SdQuicktemplateFieldvaluesDTO() {
	}

	public SdQuicktemplateFieldvaluesDTO(Integer quickFieldId, Integer quickTemplateId, int projectId, int fieldId,
			String fieldName, int fieldValueId, String fieldValue) {
		super();
		this.quickFieldId = quickFieldId;
		this.quickTemplateId = quickTemplateId;
		this.projectId = projectId;
		this.fieldId = fieldId;
		this.fieldName = fieldName;
		this.fieldValueId = fieldValueId;
		this.fieldValue = fieldValue;
	}

	public SdQuicktemplateFieldvaluesDTO(SdQuicktemplateFieldvalues sqtfv) {
		super();
		this.quickFieldId = sqtfv.getQuickFieldId();
		// The entity's linked template must be non-null, or this line throws NullPointerException.
		this.quickTemplateId = sqtfv.getSdQuickcalltemplates().getQuickCallTemplateId();
		this.projectId = sqtfv.getProjectId();
		this.fieldId = sqtfv.getFieldId();
		this.fieldName = sqtfv.getFieldName();
		this.fieldValueId = sqtfv.getFieldValueId();
		this.fieldValue = sqtfv.getFieldValue();
		// Must run after fieldId is assigned. Placed earlier, it would look up the default 0
		// instead of the entity's field id.
		this.fixedField = FixedField.getFixedField(this.fieldId);
	}

	/**
	 * Reachable only through Builder.build. fixedField is copied as given, with no lookup from
	 * fieldId.
	 */
	private SdQuicktemplateFieldvaluesDTO(Builder builder) {
		super();
		this.quickFieldId = builder.quickFieldId;
		this.quickTemplateId = builder.quickTemplateId;
		this.projectId = builder.projectId;
		this.fieldId = builder.fieldId;
		this.fieldName = builder.fieldName;
		this.fieldValueId = builder.fieldValueId;
		this.fieldValue = builder.fieldValue;
		this.fixedField = builder.fixedField;
	}

	/**
	 * Returns null rather than an empty list for input that isNotEmpty rejects. Each entry goes
	 * through the entity constructor, so each gets its FixedField resolved.
	 */
	@JsonIgnore
	public List<SdQuicktemplateFieldvaluesDTO> getSdQuicktemplateAdditionalfieldvaluesDTOList(
			List<SdQuicktemplateFieldvalues> sqtfvList) {
		if (CollectionUtil.isNotEmpty(sqtfvList)) {
			List<SdQuicktemplateFieldvaluesDTO> sqtfvListt = new ArrayList<>();
			for (SdQuicktemplateFieldvalues sqtfv : sqtfvList) {
				sqtfvListt.add(new SdQuicktemplateFieldvaluesDTO(sqtfv));
			}
			return sqtfvListt;
		} else {
			return null;
		}
	}

	public Integer getQuickFieldId() {
		return quickFieldId;
	}

	public void setQuickFieldId(Integer quickFieldId) {
		this.quickFieldId = quickFieldId;
	}

	public Integer getQuickTemplateId() {
		return quickTemplateId;
	}

	public void setQuickTemplateId(Integer quickTemplateId) {
		this.quickTemplateId = quickTemplateId;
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

	public int getFieldValueId() {
		return fieldValueId;
	}

	public void setFieldValueId(int fieldValueId) {
		this.fieldValueId = fieldValueId;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public FixedField getFixedField() {
		return fixedField;
	}

	public void setFixedField(FixedField fixedField) {
		this.fixedField = fixedField;
	}

	public Integer getId() {
		return this.getQuickFieldId();
	}

	/**
	 * quickFieldId is an Integer, so setId(null) stores null without error.
	 */
	public void setId(Integer id) {
		this.setQuickFieldId(id);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Fields start at Java defaults. An unset fixedField stays null even when fieldId is set,
	 * because build performs no lookup.
	 */
	public static final class Builder {
		private Integer quickFieldId;
		private Integer quickTemplateId;
		private int projectId;
		private int fieldId;
		private String fieldName;
		private int fieldValueId;
		private String fieldValue;
		private FixedField fixedField;

		/**
		 * Takes an int that is autoboxed into the Integer field. The builder therefore cannot set
		 * quickFieldId or quickTemplateId to null; they stay null only if never called.
		 */
		public Builder withQuickFieldId(int quickFieldId) {
			this.quickFieldId = quickFieldId;
			return this;
		}

		public Builder withQuickTemplateId(int quickTemplateId) {
			this.quickTemplateId = quickTemplateId;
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

		/**
		 * Takes an Integer that is unboxed into the int field, so passing null throws
		 * NullPointerException at this call.
		 */
		public Builder withFieldValueId(Integer fieldValueId) {
			this.fieldValueId = fieldValueId;
			return this;
		}

		public Builder withFieldValue(String fieldValue) {
			this.fieldValue = fieldValue;
			return this;
		}

		public Builder withFixedField(FixedField fixedField) {
			this.fixedField = fixedField;
			return this;
		}

		public SdQuicktemplateFieldvaluesDTO build() {
			return new SdQuicktemplateFieldvaluesDTO(this);
		}
	}

}
