/*
 * Defines SdMailroutingconfigurationmaster access on the generic repository. Each lookup comes as
 * an entity form and a DTO form, and a one-argument config-id overload returns a single result.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationmaster;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdMailRoutingConfigurationMasterDTO;

import java.util.List;

public interface ISdMailRoutingConfigurationMasterDAO extends IGenericHibernateRepository<SdMailroutingconfigurationmaster, Integer> {
	public List<SdMailroutingconfigurationmaster> getSdMailRoutingConfigurationMaster(Integer projectId,Integer serviceId);
	public SdMailroutingconfigurationmaster getSdMailRoutingConfigurationMaster(Integer configId);
	/**
	 * maxRecords comes before index. Both are Integer, so swapping them still compiles.
	 */
	List<SdMailRoutingConfigurationMasterDTO> getSdMailRoutingConfigurationMasterDTO(Integer projectId,Integer maxRecords,Integer index,Integer categoryId,Integer subCategoryId);
	public SdMailRoutingConfigurationMasterDTO getSdMailRoutingConfigurationMasterDTO(Integer configId);
}
