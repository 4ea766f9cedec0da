package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.model.SdService;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * The Interface ISdServiceService.
 */
public interface ISdServiceService {

	/**
	 * Gets the sd service by id.
	 *
	 * @param serviceId the service id
	 * @param projectId the project id
	 * @return the sd service by id
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public SdServiceDTO getSdServiceById(int serviceId, int projectId)throws DomainException,ValidationException;

	/**
	 * Gets the sd service by name.
	 *
	 * @param projectId the project id
	 * @param name the name
	 * @return the sd service by name
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public SdServiceDTO getSdServiceByName(String name, int projectId)throws DomainException,ValidationException;
	
	/**
	 * Save sd service.
	 *
	 * @param sdServiceDTO the sd service DTO
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public void saveSdService(SdServiceDTO sdServiceDTO)throws DomainException,ValidationException;
	
	/**
	 * Check duplicate service.
	 *
	 * @param serviceName the service name
	 * @param projectId the project id
	 * @param serviceId the service id
	 * @return the integer
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public Integer checkDuplicateService(String serviceName, Integer projectId, Integer serviceId)throws DomainException,ValidationException;
	
	/**
	 * Upload file.
	 *
	 * @param request the request
	 * @param response the response
	 * @param file the file
	 * @param projectId the project id
	 * @param type the type
	 * @return the object
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public Object uploadFile(MultipartHttpServletRequest request,
			HttpServletResponse response, MultipartFile file,int projectId,String type) throws DomainException, ValidationException, IOException;
	
	/**
	 * Downlad file.
	 *
	 * @param request the request
	 * @param response the response
	 * @param serviceId the service id
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public void downladFile(HttpServletRequest request, HttpServletResponse response, String serviceId) throws DomainException, ValidationException;
	
	/**
	 * Gets the sd service by project id.
	 *
	 * @param projectId the project id
	 * @return the sd service by project id
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdServiceDTO> getSdServiceByProjectId(int projectId)throws DomainException,ValidationException;
	
	/**
	 * Gets the id of the service marked as the default for the given project.
	 */
	public Integer getDefaultServiceId(int projectId)throws DomainException,ValidationException;
	
	/**
	 * Marks the given service as the default for the given project.
	 */
	public void setDefaultServiceId(int serviceId, int projectId)throws DomainException,ValidationException;
	
	/**
	 * Gets the parent services.
	 *
	 * @param serviceId the service id
	 * @return the parent services
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<String> getParentServices(List<Integer> serviceId)throws DomainException,ValidationException;
	
	/**
	 * Gets the sorted services of a project for the grid.
	 *
	 * @param projectId
	 * @param rowStart
	 * @param rowCount
	 * @param orderBy
	 * @param orderType
	 * @return the services
	 * @throws DomainException
	 * @throws ValidationException
	 */
	public List<SdServiceDTO> getSdServiceByProjectId(Integer projectId, Integer rowStart, Integer rowCount,
			String orderBy, String orderType) throws DomainException, ValidationException;
	
	/**
	 * Get all Service(s) Name for a particular Workgroup ID.
	 *
	 * @param workgroupId
	 *            the Id of the Workgroup
	 * @return the service name by workgroup id
	 * @throws DomainException
	 *             the domain exception
	 * @throws ValidationException
	 *             the validation exception
	 */
	List<SdServiceDTO> getServiceNameByWorkgroupId(int workgroupId) throws DomainException,
			ValidationException;

  
	/**
	 * Gets the service name by service ids.
	 *
	 * @param serviceIds the service ids
	 * @param projectId the project id
	 * @return the service name by service ids
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	List<SdServiceDTO> getServiceNameByserviceIds(List<Integer> serviceIds, Integer projectId)
	      throws DomainException, ValidationException; 
	
	/**
	 * 
	 *Gets the service by Id
	 * @param serviceId
	 * @param projectId
	 * @return the service
	 * @throws DomainException
	 * @throws ValidationException
	 */
	SdService getServiceByserviceId(int serviceId, int projectId) throws DomainException, ValidationException;
}
