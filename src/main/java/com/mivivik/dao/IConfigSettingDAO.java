package com.mivivik.dao;

import com.mivivik.ims.model.GlobalConfigsettings;

import java.util.List;

/**
 * Global settings (global_configsettings) by key.
 */
public interface IConfigSettingDAO extends IGenericHibernateRepository<GlobalConfigsettings, Integer> {

	/**
	 * The value of the setting, null when the key is absent.
	 */
	String findBySettingKey(String settingKey);

	/**
	 * Every global setting row.
	 */
	List<GlobalConfigsettings> getGlobalSettings();
}
