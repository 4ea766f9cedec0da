/*
 * Maps one row that names a stored procedure by text, with a generated integer id.
 */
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
 * A stored procedure call queued for the database jobs (table ims_callableprocedures).
 */
@Entity
@Table(name = "ims_callableprocedures")
@Getter
@Setter
public class ImsCallableprocedures extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Only the procedure's name is stored; the row holds no arguments.
	 */
	private String procedureName;
}
