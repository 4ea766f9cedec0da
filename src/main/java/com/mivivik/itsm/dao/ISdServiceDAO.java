/*
 * Declares repository operations for SdService keyed by Integer. It looks services up by project,
 * service id, name, workgroup and id lists, and creates or renames them from SdServiceDTO. It also
 * provides single-field updates that each return an SdService, duplicate and default-service
 * queries, and deletion.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.model.SdService;

import java.util.List;

public interface ISdServiceDAO extends IGenericHibernateRepository<SdService, Integer> {

	/**
	 * Overloaded: this form takes one id, while the five-argument form further down also takes a
	 * project id, a role id, a column name and a sort-direction string.
	 */
	public List<SdService> getSdServiceByProjectId(Integer id);
	public SdService getServiceByProjectIdAndServiceId(Integer projectId,Integer serviceId);
	public SdService getServiceByProjectIdAndServiceName(String serviceName, int projectId);
	public List<ServiceMinDTO> getSdServiceMinDataFromProjectId(Integer projectid);
	public Integer checkDuplicateService(String servicename, Integer parentId, Integer Id);
	public Integer getDefaultServiceId(Integer projectId);
	/**
	 * Takes a list of project ids and returns Strings, unlike getParentServices in
	 * ISdServiceDetailsDAO, which takes one service id and returns Integers.
	 */
	public List<String> getParentServices(List<Integer> projectIdList) ;
	public List<SdService> getSdServiceByProjectId(Integer id, Integer projectId, Integer roleId, String columnName, String orderByAsc);
	public SdService saveSdService(SdServiceDTO service, Integer projectId); 
	public SdService updateSdServiceName(SdServiceDTO service, Integer serviceId);
	public SdService saveServiceDescription(Integer serviceId,String description);
	public SdService saveServiceStatus(Integer serviceId, Integer status) ;
	public SdService saveImage(Integer serviceId,String image);
	public SdService saveShortName(Integer serviceId, String shortname); 
	public void deleteSdService(int serviceId);
	public List<SdService> getServiceNameByWorkgroupId(Integer workgroupId);
	public List<SdService> getServiceNameByserviceIds(List<Integer> serviceIds, Integer projectId);

	
}
