/*
 * Defines SdEnclosureTemplateDetails access on the generic repository, adding one list lookup by
 * enclosure template id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdEnclosureTemplateDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface ISdEnclosureTemplateDetailsDAO extends IGenericHibernateRepository<SdEnclosureTemplateDetails, Integer> {
	
    List<SdEnclosureTemplateDetails> getSdEnclosureTemplateDetailsBySdEnclosureTemplateId(Integer enclosureTemplateId);
}
