/*
 * Maintains and queries workflow detail rows, each of which ties a state movement to a category id
 * and a value. Deletes are bulk HQL statements on the current session, covering either a whole
 * movement or one category within it. getWorkFlowStates is native MySQL that collects the AState
 * values of movements that fit a service request and the caller's access ids.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdWorkFlowDetailDAO;
import com.mivivik.itsm.model.SdWorkFlowDetail;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.query.MutationQuery;
import org.springframework.stereotype.Repository;

@Repository
public class SdWorkFlowDetailDAO extends GenericHibernateRepository<SdWorkFlowDetail,Integer> implements ISdWorkFlowDetailDAO{

	@Override
	public void getSdWorkFlowDetail(Integer id) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void deleteWorkflowDetail(Integer id) {
		// Removes every detail row of the movement, whatever its category. Bulk statements bypass
		// entities already loaded in the session, so those entities can still show the deleted
		// rows.
		String query = "delete from SdWorkFlowDetail where sdWorkFlowMaster.stateMovementID=:stateMovementID";
		MutationQuery queryString = hibernateDaoOperations.getSessionFactory().getCurrentSession().createMutationQuery(query);
		queryString.setParameter("stateMovementID", id);
		queryString.executeUpdate();
	}
	
	@Override
	public void deleteWorkflowRoleDetails(Integer id) {
		// Only the category 3 rows are removed; these are the values getWorkFlowStates matches
		// against the access ids. The movement's other categories stay.
		String query = "delete from SdWorkFlowDetail where sdWorkFlowMaster.stateMovementID=:stateMovementID and workflowCategoryId=3";
		MutationQuery queryString = hibernateDaoOperations.getSessionFactory().getCurrentSession().createMutationQuery(query);
		queryString.setParameter("stateMovementID", id);
		queryString.executeUpdate();
	}
	
	@Override
	public List getSelectedFieldInWorkflow(Integer stateMovementId ,Integer workflowCategoryId) {
		String query = "Select sd.workflowCategoryValue from SdWorkFlowDetail sd where  sd.workflowCategoryId=:workflowCategoryId and sd.sdWorkFlowMaster.stateMovementID=:stateMovementId";
		String[] paramNames = { "workflowCategoryId","stateMovementId" };
		Object[] values = {workflowCategoryId,stateMovementId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames , values, Object.class);
	}

	@Override
	public List<Integer> getWorkFlowStates(List<Integer> listOfAccessIDs_Modified,Integer problemId) {
        // Use a StringBuilder to construct the SQL query
        StringBuilder queryBuilder = new StringBuilder();
        // DISTINCT collapses repeats when several movements yield the same AState.
        queryBuilder.append("SELECT distinct AState FROM sd_workflowmaster sw inner join sd_workflowdetail s ");
        queryBuilder.append(" on sw.StateMovementID=s.StateMovementID ");
        queryBuilder.append(" and s.WORKFLOW_CATEGORYID =1 inner join sd_workflowdetail d on d.StateMovementID = s.StateMovementID");
        queryBuilder.append(" and d.WORKFLOW_CATEGORYID =2 ");
        // Joins the category 3 row and keeps the movement only if its value appears in the
        // comma-separated access ids.
        queryBuilder.append(" inner join sd_workflowdetail e on e.StateMovementID = d.StateMovementID  and (e.WORKFLOW_CATEGORYID =3 and ");
        queryBuilder.append(" find_in_set(e.WORKFLOW_CATEGORY_VALUE,:accessId)) inner join sd_workflowdetail f on d.StateMovementID = f.StateMovementID ");
        queryBuilder.append(" inner join sd_workflowdetail g on f.StateMovementID = g.StateMovementID ");
        queryBuilder.append(" inner join sd_workflowdetail h on g.StateMovementID = h.StateMovementID ");
        // The request's currentstatus must equal the movement's PState in the same project, and
        // its serviceid must equal the category 1 value. For categories 2, 4, 5 and 6, a value of
        // 0 matches any subcategory or derived field.
        queryBuilder.append(" inner join sd_servicereqmaster sd on sd.currentstatus=sw.PState and sw.projectid=sd.projectid and ");
        queryBuilder.append(" sd.serviceid=s.WORKFLOW_CATEGORY_VALUE and  (d.WORKFLOW_CATEGORY_VALUE=0 OR d.WORKFLOW_CATEGORY_VALUE=sd.subcategory)");
        queryBuilder.append(" and (f.WORKFLOW_CATEGORYID=4 and (f.WORKFLOW_CATEGORY_VALUE=0 OR f.WORKFLOW_CATEGORY_VALUE=sd.derivedField1))");
        queryBuilder .append(" and (g.WORKFLOW_CATEGORYID=5 and (g.WORKFLOW_CATEGORY_VALUE=0 OR g.WORKFLOW_CATEGORY_VALUE =sd.derivedField2))");
        queryBuilder.append(" and (h.WORKFLOW_CATEGORYID=6 and (h.WORKFLOW_CATEGORY_VALUE=0 OR h.WORKFLOW_CATEGORY_VALUE =sd.derivedField3))");
        queryBuilder.append(" where sd.problemid=:problemId ");
        String[] paramNames= {"accessId","problemId"};
        // The access ids are joined into one string for find_in_set, so [4, 7, 9] becomes '4,7,9'
        // and an access value of 7 passes. An empty list gives an empty string, which matches
        // nothing, so the result is empty.
        Object[] paramObjects= {StringUtils.join(listOfAccessIDs_Modified, ","),problemId};
        List<Integer> results = hibernateDaoOperations.findByNamedParamSql(queryBuilder.toString(), paramNames, paramObjects,Integer.class);
		return results;
	}

	@Override
	public void deleteworkflowdetails(Integer stateMovementId, Integer workflowCategoryId) {
		// This is the general form of the two deletes above; passing category 3 removes the same
		// rows as deleteWorkflowRoleDetails.
		String query = "delete from SdWorkFlowDetail where sdWorkFlowMaster.stateMovementID=:stateMovementId and workflowCategoryId=:workflowCategoryId";
		MutationQuery queryString = hibernateDaoOperations.getSessionFactory().getCurrentSession().createMutationQuery(query);
		queryString.setParameter("stateMovementId", stateMovementId);
		queryString.setParameter("workflowCategoryId", workflowCategoryId);
		queryString.executeUpdate();
		
	}

}
