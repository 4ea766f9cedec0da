/*
 * Reads global settings through the generic Hibernate repository: either the single value stored
 * under one key, or every settings row at once.
 */
package com.mivivik.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dao.IConfigSettingDAO;
import com.mivivik.ims.model.GlobalConfigsettings;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the global settings.
 */
@Repository
public class ConfigSettingDAO extends GenericHibernateRepository<GlobalConfigsettings, Integer> implements IConfigSettingDAO {

	@Override
	public String findBySettingKey(String settingKey) {
		String query = "select settingValue from GlobalConfigsettings where settingKey = :settingKey";
		String[] paramNames = { "settingKey" };
		Object[] values = { settingKey };
		List<String> settings = hibernateDaoOperations.findByNamedParam(query, paramNames, values);
		// A key with no row gives null rather than an exception, so callers must check for null;
		// if a key matches several rows, only the first one returned is used.
		return settings.isEmpty() ? null : settings.get(0);
	}

	@Override
	public List<GlobalConfigsettings> getGlobalSettings() {
		return getAll();
	}
}
