/*
 * Maps one stored value in feedbacktemplateconfigdetails, keyed by a generated SLNO and linked to
 * a Feedbacktemplateconfigmaster through the FieldId column. Mapping annotations sit on the
 * getters, so JPA uses property access.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

/**
 * 
 * 
 * 
 * This Model represents data in feedbacktemplateconfigdetails table
 */

@Entity
@Table(name = "feedbacktemplateconfigdetails")
public class Feedbacktemplateconfigdetails implements Serializable {

	private Integer slno;
	private Feedbacktemplateconfigmaster feedbacktemplateconfigmaster;
	private String fieldValue;

	public Feedbacktemplateconfigdetails() {
	}

	/**
	 * The key is left null for the database to assign on insert.
	 */
	public Feedbacktemplateconfigdetails(Feedbacktemplateconfigmaster feedbacktemplateconfigmaster, String fieldValue) {
		this.feedbacktemplateconfigmaster = feedbacktemplateconfigmaster;
		this.fieldValue = fieldValue;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "SLNO", unique = true, nullable = false)
	public Integer getSlno() {
		return this.slno;
	}

	public void setSlno(Integer slno) {
		this.slno = slno;
	}

	/**
	 * FieldId is nullable here, so a value row can exist with no master. The master is loaded
	 * lazily, so reading its fields needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "FieldId")
	public Feedbacktemplateconfigmaster getFeedbacktemplateconfigmaster() {
		return this.feedbacktemplateconfigmaster;
	}

	public void setFeedbacktemplateconfigmaster(Feedbacktemplateconfigmaster feedbacktemplateconfigmaster) {
		this.feedbacktemplateconfigmaster = feedbacktemplateconfigmaster;
	}

	/**
	 * The column is capped at 2048 characters and, unlike the key, may be null.
	 */
	@Column(name = "FieldValue", length = 2048)
	public String getFieldValue() {
		return this.fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

}
