/*
 * JPA entity for dashboards_metadata_mapping that maps only a database-generated id. It reads or
 * writes no other column of that table.
 */
package com.pririnia.dashboard.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A metadata mapping of a dashboard (table dashboards_metadata_mapping).
 */
@Entity
@Table(name = "dashboards_metadata_mapping")
@Getter
@Setter
public class DashboardsMetadataMapping extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the insert, when the identity column assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
}
