/*
 * Maps one service-desk location row. LocationService reads and writes it, matching rows by name
 * and id to detect clashes.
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
import lombok.Setter;

/**
 * A location (table servicedesklocationmaster).
 */
@Entity
@Table(name = "servicedesklocationmaster")
@Getter
@Setter
public class Servicedesklocationmaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database generates LocationID. LocationService compares this value with the DTO's id to
	 * tell the record itself from a clashing one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "LocationID")
	private Integer locationId;
	private String locationName;
	private String shortname;
}
