/*
 * Keeps one parameter/parameterValue pair for a stateId and projectId in sd_state_roles, built by
 * the four-argument constructor.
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
 * A role setting of a state (table sd_state_roles).
 */
@Entity
@Table(name = "sd_state_roles")
@Getter
@Setter
@NoArgsConstructor
public class SdStateRoles extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * stateId and projectId are nullable Integer columns with no mapped association, so links to
	 * other tables are made only by value.
	 */
	private Integer stateId;
	private Integer projectId;
	private int parameter;
	private String parameterValue;

	public SdStateRoles(Integer stateId, Integer projectId, int parameter, String parameterValue) {
		this.stateId = stateId;
		this.projectId = projectId;
		this.parameter = parameter;
		this.parameterValue = parameterValue;
	}
}
