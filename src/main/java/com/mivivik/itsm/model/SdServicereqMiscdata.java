/*
 * Stores one parameterValue per sd_servicereq_miscdata row, tagged with a problemId, a parameter
 * and a parameterId.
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
 * A miscellaneous value stored with a ticket (table sd_servicereq_miscdata).
 */
@Entity
@Table(name = "sd_servicereq_miscdata")
@Getter
@Setter
public class SdServicereqMiscdata extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * problemId may be null because it is an Integer, whereas parameter and parameterId are
	 * primitive ints that store 0 when unset.
	 */
	private Integer problemId;
	private int parameter;
	private int parameterId;
	private String parameterValue;
}
