/*
 * Declares one batch lookup of template attachment rows by a list of template ids.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetTemplateAttachmentdetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetTemplateAttachmentdetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetTemplateAttachmentDetailsDAO}.
 */
public interface IAssetTemplateAttachmentDetailsDAO extends IGenericHibernateRepository<AssetTemplateAttachmentdetails, AssetfieldsTemplatemaster> {

	/**
	 * The repository's id type parameter is the template master entity, while this lookup takes
	 * plain Integer template ids.
	 */
	public List<AssetTemplateAttachmentdetails> getAssetTemplateAttachmentDetails(List<Integer> templateIds);
}
