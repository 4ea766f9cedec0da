/*
 * Resolves workgroups for a project, either from cached project metadata or directly from the
 * workgroup DAO depending on the cache.metadata property. It also picks a default workgroup for a
 * service request by checking each workgroup's parameters against the request in turn. The
 * remaining methods pass DAO results through, convert entities to DTOs, or turn a lookup into a
 * 0/1 duplicate flag. Every method runs in a read-only transaction.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdWorkgroupMasterDAO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.IWorkGroupService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WorkGroupService implements IWorkGroupService {

	/**
	 * When true, id and name lookups read the project's metadata; when false they query the DAO
	 * and reject a missing workgroup.
	 */
	@Value("${cache.metadata}")
	private boolean cache;

	@Autowired
	private ISdProjectMasterService projectMasterService;
	
	@Autowired
	private ISdWorkgroupMasterDAO workgroupMasterDAO;
	
	
	@Override
	@Transactional(readOnly = true)
	public SdWorkgroupMasterDTO getWorkgroupById(final Integer workGroupId,final Integer projectId) throws DomainException, ValidationException {
	
		// In cache mode only the project is validated; the project's workgroup lookup result,
		// including null, is returned unchecked.
		if (cache) {
			ProjectDTO project = projectMasterService.getProjectMetaData( projectId);
			Validate.notNull(project, "Invalid Project Id %s ", projectId);
			return  project.getWorkGroupById(workGroupId);
			
		} else {
			
			SdWorkgroupmaster master=workgroupMasterDAO.get(workGroupId);
			Validate.notNull(master, "Invalid SdWorkroupmaster Id %s for Project id %s ", workGroupId, projectId);
			return new SdWorkgroupMasterDTO(master);
		}

	}

	@Override
	@Transactional(readOnly = true)
	public SdWorkgroupMasterDTO getWorkgroupByName(String workGroupName,
			final Integer projectId) throws DomainException,
			ValidationException {
		if (cache) {
			ProjectDTO project = projectMasterService.getProjectMetaData( projectId);
			Validate.notNull(project, "Invalid Project Id %s ", projectId);
			return  project.getWorkGroupByName(workGroupName);
			
		} else {
			
			// The non-cached name lookup is scoped to the project, whereas the id lookup above
			// loads by id alone and uses projectId only in the message.
			SdWorkgroupmaster master=workgroupMasterDAO.getWorkgroupMasterByName(workGroupName,projectId);
			Validate.notNull(master, "Invalid SdWorkroupmaster name  %s  and  %s Project id ", workGroupName, projectId);
			return new SdWorkgroupMasterDTO(master);
		}

	}
	
	@Override
	@Transactional(readOnly = true)
	public SdWorkgroupMasterDTO getDefaultWorkGroup(final TicketDTO t,boolean isUpdate,boolean isStateChange,SdServiceReqMaster req) throws DomainException, ValidationException {

		// returns the first workgroup of the project whose parameters all match the request
		int isParameterMatched=0;
		SdWorkgroupMasterDTO ret=null;
		// Workgroups are tried in the order the DAO lists them, so the first full match wins and
		// later matches are ignored.
		List<SdWorkgroupmaster> listWM =workgroupMasterDAO.listOfWorkgroup(req.getSdProjectMaster().getProjectId());
		for (SdWorkgroupmaster wm : listWM) {
			// Each check runs only if the previous one returned 1, so the first mismatch skips the
			// rest. For example, a group matching service and category but not sub-category stops
			// after three DAO calls with a value other than 1 and is passed over.
			isParameterMatched = 0;
			int groupID=wm.getWorkGroupId();
			// Type codes pair with request values: 1 with the service id, 2 category, 3
			// sub-category, 4 location, 5 department, and 8, 9 and 10 the three derived fields.
			isParameterMatched=workgroupMasterDAO.getWorkGroupParameterMatched(groupID,1,req.getSdService().getServiceId());
			if(isParameterMatched==1){
				isParameterMatched=workgroupMasterDAO.getWorkGroupParameterMatched(groupID,2,req.getCategory());
				if(isParameterMatched==1){
					isParameterMatched=workgroupMasterDAO.getWorkGroupParameterMatched(groupID,3,req.getSubCategory());
					if(isParameterMatched==1){
						isParameterMatched=workgroupMasterDAO.getWorkGroupParameterMatched(groupID,4,req.getLocationId());
						if(isParameterMatched==1){
							isParameterMatched=workgroupMasterDAO.getWorkGroupParameterMatched(groupID,5,req.getDepartmentId());
							if(isParameterMatched==1){
								isParameterMatched=workgroupMasterDAO.getWorkGroupParameterMatched(groupID,8,req.getDerivedField1());
								if(isParameterMatched==1){
									isParameterMatched=workgroupMasterDAO.getWorkGroupParameterMatched(groupID,9,req.getDerivedField2());
									if(isParameterMatched==1){
										isParameterMatched=workgroupMasterDAO.getWorkGroupParameterMatched(groupID,10,req.getDerivedField3());
									}
								}
							}
						}
					}
				}
			}
			if(isParameterMatched==1){
				ret=new SdWorkgroupMasterDTO(wm);
				break;
			}
		}
		
		// Null when no workgroup matches every parameter or the project lists none.
		return ret;
	}

	@Override
	@Transactional(readOnly = true)
	public Integer checkDuplicateWorkgroupName(String workgroupName,Integer projectId) throws DomainException, ValidationException {
		Integer isDuplicate=0;
	 List<SdWorkgroupmaster> list=	workgroupMasterDAO.checkDuplicateWorkgroupName(workgroupName,projectId);
	 if(CollectionUtil.isNotEmpty(list)){
		 // Any matching row, one or many, gives 1; no match gives 0.
		 isDuplicate=1;
	 }
		return isDuplicate;
	}

	@Override
	@Transactional(readOnly = true)
	public SdWorkgroupmaster getSdWorkgroupMasterByWorkgroupID(Integer workGroupID) throws DomainException, ValidationException {
		
		return workgroupMasterDAO.getSdWorkgroupMasterByWorkgroupID(workGroupID);
	}
	
	@Override
	@Transactional(readOnly = true)
	public SdWorkgroupdetails getWorkGroupValueByType(int workGroupType,Integer workGroupID) throws DomainException, ValidationException {
		
		return workgroupMasterDAO.getWorkGroupValueByType(workGroupType, workGroupID);
	}
	
	@Override
	@Transactional(readOnly = true)
	public List<SdWorkgroupMasterDTO> getSdWorkgroupMasterByProjectId(Integer projectId, Integer pageNo, Integer pageSize, String sortColumn, String sortDir) throws DomainException, ValidationException {
		
		List<SdWorkgroupmaster> rls = workgroupMasterDAO.getSdWorkgroupMasterByProjectId(projectId, pageNo, pageSize, sortColumn, sortDir);
		if( CollectionUtil.isNotEmpty(rls) ) {
			List<SdWorkgroupMasterDTO> ret = new ArrayList<SdWorkgroupMasterDTO>(rls.size());
			for( SdWorkgroupmaster r : rls ) {
				ret.add(new SdWorkgroupMasterDTO(r));
			}
			return ret;
		}
		// An empty result, whatever the page, sort or project, raises NO_SUCH_ENTITY with the
		// project id in the message.
		throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "Project id is not valid "+projectId);
	}
}
