/*
 * Copies one config-settings entity into a DTO with Lombok accessors. It keeps the setting's key,
 * value, display text, editability, validation rule, bounds and category, and puts the entity id
 * in the inherited id field.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdConfigsettings;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A project setting as carried in project export files.
 */
@Getter
@Setter
@NoArgsConstructor
public class SdConfigSettingsDTO extends BaseDTO {

	private Integer serviceId;
	private String description;
	private String displayName;
	private String settingKey;
	private String settingValue;
	private String unitTypes;
	private int settingEditable;
	private String validation;
	private int minValue;
	private int maxValue;
	private int isServiceRestartRequired;
	private String settingCategory;
	private int mailType;

	/**
	 * A null settings entity throws NullPointerException at the first getter call.
	 */
	public SdConfigSettingsDTO(SdConfigsettings s, SdProjectMaster project) {
		this.id = s.getId();
		this.serviceId = s.getServiceId();
		this.description = s.getDescription();
		this.displayName = s.getDisplayName();
		this.settingKey = s.getSettingKey();
		this.settingValue = s.getSettingValue();
		this.unitTypes = s.getUnitTypes();
		this.settingEditable = s.getSettingEditable();
		this.validation = s.getValidation();
		// Nothing compares the two bounds, so a DTO may hold a minValue greater than its maxValue.
		this.minValue = s.getMinValue();
		this.maxValue = s.getMaxValue();
		this.isServiceRestartRequired = s.getIsServiceRestartRequired();
		this.settingCategory = s.getSettingCategory();
		this.mailType = s.getMailType();
	}
}
