/*
 * Carries one source filter: its ids, name, description, flags and status. It can be filled field
 * by field through the seven-argument constructor. It can also be copied from an SdSourcefilter
 * entity whose composite id supplies both the filter id and the project id. getId and setId map
 * the inherited identity onto sdSourcefilterId.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdSourcefilter;

public class SdSourcefilterDTO extends BaseDTO {

	private static final long serialVersionUID = -9183488548943512150L;
	
	
	private Integer sdSourcefilterId;
	private Integer projectId;
	private String filterName;
	private String filterDescription;
	/**
	 * This is stored as a raw numeric flag. The class enforces no range or meaning on it, nor on
	 * sourceFilterStatus or isDefaultSource.
	 */
	private byte considerUsersList;
	private int sourceFilterStatus;
	private int isDefaultSource;
	

	/**
	 * Default constructor
	 */
	public SdSourcefilterDTO(){
		
	}
	
	/**
	 * Copies the arguments unchanged, with no null or range checks. A null sdSourcefilterId also
	 * makes getId return null.
	 */
	public SdSourcefilterDTO(Integer sdSourcefilterId, Integer projectId, String filterName, String filterDescription,
			byte considerUsersList, int sourceFilterStatus, int isDefaultSource) {
		
		this.sdSourcefilterId = sdSourcefilterId;
		this.projectId = projectId;
		this.filterName = filterName;
		this.filterDescription = filterDescription;
		this.considerUsersList = considerUsersList;
		this.sourceFilterStatus = sourceFilterStatus;
		this.isDefaultSource = isDefaultSource;
		
	}

	/**
	 * Both ids come from the entity's composite key returned by getId. A null entity or a null key
	 * throws NullPointerException before any field is set.
	 */
	public SdSourcefilterDTO(SdSourcefilter sdSourcefilter){
		
		this.sdSourcefilterId = sdSourcefilter.getId().getSourceFilterId();
		this.projectId = sdSourcefilter.getId().getProjectId();
		this.filterName = sdSourcefilter.getFilterName();
		this.filterDescription = sdSourcefilter.getFilterDescription();
		this.considerUsersList = sdSourcefilter.getConsiderUsersList();
		this.sourceFilterStatus = sdSourcefilter.getSourceFilterStatus();
		this.isDefaultSource = sdSourcefilter.getIsDefaultSource();
	}
	
	
	public Integer getSdSourcefilterId() {
		return sdSourcefilterId;
	}

	public void setSdSourcefilterId(Integer sdSourcefilterId) {
		this.sdSourcefilterId = sdSourcefilterId;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	public String getFilterDescription() {
		return filterDescription;
	}

	public void setFilterDescription(String filterDescription) {
		this.filterDescription = filterDescription;
	}

	public byte getConsiderUsersList() {
		return considerUsersList;
	}

	public void setConsiderUsersList(byte considerUsersList) {
		this.considerUsersList = considerUsersList;
	}

	public int getSourceFilterStatus() {
		return sourceFilterStatus;
	}

	public void setSourceFilterStatus(int sourceFilterStatus) {
		this.sourceFilterStatus = sourceFilterStatus;
	}

	public int getIsDefaultSource() {
		return isDefaultSource;
	}

	public void setIsDefaultSource(int isDefaultSource) {
		this.isDefaultSource = isDefaultSource;
	}
	
	/**
	 * Identity is the filter id alone, even though the entity key also holds the project id.
	 */
	@Override
	public Integer getId() {
		return getSdSourcefilterId();

	}

	@Override
	public void setId(Integer id) {
		setSdSourcefilterId(id);
	}
	
}
