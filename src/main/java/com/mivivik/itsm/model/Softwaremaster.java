/*
 * Maps one software row, holding its generated id and its license end date.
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
 * A licensed software product (table softwaremaster).
 */
@Entity
@Table(name = "softwaremaster")
@Getter
@Setter
public class Softwaremaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY: softwareId is null until the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer softwareId;
	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date licenseEndDate;
}
