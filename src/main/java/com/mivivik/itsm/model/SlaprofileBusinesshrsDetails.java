/*
 * Maps one week day's working window for a business-hours profile. Each row points to its master
 * profile through ProfileID and holds a start and end time plus derived numeric values.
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

import java.sql.Time;

import lombok.Getter;
import lombok.Setter;

/**
 * The working hours of one week day of a business-hours profile (table slaprofile_businesshrs_details).
 */
@Entity
@Table(name = "slaprofile_businesshrs_details")
@Getter
@Setter
public class SlaprofileBusinesshrsDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Lazy many-to-one: the owning profile is loaded on first access through ProfileID.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProfileID")
	private SlaprofileBusinesshrsMaster slaprofileBusinesshrsMaster;
	/**
	 * A primitive, so a row built without a day reads 0.
	 */
	private int weekDay;
	/**
	 * java.sql.Time holds a time of day with no date, and endHour uses the same type.
	 */
	private Time startHour;
	private Time endHour;
	private Integer timeGap;
	private Integer cumulativeValidTime;
	private Integer typeOfValue;
	private int isWeekDayConsider;
}
