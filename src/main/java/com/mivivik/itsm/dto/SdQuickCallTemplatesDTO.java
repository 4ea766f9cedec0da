/*
 * Moves a quick call template between its entity and callers, with optional lists of fixed field
 * values, additional field values, grid values and attachments. It also has a details DTO and an
 * utterance list that only their setters fill. Every entity-based constructor funnels into the
 * thirteen-argument constructor, which copies the template's scalar columns. The five-argument
 * constructor then converts each non-empty child entity list with the matching DTO's
 * single-argument constructor. getSdQuickcalltemplates goes the other way and builds a new entity
 * from this DTO's scalar fields. The base type's generic id maps to quickCallTemplateId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.itsm.model.SdQuickcalltemplatesMaster;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;
import com.mivivik.util.CollectionUtil;

import java.util.List;
import java.util.stream.Collectors;

public class SdQuickCallTemplatesDTO extends BaseDTO {

	private static final long						serialVersionUID					= 5332980743555780716L;

	private  Integer										quickCallTemplateId;

	/**
	 * category, subCategory, serviceId and the other int fields are primitives, so an unset value
	 * reads as 0 rather than null.
	 */
	private int										category;

	private int										subCategory;

	private String									title;

	private String									description;

	private int										serviceId;

	private int										projectId;

	private int										derivedField1;

	private int										derivedField2;

	private int										derivedField3;

	private String									intent;

	private int										frequentCount;

	/**
	 * This is filled from the entity's getTemplateCategory(). getSdQuickcalltemplates does not
	 * read it and takes the category id from its details argument instead.
	 */
	private  Integer										templateCategoryId;

	private SdQuickCallTemplatesDetailsDTO			templatesDetails;

	/**
	 * Each of the four child lists holds DTOs converted one to one from entities, in the order of
	 * the source list.
	 */
	private List<SdQuicktemplateFieldvaluesDTO>		sdQuicktemplateFieldvalues;

	private List<SdQuicktemplateAdditionalfieldvaluesDTO> sdQuicktemplateAdditionalfieldvalues;

	private List<SdQuicktemplateGridvaluesDTO>		sdQuicktemplateGridvalues;

	private List<SdQuicktemplateAttachmentdetailsDTO>	sdQuicktemplateAttachmentdetailsDTO;

	private List<UtteranceQuicktemplateDTO>			utteranceQuicktemplateDTOs;

	public SdQuickCallTemplatesDTO() {
	}

	/**
	 * Copies the scalar columns of calltemplate through the thirteen-argument constructor and
	 * leaves every list field null.
	 */
	public SdQuickCallTemplatesDTO(SdQuickcalltemplates calltemplate, SdQuickcalltemplatesDetails details, SdQuickcalltemplatesMaster master) {
		this(calltemplate.getQuickCallTemplateId(),
				calltemplate.getCategory(),
				calltemplate.getSubCategory(),
				calltemplate.getTitle(),
				calltemplate.getDescription(),
				calltemplate.getServiceId(),
				calltemplate.getProjectId(),
				calltemplate.getDerivedField1(),
				calltemplate.getDerivedField2(),
				calltemplate.getDerivedField3(),
				calltemplate.getTemplateCategory(),
				calltemplate.getIntent(),
				calltemplate.getFrequentCount());

	}

	/**
	 * The parameter order puts templateCategoryId before intent and frequentCount, which differs
	 * from the field declaration order, so positional callers must follow this signature.
	 */
	public SdQuickCallTemplatesDTO(Integer quickCallTemplateId, int category, int subCategory, String title, String description, int serviceId, int projectId, int derivedField1, int derivedField2, int derivedField3, Integer templateCategoryId, String intent, int frequentCount) {
		this.quickCallTemplateId = quickCallTemplateId;
		this.category = category;
		this.subCategory = subCategory;
		this.title = title;
		this.description = description;
		this.serviceId = serviceId;
		this.projectId = projectId;
		this.derivedField1 = derivedField1;
		this.derivedField2 = derivedField2;
		this.derivedField3 = derivedField3;
		this.templateCategoryId = templateCategoryId;
		this.intent = intent;
		this.frequentCount = frequentCount;
	}

	/**
	 * The child lists stay null here; the five-argument constructor is the path that fills them.
	 */
	public SdQuickCallTemplatesDTO(SdQuickcalltemplates t) {
		this(t.getQuickCallTemplateId(), t.getCategory(), t.getSubCategory(), t.getTitle(), t.getDescription(),
				t.getServiceId(), t.getProjectId(), t.getDerivedField1(), t.getDerivedField2(), t.getDerivedField3(),
				t.getTemplateCategory(), t.getIntent(), t.getFrequentCount());
	}

	/**
	 * Runs the single-entity constructor first so the scalar fields are set, then converts each
	 * child list on its own. A list that fails the emptiness check leaves its field null. For
	 * example, two field values and no attachments give a two-element sdQuicktemplateFieldvalues
	 * and a null sdQuicktemplateAttachmentdetailsDTO.
	 */
	public SdQuickCallTemplatesDTO(SdQuickcalltemplates template, List<SdQuicktemplateFieldvalues> fixedFiled, List<SdQuicktemplateAdditionalfieldvalues> additionalfield, List<SdQuicktemplateGridvalues> gridFields, List<SdQuicktemplateAttachmentdetails> attachments) {
		this(template);

		if (CollectionUtil.isNotEmpty(fixedFiled)) {
			// Collectors.toList builds a new list, so later changes to fixedFiled do not show
			// through this DTO.
			this.sdQuicktemplateFieldvalues = fixedFiled.stream().map(SdQuicktemplateFieldvaluesDTO::new).collect(Collectors.toList());
		}

		if (CollectionUtil.isNotEmpty(additionalfield)) {
			this.sdQuicktemplateAdditionalfieldvalues = additionalfield.stream().map(SdQuicktemplateAdditionalfieldvaluesDTO::new).collect(Collectors.toList());
		}

		if (CollectionUtil.isNotEmpty(gridFields)) {
			this.sdQuicktemplateGridvalues = gridFields.stream().map(SdQuicktemplateGridvaluesDTO::new).collect(Collectors.toList());
		}

		if (CollectionUtil.isNotEmpty(attachments)) {
			this.sdQuicktemplateAttachmentdetailsDTO = attachments.stream().map(SdQuicktemplateAttachmentdetailsDTO::new).collect(Collectors.toList());
		}

	}

	@JsonIgnore
	public SdQuickcalltemplates getSdQuickcalltemplates(SdQuickcalltemplatesDetails details) {
		return new SdQuickcalltemplates(category, subCategory, title, description, details.getTemplateCategoryId(), serviceId, projectId, derivedField1, derivedField2, derivedField3, intent, frequentCount);
	}

	public  Integer getQuickCallTemplateId() {
		return quickCallTemplateId;
	}

	public void setQuickCallTemplateId(Integer quickCallTemplateId) {
		this.quickCallTemplateId = quickCallTemplateId;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public int getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(int subCategory) {
		this.subCategory = subCategory;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getDerivedField1() {
		return derivedField1;
	}

	public void setDerivedField1(int derivedField1) {
		this.derivedField1 = derivedField1;
	}

	public int getDerivedField2() {
		return derivedField2;
	}

	public void setDerivedField2(int derivedField2) {
		this.derivedField2 = derivedField2;
	}

	public int getDerivedField3() {
		return derivedField3;
	}

	public void setDerivedField3(int derivedField3) {
		this.derivedField3 = derivedField3;
	}

	public SdQuickCallTemplatesDetailsDTO getTemplatesDetails() {
		return templatesDetails;
	}

	public void setTemplatesDetails(SdQuickCallTemplatesDetailsDTO templatesDetails) {
		this.templatesDetails = templatesDetails;
	}

	public List<SdQuicktemplateFieldvaluesDTO> getSdQuicktemplateFieldvalues() {
		return sdQuicktemplateFieldvalues;
	}

	public void setSdQuicktemplateFieldvalues(List<SdQuicktemplateFieldvaluesDTO> sdQuicktemplateFieldvalues) {
		this.sdQuicktemplateFieldvalues = sdQuicktemplateFieldvalues;
	}

	public List<SdQuicktemplateAdditionalfieldvaluesDTO> getSdQuicktemplateAdditionalfieldvalues() {
		return sdQuicktemplateAdditionalfieldvalues;
	}

	public void setSdQuicktemplateAdditionalfieldvalues(List<SdQuicktemplateAdditionalfieldvaluesDTO> sdQuicktemplateAdditionalfieldvalues) {
		this.sdQuicktemplateAdditionalfieldvalues = sdQuicktemplateAdditionalfieldvalues;
	}

	public List<SdQuicktemplateGridvaluesDTO> getSdQuicktemplateGridvalues() {
		return sdQuicktemplateGridvalues;
	}

	public void setSdQuicktemplateGridvalues(List<SdQuicktemplateGridvaluesDTO> sdQuicktemplateGridvalues) {
		this.sdQuicktemplateGridvalues = sdQuicktemplateGridvalues;
	}

	public List<SdQuicktemplateAttachmentdetailsDTO> getSdQuicktemplateAttachmentdetailsDTO() {
		return sdQuicktemplateAttachmentdetailsDTO;
	}

	public void setSdQuicktemplateAttachmentdetailsDTO(List<SdQuicktemplateAttachmentdetailsDTO> sdQuicktemplateAttachmentdetailsDTO) {
		this.sdQuicktemplateAttachmentdetailsDTO = sdQuicktemplateAttachmentdetailsDTO;
	}

	public List<UtteranceQuicktemplateDTO> getUtteranceQuicktemplateDTOs() {
		return utteranceQuicktemplateDTOs;
	}

	public void setUtteranceQuicktemplateDTOs(List<UtteranceQuicktemplateDTO> utteranceQuicktemplateDTOs) {
		this.utteranceQuicktemplateDTOs = utteranceQuicktemplateDTOs;
	}

	public  Integer getTemplateCategoryId() {
		return templateCategoryId;
	}

	public void setTemplateCategoryId(Integer templateCategoryId) {
		this.templateCategoryId = templateCategoryId;
	}

	/**
	 * getId and setId read and write quickCallTemplateId, so the generic id and the template id
	 * always agree.
	 */
	@Override
	public  Integer getId() {
		return getQuickCallTemplateId();
	}

	@Override
	public void setId(Integer id) {
		setQuickCallTemplateId(id);
	}

}
