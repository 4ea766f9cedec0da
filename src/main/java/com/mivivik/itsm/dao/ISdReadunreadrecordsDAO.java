/*
 * Declares repository operations for SdReadunreadrecords keyed by Integer, adding one
 * parameterless lookup that returns a list of those records.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdReadunreadrecords;

import java.util.List;

public interface ISdReadunreadrecordsDAO extends IGenericHibernateRepository<SdReadunreadrecords, Integer> {
	public List<SdReadunreadrecords> getsdReadUnreadData();
}
