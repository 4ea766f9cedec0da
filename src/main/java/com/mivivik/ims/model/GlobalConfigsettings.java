/*
 * Maps one key/value setting row with a generated integer id. Every value is stored as a string,
 * whatever it holds.
 */
package com.mivivik.ims.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A global (not per project) setting (table global_configsettings).
 */
@Entity
@Table(name = "global_configsettings")
@Getter
@Setter
public class GlobalConfigsettings extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Nothing in this mapping makes settingKey unique, so several rows may share one key.
	 */
	private String settingKey;
	private String settingValue;
}
