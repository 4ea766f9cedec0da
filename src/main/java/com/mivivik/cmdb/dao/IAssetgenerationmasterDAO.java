/*
 * Declares one module-scoped lookup of Assetgenerationmaster rows over the generic Integer-keyed
 * repository.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetgenerationmaster;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of Assetgenerationmaster rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetgenerationmasterDAO}.
 */
public interface IAssetgenerationmasterDAO extends IGenericHibernateRepository<Assetgenerationmaster, Integer> {

	public List<Assetgenerationmaster> getAssetgenerationmasterDetails(Integer moduleId);
}
