/*
 * Declares repository operations for SdRemindersLog keyed by Integer, adding a lookup that returns
 * a single entry for a problem id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdRemindersLog;

public interface ISdRemindersLogDAO extends IGenericHibernateRepository<SdRemindersLog, Integer> {
	public SdRemindersLog getSdRemindersLogForProblemId(Integer problemId);
}
