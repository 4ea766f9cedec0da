/*
 * JPA entity for one row of the defaulthomepageoptions table: a display name with a visibility
 * number and a type number.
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
 * One option of the default home page (table defaulthomepageoptions).
 */
@Entity
@Table(name = "defaulthomepageoptions")
@Getter
@Setter
public class DefaultHomepageOptions extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * sno is generated by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer sno;
	private String displayName;
	/**
	 * Plain ints, so unset values read 0 rather than null.
	 */
	private int isVisible;
	private int type;
}
