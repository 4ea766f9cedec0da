/*
 * Maps one answer option of a project's user-feedback setup to a table row. JPA builds it through
 * the no-argument constructor, and application code uses the all-values one.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An answer option of a user-feedback question (table sd_userfeedback_options).
 */
@Entity
@Table(name = "sd_userfeedback_options")
@Getter
@Setter
@NoArgsConstructor
public class SdUserfeedbackOptions extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY means the database assigns ID on insert, so id stays null until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Integer id;
	/**
	 * Lazy: the project row is read on first access, which needs an open persistence session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID")
	private SdProjectMaster sdProjectMaster;
	private String name;
	private int rating;
	/**
	 * The flag is a plain int, so an option built without a value reads 0.
	 */
	private int isDefault;
	private int displayOrder;
	private int status;
	private Integer configId;

	/**
	 * Sets every persisted field except id, which is left for the database to assign.
	 */
	public SdUserfeedbackOptions(SdProjectMaster sdProjectMaster, String name, int rating, int isDefault, int displayOrder, int status, Integer configId) {
		this.sdProjectMaster = sdProjectMaster;
		this.name = name;
		this.rating = rating;
		this.isDefault = isDefault;
		this.displayOrder = displayOrder;
		this.status = status;
		this.configId = configId;
	}
}
