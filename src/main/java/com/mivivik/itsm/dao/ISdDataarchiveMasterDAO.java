/*
 * Defines SdDataarchiveMaster access on the generic repository, adding a single parameterless list
 * method.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdDataarchiveMaster;

import java.util.List;

public interface ISdDataarchiveMasterDAO extends IGenericHibernateRepository<SdDataarchiveMaster, Integer> {

    List<SdDataarchiveMaster> getDeleteActiveDataArchiveConfiguration();

}
