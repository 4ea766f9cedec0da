/*
 * Repository for AssetDepreciationData keyed by Integer. It adds no methods to the inherited
 * generic operations and carries no @Repository annotation.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetDepreciationDataDAO;
import com.mivivik.cmdb.model.AssetDepreciationData;
import com.mivivik.dao.GenericHibernateRepository;

public class AssetDepreciationDataDAO extends GenericHibernateRepository<AssetDepreciationData, Integer> implements IAssetDepreciationDataDAO{

}
