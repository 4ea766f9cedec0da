/*
 * Looks up and saves notification templates for a project. Templates come back as full entities or
 * as id and name pairs, which suit lists and selections. Template detail rows are written one at a
 * time through the inherited Hibernate helpers.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdNotificationTemplateDAO;
import com.mivivik.itsm.mindto.SdNotificationTemplateMinDTO;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotificationTemplateDetails;
import com.mivivik.itsm.model.enummodel.SdDTOEnum;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for
 * SdNotificationTemplate and SdNotificationTemplateDetails related functions.
 *
 */
@Repository
public class SdNotificationTemplateDAO extends GenericHibernateRepository<SdNotificationTemplate, Integer>
		implements ISdNotificationTemplateDAO {

	/**
	 * Get notification templates using Project Id.
	 */
	@Override
	public List<SdNotificationTemplate> getSdNotificationTemplateByProjectId(Integer projectId) {
		// Returns full template entities scoped through the sdProjectMaster association.
		String query = " from SdNotificationTemplate where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = new String[] { "projectId" };
		Object[] values = new Object[] { projectId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdNotificationTemplate.class);
	}

	/**
	 * Save notification template details.
	 */
	@Override
	public void saveSdNotificationTemplateDetailses(List<SdNotificationTemplateDetails> snd) {
		// A null or empty list is a no-op; otherwise each detail is saved separately, in list
		// order.
		if (CollectionUtil.isNotEmpty(snd)) {
			for (SdNotificationTemplateDetails s : snd) {
				this.hibernateDaoOperations.save(s);
			}
		}
	}

	/**
	 *Get notification template ids and names using Project Id.
	 */
	@Override
	public List<SdNotificationTemplateMinDTO> getSdNotificationTemplateMinDataByProjectId(Integer projectId) {
		// Projects only id and name, so no template entities or their associations are loaded. The
		// aliases are mapped onto the min DTO selected by the enum.
		String query = "Select templateId AS id,templateName AS name from SdNotificationTemplate where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = new String[] { "projectId" };
		Object[] values = new Object[] { projectId };
		return this.genericHibernateDaoOperations.findByNamedParam(query, paramNames, values,
				SdDTOEnum.SD_NOTIFICATION_TEMPLATE_MIN_DTO);
	}

}
