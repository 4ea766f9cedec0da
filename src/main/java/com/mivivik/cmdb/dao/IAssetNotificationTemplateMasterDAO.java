/*
 * Declares module-scoped lookups of notification template masters, one narrowed further by
 * template type, and a batch save of template detail rows over the Integer-keyed generic
 * repository.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetNotificationTemplateDetails;
import com.mivivik.cmdb.model.AssetNotificationTemplateMaster;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetNotificationTemplateMaster rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetNotificationTemplateMasterDAO}.
 */
public interface IAssetNotificationTemplateMasterDAO extends IGenericHibernateRepository<AssetNotificationTemplateMaster,Integer> {

	public List<AssetNotificationTemplateMaster> getAssetNotificationTemplateMaster(Integer moduleId);

	public List<AssetNotificationTemplateMaster> getAssetNotificationTemplateMasterByTemplateType(Integer moduleId, Integer templateType);

	/**
	 * Writes template detail rows, a type other than this repository's entity, as one list per
	 * call.
	 */
	public void saveAssetNotificationDetails(List<AssetNotificationTemplateDetails> assetNotificationTemplateDetails);
}
