/*
 * JPA entity mapping one row of the prenotification_ruledetails table, holding a criterion id, a
 * value and a condition under a configuration id.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A criterion of a pre-notification rule of a generic notification configuration.
 */
@Entity
@Table(name = "prenotification_ruledetails")
public class PrenotificationRuledetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "RuleDetailsID")
	private Integer ruleDetailsId;

	/**
	 * Configuration key as a plain int, with no mapped relation.
	 */
	@Column(name = "ConfigurationID")
	private int configurationId;

	/**
	 * Criterion id is kept as a String, not a number.
	 */
	@Column(name = "CriteriaID")
	private String criteriaId;

	@Column(name = "CriteriaValue")
	private String criteriaValue;

	/**
	 * The property is spelled rulecondition, so queries must use that name even though the column
	 * is RuleCondition.
	 */
	@Column(name = "RuleCondition")
	private String rulecondition;

	public PrenotificationRuledetails() {
	}

	/**
	 * Leaves ruleDetailsId null for the database to assign.
	 */
	public PrenotificationRuledetails(int configurationId, String criteriaId, String criteriaValue, String rulecondition) {
		this.configurationId = configurationId;
		this.criteriaId = criteriaId;
		this.criteriaValue = criteriaValue;
		this.rulecondition = rulecondition;
	}

	public Integer getRuleDetailsId() {
		return ruleDetailsId;
	}

	public void setRuleDetailsId(Integer ruleDetailsId) {
		this.ruleDetailsId = ruleDetailsId;
	}

	public int getConfigurationId() {
		return configurationId;
	}

	public void setConfigurationId(int configurationId) {
		this.configurationId = configurationId;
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
}
