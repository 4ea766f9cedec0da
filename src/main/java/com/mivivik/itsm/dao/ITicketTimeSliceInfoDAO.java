/*
 * Declares delete, save and read access to TicketTimesliceinfo by ticket id, with an optional time
 * slice id. The single-row read and one list read share the same two-argument parameter list and
 * differ only in return type.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.TicketTimesliceinfo;

import java.util.List;

public interface ITicketTimeSliceInfoDAO {

	void deleteTicketTimeSliceInfo(Integer ticketId);

	void saveTicketTimeSliceInfo(
			TicketTimesliceinfo timesliceinfo);

	TicketTimesliceinfo getTicketTimeSliceInfo(Integer ticketId,
			Integer timesliceId);

	List<TicketTimesliceinfo> getTicketTimeSliceInfoList(Integer ticketId,
			Integer timesliceId);

	/**
	 * Overload without a time slice id.
	 */
	List<TicketTimesliceinfo> getTicketTimeSliceInfoList(Integer ticketId);


}
