/*
 * Describes an asset field template (id, name, description, type and module) with its list of
 * field entries and its list of attachment entries. The constructor that takes entity lists
 * converts both into DTOs, handing itself to each field entry so the entries point back at it and
 * copy its templateId. The constructors that take ready-made DTO lists store the list reference
 * and leave the entries as they were built. The inherited id maps to templateId, and JsonProperty
 * fixes the JSON names of both lists.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.cmdb.model.AssetTemplateAttachmentdetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetfieldsTemplatemasterDTO extends BaseDTO {

	private static final long serialVersionUID = -8403649367346757806L;

	private Integer templateId;

	private String templateName;

	private String templateDescription;

	private int templateType;

	private int moduleId;

	@JsonProperty("assetfieldsTemplatedetailses")
	private List<AssetfieldsTemplatedetailsDTO> assetfieldsTemplatedetailses;
	
	@JsonProperty("assetTemplateAttachmentDetails")
	private List<AssetTemplateAttachmentdetailsDTO> assetTemplateAttachmentDetails;
	
	public AssetfieldsTemplatemasterDTO() {
		super();
	}

	public AssetfieldsTemplatemasterDTO(int templateType, int moduleId) {
		super();
		this.templateType = templateType;
		this.moduleId = moduleId;
	}

	/**
	 * templateId is assigned before the loop because each new field entry copies it into its
	 * masterId at construction; running the loop first would leave every masterId null. When
	 * CollectionUtil.isNotEmpty rejects a list, the matching field stays null rather than becoming
	 * an empty list. For example, two detail entities and no attachments give a two-element
	 * details list and a null attachment list.
	 */
	public AssetfieldsTemplatemasterDTO(AssetfieldsTemplatemaster assetfieldsTemplatemaster,
			List<AssetfieldsTemplatedetails> assetfieldsTemplatedetailses, List<AssetTemplateAttachmentdetails> assetTemplateAttachmentDetails) {
		super();
		this.templateId = assetfieldsTemplatemaster.getTemplateId();
		this.templateName = assetfieldsTemplatemaster.getTemplateName();
		this.templateDescription = assetfieldsTemplatemaster.getTemplateDescription();
		this.templateType = assetfieldsTemplatemaster.getTemplateType();
		this.moduleId = assetfieldsTemplatemaster.getModuleId();
		if (CollectionUtil.isNotEmpty(assetfieldsTemplatedetailses)) {
			// Presized to the source count; the loop then adds one DTO per entity in source order.
			this.assetfieldsTemplatedetailses = new ArrayList<AssetfieldsTemplatedetailsDTO>(
					assetfieldsTemplatedetailses.size());
			for (AssetfieldsTemplatedetails atad : assetfieldsTemplatedetailses) {
				this.assetfieldsTemplatedetailses.add(new AssetfieldsTemplatedetailsDTO(this, atad));
			}
		}
		if (CollectionUtil.isNotEmpty(assetTemplateAttachmentDetails)) {
			this.assetTemplateAttachmentDetails = new ArrayList<AssetTemplateAttachmentdetailsDTO>(
					assetTemplateAttachmentDetails.size());
			for (AssetTemplateAttachmentdetails atad : assetTemplateAttachmentDetails) {
				this.assetTemplateAttachmentDetails.add(new AssetTemplateAttachmentdetailsDTO(atad));
			}
		}
	}

	/**
	 * The details argument is stored as given, not copied.
	 */
	public AssetfieldsTemplatemasterDTO(String templateName, String templateDescription, int templateType, int moduleId,
			List<AssetfieldsTemplatedetailsDTO> assetfieldsTemplatedetailses) {
		super();
		this.templateName = templateName;
		this.templateDescription = templateDescription;
		this.templateType = templateType;
		this.moduleId = moduleId;
		this.assetfieldsTemplatedetailses = assetfieldsTemplatedetailses;
	}

	/**
	 * Copies only the header fields; both lists stay null.
	 */
	public AssetfieldsTemplatemasterDTO(AssetfieldsTemplatemaster assetfieldsTemplatemaster) {
		super();
		this.templateId = assetfieldsTemplatemaster.getTemplateId();
		this.templateName = assetfieldsTemplatemaster.getTemplateName();
		this.templateDescription = assetfieldsTemplatemaster.getTemplateDescription();
		this.templateType = assetfieldsTemplatemaster.getTemplateType();
		this.moduleId = assetfieldsTemplatemaster.getModuleId();
	}

	/**
	 * Sets only the list; templateId stays null, so getId returns null until an id is set.
	 */
	public AssetfieldsTemplatemasterDTO(List<AssetfieldsTemplatedetailsDTO> details) {
		super();
		this.assetfieldsTemplatedetailses = details;
	}

	/**
	 * The list is stored as given; its entries keep the masterId and back-reference they were
	 * built with, which need not match this master.
	 */
	public AssetfieldsTemplatemasterDTO(AssetfieldsTemplatemaster master, List<AssetfieldsTemplatedetailsDTO> details) {
		super();
		this.templateId = master.getTemplateId();
		this.templateName = master.getTemplateName();
		this.templateDescription = master.getTemplateDescription();
		this.templateType = master.getTemplateType();
		this.moduleId = master.getModuleId();
		this.assetfieldsTemplatedetailses = details;
	}

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateDescription() {
		return templateDescription;
	}

	public void setTemplateDescription(String templateDescription) {
		this.templateDescription = templateDescription;
	}

	public int getTemplateType() {
		return templateType;
	}

	public void setTemplateType(int templateType) {
		this.templateType = templateType;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public List<AssetfieldsTemplatedetailsDTO> getAssetfieldsTemplatedetailses() {
		return assetfieldsTemplatedetailses;
	}

	public void setAssetfieldsTemplatedetailses(
			List<AssetfieldsTemplatedetailsDTO> assetfieldsTemplatedetailses) {
		this.assetfieldsTemplatedetailses = assetfieldsTemplatedetailses;
	}

	
	public List<AssetTemplateAttachmentdetailsDTO> getAssetTemplateAttachmentDetails() {
		return assetTemplateAttachmentDetails;
	}

	public void setAssetTemplateAttachmentDetails(
			List<AssetTemplateAttachmentdetailsDTO> assetTemplateAttachmentDetails) {
		this.assetTemplateAttachmentDetails = assetTemplateAttachmentDetails;
	}

	@Override
	public Integer getId() {
		return getTemplateId();
	}

	@Override
	public void setId(Integer id) {
		setTemplateId(id);

	}

	@Override
	public String toString() {
		return "AssetfieldsTemplatemasterDTO [templateId=" + templateId + ", templateName=" + templateName
				+ ", templateDescription=" + templateDescription + ", templateType=" + templateType + ", moduleId="
				+ moduleId + ", assetfieldsTemplatedetailses=" + assetfieldsTemplatedetailses + "]";
	}

}
