/*
 * Maps one holiday of a holiday profile. Each row joins its master profile through ProfileID and
 * stores the holiday's date and a description.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A holiday of a holiday profile (table slaprofile_holidays_details).
 */
@Entity
@Table(name = "slaprofile_holidays_details")
@Getter
@Setter
public class SlaprofileHolidaysDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Loaded lazily through the ProfileID foreign key column on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProfileID")
	private SlaprofileHolidaysMaster slaprofileHolidaysMaster;
	/**
	 * TIMESTAMP stores a time of day along with the date, so comparisons against plain dates must
	 * allow for it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date holidayDate;
	private String holidayDescription;
}
