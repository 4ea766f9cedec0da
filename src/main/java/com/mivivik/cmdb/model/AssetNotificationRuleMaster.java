/*
 * JPA entity for a notification rule row in assetnotification_rulemaster, tied to its
 * AssetNotificationRuleDetails rows by a one-to-many link. The details side owns the foreign key
 * through its assetnotificationRulemaster field, so the database link is written from there, not
 * from this set. The set loads lazily and is left out of JSON output.
 */
package com.mivivik.cmdb.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import java.util.HashSet;
import java.util.Set;

/**
 * Asset notification rule of a module; its conditions are {@link AssetNotificationRuleDetails} rows.
 */
@Entity
@Table(name = "assetnotification_rulemaster")
public class AssetNotificationRuleMaster extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "RuleID")
	private Integer ruleId;

	@Column(name = "RuleName")
	private String ruleName;

	@Column(name = "RuleDescription")
	private String ruleDescription;

	/**
	 * Boxed Integer, so a missing rule type can be null, while the int moduleId defaults to 0.
	 */
	@Column(name = "RuleType")
	private Integer ruleType;

	@Column(name = "ModuleID")
	private int moduleId;

	/**
	 * mappedBy must match the field name on AssetNotificationRuleDetails exactly, so renaming that
	 * field requires changing this string. The set starts empty, so callers can add to it without
	 * a null check.
	 */
	@JsonIgnore
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "assetnotificationRulemaster")
	private Set<AssetNotificationRuleDetails> assetnotificationRuledetailses = new HashSet<>(0);

	public AssetNotificationRuleMaster() {
	}

	/**
	 * ruleId is left null for the database to assign. The given set replaces the default empty
	 * set, so passing null leaves the collection null.
	 */
	public AssetNotificationRuleMaster(String ruleName, String ruleDescription, Integer ruleType, int moduleId, Set<AssetNotificationRuleDetails> assetnotificationRuledetailses) {
		this.ruleName = ruleName;
		this.ruleDescription = ruleDescription;
		this.ruleType = ruleType;
		this.moduleId = moduleId;
		this.assetnotificationRuledetailses = assetnotificationRuledetailses;
	}

	public Integer getRuleId() {
		return ruleId;
	}

	public void setRuleId(Integer ruleId) {
		this.ruleId = ruleId;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public String getRuleDescription() {
		return ruleDescription;
	}

	public void setRuleDescription(String ruleDescription) {
		this.ruleDescription = ruleDescription;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public Set<AssetNotificationRuleDetails> getAssetnotificationRuledetailses() {
		return assetnotificationRuledetailses;
	}

	/**
	 * Replaces only the in-memory collection; each detail must reference this rule for the link to
	 * be stored.
	 */
	public void setAssetnotificationRuledetailses(Set<AssetNotificationRuleDetails> assetnotificationRuledetailses) {
		this.assetnotificationRuledetailses = assetnotificationRuledetailses;
	}
}
