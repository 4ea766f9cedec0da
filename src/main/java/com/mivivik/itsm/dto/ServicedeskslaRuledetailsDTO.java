/*
 * Carries one SLA rule criterion (its sno, owning SLA, rule, criterion kind, value and field
 * value) between the ServicedeskslaRuledetails model and callers, and rebuilds that model when a
 * project is copied. In getModelObject, the criterion kind picks which old-to-new id map on the
 * export request translates the stored value. When a translation is found, the SLA's rule text is
 * rewritten through the SLA service for both "!=" and "=" comparisons before a new model is
 * returned. The inherited id accessors read and write sno.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;
import com.mivivik.itsm.model.enummodel.ServiceDeskSlaRuleMasterEnum;
import com.mivivik.itsm.service.ISLAService;

public class ServicedeskslaRuledetailsDTO extends BaseDTO{
	private Integer sno;
	private Integer slaId;
	private Integer ruleId;
	private Integer criteriaId;
	/**
	 * For most criterion kinds this holds a numeric id as text, which getModelObject parses with
	 * Integer.parseInt, so a non-numeric value there throws NumberFormatException.
	 */
	private String criteriaValue;
	private String fieldValue;
	public ServicedeskslaRuledetailsDTO() {
		
	}
	public ServicedeskslaRuledetailsDTO(Integer sno, Integer slaId, Integer ruleId, Integer criteriaId, String criteriaValue, String fieldValue) {
		super();
		this.sno = sno;
		this.slaId = slaId;
		this.ruleId = ruleId;
		this.criteriaId = criteriaId;
		this.criteriaValue = criteriaValue;
		this.fieldValue = fieldValue;
	}
	/**
	 * Copies every field from the model as is.
	 */
	public ServicedeskslaRuledetailsDTO(ServicedeskslaRuledetails sdrd) {
			super();
			this.sno = sdrd.getSno();
			this.slaId =sdrd.getSlaId();
			this.ruleId =sdrd.getRuleId();
			this.criteriaId = sdrd.getCriteriaId();
			this.criteriaValue = sdrd.getCriteriaValue();
			this.fieldValue = sdrd.getFieldValue();
	}
	// Maps the old project's ids in the criteria value to the copied project's ids and rewrites the SLA rule accordingly
	@JsonIgnore
	public ServicedeskslaRuledetails getModelObject(Integer slaId, ProjectExportRequestDTO req, ProjectCopyExportResponce request, EscalationDetailsDTO sla, ISLAService slaService) {
		ServiceDeskSlaRuleMasterEnum sdsrme = ServiceDeskSlaRuleMasterEnum.getServiceDeskSlaRuleMasterEnum(this.criteriaId);
		
		// This local shadows the field and starts empty, so a kind handled only by the default
		// branch keeps "" rather than null.
		String criteriaValue ="";
		// Stays null unless the CONTEXTSENSITIVEFIELDS branch finds a mapping.
		String fieldValue = null;
		
		// The rule text is read once here, and only written back to sla below, so each call builds
		// on whatever earlier calls on the same sla already replaced.
		String rule = sla.getRule().trim();
		
		
		switch(sdsrme) {
			case DEFAULTVALUE:
				criteriaValue = this.criteriaValue;
				break;
			case SUBCATEGORY :
				// For example, if the stored value is "12" and the map links 12 to a sub-category
				// whose id is 40, the result is "40"; with no key 12 it is null.
				criteriaValue = req.getOldIdsubCategoryMap().containsKey(Integer.parseInt(this.criteriaValue))?String.valueOf(req.getOldIdsubCategoryMap().get(Integer.parseInt(this.criteriaValue)).getSubCategoryId()):null;
				break;
			case URGENCY:
			case IMPACT:
			case PRIORITY:
				criteriaValue = req.getOldsdUipMasters().containsKey(Integer.parseInt(this.criteriaValue))?String.valueOf(req.getOldsdUipMasters().get(Integer.parseInt(this.criteriaValue)).getId()):null;
				break;	
			case LOCATIONID:
				// Locations and departments are translated only for UAT_TO_PRODUCTION copies; any
				// other copy type clears the value to null.
				if(request.getType() == ProjectCopyType.UAT_TO_PRODUCTION)
					criteriaValue = req.getTenant().getMapLocations().containsKey(Integer.parseInt(this.criteriaValue))?Integer.toString(req.getTenant().getMapLocations().get(Integer.parseInt(this.criteriaValue)).getLocationId()):null;
				else
					criteriaValue = null;
				break;
			case DEPARTMENTID:
				if(request.getType() == ProjectCopyType.UAT_TO_PRODUCTION)
					criteriaValue = req.getTenant().getMapDepartments().containsKey(Integer.parseInt(this.criteriaValue))?Integer.toString(req.getTenant().getMapDepartments().get(Integer.parseInt(this.criteriaValue)).getDepartmentId()):null;
				else
					criteriaValue = null;
				break;
			case USERS:
				// Always "1", whatever was stored.
				criteriaValue = "1";
				break;
			case ROLES:
				criteriaValue = req.getOldIdSdProjectRoles().containsKey(Integer.parseInt(this.criteriaValue))?String.valueOf(req.getOldIdSdProjectRoles().get(Integer.parseInt(this.criteriaValue)).getProjectRoleId()):null;
				break;
			case CONTEXTSENSITIVEFIELDS:
				// The field value is kept only when the field id itself maps.
				if(req.getOldIdAdditionalparamsMap().containsKey(Integer.parseInt(this.criteriaValue))) {
					criteriaValue = String.valueOf(req.getOldIdAdditionalparamsMap().get(Integer.parseInt(this.criteriaValue)).getFieldid());
					fieldValue = this.fieldValue;
				}
				else {
					criteriaValue = null;
					fieldValue= null;
				}
				break;
			case CATEGORY:
				criteriaValue = req.getOldIdCategoryMap().containsKey(Integer.parseInt(this.criteriaValue))?String.valueOf(req.getOldIdCategoryMap().get(Integer.parseInt(this.criteriaValue)).getCategoryId()):null;
				break;
			case DF1:
			case DF2:
			case DF3:
				criteriaValue = req.getOldIdSdDependentMaster().containsKey(Integer.parseInt(this.criteriaValue))?String.valueOf(req.getOldIdSdDependentMaster().get(Integer.parseInt(this.criteriaValue)) .getDependentFieldId()):null;
				break;
			case SERVICE:
				criteriaValue = req.getOldIdServiceMap().containsKey(Integer.parseInt(this.criteriaValue))?String.valueOf(req.getOldIdServiceMap().get(Integer.parseInt(this.criteriaValue)).getServiceId()):null;
				break;
			default:
				break;
		}
		// A null value means no mapping was found, so the rule is left untouched; kinds whose enum
		// value is 0 or 10 never trigger a rewrite.
		if(criteriaValue != null && sdsrme.getValue() != 0 && sdsrme.getValue() != 10) {
			// Each operator form is passed separately, replacing the old stored value with the
			// translated one, and sla is mutated so the caller sees the new rule.
			rule = slaService.replaceRule(sdsrme.getName().trim(), rule, this.criteriaValue, criteriaValue, "!=");
			rule = slaService.replaceRule(sdsrme.getName().trim(), rule, this.criteriaValue, criteriaValue, "=");
			sla.setRule(rule);
		}
		
		// The slaId parameter is used rather than the field, while ruleId and criteriaId come from
		// this object; criteriaValue may be null here.
		return new ServicedeskslaRuledetails(slaId, ruleId, criteriaId, criteriaValue, fieldValue);
	}
	public Integer getSno() {
		return sno;
	}
	public void setSno(Integer sno) {
		this.sno = sno;
	}
	public Integer getSlaId() {
		return slaId;
	}
	public void setSlaId(Integer slaId) {
		this.slaId = slaId;
	}
	public Integer getRuleId() {
		return ruleId;
	}
	public void setRuleId(Integer ruleId) {
		this.ruleId = ruleId;
	}
	public Integer getCriteriaId() {
		return criteriaId;
	}
	public void setCriteriaId(Integer criteriaId) {
		this.criteriaId = criteriaId;
	}
	public String getCriteriaValue() {
		return criteriaValue;
	}
	public void setCriteriaValue(String criteriaValue) {
		this.criteriaValue = criteriaValue;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	/**
	 * The id reported to BaseDTO users is sno.
	 */
	@Override
	public Integer getId() {
		return getSno();
	}

	@Override
	public void setId(Integer id) {
		setSno(id);
	}
	
}
