/*
 * Carries an asset module master's name, type, description, display order, visibility flag and
 * assetNoGen value in a module export, with moduleId doubling as the BaseDTO id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.dto.BaseDTO;

/**
 * Transfer form of an asset module master in a module export.
 */
public class AssetModuleMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed so it can stay null until set; it is the value behind getId and setId.
	 */
	private Integer moduleId;
	private String moduleName;
	/**
	 * The int fields default to 0 when the DTO is built with the no-argument constructor.
	 */
	private int moduleType;
	private String description;
	private int displayOrder;
	private int isVisible;
	private String assetNoGen;

	public AssetModuleMasterDTO() {
	}

	/**
	 * Sets every field except moduleId, which stays null until setModuleId or setId is called.
	 */
	public AssetModuleMasterDTO(String moduleName, int moduleType, String description, int displayOrder, int isVisible, String assetNoGen) {
		this.moduleName = moduleName;
		this.moduleType = moduleType;
		this.description = description;
		this.displayOrder = displayOrder;
		this.isVisible = isVisible;
		this.assetNoGen = assetNoGen;
	}

	public Integer getModuleId() {
		return moduleId;
	}

	public void setModuleId(Integer moduleId) {
		this.moduleId = moduleId;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public int getModuleType() {
		return moduleType;
	}

	public void setModuleType(int moduleType) {
		this.moduleType = moduleType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public int getIsVisible() {
		return isVisible;
	}

	public void setIsVisible(int isVisible) {
		this.isVisible = isVisible;
	}

	public String getAssetNoGen() {
		return assetNoGen;
	}

	public void setAssetNoGen(String assetNoGen) {
		this.assetNoGen = assetNoGen;
	}

	/**
	 * Returns moduleId, so BaseDTO code reading the id sees the module id.
	 */
	@Override
	public Integer getId() {
		return moduleId;
	}

	/**
	 * Writes moduleId; setId(5) followed by getModuleId() returns 5.
	 */
	@Override
	public void setId(Integer id) {
		this.moduleId = id;
	}
}
