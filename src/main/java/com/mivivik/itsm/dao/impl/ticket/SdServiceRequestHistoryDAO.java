/*
 * Reads and writes the change history of tickets. saveTicketHistory stores plain history entries
 * in one batch. It then saves a state-change entry and its nested children, saving each parent
 * before its children so that the parent's generated historyId can be written into them. The query
 * methods filter one ticket's history by comment entries or by a parameter name.
 */
package com.mivivik.itsm.dao.impl.ticket;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ticket.ISdServiceRequestHistoryDAO;
import com.mivivik.itsm.dto.SdServicerequestHistoryDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdServiceRequestHistoryDAO extends GenericHibernateRepository<SdServicerequestHistory, Integer>
		implements ISdServiceRequestHistoryDAO {

	@Override
	public List<SdServicerequestHistory> getHistoryForTickect(Integer tickectId) {
		String query = " from SdServicerequestHistory where sdServicereqmaster.problemId = :tickectId ";

		String[] paramNames = { "tickectId" };
		Object[] values = { tickectId };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	@Override
	public void saveTicketHistory(TicketDTO t, SdServiceReqMaster sdServicereqmaster) {
		if (CollectionUtil.isNotEmpty(t.getServicerequestHistory())) {

			List<SdServicerequestHistory> hst = new ArrayList<>(t.getServicerequestHistory().size());
			for (SdServicerequestHistoryDTO h : t.getServicerequestHistory()) {
				hst.add(new SdServicerequestHistory(h, sdServicereqmaster));
			}

			// hst is never null here, because it is created just above.
			if (hst != null) {
				batchSave(hst);
			}

		}
		if (t.getStateChangeHistory() != null) {

			SdServicerequestHistory stc = new SdServicerequestHistory(t.getStateChangeHistory(), sdServicereqmaster);
			// The entry is saved before its children are built, since stc.getHistoryId() is read
			// from it below.
			this.save(stc);

			if (CollectionUtil.isNotEmpty(t.getStateChangeHistory().getChilds())) {

				List<SdServicerequestHistory> childhst = new ArrayList<>(
						t.getStateChangeHistory().getChilds().size());
				for (SdServicerequestHistoryDTO history : t.getStateChangeHistory().getChilds()) {

					// Sets the parent link of this child: entries whose parameter is "Feedback"
					// get 1; all others get the state-change entry's id.
					int isChildRequired = 0;
					// parameter must be non-null here, or equals would be called on null.
					if (history.getParameter().equals("Feedback")) {
						isChildRequired = 1;
					} else {
						isChildRequired = stc.getHistoryId();
					}

					SdServicerequestHistory stcParent = new SdServicerequestHistory(history, sdServicereqmaster,
							isChildRequired);
					this.save(stcParent);

					// Grandchildren are saved only when childOf is 1, each linked to the child
					// just saved.
					if (history.getChildOf() == 1 && CollectionUtil.isNotEmpty(history.getChilds())) {

						for (SdServicerequestHistoryDTO child : history.getChilds()) {

							SdServicerequestHistory stcChild = new SdServicerequestHistory(child, sdServicereqmaster,
									stcParent.getHistoryId());
							this.save(stcChild);

						}
					}

				}

			}

		}

	}

	@Override
	public SdServicerequestHistory getUniqueHistoryForTicket(Integer problemId) {

		// Capped at one row, so it returns the newest comment entry by currentTime.
		String query = " from SdServicerequestHistory where sdServicereqmaster.problemId = :problemId and (natureOfChange='Comment' or parameter='Comment') order by currentTime desc";

		String[] paramNames = { "problemId" };
		Object[] values = { problemId };
		return (SdServicerequestHistory) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);

	}

	@Override
	public List<SdServicerequestHistory> getEnclosuresHistoryForTicket(Integer problemId) {
		// Same comment filter as above, but all matching entries, newest first.
		String query = " from SdServicerequestHistory where sdServicereqmaster.problemId = :problemId and (natureOfChange='Comment' or parameter='Comment') order by currentTime desc";
		String[] paramNames = { "problemId" };
		Object[] values = { problemId };

		return hibernateDaoOperations.findByNamedParam(query,paramNames,values);
	}

	@Override
	public List<SdServicerequestHistory> getHistoryForTicketAndParameter(Integer ticketId, String paramater) {
		// Only entries whose old and new state differ are returned, ordered by historyId.
		String query = " from SdServicerequestHistory where sdServicereqmaster.problemId = :ticketId and parameter = :parameter and oldStateId != newStateId order by historyId";
		String[] paramNames = { "ticketId", "parameter" };
		Object[] values = { ticketId, paramater };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

}
