package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

/**
 * Stored in sd_service_parameters_master table.
 * 
 *
 */
@Entity
@Table(name = "sd_service_parameters_master")
public class SdServiceParametersMaster extends BaseModel {

	/**
	 * Unlike its detail rows, this entity is not cached.
	 */
	private static final long serialVersionUID = 3869358576722989850L;
	/** Primary key and identity */
	private Integer parameterId;
	/** Name of Parameter */
	private String parameterName;
	/** Description of Parameter */
	private String parameterDesc;
	/** List of SdServiceParametersDetails */
	private Set<SdServiceParametersDetails> sdServiceParametersDetailses = new HashSet<SdServiceParametersDetails>(0);

	/**
	 * Default constructor of class SdServiceParametersMaster
	 */
	public SdServiceParametersMaster() {
	}

	/**
	 * Parameterized constructor of class SdServiceParametersMaster
	 * 
	 * @param parameterName
	 * @param parameterDesc
	 */
	public SdServiceParametersMaster(String parameterName, String parameterDesc) {
		// The details set keeps its empty default.
		this.parameterName = parameterName;
		this.parameterDesc = parameterDesc;
	}

	/**
	 * Parameterized constructor of class SdServiceParametersMaster
	 * 
	 * @param parameterName
	 * @param parameterDesc
	 * @param sdServiceParametersDetailses
	 */
	public SdServiceParametersMaster(String parameterName,
									String parameterDesc,
									Set<SdServiceParametersDetails> sdServiceParametersDetailses) {
		// The details set is stored by reference, and null replaces the empty default.
		this.parameterName = parameterName;
		this.parameterDesc = parameterDesc;
		this.sdServiceParametersDetailses = sdServiceParametersDetailses;
	}

	/**
	 * Get method of parameterId
	 * 
	 * @return parameterId
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "ParameterID", unique = true, nullable = false)
	public Integer getParameterId() {
		return this.parameterId;
	}

	/**
	 * Set method of parameterId
	 * 
	 * @param parameterId
	 */
	public void setParameterId(Integer parameterId) {
		this.parameterId = parameterId;
	}

	/**
	 * Get method of parameterName
	 * 
	 * @return parameterName
	 */
	@Column(name = "ParameterName", nullable = false)
	public String getParameterName() {
		// No length is given, so the provider's default string length applies to ParameterName.
		return this.parameterName;
	}

	/**
	 * Set method of parameterName
	 * 
	 * @param parameterName
	 */
	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	/**
	 * Get method of parameterDesc
	 * 
	 * @return parameterDesc
	 */
	@Column(name = "ParameterDesc", nullable = false, length = 1024)
	public String getParameterDesc() {
		return this.parameterDesc;
	}

	/**
	 * Set method of parameterDesc
	 * 
	 * @param parameterDesc
	 */
	public void setParameterDesc(String parameterDesc) {
		this.parameterDesc = parameterDesc;
	}

	/**
	 * Get method of sdServiceParametersDetailses
	 * 
	 * @return sdServiceParametersDetailses
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdServiceParametersMaster")
	public Set<SdServiceParametersDetails> getSdServiceParametersDetailses() {
		// This is the inverse side mapped by SdServiceParametersDetails.sdServiceParametersMaster.
		// Changing the set alone writes nothing, and the set is loaded lazily.
		return this.sdServiceParametersDetailses;
	}

	/**
	 * Set method of sdServiceParametersDetailses
	 * 
	 * @param sdServiceParametersDetailses
	 */
	public void setSdServiceParametersDetailses(Set<SdServiceParametersDetails> sdServiceParametersDetailses) {
		this.sdServiceParametersDetailses = sdServiceParametersDetailses;
	}

}
