/*
 * Reads generic notification configurations through the shared Hibernate operations by asset
 * module, by child id, by primary key or in full, and fetches an SMS template body. The rule-id
 * list read routes through the child-id lookup, so SLA ids and rule ids are matched against the
 * same property.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IGenericNotificationConfigDetailsDAO;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.ims.model.GenericNotificationConfigDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the generic notification configurations (SLA notifications: child id = SLA id;
 * asset notifications: asset module id).
 */
@Repository
public class GenericNotificationConfigDetailsDAO extends GenericHibernateRepository<GenericNotificationConfigDetails, Integer>
		implements IGenericNotificationConfigDetailsDAO {

	@Override
	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetails(Integer moduleId) {
		String query = "from GenericNotificationConfigDetails where assetModuleId = :moduleId";
		String[] paramNames = { "moduleId" };
		Object[] values = { moduleId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, GenericNotificationConfigDetails.class);
	}

	@Override
	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetailsBySlaId(Integer slaId) {
		String query = "from GenericNotificationConfigDetails where genericNotifyChildId = :slaId";
		String[] paramNames = { "slaId" };
		Object[] values = { slaId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, GenericNotificationConfigDetails.class);
	}

	/**
	 * Uses the inherited primary-key read, so configId must be the entity's own id, not a child or
	 * module id.
	 */
	@Override
	public GenericNotificationConfigDetails getGenericNotificationConfigDetailsUsingConfigId(Integer configId) {
		return get(configId);
	}

	@Override
	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetailsList() {
		// Unfiltered: returns every configuration row of all modules.
		return hibernateDaoOperations.find("from GenericNotificationConfigDetails", GenericNotificationConfigDetails.class);
	}

	@Override
	public String getTemplateBodyFromSMSNotificationTemplate(Integer templateId, Integer moduleId, Integer siteId) {
		// Selects only the templateBody column of SdSmsNotificationTemplate, caps the result at
		// one value and casts it to String.
		String query = "select templateBody from SdSmsNotificationTemplate where smsTemplateId = :templateId";
		String[] paramNames = { "templateId" };
		Object[] values = { templateId };
		return (String) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}

	/**
	 * Delegates to the child-id lookup, so notiRuleId is compared with genericNotifyChildId.
	 */
	@Override
	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetailsList(Integer notiRuleId) {
		return getGenericNotificationConfigDetailsBySlaId(notiRuleId);
	}
}
