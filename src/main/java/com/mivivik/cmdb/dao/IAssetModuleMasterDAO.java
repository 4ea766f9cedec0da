/*
 * Adds single-row reads of an AssetModuleMaster by name or by id to the Integer-keyed generic
 * repository, and a list read that takes a page number.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import java.util.List;

/**
 * Repository of AssetModuleMaster rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetModuleMasterDAO}.
 */
public interface IAssetModuleMasterDAO extends IGenericHibernateRepository<AssetModuleMaster, Integer> {

	public AssetModuleMaster getAssetModuleMasterByName(String moduleName);

	public AssetModuleMaster getAssetModuleMasterById(int moduleId);

	public List<AssetModuleMaster> getLimitedAssets(Integer pageNo);
}
