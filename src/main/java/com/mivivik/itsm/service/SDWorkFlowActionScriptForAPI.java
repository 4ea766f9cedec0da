package com.mivivik.itsm.service;

import com.mivivik.dao.IHibernateRepositoryOperations;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The API's check of a workflow movement that carries an action script: the movement from the ticket's
 * state to the requested one is allowed when the project's workflow (sd_workflowmaster) has it for one
 * of the user's access ids (sd_workflowdetail category 3).
 */
@Service
public class SDWorkFlowActionScriptForAPI {

	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	/**
	 * Whether the ticket may move from fromState to toState; accessIds is a CSV of the user's role ids.
	 * The script properties are not read: no code describes their form.
	 */
	@Transactional(readOnly = true)
	public Boolean isStateAllowedForAPI(Integer problemId, Integer fromState, Integer toState, Integer projectId,
			String scriptProperties, String userId, String accessIds) {
		// find_in_set matches the category value against the comma list in accessIds without
		// trimming spaces. For example, "3, 5" does not match 5.
		String sql = "SELECT count(*) FROM sd_workflowmaster sw inner join sd_workflowdetail e on e.StateMovementID=sw.StateMovementID "
				+ " and e.WORKFLOW_CATEGORYID=3 and find_in_set(e.WORKFLOW_CATEGORY_VALUE,:accessIds) "
				+ " where sw.ProjectID=:projectId and sw.PState=:fromState and sw.AState=:toState";
		// Names and values are paired by position, so both arrays must keep the same order.
		String[] paramNames = { "accessIds", "projectId", "fromState", "toState" };
		Object[] values = { accessIds, projectId, fromState, toState };
		Number count = (Number) hibernateDaoOperations.findByNamedParamUniqueResultUsingSQL(sql, paramNames, values);
		// A null count counts as not allowed, so the Boolean returned is never null.
		return count != null && count.intValue() > 0;
	}
}
