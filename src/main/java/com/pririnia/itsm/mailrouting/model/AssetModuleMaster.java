/*
 * A JPA entity for one asset module row; Lombok generates its accessors.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * An asset module (table assetmodulemaster).
 */
@Entity
@Table(name = "assetmodulemaster")
@Getter
@Setter
public class AssetModuleMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Integer rather than int, so a new, unsaved module can hold null until the insert returns the
	 * database's identity value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer moduleId;
	private String moduleName;
	private int moduleType;
	private String description;
	private int displayOrder;
	private int isVisible;
	private String assetNoGen;
}
