/*
 * Carries one field row of a notification template: its own id, the parent template's id and name,
 * a byte field type, a text value and a display order. It is built by the builder, by setters, or
 * from an SdNotificationTemplateDetails plus its parent SdNotificationTemplate, which is how
 * SdNotificationTemplateDTO converts each detail row.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotificationTemplateDetails;

public class SdNotificationTemplateDetailsDTO extends BaseDTO {
	private static final long serialVersionUID = -6390841827490992060L;
	private Integer templateDetailsId;
	private Integer templateId;
	private String templateName;
	/**
	 * A byte here, whereas SdNotificationTemplateDTO keeps its fieldType as an int.
	 */
	private byte fieldType;
	private String fieldValue;
	/**
	 * Stored as given; nothing in this class sorts rows by this value.
	 */
	private int displayOrder;

	private SdNotificationTemplateDetailsDTO(Builder builder) {
		this.templateDetailsId = builder.templateDetailsId;
		this.templateId = builder.templateId;
		this.templateName = builder.templateName;
		this.fieldType = builder.fieldType;
		this.fieldValue = builder.fieldValue;
		this.displayOrder = builder.displayOrder;
	}

	public SdNotificationTemplateDetailsDTO() {
	}

	/**
	 * Only the row's own id, type, value and order come from request. The template id and name
	 * come from sdnt, so passing a different template relabels the row.
	 */
	public SdNotificationTemplateDetailsDTO(SdNotificationTemplateDetails request, SdNotificationTemplate sdnt) {
		this.templateDetailsId = request.getTemplateDetailsId();
		this.templateId = sdnt.getTemplateId();
		this.templateName = sdnt.getTemplateName();
		this.fieldType = request.getFieldType();
		this.fieldValue = request.getFieldValue();
		this.displayOrder = request.getDisplayOrder();
	}

	public Integer getTemplateDetailsId() {
		return this.templateDetailsId;
	}

	public void setTemplateDetailsId(Integer templateDetailsId) {
		this.templateDetailsId = templateDetailsId;
	}

	public Integer getTemplateId() {
		return this.templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return this.templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public byte getFieldType() {
		return this.fieldType;
	}

	public void setFieldType(byte fieldType) {
		this.fieldType = fieldType;
	}

	public String getFieldValue() {
		return this.fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public int getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	/**
	 * The row's templateDetailsId serves as BaseDTO's generic id, read and written through its own
	 * accessors.
	 */
	@Override
	public Integer getId() {
		return getTemplateDetailsId();
	}

	@Override
	public void setId(Integer id) {
		setTemplateDetailsId(id);

	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer templateDetailsId;
		private Integer templateId;
		private String templateName;
		private byte fieldType;
		private String fieldValue;
		private int displayOrder;

		private Builder() {
		}

		public Builder withTemplateDetailsId(Integer templateDetailsId) {
			this.templateDetailsId = templateDetailsId;
			return this;
		}

		public Builder withTemplateId(Integer templateId) {
			this.templateId = templateId;
			return this;
		}

		public Builder withTemplateName(String templateName) {
			this.templateName = templateName;
			return this;
		}

		public Builder withFieldType(byte fieldType) {
			this.fieldType = fieldType;
			return this;
		}

		public Builder withFieldValue(String fieldValue) {
			this.fieldValue = fieldValue;
			return this;
		}

		public Builder withDisplayOrder(int displayOrder) {
			this.displayOrder = displayOrder;
			return this;
		}

		/**
		 * Creates the DTO from whatever the builder holds; unset fields stay 0 or null.
		 */
		public SdNotificationTemplateDetailsDTO build() {
			return new SdNotificationTemplateDetailsDTO(this);
		}
	}
}
