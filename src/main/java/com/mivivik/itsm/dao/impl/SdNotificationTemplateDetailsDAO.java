package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdNotificationTemplateDetailsDAO;
import com.mivivik.itsm.model.SdNotificationTemplateDetails;

import java.util.List;

/**
 * Data Access Object to interact with backend DB for
 * SdNotificationTemplateDetails related functions.
 *
 */
public class SdNotificationTemplateDetailsDAO
		extends GenericHibernateRepository<SdNotificationTemplateDetails, Integer>
		implements ISdNotificationTemplateDetailsDAO {

	/**
	 * Get Notification template details using Notification Template Id
	 */
	@Override
	public List<SdNotificationTemplateDetails> getSdNotificationTemplateDetailsBySdNotificationTemplateId(
			Integer templateId) {
		// Every detail row linked to the template through its association is returned; no match
		// yields an empty list.
		String query = " from SdNotificationTemplateDetails where sdNotificationTemplate.templateId = :templateId ";
		String[] paramNames = new String[] { "templateId" };
		Object[] values = new Object[] { templateId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				SdNotificationTemplateDetails.class);
	}

}
