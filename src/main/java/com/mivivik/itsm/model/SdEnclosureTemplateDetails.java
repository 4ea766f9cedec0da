/*
 * A JPA entity for one row of sd_enclosure_template_details: a typed field value that belongs to
 * one SdEnclosureTemplate. The mapping annotations sit on the getters, so the provider reads and
 * writes state through these accessors rather than through the fields.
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
@Table(name = "sd_enclosure_template_details")
public class SdEnclosureTemplateDetails extends BaseModel{

	
	private Integer templateDetailsId;
	private SdEnclosureTemplate sdEnclosureTemplate;
	private byte fieldType;
	private String fieldValue;
	
	
	public SdEnclosureTemplateDetails() {
		super();
	}
	
	/**
	 * Leaves the id null so the IDENTITY column assigns it on insert.
	 */
	public SdEnclosureTemplateDetails(SdEnclosureTemplate sdEnclosureTemplate, byte fieldType, String fieldValue) {
		super();
		this.sdEnclosureTemplate = sdEnclosureTemplate;
		this.fieldType = fieldType;
		this.fieldValue = fieldValue;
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
	 * LAZY lets the template arrive as a proxy that loads on first use, which needs an open
	 * persistence context. nullable=false means the template must be set before the row is saved.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TemplateID", nullable = false)
	public SdEnclosureTemplate getSdEnclosureTemplate() {
		return sdEnclosureTemplate;
	}
	
	public void setSdEnclosureTemplate(SdEnclosureTemplate sdEnclosureTemplate) {
		this.sdEnclosureTemplate = sdEnclosureTemplate;
	}
	
	@Column(name = "FieldType", nullable = false)
	public byte getFieldType() {
		return fieldType;
	}
	
	public void setFieldType(byte fieldType) {
		this.fieldType = fieldType;
	}
	
	/**
	 * The 1024 length describes the column for schema generation. This class does not trim longer
	 * values.
	 */
	@Column(name = "FieldValue", length = 1024)
	public String getFieldValue() {
		return fieldValue;
	}
	
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
	
	
	
}
