/*
 * JPA entity mapping one row of the configsettings table, keyed by the setting key string, with a
 * value and a nullable category filter id.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A global setting row (SettingKEY / SettingValue, and the settings category it is listed under).
 */
@Entity
@Table(name = "configsettings")
public class Configsettings extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is the setting name itself and is not generated, so it must be set before saving.
	 */
	@Id
	@Column(name = "SettingKEY")
	private String settingKey;

	/**
	 * Values are stored as text whatever their meaning; callers convert them.
	 */
	@Column(name = "SettingValue")
	private String settingValue;

	/**
	 * Boxed Integer, so a setting with no category keeps NULL.
	 */
	@Column(name = "CategoryFilterID")
	private Integer categoryFilterId;

	/**
	 * No other constructor exists, so every field is filled through setters.
	 */
	public Configsettings() {
	}

	public String getSettingKey() {
		return settingKey;
	}

	public void setSettingKey(String settingKey) {
		this.settingKey = settingKey;
	}

	public String getSettingValue() {
		return settingValue;
	}

	public void setSettingValue(String settingValue) {
		this.settingValue = settingValue;
	}

	public Integer getCategoryFilterId() {
		return categoryFilterId;
	}

	public void setCategoryFilterId(Integer categoryFilterId) {
		this.categoryFilterId = categoryFilterId;
	}
}
