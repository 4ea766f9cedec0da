/*
 * Stores and reads the time-slice records of tickets, each linked to a service request by
 * problemId and to escalation details by slaId. Records can be deleted per ticket in bulk, saved
 * one at a time, or queried per ticket alone or per ticket and SLA, either as a list or as a
 * single record.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.ITicketTimeSliceInfoDAO;
import com.mivivik.itsm.model.TicketTimesliceinfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class TicketTimeSliceInfoDAO implements ITicketTimeSliceInfoDAO{

	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	@Override
	public void deleteTicketTimeSliceInfo(Integer problemId) {
		// Removes every slice of the ticket with one HQL delete passed to
		// bulkUpdateOrDeleteByParam.
		String query = "delete from TicketTimesliceinfo where sdServicereqmaster.problemId=:problemId";
		String[] paramNames = {"problemId"};
		Object[] values = {problemId};
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}

	@Override
	public void saveTicketTimeSliceInfo(TicketTimesliceinfo ticketTimeSliceInfo) {
		hibernateDaoOperations.save(ticketTimeSliceInfo);
	}

	@Override
	public TicketTimesliceinfo getTicketTimeSliceInfo(Integer problemId, Integer slaId) {
		String queryString = "from TicketTimesliceinfo where escalationDetails.slaId= :slaId and sdServicereqmaster.problemId=:problemId";
		String[] paramNames = { "slaId", "problemId" };
		Object[] values = { slaId, problemId };
		// Uses the same filter as getTicketTimeSliceInfoList, but the helper is asked for at most
		// one row. Without an order by, the query does not set which of several matching rows is
		// returned.
		return (TicketTimesliceinfo) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	}
	
	@Override
	public List<TicketTimesliceinfo> getTicketTimeSliceInfoList(Integer problemId, Integer slaId) {
		String queryString = "from TicketTimesliceinfo where escalationDetails.slaId= :slaId and sdServicereqmaster.problemId=:problemId";
		String[] paramNames = { "slaId", "problemId" };
		Object[] values = { slaId, problemId };
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, TicketTimesliceinfo.class);
	}

	@Override
	public List<TicketTimesliceinfo> getTicketTimeSliceInfoList(Integer problemId) {
		String queryString = "from TicketTimesliceinfo where sdServicereqmaster.problemId=:problemId";
		String[] paramNames = { "problemId" };
		Object[] values = { problemId };
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, TicketTimesliceinfo.class);
	}

}
