/*
 * Declares one lookup of AssetPrepostActions rows by module id, on top of the generic
 * Integer-keyed repository.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetPrepostActions;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetPrepostActions rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetPrepostActionsDAO}.
 */
public interface IAssetPrepostActionsDAO extends IGenericHibernateRepository<AssetPrepostActions,Integer> {

	/**
	 * Takes a primitive int, so a null module id cannot reach it; unboxing a null Integer at the
	 * call site throws.
	 */
	public List<AssetPrepostActions> getAssetPrepostActions(int moduleId);
}
