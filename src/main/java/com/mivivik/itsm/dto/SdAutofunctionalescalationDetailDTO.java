/*
 * Carries one criterion of an auto functional escalation rule (detail id, rule id, criteria id and
 * criteria value) as JSON, and converts back to the entity. The entity constructor copies the four
 * stored fields. getModelObject builds a new detail entity for a given master: it remaps the
 * numeric criteria value through the lookup maps on a ProjectExportRequestDTO, chosen by the
 * criteria kind. For USERS criteria it uses a caller-supplied flag so that only the first one gets
 * a value.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdAutofunctionalescalationDetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.enummodel.SdAutoFunctionalEscalationDetailsEnum;

public class SdAutofunctionalescalationDetailDTO extends BaseDTO {

	private static final long serialVersionUID = 2746103585026680971L;

	private Integer detailId;

	private int serviceDeskRuleId;

	private int criteriaId;

	private String criteriaValue;

	/**
	 * Not serialized; getModelObject sets it to true on the DTO it is given once a USERS criterion
	 * has been assigned "1". It stays null after either constructor.
	 */
	@JsonIgnore
	private Boolean isUserAdded;

	public SdAutofunctionalescalationDetailDTO() {
		super();
	}

	public SdAutofunctionalescalationDetailDTO(Integer detailId, int serviceDeskRuleId, int criteriaId, String criteriaValue) {
		super();
		this.detailId = detailId;
		this.serviceDeskRuleId = serviceDeskRuleId;
		this.criteriaId = criteriaId;
		this.criteriaValue = criteriaValue;
	}

	/**
	 * The entity's detail id is copied, so the DTO keeps the persisted identity; isUserAdded is
	 * not touched.
	 */
	public SdAutofunctionalescalationDetailDTO(SdAutofunctionalescalationDetail sufed) {
		this.detailId = sufed.getDetailId();
		this.serviceDeskRuleId = sufed.getServiceDeskRuleId();
		this.criteriaId = sufed.getCriteriaId();
		this.criteriaValue = sufed.getCriteriaValue();
	}

	/**
	 * Reads only from safedDTO and never from this instance. For each mapped kind, criteriaValue
	 * must parse as an int or Integer.parseInt throws NumberFormatException. Example: a SERVICE
	 * value "15" whose map entry 15 holds a service with id 42 yields "42"; if 15 is absent it
	 * yields "0". The isUserAdded argument is unboxed, so it must be non-null when the criteria
	 * kind is USERS.
	 */
	@JsonIgnore
	public SdAutofunctionalescalationDetail getModelObject(SdAutofunctionalescalationMaster safem, SdAutofunctionalescalationDetailDTO safedDTO, Boolean isUserAdded, ProjectExportRequestDTO pReq) {
		SdAutoFunctionalEscalationDetailsEnum safedEnum =  SdAutoFunctionalEscalationDetailsEnum.getRequestTypeEnum(safedDTO.getCriteriaId());
		// Stays empty for the default branch and for a USERS criterion after the first one.
		String criteriaValue = "";
		switch (safedEnum) {
			case SERVICE:
				criteriaValue = String.valueOf(pReq.getOldIdServiceMap()
						.containsKey(Integer.parseInt(safedDTO.getCriteriaValue())) ?
						pReq.getOldIdServiceMap().get(Integer.parseInt(safedDTO.getCriteriaValue())).getServiceId() : 0);
				break;
			case CATEGORY:
				criteriaValue = String.valueOf(pReq.getOldIdCategoryMap().containsKey(Integer.parseInt(safedDTO.getCriteriaValue())) ?
						pReq.getOldIdCategoryMap().get(Integer.parseInt(safedDTO.getCriteriaValue())).getCategoryId() : 0);
				break;
			case SUBCATEGORY:
				criteriaValue = String.valueOf(pReq.getOldIdsubCategoryMap()
						.containsKey(Integer.parseInt(safedDTO.getCriteriaValue())) ?
						pReq.getOldIdsubCategoryMap().get(Integer.parseInt(safedDTO.getCriteriaValue())).getSubCategoryId() : 0);
				break;

			// All three dependent-field kinds share the same map and copy the dependent field id.
			case DF1:
			case DF2:
			case DF3:
				criteriaValue = String.valueOf(pReq.getOldIdSdDependentMaster()
						.containsKey(Integer.parseInt(safedDTO.getCriteriaValue())) ?
						pReq.getOldIdSdDependentMaster().get(Integer.parseInt(safedDTO.getCriteriaValue())).getDependentFieldId() : 0);
				break;

			case ROLES:
				criteriaValue = String.valueOf(pReq.getOldIdSdProjectRoles()
						.containsKey(Integer.parseInt(safedDTO.getCriteriaValue())) ?
						pReq.getOldIdSdProjectRoles().get(Integer.parseInt(safedDTO.getCriteriaValue())).getProjectRoleId() : 0);

				break;

			case USERS:
				// Only the isUserAdded argument decides this branch, not the flag stored on
				// safedDTO. A caller that converts several USERS criteria must pass the flag
				// forward itself to get "1" only once.
				if(!isUserAdded){
					criteriaValue = "1";
					safedDTO.setIsUserAdded(true);
				}
				break;

			case CUSTOM_SPECIALIZATION:
				criteriaValue = String.valueOf(pReq.getOldIdSdCustomSpecialization()
						.containsKey(Integer.parseInt(safedDTO.getCriteriaValue())) ?
						pReq.getOldIdSdCustomSpecialization().get(Integer.parseInt(safedDTO.getCriteriaValue())).getSpecializationId() : 0);
				break;
			default:
				break;
		}

		// The rule id comes from the target master safem, not from the DTO's serviceDeskRuleId. No
		// detail id is passed to the new entity.
		return new SdAutofunctionalescalationDetail(safem.getServiceDeskRuleId(), safedDTO.getCriteriaId(), criteriaValue);
	}

	public Integer getDetailId() {
		return detailId;
	}

	public void setDetailId(Integer detailId) {
		this.detailId = detailId;
	}

	public int getServiceDeskRuleId() {
		return serviceDeskRuleId;
	}

	public void setServiceDeskRuleId(int serviceDeskRuleId) {
		this.serviceDeskRuleId = serviceDeskRuleId;
	}

	public int getCriteriaId() {
		return criteriaId;
	}

	public void setCriteriaId(int criteriaId) {
		this.criteriaId = criteriaId;
	}

	public String getCriteriaValue() {
		return criteriaValue;
	}

	public void setCriteriaValue(String criteriaValue) {
		this.criteriaValue = criteriaValue;
	}

	public Boolean getIsUserAdded() {
		return isUserAdded;
	}

	public void setIsUserAdded(Boolean isUserAdded) {
		this.isUserAdded = isUserAdded;
	}

	/**
	 * BaseDTO's generic id maps onto detailId in both directions.
	 */
	@Override
	public Integer getId() {
		return getDetailId();
	}

	@Override
	public void setId(Integer id) {
		setDetailId(id);
	}
}
