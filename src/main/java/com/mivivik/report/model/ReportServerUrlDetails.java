package com.mivivik.report.model;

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
 * Registration of a separate reporting server: the application server's address, the reporting
 * server's address and whether report requests are redirected to it (table reportserverurldetails).
 */
@Entity
@Table(name = "reportserverurldetails")
@Getter
@Setter
public class ReportServerUrlDetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns the key on insert, so id stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	@Column(name = "ApplicationServerIP")
	private String applicationServerIP;
	@Column(name = "ReportingServerIP")
	private String reportingServerIP;
	/**
	 * Held as an int rather than a boolean, so callers compare numbers.
	 */
	@Column(name = "IsRedirectionEnabled")
	private int redirectionEnabled;
}
