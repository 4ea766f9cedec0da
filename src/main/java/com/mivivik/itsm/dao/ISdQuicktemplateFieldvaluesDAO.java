/*
 * Declares repository operations for SdQuicktemplateFieldvalues keyed by Integer, adding one
 * lookup that returns a list of field values for a quick template id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;

import java.util.List;

public interface ISdQuicktemplateFieldvaluesDAO extends IGenericHibernateRepository<SdQuicktemplateFieldvalues, Integer> {
	public List<SdQuicktemplateFieldvalues> getFixedFieldValuesOnQuickTemplateId(Integer quickTemplateId);
}
