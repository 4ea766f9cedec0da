/*
 * Maps one setting row of a project, keyed by a setting key and optionally narrowed to a service.
 * Besides the key and value, it stores display text, units, whether the setting is editable, a
 * validation text, an integer minimum and maximum, a restart flag, a category and a mail type.
 * Rows are built either empty or with the fourteen-argument constructor.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A setting of a project, optionally for one service (table sd_configsettings).
 */
@Entity
@Table(name = "sd_configsettings")
@Getter
@Setter
@NoArgsConstructor
public class SdConfigsettings extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	/**
	 * Joined through ProjectID and loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ProjectID")
	private SdProjectMaster sdProjectMaster;
	/**
	 * Boxed, so null is allowed, unlike the primitive int fields below.
	 */
	@Column(name = "ServiceID")
	private Integer serviceId;
	private String description;
	private String displayName;
	/**
	 * Mapped to column SettingKEY.
	 */
	@Column(name = "SettingKEY")
	private String settingKey;
	/**
	 * The value is held as text while minValue and maxValue are ints; this class does not compare
	 * them.
	 */
	private String settingValue;
	private String unitTypes;
	private int settingEditable;
	private String validation;
	/**
	 * The backticks make the persistence provider quote these column names in generated SQL.
	 */
	@Column(name = "`MinValue`")
	private int minValue;
	@Column(name = "`MaxValue`")
	private int maxValue;
	/**
	 * Primitive ints default to 0 on an instance built without the constructor.
	 */
	private int isServiceRestartRequired;
	private String settingCategory;
	private int mailType;

	/**
	 * Arguments follow the field order and set every field except the generated id.
	 */
	public SdConfigsettings(SdProjectMaster sdProjectMaster, Integer serviceId, String description, String displayName, String settingKey, String settingValue, String unitTypes, int settingEditable, String validation, int minValue, int maxValue, int isServiceRestartRequired, String settingCategory, int mailType) {
		this.sdProjectMaster = sdProjectMaster;
		this.serviceId = serviceId;
		this.description = description;
		this.displayName = displayName;
		this.settingKey = settingKey;
		this.settingValue = settingValue;
		this.unitTypes = unitTypes;
		this.settingEditable = settingEditable;
		this.validation = validation;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.isServiceRestartRequired = isServiceRestartRequired;
		this.settingCategory = settingCategory;
		this.mailType = mailType;
	}
}
