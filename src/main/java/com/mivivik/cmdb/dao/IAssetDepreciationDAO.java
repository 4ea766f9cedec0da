/*
 * Adds three list lookups of depreciation rows to the Integer-keyed generic repository: by one
 * item type id, by a list of item type ids, or by a primitive int module id.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetDepreciation;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetDepreciation rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetDepreciationDAO}.
 */
public interface IAssetDepreciationDAO extends IGenericHibernateRepository<AssetDepreciation, Integer> {

	public List<AssetDepreciation> getAssetDepreciation(Integer itemtypeId);

	public List<AssetDepreciation> getAssetDepreciationByItemTypeIds(List<Integer> itemTypeIds);

	public List<AssetDepreciation> getAssetDepreciationByModuleId(int moduleId);
}
