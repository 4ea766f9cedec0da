/*
 * Declares reads of request number formats by module or by item types within a module, and the
 * building of an asset number for an item type.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetNumberFormatParamDTO;
import com.mivivik.cmdb.model.AssetRequestNumberFormat;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetRequestNumberFormat rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetRequestNumberFormatDAO}.
 */
public interface IAssetRequestNumberFormatDAO extends IGenericHibernateRepository<AssetRequestNumberFormat,Integer> {

	public List<AssetRequestNumberFormat> getAssetRequestNumberFormat(Integer moduleId);

	/**
	 * Takes the item type as a primitive int and passes the remaining inputs in one parameter DTO;
	 * the number comes back as a String.
	 */
	public String getAssetNumber(int itemTypeId, AssetNumberFormatParamDTO assetNumberFormatParamDTO);

	public List<AssetRequestNumberFormat> getAssetRequestNumberFormatByItemTypeIds(List<Integer> itemTypeIds,int moduleId);
}
