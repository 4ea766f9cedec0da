package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceParametersDetails;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;
import com.mivivik.itsm.model.SdServicecatalogueDetails;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p><b>The DTO Class for {@link SdService} which represents a service from the service catalog</b></p>
 */
public class SdServiceDTO extends BaseDTO{
	
	private static final long serialVersionUID = -6390841827490992060L;
	/**
	 * The service id of the Service
	 */
	private Integer serviceId;
	/**
	 * The project ID 
	 */
	private Integer projectId;
	/**
	 * The Project Name
	 */
	private String projectName;
	/**
	 * The Name of the Service
	 */
	private String serviceName;
	/**
	 * The description of the service
	 */
	private String serviceDescription;
	/**
	 * the service status
	 */
	private int status;
	
	/**
	 * Name of the default image used for this service.
	 */
	private String defaultImageName;
	
	private String shortName;
	
	/**
	 * Stored as a byte flag: 1 for visible on mobile, 0 otherwise.
	 */
	private byte isMobileVisibility;
	
	/**
	 * the parameter details for the service
	 */
	private List<SdServiceParametersDetailsDTO> parametersDetails;
	
	
	/**
	 * Stays null until addServicecatalogueCategorydetails is given a non-empty collection or the
	 * setter is called.
	 */
	private List<SdServicecatalogueCategorydetailsDTO> servicecatalogueCategorydetails;
	
	
	private List<SdServicecatalogueDetailsDTO> servicecatalogueDetails;
	
	
	/**
	 * Not set by the builder or by any constructor here; only setHistoryDTO fills it.
	 */
	private SdSettingoperationHistoryDTO historyDTO;
	
	
	/**
	 * Copies every builder field except historyDTO. Lists are assigned by reference, so later
	 * changes to a list passed to the builder show up in the DTO.
	 */
	private SdServiceDTO(Builder builder) {
		super();
		serviceId = builder.serviceId;
		projectId = builder.projectId;
		projectName = builder.projectName;
		serviceName = builder.serviceName;
		serviceDescription = builder.serviceDescription;
		status = builder.status;
		defaultImageName = builder.defaultImageName;
		shortName = builder.shortName;
		isMobileVisibility = builder.isMobileVisibility;
		parametersDetails = builder.parametersDetails;
		servicecatalogueCategorydetails = builder.servicecatalogueCategorydetails;
		servicecatalogueDetails = builder.servicecatalogueDetails;
	}



	public SdServiceDTO() {
		
	}
	
	/**
	 * Replaces any earlier list instead of appending. A null or empty argument leaves the current
	 * value untouched, so this cannot clear the list.
	 */
	@JsonIgnore
	public SdServiceDTO addServicecatalogueCategorydetails(Collection<SdServicecatalogueCategorydetails> servicecatalogueCategorydetails) {
		if(CollectionUtil.isNotEmpty(servicecatalogueCategorydetails)) {
			this.servicecatalogueCategorydetails = new ArrayList<>(servicecatalogueCategorydetails.size());
			for(SdServicecatalogueCategorydetails d : servicecatalogueCategorydetails) {
				this.servicecatalogueCategorydetails.add(new SdServicecatalogueCategorydetailsDTO(d));
			}
		}
		
		return this;
	}
	
	/**
	 * Same rule as the category method: a non-empty argument replaces the list, and null or empty
	 * changes nothing.
	 */
	@JsonIgnore
	public SdServiceDTO addServicecatalogueDetails(Collection<SdServicecatalogueDetails> servicecatalogueDetails) {
		
		if(CollectionUtil.isNotEmpty(servicecatalogueDetails)) {
			this.servicecatalogueDetails = new ArrayList<>(servicecatalogueDetails.size());
			for(SdServicecatalogueDetails d : servicecatalogueDetails) {
				this.servicecatalogueDetails.add(new SdServicecatalogueDetailsDTO(d));
			}
		}
		
		return this;
	}
	
	
	
