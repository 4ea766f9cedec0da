/*
 * Extends the generic repository keyed by the composite AssetcontrolflowconfigMasterId with a
 * per-module list lookup, a save through the export DTO and a no-argument call returning Integer.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMasterId;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetcontrolflowconfigMaster rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetControlFlowConfigMasterDAO}.
 */
public interface IAssetControlFlowConfigMasterDAO extends IGenericHibernateRepository<AssetcontrolflowconfigMaster, AssetcontrolflowconfigMasterId> {

	public List<AssetcontrolflowconfigMaster> getAssetControlFlowConfigMasterDetails(Integer moduleId);

	/**
	 * Takes and returns an AssetModuleExportDTO, so callers read the outcome from a DTO, not from
	 * a saved entity.
	 */
	public AssetModuleExportDTO saveAssetControlFlowConfigMaster(AssetModuleExportDTO req);

	public Integer AssetcontrolflowconfigMasterIncDAO();
}
