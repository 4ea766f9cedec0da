/*
 * Declares mail routing rule lookups by config and rule id, one returning a single rule and one a
 * list. It extends no generic repository, so it inherits no other operations.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationRules;

import java.util.List;

public interface ISdMailroutingconfigurationRulesDAO {
	
	
	public SdMailroutingconfigurationRules getSdMailroutingconfigurationRules(Integer configId,Integer ruleId);
	public List<SdMailroutingconfigurationRules> getSdMailroutingconfigurationRulesList(Integer configId,Integer ruleId);
}
