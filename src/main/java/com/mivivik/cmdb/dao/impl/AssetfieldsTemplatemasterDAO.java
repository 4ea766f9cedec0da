/*
 * Reads field template master rows through the inherited hibernateDaoOperations helper, either by
 * module or by the item types linked through template detail rows, with names and values passed as
 * parallel arrays matched by index.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetfieldsTemplatemasterDAO;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetfieldsTemplatemasterDAO extends GenericHibernateRepository<AssetfieldsTemplatemaster, Integer>
		implements IAssetfieldsTemplatemasterDAO {

	@Override
	public List<AssetfieldsTemplatemaster> getAssetfieldsTemplatemaster(Integer moduleId) {
		String queryString = "from AssetfieldsTemplatemaster where moduleId= :moduleId";
		String[] paramNames = { "moduleId" };
		Object[] values = { moduleId };
		return this.hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetfieldsTemplatemaster.class);
		
	}
	
	@Override
	public List<AssetfieldsTemplatemaster> getAssetfieldsTemplatemasterByItemTypeIds(List<Integer> itemTypeIds) {
		// The join runs through detail rows, so a template tied to several requested item types
		// would match once per item type; grouping by templateId returns it once. The list is
		// bound to the IN placeholder.
		String queryString = "Select aftm from AssetfieldsTemplatemaster aftm,AssetfieldsTemplatedetails aftd where aftm.templateId=aftd.assetfieldsTemplatemaster.templateId and aftd.itemTypeId in (:itemTypeIds) group by aftm.templateId";

		String[] paramNames = { "itemTypeIds" };
		Object[] values = { itemTypeIds };
		return this.hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetfieldsTemplatemaster.class);
		
		
	}

}
