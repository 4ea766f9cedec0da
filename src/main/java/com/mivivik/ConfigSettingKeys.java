package com.mivivik;

/**
 * Keys of the global settings (configsettings.SettingKEY) that code looks up by constant; the
 * key is the constant's name.
 */
public enum ConfigSettingKeys {
	/**
	 * Renaming a constant changes the settings key that is looked up, since the key is the
	 * constant's name.
	 */
	ENABLE_CAPTCHA_LOGIN,
	ONE_TIME_PASSWORD_MAX_LIFE_TIME,
	ONE_TIME_PASSWORD_RESEND_COUNT,
	ENABLE_LATITUDE_LONGITUDE,
	LATITUDE_LONGITUDE_INTERVAL_TIME,
	SERVICEDESK_SELFSERVICE_MENU,
	SERVICEDESK_SERVICE_CATALOG_ENABLE,
	DEFAULT_THEME_MOBILEAPP
}
