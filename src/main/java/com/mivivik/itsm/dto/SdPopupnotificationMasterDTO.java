/*
 * Carries a popup notification's header fields and, optionally, its per-role detail rows for JSON
 * transfer. Only the seven-argument constructor fills the detail list, converting each
 * SdPopupnotificationDetails into an SdPopupnotificationDetailsDTO. The five-argument constructor
 * and the Builder leave the list null, and the five-argument one also leaves isMobile at 0. The
 * BaseDTO id accessors read and write popUpNotificationId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdPopupnotificationDetails;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SdPopupnotificationMasterDTO extends BaseDTO {
	private static final long serialVersionUID = -3327411914946499113L;
	
	private Integer popUpNotificationId;
	private String event;
	private Byte isRequired;
	private Byte type;
	private int projectId;
	private int isMobile;
	
	/**
	 * Serialized under the key SdPopupnotificationDetails rather than the field name.
	 */
	@JsonProperty("SdPopupnotificationDetails")
	private List<SdPopupnotificationDetailsDTO> popupNotificationDetailses; 

	/**
	 * Copies only the scalar header fields; any detail rows must be attached afterwards through
	 * setPopupNotificationDetails.
	 */
	private SdPopupnotificationMasterDTO(Builder builder) {
		popUpNotificationId = builder.popUpNotificationId;
		event = builder.event;
		isRequired = builder.isRequired;
		type = builder.type;
		projectId = builder.projectId;
		isMobile = builder.isMobile;
	}

	public SdPopupnotificationMasterDTO() {
	}

	public SdPopupnotificationMasterDTO(Integer popUpNotificationId, String event, Byte isRequired, Byte type,
			int projectId) {
		this.popUpNotificationId = popUpNotificationId;
		this.event = event;
		this.isRequired = isRequired;
		this.type = type;
		this.projectId = projectId;
	}

	/**
	 * Each detail DTO reads its parent id from the detail entity's own master reference, not from
	 * the popUpNotificationId passed here, so the two agree only when the caller passes matching
	 * data.
	 */
	public SdPopupnotificationMasterDTO(Integer popUpNotificationId, String event, 
			Byte isRequired, Byte type,	int projectId, int isMobile, 
			List<SdPopupnotificationDetails> popupNotificationDetailses) {
		this.popUpNotificationId = popUpNotificationId;
		this.event = event;
		this.isRequired = isRequired;
		this.type = type;
		this.projectId = projectId;
		this.isMobile = isMobile;
		
		// When CollectionUtil.isNotEmpty rejects the input, the field stays null instead of
		// becoming an empty list. For two detail rows, a list sized two receives two converted
		// DTOs in input order.
		if(CollectionUtil.isNotEmpty(popupNotificationDetailses)) {
			this.popupNotificationDetailses = new ArrayList<SdPopupnotificationDetailsDTO>(popupNotificationDetailses.size());
			for(SdPopupnotificationDetails spnd : popupNotificationDetailses) {
				this.popupNotificationDetailses.add(new SdPopupnotificationDetailsDTO(spnd));
			}
		}
	}

	public Integer getPopUpNotificationId() {
		return popUpNotificationId;
	}

	public void setPopUpNotificationId(Integer popUpNotificationId) {
		this.popUpNotificationId = popUpNotificationId;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public Byte getIsRequired() {
		return isRequired;
	}

	public void setIsRequired(Byte isRequired) {
		this.isRequired = isRequired;
	}

	public Byte getType() {
		return type;
	}

	public void setType(Byte type) {
		this.type = type;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getIsMobile() {
		return isMobile;
	}

	public void setIsMobile(int isMobile) {
		this.isMobile = isMobile;
	}
	
	public List<SdPopupnotificationDetailsDTO> getPopupNotificationDetailses() {
		return popupNotificationDetailses;
	}

	/**
	 * Stores the given list reference directly, so later changes to it are visible through this
	 * DTO.
	 */
	public void setPopupNotificationDetails(List<SdPopupnotificationDetailsDTO> popupNotificationDetailses) {
		this.popupNotificationDetailses = popupNotificationDetailses;
	}
	
	@Override
	public Integer getId() {
		return getPopUpNotificationId();
	}

	@Override
	public void setId(Integer id) {
		setPopUpNotificationId(id);
	}

	public static Builder builder() {
		return new Builder();
	}


	/**
	 * Has no method for detail rows; unset Byte and String fields come out null and unset ints
	 * come out as 0.
	 */
	public static final class Builder {
		private Integer popUpNotificationId;
		private String event;
		private Byte isRequired;
		private Byte type;
		private int projectId;
		private int isMobile;

		private Builder() {
		}

		public Builder withPopUpNotificationId(Integer popUpNotificationId) {
			this.popUpNotificationId = popUpNotificationId;
			return this;
		}

		public Builder withEvent(String event) {
			this.event = event;
			return this;
		}

		public Builder withIsRequired(Byte isRequired) {
			this.isRequired = isRequired;
			return this;
		}

		public Builder withType(Byte type) {
			this.type = type;
			return this;
		}

		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withIsMobile(int isMobile) {
			this.isMobile = isMobile;
			return this;
		}


		public SdPopupnotificationMasterDTO build() {
			return new SdPopupnotificationMasterDTO(this);
		}
	}
}
