/*
 * Records rows of sd_hierarchical_escalation_status as a JPA entity. The three-argument
 * constructor builds a record to insert and leaves id for the database to assign.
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
 * Marks a ticket as escalated along the hierarchy (table sd_hierarchical_escalation_status).
 */
@Entity
@Table(name = "sd_hierarchical_escalation_status")
@Getter
@Setter
@NoArgsConstructor
public class SdHierarchicalEscalationStatus extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * problemId is a plain nullable column, not a mapped association, so the entity cannot
	 * navigate to another entity and links are made only by matching values in queries.
	 */
	private Integer problemId;
	private Integer type;
	private String value;

	public SdHierarchicalEscalationStatus(Integer problemId, Integer type, String value) {
		this.problemId = problemId;
		this.type = type;
		this.value = value;
	}
}
