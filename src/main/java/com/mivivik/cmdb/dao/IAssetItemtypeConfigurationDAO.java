/*
 * Extends the generic repository for AssetitemtypeConfiguration, here keyed by Integer, with list
 * lookups by one item type id, by a list of them and by module id. It also adds a save through
 * AssetModuleExportDTO and a no-argument call returning Integer.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.dao.IGenericHibernateRepository;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import java.util.List;

/**
 * Repository of AssetitemtypeConfiguration rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetItemtypeConfigurationDAO}.
 */
public interface IAssetItemtypeConfigurationDAO extends IGenericHibernateRepository<AssetitemtypeConfiguration, Integer> {

	public List<AssetitemtypeConfiguration> getAssetitemtypeConfiguration(Integer itemTypeId);

	public List<AssetitemtypeConfiguration> getAssetitemtypeConfigurationByItemTypeIds( List<Integer> itemTypeIds);

	public List<AssetitemtypeConfiguration> getAssetitemtypeConfigurationByModuleId( int moduleId);

	public AssetModuleExportDTO saveAssetItemtypeConfiguration(AssetModuleExportDTO req);

	/**
	 * A second module lookup beside getAssetitemtypeConfigurationByModuleId, which also takes a
	 * primitive int module id and returns the same row type.
	 */
	public List<AssetitemtypeConfiguration> getAssetitemtypeConfigurationByModuleIdForRPAAddon( int moduleId);

	public Integer AssetItemtypeConfigurationIncDAO();
}
