/*
 * Carries one grid cell value of a quick call template: the grid id, its HTML type, the field id
 * and the value. Instances come from an all-arguments constructor, from an entity, or from the
 * nested Builder. Here the Builder-taking constructor is public. There is no list conversion in
 * this class. getId and setId stand for quickFieldId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;

public class SdQuicktemplateGridvaluesDTO extends BaseDTO {

	private static final long serialVersionUID = -7163949706037500067L;

	private Integer quickFieldId;
	private Integer quickcalltemplateId;
	private int projectId;
	private int gridId;
	private int gridHtmlType;
	private int fieldId;
	private String fieldValue;

	public SdQuicktemplateGridvaluesDTO() {
	}

	public SdQuicktemplateGridvaluesDTO(Integer quickFieldId, Integer quickcalltemplateId, int projectId, int gridId,
			int gridHtmlType, int fieldId, String fieldValue) {
		super();
		this.quickFieldId = quickFieldId;
		this.quickcalltemplateId = quickcalltemplateId;
		this.projectId = projectId;
		this.gridId = gridId;
		this.gridHtmlType = gridHtmlType;
		this.fieldId = fieldId;
		this.fieldValue = fieldValue;
	}

	/**
	 * The entity's linked template must be non-null. quickcalltemplateId is read through it, and a
	 * null link throws NullPointerException.
	 */
	public SdQuicktemplateGridvaluesDTO(SdQuicktemplateGridvalues sqtgv) {
		super();
		this.quickFieldId = sqtgv.getQuickFieldId();
		this.quickcalltemplateId = sqtgv.getSdQuickcalltemplates().getQuickCallTemplateId();
		this.projectId = sqtgv.getProjectId();
		this.gridId = sqtgv.getGridId();
		this.gridHtmlType = sqtgv.getGridHtmlType();
		this.fieldId = sqtgv.getFieldId();
		this.fieldValue = sqtgv.getFieldValue();
	}

	/**
	 * Public, so passing a Builder here gives the same result as calling its build method.
	 */
	public SdQuicktemplateGridvaluesDTO(Builder builder) {
		super();
		this.quickFieldId = builder.quickFieldId;
		this.quickcalltemplateId = builder.quickcalltemplateId;
		this.projectId = builder.projectId;
		this.gridId = builder.gridId;
		this.gridHtmlType = builder.gridHtmlType;
		this.fieldId = builder.fieldId;
		this.fieldValue = builder.fieldValue;

	}

	public Integer getQuickFieldId() {
		return quickFieldId;
	}

	public void setQuickFieldId(Integer quickFieldId) {
		this.quickFieldId = quickFieldId;
	}

	public Integer getQuickcalltemplateId() {
		return quickcalltemplateId;
	}

	public void setQuickcalltemplateId(Integer quickcalltemplateId) {
		this.quickcalltemplateId = quickcalltemplateId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getGridId() {
		return gridId;
	}

	public void setGridId(int gridId) {
		this.gridId = gridId;
	}

	public int getGridHtmlType() {
		return gridHtmlType;
	}

	public void setGridHtmlType(int gridHtmlType) {
		this.gridHtmlType = gridHtmlType;
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	/**
	 * Aliases quickFieldId. Since the field is an Integer, setId(null) is accepted.
	 */
	public Integer getId() {
		return this.getQuickFieldId();
	}

	public void setId(Integer id) {
		this.setQuickFieldId(id);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The two id setters take and store Integer, so null is kept. withProjectId, withGridId,
	 * withGridHtmlType and withFieldId take Integer but store int, unboxing on the call. A null
	 * argument to any of those four throws NullPointerException. Fields never set stay 0 or null.
	 * For example, builder().withGridId(3).build() gives gridId 3, fieldId 0 and a null
	 * fieldValue.
	 */
	public static final class Builder {
		private Integer quickFieldId;
		private Integer quickcalltemplateId;
		private int projectId;
		private int gridId;
		private int gridHtmlType;
		private int fieldId;
		private String fieldValue;

		public Builder withQuickFieldId(Integer quickFieldId) {
			this.quickFieldId = quickFieldId;
			return this;
		}

		public Builder withQuickcalltemplateId(Integer quickcalltemplateId) {
			this.quickcalltemplateId = quickcalltemplateId;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withGridId(Integer gridId) {
			this.gridId = gridId;
			return this;
		}

		public Builder withGridHtmlType(Integer gridHtmlType) {
			this.gridHtmlType = gridHtmlType;
			return this;
		}

		public Builder withFieldId(Integer fieldId) {
			this.fieldId = fieldId;
			return this;
		}

		public Builder withFieldValue(String fieldValue) {
			this.fieldValue = fieldValue;
			return this;
		}

		public SdQuicktemplateGridvaluesDTO build() {
			return new SdQuicktemplateGridvaluesDTO(this);
		}
	}

}
