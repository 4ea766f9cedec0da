/*
 * JPA entity for a row of validationscript_custommethods: three text columns for method names,
 * arguments and actions, attached to exactly one ValidationscriptDetails through the non-null
 * ScriptID foreign key. Its id comes from the database identity column, and many rows can point at
 * the same script.
 */
package com.mivivik.validationScripting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "validationscript_custommethods")
public class ValidationscriptCustommethods extends BaseModel  {
	private static final long serialVersionUID = -4086212852336580867L;
	private Integer methodId;
	private ValidationscriptDetails validationscriptDetails;
	private String methodNames;
	private String arguments;
	private String actions;

	public ValidationscriptCustommethods() {
	}

	/**
	 * methodId stays null until the row is inserted; validationscriptDetails must be non-null
	 * because ScriptID is declared nullable = false.
	 */
	public ValidationscriptCustommethods(ValidationscriptDetails validationscriptDetails, String methodNames,
			String arguments, String actions) {
		this.validationscriptDetails = validationscriptDetails;
		this.methodNames = methodNames;
		this.arguments = arguments;
		this.actions = actions;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "MethodID", unique = true, nullable = false)
	public Integer getMethodId() {
		return this.methodId;
	}

	public void setMethodId(Integer methodId) {
		this.methodId = methodId;
	}

	/**
	 * Loaded lazily, so the script details are fetched on first access and may be unavailable once
	 * the persistence context has closed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ScriptID", nullable = false)
	public ValidationscriptDetails getValidationscriptDetails() {
		return this.validationscriptDetails;
	}

	public void setValidationscriptDetails(ValidationscriptDetails validationscriptDetails) {
		this.validationscriptDetails = validationscriptDetails;
	}

	/**
	 * The three string columns are declared non-null with length 1065, so an empty string rather
	 * than null is needed when there is nothing to store.
	 */
	@Column(name = "MethodNames", nullable = false, length = 1065)
	public String getMethodNames() {
		return this.methodNames;
	}

	public void setMethodNames(String methodNames) {
		this.methodNames = methodNames;
	}

	@Column(name = "Arguments", nullable = false, length = 1065)
	public String getArguments() {
		return this.arguments;
	}

	public void setArguments(String arguments) {
		this.arguments = arguments;
	}

	@Column(name = "Actions", nullable = false, length = 1065)
	public String getActions() {
		return this.actions;
	}

	public void setActions(String actions) {
		this.actions = actions;
	}

}
