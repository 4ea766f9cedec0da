/*
 * Maps sd_servicecatalogue_categorydetails rows to a JPA entity with a generated id. serviceId,
 * categoryId and subCategoryId are plain int columns with no mapped associations, so rows are
 * matched by value.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Charge and duration of a service for one category/subcategory (table sd_servicecatalogue_categorydetails).
 */
@Entity
@Table(name = "sd_servicecatalogue_categorydetails")
@Getter
@Setter
@NoArgsConstructor
public class SdServicecatalogueCategorydetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private int serviceId;
	private int categoryId;
	private int subCategoryId;
	/**
	 * charge and duration are stored as text, so arithmetic or sorting on them needs parsing
	 * first; compared as text, "9" sorts after "10".
	 */
	private String charge;
	private String duration;

	public SdServicecatalogueCategorydetails(int serviceId, int categoryId, int subCategoryId, String charge, String duration) {
		this.serviceId = serviceId;
		this.categoryId = categoryId;
		this.subCategoryId = subCategoryId;
		this.charge = charge;
		this.duration = duration;
	}
}
