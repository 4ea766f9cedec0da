/*
 * Extends the generic repository keyed by AssetflowdetailsId with a module lookup that also takes
 * a site id, a single-row fetch by flow id, a save through the export DTO and a no-argument call
 * returning Integer.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.AssetflowdetailsId;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of Assetflowdetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetFlowDetailsDAO}.
 */
public interface IAssetFlowDetailsDAO extends IGenericHibernateRepository<Assetflowdetails, AssetflowdetailsId> {

	public List<Assetflowdetails> getAssetFlowDetailsByModuleId(Integer moduleId, Integer siteId);

	public AssetModuleExportDTO saveAssetStatus(AssetModuleExportDTO req);

	public Assetflowdetails getAssetflowdetailsByFlowDetailsId(Integer flowId);

	public Integer AssetFlowDetailsIncDAO();
}
