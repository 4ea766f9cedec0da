/*
 * Extends the generic repository keyed by AssetitemtypeMasterId with item type reads. Lists come
 * per module, for a list of modules or in all, and single rows come by id or by name within a
 * module. A subset can be read by ids within a module, and there is a save through
 * AssetModuleExportDTO plus a no-argument call returning Integer.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.dao.IGenericHibernateRepository;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMasterId;
import java.util.List;

/**
 * Repository of AssetitemtypeMaster rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetItemtypeMasterDAO}.
 */
public interface IAssetItemtypeMasterDAO extends IGenericHibernateRepository<AssetitemtypeMaster, AssetitemtypeMasterId> {

	public List<AssetitemtypeMaster> getAssetTypes(Integer moduleId);

	public AssetitemtypeMaster getAssetTypesById(Integer itemTypeId);

	public List<AssetitemtypeMaster> getAllAssetTypes();

	public AssetitemtypeMaster getAssetTypeByName(String name, int moduleId);

	public List<AssetitemtypeMaster> getAssetitemtypeMasterByItemTypeIds( List<Integer> itemtypeIds, int moduleId);

	public AssetModuleExportDTO saveAssetItemTypeMaster(AssetModuleExportDTO req);

	public Integer AssetitemtypeMasterIncDAO();

	public List<AssetitemtypeMaster> getAssetTypesWithModuleIds(List<Integer> moduleIds);

	/**
	 * Returns only Integer values for a module, where getAssetTypes returns whole
	 * AssetitemtypeMaster rows.
	 */
	public List<Integer> getAssetTypesByModuleId(Integer moduleId);
}
