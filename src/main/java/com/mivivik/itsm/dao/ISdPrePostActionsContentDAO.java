/*
 * Defines SdPrePostActionsContent access on the generic repository, with a fetch and a delete,
 * both by master id; the delete returns an Integer.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdPrePostActionsContent;

public interface ISdPrePostActionsContentDAO extends IGenericHibernateRepository<SdPrePostActionsContent, Integer> {

	SdPrePostActionsContent getContentByMasterID(Integer masterID);

	Integer deleteSdPrePostActionsContent(Integer masterId);

	
}
