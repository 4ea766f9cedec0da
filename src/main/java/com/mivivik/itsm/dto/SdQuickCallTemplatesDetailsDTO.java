/*
 * Carries one category row of a quick call template, together with the id and name of its parent
 * template, between the persistence entities and the JSON layer. The entity-based constructor
 * wraps the master entity in a new master DTO and passes it to the full constructor. The full
 * constructor copies the template id and name out of that DTO into this object's own fields, so
 * they reach JSON through their own getters while the nested DTO is kept out by @JsonIgnore.
 * getSdQuickcalltemplatesDetails goes the other way and builds a fresh details entity.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.itsm.model.SdQuickcalltemplatesMaster;

public class SdQuickCallTemplatesDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 3060836766787057897L;

	private Integer templateCategoryId;
	private Integer templateId;
	private String templateName;
	private String categoryName;
	private int displayOrder;
	private String displayImageName;
	private byte isInbuilt;
	private SdQuickCallTemplatesMasterDTO templatesMaster;

	public SdQuickCallTemplatesDetailsDTO(SdQuickcalltemplatesDetails templatesDetails,
			SdQuickcalltemplatesMaster templatesMaster) {
		// Both arguments must be non-null. The master entity is read by the master DTO
		// constructor, and the details entity is read for each field passed on.
		this(templatesDetails.getTemplateCategoryId(), new SdQuickCallTemplatesMasterDTO(templatesMaster),
				templatesDetails.getCategoryName(), templatesDetails.getDisplayOrder(),
				templatesDetails.getDisplayImageName(), templatesDetails.getIsInbuilt());
	}

	/**
	 * Only the category id is set. The remaining fields stay at their defaults: null names and
	 * master, and 0 for displayOrder and isInbuilt.
	 */
	public SdQuickCallTemplatesDetailsDTO(Integer templateCategoryId) {
		super();
		this.templateCategoryId = templateCategoryId;
	}

	public SdQuickCallTemplatesDetailsDTO() {
		super();
	}

	public SdQuickCallTemplatesDetailsDTO(Integer templateCategoryId, SdQuickCallTemplatesMasterDTO templatesMaster,
			String categoryName, int displayOrder, String displayImageName, byte isInbuilt) {
		super();
		this.templateCategoryId = templateCategoryId;
		this.categoryName = categoryName;
		this.displayOrder = displayOrder;
		this.displayImageName = displayImageName;
		this.isInbuilt = isInbuilt;

		// templatesMaster must be non-null. Its id and name are copied here once, so later setters
		// on the master DTO do not change this DTO's templateId or templateName.
		this.templateId = templatesMaster.getTemplateId();
		this.templateName = templatesMaster.getTemplateName();
		this.templatesMaster = templatesMaster;
	}

	/**
	 * Builds a new entity from the category fields and the master entity passed in, not from this
	 * DTO's templatesMaster. templateCategoryId is not handed to the entity constructor.
	 */
	@JsonIgnore
	public SdQuickcalltemplatesDetails getSdQuickcalltemplatesDetails(SdQuickcalltemplatesMaster templatesMaster) {
		return new SdQuickcalltemplatesDetails(templatesMaster, categoryName, displayOrder, displayImageName,
				isInbuilt);
	}

	public Integer getTemplateCategoryId() {
		return templateCategoryId;
	}

	public void setTemplateCategoryId(Integer templateCategoryId) {
		this.templateCategoryId = templateCategoryId;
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

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getDisplayImageName() {
		return displayImageName;
	}

	public void setDisplayImageName(String displayImageName) {
		this.displayImageName = displayImageName;
	}

	public byte getIsInbuilt() {
		return isInbuilt;
	}

	public void setIsInbuilt(byte isInbuilt) {
		this.isInbuilt = isInbuilt;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Exposes templateCategoryId as the generic id, so setId and setTemplateCategoryId write the
	 * same field.
	 */
	public Integer getId() {
		return this.getTemplateCategoryId();
	}

	public void setId(Integer id) {
		this.setTemplateCategoryId(id);
	}

	/**
	 * Hidden from JSON output, while templateId and templateName still appear through their own
	 * getters.
	 */
	@JsonIgnore
	public SdQuickCallTemplatesMasterDTO getTemplatesMaster() {
		return templatesMaster;
	}

	public void setTemplatesMaster(SdQuickCallTemplatesMasterDTO templatesMaster) {
		this.templatesMaster = templatesMaster;
	}

}
