/*
 * Declares repository operations for SdQuicktemplateGridvalues keyed by Integer, adding one lookup
 * that returns a list of grid values for a quick template id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;

import java.util.List;

public interface ISdQuicktemplateGridvaluesDAO extends IGenericHibernateRepository<SdQuicktemplateGridvalues, Integer> {
	public List<SdQuicktemplateGridvalues> getSdQuicktemplateGridvaluesListByQuickTemplateId(Integer quickTemplateId);
}
