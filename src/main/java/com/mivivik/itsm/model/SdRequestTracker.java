/*
 * Maps sd_request_tracker rows to a JPA entity with Lombok accessors; instances are built empty
 * and filled through setters.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * The last ticket number issued per project and prefix (table sd_request_tracker).
 */
@Entity
@Table(name = "sd_request_tracker")
@Getter
@Setter
public class SdRequestTracker extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private int projectId;
	private int problemId;
	/**
	 * Kept as text, so any numeric step on it must parse the value first and write the result back
	 * as a string.
	 */
	private String lastRequestId;
}
