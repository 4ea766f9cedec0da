/*
 * Repository contract for AssetmanagementFixedfields entities keyed by Integer, adding list
 * queries scoped by site id, or by a list of item type ids together with a module id.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetmanagementFixedfields;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface IAssetmanagementFixedfieldsDAO extends IGenericHibernateRepository<AssetmanagementFixedfields, Integer>{

	List<AssetmanagementFixedfields> getAssetmanagementFixedfields(Integer siteId);

	List<AssetmanagementFixedfields> getAssetmanagementDefaultFixedfields(Integer siteId);

	/**
	 * The module id is a primitive int, so it cannot be null, unlike the boxed site ids of the
	 * other lookups.
	 */
	List<AssetmanagementFixedfields> getAssetmanagementDefaultFixedfieldsByItemTypeIds(List<Integer> itemTypeIds,int moduleId);

	List<AssetmanagementFixedfields> getUniqueAssetmanagementDefaultFixedfields(Integer siteId);

}
