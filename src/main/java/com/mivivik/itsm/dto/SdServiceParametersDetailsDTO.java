package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdServiceParametersDetails;
import com.mivivik.itsm.model.enummodel.SdServiceParametersMasterEnum;

/**
 * <p><b>DTO class which represents the DTO for {@link com.mivivik.itsm.model.SdServiceParametersDetails} </b></p>
 * The parameter master is mapped to an enum value
 */
public class SdServiceParametersDetailsDTO  extends BaseDTO{
	/**
	 * Version Id for the Sd Service Parameter Details
	 */
	private static final long serialVersionUID = 2369072759336038946L;
	
	/**
	 * The ID of the Details
	 */
	private Integer detailsId;
	
	/**
	 * The value of the parameter
	 */
	private int parameterValue;
	
	/**
	 * the parameter Service ID
	 */
	private int serviceId;
	
	/**
	 * The service Parameters master; basically mapping this one to the enum value
	 */
	private SdServiceParametersMasterEnum parametersMaster;
	
	
	public SdServiceParametersDetailsDTO(){
		
	}
	
	/**
	 * The parameter master entity must not be null, because its parameterId is read to pick the
	 * enum. The enum value comes from
	 * SdServiceParametersMasterEnum.getSdServiceParametersMasterEnum; what it returns for an
	 * unknown id is decided there.
	 */
	public SdServiceParametersDetailsDTO(SdServiceParametersDetails parametersDetails) {
		this(parametersDetails.getDetailsId(), 
				parametersDetails.getParameterValue(), 
				parametersDetails.getServiceId(), 
				SdServiceParametersMasterEnum.getSdServiceParametersMasterEnum(parametersDetails.getSdServiceParametersMaster().getParameterId()));
	}
	

	/**
	 * Plain field copy with no checks; parametersMaster may be null.
	 */
	public SdServiceParametersDetailsDTO(Integer detailsId, int parameterValue, int serviceId,
			SdServiceParametersMasterEnum parametersMaster) {
		super();
		this.detailsId = detailsId;
		this.parameterValue = parameterValue;
		this.serviceId = serviceId;
		this.parametersMaster = parametersMaster;
	}



	/**
	 * Gets the ID for the details of the parameter which belongs to the service
	 * @return the detailsId
	 */
	public Integer getDetailsId() {
		return detailsId;
	}

	/**
	 * Gets the parameter master enum
	 * @return the ENUM value
	 */
	public SdServiceParametersMasterEnum getParametersMaster() {
		return parametersMaster;
	}
 
	/**
	 * Sets the parameters master value
	 * @param parametersMaster the enum value to set
	 */
	public void setParametersMaster(SdServiceParametersMasterEnum parametersMaster) {
		this.parametersMaster = parametersMaster;
	}

	/**
	 * Sets the detail ID to the details of the parameter ID of the service
	 * @param detailsId the unique ID of the detail
	 */
	public void setDetailsId(Integer detailsId) {
		this.detailsId = detailsId;
	}



	/**
	 * Gets the client side value of the parameter
	 * @return the value of the parameter
	 */
	public int getParameterValue() {
		return parameterValue;
	}



	/**
	 * Sets the value of the parameter
	 * @param parameterValue the value of the parameter
	 */
	public void setParameterValue(int parameterValue) {
		this.parameterValue = parameterValue;
	}



	/**
	 * Gets the Service ID for this parameter details
	 * @return the serviceId
	 */
	public int getServiceId() {
		return serviceId;
	}



	/**
	 * Sets the service Id
	 * @param serviceId the service id to set
	 */
	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}



	/**
	 * Gets the ID of the Service from the Generic Object
	 * @return the Details ID
	 */
	@Override
	public Integer getId() {
		return getDetailsId();
	}



	/**
	 * Sets the details ID of the service parameter
	 * @param id the details ID
	 */
	@Override
	public void setId(Integer id) {
		this.setDetailsId(id);
	}

}
