/*
 * Loads attachment details for a set of import templates in one query. The whole id list is bound
 * as a single named parameter into an in-clause through the inherited findByNamedParam.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetTemplateAttachmentDetailsDAO;
import com.mivivik.cmdb.model.AssetTemplateAttachmentdetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetTemplateAttachmentDetailsDAO extends
		GenericHibernateRepository<AssetTemplateAttachmentdetails, AssetfieldsTemplatemaster> implements
		IAssetTemplateAttachmentDetailsDAO {

	@Override
	public List<AssetTemplateAttachmentdetails> getAssetTemplateAttachmentDetails(List<Integer> templateIds) {
		// Rows for any of the listed template ids come back together in one list, not grouped per
		// template.
		String queryString = "from AssetTemplateAttachmentdetails where importTemplateId in (:templateIds)";
		String[] paramNames = { "templateIds" };
		Object[] values = { templateIds };
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetTemplateAttachmentdetails.class);
	}

}
