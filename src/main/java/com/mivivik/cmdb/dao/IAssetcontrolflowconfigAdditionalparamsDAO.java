/*
 * Declares reads of control flow additional parameter rows by control flow id, filter id, a list
 * of control flow ids or a module, a save through the module export DTO, and two single-value
 * helpers, all over a composite-keyed repository.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparamsId;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetcontrolflowconfigAdditionalparams rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetcontrolflowconfigAdditionalparamsDAO}.
 */
public interface IAssetcontrolflowconfigAdditionalparamsDAO extends IGenericHibernateRepository<AssetcontrolflowconfigAdditionalparams, AssetcontrolflowconfigAdditionalparamsId> {

	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowconfigAdditionalparams( Integer controlFlowId);

	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowFieldsByStatus(Integer filterid);

	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowconfigAdditionalparamsByControlflowIds( List<Integer> controlflowIds);

	/**
	 * Same export-DTO-in, export-DTO-out save shape as the fixed-fields mapping repository, so
	 * callers use the returned DTO after the call.
	 */
	public AssetModuleExportDTO saveAssetcontrolflowconfigAdditionalparams(AssetModuleExportDTO req);

	public Integer AssetcontrolflowconfigAdditionalparamsIncDAO();

	/**
	 * Returns a single field name as a String, not a row.
	 */
	public String getMaxLifeCycleFieldFieldName();

	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowconfigAdditionalparamsByModuleId( Integer moduleId);

	public List<AssetcontrolflowconfigAdditionalparams> getAssetcontrolflowconfigAdditionalparamsByModuleIdForRPAAddon( Integer moduleId);

	/**
	 * Returns raw Object[] rows rather than entities, so callers must know the column order the
	 * implementation selects.
	 */
	public List<Object[]> getConfiguredStatesForAllocateTo(Integer moduleId);
}
