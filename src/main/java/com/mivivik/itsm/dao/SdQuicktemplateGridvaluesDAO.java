/*
 * Declares one list lookup of SdQuicktemplateGridvalues by quick call template id, beside the
 * inherited generic repository.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;

import java.util.List;

public interface SdQuicktemplateGridvaluesDAO 
		extends IGenericHibernateRepository<SdQuicktemplateGridvalues, Integer> {
	
	List<SdQuicktemplateGridvalues> getGridvaluesByQuickCallTemplateId(
			Integer quickcalltemplateId);

}
