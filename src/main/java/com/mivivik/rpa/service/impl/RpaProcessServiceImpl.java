/*
 * Manages RPA process definitions in the local repository and keeps a remote deployment service in
 * step on create, update and delete. Create and update validate the DTO and persist the entity.
 * They then register it through DeploymentAPI under the tenant id taken from the RPA registration
 * details and store the external reference id that comes back. Activation and deactivation change
 * only local state.
 */
package com.mivivik.rpa.service.impl;

import com.mivivik.dao.impl.rpa.RpaProcessRepository;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.model.BaseModel;
import com.mivivik.model.rpa.RpaProcess;
import com.mivivik.rpa.api.client.DeploymentAPI;
import com.mivivik.rpa.api.client.model.Deployment;
import com.mivivik.rpa.service.RpaProcessService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RpaProcessServiceImpl implements RpaProcessService {

	@Autowired
	private RpaProcessRepository rpaProcessRepository;
	
	@Autowired
	private DeploymentAPI deploymentAPI;
	
	@Autowired
	private IRpaRegistrationService rpaService;
	
	
	/**
	 * DomainException and ValidationException are listed so that they roll back the saves too,
	 * alongside Spring's default rollback for unchecked exceptions.
	 */
	@Override
	@Transactional(rollbackFor = {DomainException.class, ValidationException.class})
	public void createProess(RpaProcessDTO process) throws DomainException, ValidationException {
		process.validate();
		RpaProcess p = new RpaProcess(process);
		p.setActive(true);
		
		// The entity is saved once before the remote call and again after it, so the external
		// reference id returned by the deployment is persisted as well.
		rpaProcessRepository.save(p);
		
		RpaAuthenticationDTO rpaAuthention = rpaService.getRpaAuthenticationDetails();
		
		String tenantId = rpaAuthention.getTenantId();
		
		String externalId = deploymentAPI.saveUsingPOST(tenantId, new Deployment(p, tenantId, false));
		
		p.setExternalRefId(externalId);
		rpaProcessRepository.save(p);
	
		// Writes the generated id back into the caller's DTO, which is how the caller learns it.
		process.setId(p.getId());
		
	}

	@Override
	@Transactional(rollbackFor = {DomainException.class, ValidationException.class})
	public void updateProess(RpaProcessDTO process) throws DomainException, ValidationException {
		process.validate();
		RpaProcess p = rpaProcessRepository.get(process.getId());
		Validate.notNull(p,"Invalid Proces Id %s ",process.getId());
		p.copy(process);
		
		RpaAuthenticationDTO rpaAuthention = rpaService.getRpaAuthenticationDetails();
		
		String tenantId = rpaAuthention.getTenantId();
		
		// Same deployment call as create, but with the Deployment's boolean argument true instead
		// of false; the returned id replaces the stored external reference.
		String externalId = deploymentAPI.saveUsingPOST(tenantId, new Deployment(p, tenantId, true));
		
		p.setExternalRefId(externalId);
		rpaProcessRepository.save(p);
	}

	@Override
	@Transactional(rollbackFor = {DomainException.class, ValidationException.class})
	public void deActivateProess(RpaProcessDTO process) throws DomainException, ValidationException {
		process.validate();
		RpaProcess p = rpaProcessRepository.get(process.getId());
		Validate.notNull(p,"Invalid Process Id %s ",process.getId());
		p.copy(process);
		// DTO fields are copied first and the active flag is forced afterwards, so the DTO cannot
		// override it; no deployment call is made.
		p.setActive(false);
		rpaProcessRepository.save(p);
	}

	
	@Override
	@Transactional(rollbackFor = {DomainException.class, ValidationException.class})
	public void deleteProess(String tenant, Integer[] processId) throws DomainException, ValidationException {
		RpaAuthenticationDTO rpaAuthention = rpaService.getRpaAuthenticationDetails();
		String tenantId = rpaAuthention.getTenantId();
		if(processId!=null && processId.length>0) {
			for (Integer pId : processId) {
				RpaProcess p = rpaProcessRepository.get(pId);
				// An unknown id stops the loop there; each process is removed remotely, by its
				// process value, before its local row is deleted.
				Validate.notNull(p,"Invalid Process Id %s ",pId);
				deploymentAPI.deleteUsingPOST(tenantId, p.getProcess());
				rpaProcessRepository.delete(pId);
			}
		}
		
	}

	@Override
	@Transactional(rollbackFor = {DomainException.class, ValidationException.class})
	public void activateProess(RpaProcessDTO process) throws DomainException, ValidationException {
		process.validate();
		RpaProcess p = rpaProcessRepository.get(process.getId());
		Validate.notNull(p,"Invalid Process Id %s ",process.getId());
		p.copy(process);
		p.setActive(true);
		rpaProcessRepository.save(p);
	}
	
	@Override
	@Transactional(readOnly = true)
	public RpaProcessDTO getProess(Integer processId) throws DomainException, ValidationException {
		RpaProcess p = rpaProcessRepository.get(processId);
		if(p!=null) {return new RpaProcessDTO(p);}
		// A missing id is reported as INVALID_INPUT rather than returned as null.
		throw new DomainException(DomainException.ErrorCode.INVALID_INPUT);
	}

	
	@Transactional(readOnly = true)
	public List<RpaProcessDTO> getProessForProject(Integer projectId){
		List<RpaProcess> process = rpaProcessRepository.getProessForProject(projectId);
		List<RpaProcessDTO> ret = null; 
		if(CollectionUtil.isNotEmpty(process)) {
			ret = new ArrayList<RpaProcessDTO>(process.size());
			for (RpaProcess p : process) {
				ret.add(new RpaProcessDTO(p));
			}
		}
		return ret;
	}

	@Override
	@Transactional(readOnly = true)
	public SearchResultDTO getProess(SearchRequestDTO searchR) throws ValidationException, DomainException {
		
		Validate.notNull(searchR);
		// Project id 0 selects an asset-module search and requires a module id; any other value,
		// null included, requires a project id. For example, projectId 0 with assetModuleId 5
		// passes, while a null projectId fails with "Project Id is mandatory".
		if(searchR.getProjectId()!=null && searchR.getProjectId()==0) {
			Validate.notNull(searchR.getAssetModuleId(),"Module Id is mandatory");
		}else {
			Validate.notNull(searchR.getProjectId(),"Project Id is mandatory");
		}

		SearchEntityResponce templates = rpaProcessRepository.getProess(searchR);

		List<RpaProcessDTO> ret = null;

		if(CollectionUtil.isNotEmpty(templates.getData())){

			ret = new ArrayList<RpaProcessDTO>(templates.getData().size());
			for (BaseModel t : templates.getData()) {
				ret.add(new RpaProcessDTO((RpaProcess) t));
			}
		}

		// The total count comes from the repository, and the list is null when the page holds no
		// data.
		return new SearchResultDTO(searchR, templates.getTotalCount(), ret);
	}
}
