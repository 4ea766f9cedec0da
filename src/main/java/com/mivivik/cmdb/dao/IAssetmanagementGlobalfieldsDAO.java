/*
 * Repository contract for AssetmanagementGlobalfields entities keyed by Integer, plus one
 * parameterless method that returns an Integer id value.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetmanagementGlobalfields;
import com.mivivik.dao.IGenericHibernateRepository;

public interface IAssetmanagementGlobalfieldsDAO extends IGenericHibernateRepository<AssetmanagementGlobalfields, Integer>{

	public Integer getMaxAssetManagementGlobalFieldId();

}
