/*
 * Declares repository operations for SdQuickcalltemplatesDetails keyed by Integer, adding a
 * single-result lookup by an Integer field id and a String template id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;

public interface ISdQuickcalltemplatesDetailsDAO extends IGenericHibernateRepository<SdQuickcalltemplatesDetails, Integer> {
	public SdQuickcalltemplatesDetails getSdQuickcalltemplatesDetails(Integer fieldId,String templateId);
}
