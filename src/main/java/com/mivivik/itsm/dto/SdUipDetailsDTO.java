/*
 * Carries one parameter row of a master record: its own details id, the owning master's id and
 * name, and a parameter id with an integer value. SdUipMasterDTO builds these rows from
 * SdUipDetails entities and copies the master's id and name into each one. getId and setId read
 * and write detailsId rather than the inherited id field.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;

public class SdUipDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -4021949893492093246L;

	private Integer detailsId;
	private Integer sdUipMasterId;
	private String sdUipMasterName;
	private int parameterId;
	private int parameterValue;

	public SdUipDetailsDTO() {
	}

	/**
	 * All arguments are stored as given; a null detailsId makes getId return null.
	 */
	public SdUipDetailsDTO(Integer detailsId, Integer sdUipMasterId, String sdUipMasterName, int parameterId, int parameterValue) {
		super();
		this.detailsId = detailsId;
		this.sdUipMasterId = sdUipMasterId;
		this.sdUipMasterName = sdUipMasterName;
		this.parameterId = parameterId;
		this.parameterValue = parameterValue;
	}

	public Integer getDetailsId() {
		return detailsId;
	}

	public void setDetailsId(Integer detailsId) {
		this.detailsId = detailsId;
	}

	public Integer getSdUipMasterId() {
		return sdUipMasterId;
	}

	public void setSdUipMasterId(Integer sdUipMasterId) {
		this.sdUipMasterId = sdUipMasterId;
	}

	public String getSdUipMasterName() {
		return sdUipMasterName;
	}

	public void setSdUipMasterName(String sdUipMasterName) {
		this.sdUipMasterName = sdUipMasterName;
	}

	public int getParameterId() {
		return parameterId;
	}

	public void setParameterId(int parameterId) {
		this.parameterId = parameterId;
	}

	public int getParameterValue() {
		return parameterValue;
	}

	public void setParameterValue(int parameterValue) {
		this.parameterValue = parameterValue;
	}

	/**
	 * The BaseDTO id is redirected to detailsId, so setId(5) followed by getDetailsId() yields 5.
	 */
	@Override
	public Integer getId() {
		return getDetailsId();
	}

	@Override
	public void setId(Integer id) {
		setDetailsId(id);
	}

}
