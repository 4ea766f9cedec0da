/*
 * Declares repository operations for SdRequestTracker keyed by Integer, adding a single-record
 * lookup by an int project id and a String prefix.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdRequestTracker;

public interface ISdRequestTrackerDAO extends IGenericHibernateRepository<SdRequestTracker, Integer> {
	public SdRequestTracker findLatestByProjectId(int projectId, String prefix);

}
