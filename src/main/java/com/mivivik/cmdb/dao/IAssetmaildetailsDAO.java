package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetmaildetails;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * Repository of Assetmaildetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetmaildetailsDAO}.
 */
public interface IAssetmaildetailsDAO extends IGenericHibernateRepository<Assetmaildetails, Integer> {

	/**
	 * Returns a single entity for an id.
	 */
	public Assetmaildetails getAssetmaildetails(Integer id);
}
