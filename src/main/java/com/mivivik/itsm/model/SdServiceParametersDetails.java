package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Stored in sd_service_parameters_details table.
 * 
 *
 */
@Entity
@Table(name = "sd_service_parameters_details")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdServiceParametersDetails")
public class SdServiceParametersDetails extends BaseModel {

	/**
	 * The entity is cached in the READ_WRITE region "sdServiceParametersDetails". The serviceId is
	 * a raw int, while the parameter link is a real association.
	 */
	private static final long serialVersionUID = 935282858459501398L;
	/** Primary key and identity */
	private Integer detailsId;
	/** Link to SdServiceParametersMaster */
	private SdServiceParametersMaster sdServiceParametersMaster;
	/** 1 - Enable, 0 - Disabled */
	private int parameterValue;
	/** Service Id of the Service from Service catalog */
	private int serviceId;

	/**
	 * Default constructor of class SdServiceParametersDetails
	 */
	public SdServiceParametersDetails() {
	}

	/**
	 * Parameterized constructor of class SdServiceParametersDetails
	 * 
	 * @param sdServiceParametersMaster
	 * @param parameterValue
	 * @param serviceId
	 */
	public SdServiceParametersDetails(SdServiceParametersMaster sdServiceParametersMaster,
										int parameterValue,
										int serviceId) {
		// The id is left null for IDENTITY generation. The parameter master must be non-null
		// before flush, because ParameterID is not null.
		this.sdServiceParametersMaster = sdServiceParametersMaster;
		this.parameterValue = parameterValue;
		this.serviceId = serviceId;
	}

	/**
	 * Get method of detailsId
	 * 
	 * @return detailsId
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "DetailsID", unique = true, nullable = false)
	public Integer getDetailsId() {
		return this.detailsId;
	}

	/**
	 * Set method of detailsId
	 * 
	 * @param detailsId
	 */
	public void setDetailsId(Integer detailsId) {
		this.detailsId = detailsId;
	}

	/**
	 * Get method of sdServiceParametersMaster
	 * 
	 * @return sdServiceParametersMaster
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "ParameterID", nullable = false)
	public SdServiceParametersMaster getSdServiceParametersMaster() {
		// This is the owning side of the link. Setting this reference, not adding to the master's
		// set, is what writes ParameterID. It is fetched lazily, so the result may be a proxy.
		return this.sdServiceParametersMaster;
	}

	/**
	 * Set method of sdServiceParametersMaster
	 * 
	 * @param sdServiceParametersMaster
	 */
	public void setSdServiceParametersMaster(SdServiceParametersMaster sdServiceParametersMaster) {
		this.sdServiceParametersMaster = sdServiceParametersMaster;
	}

	/**
	 * Get method of parameterValue
	 * 
	 * @return parameterValue
	 */
	@Column(name = "ParameterValue", nullable = false)
	public int getParameterValue() {
		return this.parameterValue;
	}

	/**
	 * Set method of parameterValue
	 * 
	 * @param parameterValue
	 */
	public void setParameterValue(int parameterValue) {
		this.parameterValue = parameterValue;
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

}
