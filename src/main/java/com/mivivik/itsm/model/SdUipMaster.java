/*
 * Maps sd_uip_master rows to a JPA entity. The constructor sets every column except id, which the
 * database assigns on insert into the column named ID.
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
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An urgency, impact or priority value of a project (table sd_uip_master).
 */
@Entity
@Table(name = "sd_uip_master")
@Getter
@Setter
@NoArgsConstructor
public class SdUipMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ID")
	private Integer id;
	/**
	 * projectId is a nullable Integer, while type, displayOrder and status are primitive ints that
	 * store 0 when unset; because displayOrder is numeric, 2 sorts before 10.
	 */
	private Integer projectId;
	private String name;
	private String description;
	private int type;
	private int displayOrder;
	private int status;

	public SdUipMaster(Integer projectId, String name, String description, int type, int displayOrder, int status) {
		this.projectId = projectId;
		this.name = name;
		this.description = description;
		this.type = type;
		this.displayOrder = displayOrder;
		this.status = status;
	}
}
