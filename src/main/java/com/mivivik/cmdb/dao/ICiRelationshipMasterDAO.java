/*
 * Repository contract for CiRelationshipMaster entities keyed by Integer, adding a list by site id
 * and a list matching any of several item type ids.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.CiRelationshipMaster;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface ICiRelationshipMasterDAO extends IGenericHibernateRepository<CiRelationshipMaster, Integer>{
	List<CiRelationshipMaster> getCiRelationshipMaster(Integer siteId);

	List<CiRelationshipMaster> getCiRelationshipMasterByItemTypeIds(List<Integer> itemTypeIds);

}
