/*
 * Adds two list lookups of AssetControlFlowConfigDetails rows to the Integer-keyed generic
 * repository: one takes a single filter id, the other a list of control-flow ids.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetControlFlowConfigDetails;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetControlFlowConfigDetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetControlFlowConfigDetailsDAO}.
 */
public interface IAssetControlFlowConfigDetailsDAO extends IGenericHibernateRepository<AssetControlFlowConfigDetails, Integer> {

	public List<AssetControlFlowConfigDetails> getAssetControlFlowConfigDetailsByFilterId(Integer filterId);

	public List<AssetControlFlowConfigDetails> getAssetControlFlowConfigDetails(List<Integer> controlflowIds);
}
