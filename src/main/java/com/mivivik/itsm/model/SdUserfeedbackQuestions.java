/*
 * Maps one user-feedback question of a project to a table row. Numeric fields hold weight, module,
 * order, status, feedback flag and kind as plain ints. JPA uses the no-argument constructor, and
 * callers use the all-values one.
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
 * A user-feedback question of a project (table sd_userfeedback_questions).
 */
@Entity
@Table(name = "sd_userfeedback_questions")
@Getter
@Setter
@NoArgsConstructor
public class SdUserfeedbackQuestions extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The database fills ID on insert; until then id is null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Integer id;
	/**
	 * Lazy many-to-one through ProjectID; reading sdProjectMaster outside a session cannot load
	 * it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID")
	private SdProjectMaster sdProjectMaster;
	private String name;
	private int weightage;
	private int moduleType;
	private int displayOrder;
	private int status;
	/**
	 * Primitive int: a question built without it gets 0.
	 */
	private int isfeedback;
	private int type;

	/**
	 * Fills each persisted field but id, which the database assigns on insert.
	 */
	public SdUserfeedbackQuestions(SdProjectMaster sdProjectMaster, String name, int weightage, int moduleType, int displayOrder, int status, int isfeedback, int type) {
		this.sdProjectMaster = sdProjectMaster;
		this.name = name;
		this.weightage = weightage;
		this.moduleType = moduleType;
		this.displayOrder = displayOrder;
		this.status = status;
		this.isfeedback = isfeedback;
		this.type = type;
	}
}
