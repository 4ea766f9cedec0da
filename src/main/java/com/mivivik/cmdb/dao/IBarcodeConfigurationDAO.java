/*
 * Repository contract for BarcodeConfiguration entities keyed by Integer, adding a per-site list
 * and a list filtered by the item type ids in asList and the int argument i.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface IBarcodeConfigurationDAO extends IGenericHibernateRepository<BarcodeConfiguration,Integer>{
	public List<BarcodeConfiguration> getBarcodeConfiguration(Integer siteId);

	public List<BarcodeConfiguration> getBarcodeConfigurationBasedOnItemType(List<Integer> asList, int i);
	

}
