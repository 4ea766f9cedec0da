/*
 * Extends the generic repository keyed by the composite AssetitemtypeConfigurationId with two list
 * lookups: configuration rows by item type id, and AssetconfigaccessDetails rows, an entity other
 * than the repository's own, by an asset details id.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.dao.IGenericHibernateRepository;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfigurationId;
import java.util.List;

/**
 * Repository of AssetitemtypeConfiguration rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetAdditionalParamsDAO}.
 */
public interface IAssetAdditionalParamsDAO extends IGenericHibernateRepository<AssetitemtypeConfiguration, AssetitemtypeConfigurationId> {

	public List<AssetitemtypeConfiguration> getAssetAdditionalparamsByItemtypeId(Integer itemTypeId);

	public List<AssetconfigaccessDetails> getAdditionalfieldsPermissionsByFieldId(Integer assetDetailsId);
}
