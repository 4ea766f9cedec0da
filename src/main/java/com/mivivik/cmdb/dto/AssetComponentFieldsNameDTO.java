package com.mivivik.cmdb.dto;

import com.mivivik.dto.BaseDTO;

/**
 * Display names of the asset component fields carried with an asset; no caller reads members of it yet.
 */
public class AssetComponentFieldsNameDTO extends BaseDTO {

	/**
	 * Fixed at 1L. Changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;


	public AssetComponentFieldsNameDTO() {
	}
}
