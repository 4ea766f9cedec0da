package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetDepreciationData;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * Repository of AssetDepreciationData rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetDepreciationDataDAO}.
 */
public interface IAssetDepreciationDataDAO extends IGenericHibernateRepository<AssetDepreciationData, Integer> {

}
