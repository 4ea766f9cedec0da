package com.mivivik.cmdb.mindto;

import java.io.Serializable;
import java.util.List;

/**
 * An asset module to copy, with the item types of it that are included.
 */
public class ModuleMinDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer moduleId;
	/**
	 * setItemTypeIds keeps the caller's list object itself, so later changes to that list show
	 * through getItemTypeIds.
	 */
	private List<Integer> itemTypeIds;

	public ModuleMinDTO() {
	}

	public Integer getModuleId() {
		return moduleId;
	}

	public void setModuleId(Integer moduleId) {
		this.moduleId = moduleId;
	}

	public List<Integer> getItemTypeIds() {
		return itemTypeIds;
	}

	public void setItemTypeIds(List<Integer> itemTypeIds) {
		this.itemTypeIds = itemTypeIds;
	}
}
