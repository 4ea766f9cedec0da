/*
 * Holds an exported notification profile together with the module it was exported under, and
 * builds a fresh profile entity from it on import. moduleId does not come from the profile; the
 * exporter supplies it to the constructor.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.GenericNotificationConfigMaster;
import com.mivivik.dto.BaseDTO;

/**
 * Transfer form of a generic notification profile ({@link GenericNotificationConfigMaster}) exported with an asset module.
 */
public class GenericNotificationConfigMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private Integer genericNotifyId;
	private String genericNotificationProfile;
	private Integer type;
	private Integer isBuiltIn;
	private String query;
	private int moduleId;

	public GenericNotificationConfigMasterDTO() {
	}

	/**
	 * genericNotifyId keeps the source profile's id, which getId and setId also read and write.
	 */
	public GenericNotificationConfigMasterDTO(GenericNotificationConfigMaster master, int moduleId) {
		this.genericNotifyId = master.getGenericNotifyId();
		this.genericNotificationProfile = master.getGenericNotificationProfile();
		this.type = master.getType();
		this.isBuiltIn = master.getIsBuiltIn();
		this.query = master.getQuery();
		this.moduleId = moduleId;
	}

	public Integer getGenericNotifyId() {
		return genericNotifyId;
	}

	public void setGenericNotifyId(Integer genericNotifyId) {
		this.genericNotifyId = genericNotifyId;
	}

	public String getGenericNotificationProfile() {
		return genericNotificationProfile;
	}

	public void setGenericNotificationProfile(String genericNotificationProfile) {
		this.genericNotificationProfile = genericNotificationProfile;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getIsBuiltIn() {
		return isBuiltIn;
	}

	public void setIsBuiltIn(Integer isBuiltIn) {
		this.isBuiltIn = isBuiltIn;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	@Override
	public Integer getId() {
		return genericNotifyId;
	}

	@Override
	public void setId(Integer id) {
		this.genericNotifyId = id;
	}

	/**
	 * A new (unsaved) profile with this DTO's values, for the module being imported.
	 */
	public GenericNotificationConfigMaster getModelObject(AssetModuleExportDTO req) {
		// Only the profile name, type, built-in flag and query go into the new entity.
		// genericNotifyId and moduleId are left out, so the entity starts without an id and this
		// method gives it no module link.
		return new GenericNotificationConfigMaster(genericNotificationProfile, type, isBuiltIn, query);
	}
}
