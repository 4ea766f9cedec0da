package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A named time range with the SQL condition that selects it (table timetable).
 */
@Entity
@Table(name = "timetable")
@Getter
@Setter
public class TimeTable extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String name;
	/**
	 * Holds SQL condition text rather than dates, so editing it changes which rows this time range
	 * selects.
	 */
	private String query;
}
