/*
 * Loads one mail detail record by its id through an HQL unique-result query.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetmaildetailsDAO;
import com.mivivik.cmdb.model.Assetmaildetails;
import com.mivivik.dao.GenericHibernateRepository;

import org.springframework.stereotype.Repository;

@Repository
public class AssetmaildetailsDAO extends GenericHibernateRepository<Assetmaildetails, Integer>
		implements IAssetmaildetailsDAO {

	@Override
	public Assetmaildetails getAssetmaildetails(Integer id) {
		String query = " from Assetmaildetails where id = :id ";
		String[] paramNames = { "id" };
		Object[] values = { id };
		// Binds id to the :id placeholder and returns a single entity rather than a list.
		return this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,
				Assetmaildetails.class);

	}

}
