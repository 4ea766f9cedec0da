/*
 * Maps sd_settings_modules, a module row identified by moduleId with an optional name, and exposes
 * the SdSettingoperationHistory rows that reference it. The key has no generator, so callers must
 * assign moduleId themselves; an unset int key is 0. The history set is the inverse side (mappedBy
 * sdSettingsModules), so adding to it alone writes nothing. The link is persisted through each
 * history row's setSdSettingsModules.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

@Entity
@Table(name = "sd_settings_modules")
public class SdSettingsModules extends BaseModel {

	private static final long serialVersionUID = 3631841869250926620L;
	private int moduleId;
	private String moduleName;
	/**
	 * Starts as an empty set, so a new instance returns a non-null collection unless the
	 * three-argument constructor or the setter passes null.
	 */
	private Set<SdSettingoperationHistory> sdSettingoperationHistories = new HashSet<SdSettingoperationHistory>(0);

	public SdSettingsModules() {
	}

	public SdSettingsModules(int moduleId) {
		this.moduleId = moduleId;
	}

	public SdSettingsModules(int moduleId, String moduleName,
			Set<SdSettingoperationHistory> sdSettingoperationHistories) {
		this.moduleId = moduleId;
		this.moduleName = moduleName;
		this.sdSettingoperationHistories = sdSettingoperationHistories;
	}

	@Id

	@Column(name = "Module_id", unique = true, nullable = false)
	public int getModuleId() {
		return this.moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	@Column(name = "Module_name")
	public String getModuleName() {
		return this.moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdSettingsModules")
	public Set<SdSettingoperationHistory> getSdSettingoperationHistories() {
		return this.sdSettingoperationHistories;
	}

	public void setSdSettingoperationHistories(Set<SdSettingoperationHistory> sdSettingoperationHistories) {
		this.sdSettingoperationHistories = sdSettingoperationHistories;
	}

}
