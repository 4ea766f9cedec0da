/*
 * JPA entity with Lombok accessors holding one project's mail transport setting.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A project's mail server settings (table mailserverdetails).
 */
@Entity
@Table(name = "mailserverdetails")
@Getter
@Setter
public class Mailserverdetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by the database on insert and mapped to column maildetailsid; the other fields keep
	 * the provider's default column naming.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "maildetailsid")
	private Integer mailDetailsId;
	private Integer projectId;
	private String transportType;
}
