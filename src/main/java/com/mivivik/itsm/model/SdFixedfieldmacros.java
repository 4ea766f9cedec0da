/*
 * Holds one sd_fixedfieldmacros row as a mutable JPA entity with Lombok accessors and only the
 * implicit no-argument constructor.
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
 * A macro offered for a fixed field (table sd_fixedfieldmacros).
 */
@Entity
@Table(name = "sd_fixedfieldmacros")
@Getter
@Setter
public class SdFixedfieldmacros extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private String displayName;
	/**
	 * macroType, status and groupId are primitive ints, so a new instance saves them as 0 unless
	 * set, and a NULL in those columns cannot be loaded into them.
	 */
	private int macroType;
	private int status;
	private int groupId;
}
