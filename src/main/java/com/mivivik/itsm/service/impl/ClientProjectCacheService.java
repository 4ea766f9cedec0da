/*
 * Builds client-side views of a project's cached metadata, all read through the project master
 * service. One view pairs the project with its DMN-type RPA processes in a ClientProjectCache, and
 * another returns the ProjectDTO unchanged. The filtered view collapses the requested names into a
 * set and then uses reflection to copy only the ProjectDTO fields whose JsonProperty value is in
 * that set into a fresh ProjectDTO. Fields that were not requested keep whatever the no-argument
 * constructor gives them.
 */
package com.mivivik.itsm.service.impl;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.dao.rpa.IRpaProcessRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.cache.ClientProjectCache;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.service.IClientProjectCacheService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.model.rpa.ProcessType;
import com.mivivik.model.rpa.RpaProcess;
import com.mivivik.util.Validate;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ClientProjectCacheService implements IClientProjectCacheService {

	@Autowired
	private ISdProjectMasterService  projectMasterService;
	
	@Autowired
	private IRpaProcessRepository rpaProcessRepository;
	
	@Override
	@Transactional(readOnly = true)
	public ClientProjectCache getCache(Integer projectId) throws DomainException, ValidationException {
		ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
		// The processes are queried before the project is validated, so the repository is hit even
		// for an unknown project id.
		List<RpaProcess> process = rpaProcessRepository.getProessForProject(projectId, ProcessType.DMN);
		Validate.notNull(project, " Invalid Project Id %s ",projectId);
		return new ClientProjectCache(project,process);
	}

	@Override
	public ProjectDTO getCacheProjectDTO(Integer projectId) throws DomainException, ValidationException {
		// Unlike getCache, this method neither validates the project nor checks it for null before
		// returning it.
		ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
		return project;
	}

	@Override
	public ProjectDTO getCacheFilteredProjectDTO(Integer projectId, List<String> filterProperties) throws DomainException, ValidationException, IllegalAccessException {
		ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
		// Duplicate names collapse into the set; a null filterProperties list fails with a
		// NullPointerException here.
		Set<String> uniqueProperty = filterProperties.stream().collect(Collectors.toSet());
		return getFilteredProjectDTO(project,uniqueProperty);
	}
	
	/**
	 * Copies into a new ProjectDTO only those fields whose JsonProperty name was requested.
	 * @param project source project
	 * @param userRequestedJsonProperties JSON property names to keep
	 * @return ProjectDTO
	 * @throws IllegalAccessException
	 */
	private ProjectDTO getFilteredProjectDTO(ProjectDTO project, Set<String> userRequestedJsonProperties) throws IllegalAccessException {
		
		ProjectDTO filteredProjectDTO = new ProjectDTO();
		// Only fields declared on the project's runtime class are visited, not inherited ones, and
		// a null project fails here.
		for (Field field : project.getClass().getDeclaredFields()) {
	        if (field.isAnnotationPresent(JsonProperty.class)) {
	            JsonProperty jsonProperty = field.getAnnotation(JsonProperty.class);
	            // Matching uses the JsonProperty value, not the Java field name, so a field named
	            // x annotated "y" is kept only when "y" is requested.
	            String jsonPropertyName = jsonProperty.value();
	            
	            if(userRequestedJsonProperties.contains(jsonPropertyName)) {
	            	// Needed because the DTO's fields may be private; the same Field object then
	            	// reads from the source and writes into the copy.
	            	field.setAccessible(true);
	            	Object fieldValue = field.get(project);
	            	field.set(filteredProjectDTO, fieldValue);
	            }	            
	        }
	    }
		return filteredProjectDTO;
	}
}
