/*
 * Maps one permission row per field, role and project, with a loadInChild flag. Rows are built
 * either empty or with the four-argument constructor.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Access of a role to an additional field (table sd_additionalfields_permissions).
 */
@Entity
@Table(name = "sd_additionalfields_permissions")
@Getter
@Setter
@NoArgsConstructor
public class SdAdditionalfieldsPermissions extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert; null before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer fieldId;
	private Integer accessToRole;
	private Integer projectId;
	/**
	 * Primitive, so unlike the three boxed ids it can never be null and defaults to 0.
	 */
	private int loadInChild;

	/**
	 * Fills every field except the generated id, in declaration order.
	 */
	public SdAdditionalfieldsPermissions(Integer fieldId, Integer accessToRole, Integer projectId, int loadInChild) {
		this.fieldId = fieldId;
		this.accessToRole = accessToRole;
		this.projectId = projectId;
		this.loadInChild = loadInChild;
	}
}
