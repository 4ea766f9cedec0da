package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetcomponents;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * Repository of Assetcomponents rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetcomponentsDAO}.
 */
public interface IAssetcomponentsDAO extends IGenericHibernateRepository<Assetcomponents, Integer> {

}
