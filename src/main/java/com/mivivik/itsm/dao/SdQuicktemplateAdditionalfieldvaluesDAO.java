/*
 * Declares one list lookup of SdQuicktemplateAdditionalfieldvalues by quick call template id. The
 * attachment, field value and grid value DAOs follow the same shape.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;

import java.util.List;

public interface SdQuicktemplateAdditionalfieldvaluesDAO 
		extends IGenericHibernateRepository<SdQuicktemplateAdditionalfieldvalues, Integer> {
	
	List<SdQuicktemplateAdditionalfieldvalues> getAdditionalfieldvaluesByQuickCallTemplateId(
			Integer quickCallTemplateId);

}
