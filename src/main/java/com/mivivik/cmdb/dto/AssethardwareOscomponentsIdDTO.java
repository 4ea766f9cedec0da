/*
 * Composite key DTO that pairs a details id with a site id; getId and setId read and write the
 * details id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssethardwareOscomponents;
import com.mivivik.dto.BaseDTO;

public class AssethardwareOscomponentsIdDTO extends BaseDTO {

	private static final long serialVersionUID = 6568209123056992922L;
	private int detailsId;
	private int siteId;

	public AssethardwareOscomponentsIdDTO() {
	}

	public AssethardwareOscomponentsIdDTO(int detailsId, int siteId) {
		this.detailsId = detailsId;
		this.siteId = siteId;
	}

	/**
	 * Reads both parts from the entity's id object, so that object must be non-null.
	 */
	public AssethardwareOscomponentsIdDTO(AssethardwareOscomponents hardwareOsComponents) {
		this.detailsId = hardwareOsComponents.getId().getDetailsId();
		this.siteId = hardwareOsComponents.getId().getSiteId();
	}
	
	/**
	 * Only the site is known here, so detailsId keeps its default of 0 until it is set.
	 */
	public AssethardwareOscomponentsIdDTO(int siteId){
		this.siteId=siteId;
	}

	public int getDetailsId() {
		return detailsId;
	}

	public void setDetailsId(int detailsId) {
		this.detailsId = detailsId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	@Override
	public Integer getId() {
		return this.detailsId;
	}

	/**
	 * Unboxes the argument, so a null id throws NullPointerException.
	 */
	@Override
	public void setId(Integer id) {
		this.setDetailsId(id);
	}

}
