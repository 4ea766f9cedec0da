/*
 * Serves UIP master and detail records and priority-metrics rows, reading and deleting through the
 * injected DAOs. The by-id and by-name UIP lookups pick their source from the cache.metadata
 * property: when it is false they query the UIP master DAO, and when it is true they read from the
 * project metadata returned by ISdProjectMasterService. All other methods go straight to a DAO and
 * convert the entities to DTOs where needed. Empty results usually give an empty list, while a
 * null list from some DAOs raises NO_SUCH_ENTITY.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.DomainException.ErrorCode;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdPrioritymetricsDAO;
import com.mivivik.itsm.dao.ISdUipDetailsDAO;
import com.mivivik.itsm.dao.ISdUipMasterDAO;
import com.mivivik.itsm.dto.SdPrioritymetricsDTO;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.UipRecordDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.model.SdPrioritymetrics;
import com.mivivik.itsm.model.SdUipDetails;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.IUipService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UipService implements IUipService {

	/**
	 * Bound from the cache.metadata property. Only getUIPById and getUIPByName read it, to choose
	 * between the DAO and the project metadata.
	 */
	@Value("${cache.metadata}")
	private boolean cache;
	
	@Autowired
	private ISdProjectMasterService projectMasterService;
	
	@Autowired
	private ISdUipMasterDAO sdUipMasterDAO;
	
	@Autowired 
	private ISdUipDetailsDAO sdUipDetailsDAO;
	
	@Autowired
	private ISdPrioritymetricsDAO sdPrioritymetricsDAO;

	public UipService() {
	}

	@Override
	@Transactional(readOnly = true)
	public SdUipMasterDTO getUIPById(Integer uipId, Integer projectId) throws DomainException, ValidationException {
		// Uncached path: the master is loaded by primary key, and a missing row raises
		// NO_SUCH_ENTITY.
		if(!cache) {
			SdUipMaster master = (SdUipMaster) sdUipMasterDAO.get(uipId);
			if(master != null) {
				return new SdUipMasterDTO(master);
			}
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY , " UIP Master not found for id "+uipId);

		}else {
			// Cached path: the UIP is looked up inside the project's metadata. Validate.notNull
			// checks the project before it is used, and formats projectId into its message through
			// %d.
			ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
			Validate.notNull(project,"Invalid Project Id %d",projectId);
			return project.getUIPById(uipId);
		}
	}
	
	@Override
	@Transactional(readOnly = true)
	public SdUipMasterDTO getUIPByName(String uipName, Integer projectId,int type) throws DomainException, ValidationException {
		// Uncached path: the master is looked up by name within the project, and a missing row
		// raises NO_SUCH_ENTITY.
		if(!cache) {
			SdUipMaster master = sdUipMasterDAO.getSdUipMasterByName(uipName, projectId);
			if(master != null) {
				return new SdUipMasterDTO(master);
			}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY , " UIP Master not found for Name "+uipName);

		}else {
			ProjectDTO project = projectMasterService.getProjectMetaData(projectId);
			Validate.notNull(project,"Invalid Project Id %d",projectId);
			// In the cached path, type is passed to the metadata lookup together with the name.
			return project.getUIPByName(uipName, type);
		}
	}
	@Override
	@Transactional(readOnly = true)
	public List<SdUipMasterDTO> getSdUipMasterByProjectId(Integer projectId, Integer type, Integer pageNo,
			Integer pageSize) throws DomainException, ValidationException {
		List<SdUipMaster> sdUipMasterList = sdUipMasterDAO.getSdUipMasterByProjectIdType(projectId, type, pageNo, pageSize);
		// Only a null DAO result raises NO_SUCH_ENTITY. An empty page is returned as an empty
		// list.
		if (sdUipMasterList != null) {
			List<SdUipMasterDTO> sdCategoryMasterDTOS = new ArrayList<>();
			for (SdUipMaster sdUipMaster : sdUipMasterList) {
				sdCategoryMasterDTOS.add(new SdUipMasterDTO(sdUipMaster));
			}
			return sdCategoryMasterDTOS;
		} else {
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Project id is not valid " + projectId);
		}

	}
	@Override
	@Transactional(readOnly = true)
	public List<SdUipDetails> getUipDetailsBySdUipMaster(Integer uipId) {
		return sdUipDetailsDAO.getUipDetailsBySdUipMaster(uipId);
	}

	@Override
	@Transactional
	public void deleteSdUIPDetails(Integer uipId) {
		// This is a direct call on this object, so it does not go through the Spring proxy. It
		// runs inside this method's read-write transaction rather than a read-only one. Each
		// detail row is then deleted by its own id, one DAO call per row.
		List<SdUipDetails> sdUipDetailsList = getUipDetailsBySdUipMaster(uipId);
		for(SdUipDetails sdUipDetails : sdUipDetailsList) {
			sdUipDetailsDAO.deleteSdUIPDetails(sdUipDetails.getDetailsId());
		}
	}
	
	@Override
	@Transactional
	public void deleteSdUIPMaster(Integer uipId) {
		// Only the master row is deleted here. Detail rows are removed separately through
		// deleteSdUIPDetails.
		sdUipMasterDAO.deleteSdUIPmaster(uipId);
	}

	@Override
	@Transactional(readOnly = true)
	public Integer checkDuplicateUIPName(String uipName ,Integer projectId ,Integer type , Integer id)
			throws DomainException, ValidationException {
		// The DAO receives name, project, type and id together, and its Integer result is returned
		// unchanged.
		return sdUipMasterDAO.checkDuplicateUIPName(uipName , projectId , type ,id);
		
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<SdUipMasterDTO> getUIPbyServiceId(int type, int serviceId ,Integer projectId)
			throws DomainException, ValidationException {
		List<SdUipMaster> sdUipMasterList = sdUipMasterDAO.getUIPbyServiceId(type,serviceId ,projectId);
		// The list is created before the check, so a null or empty DAO result gives an empty list
		// instead of an exception.
		List<SdUipMasterDTO> sdCategoryMasterDTOS = new ArrayList<>();
			if (CollectionUtil.isNotEmpty(sdUipMasterList)) {
			for (SdUipMaster sdUipMaster : sdUipMasterList) {
				sdCategoryMasterDTOS.add(new SdUipMasterDTO(sdUipMaster));
			}
		} 
			return sdCategoryMasterDTOS;
	}
	
	@Override
	@Transactional(readOnly = true)
	public SdUipMaster getSdUipMasterByIdandType(int id , Integer type) {
		return sdUipMasterDAO.getSdUipMasterByIdandType(id, type);
	}

	@Override
	@Transactional(readOnly = true)
	public List<SdPrioritymetricsDTO> getSdPriorityMetricsForUrgencyAndImpact(Integer serviceId, Integer urgencyId,
			Integer impactId) throws DomainException, ValidationException {
		List<SdPrioritymetrics> sdPriorityMatrixList = sdPrioritymetricsDAO.getSdPriorityMetricsForUrgencyAndImpact(serviceId,urgencyId ,impactId);
		List<SdPrioritymetricsDTO> sdPrioritymetricsDTO = new ArrayList<>();
		if(CollectionUtil.isNotEmpty(sdPriorityMatrixList)) {
			for(SdPrioritymetrics priorityMatrix : sdPriorityMatrixList) {
				// Five fields are copied from each entity: metrics id, service, urgency, impact
				// and priority.
				sdPrioritymetricsDTO.add(new SdPrioritymetricsDTO(priorityMatrix.getPriorityMetricsId(),priorityMatrix.getServiceId() ,priorityMatrix.getUrgencyId(),
						priorityMatrix.getImpactId() ,priorityMatrix.getPriorityId()));
			}
		}
		return sdPrioritymetricsDTO;
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<SdPrioritymetricsDTO> getSdPrioritymetricsByServiceId(Integer serviceId)
			throws DomainException, ValidationException {
		// Same conversion as the urgency-and-impact lookup, but filtered by service only. No
		// matches gives an empty list.
		List<SdPrioritymetrics> sdPriorityMatrixList = sdPrioritymetricsDAO.getSdPrioritymetricsByServiceId(serviceId);
		List<SdPrioritymetricsDTO> sdPrioritymetricsDTO = new ArrayList<>();
		if(CollectionUtil.isNotEmpty(sdPriorityMatrixList)) {
			for(SdPrioritymetrics priorityMatrix : sdPriorityMatrixList) {
			sdPrioritymetricsDTO.add(new SdPrioritymetricsDTO(priorityMatrix.getPriorityMetricsId(),priorityMatrix.getServiceId() ,priorityMatrix.getUrgencyId(),
					priorityMatrix.getImpactId() ,priorityMatrix.getPriorityId()));
		}
		}
		return sdPrioritymetricsDTO;
	}
	@Override
	@Transactional(readOnly = true)
	public List<SdPrioritymetricsDTO> getSdPrioritymetricsByUrgencyImpact(Integer urgencyId, Integer impactId)
			throws DomainException, ValidationException {
		List<SdPrioritymetrics> sdPriorityMatrixList = sdPrioritymetricsDAO.getSdPrioritymetricsByUrgencyImpact(urgencyId ,impactId);
		List<SdPrioritymetricsDTO> sdPrioritymetricsDTO = new ArrayList<>();
		if(CollectionUtil.isNotEmpty(sdPriorityMatrixList)) {
			for(SdPrioritymetrics priorityMatrix : sdPriorityMatrixList) {
				sdPrioritymetricsDTO.add(new SdPrioritymetricsDTO(priorityMatrix.getPriorityMetricsId(),priorityMatrix.getServiceId() ,priorityMatrix.getUrgencyId(),
						priorityMatrix.getImpactId() ,priorityMatrix.getPriorityId()));
			}
			// Both exits return the same list, which is empty when nothing matched.
			return sdPrioritymetricsDTO;
		}
		return sdPrioritymetricsDTO;
		
	}

	@Override
	@Transactional(readOnly = true)
	public List<UipRecordDTO> getSdUipMasterByProjectId(Integer projectId, Integer type, Integer pageNo,
			Integer pageSize, String columnSort, String sortDir) throws DomainException, ValidationException {
		// The DAO already builds UipRecordDTO objects with sorting and paging applied, so no
		// conversion is needed. Only a null result raises NO_SUCH_ENTITY, and an empty list is
		// returned as is.
		List<UipRecordDTO> sdUipRecordDTO = sdUipMasterDAO.getUipRecordsSorted(projectId, type, pageNo, pageSize,columnSort,sortDir);
		if (sdUipRecordDTO != null) {
			return sdUipRecordDTO;
		} else {
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY, "Project id is not valid " + projectId);
		}
	}
	

	
}
