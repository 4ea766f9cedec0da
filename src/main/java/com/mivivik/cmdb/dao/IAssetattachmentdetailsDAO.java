package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetattachmentdetails;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * Repository of Assetattachmentdetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetattachmentdetailsDAO}.
 */
public interface IAssetattachmentdetailsDAO extends IGenericHibernateRepository<Assetattachmentdetails, Integer> {

	/**
	 * Takes no argument and returns an Integer id.
	 */
	public Integer getAssetAttachmentID();
}
