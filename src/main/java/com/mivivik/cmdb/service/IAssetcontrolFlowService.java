/*
 * Declares conversion of a list of control-flow configuration additional-parameter entities into a
 * list of their DTO form.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetcontrolflowconfigAdditionalparamsDTO;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;

import java.util.List;

public interface IAssetcontrolFlowService {

	List<AssetcontrolflowconfigAdditionalparamsDTO> getAssetControlFlowDTOs(
			List<AssetcontrolflowconfigAdditionalparams> listAssetcontrolflowconfigAdditionalparams);

}
