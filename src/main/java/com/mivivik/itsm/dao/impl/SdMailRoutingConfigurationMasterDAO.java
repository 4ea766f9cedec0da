/*
 * Loads mail-routing configuration masters by enabled flag and rule type or by routing id, and
 * converts them to DTOs through SdMailRoutingConfigurationMasterDTO.fromModel. The DTO list form
 * fetches every master that matches the flag and type from the database. It then narrows those
 * rows in memory by project, state and routing id.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationmaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdMailRoutingConfigurationMasterDAO;
import com.mivivik.itsm.dto.SdMailRoutingConfigurationMasterDTO;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Repository;

@Repository
public class SdMailRoutingConfigurationMasterDAO 
	extends GenericHibernateRepository<SdMailroutingconfigurationmaster, Integer> 
	implements ISdMailRoutingConfigurationMasterDAO {

	@Override
	public List<SdMailroutingconfigurationmaster> getSdMailRoutingConfigurationMaster(Integer isEnabled,Integer ruleType) {
		// isEnabled and ruleType are the only filters applied in the database; the DTO method
		// below applies the rest.
		String queryString = "from SdMailroutingconfigurationmaster where isEnabled= :isEnabled and ruleType=:ruleType";
		String [] paramNames = {"isEnabled","ruleType"};
		Object [] values = {isEnabled,ruleType};
		return (List<SdMailroutingconfigurationmaster>) hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,SdMailroutingconfigurationmaster.class);
	}
	
	@Override
	public SdMailroutingconfigurationmaster getSdMailRoutingConfigurationMaster(Integer routingId) {
		String queryString = "from SdMailroutingconfigurationmaster where routingId= :routingId";
		String [] paramNames = {"routingId"};
		Object [] values = {routingId};
		// Uses the unique-result helper, so routingId is expected to identify at most one row.
		return hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames, values,SdMailroutingconfigurationmaster.class);
	}

	@Override
	public List<SdMailRoutingConfigurationMasterDTO> getSdMailRoutingConfigurationMasterDTO(Integer isEnabled,
			Integer ruleType, Integer projectId, Integer stateId,Integer routingId) {
		// A row is kept only when all three conditions hold. Because routingId goes through
		// Objects.equals, a null routingId keeps only masters whose routing id is also null.
		return this.getSdMailRoutingConfigurationMaster(isEnabled, ruleType).stream().filter(sdmrm -> 
		sdmrm.getProjectId() == projectId && sdmrm.getStateId() == stateId && Objects.equals(sdmrm.getRoutingId(), routingId))
		.map(SdMailRoutingConfigurationMasterDTO::fromModel).collect(Collectors.toList());
	}

	@Override
	public SdMailRoutingConfigurationMasterDTO getSdMailRoutingConfigurationMasterDTO(Integer routingId) {
		SdMailroutingconfigurationmaster sdMailRoutingConfigurationMaster=this.getSdMailRoutingConfigurationMaster(routingId);		
		// Returns null instead of converting when no master has that routing id.
		return sdMailRoutingConfigurationMaster != null ? SdMailRoutingConfigurationMasterDTO.fromModel(sdMailRoutingConfigurationMaster): null;
	}

}
