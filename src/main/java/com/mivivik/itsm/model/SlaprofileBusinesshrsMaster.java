/*
 * Maps one business-hours profile row. Its ProfileID is the key that detail rows for each week day
 * join on.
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
 * A business-hours profile (table slaprofile_businesshrs_master).
 */
@Entity
@Table(name = "slaprofile_businesshrs_master")
@Getter
@Setter
public class SlaprofileBusinesshrsMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database generates ProfileID on insert, and SlaprofileBusinesshrsDetails refers to it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ProfileID")
	private Integer profileId;
}
