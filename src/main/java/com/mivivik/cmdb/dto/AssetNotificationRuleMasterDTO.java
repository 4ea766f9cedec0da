/*
 * Holds a notification rule for one module together with its detail rows, and exposes ruleId as
 * the generic id that BaseDTO declares. The constructors build an empty rule, a rule with only a
 * module, a rule from field values with or without details, or a rule copied from an
 * AssetNotificationRuleMaster entity plus an already converted list of details.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetNotificationRuleMaster;
import com.mivivik.dto.BaseDTO;

import java.util.List;

public class AssetNotificationRuleMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 718714332015894119L;

	private Integer ruleId;
	private String ruleName;
	private String ruleDescription;
	private Integer ruleType;
	/**
	 * This is a primitive, so it reads 0 when a constructor does not set it, whereas ruleId and
	 * the other boxed fields stay null.
	 */
	private int moduleId;

	/**
	 * Neither the constructors nor the setter copy this list; the field refers to the caller's own
	 * list.
	 */
	private List<AssetNotificationRuleDetailsDTO> assetnotificationRuledetailses;

	public AssetNotificationRuleMasterDTO() {
	}

	/**
	 * Leaves ruleId null, as every constructor here does except the entity one.
	 */
	public AssetNotificationRuleMasterDTO(int moduleId) {
		this.moduleId = moduleId;
	}

	public AssetNotificationRuleMasterDTO(String ruleName, String ruleDescription, Integer ruleType, int moduleId) {
		this.ruleName = ruleName;
		this.ruleDescription = ruleDescription;
		this.ruleType = ruleType;
		this.moduleId = moduleId;
	}

	public AssetNotificationRuleMasterDTO(String ruleName, String ruleDescription, Integer ruleType, int moduleId,
			List<AssetNotificationRuleDetailsDTO> assetnotificationRuledetailses) {
		this.ruleName = ruleName;
		this.ruleDescription = ruleDescription;
		this.ruleType = ruleType;
		this.moduleId = moduleId;
		this.assetnotificationRuledetailses = assetnotificationRuledetailses;
	}

	public AssetNotificationRuleMasterDTO(AssetNotificationRuleMaster master, List<AssetNotificationRuleDetailsDTO> lstDetails) {
		// Copies the entity's scalar fields, including its rule id, but takes the details from the
		// second argument instead of reading them from the entity.
		this.ruleId= master.getRuleId();
		this.ruleName= master.getRuleName();
		this.ruleDescription= master.getRuleDescription();
		this.ruleType= master.getRuleType();
		this.moduleId= master.getModuleId();
		this.assetnotificationRuledetailses = lstDetails;
	}

	/**
	 * @return the ruleId
	 */
	public Integer getRuleId() {
		return ruleId;
	}

	/**
	 * @param ruleId the ruleId to set
	 */
	public void setRuleId(Integer ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * @return the ruleName
	 */
	public String getRuleName() {
		return ruleName;
	}

	/**
	 * @param ruleName the ruleName to set
	 */
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	/**
	 * @return the ruleDescription
	 */
	public String getRuleDescription() {
		return ruleDescription;
	}

	/**
	 * @param ruleDescription the ruleDescription to set
	 */
	public void setRuleDescription(String ruleDescription) {
		this.ruleDescription = ruleDescription;
	}

	/**
	 * @return the ruleType
	 */
	public Integer getRuleType() {
		return ruleType;
	}

	/**
	 * @param ruleType the ruleType to set
	 */
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	/**
	 * @return the moduleId
	 */
	public int getModuleId() {
		return moduleId;
	}

	/**
	 * @param moduleId the moduleId to set
	 */
	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	/**
	 * @return the assetnotificationRuledetailses
	 */
	public List<AssetNotificationRuleDetailsDTO> getAssetnotificationRuledetailses() {
		return assetnotificationRuledetailses;
	}

	/**
	 * @param assetnotificationRuledetailses the assetnotificationRuledetailses to set
	 */
	public void setAssetnotificationRuledetailses(List<AssetNotificationRuleDetailsDTO> assetnotificationRuledetailses) {
		this.assetnotificationRuledetailses = assetnotificationRuledetailses;
	}

	/**
	 * Code written against BaseDTO reads and writes the rule id through these two overrides.
	 */
	@Override
	public Integer getId() {
		return getRuleId();
	}

	@Override
	public void setId(Integer id) {
		setRuleId(id);
	}
}
