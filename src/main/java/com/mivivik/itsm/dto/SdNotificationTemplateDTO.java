/*
 * Carries a notification template between the entity and API layers: its name, description, body
 * text, numeric type, three byte flags, a field type, an HTML template id, the owning project and
 * a list of detail DTOs. The entity constructor copies an SdNotificationTemplate, takes the
 * project id and name from a separate SdProjectMaster, and converts each detail row together with
 * its parent template. The Builder fills every field, and getId and setId map BaseDTO's id onto
 * templateId.
 */
package com.mivivik.itsm.dto;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotificationTemplateDetails;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SdNotificationTemplateDTO extends BaseDTO {
	private static final long serialVersionUID = -3175784688038011909L;
	private Integer templateId;
	private Integer projectId;
	private String projectName;
	private String templateName;
	private String description;
	private String templateBody;
	/**
	 * Stored as an int here, while SdNotificationMasterDTO keeps its templateType as a byte, so a
	 * value moving between the two must fit in a byte to carry over unchanged.
	 */
	private int templateType;
	/**
	 * The three is-flags are bytes copied straight from the entity or builder; no conversion to
	 * boolean happens in this class.
	 */
	private byte isDeletionAllowed;
	private byte isSummaryIncluded;
	private byte isStateUpdatesIncluded;
	private int fieldType;
	private int htmlTemplateId;
	/**
	 * Null when built from an entity whose detail set CollectionUtil.isNotEmpty does not accept;
	 * otherwise it holds one DTO per detail row.
	 */
	private List<SdNotificationTemplateDetailsDTO> sdNotificationTemplateDetails;

	/**
	 * Copies every builder field, including the detail list by reference.
	 */
	private SdNotificationTemplateDTO(Builder builder) {
		templateId = builder.templateId;
		projectId = builder.projectId;
		projectName = builder.projectName;
		templateName = builder.templateName;
		description = builder.description;
		templateBody = builder.templateBody;
		templateType = builder.templateType;
		isDeletionAllowed = builder.isDeletionAllowed;
		isSummaryIncluded = builder.isSummaryIncluded;
		isStateUpdatesIncluded = builder.isStateUpdatesIncluded;
		fieldType = builder.fieldType;
		htmlTemplateId = builder.htmlTemplateId;
		sdNotificationTemplateDetails = builder.sdNotificationTemplateDetails;
	}

	public SdNotificationTemplateDTO() {
	}

	/**
	 * Project id and name come from sdpm rather than from request.
	 */
	public SdNotificationTemplateDTO(SdNotificationTemplate request, Set<SdNotificationTemplateDetails> sdNotificationTemplateDetails, SdProjectMaster sdpm) {
		this.templateId = request.getTemplateId();
		this.projectId = sdpm.getProjectId();
		this.projectName = sdpm.getProjectName();
		this.templateName = request.getTemplateName();
		this.description = request.getDescription();
		this.templateBody = request.getTemplateBody();
		this.templateType = request.getTemplateType();
		this.isDeletionAllowed = request.getIsDeletionAllowed();
		this.isSummaryIncluded = request.getIsSummaryIncluded();
		this.isStateUpdatesIncluded = request.getIsStateUpdatesIncluded();
		this.fieldType = request.getFieldType();
		this.htmlTemplateId = request.getHtmlTemplateId();
		// The list is presized to the set's size and filled in the set's iteration order. Each
		// detail DTO receives request so it can copy the parent template's id and name.
		if (CollectionUtil.isNotEmpty(sdNotificationTemplateDetails)) {
			this.sdNotificationTemplateDetails = new ArrayList<SdNotificationTemplateDetailsDTO>(sdNotificationTemplateDetails.size());
			for (SdNotificationTemplateDetails sd : sdNotificationTemplateDetails) {
				this.sdNotificationTemplateDetails.add(new SdNotificationTemplateDetailsDTO(sd, request));
			}
		}
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTemplateBody() {
		return templateBody;
	}

	public void setTemplateBody(String templateBody) {
		this.templateBody = templateBody;
	}

	public int getTemplateType() {
		return templateType;
	}

	public void setTemplateType(int templateType) {
		this.templateType = templateType;
	}

	public byte getIsDeletionAllowed() {
		return isDeletionAllowed;
	}

	public void setIsDeletionAllowed(byte isDeletionAllowed) {
		this.isDeletionAllowed = isDeletionAllowed;
	}

	public byte getIsSummaryIncluded() {
		return isSummaryIncluded;
	}

	public void setIsSummaryIncluded(byte isSummaryIncluded) {
		this.isSummaryIncluded = isSummaryIncluded;
	}

	public byte getIsStateUpdatesIncluded() {
		return isStateUpdatesIncluded;
	}

	public void setIsStateUpdatesIncluded(byte isStateUpdatesIncluded) {
		this.isStateUpdatesIncluded = isStateUpdatesIncluded;
	}

	public List<SdNotificationTemplateDetailsDTO> getSdNotificationTemplateDetails() {
		return sdNotificationTemplateDetails;
	}

	/**
	 * Keeps the caller's list itself, without copying it.
	 */
	public void setSdNotificationTemplateDetails(List<SdNotificationTemplateDetailsDTO> sdNotificationTemplateDetails) {
		this.sdNotificationTemplateDetails = sdNotificationTemplateDetails;
	}

	public int getFieldType() {
		return fieldType;
	}

	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}

	public int getHtmlTemplateId() {
		return htmlTemplateId;
	}

	public void setHtmlTemplateId(int htmlTemplateId) {
		this.htmlTemplateId = htmlTemplateId;
	}

	/**
	 * Exposes templateId as BaseDTO's generic id; setId writes through to the same field.
	 */
	@Override
	public Integer getId() {
		return getTemplateId();
	}

	@Override
	public void setId(Integer id) {
		setTemplateId(id);
	}

	/**
	 * Starts an empty Builder. Because the Builder constructor is private, this is the only way to
	 * get one.
	 */
	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer templateId;
		private Integer projectId;
		private String projectName;
		private String templateName;
		private String description;
		private String templateBody;
		private int templateType;
		private byte isDeletionAllowed;
		private byte isSummaryIncluded;
		private byte isStateUpdatesIncluded;
		private int fieldType;
		private int htmlTemplateId;
		private List<SdNotificationTemplateDetailsDTO> sdNotificationTemplateDetails;

		private Builder() {
		}

		public Builder withTemplateId(Integer templateId) {
			this.templateId = templateId;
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

		public Builder withTemplateName(String templateName) {
			this.templateName = templateName;
			return this;
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withTemplateBody(String templateBody) {
			this.templateBody = templateBody;
			return this;
		}

		public Builder withTemplateType(int templateType) {
			this.templateType = templateType;
			return this;
		}

		public Builder withIsDeletionAllowed(byte isDeletionAllowed) {
			this.isDeletionAllowed = isDeletionAllowed;
			return this;
		}

		public Builder withIsSummaryIncluded(byte isSummaryIncluded) {
			this.isSummaryIncluded = isSummaryIncluded;
			return this;
		}

		public Builder withIsStateUpdatesIncluded(byte isStateUpdatesIncluded) {
			this.isStateUpdatesIncluded = isStateUpdatesIncluded;
			return this;
		}

		/**
		 * Despite the get prefix, this is the builder's setter for fieldType: it stores the value
		 * and returns the builder. It is the call to chain when fieldType must be non-zero.
		 */
		public Builder getFieldType(int fieldType) {
			this.fieldType = fieldType;
			return this;
		}

		public Builder withHtmlTemplateId(int htmlTemplateId) {
			this.htmlTemplateId = htmlTemplateId;
			return this;
		}

		public Builder withSdNotificationTemplateDetails(List<SdNotificationTemplateDetailsDTO> sdNotificationTemplateDetails) {
			this.sdNotificationTemplateDetails = sdNotificationTemplateDetails;
			return this;
		}

		/**
		 * Fields left unset arrive as 0 or null; nothing is checked before the DTO is created.
		 */
		public SdNotificationTemplateDTO build() {
			return new SdNotificationTemplateDTO(this);
		}
	}
}
