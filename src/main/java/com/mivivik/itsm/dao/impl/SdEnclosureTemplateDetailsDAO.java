/*
 * Reads the detail rows of one enclosure template by matching the template id of each row's
 * sdEnclosureTemplate association. Only that lookup is defined here; all other operations come
 * from the generic repository base.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdEnclosureTemplateDetailsDAO;
import com.mivivik.itsm.model.SdEnclosureTemplateDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdEnclosureTemplateDetailsDAO 
	extends GenericHibernateRepository<SdEnclosureTemplateDetails, Integer> 
	implements ISdEnclosureTemplateDetailsDAO {

	@SuppressWarnings("unchecked")
	@Override
	public List<SdEnclosureTemplateDetails> getSdEnclosureTemplateDetailsBySdEnclosureTemplateId(Integer templateId) {
		// Rows whose template link is unset never match this query.
		String query = " from SdEnclosureTemplateDetails where sdEnclosureTemplate.templateId = :templateId ";
		String [] paramNames = {"templateId"};
		Object [] values = {templateId};
		return (List<SdEnclosureTemplateDetails>) hibernateDaoOperations.findByNamedParam(query, paramNames, values,SdEnclosureTemplateDetails.class);
	}

}
