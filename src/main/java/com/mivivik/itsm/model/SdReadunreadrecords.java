/*
 * Pairs a problemId with a userId in sd_readunreadrecords, using Lombok accessors and the implicit
 * no-argument constructor.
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
 * Which user has read which ticket (table sd_readunreadrecords).
 */
@Entity
@Table(name = "sd_readunreadrecords")
@Getter
@Setter
public class SdReadunreadrecords extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Both ids are primitive ints, so an unset field is saved as 0.
	 */
	private int problemId;
	private int userId;
}
