/*
 * Repository contract for GenericNotificationConfigDetails entities from the ims model package. It
 * adds lookups by module id, SLA id, config id and notification rule id, and an unfiltered list. A
 * separate query returns an SMS template body as a String for a template, module and site.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.ims.model.GenericNotificationConfigDetails;

import java.util.List;

public interface IGenericNotificationConfigDetailsDAO extends IGenericHibernateRepository<GenericNotificationConfigDetails,Integer>{
	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetails(Integer moduleId);

	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetailsBySlaId(Integer slaId);

	public GenericNotificationConfigDetails getGenericNotificationConfigDetailsUsingConfigId(Integer configId);

	/**
	 * This parameterless list has an overload below that takes a notification rule id, so a call
	 * with a null Integer literal must be cast to pick the overload.
	 */
	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetailsList();


	public String getTemplateBodyFromSMSNotificationTemplate(Integer templateId, Integer moduleId, Integer siteId);


	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetailsList(Integer notiRuleId);
}
