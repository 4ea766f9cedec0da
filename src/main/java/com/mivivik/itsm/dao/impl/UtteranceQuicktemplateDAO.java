/*
 * Lists the utterance entries attached to one quick call template, matching through the
 * quickCallTemplateId of the sdQuickcalltemplates association. The query runs through the
 * hibernateDaoOperations helper inherited from GenericHibernateRepository.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IUtteranceQuicktemplateDAO;
import com.mivivik.itsm.model.UtteranceQuicktemplate;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UtteranceQuicktemplateDAO extends GenericHibernateRepository<UtteranceQuicktemplate, Integer> implements IUtteranceQuicktemplateDAO {

	@Override
	public List<UtteranceQuicktemplate> getUtteranceQuicktemplateListByQuickTemplateId(Integer quickTemplateId) {
		String query = "from UtteranceQuicktemplate where sdQuickcalltemplates.quickCallTemplateId=:quickTemplateId";
		String[] paramNames = { "quickTemplateId" };
		Object[] values = { quickTemplateId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, UtteranceQuicktemplate.class);
	}
	
	
}
