/*
 * Carries one criterion of a pre-notification rule for transfer: the criterion id, its value and
 * the rule condition text, along with the id of the notification configuration that owns it.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.PrenotificationRuledetails;
import com.mivivik.dto.BaseDTO;

/**
 * Transfer form of a pre-notification rule criterion; notificationId is the generic notification configuration id.
 */
public class PrenotificationRuledetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private Integer ruleDetailsId;
	/**
	 * Filled from the entity's configurationId, so it holds a configuration id under another name.
	 * Code that matches it against GenericNotificationConfigDetailsDTO should compare it with that
	 * class's configurationId.
	 */
	private Integer notificationId;
	private String criteriaId;
	private String criteriaValue;
	private String rulecondition;

	public PrenotificationRuledetailsDTO() {
	}

	/**
	 * Reads each getter of details, so details must be non-null.
	 */
	public PrenotificationRuledetailsDTO(PrenotificationRuledetails details) {
		this.ruleDetailsId = details.getRuleDetailsId();
		this.notificationId = details.getConfigurationId();
		this.criteriaId = details.getCriteriaId();
		this.criteriaValue = details.getCriteriaValue();
		this.rulecondition = details.getRulecondition();
	}

	public Integer getRuleDetailsId() {
		return ruleDetailsId;
	}

	public void setRuleDetailsId(Integer ruleDetailsId) {
		this.ruleDetailsId = ruleDetailsId;
	}

	public Integer getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(Integer notificationId) {
		this.notificationId = notificationId;
	}

	public String getCriteriaId() {
		return criteriaId;
	}

	public void setCriteriaId(String criteriaId) {
		this.criteriaId = criteriaId;
	}

	public String getCriteriaValue() {
		return criteriaValue;
	}

	public void setCriteriaValue(String criteriaValue) {
		this.criteriaValue = criteriaValue;
	}

	public String getRulecondition() {
		return rulecondition;
	}

	public void setRulecondition(String rulecondition) {
		this.rulecondition = rulecondition;
	}

	/**
	 * getId and setId act on ruleDetailsId, the criterion's own id, not on notificationId.
	 */
	@Override
	public Integer getId() {
		return ruleDetailsId;
	}

	@Override
	public void setId(Integer id) {
		this.ruleDetailsId = id;
	}
}
