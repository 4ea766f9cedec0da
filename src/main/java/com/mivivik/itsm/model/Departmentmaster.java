/*
 * Maps a department row with a database-generated id, a name and a short name.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A department (table departmentmaster).
 */
@Entity
@Table(name = "departmentmaster")
@Getter
@Setter
public class Departmentmaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Mapped to column DepartmentID; null on a new instance until the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DepartmentID")
	private Integer departmentId;
	/**
	 * Plain strings with no length or null rules declared here.
	 */
	private String departmentName;
	private String shortname;
}
