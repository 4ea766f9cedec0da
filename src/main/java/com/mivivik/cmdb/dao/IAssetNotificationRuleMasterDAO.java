/*
 * Declares lookups of notification rule masters by module, one of them narrowed further by rule
 * type, and a batch save of their detail rows, over the generic Integer-keyed repository.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetNotificationRuleDetails;
import com.mivivik.cmdb.model.AssetNotificationRuleMaster;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetNotificationRuleMaster rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetNotificationRuleMasterDAO}.
 */
public interface IAssetNotificationRuleMasterDAO extends IGenericHibernateRepository<AssetNotificationRuleMaster,Integer> {

	public List<AssetNotificationRuleMaster> getAssetNotificationRuleMaster(Integer moduleId);

	public List<AssetNotificationRuleMaster> getAssetNotificationRuleMasterByRuleType(Integer moduleId, Integer ruleType);

	/**
	 * Takes detail rows, a type other than this repository's entity, so one call writes a whole
	 * list of details.
	 */
	public void saveAssetNotificationRuleDetails(List<AssetNotificationRuleDetails> anrd);
}
