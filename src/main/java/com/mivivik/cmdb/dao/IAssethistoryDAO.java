package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assethistory;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * Repository of Assethistory rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssethistoryDAO}.
 */
public interface IAssethistoryDAO extends IGenericHibernateRepository<Assethistory, Integer> {

	public void saveAssetHistory(Assethistory ah);

	/**
	 * Takes an Assethistory like saveAssetHistory, but returns an Integer id.
	 */
	public Integer saveAssetHistoryGetId(Assethistory ah);
}
