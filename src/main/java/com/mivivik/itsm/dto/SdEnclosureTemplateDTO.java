/*
 * Moves an enclosure template, with its owning project's id and name, between SdEnclosureTemplate
 * entities and callers. The constructors differ in where the project comes from: the template's
 * own SdProjectMaster, or a separately passed one. Only the three-argument entity constructor and
 * the builder fill the detail list; every other path leaves it null. getSdEnclosureTemplate goes
 * the other way, building a fresh entity under a given project.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdEnclosureTemplateDetails;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns a reference to this DTO's current field values; setters then replace them.
 */
public class SdEnclosureTemplateDTO extends BaseDTO {

	private static final long serialVersionUID = 490532171838384689L;
	private Integer templateId;
	private Integer projectId; 
	private String projectName;
	private String templateName;
	private String description;
	private String templateBody;
	/**
	 * Template type as a raw byte, copied unchanged between entity and DTO.
	 */
	private byte type;

	private List<SdEnclosureTemplateDetailsDTO> sdEnclosureTemplateDetails;

	/**
	 * The only constructor that copies a detail list straight from its source, here taken as given
	 * from the builder.
	 */
	private SdEnclosureTemplateDTO(Builder builder) {
		templateId = builder.templateId;
		projectId  = builder.projectId ;
		projectName = builder.projectName;
		templateName = builder.templateName;
		description = builder.description;
		templateBody = builder.templateBody;
		type = builder.type;
		sdEnclosureTemplateDetails = builder.sdEnclosureTemplateDetails;
	}

	public SdEnclosureTemplateDTO() {
		super();
	}

	/**
	 * Reads project id and name through the template's SdProjectMaster, so that relation must be
	 * loaded and non-null.
	 */
	public SdEnclosureTemplateDTO(SdEnclosureTemplate t) {
		this(t.getTemplateId(), t.getSdProjectMaster().getProjectId(), t.getSdProjectMaster().getProjectName(), t.getTemplateName(), t.getDescription(), t.getTemplateBody(), t.getType());
	}

	/**
	 * Takes project id and name from m and ignores whatever project t references, for callers that
	 * already hold the project.
	 */
	public SdEnclosureTemplateDTO(SdEnclosureTemplate t, SdProjectMaster m) {
		this(t.getTemplateId(), m.getProjectId(), m.getProjectName(), t.getTemplateName(), t.getDescription(), t.getTemplateBody(), t.getType());
	}

	/**
	 * Leaves sdEnclosureTemplateDetails null; the delegating constructors above end here too.
	 */
	public SdEnclosureTemplateDTO(Integer templateId, Integer projectId, String projectName, String templateName, String description, String templateBody, byte type) {
		super();
		this.templateId = templateId;
		this.projectId = projectId;
		this.projectName = projectName;
		this.templateName = templateName;
		this.description = description;
		this.templateBody = templateBody;
		this.type = type;

	}
	

	/**
	 * Project fields come from sdpm, not from the template's own project. Details are converted
	 * only when the list is non-empty. For example, three detail rows give a list of size three,
	 * but a null or empty input leaves the field null rather than an empty list.
	 */
	public SdEnclosureTemplateDTO(SdEnclosureTemplate request, List<SdEnclosureTemplateDetails> sdEnclosureTemplateDetails2,SdProjectMaster sdpm) {
		this.templateId=request.getTemplateId();
		this.projectId=sdpm.getProjectId();
		this.projectName=sdpm.getProjectName();
		this.templateName=request.getTemplateName();
		this.description=request.getDescription();
		this.templateBody=request.getTemplateBody();
		this.type=request.getType();
		if(CollectionUtil.isNotEmpty(sdEnclosureTemplateDetails2)) {
			this.sdEnclosureTemplateDetails =new ArrayList<SdEnclosureTemplateDetailsDTO>(sdEnclosureTemplateDetails2.size());
			for(SdEnclosureTemplateDetails sd:sdEnclosureTemplateDetails2) {
				// Each detail DTO is built with the parent template entity as well as its own row.
				this.sdEnclosureTemplateDetails.add(new SdEnclosureTemplateDetailsDTO(sd,request));
			}
		}
	}

	@JsonIgnore
	public SdEnclosureTemplate getSdEnclosureTemplate(SdProjectMaster m) {
		return  new SdEnclosureTemplate(m, templateName, description, templateBody, type);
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

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public List<SdEnclosureTemplateDetailsDTO> getSdEnclosureTemplateDetails() {
		return sdEnclosureTemplateDetails;
	}

	public void setSdEnclosureTemplateDetails(List<SdEnclosureTemplateDetailsDTO> sdEnclosureTemplateDetails) {
		this.sdEnclosureTemplateDetails = sdEnclosureTemplateDetails;
	}

	/**
	 * The generic BaseDTO id is the template id.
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
	 * {@code SdEnclosureTemplateDTO} builder static inner class.
	 */
	public static final class Builder {
		private Integer templateId;
		private Integer projectId; 
		private String projectName;
		private String templateName;
		private String description;
		private String templateBody;
		private byte type;

		private List<SdEnclosureTemplateDetailsDTO> sdEnclosureTemplateDetails;

		private Builder() {
		}

		/**
		 * Sets the {@code templateId} and returns a reference to this Builder so that
		 * the methods can be chained together.
		 *
		 * @param templateId
		 *            the {@code templateId} to set
		 * @return a reference to this Builder
		 */
		public Builder withTemplateId(Integer templateId) {
			this.templateId = templateId;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId  = projectId ;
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

		public Builder withType(byte type) {
			this.type = type;
			return this;
		}

		/**
		 * Sets the enclosure detail list, the only list the builder hands to the private
		 * constructor.
		 */
		public Builder withSdNotificationTemplateDetails(List<SdEnclosureTemplateDetailsDTO> sdEnclosureTemplateDetails) {
			this.sdEnclosureTemplateDetails = sdEnclosureTemplateDetails;
			return this;
		}

		/**
		 * Returns a {@code SdEnclosureTemplateDTO} built from the parameters
		 * previously set.
		 *
		 * @return a {@code SdEnclosureTemplateDTO} built with parameters of this
		 *         {@code SdEnclosureTemplateDTO.Builder}
		 */
		public SdEnclosureTemplateDTO build() {
			return new SdEnclosureTemplateDTO(this);
		}
	}

	/**
	 * Entry point for chained construction; the Builder constructor is private, so this is the
	 * only way to obtain one.
	 */
	public static Builder builder() {
		return new Builder();
	}
}
