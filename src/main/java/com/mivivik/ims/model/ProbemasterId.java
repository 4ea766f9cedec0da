/*
 * Composite key of a probe row, made of a probe id and a site id. Generated equals and hashCode
 * compare the two ids by value, and no explicit column names are given.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Access;
import jakarta.persistence.AccessType;
import jakarta.persistence.Embeddable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Key of probemaster: probe and site.
 */
@Embeddable
@Access(AccessType.FIELD)
@Getter
@Setter
@EqualsAndHashCode
public class ProbemasterId extends BaseModel {

	private static final long serialVersionUID = 1L;

	private Integer probeId;
	private Integer siteId;
}
