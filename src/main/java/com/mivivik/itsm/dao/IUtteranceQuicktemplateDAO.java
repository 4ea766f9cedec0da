/*
 * Declares a list lookup of UtteranceQuicktemplate rows by quick call template id, on top of the
 * generic repository typed with Integer.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.UtteranceQuicktemplate;

import java.util.List;

public interface IUtteranceQuicktemplateDAO 
		extends IGenericHibernateRepository<UtteranceQuicktemplate, Integer> {
	
	List<UtteranceQuicktemplate> getUtteranceQuicktemplateListByQuickTemplateId(
			Integer quickCallTemplateId);

}
