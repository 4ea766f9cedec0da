/*
 * Declares the read of notification template detail rows for one template id, returned as DTOs
 * rather than entities.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetNotificationTemplateDetailsDTO;
import com.mivivik.cmdb.model.AssetNotificationTemplateDetails;
import com.mivivik.cmdb.model.AssetNotificationTemplateMaster;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetNotificationTemplateDetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetNotificationTemplateDetailsDAO}.
 */
public interface IAssetNotificationTemplateDetailsDAO extends IGenericHibernateRepository<AssetNotificationTemplateDetails, AssetNotificationTemplateMaster> {

	/**
	 * The repository's id type parameter is the template master entity, not Integer, while this
	 * lookup takes the template's plain Integer id.
	 */
	public List<AssetNotificationTemplateDetailsDTO> getAssetNotificationTemplateDetails(Integer templateId);
}
