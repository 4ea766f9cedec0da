/*
 * Spring repository for AssetitemtypeConfiguration rows with a composite key. Its two
 * named-parameter HQL queries both run through the inherited hibernateDaoOperations. One lists
 * every configuration whose embedded id has a given item type. The other lists
 * AssetconfigaccessDetails rows for one asset details id, an entity other than the repository's
 * own type.
 */
package com.mivivik.cmdb.dao.impl;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfigurationId;
import com.mivivik.cmdb.dao.IAssetAdditionalParamsDAO;
import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetAdditionalParamsDAO extends GenericHibernateRepository<AssetitemtypeConfiguration, AssetitemtypeConfigurationId> implements IAssetAdditionalParamsDAO{

	@Override
	public List<AssetitemtypeConfiguration> getAssetAdditionalparamsByItemtypeId(Integer itemTypeId) {
		// Matches only the itemTypeId part of the embedded key, so every configuration row for
		// that item type is returned, whatever its other key parts.
		String query = " from AssetitemtypeConfiguration where id.itemTypeId= :itemTypeId";
		String[] paramNames = {"itemTypeId"};
		Object[] values = {itemTypeId};
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, AssetitemtypeConfiguration.class);
	}

	@Override
	public List<AssetconfigaccessDetails> getAdditionalfieldsPermissionsByFieldId(Integer assetDetailsId) {
		// Queries an entity other than the repository's generic type; this works because the
		// result class is passed explicitly to findByNamedParam.
		String query = " from AssetconfigaccessDetails where assetDetailsId = :assetDetailsId ";
		String[] paramNames = {"assetDetailsId"};
		Object[] values = {assetDetailsId};
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, AssetconfigaccessDetails.class);
	}

}
