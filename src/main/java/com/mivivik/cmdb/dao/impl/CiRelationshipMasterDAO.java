/*
 * Reads CI relationship types through the shared Hibernate operations, either for one module or
 * for a list of item types with no module filter.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.ICiRelationshipMasterDAO;
import com.mivivik.cmdb.model.CiRelationshipMaster;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the CI relationship types; callers pass the module id.
 */
@Repository
public class CiRelationshipMasterDAO extends GenericHibernateRepository<CiRelationshipMaster, Integer>
		implements ICiRelationshipMasterDAO {

	@Override
	public List<CiRelationshipMaster> getCiRelationshipMaster(Integer siteId) {
		// The property names in these queries are lower case (moduleid, itemtypeid) and must match
		// the entity mapping exactly.
		String query = "from CiRelationshipMaster where moduleid = :moduleid";
		String[] paramNames = { "moduleid" };
		Object[] values = { siteId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, CiRelationshipMaster.class);
	}

	@Override
	public List<CiRelationshipMaster> getCiRelationshipMasterByItemTypeIds(List<Integer> itemTypeIds) {
		// No module filter here: item types [4, 9] match rows of those types in every module.
		String query = "from CiRelationshipMaster where itemtypeid in (:itemTypeIds)";
		String[] paramNames = { "itemTypeIds" };
		Object[] values = { itemTypeIds };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, CiRelationshipMaster.class);
	}
}
