/*
 * Maps one holiday profile row. Its generated ProfileID is what holiday detail rows point to.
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
 * A holiday profile (table slaprofile_holidays_master).
 */
@Entity
@Table(name = "slaprofile_holidays_master")
@Getter
@Setter
public class SlaprofileHolidaysMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database generates ProfileID, the join target of SlaprofileHolidaysDetails.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ProfileID")
	private Integer profileId;
}
