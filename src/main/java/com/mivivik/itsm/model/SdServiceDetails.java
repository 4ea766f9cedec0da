package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * Stored in sd_service_details table.
 * 
 *
 */
@Entity
@Table(name = "sd_service_details")
public class SdServiceDetails extends BaseModel {

	/**
	 * Unlike the parameter entities, this one has no cache annotation. ServiceID and ParamID are
	 * plain ints, not associations, so no foreign-key object is loaded or checked here.
	 */
	private static final long serialVersionUID = 2257112992331571746L;
	/** Primary key and identity */
	private Integer serviceDetailsID;
	/** Service Id of the Service from Service catalog */
	private int serviceId;
	/** Parameter ID */
	private int parmId;
	/** 1 - Enable, 0 - Disabled */
	private int paramValue;

	/**
	 * Default constructor of class SdServiceDetails
	 */
	public SdServiceDetails() {
	}

	/**
	 * Parameterized constructor of class SdServiceDetails
	 * 
	 * @param serviceId
	 * @param parmId
	 * @param paramValue
	 */
	public SdServiceDetails(int serviceId, int parmId, int paramValue) {
		// serviceDetailsID is left null so the IDENTITY column can assign it on insert.
		this.serviceId = serviceId;
		this.parmId = parmId;
		this.paramValue = paramValue;
	}

	/**
	 * Parameterized constructor of class SdServiceDetails
	 * 
	 * @param serviceDetailsID
	 * @param serviceId
	 * @param parmId
	 * @param paramValue
	 */
	public SdServiceDetails(Integer serviceDetailsID, int serviceId, int parmId, int paramValue) {
		// This constructor takes an explicit id. Persisting such an instance as new conflicts with
		// IDENTITY generation, so it suits existing rows or detached use.
		this.serviceDetailsID = serviceDetailsID;
		this.serviceId = serviceId;
		this.parmId = parmId;
		this.paramValue = paramValue;
	}

	/**
	 * Get method of serviceDetailsID
	 * 
	 * @return serviceDetailsID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "ServiceDetailsID", unique = true, nullable = false)
	public Integer getServiceDetailsID() {
		return this.serviceDetailsID;
	}

	/**
	 * Set method of serviceDetailsID
	 * 
	 * @param serviceDetailsID
	 */
	public void setServiceDetailsID(Integer serviceDetailsID) {
		this.serviceDetailsID = serviceDetailsID;
	}

	/**
	 * Get method of serviceId
	 * 
	 * @return serviceId
	 */
	@Column(name = "ServiceID", nullable = false)
	public int getServiceId() {
		return this.serviceId;
	}

	/**
	 * Set method of serviceId
	 * 
	 * @param serviceId
	 */
	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * Get method of parmId
	 * 
	 * @return parmId
	 */
	@Column(name = "ParamID", nullable = false)
	public int getParmId() {
		return this.parmId;
	}

	/**
	 * Set method of parmId
	 * 
	 * @param parmId
	 */
	public void setParmId(int parmId) {
		this.parmId = parmId;
	}

	/**
	 * Get method of paramValue
	 * 
	 * @return paramValue
	 */
	@Column(name = "ParamValue", nullable = false)
	public int getParamValue() {
		// The field comment gives 1 for enabled and 0 for disabled; the int column itself accepts
		// any value.
		return this.paramValue;
	}

	/**
	 * Set method of paramValue
	 * 
	 * @param paramValue
	 */
	public void setParamValue(int paramValue) {
		this.paramValue = paramValue;
	}

}
