/*
 * Maps one field entry of a notification template in sd_notification_template_details, with a
 * field type, a value of up to 1024 characters and a display order. Each row is the owning side of
 * the link to SdNotificationTemplate through the TemplateID column. That link is what fills the
 * template's details set when the template is loaded.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_notification_template_details")
public class SdNotificationTemplateDetails extends BaseModel {
	private static final long serialVersionUID = 3033381588787150561L;
	private Integer templateDetailsId;
	private SdNotificationTemplate sdNotificationTemplate;
	private byte fieldType;
	private String fieldValue;
	private int displayOrder;

	public SdNotificationTemplateDetails() {

	}

	public SdNotificationTemplateDetails(SdNotificationTemplate sdNotificationTemplate, byte fieldType,
			String fieldValue, int displayOrder) {
		this.sdNotificationTemplate = sdNotificationTemplate;
		this.fieldType = fieldType;
		this.fieldValue = fieldValue;
		this.displayOrder = displayOrder;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "TemplateDetailsID", unique = true, nullable = false)
	public Integer getTemplateDetailsId() {
		return templateDetailsId;
	}

	public void setTemplateDetailsId(Integer templateDetailsId) {
		this.templateDetailsId = templateDetailsId;
	}

	/**
	 * Setting this is what stores the link; adding the detail to the template's set alone is not
	 * persisted. The relation is fetched lazily and is required, since TemplateID is non-nullable.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TemplateID", nullable = false)
	public SdNotificationTemplate getSdNotificationTemplate() {
		return sdNotificationTemplate;
	}

	public void setSdNotificationTemplate(SdNotificationTemplate sdNotificationTemplate) {
		this.sdNotificationTemplate = sdNotificationTemplate;
	}

	@Column(name = "FieldType", nullable = false)
	public byte getFieldType() {
		return fieldType;
	}

	public void setFieldType(byte fieldType) {
		this.fieldType = fieldType;
	}

	@Column(name = "FieldValue", nullable = false, length = 1024)
	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	/**
	 * Sorting by this number is left to callers. The template's details are held in an unordered
	 * HashSet, so iteration order is not the display order.
	 */
	@Column(name = "DisplayOrder", nullable = false)
	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}
	
	

}
