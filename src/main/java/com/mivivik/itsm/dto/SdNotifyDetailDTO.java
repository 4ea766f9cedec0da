/*
 * Carries a notification definition and its access rules between the entity layer and JSON. The
 * entity constructor copies each scalar column from an SdNotifyDetail and wraps each
 * SdNotifyAccessDetails row in its own SdNotifyAccessDetailsDTO, keeping list order. The id
 * accessors inherited from BaseDTO read and write notifyId, so generic code working through
 * BaseDTO addresses the same key.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdNotifyAccessDetails;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SdNotifyDetailDTO extends BaseDTO {
	private static final long serialVersionUID = -3175784688038011909L;
	private Integer notifyId;
	private String displayName;
	private String description;
	private String alertType;
	private String channelType;
	private String launchParams;
	private int projectId;
	private Byte isCustomized;
	private String customProcedureName;
	private int emailTemplateId;
	/**
	 * smstemplateId is boxed and may be null, while emailTemplateId is a primitive that defaults
	 * to 0 when unset.
	 */
	private Integer smstemplateId;
	
	/**
	 * Serialized under the capitalized key SdNotifyAccessDetails rather than the field name, so
	 * JSON clients must use that spelling.
	 */
	@JsonProperty("SdNotifyAccessDetails")
	private List<SdNotifyAccessDetailsDTO> sdNotifyAccessDetails;

	public SdNotifyDetailDTO() {
	}

	/**
	 * Sets every scalar field but leaves the access-detail list null; it has to be supplied later
	 * through setSdNotifyAccessDetails.
	 */
	public SdNotifyDetailDTO(Integer notifyId, String displayName, String description, String alertType,
			String channelType, String launchParams, int projectId, Byte isCustomized, String customProcedureName,
			int emailTemplateId, Integer smstemplateId) {
		this.notifyId = notifyId;
		this.displayName = displayName;
		this.description = description;
		this.alertType = alertType;
		this.channelType = channelType;
		this.launchParams = launchParams;
		this.projectId = projectId;
		this.isCustomized = isCustomized;
		this.customProcedureName = customProcedureName;
		this.emailTemplateId = emailTemplateId;
		this.smstemplateId = smstemplateId;
	}
	
	/**
	 * snd must be non-null because every field is read from it, while snadList is screened below
	 * before use.
	 */
	public SdNotifyDetailDTO(SdNotifyDetail snd, List<SdNotifyAccessDetails> snadList) {
		this.notifyId = snd.getNotifyId();
		this.displayName = snd.getDisplayName();
		this.description = snd.getDescription();
		this.alertType = snd.getAlertType();
		this.channelType = snd.getChannelType();
		this.launchParams = snd.getLaunchParams();
		this.projectId = snd.getProjectId();
		this.isCustomized = snd.getIsCustomized();
		this.customProcedureName = snd.getCustomProcedureName();
		this.emailTemplateId = snd.getEmailTemplateId();
		this.smstemplateId = snd.getSmstemplateId();
		
		// When CollectionUtil.isNotEmpty rejects the list, the field stays null rather than
		// becoming an empty list, so readers must check for null. For a list of three rows, an
		// ArrayList of capacity three is filled with three converted DTOs in the same order.
		if(CollectionUtil.isNotEmpty(snadList)) {
			this.sdNotifyAccessDetails = new ArrayList<SdNotifyAccessDetailsDTO>(snadList.size());
			for(SdNotifyAccessDetails snad : snadList) {
				this.sdNotifyAccessDetails.add(new SdNotifyAccessDetailsDTO(snad));
			}
		}
		
	}

	public Integer getNotifyId() {
		return notifyId;
	}

	public void setNotifyId(Integer notifyId) {
		this.notifyId = notifyId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAlertType() {
		return alertType;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getLaunchParams() {
		return launchParams;
	}

	public void setLaunchParams(String launchParams) {
		this.launchParams = launchParams;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public Byte getIsCustomized() {
		return isCustomized;
	}

	public void setIsCustomized(Byte isCustomized) {
		this.isCustomized = isCustomized;
	}

	public String getCustomProcedureName() {
		return customProcedureName;
	}

	public void setCustomProcedureName(String customProcedureName) {
		this.customProcedureName = customProcedureName;
	}

	public int getEmailTemplateId() {
		return emailTemplateId;
	}

	public void setEmailTemplateId(int emailTemplateId) {
		this.emailTemplateId = emailTemplateId;
	}

	public Integer getSmstemplateId() {
		return smstemplateId;
	}

	public void setSmstemplateId(Integer smstemplateId) {
		this.smstemplateId = smstemplateId;
	}

	public List<SdNotifyAccessDetailsDTO> getSdNotifyAccessDetails() {
		return sdNotifyAccessDetails;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through this
	 * DTO.
	 */
	public void setSdNotifyAccessDetails(List<SdNotifyAccessDetailsDTO> sdNotifyAccessDetails) {
		this.sdNotifyAccessDetails = sdNotifyAccessDetails;
	}
	
	/**
	 * Exposes notifyId as the BaseDTO id, so a null notifyId yields a null id.
	 */
	@Override
	public Integer getId() {
		return getNotifyId();
	}

	@Override
	public void setId(Integer id) {
		setNotifyId(id);
	}
}
