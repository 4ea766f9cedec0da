/*
 * Carries one notification setting between the entity and API layers: a state number, a template
 * reference with its type, a routing id, the owning project's id and name, and a list of
 * per-detail DTOs. It can be filled three ways: the entity constructor copies from an
 * SdNotificationMaster, its detail rows and an SdProjectMaster; the Builder sets the eight core
 * fields; or the no-argument constructor plus setters, which is the only path that fills the
 * info-template, name, action and history fields. getSdNotificationMaster goes the other way and
 * produces a new entity from a DTO and a project.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdNotificationDetails;
import com.mivivik.itsm.model.SdNotificationMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Repository;

@Repository
public class SdNotificationMasterDTO extends BaseDTO {
	private static final long serialVersionUID = -3175784688038011909L;
	private Integer notificationId;
	private Integer projectId;
	private String projectName;
	private int forState;
	private int templateId;
	private byte templateType;
	/**
	 * Holds the converted detail rows. The public accessors call this sdNotificationDetails, so
	 * their name differs from both this field and the builder's withSdNotificationDetailses.
	 */
	private List<SdNotificationDetailsDTO> sdNotificationDetailses;
	/**
	 * Set only through setters: neither the builder nor the entity constructor copies this field
	 * or the ones below it, so they stay 0 or null unless a caller sets them.
	 */
	private int infoTemplateId;
	private String templateName;
	private String infoTemplateName;
	private Integer action;
	private Integer infoNotificationId;
	private SdSettingoperationHistoryDTO historyDTO;
	private List<SdSettingoperationHistoryDTO> sdSettingoperationHistoryDTOList;
	private int routingId;

	/**
	 * Copies the builder's eight fields. The detail list is stored by reference, so later changes
	 * to the caller's list show up here.
	 */
	private SdNotificationMasterDTO(Builder builder) {
		this.notificationId = builder.notificationId;
		this.projectId = builder.projectId;
		this.projectName = builder.projectName;
		this.forState = builder.forState;
		this.templateId = builder.templateId;
		this.templateType = builder.templateType;
		this.sdNotificationDetailses = builder.sdNotificationDetailses;
		this.routingId = builder.routingId;
	}

	public SdNotificationMasterDTO() {
	}

	/**
	 * Project id and name are taken from sdpm, not from request, so the DTO reflects whichever
	 * project object the caller passes.
	 */
	public SdNotificationMasterDTO(SdNotificationMaster request, Set<SdNotificationDetails> sdNotificationDetails, SdProjectMaster sdpm) {
		this.notificationId = request.getNotificationId();
		this.projectId = sdpm.getProjectId();
		this.projectName = sdpm.getProjectName();
		this.forState = request.getForState();
		this.templateId = request.getTemplateId();
		this.templateType = request.getTemplateType();
		this.routingId = request.getRoutingId();
		// When CollectionUtil.isNotEmpty does not accept the set, the list field stays null rather
		// than becoming an empty list. Otherwise the list is presized to the set's size, and each
		// detail is wrapped together with its parent request in the set's iteration order.
		if (CollectionUtil.isNotEmpty(sdNotificationDetails)) {
			this.sdNotificationDetailses = new ArrayList<SdNotificationDetailsDTO>(sdNotificationDetails.size());
			for (SdNotificationDetails sdnd : sdNotificationDetails) {
				this.sdNotificationDetailses.add(new SdNotificationDetailsDTO(sdnd, request));
			}
		}
	}

	/**
	 * Reads every value from the sdnmdto argument, not from this instance. It passes only the
	 * project, state, template id and template type, so notificationId, routingId and the detail
	 * list do not reach the new entity.
	 */
	public @JsonIgnore SdNotificationMaster getSdNotificationMaster(SdProjectMaster sdp, SdNotificationMasterDTO sdnmdto) {
		return new SdNotificationMaster(sdp, sdnmdto.getForState(), sdnmdto.getTemplateId(), sdnmdto.getTemplateType());
	}

	public Integer getNotificationId() {
		return this.notificationId;
	}

	public void setNotificationId(Integer notificationId) {
		this.notificationId = notificationId;
	}

	public Integer getProjectId() {
		return this.projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return this.projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public int getForState() {
		return this.forState;
	}

	public void setForState(int forState) {
		this.forState = forState;
	}

	public int getTemplateId() {
		return this.templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public byte getTemplateType() {
		return this.templateType;
	}

	public void setTemplateType(byte templateType) {
		this.templateType = templateType;
	}

	public List<SdNotificationDetailsDTO> getSdNotificationDetails() {
		return this.sdNotificationDetailses;
	}

	/**
	 * Stores the given list itself, with no copy, so the DTO and the caller share it.
	 */
	public void setSdNotificationDetails(List<SdNotificationDetailsDTO> sdNotificationDetails) {
		this.sdNotificationDetailses = sdNotificationDetails;
	}

	public int getInfoTemplateId() {
		return this.infoTemplateId;
	}

	public void setInfoTemplateId(int infoTemplateId) {
		this.infoTemplateId = infoTemplateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getInfoTemplateName() {
		return infoTemplateName;
	}

	public void setInfoTemplateName(String infoTemplateName) {
		this.infoTemplateName = infoTemplateName;
	}

	public Integer getAction() {
		return action;
	}

	public void setAction(Integer action) {
		this.action = action;
	}

	public Integer getInfoNotificationId() {
		return infoNotificationId;
	}

	public void setInfoNotificationId(Integer infoNotificationId) {
		this.infoNotificationId = infoNotificationId;
	}

	public SdSettingoperationHistoryDTO getHistoryDTO() {
		return historyDTO;
	}

	public void setHistoryDTO(SdSettingoperationHistoryDTO historyDTO) {
		this.historyDTO = historyDTO;
	}

	public List<SdSettingoperationHistoryDTO> getSdSettingoperationHistoryDTOList() {
		return sdSettingoperationHistoryDTOList;
	}

	public void setSdSettingoperationHistoryDTOList(List<SdSettingoperationHistoryDTO> sdSettingoperationHistoryDTOList) {
		this.sdSettingoperationHistoryDTOList = sdSettingoperationHistoryDTOList;
	}

	public int getRoutingId() {
		return routingId;
	}

	public void setRoutingId(int routingId) {
		this.routingId = routingId;
	}

	/**
	 * Maps BaseDTO's generic id onto notificationId, so getId and getNotificationId always agree.
	 */
	@Override
	public Integer getId() {
		return getNotificationId();
	}

	@Override
	public void setId(Integer id) {
		setNotificationId(id);

	}

	/**
	 * Returns a fresh Builder. Int fields left unset build as 0 and reference fields as null.
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer notificationId;
		private Integer projectId;
		private String projectName;
		private int forState;
		private int templateId;
		private byte templateType;
		private List<SdNotificationDetailsDTO> sdNotificationDetailses;
		private int routingId;

		private Builder() {
		}

		public Builder withNotificationId(Integer notificationId) {
			this.notificationId = notificationId;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withProjectName(String projectName) {
			this.projectName = projectName;
			return this;
		}

		public Builder withForState(int forState) {
			this.forState = forState;
			return this;
		}

		public Builder withTemplateId(int templateId) {
			this.templateId = templateId;
			return this;
		}

		public Builder withTemplateType(byte templateType) {
			this.templateType = templateType;
			return this;
		}

		public Builder withSdNotificationDetailses(List<SdNotificationDetailsDTO> sdNotificationDetailses) {
			this.sdNotificationDetailses = sdNotificationDetailses;
			return this;
		}

		public Builder withRoutingId(int routingId) {
			this.routingId = routingId;
			return this;
		}

		public SdNotificationMasterDTO build() {
			return new SdNotificationMasterDTO(this);
		}
	}
}
