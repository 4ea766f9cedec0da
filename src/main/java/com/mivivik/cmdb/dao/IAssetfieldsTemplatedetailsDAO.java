/*
 * Declares two reads of field template detail rows: DTOs for one template id, or entities for a
 * list of template ids.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.dto.AssetfieldsTemplatedetailsDTO;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetfieldsTemplatedetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetfieldsTemplatedetailsDAO}.
 */
public interface IAssetfieldsTemplatedetailsDAO extends IGenericHibernateRepository<AssetfieldsTemplatedetails, AssetfieldsTemplatemaster> {

	public List<AssetfieldsTemplatedetailsDTO> getAssetfieldsTemplatedetails(Integer templateId);

	/**
	 * The repository's id type is the template master entity; both lookups take Integer template
	 * ids instead.
	 */
	public List<AssetfieldsTemplatedetails> getAssetFieldsTemplateDetails(List<Integer> templateIds);
}
