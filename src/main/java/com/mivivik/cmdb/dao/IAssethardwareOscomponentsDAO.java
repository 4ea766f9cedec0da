/*
 * Declares the lookup of the single AssethardwareOscomponents row belonging to an asset.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssethardwareOscomponents;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * Repository of AssethardwareOscomponents rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssethardwareOscomponentsDAO}.
 */
public interface IAssethardwareOscomponentsDAO extends IGenericHibernateRepository<AssethardwareOscomponents, Integer> {

	/**
	 * Returns one entity, not a list, so an asset is read as having one such row.
	 */
	public AssethardwareOscomponents getAssetHardwareOsComponentsByAsset(Integer assetId);
}
