/*
 * Spring repository for AssetControlFlowConfigDetails rows. It offers two HQL list queries through
 * the inherited hibernateDaoOperations: one matches a filter id against controlFlowCategoryValue,
 * the other returns details for any of several control flow ids.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetControlFlowConfigDetailsDAO;
import com.mivivik.cmdb.model.AssetControlFlowConfigDetails;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetControlFlowConfigDetailsDAO extends GenericHibernateRepository<AssetControlFlowConfigDetails, Integer>implements IAssetControlFlowConfigDetailsDAO{

	@Override
	public List<AssetControlFlowConfigDetails> getAssetControlFlowConfigDetailsByFilterId(Integer filterId) {
		// The filterId argument is compared with the controlFlowCategoryValue column, not with any
		// id column.
		String queryString = "from AssetControlFlowConfigDetails where controlFlowCategoryValue= :filterId";
		String[] paramNames = {"filterId"};
		Object[] values = {filterId};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,AssetControlFlowConfigDetails.class);
	}

	@Override
	public List<AssetControlFlowConfigDetails> getAssetControlFlowConfigDetails(List<Integer> controlflowIds) {
		// The whole list is bound to a single named parameter, which Hibernate expands into the in
		// clause.
		String queryString = "from AssetControlFlowConfigDetails where controlFlowId in(:controlflowIds)";
		String[] paramNames = {"controlflowIds"};
		Object[] values = {controlflowIds};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,AssetControlFlowConfigDetails.class);
	}

}
