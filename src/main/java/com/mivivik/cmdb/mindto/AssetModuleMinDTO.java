/*
 * Reduces an asset module to the id-and-name pair held by BaseMinDTO, taken either from given
 * values or from an AssetModuleMaster.
 */
package com.mivivik.cmdb.mindto;

import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.mivivik.dto.BaseMinDTO;

public class AssetModuleMinDTO extends BaseMinDTO {

	private static final long serialVersionUID = -3598834534871150214L;

	public AssetModuleMinDTO() {
		super();
	}

	public AssetModuleMinDTO(Integer id, String name) {
		super(id, name);
	}

	public AssetModuleMinDTO(AssetModuleMaster module) {
		super(module.getModuleId(), module.getModuleName());
	}

}
