/*
 * Maps one theme row: name, border, colour and tab colour codes, and an int isMobile flag.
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
 * A colour theme of the user interface (table theme).
 */
@Entity
@Table(name = "theme")
@Getter
@Setter
public class Theme extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Colour and border values are plain strings, and the mapping does not check their form.
	 */
	private String themeName;
	private String borderCode;
	private int isMobile;
	private String colorCode;
	private String tabColor;
}
