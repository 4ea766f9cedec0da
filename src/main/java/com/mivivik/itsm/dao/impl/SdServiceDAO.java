/*
 * Data access for a project's SdService records: lookups by project, id, name, workgroup and id
 * list, the default-service lookup, a duplicate-name check, a paged and sortable listing, and
 * single-field updates. Most lookups keep only status 0 rows, while the paged listing also
 * includes status 1. Reads go through hibernateDaoOperations with HQL or native SQL. The
 * minimal-DTO query and the paged listing go through genericHibernateDaoOperations with an
 * SdDTOEnum selector. Each write method runs in a transaction, loads the service by id, changes
 * one field, calls saveOrUpdate and returns the entity.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdServiceDAO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdServiceDAO extends GenericHibernateRepository<SdService,Integer> implements ISdServiceDAO{
	
	/**
	 * Spliced into the query text and used as the parameter key, so both always use the same name.
	 */
	private static final String PROJECT_ID = "projectId";

	@Override
	public List<SdService> getSdServiceByProjectId(Integer projectId) {
		// Only status 0 services of the project are returned.
		String query = " from SdService where sdProjectMaster.projectId = :"+PROJECT_ID+" and status=0";
		String[] paramNames = {PROJECT_ID};
		Object[] values = {projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdService.class);
	}
	
	@Override
	@Transactional(readOnly = true)
	public SdService getServiceByProjectIdAndServiceId(Integer serviceId, Integer projectId) {
		String query = " from SdService where sdProjectMaster.projectId = :"+PROJECT_ID+" and serviceId =:serviceId";
		String[] paramNames = {PROJECT_ID,"serviceId"};
		Object[] values = {projectId, serviceId};
		List<SdService> services = hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdService.class);
		// Returns the first match, or null when the list is null or empty.
		return services != null && !services.isEmpty() ? services.get(0) : null;
	}

	@Override
	public List<SdService> getServiceNameByWorkgroupId(Integer workGroupID) {
		// Native SQL. Only workgroup detail rows with WorkGroupType 1 take part, and their
		// WorkGroupValue is cast to an unsigned number to join with Sd_Service.serviceid.
		String query = "SELECT ss.* FROM Sd_Workgroupdetails sw JOIN Sd_Service ss ON ss.serviceid = CAST(sw.WorkGroupValue AS UNSIGNED) " + 
				"WHERE sw.WorkGroupType = 1 AND sw.workgroupid = :workGroupID";
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("workGroupID", workGroupID);
		return hibernateDaoOperations.sqlQuery(query,paramMap,SdService.class);
	}

	@Override
	public List<ServiceMinDTO> getSdServiceMinDataFromProjectId(Integer projectId) {
		// The aliases name the two columns handed to genericHibernateDaoOperations under
		// SdDTOEnum.SERVICE_MIN_DTO. Only status 0 services of the project are included.
		String query = "SELECT serviceId AS serviceId,serviceName AS serviceName FROM SdService where status=0 and sdProjectMaster.projectId = :"+PROJECT_ID;
		String[] paramNames = {PROJECT_ID};
		Object[] values = {projectId};
		return genericHibernateDaoOperations.findByNamedParam(query, paramNames, values,SdDTOEnum.SERVICE_MIN_DTO);
	}
	
	@Override
	public Integer checkDuplicateService(String servieName, Integer projectId, Integer serviceId) {
		// Returns 1 when another service in the same project already has this name, and 0
		// otherwise. The serviceId passed in is excluded, so a service being renamed does not
		// collide with itself. For example, renaming service 7 to "Email" while service 9 is
		// called "Email" returns 1.
		Integer isDuplicate=0;
		String query = "SELECT serviceName FROM SdService WHERE serviceName=:serviceName and sdProjectMaster.projectId=:projectId and serviceId <> :serviceId";
		String[] paramNames = { "serviceName", PROJECT_ID,"serviceId"};
		Object[] values = {servieName, projectId, serviceId};
		List<String> serviceList = hibernateDaoOperations.findByNamedParam(query, paramNames, values, String.class);
		if (serviceList!=null && serviceList.size()>0)
			isDuplicate=1;
		return isDuplicate;
	}

	@Override
	public SdService getServiceByProjectIdAndServiceName(String serviceName, int projectId) {
		String query = " from SdService where sdProjectMaster.projectId = :"+PROJECT_ID+" and serviceName = :serviceName ";
		String[] paramNames = {PROJECT_ID,"serviceName"};
		Object[] values = {projectId, serviceName};
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdService.class);

	}

	@Override
	public Integer getDefaultServiceId(Integer projectId) {
		Integer defaultServiceID=0;
		// Native SQL. It takes the project detail row with parameterId 6, casts its parameterValue
		// to a number and matches it to a serviceId with Status 0. The method returns 0 when no
		// such service exists.
		String query = "SELECT ss.serviceId FROM Sd_Project_Details sd,Sd_Service ss WHERE sd.parameterId=6 and sd.projectId=:projectId and cast(sd.parameterValue as unsigned) =ss.serviceId and Status=0";
		String[] paramNames = { PROJECT_ID };
		Object[] values = { projectId };
		List serviceList = hibernateDaoOperations.findByNamedParamSql(query, paramNames, values, Integer.class);
		if(serviceList != null && serviceList.size() > 0){
			defaultServiceID = ((Integer) serviceList.get(0)).intValue();
		}
		return defaultServiceID;
	}

	@Override
	public List<String> getParentServices(List<Integer> serviceList) {
		// Returns the names of the given service ids in no set order, or an empty list when
		// nothing matches.
		List<String> services=new ArrayList<>();
		
		String query="SELECT serviceName from SdService where serviceId in(:serviceList)";
		String[] paramNames = { "serviceList" };
		Object[] values = { serviceList };
		List servicesList=this.hibernateDaoOperations.findByNamedParam(query, paramNames, values,String.class);
		if(servicesList!=null && servicesList.size()>0){
			services=servicesList;
		}
		return services;
	}
	
	
	@Override
	public List<SdService> getSdServiceByProjectId(Integer projectId, Integer pageNo, Integer pageSize, String sortColumn, String sortDirection) {
		String query = " from SdService where sdProjectMaster.projectId = :"+PROJECT_ID+" and status in (0,1)";
		String[] paramNames = {PROJECT_ID};
		Object[] values = {projectId};
		// The default service id is looked up only when sorting on "defaultService". Otherwise the
		// value stays 0 and is not used.
		Integer defaultServiceId = ("defaultService".equalsIgnoreCase(sortColumn)) ? getDefaultServiceId(projectId) : 0;
		if (sortColumn !=null && !sortColumn.isEmpty()) {
			// only plain column names and asc/desc go into the order clause
			String direction = "desc".equalsIgnoreCase(sortDirection) ? "desc" : "asc";
			if("defaultService".equals(sortColumn)) {
				// The CASE ranks the default service 0 and every other service 1. For example,
				// with default service 5 and direction asc, service 5 comes first. With desc it
				// comes last.
				query += " order by (case when serviceId = " + defaultServiceId + " then 0 else 1 end) " + direction;
			}else if (sortColumn.matches("[A-Za-z0-9_.]+")) {
				query += " order by "+sortColumn +" "+direction;
			}
		}
		// pageNo and pageSize go to the generic helper along with the query, which already holds
		// its order clause.
		return genericHibernateDaoOperations.findByNamedParamAndPagesize(query, paramNames, values, pageNo, pageSize, SdDTOEnum.SD_SERVICE);
	}
	
	@Override
	public List<SdService> getServiceNameByserviceIds(List<Integer> serviceIdList, Integer projectId) {
		// Only status 0 services of this project whose id is in serviceIdList are returned.
		String query="from SdService where status= 0 and sdProjectMaster.projectId = :projectId and serviceId in(:serviceIdList)";
		String[] paramNames = { PROJECT_ID,"serviceIdList" };
		Object[] values = {projectId,serviceIdList};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdService.class);
	
	}

	@Transactional
	@Override
	public SdService saveSdService(SdServiceDTO serviceDTO, Integer projectId) {
		// The new entity gets only the name, image, short name and description from the DTO, plus
		// the project loaded by projectId. saveOrUpdate then inserts it.
		SdService sdService = new SdService();
		
		sdService.setServiceName(serviceDTO.getServiceName());
		sdService.setDefaultImageName(serviceDTO.getDefaultImageName());
		sdService.setShortName(serviceDTO.getShortName());
		sdService.setServiceDescription(serviceDTO.getServiceDescription());
		
		SdProjectMaster sdProjectMaster=hibernateDaoOperations.get(SdProjectMaster.class, projectId);
		sdService.setSdProjectMaster(sdProjectMaster);
		
		hibernateDaoOperations.saveOrUpdate(sdService);
		return sdService;
	}

	@Transactional
	@Override
	public SdService updateSdServiceName(SdServiceDTO serviceDTO, Integer projectId) {
		// Only the service name is changed. The service is found by the DTO's serviceId.
		SdService sdService = hibernateDaoOperations.get(SdService.class, serviceDTO.getServiceId());
		sdService.setServiceName(serviceDTO.getServiceName());
		hibernateDaoOperations.saveOrUpdate(sdService);
		return sdService;
	}

	@Transactional
	@Override
	public SdService saveServiceDescription(Integer serviceId, String serviceDescription) {
		// Only the description is changed, on the service loaded by serviceId.
		SdService sdService = hibernateDaoOperations.get(SdService.class, serviceId);
		sdService.setServiceDescription(serviceDescription);
		hibernateDaoOperations.saveOrUpdate(sdService);
		return sdService;
	}
	

	@Transactional
	@Override
	public SdService saveServiceStatus(Integer serviceId, Integer status) {
		// Writes the given status unchanged. That status decides which of the status-filtered
		// lookups above still return the service.
		SdService sdService = hibernateDaoOperations.get(SdService.class, serviceId);
		sdService.setStatus(status);
		hibernateDaoOperations.saveOrUpdate(sdService);
		return sdService;
	}

	@Transactional
	@Override
	public SdService saveImage(Integer serviceId, String image) {
		SdService sdService = hibernateDaoOperations.get(SdService.class, serviceId);
		sdService.setDefaultImageName(image);
		hibernateDaoOperations.saveOrUpdate(sdService);
		return sdService;
	}

	@Transactional
	@Override
	public SdService saveShortName(Integer serviceId, String shortName) {
		SdService sdService = hibernateDaoOperations.get(SdService.class, serviceId);
		sdService.setShortName(shortName);
		hibernateDaoOperations.saveOrUpdate(sdService);
		return sdService;
	}

	@Transactional
	@Override
	public void deleteSdService(int serviceId) {
		// The service is loaded by id and then removed. Nothing here checks whether a row was
		// found.
		hibernateDaoOperations.delete(hibernateDaoOperations.get(SdService.class,serviceId));
	}


}