	/**
	 * <p><b>Creates a new SdServiceDTO with attribute values from the passed arguments</b></p>
	 * @param service the Service Object to get the Data from
	 * @param sdpm the Project Master Object to get the data from
	 * @param parametersDetails the collection passed to this method
	 */
	public SdServiceDTO(SdService service, SdProjectMaster sdpm, Collection<SdServiceParametersDetails> parametersDetails) {
		super();
		this.serviceId = service.getServiceId();
		this.projectId = sdpm.getProjectId();
		this.projectName = sdpm.getProjectName();
		this.serviceName = service.getServiceName();
		this.serviceDescription = service.getServiceDescription();
		this.status = service.getStatus();
		this.defaultImageName = service.getDefaultImageName();
		this.shortName = service.getShortName();
		this.isMobileVisibility = service.getIsMobileVisibility();
		if(CollectionUtil.isNotEmpty(parametersDetails)) {
			this.parametersDetails = new ArrayList<>(parametersDetails.size());
			for(SdServiceParametersDetails det : parametersDetails) {
				this.parametersDetails.add(new SdServiceParametersDetailsDTO(det));
			}
		}
			
	}
	
	/**
	 * Appends one parameter, creating the list on first use. Unlike the constructor, it adds to
	 * what is already there and returns this for chaining.
	 */
	public SdServiceDTO addSdServiceParametersDetails(SdServiceParametersDetails de) {
		if(parametersDetails == null)
			parametersDetails = new ArrayList<>();
		
		this.parametersDetails.add(new SdServiceParametersDetailsDTO(de));
		return this;
	}
	
	/**
	 * <p><b>Creates a new SdServiceDTO with attribute values from the passed arguments</b></p>
	 * @param service the Service Object to get the Data from
	 * @param sdpm the Project Master Object to get the data from
	 */
	public SdServiceDTO(SdService service, SdProjectMaster sdpm) {
		super();
		this.serviceId = service.getServiceId();
		this.projectId = sdpm.getProjectId();
		this.projectName = sdpm.getProjectName();
		this.serviceName = service.getServiceName();
		this.serviceDescription = service.getServiceDescription();
		this.status = service.getStatus();
		this.defaultImageName = service.getDefaultImageName();
		this.shortName = service.getShortName();
		this.isMobileVisibility = service.getIsMobileVisibility();
	}
	
	


	
	

	/**
	 * <p><b>Creates a new SdServiceDTO with attribute values from the passed arguments</b></p>
	 * @param service the Service Object to get the Data from
	 */
	public SdServiceDTO(SdService service) {
		super();
		this.serviceId = service.getServiceId();
		// setId writes serviceId, so this repeats the line above.
		this.setId(service.getServiceId());
		this.serviceName = service.getServiceName();
		this.serviceDescription = service.getServiceDescription();
		this.status = service.getStatus();
		this.defaultImageName = service.getDefaultImageName();
		this.shortName = service.getShortName();
		this.isMobileVisibility = service.getIsMobileVisibility();
		
	}

	/**
	 * Gets the servicecatalogue category details
	 * @return the list of servicecatalogue category details
	 */
	public List<SdServicecatalogueCategorydetailsDTO> getServicecatalogueCategorydetails() {
		return servicecatalogueCategorydetails;
	}



	/**
	 * Sets the servicecatalogue category details 
	 * @param servicecatalogueCategorydetails the list to set
	 */
	public void setServicecatalogueCategorydetails(
			List<SdServicecatalogueCategorydetailsDTO> servicecatalogueCategorydetails) {
		this.servicecatalogueCategorydetails = servicecatalogueCategorydetails;
	}



	/**
	 * Gets the service catalog details
	 * @return the service catalog, to which this service belongs to
	 */
	public List<SdServicecatalogueDetailsDTO> getServicecatalogueDetails() {
		return servicecatalogueDetails;
	}



