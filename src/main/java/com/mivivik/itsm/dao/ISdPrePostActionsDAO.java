/*
 * Declares repository operations for SdPrePostActions keyed by Integer, on top of the inherited
 * generic Hibernate repository. It adds project-scoped lookups, DTO-based reads and updates, and
 * batch saves for the SdPrePostActionsDetails and SdPrePostActionsContent child entities. Both
 * save methods take whole lists rather than single objects.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdPrePostActionsDTO;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrePostActionsContent;
import com.mivivik.itsm.model.SdPrePostActionsDetails;

import java.util.List;

public interface ISdPrePostActionsDAO extends IGenericHibernateRepository<SdPrePostActions, Integer> {

	public List<SdPrePostActions> getSdPrePostActionsByProjectId(Integer projectId);
	public void saveSdPrePostActionsDetailsDAO(List<SdPrePostActionsDetails> listOfPrePostActionDetails);
	public Integer getLaunchingOrder(Integer projectId);
	/**
	 * Takes a state id, a project id and a pagination value, while the count method below takes
	 * only the project id.
	 */
	public List<SdPrePostActionsDTO> getPrePostActionListByState(Integer stateId, Integer projectId, Integer pagination);
	public Long getPrePostActionListByStateCount(Integer projectId);
	public SdPrePostActionsDTO getPrePostActionDetails(Integer actionId);
	public Integer updateSdPrePostAction(SdPrePostActionsDTO preAction);
	public void saveSdPrePostActionsContentDAO(List<SdPrePostActionsContent> listOfPrePostActionContent);
}
