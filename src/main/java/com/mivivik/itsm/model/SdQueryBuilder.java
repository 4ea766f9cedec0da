/*
 * Maps one row of sd_quicktemplate... no wait, maps one row of sd_querybuilder: a display name, a
 * query body stored as TEXT, a type label and an integer pareto flag. Lombok generates the
 * accessors, equality, a builder and the no-argument constructor that JPA needs when loading rows.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@Entity
@NoArgsConstructor
@AllArgsConstructor
@Table(name = "sd_querybuilder")
public class SdQueryBuilder extends BaseModel {

	private static final long serialVersionUID = 6023825724966865367L;

	@Id
	@Column
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int ID;
	@Column(name = "DisplayName", nullable = false, length = 500)
	private String displayName;
	@Column(name = "Query", columnDefinition = "TEXT")
	private String query;
	@Column(name = "IsPareto", nullable = false)
	private int isPareto;
	@Column(name = "Type", nullable = false, length = 256)
	private String type;

	/**
	 * Leaves ID and isPareto at 0. The identity column assigns the key on insert, while isPareto
	 * is written as 0 unless it is set first.
	 */
	public SdQueryBuilder(String displayName, String query, String type) {
		super();
		this.displayName = displayName;
		this.query = query;
		this.type = type;
	}

	
}
