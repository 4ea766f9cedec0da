/*
 * Maps archive time stamps to projects, one row each, with a database-generated id; the project is
 * joined through the ProjectID column.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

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
 * When the records of a project were archived (table archived_records_date_and_time).
 */
@Entity
@Table(name = "archived_records_date_and_time")
@Getter
@Setter
public class ArchivedRecordsDateAndTime extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY generation leaves id null on a new instance until the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * The project is fetched only on first access, which needs an open persistence context at that
	 * moment.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID")
	private SdProjectMaster projectID;
	/**
	 * Stored as a full timestamp, keeping the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateAndTime;
}
