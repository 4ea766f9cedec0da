/*
 * Defines SdPopupnotificationMaster access on the generic repository, adding one list lookup by
 * project id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdPopupnotificationMaster;

import java.util.List;

public interface ISdPopupnotificationMasterDAO extends IGenericHibernateRepository<SdPopupnotificationMaster, Integer> {

    List<SdPopupnotificationMaster> getSdPopupnotificationMasterByProjectId(Integer projectId);
}
