/*
 * Stand-in for outside code: the maker's e-mail-to-ticket engine (com.tecknodreams.emailtorequest),
 * which is not served anywhere. Only the members the project calls are here.
 */
package com.tecknodreams.emailtorequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Exchange / modern-auth mail reader; the stand-in records the mail account ids it is asked to read. */
public class EMailToTicketThread_EWS {
	public final List<String> readRequests = new CopyOnWriteArrayList<>();

	public void ReadServiceDeskMails(String mailAccountIds) {
		readRequests.add(mailAccountIds);
	}
}
