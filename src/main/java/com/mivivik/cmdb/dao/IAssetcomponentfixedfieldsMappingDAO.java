/*
 * Declares reads of component fixed-field mappings by one item type, a list of item types or a
 * module, plus a save that consumes and returns a module export DTO, over a repository keyed by a
 * composite id class.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMapping;
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMappingId;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetcomponentfixedfieldsMapping rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetcomponentfixedfieldsMappingDAO}.
 */
public interface IAssetcomponentfixedfieldsMappingDAO extends IGenericHibernateRepository<AssetcomponentfixedfieldsMapping, AssetcomponentfixedfieldsMappingId> {

	/**
	 * Single item type variant; the list variant below takes several ids in one call.
	 */
	public List<AssetcomponentfixedfieldsMapping> getAssetcomponentfixedfieldsMapping(Integer itemTypeId);

	public List<AssetcomponentfixedfieldsMapping> getAssetcomponentfixedfieldsMappingByItemTypeIds(List<Integer> itemTypeIds);

	public List<AssetcomponentfixedfieldsMapping> getAssetcomponentfixedfieldsMappingByModuleId(int moduleId);

	/**
	 * Takes and returns the module export DTO, so callers keep working with the returned object
	 * after the save.
	 */
	public AssetModuleExportDTO saveAssetcomponentfixedfieldsMapping(AssetModuleExportDTO req);

	public Integer AssetcomponentfixedfieldsMappingIncDAO();
}
