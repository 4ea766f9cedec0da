/*
 * Declares one list lookup of SdQuicktemplateFieldvalues by quick call template id, beside the
 * inherited generic repository.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;

import java.util.List;

public interface SdQuicktemplateFieldvaluesDAO 
		extends IGenericHibernateRepository<SdQuicktemplateFieldvalues, Integer> {
	
	List<SdQuicktemplateFieldvalues> getFieldvaluesByQuickCallTemplateId(
			Integer quickCallTemplateId);

}
