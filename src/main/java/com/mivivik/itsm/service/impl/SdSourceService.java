/*
 * Looks up a project's source filters either from cached project metadata or from the DAO,
 * depending on the cache.metadata property. With caching on, each lookup loads the project's
 * metadata through the project master service, fails validation if none is found, and asks that
 * metadata for the filter. With caching off, lookups go through the DAO. The duplicate check
 * always uses the DAO.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdSourcefilterDAO;
import com.mivivik.itsm.dto.SdSourcefilterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdSourcefilterId;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ISdSourceService;
import com.mivivik.util.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdSourceService implements ISdSourceService {
	
	/**
	 * Read once from the cache.metadata property; it decides which branch each lookup takes.
	 */
	@Value("${cache.metadata}")
	private boolean cache;
	
	@Autowired
	private ISdProjectMasterService projectMasterService;
	
	@Autowired
	private ISdSourcefilterDAO sdSourcefilterDAO;

	@Override
	public SdSourcefilterDTO getSourceById(Integer sourceId,Integer projectId) throws DomainException,ValidationException {
		
		if(cache){
			ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
			Validate.notNull(project, "Invalid Project Id %s ",projectId);
			return project.getSourceFilterById(sourceId);
		} else {
			// The DAO is read by a composite key of source id and project id, and the entity is
			// wrapped in a DTO.
			return new SdSourcefilterDTO((SdSourcefilter) sdSourcefilterDAO.get(new SdSourcefilterId(sourceId,projectId)));
		}
	}

	@Override
	public SdSourcefilterDTO getSourceByName(String sourceName,Integer projectId) throws DomainException,ValidationException {
		if(cache){
			ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
			Validate.notNull(project, "Invalid Project Id %s ",projectId);
			return project.getSourceFilterByName(sourceName);
		} else {
			// With caching off, a lookup by name always returns null.
			return null;
		}	
	}
	
	@Override
	public SdSourcefilterDTO getDefaultSource(Integer projectId)throws DomainException,ValidationException {

		if(cache){
			ProjectDTO project=  projectMasterService.getProjectMetaData(projectId);
			Validate.notNull(project, "Invalid Project Id %s ",projectId);
			return project.getDefaultSourceFilter();
		} else {
			SdSourcefilter source = sdSourcefilterDAO.getDefaultSdSourceId(projectId);
			// Returns null instead of a DTO when the project has no default source.
			return source == null ? null : new SdSourcefilterDTO(source);
		}  
	}
	
	@Transactional(readOnly=true)
	@Override
	public Integer checkDuplicateSource(String serviceName,Integer sourceId,Integer projectId) throws DomainException,ValidationException {
		// Runs in a read-only transaction and returns whatever the DAO computes for the name,
		// source and project.
		return sdSourcefilterDAO.checkDuplicateSource(serviceName,sourceId,projectId);
	}

}
