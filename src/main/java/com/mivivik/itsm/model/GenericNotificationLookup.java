/*
 * Maps one row per configuration and generic notification pair, with a configured value and a
 * type. A row is built either empty or through the four-argument constructor.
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
 * Marks a generic notification as already raised for a configuration (table genericnotificationlookup).
 */
@Entity
@Table(name = "genericnotificationlookup")
@Getter
@Setter
@NoArgsConstructor
public class GenericNotificationLookup extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert, so it is null on a new instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	private Integer configurationId;
	private Integer genericNotifyId;
	private Integer configuredValue;
	private Integer type;

	/**
	 * Parameter order differs from field order: the third argument is type and the fourth is
	 * configuredValue. Swapping them still compiles but stores each value in the other column.
	 */
	public GenericNotificationLookup(Integer configurationId, Integer genericNotifyId, Integer type, Integer configuredValue) {
		this.configurationId = configurationId;
		this.genericNotifyId = genericNotifyId;
		this.configuredValue = configuredValue;
		this.type = type;
	}
}
