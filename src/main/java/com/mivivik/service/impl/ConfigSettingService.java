package com.mivivik.service.impl;

import com.mivivik.ims.dto.GlobalConfigSettingsDTO;
import com.mivivik.service.IConfigSettingService;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reads and updates the global settings in configsettings.
 */
@Service("configSettingService")
public class ConfigSettingService implements IConfigSettingService {

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	@Transactional(readOnly = true)
	public String findBySettingKey(String settingKey) {
		// With no ORDER BY, a key held by several rows yields whichever row comes first. No row
		// gives null rather than an exception.
		List<String> values = sessionFactory.getCurrentSession()
				.createNativeQuery("select SettingValue from configsettings where SettingKEY = :settingKey", String.class)
				.setParameter("settingKey", settingKey).setMaxResults(1).getResultList();
		return values.isEmpty() ? null : values.get(0);
	}

	@Override
	@Transactional(readOnly = true)
	public GlobalConfigSettingsDTO find(String settingKey) {
		List<Object[]> rows = sessionFactory.getCurrentSession()
				.createNativeQuery("select SettingKEY, SettingValue, CategoryFilterID from configsettings where SettingKEY = :settingKey", Object[].class)
				.setParameter("settingKey", settingKey).setMaxResults(1).getResultList();
		if (rows.isEmpty()) {
			return null;
		}
		GlobalConfigSettingsDTO dto = new GlobalConfigSettingsDTO();
		dto.setSettingKey((String) rows.get(0)[0]);
		dto.setSettingValue((String) rows.get(0)[1]);
		// A null CategoryFilterID becomes 0. The cast goes through Number because the driver
		// decides the numeric type, for example Integer or BigInteger.
		dto.setCategoryFilterId(rows.get(0)[2] == null ? 0 : ((Number) rows.get(0)[2]).intValue());
		return dto;
	}

	@Override
	@Transactional
	public void updateSettingKey(String settingKey, String settingValue) {
		// This never inserts. An unknown key updates zero rows and raises no error, and every row
		// with the key gets the new value.
		sessionFactory.getCurrentSession()
				.createNativeMutationQuery("update configsettings set SettingValue = :settingValue where SettingKEY = :settingKey")
				.setParameter("settingValue", settingValue).setParameter("settingKey", settingKey).executeUpdate();
	}
}
