package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdServiceDetails;

/**
 * <p><b>DTO for the class {@link SdServiceDetails}</b></p>
 */
public class SdServiceDetailsDTO extends BaseDTO{
	/**
	 * Version ID for the serialization
	 */
	private static final long serialVersionUID = 2497922806206808437L;
	
	/**
	 * the service detail id
	 */
	private Integer serviceDetailsID;
	/**
	 * The service ID 
	 */
	private int serviceId;
	/**
	 * The parameter ID {@link SdServiceParametersDetails}.parameterId
	 */
	private int parmId;
	/**
	 * The Parameter Value {@link SdServiceParametersDetails}.parameterValue
	 */
	private int paramValue;
	
	public SdServiceDetailsDTO(){
		
	}
	
	/**
	 * Copies the entity fields; the generic id stays unsupported.
	 */
	public SdServiceDetailsDTO(SdServiceDetails sd) {
		this.serviceDetailsID = sd.getServiceDetailsID();
		this.serviceId = sd.getServiceId();
		this.parmId = sd.getParmId();
		this.paramValue = sd.getParamValue();
	}
	


	/**
	 * Gets the service details ID from the Server side
	 * @return the serviceDetailsID
	 */
	public Integer getServiceDetailsID() {
		return serviceDetailsID;
	}



	/**
	 * Sets the service details from the server side
	 * @param serviceDetailsID the serviceDetailsID to set
	 */
	public void setServiceDetailsID(Integer serviceDetailsID) {
		this.serviceDetailsID = serviceDetailsID;
	}



	/**
	 * Gets the service ID from the server side
	 * @return the serviceId
	 */
	public int getServiceId() {
		return serviceId;
	}



	/**
	 * Sets the service ID
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}



	/**
	 * Gets the Parameter ID from the server side
	 * @return the parmId
	 */
	public int getParmId() {
		return parmId;
	}



	/**
	 * Sets the parm Id
	 * @param parmId the parmId to set
	 */
	public void setParmId(int parmId) {
		this.parmId = parmId;
	}



	/**
	 * Gets the parameter value for this service
	 * @return the paramValue
	 */
	public int getParamValue() {
		return paramValue;
	}



	/**
	 * Sets the parameter value
	 * @param paramValue the paramValue to set
	 */
	public void setParamValue(int paramValue) {
		this.paramValue = paramValue;
	}



	/**
	 * Gets the ID of the service
	 * @return always null
	 */
	@Override
	public Integer getId() {
		return null;
	}



	@Override
	public void setId(Integer id) {
	}
	

}
