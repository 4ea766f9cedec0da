/*
 * Looks up asset generation master rows for one module through a single HQL query with one named
 * parameter.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetgenerationmasterDAO;
import com.mivivik.cmdb.model.Assetgenerationmaster;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetgenerationmasterDAO extends GenericHibernateRepository<Assetgenerationmaster, Integer>
		implements IAssetgenerationmasterDAO {

	@Override
	public List<Assetgenerationmaster> getAssetgenerationmasterDetails(Integer moduleId) {
		String queryString = "from Assetgenerationmaster where moduleid= :moduleid";
		// The name here must match the lower-case :moduleid placeholder in the query string
		// exactly, or the binding fails.
		String[] paramNames = { "moduleid" };
		Object[] values = { moduleId };
		return this.hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, Assetgenerationmaster.class);
	}

}
