package com.mivivik.service;

import com.mivivik.ims.dto.GlobalConfigSettingsDTO;

/**
 * Global settings (table configsettings: SettingKEY, SettingValue, CategoryFilterID); bean name
 * "configSettingService".
 */
public interface IConfigSettingService {

	/** The value of the setting, or null when the key does not exist. */
	String findBySettingKey(String settingKey);

	/** The setting with its category, or null when the key does not exist. */
	GlobalConfigSettingsDTO find(String settingKey);

	/**
	 * Stores a new value under the key, the value findBySettingKey reads.
	 */
	void updateSettingKey(String settingKey, String settingValue);
}
