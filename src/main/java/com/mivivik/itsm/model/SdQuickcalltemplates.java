/*
 * Maps sd_quickcalltemplates rows to a JPA entity whose twelve-argument constructor sets every
 * column except the key, which the database assigns on insert.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A quick (call) template that pre-fills a new ticket (table sd_quickcalltemplates).
 */
@Entity
@Table(name = "sd_quickcalltemplates")
@Getter
@Setter
@NoArgsConstructor
public class SdQuickcalltemplates extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The column name is fixed as QuickCallTemplateID, the same name
	 * SdQuicktemplateAttachmentdetails joins on.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "QuickCallTemplateID")
	private Integer quickCallTemplateId;
	private int category;
	/**
	 * Declared NOT NULL for schema generation; as a primitive int it can never hold null in Java,
	 * so an unset value is written as 0.
	 */
	@Column(name = "Sub_Category", nullable = false)
	private int subCategory;
	private String title;
	private String description;
	private int templateCategory;
	private int serviceId;
	private int projectId;
	/**
	 * Primitive int ids and counters such as these default to 0 on a new instance, so a stored 0
	 * cannot be told apart from a value never set.
	 */
	private int derivedField1;
	private int derivedField2;
	private int derivedField3;
	private String intent;
	private int frequentCount;

	public SdQuickcalltemplates(int category, int subCategory, String title, String description, int templateCategory, int serviceId, int projectId, int derivedField1, int derivedField2, int derivedField3, String intent, int frequentCount) {
		this.category = category;
		this.subCategory = subCategory;
		this.title = title;
		this.description = description;
		this.templateCategory = templateCategory;
		this.serviceId = serviceId;
		this.projectId = projectId;
		this.derivedField1 = derivedField1;
		this.derivedField2 = derivedField2;
		this.derivedField3 = derivedField3;
		this.intent = intent;
		this.frequentCount = frequentCount;
	}
}
