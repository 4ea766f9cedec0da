/*
 * Adds one lookup that takes a rule id and returns AssetNotificationRuleDetailsDTO objects, not
 * the AssetNotificationRuleDetails entities that the generic repository manages.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetNotificationRuleDetailsDTO;
import com.mivivik.cmdb.model.AssetNotificationRuleDetails;
import com.mivivik.cmdb.model.AssetNotificationRuleMaster;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetNotificationRuleDetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetNotificationRuleDetailsDAO}.
 */
public interface IAssetNotificationRuleDetailsDAO extends IGenericHibernateRepository<AssetNotificationRuleDetails,AssetNotificationRuleMaster> {

	public List<AssetNotificationRuleDetailsDTO> getAssetNotificationRuleDetails(Integer ruleId);
}
