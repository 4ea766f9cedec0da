/*
 * Maps one reported position per row: a user id, latitude and longitude as strings, and a time
 * stamp.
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
 * A position reported by a user's mobile app (table latlong_tracker).
 */
@Entity
@Table(name = "latlong_tracker")
@Getter
@Setter
public class LatlongTracker extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer slno;
	/**
	 * A primitive int, so an unset user reads as 0.
	 */
	private int userId;
	/**
	 * Coordinates are kept as text, so nothing here checks their range or format.
	 */
	private String latitude;
	private String longitude;
	@Temporal(TemporalType.TIMESTAMP)
	private Date time;
}
