/*
 * Reads the SMS notification templates that belong to a project, either as full entities or as id
 * and name pairs for lighter lists. Both queries filter on the template's project association and
 * bind the project id as a named parameter. Neither query orders its rows, so callers get them in
 * whatever order the database returns.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdSmsNotificationTemplateDAO;
import com.mivivik.itsm.mindto.SdSMSNotificationTemplateMinDTO;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for
 * SdSmsNotificationTemplate related functions.
 */
@Repository
public class SdSmsNotificationTemplateDAO extends GenericHibernateRepository<SdSmsNotificationTemplate, Integer>
		implements ISdSmsNotificationTemplateDAO {

	/**
	 * Get SMS notification templates using Project Id.
	 */
	@Override
	public List<SdSmsNotificationTemplate> getSdSmsNotificationTemplateByProjectId(Integer projectId) {
		// An unknown project id gives an empty list, not an error.
		String query = " from SdSmsNotificationTemplate where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = new String[] { "projectId" };
		Object[] values = new Object[] { projectId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSmsNotificationTemplate.class);
	}

	/**
	 * Get SMS notification template ids and names using Project Id.
	 */
	@Override
	public List<SdSMSNotificationTemplateMinDTO> getSdSMSNotificationTemplateMinDataByProjectId(Integer projectId) {
		// The aliases id and name label the two selected columns for the row mapping chosen by
		// SD_SMS_NOTIFICATION_TEMPLATE_MIN_DTO in the call below, so renaming an alias changes
		// what that mapping receives.
		String query = "Select smsTemplateId AS id,smsTemplateName AS name from SdSmsNotificationTemplate where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = new String[] { "projectId" };
		Object[] values = new Object[] { projectId };
		return this.genericHibernateDaoOperations.findByNamedParam(query, paramNames, values,
				SdDTOEnum.SD_SMS_NOTIFICATION_TEMPLATE_MIN_DTO);
	}

}
