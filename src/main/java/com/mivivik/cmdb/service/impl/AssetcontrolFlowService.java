/*
 * Converts control flow additional parameter entities into DTOs one by one, keeping the input
 * order. A null or empty input list gives null rather than an empty list, so callers must check
 * for null before iterating.
 */
package com.mivivik.cmdb.service.impl;

import com.mivivik.cmdb.dto.AssetcontrolflowconfigAdditionalparamsDTO;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.service.IAssetcontrolFlowService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AssetcontrolFlowService implements IAssetcontrolFlowService {

	@Override
	public List<AssetcontrolflowconfigAdditionalparamsDTO> getAssetControlFlowDTOs(List<AssetcontrolflowconfigAdditionalparams> list) {
		List<AssetcontrolflowconfigAdditionalparamsDTO> retrn = null;
		if (CollectionUtil.isNotEmpty(list)) {
			// The list is sized to the input, since exactly one DTO is added per entity.
			retrn = new ArrayList<AssetcontrolflowconfigAdditionalparamsDTO>(list.size());
			for (AssetcontrolflowconfigAdditionalparams d : list) {
				retrn.add(new AssetcontrolflowconfigAdditionalparamsDTO(d));
			}
		}
		return retrn;
	}
}
