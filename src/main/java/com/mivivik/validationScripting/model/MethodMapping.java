/*
 * JPA entity for a row of method_mapping. It pairs a validation-script method name with a
 * description, a display name and a second method name. Lombok generates the getters and setters,
 * and the no-argument constructor that JPA needs to load rows.
 */
package com.mivivik.validationScripting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A validation-script method offered for fields (table method_mapping).
 */
@Entity
@Table(name = "method_mapping")
@Getter
@Setter
@NoArgsConstructor
public class MethodMapping extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database's identity column assigns this on insert, and it maps to column Mappingid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "Mappingid")
	private Integer mappingId;
	private String methodName;
	private String description;
	private String displayname;
	private String newUIMethodName;

	/**
	 * Leaves mappingId null so that persisting the object lets the database assign it.
	 */
	public MethodMapping(String methodName, String description, String displayname, String newUIMethodName) {
		this.methodName = methodName;
		this.description = description;
		this.displayname = displayname;
		this.newUIMethodName = newUIMethodName;
	}
}
