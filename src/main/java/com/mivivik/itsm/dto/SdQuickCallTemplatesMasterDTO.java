/*
 * Carries a quick call template header and, optionally, its category rows as details DTOs. It can
 * be built from an entity, from an entity plus its detail entities, or from raw values. Every path
 * ends in the six-argument constructor. getSdQuickCallTemplatesMaster turns the header back into a
 * new entity. getId and setId stand for templateId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.itsm.model.SdQuickcalltemplatesMaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SdQuickCallTemplatesMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 3222838541261359677L;

	private Integer templateId;
	private String templateName;
	private int displayOrder;
	private byte isInbuilt;
	private byte display;
	private String displayImage;

	/**
	 * Starts as an empty list, so a DTO built without details exposes an empty list rather than
	 * null. Only setTemplatesDetails can replace it, including with null.
	 */
	private List<SdQuickCallTemplatesDetailsDTO> templatesDetails = new ArrayList<>();

	public SdQuickCallTemplatesMasterDTO() {
	}

	public SdQuickCallTemplatesMasterDTO(SdQuickcalltemplatesMaster templatesMaster) {
		this(templatesMaster.getTemplateId(), templatesMaster.getTemplateName(), templatesMaster.getDisplayOrder(),
				templatesMaster.getIsInbuilt(), templatesMaster.getDisplay(), templatesMaster.getDisplayImage());
	}

	public SdQuickCallTemplatesMasterDTO(SdQuickcalltemplatesMaster templatesMaster,
			List<SdQuickcalltemplatesDetails> templatesDetails) {
		this(templatesMaster.getTemplateId(), templatesMaster.getTemplateName(), templatesMaster.getDisplayOrder(),
				templatesMaster.getIsInbuilt(), templatesMaster.getDisplay(), templatesMaster.getDisplayImage());
		// When isNotEmpty rejects the list, the field keeps its initial empty list.
		if (CollectionUtil.isNotEmpty(templatesDetails)) {
			// Sized to the input count. Entries are added in the input's iteration order.
			this.templatesDetails = new ArrayList<>(templatesDetails.size());
			for (SdQuickcalltemplatesDetails details : templatesDetails) {
				// Each details DTO receives its own new master DTO built from the same entity, not
				// this instance. Those nested copies have empty detail lists. For example, three
				// detail entities produce three separate master copies.
				this.templatesDetails.add(new SdQuickCallTemplatesDetailsDTO(details, templatesMaster));
			}
		}
	}

	public SdQuickCallTemplatesMasterDTO(Integer templateId, String templateName, int displayOrder, byte isInbuilt,
			byte display, String displayImage) {
		super();
		this.templateId = templateId;
		this.templateName = templateName;
		this.displayOrder = displayOrder;
		this.isInbuilt = isInbuilt;
		this.display = display;
		this.displayImage = displayImage;
	}

	@JsonIgnore
	public SdQuickcalltemplatesMaster getSdQuickCallTemplatesMaster() {
		return new SdQuickcalltemplatesMaster(templateName, displayOrder, isInbuilt, display, displayImage, null);
	}

	public List<SdQuickCallTemplatesDetailsDTO> getTemplatesDetails() {
		return templatesDetails;
	}

	public void setTemplatesDetails(List<SdQuickCallTemplatesDetailsDTO> templatesDetails) {
		this.templatesDetails = templatesDetails;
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

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public byte getIsInbuilt() {
		return isInbuilt;
	}

	public void setIsInbuilt(byte isInbuilt) {
		this.isInbuilt = isInbuilt;
	}

	public byte getDisplay() {
		return display;
	}

	public void setDisplay(byte display) {
		this.display = display;
	}

	public String getDisplayImage() {
		return displayImage;
	}

	public void setDisplayImage(String displayImage) {
		this.displayImage = displayImage;
	}

	/**
	 * Aliases templateId. setId(5) and setTemplateId(5) have the same effect.
	 */
	public Integer getId() {
		return this.getTemplateId();
	}

	public void setId(Integer id) {
		this.setTemplateId(id);
	}

}
