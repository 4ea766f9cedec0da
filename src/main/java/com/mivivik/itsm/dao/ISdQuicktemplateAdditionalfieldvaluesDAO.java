/*
 * Declares repository operations for SdQuicktemplateAdditionalfieldvalues keyed by Integer, adding
 * one lookup that returns a list of those values for a quick template id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;

import java.util.List;

public interface ISdQuicktemplateAdditionalfieldvaluesDAO extends IGenericHibernateRepository<SdQuicktemplateAdditionalfieldvalues, Integer> {
	public List<SdQuicktemplateAdditionalfieldvalues> getAdditionalFieldsValuesOnQuickTemplateId(Integer quickTemplateId );
}
