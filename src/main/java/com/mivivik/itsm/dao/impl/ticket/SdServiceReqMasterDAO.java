/*
 * Reads and writes service-request tickets and the data attached to them, mixing HQL on mapped
 * entities with native SQL on the underlying tables. Lookups go by problemId, request number
 * within a project, parent or link id, or paged lists. search and searchSql run query text and
 * parameters that a caller has prepared in an HqlParmsDTO, paged by the search DTO. Additional
 * parameter rows are saved one at a time, or deleted per grid field.
 */
package com.mivivik.itsm.dao.impl.ticket;

import com.google.common.collect.ImmutableMap;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.impl.SdOnactionDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dto.HqlParmsDTO;
import com.mivivik.itsm.dto.TicketSearchDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SdServiceReqMasterDAO extends GenericHibernateRepository<SdServiceReqMaster, Integer>
		implements ISdServiceReqMasterDAO {

	/**
	 * LIMIT takes an offset and a count: startindex 20 with pageSize 10 returns the 21st to 30th
	 * ids in problemId order.
	 */
	private final static String SQL = " SELECT s.ProblemId FROM sd_servicereqmaster s  ORDER BY s.ProblemId LIMIT :startindex , :pageSize ";

	@Autowired
	private SdOnactionDAO sdOnactionDAO;

	@Override
	public List<SdServicereqAdditionalparams> getAdditionalparamsByProblemId(Integer problemId) {
		String query = " from SdServicereqAdditionalparams where problemId  = :problemId ";

		String[] paramNames = { "problemId" };
		Object[] values = { problemId };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	@Override
	public SdServiceReqMaster geTicketByRequestID(String requestNo, Integer projectId) {
		String query = " from SdServiceReqMaster where requestId  = :requestNo and  sdProjectMaster.projectId = :projectId ";

		String[] paramNames = { "requestNo", "projectId" };
		Object[] values = { requestNo, projectId };

		return (SdServiceReqMaster) hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values);
	}

	@Override
	public List<SdServiceReqMaster> getChildTickect(Integer problemId) {
		// Children are the tickets whose parentId equals this problemId.
		return findByProperty("parentId", problemId);
	}

	@Override
	public Integer getDelegatedUserId(Integer delegationType, Integer user, Integer projectId) {
		// Stays 0 when no delegation is active for the user, type and project.
		Integer delegatedUserId = 0;

		// A delegation counts only with module 1, status 0, and the current time between startTime
		// and endTime inclusive.
		String query = "SELECT sdm.toUserId " + "FROM sd_delegation_master sdm  "
				+ "WHERE sdm.module = 1 and sdm.status = 0  "
				+ "and sdm.delegationType = :delegationType and sdm.fromUserId = :fromUserId "
				+ "and sdm.projectId = :projectId and sdm.startTime <= now() and sdm.endTime >= now()";

		String[] paramNames = { "delegationType", "fromUserId", "projectId" };
		Object[] values = { delegationType, user, projectId };

		Object obj = hibernateDaoOperations.findByNamedParamUniqueResultUsingSQL(query, paramNames, values);
		if (obj != null) {
			delegatedUserId = (Integer) obj;
		}

		return delegatedUserId;

	}

	@Override
	public List<SdServiceReqMaster> getLinkedTickect(Integer linkTicketParentId) {
		// Returns tickets whose isLinked field holds the given parent id.
		return findByProperty("isLinked", linkTicketParentId);
	}

	@Override
	public List<Integer> getTicketId(Integer startindex, Integer pageSize) {
		Map<String, Object> ma = ImmutableMap.of("startindex", startindex, "pageSize", pageSize);
		List lsts = hibernateDaoOperations.sqlQuery(SQL, ma);

		// Stays null, not an empty list, when the query returns no rows.
		List<Integer> sts = null;
		if (CollectionUtil.isNotEmpty(lsts)) {
			sts = new ArrayList<>(lsts.size());
			for (Object lst : lsts) {
				Integer o = (Integer) lst;
				sts.add(o);
			}
		}
		return sts;
	}

	@Override
	public List<SdServiceReqMaster> search(HqlParmsDTO q, TicketSearchDTO search) {
		String query = q.getQuery();

		// Names and values are copied from the DTO's lists into arrays; the two lists must have
		// the same length and order, since position pairs each name with its value.
		String[] paramNames = Arrays.copyOf(q.getParamNames().toArray(), q.getParamNames().size(), String[].class);
		Object[] values = Arrays.copyOf(q.getValues().toArray(), q.getValues().size(), Object[].class);

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				Integer.valueOf(search.getPageNumber()), Integer.valueOf(search.getPageSize()));
	}

	@Override
	public List<Object[]> searchSql(HqlParmsDTO q, TicketSearchDTO search) {
		String query = q.getQuery();
		String[] paramNames = Arrays.copyOf(q.getParamNames().toArray(), q.getParamNames().size(), String[].class);
		Object[] values = Arrays.copyOf(q.getValues().toArray(), q.getValues().size(), Object[].class);

		return hibernateDaoOperations.findByNamedParamUsingSQL(query, paramNames, values,
				Integer.valueOf(search.getPageNumber()), Integer.valueOf(search.getPageSize()));
	}

	@Override
	public void deleteGridDataForTicket(Integer problemId, Integer gridControlFlowId) {
		// The join to sd_additionalparams limits the delete to this ticket's rows whose field
		// belongs to the given grid control field.
		String query = " DELETE s.* FROM  sd_servicereq_additionalparams s , `sd_additionalparams` a WHERE s.`FIELDID`=a.`FIELDID`  AND  s.`ProblemID`=:ProblemID AND a.`GridControlFieldID`=:GridControlFieldID";
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("ProblemID", problemId);
		parms.put("GridControlFieldID", gridControlFlowId);

		hibernateDaoOperations.sqlQueryUpdate(query, parms);

	}

	@Override
	public void batchSaveAdditionalParms(List<SdServicereqAdditionalparams> additionalParms) {
		// A null or empty list saves nothing; otherwise each row is saved or updated on its own.
		if (CollectionUtil.isNotEmpty(additionalParms)) {
			for (SdServicereqAdditionalparams a : additionalParms) {
				hibernateDaoOperations.saveOrUpdate(a);
			}
		}
	}

	@Override
	public SdServiceReqMaster getTicketDetailsByProblemId(Integer problemId) {
		String query = " from SdServiceReqMaster where problemId  = :problemId";

		String[] paramNames = { "problemId" };
		Object[] values = { problemId };

		return (SdServiceReqMaster) hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values);
	}

	@Override
	public List<SdServiceReqMaster> getTickets(int pageNo, int pageSize) {
		// No filter: every ticket, paged by pageNo and pageSize.
		String query = " from SdServiceReqMaster";

		String[] paramNames = {};
		Object[] values = {};

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, Integer.valueOf(pageNo),
				Integer.valueOf(pageSize));
	}

	@Override
	public Object[] getTitleAndDescriptionForProblemId(Integer problemId) {
		String queryString = "select title,probDescription from sd_servicereqmaster where problemId = :problemId";

		String[] params = { "problemId" };
		Object[] values = { problemId };

		// The result holds title then probDescription, in select order.
		return (Object[]) hibernateDaoOperations.findByNamedParamUniqueResultUsingSQL(queryString, params, values);

	}

}
