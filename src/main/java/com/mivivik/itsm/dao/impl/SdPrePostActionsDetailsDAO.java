/*
 * Reads the detail rows of one pre/post action and deletes only its categoryId 5 rows.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdPrePostActionsDetailsDAO;
import com.mivivik.itsm.model.SdPrePostActionsDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdPrePostActionsDetailsDAO extends GenericHibernateRepository<SdPrePostActionsDetails, Integer> implements ISdPrePostActionsDetailsDAO {

	@Override
	public List<SdPrePostActionsDetails> getSdPrePostActionsDetailsBySdPrePostActions(Integer id) {
		// Matches on the parent action's id through the sdPrePostActions association.
		String query = " from SdPrePostActionsDetails where sdPrePostActions.id = :id ";
		String[] paramNames = { "id" };
		Object[] values = { id };
		return hibernateDaoOperations.findByNamedParam(query,paramNames,values,SdPrePostActionsDetails.class);
	}

	@Override
	public Integer deleteSdPrePostActionDetails(Integer id) {
		// Only categoryId 5 rows are removed, so the categoryId 3 state links used by list queries
		// remain. The result is the deleted count.
		String query = "delete from SdPrePostActionsDetails where sdPrePostActions.id =:id and categoryId=5";
		String[] paramNames = {"id"};
		Object[] values = {id};
		return hibernateDaoOperations.bulkUpdateOrDeleteByParam(query,paramNames,values);
	}
}
