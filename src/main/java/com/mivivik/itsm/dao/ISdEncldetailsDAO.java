/*
 * Defines SdEncldetails access on the generic repository, with a parameterless list, a fetch by
 * enclosure id and a list by problem id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdEncldetails;

import java.util.List;

public interface ISdEncldetailsDAO extends IGenericHibernateRepository<SdEncldetails, Integer> {
    List<SdEncldetails> eclDetails();
	public SdEncldetails getEnclosure(Integer enclId);
	List<SdEncldetails> getEnclosureForProblemId(Integer problemId);

}
