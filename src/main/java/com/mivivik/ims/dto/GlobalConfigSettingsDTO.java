package com.mivivik.ims.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A global setting with the category filter it belongs to.
 */
@Getter
@Setter
public class GlobalConfigSettingsDTO {

	private String settingKey;
	private String settingValue;
	/**
	 * A primitive int, so a missing categoryFilterId reads as 0.
	 */
	private int categoryFilterId;
}
