/*
 * Maps one software row of the logical view with its license kind and license end date.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A licensed software product of the logical view (table softwarelogicalviewmaster).
 */
@Entity
@Table(name = "softwarelogicalviewmaster")
@Getter
@Setter
public class Softwarelogicalviewmaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database generates softwareId on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer softwareId;
	/**
	 * A plain int, so it reads 0 when not set.
	 */
	private int licenseType;
	/**
	 * Kept as a full timestamp, date plus time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date licenseEndDate;
}
