/*
 * Declares repository operations for SdPrePostActionsDetails keyed by Integer: a list lookup by
 * action id, and a delete by action id that returns an Integer.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdPrePostActionsDetails;

import java.util.List;

public interface ISdPrePostActionsDetailsDAO extends IGenericHibernateRepository<SdPrePostActionsDetails, Integer> {
	public List<SdPrePostActionsDetails> getSdPrePostActionsDetailsBySdPrePostActions(Integer actionId);
	public Integer deleteSdPrePostActionDetails(Integer actionId);
	
}
