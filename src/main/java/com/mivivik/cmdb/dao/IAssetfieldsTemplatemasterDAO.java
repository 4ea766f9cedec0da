/*
 * Declares reads of field template masters by module id or by a list of item type ids, over the
 * generic Integer-keyed repository.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetfieldsTemplatemaster rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetfieldsTemplatemasterDAO}.
 */
public interface IAssetfieldsTemplatemasterDAO extends IGenericHibernateRepository<AssetfieldsTemplatemaster, Integer> {

	public List<AssetfieldsTemplatemaster> getAssetfieldsTemplatemaster(Integer moduleId);

	public List<AssetfieldsTemplatemaster> getAssetfieldsTemplatemasterByItemTypeIds(List<Integer> itemTypeIds);
}
