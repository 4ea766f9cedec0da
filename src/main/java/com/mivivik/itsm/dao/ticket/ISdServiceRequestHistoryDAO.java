/*
 * Repository contract for SdServicerequestHistory entries keyed by Integer. Entries are read per
 * problem id as a full list, a single entry, enclosure entries, or entries filtered by a parameter
 * type string. Writing takes a TicketDTO together with its master ticket entity.
 */
package com.mivivik.itsm.dao.ticket;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicerequestHistory;

import java.util.List;

public interface ISdServiceRequestHistoryDAO  extends IGenericHibernateRepository<SdServicerequestHistory, Integer> {

	List<SdServicerequestHistory> getHistoryForTickect(Integer problemId);

	void saveTicketHistory(TicketDTO t, SdServiceReqMaster master);

	SdServicerequestHistory getUniqueHistoryForTicket(Integer problemId);

	List<SdServicerequestHistory> getEnclosuresHistoryForTicket(Integer problemId);

	List<SdServicerequestHistory> getHistoryForTicketAndParameter(Integer problemId, String parametertype);

}