	/**
	 * Sets the servicecatalogue details to  {@link #servicecatalogueDetails} 
	 * @param servicecatalogueDetails the services to associate
	 */
	public void setServicecatalogueDetails(List<SdServicecatalogueDetailsDTO> servicecatalogueDetails) {
		this.servicecatalogueDetails = servicecatalogueDetails;
	}



	/**
	 * <p><b>Gets the service ID of the Service</b></p>
	 * @return the serviceId
	 */
	public Integer getServiceId() {
		return serviceId;
	}



	/**
	 * <p><b>Sets the Service Id for the service</b></p>
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(Integer serviceId) {
		this.serviceId = serviceId;
	}



	/**
	 * <p><b>Gets the Project ID</b></p>
	 * @return the projectId
	 */
	public Integer getProjectId() {
		return projectId;
	}



	/**
	 * <p><b>Sets the Project ID of this Service</b></p>
	 * @param projectId the projectId to set
	 */
	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}


	/**
	 * <p><b>Gets the Project Name to which this Service applies</b></p>
	 * @return the projectName
	 */
	public String getProjectName() {
		return projectName;
	}


	/**
	 * <p><b>Sets the Project Name</b></p>
	 * @param projectName the projectName to set
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}



	/**
	 * <p><b>Gets the Service Name</b></p>
	 * @return the serviceName
	 */
	public String getServiceName() {
		return serviceName;
	}



	/**
	 * <p><b>Sets the service name for the service</b></p>
	 * @param serviceName the serviceName to set
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}



	/**
	 * <p><b>Gets the Service Description</b></p>
	 * @return the serviceDescription
	 */
	public String getServiceDescription() {
		return serviceDescription;
	}



	/**
	 * <p><b>Sets the serviceDescription for the service</b></p>
	 * @param serviceDescription the serviceDescription to set
	 */
	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}



	/**
	 * <p><b>Gets the Service Status</b></p>
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}



	/**
	 * <p><b>Sets the service status for the service</b></p>
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}



	/**
	 * Gets the defaultImageName of the image used for this service
	 * @return the defaultImageName {@link #defaultImageName}
	 */
	public String getDefaultImageName() {
		return defaultImageName;
	}



	/**
	 * Sets the defaultImageName {@link #defaultImageName} 
	 * @param defaultImageName the defaultImageName to set
	 */
	public void setDefaultImageName(String defaultImageName) {
		this.defaultImageName = defaultImageName;
	}



	/**
	 * Gets the short name
	 * @return the short name
	 */
	public String getShortName() {
		return shortName;
	}



	/**
	 * Sets the short name
	 * @param shortName the short name
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}



	/**
	 * Gets if the service is visible on mobile app
	 * @return 1 if true, else 0
	 */
	public byte getIsMobileVisibility() {
		return isMobileVisibility;
	}



	/**
	 * Not intended for boolean with type casting, Pass only 1 or 0
	 * @param isMobileVisibility the value to set 
	 */
	public void setIsMobileVisibility(byte isMobileVisibility) {
		this.isMobileVisibility = isMobileVisibility;
	}



	/**
	 * <p><b>Gets the parameters details for this Service</b></p>
	 * @return the parametersDetails
	 */
	public List<SdServiceParametersDetailsDTO> getParametersDetails() {
		return parametersDetails;
	}



	/**
	 * <p><b>Sets the parameters details for the service</b></p>
	 * @param parametersDetails the parametersDetails to set
	 */
	public void setParametersDetails(List<SdServiceParametersDetailsDTO> parametersDetails) {
		this.parametersDetails = parametersDetails;
	}
	
	/**
	 * Gets the latest operation history details of the current DTO
	 * @return the history details
	 */
	public SdSettingoperationHistoryDTO getHistoryDTO() {
		return historyDTO;
	}

	/**
	 * Sets the history details
	 * @param historyDTO the {@link SdSettingoperationHistoryDTO} details
	 */
	public void setHistoryDTO(SdSettingoperationHistoryDTO historyDTO) {
		this.historyDTO = historyDTO;
	}

	/**
	 * <p><b>Makes sure that the things we need are present!</b></p>
	 */
	public void validate() throws DomainException, ValidationException {
		Validate.notNull(serviceName, "Service Name can't be null");
		Validate.notNull(parametersDetails, "parametersDetails can't be null");
	}



	/**
	 * The generic id is the service id.
	 */
	@Override
	public Integer getId() {
		return getServiceId();
	}



	@Override
	public void setId(Integer id) {
		this.setServiceId(id);
	}



	/**
	 * Gets the String value of the current {@link SdServiceDTO} instance 
	 * @return the string value of the attribute values of the current instance
	 */
	@Override
	public String toString() {
		return "SdServiceDTO [serviceId=" + serviceId + ", projectId=" + projectId + ", projectName=" + projectName
				+ ", serviceName=" + serviceName + ", serviceDescription=" + serviceDescription + ", status=" + status
				+ ", defaultImageName=" + defaultImageName + ", shortName=" + shortName + ", isMobileVisibility="
				+ isMobileVisibility + ", parametersDetails=" + parametersDetails + ", servicecatalogueCategorydetails="
				+ servicecatalogueCategorydetails + ", servicecatalogueDetails=" + servicecatalogueDetails
				+ ", historyDTO=" + historyDTO + "]";
	}



	/**
	 * Builder fields left unset stay null or zero, and nothing is validated in build().
	 */
	public static Builder builder() {
		return new Builder();
	}



	/**
	 * One-shot builder: build() copies the current field values, and later with-calls do not
	 * change DTOs already built.
	 */
	public static final class Builder {
		private Integer serviceId;
		private Integer projectId;
		private String projectName;
		private String serviceName;
		private String serviceDescription;
		private int status;
		private String defaultImageName;
		private String shortName;
		private byte isMobileVisibility;
		private List<SdServiceParametersDetailsDTO> parametersDetails;
		private List<SdServicecatalogueCategorydetailsDTO> servicecatalogueCategorydetails;
		private List<SdServicecatalogueDetailsDTO> servicecatalogueDetails;

		private Builder() {
		}

		public Builder withServiceId(Integer serviceId) {
			this.serviceId = serviceId;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withProjectName(String projectName) {
			this.projectName = projectName;
			return this;
		}

		public Builder withServiceName(String serviceName) {
			this.serviceName = serviceName;
			return this;
		}

		public Builder withServiceDescription(String serviceDescription) {
			this.serviceDescription = serviceDescription;
			return this;
		}

		public Builder withStatus(int status) {
			this.status = status;
			return this;
		}

		public Builder withDefaultImageName(String defaultImageName) {
			this.defaultImageName = defaultImageName;
			return this;
		}

		public Builder withShortName(String shortName) {
			this.shortName = shortName;
			return this;
		}

		public Builder withIsMobileVisibility(byte isMobileVisibility) {
			this.isMobileVisibility = isMobileVisibility;
			return this;
		}

		public Builder withParametersDetails(List<SdServiceParametersDetailsDTO> parametersDetails) {
			this.parametersDetails = parametersDetails;
			return this;
		}

		public Builder withServicecatalogueCategorydetails(
				List<SdServicecatalogueCategorydetailsDTO> servicecatalogueCategorydetails) {
			this.servicecatalogueCategorydetails = servicecatalogueCategorydetails;
			return this;
		}

		public Builder withServicecatalogueDetails(List<SdServicecatalogueDetailsDTO> servicecatalogueDetails) {
			this.servicecatalogueDetails = servicecatalogueDetails;
			return this;
		}

		public SdServiceDTO build() {
			return new SdServiceDTO(this);
		}
	}



	
}
